/*
 * Builds the simulation driver for the Earth orbit model and connects it to the model and a new
 * view. The constructor links model, simulation and view, sets the frame rate and steps per
 * display, resets once with autoplay off, adds a description page and picks a locale.
 * getWindowsList names the orbit and sky view frames, and getMainWindow names the orbit frame, by
 * the keys the view uses. setViewLocale writes English titles, sizes, labels, number formats and
 * tooltips onto view elements. initMoodle adds a MoodleConnection only when an applet supplies all
 * six required parameters.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

/**
 * A class to describe the Simulation for the EarthOrbit Model
 */
class EarthOrbitSimulation extends org.colos.ejs.library.Simulation {

  /**
   * Puts itself and the new view into the model's _simulation and _view fields. Window name and
   * frame are passed only to the view; the applet gives "orbitDrawingFrame" with its parent frame,
   * or two nulls when there is no parent frame.
   */
  public EarthOrbitSimulation(EarthOrbit _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    super();
    videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();
    // A missing osp_ejs property counts as false, and any exception while reading it also ends in
    // setUnderEjs(false).
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The simulation is stored in the model before the view is made, and mMainView is the same
    // object as _model._view, so later locale changes reach the model's view.
    _model._simulation= this;
    mMainView = _model._view= new EarthOrbitView(this,_windowName,_frame);
    setView(_model._view);
    // Only when running as an applet is the "orbitDrawingFrame" window captured; that key must
    // match getMainWindow.
    if (_model._isApplet()) {
       _model._getApplet().captureWindow(_model,"orbitDrawingFrame");
    }
    // 20 frames per second; the number of steps between redraws is the model's preferred value.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either branch leaves one reset done and autoplay off; _autoplayFirst only swaps the order.
    if (_autoplayFirst) {
       setAutoplay(false);
       reset();
    }
    else {
       reset();
       setAutoplay(false);
    }
    // Adds the model's description page, then rebuilds the description panel so that the page
    // shows up in it.
    addDescriptionPage("EarthOrbit",693,325,true);
    recreateDescriptionPanel();
    // Load the appropiate locale
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
       // The applet's "locale" parameter, if present, is converted to a LocaleItem; otherwise the
       // current locale item is set again.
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
    // A fresh list on each call, holding the two exportable frames: orbit first, sky view second.
    java.util.List<String> list = new java.util.ArrayList<String> ();
    list.add("orbitDrawingFrame");
    list.add("skyViewDrawingFrame");
    return list;
  }

  /**
   * Gets the name of the main window
   *
   * @return the name, or null if has no concept of main window
   */
  public String getMainWindow() {
    // Matches the key passed to captureWindow in the constructor.
    return "orbitDrawingFrame";
  }

  /**
   * Main view kept with its own type so that setViewLocale can look up elements by name directly.
   */
  private EarthOrbitView mMainView;

