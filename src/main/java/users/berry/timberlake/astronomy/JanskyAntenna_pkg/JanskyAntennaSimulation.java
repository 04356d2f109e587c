/*
 * Wires a JanskyAntenna model to its JanskyAntennaView and drives them through the Simulation base
 * class. The constructor orders the setup: model and view links first, window capture for applets,
 * playback rate, an initial reset, then locale. setViewLocale pushes fixed English texts, icons
 * and sizes into view elements by name. initMoodle opens a MoodleConnection only when the applet
 * provides every required parameter.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class JanskyAntennaSimulation extends Simulation {
// -------------------------
// Variables
// -------------------------

  private JanskyAntennaView mMainView;

  // -------------------------
  // Constructor
  // -------------------------

  public JanskyAntennaSimulation(JanskyAntenna _model, String _frameName, Frame _frame, java.net.URL _codeBase, boolean _autoplayFirst) {
    // Reading osp_ejs can throw under a security manager; in that case the simulation is treated
    // as not running under EJS.
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    try {
    	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception se) {
    	setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(_model);
    _model._simulation = this;
    // The model's _view is set here, so model methods that touch _view work only after this line.
    _model._view = mMainView = new JanskyAntennaView(this,_frameName,_frame);
    setView(_model._view);
    // "antennaFrame" matches getMainWindow and the component taken in getModelPane.
    if(_model._isApplet())  _model._getApplet().captureWindow(_model,"antennaFrame");
    // With one step per display and dt = 0.002, 25 frames per second advance time by 0.05 per
    // second.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call setAutoplay(false) and reset(); they differ only in order, autoplay being
    // set first when _autoplayFirst is true.
    if (_autoplayFirst) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); };
    recreateDescriptionPanel();
    // An applet "locale" parameter overrides; otherwise the current locale item is applied again
    // so setViewLocale runs.
    if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem(), false);
  } // end of constructor for a frame


  // -------------------------
  // Methods
  // -------------------------

  public java.util.List<String> getWindowsList() {
  	// Names of the three frames the view builds, with antennaFrame as the main one.
  	java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("antennaFrame");
    list.add("plottingFrame");
    list.add("earthFrame");
    return list;
  }

  public String getMainWindow() { return "antennaFrame"; }

  protected void setViewLocale() {
    // Elements fetched without setProperty are only looked up; the base class call comes last,
    // after all texts are set.
    mMainView.getConfigurableElement("antennaFrame")
      .setProperty("title","Galactic Frame")
      .setProperty("size","533,495");
    mMainView.getConfigurableElement("antennaPanel");
    mMainView.getConfigurableElement("antennaBeam");
    mMainView.getConfigurableElement("beamTrace");
    mMainView.getConfigurableElement("milkyWay");
    mMainView.getConfigurableElement("earthGroup");
    mMainView.getConfigurableElement("zRotateGroup");
    mMainView.getConfigurableElement("yRotateGroup");
    mMainView.getConfigurableElement("earthAxis");
    mMainView.getConfigurableElement("beamRotateGroup");
    mMainView.getConfigurableElement("beamTiltGroup");
    mMainView.getConfigurableElement("beamPlane");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("playPauseButton")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    mMainView.getConfigurableElement("initButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
    mMainView.getConfigurableElement("timePanel");
    mMainView.getConfigurableElement("timeLabel")
      .setProperty("text"," Time (hours): ");
    mMainView.getConfigurableElement("timeSlider");
    mMainView.getConfigurableElement("timeValue")
      .setProperty("format","00.00");
    mMainView.getConfigurableElement("antennaMenuBar");
    mMainView.getConfigurableElement("antennaMenu")
      .setProperty("text","Options");
    mMainView.getConfigurableElement("showEarthView")
      .setProperty("text","Show Earth View");
    mMainView.getConfigurableElement("showMilkyWay")
      .setProperty("text","Show Milky Way Plane");
    mMainView.getConfigurableElement("showBeamPlane")
      .setProperty("text","Show Beam Plane");
    mMainView.getConfigurableElement("showPlot")
      .setProperty("text","Show Plot of Signal vs. Time");
    mMainView.getConfigurableElement("showAxis")
      .setProperty("text","Show Earth's Axis");
    mMainView.getConfigurableElement("showTrace")
      .setProperty("text","Show Trace of Beam's Path");
    mMainView.getConfigurableElement("plottingFrame")
      .setProperty("title","Signal Plot")
      .setProperty("size","450,300");
    mMainView.getConfigurableElement("plottingPanel")
      .setProperty("titleX","Time (hours)")
      .setProperty("titleY","Signal (dB)");
    mMainView.getConfigurableElement("signal");
    mMainView.getConfigurableElement("earthFrame")
      .setProperty("title","Earth Frame")
      .setProperty("size","538,474");
    mMainView.getConfigurableElement("earthPanel");
    mMainView.getConfigurableElement("earthMW");
    mMainView.getConfigurableElement("tiltGroup");
    mMainView.getConfigurableElement("earthRotateGroup");
    mMainView.getConfigurableElement("latGroup");
    mMainView.getConfigurableElement("earthPlane");
    mMainView.getConfigurableElement("earthBeam");
    mMainView.getConfigurableElement("earth");
    mMainView.getConfigurableElement("axis");
    super.setViewLocale();
  }

  public LauncherApplet initMoodle()
  {
    LauncherApplet applet = super.initMoodle();
		// All six parameters must be present; otherwise moodle is left as it was and the applet,
		// possibly null, is still returned.
		if ((applet!=null) && (applet.getParameter("moodle_upload_file")!=null) && (applet.getParameter("ejsapp_id")!=null) && (applet.getParameter("user_id")!=null) && (applet.getParameter("context_id")!=null) && (applet.getParameter("language")!=null) && (applet.getParameter("username")!=null)) {
			moodle =  new MoodleConnection(applet,this);
	  }
    return applet;
  }

}
