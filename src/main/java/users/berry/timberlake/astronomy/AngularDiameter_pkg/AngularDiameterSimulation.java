/*
 * Builds the simulation for the AngularDiameter model and links the model, the simulation and the
 * view. The constructor connects them in both directions, sets the frame rate and the steps per
 * display, resets, and then chooses a locale. The single window "drawingFrame" is both the whole
 * window list and the main window. setViewLocale sets that frame's title and size and the label
 * texts, then leaves the rest to the parent class.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class AngularDiameterSimulation extends Simulation {
	private AngularDiameterView mMainView;
	
	public AngularDiameterSimulation(AngularDiameter _model, String _windowName, java.awt.Frame _frame, URL _codeBase, boolean _autoplayFirst) {
		super(); videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		// If the osp_ejs system property cannot be read, the simulation counts as not running
		// under EJS rather than failing.
		try {
			this.setUnderEjs("true".equals( java.lang.System.getProperty("osp_ejs")));
		} catch (Exception e) { this.setUnderEjs(false); }
		this.setCodebase(_codeBase);

  	this.setModel(_model);
  	// Both model fields are set here, before setView, so the model's _getSimulation and _getView
  	// already return these objects while the rest of this constructor runs.
  	_model._simulation = this;
  	_model._view = mMainView = new AngularDiameterView(this, _windowName, _frame);
  	this.setView(_model._view);
  	if (_model._isApplet()){
  		_model._getApplet().captureWindow(_model, "drawingFrame");
  	}
  	this.setFPS(20);
  	this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  	// Both branches turn autoplay off and reset; they differ only in whether autoplay is cleared
  	// before or after the reset.
  	if (_autoplayFirst) {
  		this.setAutoplay(false);
  		reset();
  	}
  	else {   reset(); this.setAutoplay(false);	}
  	this.recreateDescriptionPanel();
		// An applet's "locale" parameter wins; otherwise the current locale item is applied again,
		// so setViewLocale still runs.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null)
				this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else this.setLocaleItem(this.getLocaleItem(), false);
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}

	@Override
	public String getMainWindow(){ return "drawingFrame"; }

	@Override
	protected void setViewLocale(){
		mMainView.getConfigurableElement("drawingFrame")
			.setProperty("title", "Frame")
			.setProperty("size", "1198,391");
		mMainView.getConfigurableElement("drawingPanel");
		mMainView.getConfigurableElement("SunRay1");
		mMainView.getConfigurableElement("SunRay2");
		mMainView.getConfigurableElement("Sun");
		mMainView.getConfigurableElement("buttonsPanel");
		mMainView.getConfigurableElement("rLabel")
			.setProperty("text", "Distance to Object (in Earth Diameters) = ");
		mMainView.getConfigurableElement("rSlider");
		mMainView.getConfigurableElement("rValue");
		mMainView.getConfigurableElement("dLabel")
			.setProperty("text", "Diameter of Object (in Earth Diameters) = ");
		mMainView.getConfigurableElement("dSlider");
		mMainView.getConfigurableElement("dValue");
		mMainView.getConfigurableElement("theta")
			.setProperty("text", "Angular Diameter (in Degrees) =");
		mMainView.getConfigurableElement("thetaval");
		mMainView.getConfigurableElement("fixedBox")
			.setProperty("text", "Keep Angular Diameter Fixed");
		super.setViewLocale();
	}
} // End of AngularDiameterSimulation class
