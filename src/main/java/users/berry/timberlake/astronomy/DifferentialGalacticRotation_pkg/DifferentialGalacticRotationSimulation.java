/*
 * Builds the simulation driver for the galactic rotation model and connects it to the model and a
 * new view. The constructor links model, simulation and view, sets the frame rate and steps per
 * display, resets once with autoplay off, adds a description page and chooses a locale.
 * getWindowsList and getMainWindow name frames by the same keys the view uses. setViewLocale
 * pushes English titles, sizes, menu texts and tooltips onto those elements. initMoodle opens a
 * MoodleConnection only when an applet is present and all six of its parameters are given.
 */
package users.berry.timberlake.astronomy.DifferentialGalacticRotation_pkg;

/**
 * A class to describe the Simulation for the DifferentialGalacticRotation Model
 */
class DifferentialGalacticRotationSimulation extends org.colos.ejs.library.Simulation {

  /**
   * The model's _simulation and _view fields are written here, so the model holds both once the
   * constructor returns. _windowName and _frame go only to the view; the applet passes
   * "galaxyFrame" and its parent frame, or two nulls when it has no parent frame.
   */
  public DifferentialGalacticRotationSimulation(DifferentialGalacticRotation _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    super();
    videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();
    // "true".equals copes with a missing property; the catch turns any exception from reading
    // system properties into "not under EJS".
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // _simulation is set before the view is built, and mMainView and _model._view end up as the
    // same object, so setViewLocale edits the view the model holds.
    _model._simulation= this;
    mMainView = _model._view= new DifferentialGalacticRotationView(this,_windowName,_frame);
    setView(_model._view);
    // In an applet, the frame keyed "galaxyFrame" is handed to captureWindow; the key must stay
    // equal to getMainWindow's value and the first getWindowsList entry.
    if (_model._isApplet()) {
       _model._getApplet().captureWindow(_model,"galaxyFrame");
    }
    // Redraws are asked for at 20 frames per second; how many model steps run between redraws
    // comes from the model.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset once and turn autoplay off, so the run never starts by itself; only the
    // order of the two calls differs with _autoplayFirst.
    if (_autoplayFirst) {
       setAutoplay(false);
       reset();
    }
    else {
       reset();
       setAutoplay(false);
    }
    // Registers the model's description page, then rebuilds the description panel so that the
    // panel includes the new page.
    addDescriptionPage("DifferentialGalacticRotation",693,325,true);
    recreateDescriptionPanel();
    // Load the appropiate locale
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
       // A "locale" applet parameter wins and is turned into a LocaleItem; without an applet or
       // that parameter, the current locale item is applied again.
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
    // A new list is built on each call, so a caller can change it without affecting later calls;
    // the order is galaxy, solar, then plotting frame.
    java.util.List<String> list = new java.util.ArrayList<String> ();
    list.add("galaxyFrame");
    list.add("solarFrame");
    list.add("plottingFrame");
    return list;
  }

  /**
   * Gets the name of the main window
   *
   * @return the name, or null if has no concept of main window
   */
  public String getMainWindow() {
    // Same key as the one given to captureWindow in the constructor.
    return "galaxyFrame";
  }

  /**
   * Typed reference to the main view, so element lookups in setViewLocale need no cast.
   */
  private DifferentialGalacticRotationView mMainView;

