/*
 * Connects an EJS simulation to its model and view. The constructor links model and simulation to
 * each other, builds the view, and sets the frame rate, steps per display and autoplay. It then
 * adds the description page and picks a locale. setViewLocale pushes English titles, labels,
 * sizes, tooltips and number formats onto named view elements, then hands over to the superclass.
 * getWindowsList names the four frames, with threeDframe as the main window. initMoodle opens a
 * Moodle connection only when the launcher applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;

// Ejs Simulation class
class AstronomicalParallax3DSimulation extends Simulation  {
	/**
	 * The main view is set once in the constructor and kept so setViewLocale can look up its
	 * elements by name.
	 */
	private AstronomicalParallax3DView mMainView;
  /**
   * _autoplayFirst only decides whether autoplay is switched off before or after the first reset.
   * In both branches autoplay ends up false.
   */
  public AstronomicalParallax3DSimulation(AstronomicalParallax3D  _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // System.getProperty returns null when osp_ejs is unset, so equals throws a
      // NullPointerException. The catch turns that case into false.
      setUnderEjs(System.getProperty("osp_ejs").equals("true"));
    }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    // Model and simulation hold references to each other. setModel runs before the view is created
    // with this simulation as its first argument.
    setModel(_model);_model._simulation = this;
    mMainView = new AstronomicalParallax3DView(this,_windowName,_frame);
    // The model's _view field is filled first, and that same object is then handed to setView, so
    // the model and the simulation share one view instance.
    _model._view = mMainView;
    setView(_model._view);
    // In applet mode the applet captures the 3D window under the name threeDframe, the same name
    // getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"threeDframe");
    // The display refreshes at 20 frames per second. The number of model steps between refreshes
    // comes from the model's own preference.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    if (_autoplayFirst) {
    	setAutoplay(false);
    	 reset();
    } else {
       reset();
       setAutoplay(false);
    }
    addDescriptionPage("AstronomicalParallax3D",693,325,true);
    recreateDescriptionPanel();
    // A locale parameter on the applet overrides the current locale. With no applet, or no such
    // parameter, the current locale item is applied again. Both branches pass false as the second
    // argument.
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
       org.colos.ejs.library.utils.LocaleItem language = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale"));
       setLocaleItem(language,false);
    }
	else setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * Builds a new list on every call, so a caller can change it freely. The four names match the
   * frames configured in setViewLocale.
   */
  public List<String> getWindowsList() { 
    List<String> list = new ArrayList<String>();
    list.add("threeDframe"); list.add("twoDframe"); list.add("RAplot"); list.add("decPlot"); 
    return list; } 
    
  public String getMainWindow() { return "threeDframe"; } 
  
  /**
   * Each setProperty result is used for the next call in the chain. Lines that only call
   * getConfigurableElement set no property on that element.
   */
  protected void setViewLocale() {
    // Sizes are passed as "width,height" strings. For example, 645,600 gives the space view a
    // width of 645 and a height of 600.
    mMainView.getConfigurableElement("threeDframe").setProperty("title","Space View").setProperty("size","645,600");
	mMainView.getConfigurableElement("parallaxMenuBar");
	mMainView.getConfigurableElement("optionsMenu").setProperty("text","Viewing Options");
	mMainView.getConfigurableElement("equatorBox").setProperty("text","Show Equatorial Plane");
	mMainView.getConfigurableElement("eclipticBox").setProperty("text","Show Ecliptic Plane");
	mMainView.getConfigurableElement("celAxisBox").setProperty("text","Show Celestial Axis");
	mMainView.getConfigurableElement("eclAxisBox").setProperty("text","Show Ecliptic Axis");
	mMainView.getConfigurableElement("dirBox").setProperty("text","Show Directions");
	mMainView.getConfigurableElement("esLineBox").setProperty("text","Show Earth-Star Line");
	mMainView.getConfigurableElement("appLineBox").setProperty("text","Show Sun-Star Line");
	mMainView.getConfigurableElement("sphereBox").setProperty("text","Show Celestial Sphere");
	mMainView.getConfigurableElement("traceBox").setProperty("text","Show Trace");
	mMainView.getConfigurableElement("earthOrbitBox").setProperty("text","Show Earth Orbit");
	mMainView.getConfigurableElement("RAbox").setProperty("text","Show Plot of Apparent RA vs. Time");
	mMainView.getConfigurableElement("decBox").setProperty("text","Show Plot of Apparent Dec vs. Time");
	mMainView.getConfigurableElement("menuSeparator");
	mMainView.getConfigurableElement("dayMenu").setProperty("text","Select Day");
	mMainView.getConfigurableElement("selectVE").setProperty("text","Vernal (Spring) Equinox");
	mMainView.getConfigurableElement("selectSS").setProperty("text","Summer Solstice");
	mMainView.getConfigurableElement("selectAE").setProperty("text","Autumnal (Fall) Equinox");
	mMainView.getConfigurableElement("selectWS").setProperty("text","Winter Solstice");
	mMainView.getConfigurableElement("threeDpanel");
	mMainView.getConfigurableElement("earth");
	mMainView.getConfigurableElement("sun");
	mMainView.getConfigurableElement("star");
	mMainView.getConfigurableElement("celestialSphere");
	mMainView.getConfigurableElement("celestialAxis");
	mMainView.getConfigurableElement("tiltGroup");
	mMainView.getConfigurableElement("eclipticAxis");
	mMainView.getConfigurableElement("eclipticPlane");
	mMainView.getConfigurableElement("celestialEquator");
	mMainView.getConfigurableElement("sunStarLine");
	mMainView.getConfigurableElement("arrowGroup");
	mMainView.getConfigurableElement("tiltArrowGroup");
	mMainView.getConfigurableElement("northArrow");
	mMainView.getConfigurableElement("northLabel").setProperty("text","N");
	mMainView.getConfigurableElement("eastArrow");
	mMainView.getConfigurableElement("eastLabel").setProperty("text","E");
	mMainView.getConfigurableElement("appStarTrace");
	mMainView.getConfigurableElement("earthOrbitTrail");
	mMainView.getConfigurableElement("sphereStar");
	mMainView.getConfigurableElement("parallaxArrow");
	mMainView.getConfigurableElement("appStar");
	mMainView.getConfigurableElement("bottomPanel");
	// The buttons panel is sized 50 by 100, while each button inside it is sized 40 by 40.
	mMainView.getConfigurableElement("buttonsPanel").setProperty("size","50,100");
	// The play button uses two image resource paths: imageOn points at the play icon and imageOff
	// at the pause icon.
	mMainView.getConfigurableElement("playPauseButton").setProperty("size","40,40").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
	mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","40,40").setProperty("tooltip","Reset the simulation to its initial state.");
	mMainView.getConfigurableElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("size","40,40").setProperty("tooltip","Clear all traces.");
	// The doubled backslash in the Java literal puts a single backslash into the button text,
	// giving $\Delta$.
	mMainView.getConfigurableElement("changeColorButton").setProperty("text","$\\Delta$").setProperty("size","40,40").setProperty("tooltip","Change color of traces.");
	mMainView.getConfigurableElement("slidersPanel");
	mMainView.getConfigurableElement("timePanel");
	mMainView.getConfigurableElement("timeLabel").setProperty("text","Time: ").setProperty("size","100,30").setProperty("tooltip","Time (in years).");
	mMainView.getConfigurableElement("timeSlider").setProperty("tooltip","Time (in years).");
	// Time uses the format 0.00, so a value of 1.5 years shows as 1.50. The distance, RA and Dec
	// values below use one decimal place.
	mMainView.getConfigurableElement("timeValue").setProperty("format","0.00").setProperty("size","50,30").setProperty("tooltip","Time (in years).");
	mMainView.getConfigurableElement("distancePanel");
	mMainView.getConfigurableElement("distanceLabel").setProperty("text","Distance: ").setProperty("size","100,30").setProperty("tooltip","Distance to the star (in AU).");
	mMainView.getConfigurableElement("distanceSlider").setProperty("tooltip","Distance to the star (in AU).");
	mMainView.getConfigurableElement("distanceValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Distance to the star (in AU).");
	mMainView.getConfigurableElement("raPanel");
	mMainView.getConfigurableElement("raLabel").setProperty("text","RA: ").setProperty("size","100,30").setProperty("tooltip","Right ascension of the star (in hours).");
	mMainView.getConfigurableElement("raSlider").setProperty("tooltip","Right ascension of the star (in hours).");
	mMainView.getConfigurableElement("raValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Right ascension of the star (in hours).");
	mMainView.getConfigurableElement("decPanel");
	mMainView.getConfigurableElement("decLabel").setProperty("text","Dec: ").setProperty("size","100,30").setProperty("tooltip","Declination of the star (in degrees).");
	mMainView.getConfigurableElement("decSlider").setProperty("tooltip","Declination of the star (in degrees).");
	mMainView.getConfigurableElement("decValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Declination of the star (in degrees).");
	mMainView.getConfigurableElement("twoDframe").setProperty("title","Sky View").setProperty("size","300,300");
	mMainView.getConfigurableElement("twoDpanel");
	mMainView.getConfigurableElement("arrowGroup2D");
	mMainView.getConfigurableElement("northArrow2D");
	mMainView.getConfigurableElement("eastArrow2D");
	mMainView.getConfigurableElement("northLabel2D").setProperty("text","N");
	mMainView.getConfigurableElement("eastLabel2D").setProperty("text","E");
	mMainView.getConfigurableElement("appStarTrail");
	mMainView.getConfigurableElement("star2D");
	mMainView.getConfigurableElement("appStar2D");
	mMainView.getConfigurableElement("RAplot").setProperty("title","RA Plot Frame").setProperty("size","450,300");
	// Both plot panels label their x axis as years since VE, matching the time slider, which is
	// measured in years.
	mMainView.getConfigurableElement("RAplotPanel").setProperty("title","Apparent Right Ascension").setProperty("titleX","Time (years since VE)").setProperty("titleY","RA (hours)");
	mMainView.getConfigurableElement("RAtrail");
	mMainView.getConfigurableElement("RAspot");
	mMainView.getConfigurableElement("decPlot").setProperty("title","Dec Plot Frame").setProperty("size","450,300");
	mMainView.getConfigurableElement("decPlotPanel").setProperty("title","Apparent Declination").setProperty("titleX","Time (years since VE)").setProperty("titleY","Dec (degrees)");
	mMainView.getConfigurableElement("decTrail");
	mMainView.getConfigurableElement("decSpot");
    super.setViewLocale();
  }

  /**
   * A MoodleConnection is stored in the inherited moodle field only when the superclass returns a
   * launcher applet that has all six parameters. Otherwise moodle keeps its previous value. The
   * applet is returned either way and may be null.
   */
  public LauncherApplet initMoodle() {
  	LauncherApplet result = super.initMoodle();
  	if (result!=null && result.getParameter("moodle_upload_file")!=null && result.getParameter("ejsapp_id")!=null && result.getParameter("user_id")!=null && result.getParameter("context_id")!=null && result.getParameter("language")!=null && result.getParameter("username")!=null)
  				moodle = new MoodleConnection(result,this);
  	return result;
  	}
  
}
