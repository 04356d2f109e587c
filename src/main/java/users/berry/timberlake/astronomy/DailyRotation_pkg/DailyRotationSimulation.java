/*
 * Builds the runtime for a DailyRotation model: it links the model, this simulation and a new
 * view, then sets the frame rate and step count, resets, and applies a locale. setViewLocale
 * pushes translated titles, sizes, labels and images into named elements of two windows.
 * initMoodle adds a Moodle connection only when an applet supplies all six required parameters.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class DailyRotationSimulation extends Simulation {
	/**
	 * The single view created in the constructor, also used by setViewLocale.
	 */
	private DailyRotationView mMainView;

	public DailyRotationSimulation(final DailyRotation _model, final String _windowName, Frame _frame, java.net.URL _codebase, final boolean _autoplayFirst) {
		super();
		videoUtil=new VideoUtilClass();
		try {
			// getProperty may throw SecurityException in a restricted runtime, in which case the
			// simulation is treated as not running under Ejs.
			this.setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
		} catch (Exception e) {
			this.setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// Writing _simulation and _view back onto the model lets the model's _getSimulation and
		// _getView return these objects.
		_model._simulation = DailyRotationSimulation.this;
		mMainView = new DailyRotationView(DailyRotationSimulation.this,_windowName,_frame);
		_model._view = mMainView;
		setView(_model._view);
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model,"drawingFrame");
		// At 20 frames per second with one step per frame, a 0.02 rad step gives about 0.4 rad per
		// second.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches disable autoplay and reset; they differ only in the order of these calls.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			this.setAutoplay(false);
		}
		recreateDescriptionPanel();
		// An applet's locale parameter takes precedence; otherwise the current locale item is
		// applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(this.getLocaleItem(),false);
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("drawingFrame");
		list.add("drawingFrame2");
		return list;
	}

	@Override
	public String getMainWindow() { return "drawingFrame"; }

	@Override
	protected void setViewLocale() {
		// Each translateString call falls back to its second argument when no translation exists
		// for the key.
		mMainView.getConfigurableElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","Frame")).setProperty("size",translateString("View.drawingFrame.size","\"572,516\""));
			mMainView.getConfigurableElement("drawingPanel");
			mMainView.getConfigurableElement("Erad");
			mMainView.getConfigurableElement("Earth");
			mMainView.getConfigurableElement("horizon");
			mMainView.getConfigurableElement("CS").setProperty("text",translateString("View.CS.text","CS"));
			mMainView.getConfigurableElement("E").setProperty("text",translateString("View.E.text","E"));
			mMainView.getConfigurableElement("stars");
			mMainView.getConfigurableElement("specialStar");
			mMainView.getConfigurableElement("bottomPanel");
			mMainView.getConfigurableElement("buttonsPanel");
			mMainView.getConfigurableElement("startStopButton").setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
			mMainView.getConfigurableElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
			mMainView.getConfigurableElement("boxPanel");
			mMainView.getConfigurableElement("earthMovesRadio").setProperty("text",translateString("View.earthMovesRadio.text","\"Rotating Earth\""));
			mMainView.getConfigurableElement("starsMoveRadio").setProperty("text",translateString("View.starsMoveRadio.text","\"Rotating Stars\""));
		mMainView.getConfigurableElement("drawingFrame2").setProperty("title",translateString("View.drawingFrame2.title","Frame")).setProperty("size",translateString("View.drawingFrame2.size","\"1216,153\""));
			mMainView.getConfigurableElement("drawingPanel2");
			mMainView.getConfigurableElement("skyViewStars");
			mMainView.getConfigurableElement("skyViewSpecial");
			mMainView.getConfigurableElement("West").setProperty("text",translateString("View.West.text","West"));
			mMainView.getConfigurableElement("WestARrow");
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initMoodle()
            {
        // A null applet is returned unchanged.
        LauncherApplet applet = super.initMoodle();
        if (applet==null) return applet;
        // All six parameters must be non-null; if any is missing, no connection is created and the
        // applet is still returned.
        if (applet.getParameter("moodle_upload_file")!=null &&
           applet.getParameter("ejsapp_id")!=null &&
           applet.getParameter("user_id")!=null &&
           applet.getParameter("context_id")!=null &&
           applet.getParameter("language")!=null &&
           applet.getParameter("username")!=null)
            moodle = new org.colos.ejs.library.MoodleConnection(applet, this);
        return applet;
    }

}
