/*
 * Connects the star model to its view and performs the standard simulation setup. The constructor
 * links model, simulation and view both ways and, for an applet, captures the observer window. It
 * then sets 20 frames per second, resets with autoplay left off, rebuilds the description panel
 * and applies a locale. setViewLocale pushes translated titles, labels and number formats into
 * named view elements before deferring to the superclass. getWindowsList and getMainWindow name
 * the two frames, and initMoodle opens a connection only when every required applet parameter is
 * present.
 */
package users.berry.timberlake.astronomy.StarSystemModels_pkg;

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
 * StarSystemModelsSimulation extends Simulation
 */
@SuppressWarnings("all")
class StarSystemModelsSimulation extends Simulation  {
  /**
   * The main view, also stored in the model's _view field and used by setViewLocale.
   */
  private StarSystemModelsView mMainView;

  public StarSystemModelsSimulation(StarSystemModels _model, String _windowsToOpen, Frame _caller, URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    try {
      // The osp_ejs property equal to "true" marks running under the authoring tool. An exception
      // while reading it falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc_) { setUnderEjs(false); }
    setCodebase(_codeBase);
        // The model gets _simulation and _view before reset runs below, so model code executed
        // during the reset can reach them.
        setModel(_model);
        _model._simulation = this;
        mMainView = new StarSystemModelsView(this,_windowsToOpen,_caller);
        _model._view = mMainView;
        setView(mMainView);

    // Inside an applet, the observer frame is captured into the applet's own display.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"observerFrame");
      setFPS(20);
      setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Both branches leave autoplay off; they differ only in whether it is cleared before or
      // after reset.
      if (_autoplayFirst) {
      setAutoplay(false);
      reset();
      } else {
      reset();
      setAutoplay(false);
      }
    recreateDescriptionPanel();
    // The applet's "locale" parameter wins when present; otherwise the simulation's current locale
    // item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) 
          setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
        else
          setLocaleItem(getLocaleItem(),false);
  }

  public List<String> getWindowsList(){
    // Builds a new list on each call, so callers may modify it without affecting later calls.
    List<String> res = new ArrayList<String>();
      res.add("observerFrame");
      res.add("galacticFrame");
      return res;
  }

  public String getMainWindow(){
    // The same frame that getModelPane returns and that an applet captures.
    return "observerFrame";
  }

  // applies the translated texts to the view elements
  protected void setViewLocale() {
    // observerFrame:
    mMainView.getConfigurableElement("observerFrame")
      .setProperty("title", translateString("View.observerFrame.title","\"Observer Frame\""))
      .setProperty("size", translateString("View.observerFrame.size","\"477,463\""));
    // observerPanel:
    mMainView.getConfigurableElement("observerPanel");
    // starSet:
    mMainView.getConfigurableElement("starSet");
    // celSphere:
    mMainView.getConfigurableElement("celSphere");
    // starRotate:
    mMainView.getConfigurableElement("starRotate");
    // starSetBiplane:
    mMainView.getConfigurableElement("starSetBiplane");
    // observerMenu:
    mMainView.getConfigurableElement("observerMenu");
    // starDistributionMenu:
    mMainView.getConfigurableElement("starDistributionMenu")
      .setProperty("text", translateString("View.starDistributionMenu.text","\"Star System Model\""));
    // keplerBox:
    mMainView.getConfigurableElement("keplerBox")
      .setProperty("text", translateString("View.keplerBox.text","\"Kepler Ring\""));
    // girdleBox:
    mMainView.getConfigurableElement("girdleBox")
      .setProperty("text", translateString("View.girdleBox.text","\"Gassendi Girdle\""));
    // stukeleyBox:
    mMainView.getConfigurableElement("stukeleyBox")
      .setProperty("text", translateString("View.stukeleyBox.text","\"Stukeley Clusters\""));
    // planeButton:
    mMainView.getConfigurableElement("planeButton")
      .setProperty("text", translateString("View.planeButton.text","\"Wright Plane\""));
    // sphereButton:
    mMainView.getConfigurableElement("sphereButton")
      .setProperty("text", translateString("View.sphereButton.text","\"Wright Sphere\""));
    // ringButton:
    mMainView.getConfigurableElement("ringButton")
      .setProperty("text", translateString("View.ringButton.text","\"Wright's Ring\""));
    // diskButton:
    mMainView.getConfigurableElement("diskButton")
      .setProperty("text", translateString("View.diskButton.text","\"Kant/Lambert Disk\""));
    // biplaneBox:
    mMainView.getConfigurableElement("biplaneBox")
      .setProperty("text", translateString("View.biplaneBox.text","\"Herschel Split Plane\""));
    // doubleRingButton:
    mMainView.getConfigurableElement("doubleRingButton")
      .setProperty("text", translateString("View.doubleRingButton.text","\"John Herschel's Double Ring\""));
    // testBox:
    mMainView.getConfigurableElement("testBox")
      .setProperty("text", translateString("View.testBox.text","\"Test Distribution\""));
    // azPanel:
    mMainView.getConfigurableElement("azPanel");
    // azLabel:
    mMainView.getConfigurableElement("azLabel")
      .setProperty("text", translateString("View.azLabel.text","\"Lon: \""));
    // azSlider:
    mMainView.getConfigurableElement("azSlider");
    // azValue:
    mMainView.getConfigurableElement("azValue")
      .setProperty("format", translateString("View.azValue.format","\"0.0\""));
    // altPanel:
    mMainView.getConfigurableElement("altPanel");
    // altLabel:
    mMainView.getConfigurableElement("altLabel")
      .setProperty("text", translateString("View.altLabel.text","\"Lat:\""));
    // altSlider:
    mMainView.getConfigurableElement("altSlider");
    // altValue:
    mMainView.getConfigurableElement("altValue")
      .setProperty("format", translateString("View.altValue.format","\"0.0\""));
    // galacticFrame:
    mMainView.getConfigurableElement("galacticFrame")
      .setProperty("title", translateString("View.galacticFrame.title","\"Star System Frame\""))
      .setProperty("size", translateString("View.galacticFrame.size","\"476,465\""));
    // galaxyDrawingPanel3D:
    mMainView.getConfigurableElement("galaxyDrawingPanel3D");
    // galaxySet:
    mMainView.getConfigurableElement("galaxySet");
    // lineOfSight:
    mMainView.getConfigurableElement("lineOfSight");
    // sunBall:
    mMainView.getConfigurableElement("sunBall");
    // galaxySphere:
    mMainView.getConfigurableElement("galaxySphere");
    // galaxyStarRotate:
    mMainView.getConfigurableElement("galaxyStarRotate");
    // galaxySetBiplane:
    mMainView.getConfigurableElement("galaxySetBiplane");
    // Each translateString call pairs a resource key with a quoted default text. Elements looked
    // up without setProperty get nothing here. The superclass call comes last, after these element
    // texts are set.
    super.setViewLocale();
  }

  @Override
  public LauncherApplet initMoodle() {
        // The superclass may return null. A connection is created only when the applet exists and
        // moodle_upload_file, ejsapp_id, user_id, context_id, language and username are all
        // present; otherwise the field is left unchanged, and the applet is returned either way.
        LauncherApplet thisapplet=super.initMoodle();
        if (thisapplet != null && thisapplet.getParameter("moodle_upload_file") != null && thisapplet.getParameter("ejsapp_id") != null && thisapplet.getParameter("user_id") != null
                   && thisapplet.getParameter("context_id") != null  && thisapplet.getParameter("language") != null && thisapplet.getParameter("username") != null)
           moodle=new MoodleConnection(thisapplet,this);  
        return thisapplet;
  }

} // End of StarSystemModelsSimulation class
