/*
 * Connects the EinsteinUniverse model to its view inside the Ejs Simulation driver. The
 * constructor runs in a fixed order: it registers the model, creates the view, writes both
 * references back into the model, and sets the frame rate and steps per display before the single
 * reset, so the reset sees a fully wired model and view. setViewLocale pushes fixed English
 * titles, labels, button images and number formats into named view elements. initMoodle opens a
 * MoodleConnection only when the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class EinsteinUniverseSimulation extends Simulation {

	private EinsteinUniverseView mMainView;

	/**
	* Constructor EinsteinUniverseSimulation
	*/
	public EinsteinUniverseSimulation(EinsteinUniverse _model,String _name,Frame _parent,java.net.URL _codebase,boolean _autoplayFirst) {
		videoUtil = new VideoUtil();
		// Any exception while reading the property falls back to not running under Ejs.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception ignored) { setUnderEjs(false); };
		setCodebase(_codebase);
		setModel(_model);
		// Writing _simulation and _view here is what makes the model's _getSimulation and _getView
		// return non-null after its constructor finishes.
		_model._simulation = this;
		mMainView = new EinsteinUniverseView(this, _name, _parent);
		_model._view = mMainView;
		setView(_model._view);
		// In applet mode the applet captures the window under the same name that getMainWindow
		// returns.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model, "spacetimeFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches turn autoplay off and reset once; they differ only in whether autoplay is
		// switched off before or after the reset.
		if(_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// An applet locale parameter overrides the current locale item; otherwise the current item
		// is applied again.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * These names must match the frame element ids configured in setViewLocale.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> windowNames = new java.util.ArrayList<String>();
		windowNames.add("spacetimeFrame"); windowNames.add("dataFrame");
		return windowNames;
	}

	public String getMainWindow() {
		return "spacetimeFrame";
	}

	protected void setViewLocale() {
		// Calls without setProperty only look an element up, while setProperty chains on the
		// element it returns. Sizes are "width,height" strings, and 571,554 matches
		// _getEjsAppletDimension.
		mMainView.getConfigurableElement("spacetimeFrame").setProperty("title", "Spacetime Frame").setProperty("size", "571,554");
		mMainView.getConfigurableElement("spacetimeMenuBar");
		mMainView.getConfigurableElement("optionsMenu").setProperty("text", "Options");
		mMainView.getConfigurableElement("showGrid").setProperty("text", "Show Coordinate Grid");
		mMainView.getConfigurableElement("showTrace").setProperty("text", "Show Observers' Worldlines");
		mMainView.getConfigurableElement("showLight").setProperty("text", "Show Worldlines of Light from B");
		mMainView.getConfigurableElement("showData").setProperty("text", "Show Observer Data");
		mMainView.getConfigurableElement("spacetimePanel");
		mMainView.getConfigurableElement("observerA");
		mMainView.getConfigurableElement("cylindricalSpacetime");
		mMainView.getConfigurableElement("observerB");
		mMainView.getConfigurableElement("traceA");
		mMainView.getConfigurableElement("traceB");
		mMainView.getConfigurableElement("lightRay1");
		mMainView.getConfigurableElement("lightRay2");
		mMainView.getConfigurableElement("bottomPanel");
		mMainView.getConfigurableElement("buttonPanel");
		mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif");
		mMainView.getConfigurableElement("timePanel");
		mMainView.getConfigurableElement("timeLabel").setProperty("text", "            Time Coordinate: ");
		mMainView.getConfigurableElement("timeValue");
		mMainView.getConfigurableElement("aPanel");
		mMainView.getConfigurableElement("rAlabel").setProperty("text", "    r_A : ");
		// The 0.00 pattern shows the slider values with two decimals.
		mMainView.getConfigurableElement("aField").setProperty("format", "0.00");
		mMainView.getConfigurableElement("aSlider");
		mMainView.getConfigurableElement("bPanel");
		mMainView.getConfigurableElement("rBlabel").setProperty("text", "    r_B : ");
		mMainView.getConfigurableElement("bSlider");
		mMainView.getConfigurableElement("bValue").setProperty("format", "0.00");
		mMainView.getConfigurableElement("dataFrame").setProperty("title", "Observer Data").setProperty("size", "396,150");
		mMainView.getConfigurableElement("elapsedTimeA");
		mMainView.getConfigurableElement("ptimeLabelA").setProperty("text", " Elapsed Time for Observer A: ");
		mMainView.getConfigurableElement("ptimeValueA");
		mMainView.getConfigurableElement("elapsedTimeB");
		mMainView.getConfigurableElement("ptimeLabelB").setProperty("text", "  Elapsed Time for Observer B: ");
		mMainView.getConfigurableElement("ptimeValueB");
		mMainView.getConfigurableElement("separationPanel");
		mMainView.getConfigurableElement("separationLabel").setProperty("text", "                  Spatial Separation: ");
		mMainView.getConfigurableElement("separationValue");
		// The texts specific to this simulation are set first, and the base class then finishes
		// its own locale handling.
		super.setViewLocale();
	}

	public LauncherApplet initMoodle() {
		LauncherApplet applet = super.initMoodle();
		// All six parameters must be present. If any is missing, or there is no applet, no
		// connection is created here and moodle keeps whatever value the base call left.
		if(applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
			moodle = new MoodleConnection(applet, this);
		}
		return applet;
	}

}
