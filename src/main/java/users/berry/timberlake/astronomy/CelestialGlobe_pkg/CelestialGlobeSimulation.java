package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("serial")
class CelestialGlobeSimulation extends Simulation {
  private CelestialGlobeView mMainView;

  public CelestialGlobeSimulation(CelestialGlobe _model, 
      String _viewName, Frame _parentFrame, URL _codebase, boolean _useSousa) {
    // The video helper is set up first, before any other step in the constructor.
    videoUtil = new VideoUtilClass();
	  // determine if under EJS
	  try {
      // Both getProperty calls run before equals, so a missing property gives false instead of a
      // NullPointerException; an applet sandbox may throw on property access, and the catch below
      // then treats the run as outside EJS.
      boolean use_ejs = System.getProperty("osp_ejs")!=null && System.getProperty("osp_ejs").equals("true");
      setUnderEjs(use_ejs);
		} catch (Exception e) { setUnderEjs(false); }

    // Codebase and model are set before the view is built, so the view is constructed against a
    // simulation that already holds its model.
    setCodebase(_codebase);
    setModel(_model);
    // The model keeps back-references to this simulation and to its view; both are assigned here,
    // before setView, so the model can reach either from then on.
    _model._simulation = this;
    // The same view is kept in mMainView, because setViewLocale looks up its elements by name
    // through it.
    _model._view = mMainView = new CelestialGlobeView(this, _viewName, _parentFrame);
    setView(_model._view);
    
    
    // Only an applet run captures a window. The name "globeFrame" must match getMainWindow and the
    // first entry of getWindowsList.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "globeFrame");
    }
    