  /**
   * setProperty returns the element, so several properties are chained on one lookup; elements
   * with no text to set are only looked up and the result is dropped. The superclass is called
   * after all properties are set.
   */
  protected void setViewLocale() {
    mMainView.getConfigurableElement("galaxyFrame").setProperty("title", "Galaxy").setProperty("size", "396,427");
    mMainView.getConfigurableElement("galaxyPanel");
    mMainView.getConfigurableElement("stars");
    mMainView.getConfigurableElement("hvstars");
    mMainView.getConfigurableElement("velocityGroup");
    mMainView.getConfigurableElement("vstars");
    mMainView.getConfigurableElement("vsun");
    mMainView.getConfigurableElement("sun");
    mMainView.getConfigurableElement("galacticCenter");
    mMainView.getConfigurableElement("galaxyMenuBar");
    mMainView.getConfigurableElement("optionsMenu").setProperty("text", "Galaxy Options");
    mMainView.getConfigurableElement("showVelocity").setProperty("text", "Show Velocity Vectors");
    mMainView.getConfigurableElement("showRelative").setProperty("text", "Show Relative Motion Near Sun");
    mMainView.getConfigurableElement("showPlot").setProperty("text", "Show Plot of Radial Velocity vs. Longitude");
    mMainView.getConfigurableElement("showHV").setProperty("text", "Show 'High-Velocity' Stars");
    mMainView.getConfigurableElement("fixColor").setProperty("text", "Keep Colors Fixed");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("buttonPanel");
    // The toggle button shows the play image when on and the pause image when off.
    mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip", "Play or pause the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one time step.");
    mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state.");
    mMainView.getConfigurableElement("nstarsPanel");
    mMainView.getConfigurableElement("nstLabel").setProperty("text", " # of Stars: ").setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).");
    // Format "0" shows the star count as a whole number.
    mMainView.getConfigurableElement("nstValue").setProperty("format", "0").setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).");
    mMainView.getConfigurableElement("initButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip", "Initialize simulation with new number of stars.");
    mMainView.getConfigurableElement("sliderPanel");
    mMainView.getConfigurableElement("rminPanel");
    // The r_min label, slider and value field all get the same tooltip, which is joined from
    // constant string pieces.
    mMainView.getConfigurableElement("rminLabel").setProperty("text", " r_min:   ").setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("rminSlider").setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("rminValue").setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("rmaxPanel");
    mMainView.getConfigurableElement("rmaxLabel").setProperty("text", " r_max:  ").setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("rmaxSlider").setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("rmaxValue").setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
    mMainView.getConfigurableElement("solarFrame").setProperty("title", "Solar Neighborhood").setProperty("size", "349,324");
    mMainView.getConfigurableElement("solarPanel");
    mMainView.getConfigurableElement("relSun");
    mMainView.getConfigurableElement("relStars");
    mMainView.getConfigurableElement("hvRelStars");
    mMainView.getConfigurableElement("toGalacticCenter");
    mMainView.getConfigurableElement("relVelGroup");
    mMainView.getConfigurableElement("relVelocities");
    mMainView.getConfigurableElement("hvVelocities");
    mMainView.getConfigurableElement("radVelGroup");
    mMainView.getConfigurableElement("vradStars");
    mMainView.getConfigurableElement("hvradStars");
    mMainView.getConfigurableElement("solarMenuBar");
    mMainView.getConfigurableElement("solarMenu").setProperty("text", "Solar Neighborhood Options");
    mMainView.getConfigurableElement("showVrad").setProperty("text", "Show Radial Velocity Vectors");
    mMainView.getConfigurableElement("showVrel").setProperty("text", "Show Relative Velocity Vectors");
    // Window sizes are given as "width,height" strings, here 500 by 305.
    mMainView.getConfigurableElement("plottingFrame").setProperty("title", "Radial Velocity Plot").setProperty("size", "500,305");
    mMainView.getConfigurableElement("plottingPanel").setProperty("titleX", "Galactic Longitude (deg)").setProperty("titleY", "Radial Velocity (km/s)");
    mMainView.getConfigurableElement("starGroup");
    mMainView.getConfigurableElement("vradPoints");
    mMainView.getConfigurableElement("hvradPoints");
    mMainView.getConfigurableElement("rmaxCurve");
    mMainView.getConfigurableElement("rminCurve");
    mMainView.getConfigurableElement("cepheidGroup2");
    mMainView.getConfigurableElement("cepheidGroup3");
    mMainView.getConfigurableElement("cepheidGroup2new");
    mMainView.getConfigurableElement("cepheidGroup3new");
    mMainView.getConfigurableElement("plotMenuBar");
    mMainView.getConfigurableElement("plotMenu").setProperty("text", "Plot Options");
    mMainView.getConfigurableElement("useOld").setProperty("text", "Use Old (Pre-1958) Longitude System");
    mMainView.getConfigurableElement("showCurves").setProperty("text", "Show Max/Min Curves");
    mMainView.getConfigurableElement("showStars").setProperty("text", "Show Star Data");
    mMainView.getConfigurableElement("showGroup2").setProperty("text", "Show Joy's Group 2");
    mMainView.getConfigurableElement("showGroup3").setProperty("text", "Show Joy's Group 3");
    super.setViewLocale();
  }

  /**
   * The superclass runs first; its applet, which may be null, is returned unchanged whether or not
   * a connection is made.
   */
  public org.colos.ejs.library.LauncherApplet initMoodle(){
   org.colos.ejs.library.LauncherApplet ejsapplet = super.initMoodle();
   if (ejsapplet != null && 
           ejsapplet.getParameter("moodle_upload_file") != null &&     
           ejsapplet.getParameter("ejsapp_id") != null &&
           ejsapplet.getParameter("user_id") != null &&
           ejsapplet.getParameter("context_id") != null &&
           ejsapplet.getParameter("language") != null &&
           ejsapplet.getParameter("username") != null ){
                   // Assigned only when every one of the six parameters is present; if one is
                   // missing, the inherited moodle field is not touched.
                   moodle = new org.colos.ejs.library.MoodleConnection(ejsapplet,this);
        }
     return ejsapplet;
 }

}
// End of class DifferentialGalacticRotationSimulation
