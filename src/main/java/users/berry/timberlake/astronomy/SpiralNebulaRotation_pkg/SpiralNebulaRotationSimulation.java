/*
 * Connects the SpiralNebulaRotation model to its single-window view within the simulation
 * framework. The constructor links the model, this simulation and the view, sets the frame rate,
 * resets, adds the "Intro Page" description and applies a locale. setViewLocale sets fixed titles,
 * image files, button and label texts and tooltips on the named view elements, then hands over to
 * the superclass. initMoodle opens a Moodle connection only when all six applet parameters are
 * present.
 */
package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class SpiralNebulaRotationSimulation extends Simulation {

	private SpiralNebulaRotationView mMainView;

	public SpiralNebulaRotationSimulation(SpiralNebulaRotation _model, String name, Frame ejsFrame, URL _codebase, 
			boolean _autoplayFirst) {
			videoUtil = new VideoUtil();

		try { setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exe) { setUnderEjs (false); }

		setCodebase (_codebase);
		setModel (_model);
		// Set before the view is built, since the view constructor is handed this simulation.
		_model._simulation = this;

		mMainView = new SpiralNebulaRotationView (this, name, ejsFrame);
		_model._view = mMainView;
		setView (mMainView);
		// "nebulaFrame" here must match getMainWindow and the single name in getWindowsList.
		if (_model._isApplet()) _model._getApplet().captureWindow (_model,"nebulaFrame");

		setFPS (20);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		
		// With _autoplayFirst autoplay is switched off before reset() runs; otherwise reset() runs
		// first.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();	
		} 
		else {
			reset();	
			setAutoplay(false);
		}
		// "Intro Page" is the same name the model and the applet register with _addHtmlPageInfo.
		addDescriptionPage ("Intro Page",693,325,true);

		recreateDescriptionPanel();
		// An applet "locale" parameter wins; otherwise the current locale item is applied again.
		if ( (_model._getApplet() != null) && 
				(_model._getApplet().getParameter("locale") != null) ) {
			this.setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else this.setLocaleItem (getLocaleItem(),false); 
	} 

	public List<String> getWindowsList () {
		List<String> mWindowsList = new ArrayList<String>();
		mWindowsList.add("nebulaFrame");
		return mWindowsList;
	};

	/**
	* Returns the main window
	*/
	public String getMainWindow () { return "nebulaFrame"; }

	/**
	* Applies the locale-dependent properties to the view elements
	*/
	protected void setViewLocale() {
		// The size 527,531 equals the model's _getEjsAppletDimension.
		mMainView.getConfigurableElement("nebulaFrame")
			.setProperty("title","Nebula Frame")
			.setProperty("size","527,531")
			;  
		mMainView.getConfigurableElement("nebulaPanel");
		// The two images m101_1.jpg and m101_2.jpg are both listed in the model's
		// _getEjsResources.
		mMainView.getConfigurableElement("nebula")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_1.jpg")
			;  
		mMainView.getConfigurableElement("firstLabel")
			.setProperty("text","1")
			;  
		mMainView.getConfigurableElement("bigRotation")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_2.jpg")
			;  
		mMainView.getConfigurableElement("distanceFromCenter");
		mMainView.getConfigurableElement("secondLabel")
			.setProperty("text","2")
			;  
		mMainView.getConfigurableElement("displacement");
		mMainView.getConfigurableElement("bottomPanel");
		mMainView.getConfigurableElement("controlPanel");
		mMainView.getConfigurableElement("blinkButton")
			.setProperty("text","Blink")
			;  
		// The label and its value field share one tooltip, as do the distance label and value
		// below.
		mMainView.getConfigurableElement("lengthLabel")
			.setProperty("text","  Displacement: ")
			.setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).")
			;  
		mMainView.getConfigurableElement("lengthValue")
			.setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).")
			;  
		mMainView.getConfigurableElement("distanceLabel")
			.setProperty("text","   Distance from Center: ")
			.setProperty("tooltip","Length of the (red) position vector (in arbitrary units).")
			;  
		mMainView.getConfigurableElement("distanceValue")
			.setProperty("tooltip","Length of the (red) position vector (in arbitrary units).")
			;  
		mMainView.getConfigurableElement("sliderPanel");
		mMainView.getConfigurableElement("sliderLabel")
			.setProperty("text"," Rotate Second Image to Align 'Stars':  ")
			;  
		mMainView.getConfigurableElement("rotationSlider");
		// The superclass runs after all element-specific properties have been set.
		super.setViewLocale();
	}
	
	/** 
	*  Connects to Moodle when the applet provides all the required parameters
	*/
	public LauncherApplet initMoodle() {
		LauncherApplet applet = super.initMoodle();
		// Without an applet or any one of these parameters, no connection is created.
		if (applet!=null && applet.getParameter("moodle_upload_file")!=null && 
				applet.getParameter("ejsapp_id")!=null &&
				applet.getParameter("user_id")!=null &&
				applet.getParameter("context_id")!=null &&
				applet.getParameter("language")!=null &&
				applet.getParameter("username")!=null 
				) moodle = new MoodleConnection (applet,this);
		return applet;
	}

}
