/*
 * Sets up and runs the stellar aberration simulation on the EJS library. The constructor links the
 * model and this simulation to each other, builds the view, sets the frame rate and steps per
 * display, and resets into a paused state. It then adds a description page and picks a locale.
 * After that, setViewLocale pushes titles, sizes, labels, tooltips and number formats onto view
 * elements by name, and initMoodle opens a Moodle connection when the applet supplies the needed
 * parameters. The model reaches this simulation and its view through model._simulation and
 * model._view, while this class keeps the same view in mMainView.
 */
package users.berry.timberlake.astronomy.StellarAberration3D_pkg;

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
 * Relies on the inherited fields videoUtil and moodle; the constructor assigns videoUtil and
 * initMoodle may assign moodle.
 */
class StellarAberration3DSimulation extends Simulation {
	
												// Main view
	private StellarAberration3DView mMainView;

	// ------------------------------
	// Constructor and methods
	// ------------------------------
		
	public StellarAberration3DSimulation (StellarAberration3D model, String viewName, Frame ownerFrame, URL codebase, boolean _autoplayFirst) {
		// The inherited video helper is created before the model, view or codebase are set.
		videoUtil = new VideoUtilClass ();
        try {
          // System.getProperty returns null when "osp_ejs" is not set, so equals throws a
          // NullPointerException that the catch turns into false; only the exact string "true"
          // marks the run as under EJS.
          setUnderEjs(System.getProperty("osp_ejs").equals("true"));
        } catch (Exception ex) { setUnderEjs(false); }
		setCodebase (codebase);
		
		setModel (model);
		// The back-reference is set before the view is built, so the model already points at this
		// simulation when its view is created.
		model._simulation = this;
				
		// One view object is stored both in the model and in mMainView; setViewLocale reaches the
		// view elements through mMainView.
		mMainView = model._view = new StellarAberration3DView (this, viewName, ownerFrame);
		setView (model._view);
		
		// Only in applet mode is "threeDframe" captured, the same window that getMainWindow
		// reports as main.
		if (model._isApplet()) model._getApplet().captureWindow (model, "threeDframe");
		
		setFPS (20);
		// The model supplies the steps per display, while the frame rate here is fixed at 20.
		setStepsPerDisplay (model._getPreferredStepsPerDisplay ());

		// Both branches end paused, but in a different order. With _autoplayFirst autoplay is
		// switched off before reset runs, so reset already sees it off. Otherwise reset runs first
		// and is paused afterwards.
		if (_autoplayFirst) {
			setAutoplay (false);
			reset ();
		}
		else {
			reset ();
		setAutoplay (false); // begin paused
		}
		
		// The page is added first and the panel rebuilt afterwards.
		addDescriptionPage ("StellarAberration3D", 693, 325, true);
		recreateDescriptionPanel ();
		// Without an applet, or with an applet that gives no "locale" parameter, the current
		// locale item is applied again; otherwise the parameter string is turned into a
		// LocaleItem.
		if (model._getApplet() == null || model._getApplet().getParameter ("locale") == null) 
			setLocaleItem (getLocaleItem (), false);
		else
			setLocaleItem (LocaleItem.getLocaleItem (model._getApplet().getParameter ("locale")), false);
		
	}

	// ------------------------------
	// Methods
	// ------------------------------

	public List<String> getWindowsList() {
		// A new list is built on each call, so every caller gets the same four window names in the
		// same order and may change its own copy.
		List<String> result = new ArrayList<String>();
		result.add ("threeDframe");
		result.add ("twoDframe");
		result.add ("RAplot");
		result.add ("decPlot");
		return result;
	}
	
	/**
	 * Matches the first entry of getWindowsList and the frame captured by the applet in the
	 * constructor.
	 */
	public String getMainWindow() { return "threeDframe"; }

