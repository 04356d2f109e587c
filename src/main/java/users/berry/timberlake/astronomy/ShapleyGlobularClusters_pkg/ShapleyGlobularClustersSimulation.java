/*
 * Connects the ShapleyGlobularClusters model to its view and to the simulation framework, and
 * supplies the view's locale-dependent texts. The constructor links the model, this simulation and
 * the view to each other, captures the main window when running as an applet, and sets the frame
 * rate and steps per display. It then resets, adds the description page and applies a locale.
 * setViewLocale fills in fixed titles, sizes, menu texts and tooltips on view elements looked up
 * by name, then hands over to the superclass. initMoodle opens a Moodle connection only when the
 * applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class ShapleyGlobularClustersSimulation extends Simulation {

	/**
	 * The one view built in the constructor; setViewLocale looks up every element by name in it.
	 */
	private ShapleyGlobularClustersView mMainView;

	public ShapleyGlobularClustersSimulation(ShapleyGlobularClusters _model, String name, Frame ejsFrame, URL _codebase, 
			boolean _autoplayFirst) {
			videoUtil = new VideoUtilClass();

		// Reading a system property can throw a SecurityException under a security manager, so the
		// catch falls back to not running under EJS.
		try { setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exe) { setUnderEjs (false); }

		setCodebase (_codebase);
		setModel (_model);
		// The model gets its simulation reference before the view is built, because the view
		// constructor is handed this simulation.
		_model._simulation = this;

		mMainView = new ShapleyGlobularClustersView (this, name, ejsFrame);
		_model._view = mMainView;
		setView (mMainView);
		// The captured window name must match getMainWindow and the first entry of getWindowsList.
		if (_model._isApplet()) _model._getApplet().captureWindow (_model,"clusterFrame3D");

		setFPS (20);
		// The model's preference is used directly here, so changing _getPreferredStepsPerDisplay
		// changes how many model steps run per redraw.
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		
		// With _autoplayFirst autoplay is switched off before reset() runs; otherwise reset() runs
		// first and autoplay is switched off afterwards.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();	
		} 
		else {
			reset();	
			setAutoplay(false);
		}
		// The page name "ShapleyGlobularClusters" matches the class and page name the applet
		// registers with _addHtmlPageInfo; the page is 693 by 325.
		addDescriptionPage ("ShapleyGlobularClusters",693,325,true);

		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; without an applet or that parameter, the
		// current locale item is applied again so setViewLocale still runs its texts.
		if ( (_model._getApplet() != null) && 
				(_model._getApplet().getParameter("locale") != null) ) {
			this.setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else this.setLocaleItem (getLocaleItem(),false); 
	} 

	/**
	 * A fresh list is built on each call with four window names; the 3D frame comes first and is
	 * also the main window.
	 */
	public List<String> getWindowsList () {
		List<String> mWindowsList = new ArrayList<String>();
		mWindowsList.add("clusterFrame3D");
		mWindowsList.add("clusterFrameXY");
		mWindowsList.add("longitudeFrame");
		mWindowsList.add("zFrame");
		return mWindowsList;
	};

	/**
	* Returns the main window
	*/
	public String getMainWindow () { return "clusterFrame3D"; }

	/**
	* Applies the locale-dependent properties to the view elements
	*/
	protected void setViewLocale() {
		// Sizes are given as "width,height" strings, so this frame is 397 wide and 349 high.
		mMainView.getConfigurableElement("clusterFrame3D")
			.setProperty("title","Space View")
			.setProperty("size","397,349")
			;  
		// Elements that are only looked up, with no property set, receive no locale-dependent text
		// here.
		mMainView.getConfigurableElement("drawingPanel3D");
		mMainView.getConfigurableElement("sun");
		mMainView.getConfigurableElement("rotateGroup");
		mMainView.getConfigurableElement("cepheidClusters");
		mMainView.getConfigurableElement("brightStarClusters");
		mMainView.getConfigurableElement("diameterClusters");
		mMainView.getConfigurableElement("cepheidLines");
		mMainView.getConfigurableElement("brightStarLines");
		mMainView.getConfigurableElement("diameterLines");
		mMainView.getConfigurableElement("centerShapley");
		mMainView.getConfigurableElement("bigGalaxy3D");
		mMainView.getConfigurableElement("centerStebbins");
		mMainView.getConfigurableElement("stebbinsGalaxy3D");
		mMainView.getConfigurableElement("absorbingLayer");
		mMainView.getConfigurableElement("galacticPlane");
		mMainView.getConfigurableElement("clusterMenu");
		mMainView.getConfigurableElement("clusterMenuBar")
			.setProperty("text","Options")
			;  
		mMainView.getConfigurableElement("showPlane")
			.setProperty("text","Show Galactic Plane")
			;  
		mMainView.getConfigurableElement("showCenter")
			.setProperty("text","Show Shapley's Center")
			;  
		mMainView.getConfigurableElement("showBoundary")
			.setProperty("text","Show Boundary of Big Galaxy")
			;  
		mMainView.getConfigurableElement("showProjectionLInes")
			.setProperty("text","Show Projection Lines")
			;  
		mMainView.getConfigurableElement("showProjection")
			.setProperty("text","Show Projection Onto Galactic Plane")
			;  
		mMainView.getConfigurableElement("showLongitude")
			.setProperty("text","Show Distribution of Longitudes")
			;  
		mMainView.getConfigurableElement("showDistance")
			.setProperty("text","Show Distribution of Distances from Plane")
			;  
		mMainView.getConfigurableElement("useAbs")
			.setProperty("text","Include Absorption Effects")
			;  
		mMainView.getConfigurableElement("showAbsCenter")
			.setProperty("text","Show Stebbins' Center")
			;  
		mMainView.getConfigurableElement("absBoundary")
			.setProperty("text","Show Boundary of Stebbins' Galaxy")
			;  
		mMainView.getConfigurableElement("absorptionPanel");
		// The label, slider and value of the absorption control all carry the same tooltip.
		mMainView.getConfigurableElement("absLabel")
			.setProperty("text"," Absorption: ")
			.setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.")
			;  
		mMainView.getConfigurableElement("absSlider")
			.setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.")
			;  
		mMainView.getConfigurableElement("absValue")
			.setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.")
			;  
		mMainView.getConfigurableElement("clusterFrameXY")
			.setProperty("title","Projection onto Plane")
			.setProperty("size","399,361")
			;  
		mMainView.getConfigurableElement("clustersPanelXY")
			.setProperty("title","Projection Onto Galactic Plane")
			;  
		mMainView.getConfigurableElement("sunXY");
		mMainView.getConfigurableElement("cepheidClustersXY");
		mMainView.getConfigurableElement("brightStarClustersXY");
		mMainView.getConfigurableElement("diameterClustersXY");
		mMainView.getConfigurableElement("centerDot");
		mMainView.getConfigurableElement("bigGalaxy");
		mMainView.getConfigurableElement("absCenterDot");
		mMainView.getConfigurableElement("stebbinsGalaxy");
		mMainView.getConfigurableElement("longitudeFrame")
			.setProperty("title","Distribution of Longitudes")
			.setProperty("size","389,268")
			;  
		// Plot panels take both a title and separate x and y axis titles.
		mMainView.getConfigurableElement("longitudePanel")
			.setProperty("title","Galactic Longitude")
			.setProperty("titleX","Avg. Galactic Longitude (deg)")
			.setProperty("titleY","Number of Clusters")
			;  
		mMainView.getConfigurableElement("longitudePlot");
		mMainView.getConfigurableElement("zFrame")
			.setProperty("title","Distribution of Distances")
			.setProperty("size","394,274")
			;  
		mMainView.getConfigurableElement("zPanel")
			.setProperty("title","Distance from Galactic Plane")
			.setProperty("titleX","Distance from Plane (kpc)")
			.setProperty("titleY","Number of Clusters")
			;  
		mMainView.getConfigurableElement("histogram");
		// The superclass runs last, after every element-specific property has been set.
		super.setViewLocale();
	}
	
	/** 
	*  Connects to Moodle when the applet provides all the required parameters
	*/
	public LauncherApplet initMoodle() {
		// A connection is created only if the superclass returns an applet and all six parameters
		// are non-null; otherwise moodle keeps whatever value it already had.
		LauncherApplet applet = super.initMoodle();
		if (applet!=null && applet.getParameter("moodle_upload_file")!=null && 
				applet.getParameter("ejsapp_id")!=null &&
				applet.getParameter("user_id")!=null &&
				applet.getParameter("context_id")!=null &&
				applet.getParameter("language")!=null &&
				applet.getParameter("username")!=null 
				) moodle = new MoodleConnection (applet,this);
		// The applet is returned whether or not a connection was made.
		return applet;
	}

}