    // The frame rate is fixed at 20 per second, while steps per display come from the model's
    // preference.
    setFPS(20);    
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); 

    //resetSimulation Options
    if(_useSousa) {
      setAutoplay(false); 
      reset(); 
    }
    else {
      reset(); 
      setAutoplay(false); 
    }

    // Add the description pages and set locale
    addDescriptionPage("Celestial Globe", 693, 325, true);
    recreateDescriptionPanel();
    
    // This is null when the program does not run as an applet; the null check below covers that
    // case.
    LauncherApplet myApplet = _model._getApplet();
    // Set locale    
    if(myApplet != null && myApplet.getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(myApplet.getParameter("locale")), false);
    }
    else {
      setLocaleItem(getLocaleItem(), false);
    }    
  }

  /**
   * Every name here must match an element name in the view; the same four frames get titles and
   * sizes in setViewLocale.
   */
  @Override
  public List<String> getWindowsList() {
    List<String> _windows = new ArrayList<String>();
    _windows.add("globeFrame");
    _windows.add("controlFrame");
    _windows.add("skyViewFrame");
    _windows.add("altControlsFrame");
    return _windows;
  }

  /**
   * This must stay equal to the frame captured for applets in the constructor.
   */
  @Override
  public String getMainWindow() { return "globeFrame"; }

  /**
   * Each element gets its display texts, tooltips, formats and sizes here. Lookups with no
   * setProperty after them only fetch the element, and their results are discarded.
   */
  @Override
  protected void setViewLocale() {
    // Sizes are "width,height" strings in pixels, so this frame is 608 wide and 551 high.
    mMainView.getConfigurableElement("globeFrame").setProperty("title", "Celestial Globe") // (fixed after compile) (arg1=the title of the panel)
      .setProperty("size", "608,551"); // (original) (arg1=width) (arg2=height)
    mMainView.getConfigurableElement("globeDrawingPanel3D");
    mMainView.getConfigurableElement("sunBall");
    mMainView.getConfigurableElement("timeTrace");
    mMainView.getConfigurableElement("dayTrace");
    mMainView.getConfigurableElement("latGroup");
    mMainView.getConfigurableElement("axisLine");
    mMainView.getConfigurableElement("spinGroup");
    mMainView.getConfigurableElement("celestialGrid");
    mMainView.getConfigurableElement("equatorCylinder");
    mMainView.getConfigurableElement("eclipticGroup");
    mMainView.getConfigurableElement("eclipticCylinder");
    mMainView.getConfigurableElement("eclipticGrid");
    mMainView.getConfigurableElement("eclipticPole");
    mMainView.getConfigurableElement("precessionGroup");
    mMainView.getConfigurableElement("starPoints");
    mMainView.getConfigurableElement("observerGroup");
    mMainView.getConfigurableElement("localGrid");
    mMainView.getConfigurableElement("northArrow");
    mMainView.getConfigurableElement("horizonCylinder");
    mMainView.getConfigurableElement("globeMenuBar");
    mMainView.getConfigurableElement("displayOptionsMenu") // (fixed after compile) (arg1=the menu title)
      .setProperty("text", "Display Options");
    mMainView.getConfigurableElement("showSkyView") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Sky View");
    mMainView.getConfigurableElement("showEquator") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Equator");
    mMainView.getConfigurableElement("showEcliptic") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Ecliptic");
    mMainView.getConfigurableElement("showCelGrid") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Celestial Grid");
    mMainView.getConfigurableElement("showAxis") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Celestial Axis");
    mMainView.getConfigurableElement("showLocalGrid") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Local Grid");
    mMainView.getConfigurableElement("showHorizon") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Horizon Plane");
    mMainView.getConfigurableElement("showSunTrace") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Trace of Sun's Path");
    mMainView.getConfigurableElement("showSun") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Sun");
    mMainView.getConfigurableElement("showStars") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Stars");
    mMainView.getConfigurableElement("showN") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show North Arrow");
    mMainView.getConfigurableElement("showEclipticAxisBox") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Ecliptic Axis");
    mMainView.getConfigurableElement("showEgridBox") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Ecliptic Grid");
    mMainView.getConfigurableElement("selectDayMenu") // (fixed after compile) (arg1=the menu title)
      .setProperty("text", "Select Day");
    mMainView.getConfigurableElement("radioButtonVE") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Vernal Equinox");
    mMainView.getConfigurableElement("radioButtonSS") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Summer Solstice");
    mMainView.getConfigurableElement("radioButtonAE") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Autumnal Equinox");
    mMainView.getConfigurableElement("radioButtonWS") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Winter Solstice");
    // Tooltip texts are whole sentences and are shown exactly as written.
    mMainView.getConfigurableElement("extraOptionsMenu") // (fixed after compile) (arg1=the menu title)
      .setProperty("text", "Extra Options")
      .setProperty("tooltip", "Extra options that should only be changed if problems occur."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("altControlsBox") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Display Additional Controls");
    mMainView.getConfigurableElement("uniformBox") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Use Uniform Sun")
      .setProperty("tooltip", "This makes the motion of Sun along the ecliptic uniform (constant speed)."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("connectDayTrace") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Connect Day Trace")
      .setProperty("tooltip", "Connect to fix display of day trace on Mac running Java 1.5."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("useTransparency") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Use Transparency While Running")
      .setProperty("tooltip", "Use transparency even while running or dragging a slider.  This may cause poor performance on some systems."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("controlFrame") // (fixed after compile) (arg1=the title of the panel)
      .setProperty("title", "Controls")
      .setProperty("size", "450,97"); // (original) (arg1=width) (arg2=height)
    mMainView.getConfigurableElement("buttonPanel");
    // imageOn is shown while the toggle is true and imageOff while it is false, so one button
    // serves as both play and pause.
    mMainView.getConfigurableElement("playPauseButton") // (fixed after compile) (arg1=button size)
      .setProperty("size", "40,23")
      .setProperty("tooltip", "Play/pause the simulation.") // (fixed after compile) (arg1=tool tip)
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") // (fixed after compile) (arg1=true image)
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"); // (fixed after compile) (arg1=false image)
    // Image paths are classpath resources that start with a slash.
    mMainView.getConfigurableElement("step") // (original) (arg1=button image)
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("size", "40,23")
      .setProperty("tooltip", "Advance the simulation by one time step."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("resetButton") // (original) (arg1=button image)
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("size", "40,23")
      .setProperty("tooltip", "Reset simulation to its initial state."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("clearButton") // (original) (arg1=button image)
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("size", "40,23")
      .setProperty("tooltip", "Clear traces."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("regularParams");
    mMainView.getConfigurableElement("timePanel");
    // Leading and trailing spaces in label texts pad the labels; the 100-pixel width keeps the
    // three slider rows aligned.
    mMainView.getConfigurableElement("timeLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", " Time of Day: ")
      .setProperty("size", "100,23") // (original) (arg1=label size)
      .setProperty("tooltip", "Time (in days) since midnight (12AM)"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("timeSlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Time (in days) since midnight (12AM)");
    // Time of day is measured in days, shown to two decimals. For example, 0.25 is six hours after
    // midnight, 6 AM, and 0.5 is noon.
    mMainView.getConfigurableElement("timeValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.00")
      .setProperty("tooltip", "Time (in days) since midnight (12AM)"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("dayPanel");
    mMainView.getConfigurableElement("dayLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", " Time of Year: ")
      .setProperty("size", "100,23") // (original) (arg1=label size)
      .setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)"); // (fixed after compile) (arg1=tool tip)
    // Time of year is measured in years since the vernal equinox, so 0.25 is a quarter year later,
    // near the summer solstice.
    mMainView.getConfigurableElement("dayValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.00")
      .setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("daySlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)");
    mMainView.getConfigurableElement("latPanel");
    // Negative latitudes are southern, so -33.9 means 33.9 degrees South. The value is shown to
    // one decimal.
    mMainView.getConfigurableElement("latLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", " Latitude: ")
      .setProperty("size", "100,23") // (original) (arg1=label size)
      .setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("latSlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
    mMainView.getConfigurableElement("latValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.0")
      .setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes."); // (fixed after compile) (arg1=tool tip)
    // The sky view frame has the same 551-pixel height as the globe frame, at 504 wide.
    mMainView.getConfigurableElement("skyViewFrame") // (fixed after compile) (arg1=the title of the panel)
      .setProperty("title", "Sky View")
      .setProperty("size", "504,551"); // (original) (arg1=width) (arg2=height)
    mMainView.getConfigurableElement("skyViewMenuBar");
    mMainView.getConfigurableElement("skyViewMenu") // (fixed after compile) (arg1=the menu title)
      .setProperty("text", "Sky View Options");
    mMainView.getConfigurableElement("showSVGrid") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Local Grid");
    mMainView.getConfigurableElement("showSVTrace") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Trace of Sun's Path");
    mMainView.getConfigurableElement("showEquatorSV") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Celestial Equator");
    mMainView.getConfigurableElement("showCelestialPoles") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Celestial Poles")
      .setProperty("tooltip", "Show North (blue) and South (cyan) Celestial Poles."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("showEclipticSV") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Ecliptic");
    mMainView.getConfigurableElement("showEclipticPoles") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Ecliptic Poles")
      .setProperty("tooltip", "Show North (red) and South (magenta) Ecliptic Poles."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("showDaylight") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Daylight (Blue Sky)");
    mMainView.getConfigurableElement("showSVSun") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Sun");
    mMainView.getConfigurableElement("showSVStars") // (fixed after compile) (arg1=text for the menu item)
      .setProperty("text", "Show Stars");
    mMainView.getConfigurableElement("skyViewDrawingPanel");
    mMainView.getConfigurableElement("backgroundColor");
    mMainView.getConfigurableElement("gridGroup");
    mMainView.getConfigurableElement("alt30");
    mMainView.getConfigurableElement("alt60");
    mMainView.getConfigurableElement("az0");
    mMainView.getConfigurableElement("az45");
    mMainView.getConfigurableElement("az90");
    mMainView.getConfigurableElement("az135");
    mMainView.getConfigurableElement("equatorPolygon");
    mMainView.getConfigurableElement("eclPointGroup");
    mMainView.getConfigurableElement("eclipticPoints");
    mMainView.getConfigurableElement("poleGroup");
    mMainView.getConfigurableElement("northCP");
    mMainView.getConfigurableElement("southCP");
    mMainView.getConfigurableElement("northEP");
    mMainView.getConfigurableElement("southEP");
    mMainView.getConfigurableElement("starsSV");
    mMainView.getConfigurableElement("blueSky");
    mMainView.getConfigurableElement("timeTrailSV");
    mMainView.getConfigurableElement("dayTrailSV");
    mMainView.getConfigurableElement("sunSV");
    mMainView.getConfigurableElement("labelGroup");
    // These are compass letters on the sky view: north, south, east and west.
    mMainView.getConfigurableElement("northLabel") // (original) (arg1=text to show)
      .setProperty("text", "N");
    mMainView.getConfigurableElement("southLabel") // (original) (arg1=text to show)
      .setProperty("text", "S");
    mMainView.getConfigurableElement("eastLabel") // (original) (arg1=text to show)
      .setProperty("text", "E");
    mMainView.getConfigurableElement("westLabel") // (original) (arg1=text to show)
      .setProperty("text", "W");
    mMainView.getConfigurableElement("altControlsFrame") // (fixed after compile) (arg1=the title of the panel)
      .setProperty("title", "Additional Controls")
      .setProperty("size", "395,130"); // (original) (arg1=width) (arg2=height)
    mMainView.getConfigurableElement("alternateControlsPanel");
    mMainView.getConfigurableElement("ratioPanel");
    // None of these labels has a fixed size; the shorter ones below are padded with spaces
    // instead.
    mMainView.getConfigurableElement("ratioLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", " Days Per Year: ")
      .setProperty("tooltip", "Number of (solar) days in a year"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("ratioSlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Number of (solar) days in a year");
    mMainView.getConfigurableElement("ratioValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.0")
      .setProperty("tooltip", "Number of (solar) days in a year"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("thetaPanel");
    mMainView.getConfigurableElement("thetaLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", "        Axial Tilt: ")
      .setProperty("tooltip", "Tilt of Axis (deg)"); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("thetaSlider");
    // The tilt is shown to one decimal; its unit, degrees, appears only in the label tooltip.
    mMainView.getConfigurableElement("thetaValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.0");
    mMainView.getConfigurableElement("eccPanel");
    mMainView.getConfigurableElement("eccLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", "    Eccentricity: ")
      .setProperty("tooltip", "Eccentricity of Earth's orbit around Sun."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("eccSlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.");
    // Eccentricity is shown to three decimals, for example 0.017.
    mMainView.getConfigurableElement("eccValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0.000")
      .setProperty("tooltip", "Eccentricity of Earth's orbit around Sun."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("yearPanel");
    // Year uses the format "0", a whole number with no decimals. Negative values are years BC, so
    // -3000 is 3000 BC.
    mMainView.getConfigurableElement("yearLabel") // (fixed after compile) (arg1=the text)
      .setProperty("text", "               Year: ")
      .setProperty("tooltip", "Calendar year (AD).  Use negative values for BC."); // (fixed after compile) (arg1=tool tip)
    mMainView.getConfigurableElement("yearSlider") // (fixed after compile) (arg1=tool tip)
      .setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.");
    mMainView.getConfigurableElement("yearValue") // (fixed after compile) (arg1=format string)
      .setProperty("format", "0")
      .setProperty("tooltip", "Calendar year (AD).  Use negative values for BC."); // (fixed after compile) (arg1=tool tip)
    // The parent is called last, after all texts are set, so its handling of the locale sees the
    // values assigned above.
    super.setViewLocale();
  }
  /**
   * Overrides method in parent by opening a Moodle connection
   * when the applet supplies all the required parameters
   */
  @Override
  public LauncherApplet initMoodle(){
    
    // The parent's result is returned unchanged in every case, including null.
    LauncherApplet _mainApplet= super.initMoodle();
    // Connect to Moodle only if every required parameter is present
    if (_mainApplet!=null && 
        _mainApplet.getParameter("moodle_upload_file")!=null && 
        _mainApplet.getParameter("ejsapp_id")!=null && 
        _mainApplet.getParameter("user_id")!=null && 
        _mainApplet.getParameter("context_id")!=null &&
        _mainApplet.getParameter("language")!=null &&
        _mainApplet.getParameter("username")!=null){
      // The connection gets both the applet, for its parameters, and this simulation.
      moodle= new MoodleConnection(_mainApplet,this);
 
    }
    return _mainApplet;
  }
}