	protected void setViewLocale() {
		// Each setProperty result takes the next setProperty call, so one line can set several
		// properties on an element; the sizes are given as strings of two comma-separated numbers.
		mMainView.getConfigurableElement ("threeDframe").setProperty ("title", "Space View").setProperty ("size", "595,553");
		mMainView.getConfigurableElement ("parallaxMenuBar");
		mMainView.getConfigurableElement ("optionsMenu").setProperty ("text", "Viewing Options");
		mMainView.getConfigurableElement ("equatorBox").setProperty ("text", "Show Equatorial Plane");
		mMainView.getConfigurableElement ("eclipticBox").setProperty ("text", "Show Ecliptic Plane");
		mMainView.getConfigurableElement ("celAxisBox").setProperty ("text", "Show Celestial Axis");
		mMainView.getConfigurableElement ("eclAxisBox").setProperty ("text", "Show Ecliptic Axis");
		mMainView.getConfigurableElement ("dirBox").setProperty ("text", "Show Directions");
		mMainView.getConfigurableElement ("earthVelocityBox").setProperty ("text", "Show Earth's Velocity");
		mMainView.getConfigurableElement ("vectorsBox").setProperty ("text", "Show Vector Sum");
		mMainView.getConfigurableElement ("sphereBox").setProperty ("text", "Show Celestial Sphere");
		mMainView.getConfigurableElement ("traceBox").setProperty ("text", "Show Trace");
		mMainView.getConfigurableElement ("earthOrbitBox").setProperty ("text", "Show Earth Orbit");
		mMainView.getConfigurableElement ("RAbox").setProperty ("text", "Show Plot of Apparent RA vs. Time");
		mMainView.getConfigurableElement ("decBox").setProperty ("text", "Show Plot of Apparent Dec vs. Time");
		mMainView.getConfigurableElement ("menuSeparator");
		mMainView.getConfigurableElement ("dayMenu").setProperty ("text", "Select Day");
		mMainView.getConfigurableElement ("selectVE").setProperty ("text", "Vernal (Spring) Equinox");
		mMainView.getConfigurableElement ("selectSS").setProperty ("text", "Summer Solstice");
		mMainView.getConfigurableElement ("selectAE").setProperty ("text", "Autumnal (Fall) Equinox");
		mMainView.getConfigurableElement ("selectWS").setProperty ("text", "Winter Solstice");
		mMainView.getConfigurableElement ("threeDpanel");
		mMainView.getConfigurableElement ("earth");
		mMainView.getConfigurableElement ("sun");
		mMainView.getConfigurableElement ("star");
		mMainView.getConfigurableElement ("appStar");
		mMainView.getConfigurableElement ("celestialSphere");
		mMainView.getConfigurableElement ("celestialAxis");
		mMainView.getConfigurableElement ("tiltGroup");
		mMainView.getConfigurableElement ("eclipticAxis");
		mMainView.getConfigurableElement ("eclipticPlane");
		mMainView.getConfigurableElement ("celestialEquator");
		mMainView.getConfigurableElement ("arrowGroup");
		mMainView.getConfigurableElement ("tiltArrowGroup");
		mMainView.getConfigurableElement ("northArrow");
		mMainView.getConfigurableElement ("northLabel").setProperty ("text", "N");
		mMainView.getConfigurableElement ("eastArrow");
		mMainView.getConfigurableElement ("eastLabel").setProperty ("text", "E");
		mMainView.getConfigurableElement ("appStarTrace");
		mMainView.getConfigurableElement ("earthOrbitTrail");
		mMainView.getConfigurableElement ("lightArrow");
		mMainView.getConfigurableElement ("shiftArrow");
		mMainView.getConfigurableElement ("earthSpeedArrow");
		mMainView.getConfigurableElement ("appArrow");
		mMainView.getConfigurableElement ("bottomPanel");
		mMainView.getConfigurableElement ("buttonsPanel").setProperty ("size", "50,100");
		// The play/pause toggle gets one image for its on state and another for its off state,
		// both loaded from the library's resource path rather than from a file.
		mMainView.getConfigurableElement ("playPauseButton").setProperty ("size", "40,40").setProperty ("tooltip", "Play or pause the simulation.").setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement ("resetButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty ("size", "40,40").setProperty ("tooltip", "Reset the simulation to its initial state.");
		mMainView.getConfigurableElement ("clearTraceButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty ("size", "40,40").setProperty ("tooltip", "Clear all traces.");
		// The doubled backslash in the Java literal leaves a single backslash in the button text.
		mMainView.getConfigurableElement ("changeColorButton").setProperty ("text", "$\\Delta$").setProperty ("size", "40,40").setProperty ("tooltip", "Change color of traces.");
		mMainView.getConfigurableElement ("slidersPanel");
		mMainView.getConfigurableElement ("timePanel");
		// The time label, slider and readout share one tooltip, so all three describe the same
		// value in years.
		mMainView.getConfigurableElement ("timeLabel").setProperty ("text", "Time: ").setProperty ("size", "100,30").setProperty ("tooltip", "Time (in years).");
		mMainView.getConfigurableElement ("timeSlider").setProperty ("tooltip", "Time (in years).");
		// Time and speed readouts use a two-decimal pattern, while the RA and Dec readouts below
		// use one decimal.
		mMainView.getConfigurableElement ("timeValue").setProperty ("format", "0.00").setProperty ("size", "50,30").setProperty ("tooltip", "Time (in years).");
		mMainView.getConfigurableElement ("speedPanel");
		mMainView.getConfigurableElement ("speedLabel").setProperty ("text", "Speed: ").setProperty ("size", "100,30").setProperty ("tooltip", "Speed of Earth's orbit divided by speed of light.");
		mMainView.getConfigurableElement ("speedSlider").setProperty ("tooltip", "Speed of Earth's orbit divided by speed of light.");
		mMainView.getConfigurableElement ("speedValue").setProperty ("format", "0.00").setProperty ("size", "50,30").setProperty ("tooltip", "Speed of Earth's orbit divided by speed of light.");
		mMainView.getConfigurableElement ("raPanel");
		mMainView.getConfigurableElement ("raLabel").setProperty ("text", "RA: ").setProperty ("size", "100,30").setProperty ("tooltip", "Right ascension of star (in hours).");
		mMainView.getConfigurableElement ("raSlider").setProperty ("tooltip", "Right ascension of star (in hours).");
		mMainView.getConfigurableElement ("raValue").setProperty ("format", "0.0").setProperty ("size", "50,30").setProperty ("tooltip", "Right ascension of star (in hours).");
		mMainView.getConfigurableElement ("decPanel");
		mMainView.getConfigurableElement ("decLabel").setProperty ("text", "Dec: ").setProperty ("size", "100,30").setProperty ("tooltip", "Declination of star (in degrees).");
		mMainView.getConfigurableElement ("decSlider").setProperty ("tooltip", "Declination of star (in degrees).");
		mMainView.getConfigurableElement ("decValue").setProperty ("format", "0.0").setProperty ("size", "50,30").setProperty ("tooltip", "Declination of star (in degrees).");
		// Second window of getWindowsList; it gets its own title and size apart from the 3D frame.
		mMainView.getConfigurableElement ("twoDframe").setProperty ("title", "Sky View").setProperty ("size", "300,300");
		mMainView.getConfigurableElement ("twoDpanel");
		mMainView.getConfigurableElement ("arrowGroup2D");
		mMainView.getConfigurableElement ("northArrow2D");
		mMainView.getConfigurableElement ("eastArrow2D");
		mMainView.getConfigurableElement ("northLabel2D").setProperty ("text", "N");
		mMainView.getConfigurableElement ("eastLabel2D").setProperty ("text", "E");
		mMainView.getConfigurableElement ("appStarTrail");
		mMainView.getConfigurableElement ("star2D");
		mMainView.getConfigurableElement ("appStar2D");
		mMainView.getConfigurableElement ("RAplot").setProperty ("title", "RA Plot Frame").setProperty ("size", "450,300");
		// Both plots measure time in years since the vernal equinox, matching the time tooltips in
		// years.
		mMainView.getConfigurableElement ("RAplotPanel").setProperty ("title", "Apparent Right Ascension").setProperty ("titleX", "Time (years since VE)").setProperty ("titleY", "RA (hours)");
		mMainView.getConfigurableElement ("RAtrail");
		mMainView.getConfigurableElement ("RAspot");
		mMainView.getConfigurableElement ("decPlot").setProperty ("title", "Dec Plot Frame").setProperty ("size", "450,300");
		mMainView.getConfigurableElement ("decPlotPanel").setProperty ("title", "Apparent Declination").setProperty ("titleX", "Time (years since VE)").setProperty ("titleY", "Dec (degrees)");
		mMainView.getConfigurableElement ("decTrail");
		mMainView.getConfigurableElement ("decSpot");

		// The base class method runs only after every element property above has been set.
		super.setViewLocale ();
	}

	public LauncherApplet initMoodle() {
		// The base class may return null, which the first test below allows for.
		LauncherApplet applet = super.initMoodle();
		// All six parameters must be present; if any is missing, or the applet is null, moodle is
		// left as it was.
		if (applet!=null && applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null && 
			applet.getParameter("user_id") != null && applet.getParameter("context_id") != null &&
			applet.getParameter("language") != null && applet.getParameter("username") != null)
			moodle = new MoodleConnection(applet, this);
       // The applet is returned whether or not a connection was made.
       return applet;
	}

}
