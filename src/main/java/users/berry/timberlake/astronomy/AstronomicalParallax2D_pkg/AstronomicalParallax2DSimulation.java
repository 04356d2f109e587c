/*
 * Builds the simulation side of the parallax model and links the model to its view. The
 * constructor wires codebase, model and view together, then sets the frame rate and steps per
 * display. It resets, adds the intro description page and applies a locale from the applet's
 * "locale" parameter when there is one. Two windows are exposed, "spaceFrame" as the main one and
 * "skyViewFrame". setViewLocale sets titles, sizes, tooltips, labels and number formats on named
 * view elements, then lets the superclass finish. initMoodle opens a Moodle connection only when
 * the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This implements the Simulation part of a LauncherApplet
 */
class AstronomicalParallax2DSimulation extends Simulation {
  /**
   * Kept so setViewLocale can reach view elements by name.
   */
  private AstronomicalParallax2DView mMainView;

  /**
   * Constructor
   */
  public AstronomicalParallax2DSimulation(AstronomicalParallax2D model, String viewname, Frame frame, URL url, boolean _autoplayFirst) {
    super();
    videoUtil = new VideoUtilClass();
    // Declare whether the application runs under EJS
    try {
      // Reading a system property can throw, for example a SecurityException in a sandboxed
      // applet; any exception falls back to not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(url);
    setModel(model);
    // The model's simulation and view fields are set here, so the model's getters return these
    // objects once construction ends.
    model._simulation= this;
    AstronomicalParallax2DView view = new AstronomicalParallax2DView(this,viewname,frame);
    model._view = view;
    mMainView = view;
    setView(view);
    if (model._isApplet()) {
      model._getApplet().captureWindow(model,"spaceFrame");
    }
    // The display refreshes at 20 frames per second, and each frame runs the model's preferred
    // number of steps.
    setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; the flag only decides whether it is switched off before or
    // after the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      setAutoplay(false);
    }
    // Adds the intro description page at 693 by 325, then rebuilds the panel so the page shows up.
    addDescriptionPage("Intro Page",693,325,true);
    this.recreateDescriptionPanel();
    // With no applet, or no "locale" parameter, the current locale item is applied again;
    // otherwise the parameter string is turned into a locale item.
    if (model._getApplet()==null || model._getApplet().getParameter("locale")==null) {
      this.setLocaleItem (this.getLocaleItem(), false);
    } else {
      this.setLocaleItem (LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
    }

  } // constructor

  /**
   * Gets a list with the top windows in this simulation
   * The first one is the main window of the simulation
   * @return the names of the top windows
   */
  @Override
public List<String> getWindowsList() {
    // The main window must come first in this list, matching getMainWindow.
    List<String> list = new ArrayList<String>();
    list.add("spaceFrame");
    list.add("skyViewFrame");
    return list;
  }

  /**
   * Gets the name of the main window
   * @return the name of the main window
   */
  @Override
public String getMainWindow() {
    // Must match the first entry of getWindowsList.
    return "spaceFrame";
  }

  /**
   * Modifies fixed elements depending on the locale (languages and countries)
   */
  @Override
protected void setViewLocale() {
	  // Only the listed properties are set; elements that are just fetched get no locale-dependent
	  // values here.
	  mMainView.getConfigurableElement("spaceFrame").setProperty("title","Space View")
			  .setProperty("size","691,421");
	  mMainView.getConfigurableElement("spacePanel");
	  mMainView.getConfigurableElement("pos1");
	  mMainView.getConfigurableElement("pos2");
	  mMainView.getConfigurableElement("sunDisk");
	  mMainView.getConfigurableElement("EarthDisk");
	  mMainView.getConfigurableElement("ObserverPoint");
	  mMainView.getConfigurableElement("axis");
	  mMainView.getConfigurableElement("line1");
	  mMainView.getConfigurableElement("line2");
	  mMainView.getConfigurableElement("los");
	  mMainView.getConfigurableElement("object");
	  mMainView.getConfigurableElement("apparent");
	  mMainView.getConfigurableElement("controlPanel");
	  mMainView.getConfigurableElement("rightPanel");
	  mMainView.getConfigurableElement("buttonPanel");
	  // imageOn shows the play icon and imageOff the pause icon.
	  mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.")
			  .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			  .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
	  mMainView.getConfigurableElement("eraseButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
			  .setProperty("tooltip","Clear trace in Sky View.");
	  mMainView.getConfigurableElement("parallaxPanel");
	  mMainView.getConfigurableElement("ParallaxLabel").setProperty("text","Parallax: ")
			  .setProperty("tooltip","Parallax angle (in degrees).");
	  // The "0.0" format shows one decimal place, as for the other value fields below.
	  mMainView.getConfigurableElement("ParallaxValue").setProperty("format","0.0")
			  .setProperty("size","40,20")
			  .setProperty("tooltip","Parallax angle (in degrees).");
	  mMainView.getConfigurableElement("leftPanel");
	  mMainView.getConfigurableElement("labelPanel");
	  mMainView.getConfigurableElement("BaselineLabel").setProperty("text","Baseline: ")
			  .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("DistanceLabel").setProperty("text","Distance: ")
			  .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("LocationLabel").setProperty("text","Location: ")
			  .setProperty("tooltip","Observer's location angle (in degrees).");
	  mMainView.getConfigurableElement("sliderPanel");
	  mMainView.getConfigurableElement("baselineSlider").setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("DistanceSlider").setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("LocationSlider").setProperty("tooltip","Observer's location angle (in degrees).");
	  // This size is set on the value panel itself, not on each value field.
	  mMainView.getConfigurableElement("valuePanel").setProperty("size","50,20");
	  mMainView.getConfigurableElement("BaselineValue").setProperty("format","0.0")
			  .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("DistanceValue").setProperty("format","0.0")
			  .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
	  mMainView.getConfigurableElement("LocationValue").setProperty("format","0.0")
			  .setProperty("tooltip","Observer's location angle (in degrees).");
	  mMainView.getConfigurableElement("spaceMenuBar");
	  mMainView.getConfigurableElement("spaceMenu").setProperty("text","Options");
	  mMainView.getConfigurableElement("earthOrbitBox").setProperty("text","Earth Orbit Mode");
	  mMainView.getConfigurableElement("losBox").setProperty("text","Show Line of Sight");
	  mMainView.getConfigurableElement("axisBox").setProperty("text","Show Axis");
	  mMainView.getConfigurableElement("endsBox").setProperty("text","Show Extreme Lines of Sight");
	  // The sky view window gets its own title and size, separate from the space window.
	  mMainView.getConfigurableElement("skyViewFrame").setProperty("title","Sky View")
			  .setProperty("size","694,134");
	  mMainView.getConfigurableElement("eclipticViewDrawingPanel");
	  mMainView.getConfigurableElement("eclipticStars");
	  mMainView.getConfigurableElement("planetTrail");
	  mMainView.getConfigurableElement("eclipticPlanet");
	  mMainView.getConfigurableElement("eclipticSun");
	  mMainView.getConfigurableElement("eclipticViewMenu");
	  mMainView.getConfigurableElement("eclipticOptionsMenu").setProperty("text","Display Options");
	  mMainView.getConfigurableElement("showTraceBox").setProperty("text","Show Trace of Object's Path");
	  mMainView.getConfigurableElement("clearTraceButton").setProperty("text","Clear Trace");

		  // The superclass runs after the fixed elements are set, so its locale handling sees
		  // these values.
		  super.setViewLocale();
  }


  /**
   * Initializes the Moodle connection of the Monitor
   */
  @Override
  public LauncherApplet initMoodle() {
    // The applet comes from the superclass and may be null, in which case no connection is made.
    LauncherApplet applet = super.initMoodle();
    // Any of these three parameters being missing returns early without a connection.
    if(applet!=null) { if(applet.getParameter("moodle_upload_file")==null || applet.getParameter("ejsapp_id")==null ||applet.getParameter("user_id")==null) return applet;
    // A second check for three more required parameters.
    if(applet.getParameter("context_id")==null || applet.getParameter("language")==null || applet.getParameter("username")==null) return applet;
    // Reached only when all six parameters are present.
    moodle = new MoodleConnection(applet,this); }
    // The applet is returned on every path, whether or not a connection was made.
    return applet;
  }
}
