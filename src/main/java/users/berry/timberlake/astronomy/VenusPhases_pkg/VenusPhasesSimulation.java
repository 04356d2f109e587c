/*
 * Builds the running simulation for the Venus phases model by linking the model to a new
 * VenusPhasesView inside the EJS Simulation framework. The constructor must run its steps in
 * order: it sets the model first, then creates the view, then sets timing, then resets, then loads
 * the help pages and the locale. getWindowsList and getMainWindow name the three frames.
 * setViewLocale pushes titles, sizes, tooltips, images and menu texts onto the named view elements
 * before it hands off to the superclass. initMoodle adds a Moodle connection only when the
 * launching applet supplies every parameter it needs.
 */
package users.berry.timberlake.astronomy.VenusPhases_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class VenusPhasesSimulation extends Simulation {
  private VenusPhasesView mMainView;
  public VenusPhasesSimulation(VenusPhases _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplayFirst) { 
	// The video helper is created before anything else, so it is ready when the superclass is
	// wired up below.
	videoUtil = new VideoUtilClass();
	try {
      // The flag is true only when the osp_ejs system property is exactly "true"; a missing
      // property gives false, and an exception, such as a SecurityException under an applet, also
      // falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); }
	
    setCodebase(_codebase);
    setModel(_model);
    // Point the model and the view to each other
    _model._simulation = this;
    // The view is created only after _model._simulation points here, and mMainView keeps the typed
    // view so setViewLocale can look up elements by name.
    mMainView = _model._view = new VenusPhasesView(this, _viewName, _frame);
    setView(_model._view);
    // In applet mode the main window is captured by the same "orbitFrame" name that getMainWindow
    // returns.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");

    setFPS(20); // Set frames-per-second first
    // Steps per display come from the model's own preference rather than a fixed value.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether autoplay is cleared before or
    // after reset.
    if(_autoplayFirst) { 
      setAutoplay(false);
      reset();
    } else {
      reset(); // Reset paused simulation
      setAutoplay(false);
    }
    addDescriptionPage("VenusPhases",693,325,true);  // Add help pages
    recreateDescriptionPanel();  // Regenerate the whole description
    // Set default language to that provided by parent HTML applet
    if((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * A new list is built on each call, in the order orbit, telescope, galileo, and these names must
   * match the frame elements configured in setViewLocale.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("orbitFrame");
    list.add("telescopeFrame");
    list.add("galileoFrame");
    return list;
  }
  public String getMainWindow() { return "orbitFrame"; }
  
  // Properties for elements in the View
  protected void setViewLocale() {
    // Size values are given as comma-separated strings, here 694 and 617 for the orbit frame.
    mMainView.getConfigurableElement("orbitFrame")
      .setProperty("title", "Orbit Frame")
      .setProperty("size","694,617");
    // Elements that are only looked up, with no setProperty chained, get no text or image here.
    mMainView.getConfigurableElement("orbitDrawingPanel");
    mMainView.getConfigurableElement("venusOrbit");
    mMainView.getConfigurableElement("earthOrbit");
    mMainView.getConfigurableElement("sunOrbit");
    mMainView.getConfigurableElement("venusDeferent");
    mMainView.getConfigurableElement("venusEpicycle");
    mMainView.getConfigurableElement("venusBright");
    mMainView.getConfigurableElement("venusDark");
    mMainView.getConfigurableElement("sunDisk");
    mMainView.getConfigurableElement("earthBright");
    mMainView.getConfigurableElement("earthDark");
    mMainView.getConfigurableElement("lightBand");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("buttonsPanel");
    // imageOn and imageOff hold the play and pause icons, so the button image changes with the
    // running state; the icons are classpath resources.
    mMainView.getConfigurableElement("playPauseButton")
      .setProperty("tooltip", "Play/pause simulation")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip", "Advance simulation by one step");
    mMainView.getConfigurableElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip", "Reset angles to zero.");
    mMainView.getConfigurableElement("fullReset")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("tooltip", "Reset simulation to initial state.");
    mMainView.getConfigurableElement("angleSlider")
      .setProperty("tooltip", "Slider adjusts location of Venus in its orbit/epicycle.");
    mMainView.getConfigurableElement("orbitMenuBar");
    mMainView.getConfigurableElement("selectSystemMenu")
      .setProperty("text", "Select System");
    mMainView.getConfigurableElement("copernicanRadioButton")
      .setProperty("text", "Copernican");
    mMainView.getConfigurableElement("ptolemaicRadioButton")
      .setProperty("text", "Ptolemaic");
    mMainView.getConfigurableElement("genOptionsMenu")
      .setProperty("text", "General Options");
    mMainView.getConfigurableElement("showTelescopeView")
      .setProperty("text", "Show Telescope View of Venus");
    mMainView.getConfigurableElement("showLightBand")
      .setProperty("text", "Show Light Band");
    mMainView.getConfigurableElement("showGalileoDrawing")
      .setProperty("text", "Show Galileo's Drawings of Venus");
    mMainView.getConfigurableElement("copernicanOptions")
      .setProperty("text", "Copernican Options");
    mMainView.getConfigurableElement("showVenusOrbit")
      .setProperty("text", "Show Orbit of Venus");
    mMainView.getConfigurableElement("showEarthOrbit")
      .setProperty("text", "Show Earth's Orbit (Copernican)");
    mMainView.getConfigurableElement("ptolemaicOptions")
      .setProperty("text", "Ptolemaic Options");
    mMainView.getConfigurableElement("showVenusDeferent")
      .setProperty("text", "Show Deferent of Venus (Ptolemaic)");
    mMainView.getConfigurableElement("showVenusEpicycle")
      .setProperty("text", "Show Epicycle of Venus");
    mMainView.getConfigurableElement("showSunOrbit")
      .setProperty("text", "Show Sun's Orbit (Ptolemaic)");
    mMainView.getConfigurableElement("telescopeFrame")
      .setProperty("title","Telescope View Frame")
      .setProperty("size","386,381");
    mMainView.getConfigurableElement("telescopeDrawingPanel");
    mMainView.getConfigurableElement("venusBrightTelescope");
    mMainView.getConfigurableElement("galileoFrame")
      .setProperty("title","Galileo's Drawings of Venus")
      .setProperty("size","385,193");
    mMainView.getConfigurableElement("galileoPanel");
    // The image path is relative, so it is resolved from wherever the simulation files are found
    // at run time.
    mMainView.getConfigurableElement("galileoVenus")
		.setProperty("imageFile","./VenusPhases/GalileoVenus.jpg");
    // The superclass runs after every element property above has been set.
    super.setViewLocale();
  }
  
  // Opens a Moodle connection when the applet supplies all required parameters
  public LauncherApplet initMoodle() {
    LauncherApplet launcher = super.initMoodle();
    // All six applet parameters must be non-null, or the moodle field is left untouched; the
    // launcher is returned either way, even when it is null.
    if (launcher!=null && launcher.getParameter("moodle_upload_file")!=null && 
    		launcher.getParameter("ejsapp_id")!=null && 
    		launcher.getParameter("user_id")!=null && 
    		launcher.getParameter("context_id")!=null && 
    		launcher.getParameter("language")!=null &&
    		launcher.getParameter("username")!=null)
    	moodle = new MoodleConnection(launcher,this);
    return launcher;
  }
}
