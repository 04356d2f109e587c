/*
 * Connects the model to its view and configures how the simulation runs. The constructor registers
 * the model and builds the view, storing it in both the model and mMainView. It sets the frame
 * rate and steps per display, resets with autoplay off, adds the description page and applies a
 * locale. setViewLocale writes the displayed titles, tooltips, formats and images onto named view
 * elements and then defers to the superclass. initMoodle adds a Moodle connection only when the
 * applet carries all six required parameters.
 */
package users.berry.timberlake.astronomy.LeavittCepheidVariables_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;

class LeavittCepheidVariablesSimulation extends Simulation {
  private LeavittCepheidVariablesView mMainView;

  public LeavittCepheidVariablesSimulation(
    LeavittCepheidVariables _model,
    String _windowName, Frame mainFrame,
    URL _ejsCodeBaseURL,
    boolean _autoplayFirst
  ) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try { 
      // The osp_ejs property is the same one the model checks to detect the EJS environment. Any
      // exception while reading it falls back to not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_ejsCodeBaseURL);
    setModel(_model);
    // This field is assigned here, before the view is built below, rather than waiting for the
    // model constructor's own assignment after this constructor returns.
    _model._simulation = this;
    // A single view instance is shared through mMainView, used by setViewLocale, and the model's
    // _view field, returned by _getView.
    mMainView = _model._view = new LeavittCepheidVariablesView(this,_windowName,mainFrame);
    setView (_model._view);
                    // Only when the model runs as an applet is photographFrame captured by that
                    // applet.
                    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "photographFrame");
                    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and one reset. They differ only in whether autoplay is
    // switched off before or after the reset.
    if (_autoplayFirst)  {
      setAutoplay(false);
      reset();
    }
    else  {
      reset();
      setAutoplay(false);
    }
    // Adds the description page registered as CepheidDescription with a 693 by 325 size. The panel
    // is then rebuilt so it includes that page.
    addDescriptionPage("CepheidDescription",693,325,true);
    recreateDescriptionPanel();
    // An applet locale parameter takes precedence. Otherwise the current locale item is reapplied
    // so the view texts get set.
    if ( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null) ) {
      org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale"));
      setLocaleItem(localeItem,false);
    }
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Lists the two frames, photographFrame and plotFrame, and getMainWindow names the first as the
   * main window.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("photographFrame");
    list.add("plotFrame");
    return list;
  }

  public String getMainWindow() {
    return "photographFrame";
  }

  /**
   * Each name must match an element in the view, and each chained setProperty sets one displayed
   * attribute. Lookups with no chained call set nothing here.
   */
  protected void setViewLocale() {
                  mMainView.getConfigurableElement("photographFrame")
        .setProperty("title","Photographic Negative Frame")
        .setProperty("size","475,481")
                ;
        mMainView.getConfigurableElement("photographMenuBar")
                ;
        mMainView.getConfigurableElement("photographMenu")
        .setProperty("text","Options")
                ;
        mMainView.getConfigurableElement("measureBox")
        .setProperty("text","Display Magnitude Measuring Tool")
                ;
        mMainView.getConfigurableElement("showPlotBox")
        .setProperty("text","Show Light Curve Plot")
                ;
        mMainView.getConfigurableElement("photographView")
                ;
        mMainView.getConfigurableElement("starSet")
                ;
        mMainView.getConfigurableElement("variable")
                ;
        mMainView.getConfigurableElement("measurementCircle")
                ;
        mMainView.getConfigurableElement("bottomPanel")
                ;
        mMainView.getConfigurableElement("slidersPanel")
                ;
        mMainView.getConfigurableElement("timeSection")
                ;
        mMainView.getConfigurableElement("tSlider")
        .setProperty("tooltip","Time (in days)")
                ;
        // The format 0 shows the day as a whole number, while rValue uses 0.0 and tmodField uses
        // 0.000 for finer values.
        mMainView.getConfigurableElement("tValue")
        .setProperty("format","0")
        .setProperty("tooltip","Time (in days)")
                ;
        mMainView.getConfigurableElement("tLabel")
        .setProperty("text","  Day: ")
        .setProperty("tooltip","Time (in days)")
                ;
        mMainView.getConfigurableElement("rPanel")
                ;
        mMainView.getConfigurableElement("rLabel")
        .setProperty("text","     m: ")
        .setProperty("tooltip","Magnitude for measurement circle.")
                ;
        mMainView.getConfigurableElement("rSlider")
        .setProperty("tooltip","Magnitude for measurement circle.")
                ;
        mMainView.getConfigurableElement("rValue")
        .setProperty("format","0.0")
        .setProperty("tooltip","Magnitude for measurement circle.")
                ;
        mMainView.getConfigurableElement("buttonsSection")
                ;
        // imageOn and imageOff give the button's two states the play and pause icons.
        mMainView.getConfigurableElement("playPauseButton")
        .setProperty("tooltip","Play/pause simulation.")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
                ;
        mMainView.getConfigurableElement("resetButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("tooltip","Reset simulations (generates new star field).")
                ;
        mMainView.getConfigurableElement("stepButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("tooltip","Step forward by one day.")
                ;
        mMainView.getConfigurableElement("backButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
        .setProperty("tooltip","Step back by one day.")
                ;
        // The light-curve frame gets its own title and size, separate from photographFrame.
        mMainView.getConfigurableElement("plotFrame")
        .setProperty("title","Light Curve Frame")
        .setProperty("size","486,447")
                ;
        mMainView.getConfigurableElement("plotPanel")
        .setProperty("titleX","Time (days)")
        .setProperty("titleY","m")
                ;
        mMainView.getConfigurableElement("vardata")
                ;
        mMainView.getConfigurableElement("plotBottomPanel")
                ;
        mMainView.getConfigurableElement("tmodPanel")
                ;
        mMainView.getConfigurableElement("tmodLabel")
        .setProperty("text"," Period: ")
        .setProperty("tooltip","Test period (in days).")
                ;
        mMainView.getConfigurableElement("tmodSlider")
        .setProperty("tooltip","Test period (in days).")
                ;
        mMainView.getConfigurableElement("tmodField")
        .setProperty("format","0.000")
        .setProperty("tooltip","Test period (in days).")
                ;
        mMainView.getConfigurableElement("tvalPanel")
                ;
        mMainView.getConfigurableElement("minLabel")
        .setProperty("text"," Min: ")
        .setProperty("tooltip","Minimum period for slider (days).")
                ;
        mMainView.getConfigurableElement("tshort")
        .setProperty("tooltip","Minimum period for slider (days).")
                ;
        mMainView.getConfigurableElement("maxLabel")
        .setProperty("text"," Max: ")
        .setProperty("tooltip","Maximum period for slider (days).")
                ;
        mMainView.getConfigurableElement("tlong")
        .setProperty("tooltip","Maximum period for slider (days).")
                ;
    // The superclass call runs after every element's properties are set.
    super.setViewLocale();
  }

  public LauncherApplet initMoodle() {
    LauncherApplet moodleApplet = super.initMoodle();
    // Any single missing parameter leaves moodle unassigned, but the applet from the superclass is
    // returned either way.
    if ( (moodleApplet!=null) && 
         (moodleApplet.getParameter("moodle_upload_file")!=null) &&
         (moodleApplet.getParameter("ejsapp_id")!=null) && 
         (moodleApplet.getParameter("user_id")!=null) &&
         (moodleApplet.getParameter("context_id")!=null) &&
         (moodleApplet.getParameter("language")!=null) &&
         (moodleApplet.getParameter("username")!=null) 
       ) {
      moodle = new org.colos.ejs.library.MoodleConnection(moodleApplet,this);
    }
    return moodleApplet;
  }
} // end of class
