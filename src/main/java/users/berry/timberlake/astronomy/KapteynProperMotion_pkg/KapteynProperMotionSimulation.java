/*
 * Connects the KapteynProperMotion model to its view through the EJS Simulation base class, and
 * supplies the window names, the display texts of the view elements and an optional Moodle
 * connection. The constructor links model, simulation and view, then resets and turns autoplay off
 * in an order chosen by _autoplayFirst. setViewLocale reapplies titles, sizes, labels and number
 * formats to named view elements before handing over to the base class. The windows named in
 * getWindowsList are the same three frames configured in setViewLocale.
 */
package users.berry.timberlake.astronomy.KapteynProperMotion_pkg;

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
 * Wrapper for the simulation
 */

class KapteynProperMotionSimulation extends Simulation {
	/**
	 * Built once in the constructor and read by setViewLocale for every element lookup.
	 */
	private KapteynProperMotionView mMainView;
	
	public KapteynProperMotionSimulation (KapteynProperMotion model, String _windowName, Frame f, URL url, boolean _autoplayFirst) {
		videoUtil = new VideoUtil ();
		try {
			// Reading a system property can throw a SecurityException where access is restricted,
			// so any exception falls back to not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // true if launched from inside the OSP application // $NON-NLS-1$ // $NON-NLS-2$
		} catch (Exception exc) { setUnderEjs(false); }
		setCodebase (url);
		setModel (model);
		// The model's own constructor assigns _simulation only after this constructor returns, so
		// it is set here for code that runs before then, such as reset() below.
		model._simulation = this;
		mMainView = new KapteynProperMotionView (this, _windowName, f);
		// model._view is assigned before reset() runs, because the model's initVelocities
		// dereferences _view when its Init page executes.
		model._view = mMainView;
		setView (model._view);
		// Inside an applet the main "spaceFrame" window is handed to the applet.
		if (model._isApplet()) {
			model._getApplet().captureWindow(model,"spaceFrame"); //$NON-NLS-1$
		}
		setFPS(20);
		setStepsPerDisplay (model._getPreferredStepsPerDisplay ());
		// Both branches reset and switch autoplay off; only the order of the two calls differs.
		if (_autoplayFirst) {
			setAutoplay (false);
			reset();
		} else {
			reset();
			setAutoplay (false);
		}
		recreateDescriptionPanel();
		// An applet "locale" parameter selects the locale; otherwise the current locale item is
		// applied again, in both cases with isMain false.
		if ((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), /* isMain= */ false ); // $NON-NLS-1$ // $NON-NLS-2$
		else setLocaleItem(getLocaleItem(), /* isMain= */ false );
	}
	
  /**
   * Names the three frames of the view, spelled exactly as the element names in setViewLocale,
   * including "historgramFrame".
   */
  public List<String> getWindowsList()	{ 	
  	List<String> list = new ArrayList<String>();
  	list.add ("spaceFrame");
			list.add ("properMotionFrame");
			list.add ("historgramFrame");
		return list;
	}
  
	public String getMainWindow () { return "spaceFrame"; } // $NON-NLS-1$

	/** Overrides method in Simulation */
	protected void setViewLocale () {
		// Elements without a setProperty call are only looked up; the rest get their text, title,
		// window size or number format, e.g. "0.00" shows the sun's speed 0.5 as "0.50".
		mMainView.getConfigurableElement("spaceFrame").setProperty ("title", "Space Velocity Frame" ).setProperty ("size", "366,404" );         // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ // $NON-NLS-5$ // $NON-NLS-6$
			mMainView.getConfigurableElement("spacePanel" );
				mMainView.getConfigurableElement("vstarSet" );
				mMainView.getConfigurableElement("sun" );
				mMainView.getConfigurableElement("vsun" );
			mMainView.getConfigurableElement("starLocation" );

		mMainView.getConfigurableElement("controlPanel" );
			mMainView.getConfigurableElement("velocityPanel" );
				mMainView.getConfigurableElement("velocityLabel" ).setProperty ("text", " Sun's Speed: " ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("velocitySlider" );
				mMainView.getConfigurableElement("velocityValue" ).setProperty ("format", "0.00" ); // $NON-NLS-1$ // $NON-NLS-2$
			mMainView.getConfigurableElement("RApanel" );
				mMainView.getConfigurableElement("RAlabel" ).setProperty ("text", "       RA (hrs): " ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("RAslider" );
				mMainView.getConfigurableElement("RAvalue" ).setProperty ("format", "0.0" ); // $NON-NLS-1$ // $NON-NLS-2$
			mMainView.getConfigurableElement("DecPanel" );
				mMainView.getConfigurableElement("DecLabel" ).setProperty ("text", "    Dec (deg): " ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("DecSlider" );
				mMainView.getConfigurableElement("DecValue" ).setProperty ("format", "0.0" ); // $NON-NLS-1$ // $NON-NLS-2$
		mMainView.getConfigurableElement("topPanel" );
			mMainView.getConfigurableElement("streamBox" ).setProperty ("text", "Star Stream" ); // $NON-NLS-1$ // $NON-NLS-2$

		mMainView.getConfigurableElement("properMotionFrame" ).setProperty ("title", "Proper Motion Frame" ).setProperty ("size", "338,336" );         // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ // $NON-NLS-5$ // $NON-NLS-6$
			mMainView.getConfigurableElement("properMotionPanel" );
				mMainView.getConfigurableElement("xAxis" );
				mMainView.getConfigurableElement("yAxis" );
				mMainView.getConfigurableElement("pmstarSet" );
				mMainView.getConfigurableElement("apexArrow" );
				mMainView.getConfigurableElement("apexLabel" ).setProperty ("text", "To Apex" ); // $NON-NLS-1$ // $NON-NLS-2$
			
		mMainView.getConfigurableElement("historgramFrame" ).setProperty ("title", "Histogram Frame" ).setProperty ("size", "300,300" );         // $NON-NLS-1$ // $NON-NLS-2$ // $NON-NLS-3$ // $NON-NLS-4$ // $NON-NLS-5$ // $NON-NLS-6$
			mMainView.getConfigurableElement("histogramPanel" );
				mMainView.getConfigurableElement("quad1" );
				mMainView.getConfigurableElement("quad2" );
				mMainView.getConfigurableElement("quad3" );
				mMainView.getConfigurableElement("quad4" );
				mMainView.getConfigurableElement("quad1Label" ).setProperty ("text", "0-90" ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("quad2Label" ).setProperty ("text", "90-180" ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("quad3Label" ).setProperty ("text", "180-270" ); // $NON-NLS-1$ // $NON-NLS-2$
				mMainView.getConfigurableElement("quad4Label" ).setProperty ("text", "270-360" ); // $NON-NLS-1$ // $NON-NLS-2$
			
		// The base class runs after these element-specific properties have been set.
		super.setViewLocale();
	} // end of setViewLocale

	/**
	 * A MoodleConnection is created only when the base returns an applet and all six listed
	 * parameters are present; otherwise moodle is left unchanged and the applet, possibly null, is
	 * returned.
	 */
	public LauncherApplet initMoodle () 
	{
		LauncherApplet  applet = super.initMoodle();
		if ( (applet!=null) && (applet.getParameter("moodle_upload_file")!=null) && (applet.getParameter("ejsapp_id")!=null) &&
				(applet.getParameter("user_id")!=null) && (applet.getParameter("context_id")!=null) &&
				(applet.getParameter("language")!=null) && (applet.getParameter("username")!=null) ) {
			moodle = new MoodleConnection(applet,this);
		}
		return applet;
	}
}
