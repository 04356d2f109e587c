/*
 * Binds the model to its view and sets up the run loop. The constructor registers the codebase and
 * model with the inherited Simulation and creates the LemaitreUniverseView, storing it both here
 * and on the model. It then sets the frame rate and steps per display, resets, and applies a
 * locale. setViewLocale pushes titles, sizes, labels, formats and button images into the named
 * view elements. initMoodle adds a server connection when the applet supplies the required
 * parameters.
 */
package users.berry.timberlake.astronomy.LemaitreUniverse_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class implements a complete simulation with a model, view, and control under an opensourcephysics frame
 */
class LemaitreUniverseSimulation extends Simulation { 
private LemaitreUniverseView mMainView;
/** LemaitreUniverseSimulation constructor */
public LemaitreUniverseSimulation(LemaitreUniverse _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
 super();
 videoUtil = new VideoUtil();
 // Any exception reading the property, such as a security restriction, is treated as not running
 // under EJS.
 try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false);}
 setCodebase(_codebase);
 setModel(_model);
 // Setting the link here means it already exists while the view is being constructed, before the
 // model's own constructor assigns the same value.
 _model._simulation = this;
 mMainView = _model._view = new LemaitreUniverseView(this,_name,_frame);
 setView(_model._view);
 // In applet mode the main window is captured into the applet.
 if (_model._isApplet()) _model._getApplet().captureWindow(_model,"spacetimeFrame");
 // At 20 frames per second with one step per display and dt = 0.01, t advances about 0.2 per
 // second, so the run from 0.5 to 1.5 lasts about 5 seconds.
 setFPS(20);
 setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
 // Both branches leave autoplay off; they differ only in whether it is cleared before or after
 // reset runs.
 if (_autoplayFirst) {
   setAutoplay(false);
   reset();
 } else {
   reset();
   setAutoplay(false);
 }
 recreateDescriptionPanel();
 // An applet locale parameter takes precedence; otherwise the current locale item is applied
 // again.
 if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
 else setLocaleItem(getLocaleItem(),false);
}
/**
 * Two windows: the main spacetimeFrame and the dataFrame that holds the observer readouts.
 */
public List<String> getWindowsList() {List<String> _list = new ArrayList<String>(); _list.add("spacetimeFrame"); _list.add("dataFrame"); return _list;}
public String getMainWindow() {return "spacetimeFrame";}
protected void setViewLocale() {
 // Each named element gets its text, size or images; lookups marked Empty set nothing, and
 // super.setViewLocale runs last.
 mMainView.getConfigurableElement("spacetimeFrame").setProperty("title", "Spacetime Frame").setProperty("size","571,554");
 mMainView.getConfigurableElement("spacetimeMenuBar"); // Empty
 mMainView.getConfigurableElement("optionsMenu").setProperty("text", "Options");
 mMainView.getConfigurableElement("showGrid").setProperty("text", "Show Coordinate Grid");
 mMainView.getConfigurableElement("showTrace").setProperty("text", "Show Observers' Worldlines");
 mMainView.getConfigurableElement("showData").setProperty("text", "Show Observer Data");
 mMainView.getConfigurableElement("spacetimePanel"); // Empty
 mMainView.getConfigurableElement("rotateX"); // Empty
 mMainView.getConfigurableElement("observerA"); // Empty
 mMainView.getConfigurableElement("observerB"); // Empty
 mMainView.getConfigurableElement("traceA"); // Empty
 mMainView.getConfigurableElement("traceB"); // Empty
 mMainView.getConfigurableElement("sphericalSpacetime"); // Empty
 mMainView.getConfigurableElement("bottomPanel"); // Empty
 mMainView.getConfigurableElement("buttonPanel"); // Empty
 mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
 mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif");
 mMainView.getConfigurableElement("timePanel"); // Empty
 mMainView.getConfigurableElement("timeLabel").setProperty("text", "            Time Coordinate: ");
 mMainView.getConfigurableElement("timeValue"); // Empty
 mMainView.getConfigurableElement("aPanel"); // Empty
 mMainView.getConfigurableElement("rAlabel").setProperty("text", "    r_A : ");
 // The pattern shows two decimals, e.g. 0.5 as 0.50.
 mMainView.getConfigurableElement("aField").setProperty("format","0.00");
 mMainView.getConfigurableElement("aSlider"); // Empty
 mMainView.getConfigurableElement("bPanel"); // Empty
 mMainView.getConfigurableElement("rBlabel").setProperty("text", "    r_B : ");
 mMainView.getConfigurableElement("bSlider"); // Empty
 mMainView.getConfigurableElement("bValue").setProperty("format","0.00");
 mMainView.getConfigurableElement("dataFrame").setProperty("title", "Observer Data").setProperty("size","396,150");
 mMainView.getConfigurableElement("elapsedTimeA"); // Empty
 mMainView.getConfigurableElement("ptimeLabelA").setProperty("text", " Elapsed Time for Observer A: ");
 mMainView.getConfigurableElement("ptimeValueA"); // Empty
 mMainView.getConfigurableElement("elapsedTimeB"); // Empty
 mMainView.getConfigurableElement("ptimeLabelB").setProperty("text", "  Elapsed Time for Observer B: ");
 mMainView.getConfigurableElement("ptimeValueB"); // Empty
 mMainView.getConfigurableElement("separationPanel"); // Empty
 mMainView.getConfigurableElement("separationLabel").setProperty("text", "                  Spatial Separation: ");
 mMainView.getConfigurableElement("separationValue"); // Empty
 super.setViewLocale();
}
// begin Moodle-specific changes 
public LauncherApplet initMoodle() {
	LauncherApplet launcherApplet = super.initMoodle();
	// A connection is created only when the applet exists and all six parameters are present;
	// otherwise the field is left unchanged, and the applet, possibly null, is still returned.
	if (launcherApplet != null &&
			launcherApplet.getParameter("moodle_upload_file") != null &&
			launcherApplet.getParameter("ejsapp_id") != null &&
			launcherApplet.getParameter("user_id") != null &&
			launcherApplet.getParameter("context_id") != null &&
			launcherApplet.getParameter("language") != null &&
			launcherApplet.getParameter("username") != null)
		moodle = new MoodleConnection(launcherApplet, this);
	return launcherApplet;
}
// end Moodle-specific changes 
}