  /**
   * Each lookup may be chained with setProperty calls because setProperty returns the element;
   * bare lookups set nothing. super.setViewLocale is called last.
   */
  protected void setViewLocale() {
    mMainView.getConfigurableElement("orbitDrawingFrame").setProperty("title", "Orbit Frame").setProperty("size", "539,573");
    mMainView.getConfigurableElement("orbitDrawingPanel3D");
    mMainView.getConfigurableElement("rotateStarsY");
    mMainView.getConfigurableElement("rotateStarsZ");
    mMainView.getConfigurableElement("starPoints");
    mMainView.getConfigurableElement("brightStarPoints");
    mMainView.getConfigurableElement("eclipticCylinder");
    mMainView.getConfigurableElement("eclipticCylinderNT");
    mMainView.getConfigurableElement("sunArrow");
    mMainView.getConfigurableElement("rotateEquatorY");
    mMainView.getConfigurableElement("celGrid");
    mMainView.getConfigurableElement("equatorCylinder");
    mMainView.getConfigurableElement("equatorCylinderNT");
    mMainView.getConfigurableElement("eclipticGrid");
    mMainView.getConfigurableElement("sunBall");
    mMainView.getConfigurableElement("earthBall");
    mMainView.getConfigurableElement("poleGroup");
    mMainView.getConfigurableElement("axisLine");
    mMainView.getConfigurableElement("northTip");
    mMainView.getConfigurableElement("northPoleTrail");
    mMainView.getConfigurableElement("southPoleTrail");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("buttonsPanel");
    // When on, the button shows play.gif; when off, pause.gif.
    mMainView.getConfigurableElement("startStopButton").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one time step.");
    mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state.");
    mMainView.getConfigurableElement("clearTracesButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear all traces.");
    mMainView.getConfigurableElement("slidersPanel");
    mMainView.getConfigurableElement("timePanel");
    // The time label, slider and value field share one tooltip stating that time is in years since
    // the winter solstice.
    mMainView.getConfigurableElement("timeLabel").setProperty("text", "    Time: ").setProperty("tooltip", "Time (in years) since winter solstice.");
    mMainView.getConfigurableElement("timeSlider").setProperty("tooltip", "Time (in years) since winter solstice.");
    // Format "0.00" shows time with two decimals, for example 0.25 for a quarter year.
    mMainView.getConfigurableElement("timeValue").setProperty("format", "0.00").setProperty("tooltip", "Time (in years) since winter solstice.");
    mMainView.getConfigurableElement("radiusPanel");
    // Radius is in units where the celestial sphere has radius 1, as the shared tooltip states.
    mMainView.getConfigurableElement("radiusLabel").setProperty("text", " Radius: ").setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
    mMainView.getConfigurableElement("radiusSlider").setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
    mMainView.getConfigurableElement("radiusValue").setProperty("format", "0.00").setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
    mMainView.getConfigurableElement("tiltPanel");
    mMainView.getConfigurableElement("tiltLabel").setProperty("text", " Tilt: ").setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
    mMainView.getConfigurableElement("tiltSlider").setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
    // Tilt uses format "0.0", one decimal, unlike time and radius, which use two.
    mMainView.getConfigurableElement("tiltValue").setProperty("format", "0.0").setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
    mMainView.getConfigurableElement("orbitMenuBar");
    mMainView.getConfigurableElement("displayOptionsMenu").setProperty("text", "Display Options");
    mMainView.getConfigurableElement("skyViewBox").setProperty("text", "Show Sky View");
    mMainView.getConfigurableElement("equatorBox").setProperty("text", "Show Equatorial Plane");
    mMainView.getConfigurableElement("eqGridBox").setProperty("text", "Show Celestial Grid");
    mMainView.getConfigurableElement("eclipticBox").setProperty("text", "Show Ecliptic Plane");
    mMainView.getConfigurableElement("eclGridBox").setProperty("text", "Show Ecliptic Grid");
    mMainView.getConfigurableElement("losBox").setProperty("text", "Show Line of Sight Through Sun");
    mMainView.getConfigurableElement("starsBox").setProperty("text", "Show Stars");
    mMainView.getConfigurableElement("bstarsBox").setProperty("text", "Highlight Bright Stars");
    mMainView.getConfigurableElement("axisBox").setProperty("text", "Show Earth's Axis of Rotation");
    mMainView.getConfigurableElement("showNorthTip").setProperty("text", "Highlight North End of Axis Line").setProperty("tooltip", "Put a red dot at the north end of Earth's rotational axis.");
    mMainView.getConfigurableElement("tracePolesBox").setProperty("text", "Trace Motion of Celestial Poles").setProperty("tooltip", "Trace motion of north (red) and south (cyan) celestial poles.");
    mMainView.getConfigurableElement("useTransBox").setProperty("text", "Use Transparency").setProperty("tooltip", "Fill in ecliptic and equatorial planes with partially transparent color.");
    mMainView.getConfigurableElement("selectDayMenu").setProperty("text", "Select Day");
    mMainView.getConfigurableElement("winterSolstice").setProperty("text", "Winter Solstice");
    mMainView.getConfigurableElement("vernalEquinox").setProperty("text", "Vernal Equinox");
    mMainView.getConfigurableElement("summerSolstice").setProperty("text", "Summer Solstice");
    mMainView.getConfigurableElement("autumnalEquinox").setProperty("text", "Autumnal Equinox");
    // The sky view frame is sized "1054,133", much wider than tall.
    mMainView.getConfigurableElement("skyViewDrawingFrame").setProperty("title", "Sky View Frame").setProperty("size", "1054,133");
    mMainView.getConfigurableElement("skyViewDrawingPanel");
    mMainView.getConfigurableElement("eclipticStars");
    mMainView.getConfigurableElement("brightStars");
    mMainView.getConfigurableElement("westLabel").setProperty("text", "West");
    mMainView.getConfigurableElement("westArrow");
    // The reversed label reads "West" too, the same text as westLabel.
    mMainView.getConfigurableElement("reverseWestLabel").setProperty("text", "West");
    mMainView.getConfigurableElement("reverseWestArrow");
    mMainView.getConfigurableElement("sunDisk");
    mMainView.getConfigurableElement("skyViewMenuBar");
    mMainView.getConfigurableElement("skyViewDisplayOptionsMenu").setProperty("text", "Display Options");
    mMainView.getConfigurableElement("starsBoxSV").setProperty("text", "Show Stars");
    mMainView.getConfigurableElement("bstarsBoxSV").setProperty("text", "Highlight Bright Stars");
    mMainView.getConfigurableElement("arrowBox").setProperty("text", "Show West Arrow");
    super.setViewLocale();
  }

  /**
   * Calls the superclass first and returns its applet, which may be null, whether or not a
   * connection is made.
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
                   // Created only if the applet exists and all six parameters are non-null;
                   // otherwise the inherited moodle field keeps its earlier value.
                   moodle = new org.colos.ejs.library.MoodleConnection(ejsapplet,this);
        }
     return ejsapplet;
 }

}
// End of class EarthOrbitSimulation
