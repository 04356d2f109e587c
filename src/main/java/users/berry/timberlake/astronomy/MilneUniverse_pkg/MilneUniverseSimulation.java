/*
 * Wires a MilneUniverse model to its view and starts it running. The constructor links model,
 * simulation and view to each other, sets 20 frames per second, resets, and applies a locale.
 * setViewLocale fills in the titles, sizes, images and labels of the named view elements, then
 * calls the superclass step. initMoodle opens a connection only when all six listed applet
 * parameters are present.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class MilneUniverseSimulation extends Simulation {
	private MilneUniverseView mMainView;
	
	public MilneUniverseSimulation(MilneUniverse _model, String _windowName, java.awt.Frame _frame, URL _codeBase, boolean _autoplayFirst) {
		super(); videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		try {
			// Any exception while reading the property leaves the flag false.
			this.setUnderEjs("true".equals( java.lang.System.getProperty("osp_ejs")));
		} catch (Exception e) { this.setUnderEjs(false); }
		this.setCodebase(_codeBase);

  	this.setModel(_model);
  	// The model's _simulation and _view are assigned here, before setView and reset run, so code
  	// reached from reset can already use them.
  	_model._simulation = this;
  	_model._view = mMainView = new MilneUniverseView(this, _windowName, _frame);
  	this.setView(_model._view);
  	// In an applet, the universeFrame window is captured into the applet instead of standing
  	// alone.
  	if (_model._isApplet()){
  		_model._getApplet().captureWindow(_model, "universeFrame");
  	}
  	this.setFPS(20);
  	this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  	// Both branches leave autoplay off and call reset; they differ only in whether autoplay is set
  	// before or after the reset.
  	if (_autoplayFirst) {
  		this.setAutoplay(false);
  		reset();
  	}
  	else {   reset(); this.setAutoplay(false);	}
  	this.recreateDescriptionPanel();
		// A "locale" applet parameter wins; otherwise the current locale item is applied again.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null)
				this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else this.setLocaleItem(this.getLocaleItem(), false);
	}

	@Override
	public java.util.List<String> getWindowsList() {
		// Names of the two windows the view defines; universeFrame is also the main window.
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("universeFrame");
		list.add("plotFrame");
		return list;
	}

	@Override
	public String getMainWindow(){ return "universeFrame"; }

	@Override
	protected void setViewLocale(){
		mMainView.getConfigurableElement("universeFrame")
			.setProperty("title", "Universe Frame")
			.setProperty("size", "544,441");
		mMainView.getConfigurableElement("drawingPanel3D");
		mMainView.getConfigurableElement("referenceGalaxy");
		mMainView.getConfigurableElement("galaxySet");
		mMainView.getConfigurableElement("buttonsPanel");
		mMainView.getConfigurableElement("playPauseButton")
			.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("resetButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		mMainView.getConfigurableElement("timeLabel")
			.setProperty("text", " Time (millions of years): ");
		mMainView.getConfigurableElement("timeValue")
			.setProperty("format", "0.0");
		mMainView.getConfigurableElement("plotFrame")
			.setProperty("title", "Distance-Velocity Plot")
			.setProperty("size", "549,350");
		mMainView.getConfigurableElement("plottingPanel")
			.setProperty("titleX", "Distance (Mpc)")
			.setProperty("titleY", "Radial Velocity (km/s)");
		mMainView.getConfigurableElement("dataSet");
		// Called last, after the properties above are set.
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initMoodle() {
		LauncherApplet applet = super.initMoodle();
		// The connection is created only if the applet exists and none of the six parameters is
		// null.
		if (applet != null &&
				applet.getParameter("moodle_upload_file") != null &&
				applet.getParameter("ejsapp_id") != null &&
				applet.getParameter("user_id") != null &&
				applet.getParameter("context_id") != null &&
				applet.getParameter("language") != null &&
				applet.getParameter("username") != null) {
			moodle = new org.colos.ejs.library.MoodleConnection(applet, this);
		}
		return applet;
	}
} // End of MilneUniverseSimulation class
