/*
 * Builds and starts the simulation that joins the hydrogen-mapping model to its three-window view.
 * The constructor gives the model a link back to this simulation before creating the view, keeps
 * the view for later relabelling, and sets the frame rate and steps per display. It then resets,
 * creates the description panel and picks a locale. setViewLocale writes window titles and sizes,
 * menu and label texts and number formats onto named view elements, then passes on to the
 * superclass.
 */
package users.berry.timberlake.astronomy.GalacticHydrogenMapping_pkg;

/**
 * A class to describe the Simulation for the GalacticHydrogenMapping Model
 */
class GalacticHydrogenMappingSimulation extends org.colos.ejs.library.Simulation {

  public GalacticHydrogenMappingSimulation(GalacticHydrogenMapping _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    super();
    videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();
    // Under EJS only when the osp_ejs system property is exactly "true"; if reading the property
    // throws, such as a SecurityException, the flag falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model must point at this simulation before the view is built, because the view
    // constructor receives this simulation.
    _model._simulation= this;
    // Stored separately so setViewLocale can reach the concrete view type without a cast.
    mMainView = _model._view= new GalacticHydrogenMappingView(this,_windowName,_frame);
    setView(_model._view);
    if (_model._isApplet()) {
       // When run as an applet, galaxyFrame is captured, the same window getMainWindow names as
       // the main one.
       _model._getApplet().captureWindow(_model,"galaxyFrame");
    }
    setFPS(20);
    // The model sets how many model steps run between redraws.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // This flag only decides whether autoplay is switched off before or after reset; in both
    // branches autoplay ends up false.
    if (_autoplayFirst) {
       setAutoplay(false);
       reset();
    }
    else {
       reset();
       setAutoplay(false);
    }
    recreateDescriptionPanel();
    // An applet's "locale" parameter wins when it exists; otherwise the current locale item is
    // reapplied. The second argument is false in both cases.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
       setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem((_model._getApplet().getParameter("locale"))), false);
    }
    else {
       setLocaleItem(getLocaleItem(),false);
    }
  }

  /**
   * These three names match the frames that setViewLocale gives titles and sizes; the first,
   * galaxyFrame, is also the main window.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String> ();
    list.add("galaxyFrame");
    list.add("spotFrame");
    list.add("RadioControlFrame");
    return list;
  }

  public String getMainWindow() {
    return "galaxyFrame";
  }

  private GalacticHydrogenMappingView mMainView;

  protected void setViewLocale() {
    // Size strings are "width,height", so this frame opens at 393 by 330.
    mMainView.getConfigurableElement("galaxyFrame").setProperty("title", "Galaxy").setProperty("size", "393,330");
    mMainView.getConfigurableElement("galaxyPanel");
    mMainView.getConfigurableElement("hydrogen");
    mMainView.getConfigurableElement("sun");
    mMainView.getConfigurableElement("velocities");
    mMainView.getConfigurableElement("los");
    mMainView.getConfigurableElement("spot");
    mMainView.getConfigurableElement("galaxyMenuBar");
    mMainView.getConfigurableElement("optionsMenu").setProperty("text", "Galaxy Options");
    mMainView.getConfigurableElement("showVelocity").setProperty("text", "Show Velocity Vectors");
    mMainView.getConfigurableElement("showRelative").setProperty("text", "Show Detail of Measurement Region");
    mMainView.getConfigurableElement("showRadio").setProperty("text", "Show Controls for 21 cm Spectroscopy");
    mMainView.getConfigurableElement("spotFrame").setProperty("title", "Measurement Region").setProperty("size", "363,355");
    mMainView.getConfigurableElement("spotPanel");
    mMainView.getConfigurableElement("relSun");
    mMainView.getConfigurableElement("relStars");
    mMainView.getConfigurableElement("toGalacticCenter");
    mMainView.getConfigurableElement("relVelGroup");
    mMainView.getConfigurableElement("relVelocities");
    mMainView.getConfigurableElement("radVelGroup");
    mMainView.getConfigurableElement("vradStars");
    mMainView.getConfigurableElement("relSpot");
    mMainView.getConfigurableElement("spotLOS");
    mMainView.getConfigurableElement("spotVelocities");
    mMainView.getConfigurableElement("spotMenuBar");
    mMainView.getConfigurableElement("spotMenu").setProperty("text", "Measurement Region Menu");
    mMainView.getConfigurableElement("showVrad").setProperty("text", "Show Radial Velocity Vectors");
    mMainView.getConfigurableElement("showVrel").setProperty("text", "Show Relative Velocity Vectors");
    mMainView.getConfigurableElement("sliderPanel");
    mMainView.getConfigurableElement("rmaxPanel");
    mMainView.getConfigurableElement("rmaxLabel").setProperty("text", " r_max/R:  ");
    mMainView.getConfigurableElement("rmaxSlider");
    mMainView.getConfigurableElement("rmaxValue");
    mMainView.getConfigurableElement("RadioControlFrame").setProperty("title", "Hydrogen Spectroscopy").setProperty("size", "549,198");
    mMainView.getConfigurableElement("longitudeControlPanel");
    mMainView.getConfigurableElement("longitudeLabel").setProperty("text", " Angle from Galactic Center (deg): ");
    mMainView.getConfigurableElement("longitudeSlider");
    // Zeros in a format pattern fix the digit count, so under "000.0" an angle of 5 degrees shows
    // as 005.0.
    mMainView.getConfigurableElement("longitudeValue").setProperty("format", "000.0");
    mMainView.getConfigurableElement("distanceControlPanel");
    mMainView.getConfigurableElement("distanceLabel").setProperty("text", "              Distance From Sun (kpc): ");
    mMainView.getConfigurableElement("distanceSlider");
    mMainView.getConfigurableElement("distanceValue").setProperty("format", "00.00");
    mMainView.getConfigurableElement("wavelengthReadoutPanel");
    mMainView.getConfigurableElement("wavelengthLabel").setProperty("text", "Doppler Shift of H-line (mm): ");
    // The Doppler-shifted wavelength is shown in millimetres to three decimals, for example
    // 211.062 for a value of 211.0617.
    mMainView.getConfigurableElement("wavelengthValue").setProperty("format", "0.000");
    mMainView.getConfigurableElement("dFromCenterPanel");
    mMainView.getConfigurableElement("dFromCenterLabel").setProperty("text", " Distance of Measurement Spot from Center of Galaxy (kpc): ");
    mMainView.getConfigurableElement("dFromCenterValue").setProperty("format", "00.00");
    mMainView.getConfigurableElement("intensityMeasurementPanel");
    mMainView.getConfigurableElement("intensityButton").setProperty("text", "Measure Intensity");
    mMainView.getConfigurableElement("intensityLabel").setProperty("text", "  Intensity of H-line: ");
    mMainView.getConfigurableElement("intensityValue").setProperty("format", "0.00");
    super.setViewLocale();
  }

}
// End of class GalacticHydrogenMappingSimulation
