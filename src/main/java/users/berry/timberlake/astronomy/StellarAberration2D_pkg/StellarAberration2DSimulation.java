/*
 * Simulation subclass that joins the 2D aberration model to its view. The constructor links model,
 * simulation and view both ways, sets timing, and runs the first reset. It then adds the
 * description page and applies a locale. setViewLocale pushes English titles, tooltips, labels and
 * control images onto named view elements. initMoodle opens a Moodle connection only when the
 * applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.StellarAberration2D_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class StellarAberration2DSimulation extends Simulation {

  private StellarAberration2DView mMainView;

  public StellarAberration2DSimulation(StellarAberration2D model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
	  videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();
    // The embedding environment is detected from the system property "osp_ejs" being exactly
    // "true". If reading the property throws, the simulation is treated as not running under it.
    try { setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(model);
    // The back-link is set before the view is built, so the model holds both its simulation and
    // its view once the constructor returns.
    model._simulation = this;
    // The single view instance is kept both here, for setViewLocale, and in the model's _view
    // field.
    mMainView = model._view = new StellarAberration2DView(this,_name,_frame);
    setView(model._view);

	// Only when running as an applet, the applet captures the model's "aberration2Dframe" window.
	if(model._isApplet()) model._getApplet().captureWindow(model,"aberration2Dframe");
	setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
	// Both branches end with autoplay off. They differ only in whether autoplay is cleared before
	// or after the first reset.
	if(_autoplayFirst) {
      setAutoplay(false);
	  reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("StellarAberration2D",693,325,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence. Otherwise the simulation's current locale
    // item is reapplied.
    if(model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
}

  public java.util.List<String> getWindowsList() {
    java.util.List<String> l = new java.util.ArrayList<String>();
    l.add("aberration2Dframe");
    return l;
  }

  public String getMainWindow() {
    return "aberration2Dframe";
  }

  protected void setViewLocale() {
    // Sets the main window's title and its size string "813,360".
    mMainView.getConfigurableElement("aberration2Dframe").setProperty("title","Stellar Aberration 2D").setProperty("size","813,360"); //$NON-NLS-1$ //$NON-NLS-2$
    mMainView.getConfigurableElement("aberration2Dpanel");
    mMainView.getConfigurableElement("groundRectangle");
    mMainView.getConfigurableElement("initialTelescope");
    mMainView.getConfigurableElement("telescope");
    mMainView.getConfigurableElement("lightParticle");
    mMainView.getConfigurableElement("star");
    mMainView.getConfigurableElement("appStar");
    mMainView.getConfigurableElement("starLine");
    mMainView.getConfigurableElement("appStarLine");
    mMainView.getConfigurableElement("distanceArrowTop");
    mMainView.getConfigurableElement("distanceArrowBottom");
    mMainView.getConfigurableElement("buttonsPanel");
    // The toggle shows the play image in its on state and the pause image in its off state.
    mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip","Play or pause the simuluation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    mMainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance by one time step."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset to initial state."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    mMainView.getConfigurableElement("speedLabel").setProperty("text","Speed: ").setProperty("size","200,30").setProperty("tooltip","Speed of Earth divided by speed of light."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    mMainView.getConfigurableElement("speedSlider").setProperty("tooltip","Speed of Earth divided by speed of light."); //$NON-NLS-1$ //$NON-NLS-2$
    mMainView.getConfigurableElement("speedValue").setProperty("format","0.00").setProperty("tooltip","Speed of Earth divided by speed of light."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    mMainView.getConfigurableElement("angleLabel").setProperty("text","Tilt: ").setProperty("size","200,30").setProperty("tooltip","Tilt angle for the telescope (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    mMainView.getConfigurableElement("angSlider").setProperty("tooltip","Tilt angle for the telescope (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$
    mMainView.getConfigurableElement("angleValue").setProperty("format","0.0").setProperty("tooltip","Tilt angle for the telescope (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    mMainView.getConfigurableElement("aberrationMenuBar");
    mMainView.getConfigurableElement("optionsMenu").setProperty("text","Options"); //$NON-NLS-1$ //$NON-NLS-2$
    mMainView.getConfigurableElement("setTiltBox").setProperty("text","Tilt Telescope to Correct Angle"); //$NON-NLS-1$ //$NON-NLS-2$
    // Element texts are set first, then the inherited locale handling runs.
    super.setViewLocale();
  }

	/**
	 * Used to implement the connection to Moodle.
	 * @return LauncherApplet
	 */
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    org.colos.ejs.library.LauncherApplet applet = super.initMoodle();
    // All six applet parameters must be non-null. If any is missing, or there is no applet, no
    // connection is created and moodle is left as it was.
    if ((applet!=null) && (applet.getParameter("moodle_upload_file")!=null) && (applet.getParameter("ejsapp_id")!=null) && (applet.getParameter("user_id")!=null)
          && (applet.getParameter("context_id")!=null)&& (applet.getParameter("language")!=null)  && (applet.getParameter("username")!=null)) {
      moodle = new org.colos.ejs.library.MoodleConnection (applet,this);
    }
    // The applet is returned whether or not a connection was made.
    return applet;
  }

}
