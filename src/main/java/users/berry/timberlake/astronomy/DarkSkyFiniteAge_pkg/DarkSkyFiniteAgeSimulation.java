/*
 * Connects a DarkSkyFiniteAge model to its view and prepares the run. The constructor registers
 * the model, builds the main view, stores it back in the model's _view field, sets the frame rate
 * and steps per display, resets, and then applies a locale. Two frames are reported as windows,
 * with observerFrame as the main one. Locale updates push translated titles, sizes, labels, number
 * formats and tooltips into named view elements before the superclass pass runs.
 */
package users.berry.timberlake.astronomy.DarkSkyFiniteAge_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * DarkSkyFiniteAgeSimulation Derived from EjsSimulation.
 *
 * @see org.colos.ejs.library.Simulation
 */
class DarkSkyFiniteAgeSimulation extends Simulation {

  /**
   * The main View for the program
   */
  private DarkSkyFiniteAgeView mMainView;

  /**
   * DarkSkyFiniteAgeSimulation
   * @param _model DarkSkyFiniteAge
   * @param _string_ViewName String
   * @param _frame_Parent Frame
   * @param _uRL_Codebase URL
   * @param _autoplayFirst whether autoplay is switched off before the reset instead of after it
   */
  public DarkSkyFiniteAgeSimulation(DarkSkyFiniteAge _model, String _string_ViewName, Frame _frame_Parent, java.net.URL _uRL_Codebase, boolean _autoplayFirst ) {
    videoUtil = new VideoUtilClass();
    // Reading the osp_ejs system property can throw, for example under a security manager; in that
    // case the run is treated as not under EJS.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }  // $NON-NLS-1$ $NON-NLS-2$
    catch (Exception _obj_Exception) { this.setUnderEjs(false); };
    this.setCodebase(_uRL_Codebase);
    this.setModel(_model);
    // The model's _simulation field is set before the view is built, so code run while the view is
    // created and during the reset below can already reach this simulation through the model.
    _model._simulation = this;
    mMainView = new DarkSkyFiniteAgeView(this, _string_ViewName, _frame_Parent);
    // The view is stored in the model before reset, so the model's _getView returns it while reset
    // runs.
    _model._view = mMainView;
    this.setView(mMainView);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "observerFrame"); //$NON-NLS-1$
    // The model's preferred steps per display is 1, so each step is followed by a display update
    // at up to 20 frames per second.
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // _autoplayFirst only chooses whether autoplay is switched off before or after the reset; both
    // branches end with autoplay off. The model's application constructor and getModelPane pass
    // true, and its no-argument constructor passes false.
    if(_autoplayFirst){
      this.setAutoplay(false);
      this.reset();
    }
    else{
      this.reset();
      this.setAutoplay(false);
    }
    this.recreateDescriptionPanel();
    // An applet's locale parameter takes precedence; otherwise the current locale item is
    // reapplied, so the locale pass runs in both cases.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); //$NON-NLS-1$ // $NON-NLS-2$
    else this.setLocaleItem(this.getLocaleItem(),false);
  } // end of DarkSkyFiniteAgeSimulation constructor

  /**
   * This method builds the list of the simulation's windows
   * @return List
   */
  public List<String> getWindowsList() {
    // Listed in order observerFrame, then galacticFrame; observerFrame is also the name returned
    // as the main window.
    List<String> _windowsList = new ArrayList<String>();
    _windowsList.add("observerFrame");
    _windowsList.add("galacticFrame");
    return _windowsList;
  }

  /**
   * This method returns the main window's name
   * @return String
   */
  public String getMainWindow() {
    return "observerFrame";
  }

  /**
   * Sets the locale for this simulation
   */
  protected void setViewLocale(){
    // Each translateString pairs a resource key with a quoted default, and setProperty returns the
    // element so title and size can be chained. Elements with no translatable text are only looked
    // up here.
    mMainView.getConfigurableElement("observerFrame").setProperty("title", translateString("View.observerFrame.title", "\"Observer Frame\"")).setProperty("size", translateString("View.observerFrame.size", "\"477,463\""));
    mMainView.getConfigurableElement("observerPanel");
    mMainView.getConfigurableElement("invisStars");
    mMainView.getConfigurableElement("starSet");
    mMainView.getConfigurableElement("altPanel");
    mMainView.getConfigurableElement("altLabel").setProperty("text", translateString("View.altLabel.text", "\"Lat:\""));
    mMainView.getConfigurableElement("altSlider");
    mMainView.getConfigurableElement("altValue").setProperty("format", translateString("View.altValue.format", "\"0.0\""));
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("azPanel");
    mMainView.getConfigurableElement("azLabel").setProperty("text", translateString("View.azLabel.text", "\"Lon: \""));
    mMainView.getConfigurableElement("azSlider");
    mMainView.getConfigurableElement("azValue").setProperty("format", translateString("View.azValue.format", "\"0.0\""));
    mMainView.getConfigurableElement("timePanel");
    mMainView.getConfigurableElement("ageLabel").setProperty("text", translateString("View.ageLabel.text", "\"Age: \"")).setProperty("tooltip", translateString("View.ageLabel.tooltip", "\"The time that has elapsed since the stars began shining.\""));
    mMainView.getConfigurableElement("ageSlider").setProperty("tooltip", translateString("View.ageSlider.tooltip", "\"The time that has elapsed since the stars began shining.\""));
    mMainView.getConfigurableElement("galacticFrame").setProperty("title", translateString("View.galacticFrame.title", "\"Star System Frame\"")).setProperty("size", translateString("View.galacticFrame.size", "\"476,465\""));
    mMainView.getConfigurableElement("galaxyMenuBar");
    mMainView.getConfigurableElement("optionsMenu").setProperty("text", translateString("View.optionsMenu.text", "\"Viewing Options\""));
    mMainView.getConfigurableElement("showInvisible").setProperty("text", translateString("View.showInvisible.text", "\"Show Invisible Stars\""));
    mMainView.getConfigurableElement("showBoundaryBox").setProperty("text", translateString("View.showBoundaryBox.text", "\"Show Boundary of Visible Universe\""));
    mMainView.getConfigurableElement("showArrowBox").setProperty("text", translateString("View.showArrowBox.text", "\"Show Line of Sight Arrow\""));
    mMainView.getConfigurableElement("galaxyDrawingPanel3D");
    mMainView.getConfigurableElement("invisGalaxy");
    mMainView.getConfigurableElement("galaxySet");
    mMainView.getConfigurableElement("lineOfSight");
    mMainView.getConfigurableElement("sunBall");
    mMainView.getConfigurableElement("observableUniverse");
    // The superclass locale pass runs after every named element above has been set.
    super.setViewLocale();
  }

  /**
   * This method allows Moodle to communicate with this simulation
   * @return LauncherApplet
   */
  public LauncherApplet initMoodle(){
    LauncherApplet _launcher_Applet = super.initMoodle();
    // A connection is made only when the upload file parameter and all five of ejsapp_id, user_id,
    // context_id, language and username are present; the launcher from the superclass is returned
    // either way.
    if (_launcher_Applet!=null && _launcher_Applet.getParameter("moodle_upload_file") !=null){
      if(_launcher_Applet.getParameter("ejsapp_id")!=null && _launcher_Applet.getParameter("user_id")!=null 
         && _launcher_Applet.getParameter("context_id")!=null && _launcher_Applet.getParameter("language")!=null && _launcher_Applet.getParameter("username")!=null){
        moodle = new MoodleConnection(_launcher_Applet,this);
      }
    }
    return _launcher_Applet;
  }

} // end of class DarkSkyFiniteAgeSimulation
