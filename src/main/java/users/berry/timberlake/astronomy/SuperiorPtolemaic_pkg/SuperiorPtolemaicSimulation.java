/*
 * Builds and configures the simulation for the SuperiorPtolemaic model. The constructor ties the
 * model to a new view, sets timing, resets once, adds one description page and chooses a locale.
 * setViewLocale writes fixed English labels, tooltips, number formats, icon paths and image files
 * into named view elements, then hands over to the superclass. getWindowsList and getMainWindow
 * expose three frames, with orbitFrame as the main one. initMoodle extends the superclass lookup
 * so that a MoodleConnection is created only when the applet supplies every parameter it checks.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

/**
 * A class to describe the Simulation for the SuperiorPtolemaic Model
 */
class SuperiorPtolemaicSimulation extends org.colos.ejs.library.Simulation {

  /**
   * The model must hold this simulation and its view before captureWindow, reset and the locale
   * setup run.
   */
  public SuperiorPtolemaicSimulation(SuperiorPtolemaic _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    super();
    videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();
    // setUnderEjs is true only when the osp_ejs system property equals "true"; if reading the
    // property throws, it is set to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation= this;
    // The model's _simulation and _view fields are filled in here, and mMainView keeps the same
    // view so setViewLocale can look up its elements by name.
    mMainView = _model._view= new SuperiorPtolemaicView(this,_name,_frame);
    setView(_model._view);
    // orbitFrame is handed to the launcher applet only when the model reports it runs as an
    // applet.
    if (_model._isApplet()) {
       _model._getApplet().captureWindow(_model,"orbitFrame");
    }
    setFPS(20);
    // The steps per display come from the model, so changing how often the model steps between
    // redraws is done there, not here.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off after one reset; they differ only in whether autoplay is
    // switched off before or after that reset.
    if (_autoplayFirst) {
       setAutoplay(false);
       reset();
    }
    else {
       reset();
       setAutoplay(false);
    }
    // The page is added before recreateDescriptionPanel rebuilds the panel, so the rebuilt panel
    // includes it.
    addDescriptionPage("SuperiorPtolemaic",693,325,true);
    recreateDescriptionPanel();
    // Load the appropiate locale
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
       // The applet's locale parameter is used only when an applet exists and supplies it;
       // otherwise the current locale item is set again, and false is passed in both calls.
       setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem((_model._getApplet().getParameter("locale"))), false);
    }
    else {
       setLocaleItem(getLocaleItem(),false);
    }
  }

  /**
   * Gets the name of the windows that can be exported
   *
   * @return the list with the names of exportable windows
   */
  public java.util.List<String> getWindowsList() {
    // A new list is built on each call, and every frame named here is also set up in
    // setViewLocale.
    java.util.List<String> list = new java.util.ArrayList<String> ();
    list.add("orbitFrame");
    list.add("skyViewFrame");
    list.add("userDefinedFrame");
    return list;
  }

  /**
   * Gets the name of the main window
   *
   * @return the name, or null if has no concept of main window
   */
  public String getMainWindow() {
    return "orbitFrame";
  }

  /**
   * Assigned in the constructor to the same view as the model's _view field; every element lookup
   * in setViewLocale goes through it.
   */
  private SuperiorPtolemaicView mMainView;

  protected void setViewLocale() {
    // All labels here are fixed literals rather than translated strings, so changing any text
    // means editing these strings; each setProperty call returns the element, which lets the calls
    // chain.
    mMainView.getConfigurableElement("orbitFrame").setProperty("title", "Orbit Frame").setProperty("size", "510,503");
    mMainView.getConfigurableElement("orbitMenuBar");
    mMainView.getConfigurableElement("orbitOptionsMenu").setProperty("text", "Orbit Options").setProperty("tooltip", "Display options for Orbit Frame.");
    mMainView.getConfigurableElement("showZodiacBox").setProperty("text", "Show Zodiac in Background");
    mMainView.getConfigurableElement("showTraceBox").setProperty("text", "Show Trace of Planet's Orbit");
    mMainView.getConfigurableElement("showSkyViewBox").setProperty("text", "Show Sky View");
    mMainView.getConfigurableElement("showLinesBox").setProperty("text", "Show Lines");
    mMainView.getConfigurableElement("showPointsBox").setProperty("text", "Show Center Points of Circles");
    mMainView.getConfigurableElement("showEquantBox").setProperty("text", "Show Equant Circle");
    mMainView.getConfigurableElement("showDeferentBox").setProperty("text", "Show Deferent");
    mMainView.getConfigurableElement("showEpicycleBox").setProperty("text", "Show Epicycle");
    mMainView.getConfigurableElement("showSunOrbitBox").setProperty("text", "Show Sun's Orbit");
    mMainView.getConfigurableElement("selectPlanetMenu").setProperty("text", "Select Planet").setProperty("tooltip", "Select a planet to display its Ptolemaic orbit.");
    mMainView.getConfigurableElement("marsButton").setProperty("text", "Mars");
    mMainView.getConfigurableElement("jupiterButton").setProperty("text", "Jupiter");
    mMainView.getConfigurableElement("saturnButton").setProperty("text", "Saturn");
    mMainView.getConfigurableElement("userDefButton").setProperty("text", "User Defined");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("buttonPanel");
    // imageOn and imageOff give the two icons of the play/pause toggle, both as resource paths
    // under the Open Source Physics control images.
    mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip", "Play or pause the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one step.");
    mMainView.getConfigurableElement("resetButton2").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state.");
    mMainView.getConfigurableElement("clearTraceButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear trace of planet's orbit.");
    mMainView.getConfigurableElement("simpleOrbitPanel");
    mMainView.getConfigurableElement("simpleOrbitCheckbox").setProperty("text", "Use Simplified Orbits").setProperty("tooltip", "Use simplified orbits with no eccentric/equant.");
    mMainView.getConfigurableElement("timeStepPanel");
    // The same tooltip text is repeated on the time step label, value field and slider, so a
    // change to it has to be made in all three places.
    mMainView.getConfigurableElement("timeStepLabel").setProperty("text", " Time Step: ").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    // The format patterns set how many digits follow the decimal point: three for the time step,
    // and one or two for the orbit parameter fields further down.
    mMainView.getConfigurableElement("timeStepValue").setProperty("format", "0.000").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    mMainView.getConfigurableElement("timeStepSlider").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    mMainView.getConfigurableElement("orbitDrawingPanel");
    // The zodiac image paths on this line and on zodiacBackground are relative paths starting with
    // ./SuperiorPtolemaic/.
    mMainView.getConfigurableElement("zodiacPlane").setProperty("imageFile", "./SuperiorPtolemaic/ZodiacPlane.jpg");
    mMainView.getConfigurableElement("sunGroup");
    mMainView.getConfigurableElement("orbitSun");
    mMainView.getConfigurableElement("lineSun");
    mMainView.getConfigurableElement("diskSun");
    mMainView.getConfigurableElement("sunPoint");
    mMainView.getConfigurableElement("planetGroup");
    mMainView.getConfigurableElement("circleEquant");
    mMainView.getConfigurableElement("circleDeferent");
    mMainView.getConfigurableElement("circleEpicycle");
    mMainView.getConfigurableElement("lineDeferent");
    mMainView.getConfigurableElement("lineEquant");
    mMainView.getConfigurableElement("lineEpicycle");
    mMainView.getConfigurableElement("linePosition");
    mMainView.getConfigurableElement("equantPoint");
    mMainView.getConfigurableElement("eccentricPoint");
    mMainView.getConfigurableElement("deferentPoint");
    mMainView.getConfigurableElement("diskPlanet");
    mMainView.getConfigurableElement("trailPlanet");
    mMainView.getConfigurableElement("diskEarth");
    // The sky view frame is given a wide, short size, unlike the near-square orbit frame.
    mMainView.getConfigurableElement("skyViewFrame").setProperty("title", "Sky View Frame").setProperty("size", "1259,147");
    mMainView.getConfigurableElement("skyViewDrawingPanel");
    mMainView.getConfigurableElement("zodiacBackground").setProperty("imageFile", "./SuperiorPtolemaic/Zodiac.jpg");
    mMainView.getConfigurableElement("sunSV");
    mMainView.getConfigurableElement("planetSV");
    mMainView.getConfigurableElement("sunSVFront");
    mMainView.getConfigurableElement("bottomPanelSV");
    mMainView.getConfigurableElement("showZodiacSVCheckbox").setProperty("text", "Show Zodiac in Background").setProperty("tooltip", "Show stars/symbols of zodiac in background (alternative is black).");
    mMainView.getConfigurableElement("userDefinedFrame").setProperty("title", "Orbit Parameters").setProperty("size", "211,220");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("defSizePanel");
    mMainView.getConfigurableElement("defSizeLabel").setProperty("text", "Deferent Radius: ").setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("defSizeValue").setProperty("format", "0.0").setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("defSpeedPanel");
    // After Java unescaping the label text holds $\omega$, the dollar-delimited form also used in
    // the spectrum simulation's axis titles.
    mMainView.getConfigurableElement("defSpeedLabel").setProperty("text", "Deferent $\\omega$: ").setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
    mMainView.getConfigurableElement("defSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
    mMainView.getConfigurableElement("epiSizePanel");
    mMainView.getConfigurableElement("epiSizeLabel").setProperty("text", "Epicycle Radius: ").setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("epiSizeValue").setProperty("format", "0.0").setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("epiSpeedPanel");
    mMainView.getConfigurableElement("epiSpeedLabel").setProperty("text", "Epicycle $\\omega$: ").setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
    mMainView.getConfigurableElement("epiSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
    mMainView.getConfigurableElement("eccPanel");
    mMainView.getConfigurableElement("eccLabel").setProperty("text", "Eccentricity: ").setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("eccValue").setProperty("format", "0.00").setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    mMainView.getConfigurableElement("lonApPanel");
    mMainView.getConfigurableElement("lonApLabel").setProperty("text", "Longitude of Apogee: ").setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
    mMainView.getConfigurableElement("lonApValue").setProperty("format", "0.0").setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
    mMainView.getConfigurableElement("linkBoxPanel");
    mMainView.getConfigurableElement("linkCheckBox").setProperty("text", "Link Planet to Sun").setProperty("tooltip", "Sets angular speed of epicycle equal to angular speed of Sun.");
    super.setViewLocale();
  }

  /**
   * A Moodle connection is made only if the applet exists and all six parameters are non-null.
   */
  public org.colos.ejs.library.LauncherApplet initMoodle(){
   // The superclass call returns the applet, or null when there is none; this override only adds a
   // parameter check and returns that same applet in every case.
   org.colos.ejs.library.LauncherApplet ejsapplet = super.initMoodle();
   // The null test on the applet comes first and short-circuits, so getParameter is never called
   // on null; if any one of the six parameters is missing, no connection is made and moodle keeps
   // its earlier value.
   if (ejsapplet != null && 
           ejsapplet.getParameter("moodle_upload_file") != null &&     
           ejsapplet.getParameter("ejsapp_id") != null &&
           ejsapplet.getParameter("user_id") != null &&
           ejsapplet.getParameter("context_id") != null &&
           ejsapplet.getParameter("language") != null &&
           ejsapplet.getParameter("username") != null ){
                   // The connection receives both the applet, which holds the parameters checked
                   // above, and this simulation.
                   moodle = new org.colos.ejs.library.MoodleConnection(ejsapplet,this);
        }
     return ejsapplet;
 }

}
// End of class SuperiorPtolemaicSimulation
