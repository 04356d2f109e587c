package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * The sky seen from latitude lat, drawn two ways from the same horizon-frame positions of the Sun,
 * stars, ecliptic and equator: a 3D globe built from nested rotation groups, and a flat sky view.
 */
public class CelestialGlobe extends Model {
	public CelestialGlobeSimulation _simulation = null;
	public CelestialGlobeView _view = null;
	public CelestialGlobe _model = this;


	// ---------------------------------------------
	// Html Page Info
	// ---------------------------------------------

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	/**
	 * A page whose locale string getLocaleItem() does not recognise is dropped; its name still
	 * gets an empty set.
	 */
	public static void _addHtmlPageInfo(String viewName, String localeString, String title, String link) {
		Set<HtmlPageInfo> viewSet=__htmlPagesMap.get(viewName);
		if (null==viewSet) {
			viewSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(viewName, viewSet);
		}
		LocaleItem localeItem=LocaleItem.getLocaleItem(localeString);
		if (null!=localeItem)
			viewSet.add(new HtmlPageInfo(localeItem,title,link));
	}
	/**
	 * An exact locale match wins; otherwise the default-locale page is returned, or null if there
	 * is none.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String viewName, LocaleItem localeItem) {
		Set<HtmlPageInfo> viewSet=__htmlPagesMap.get(viewName);
		if (null==viewSet) 
			return null;
		HtmlPageInfo hpiDef = null;
		Iterator<HtmlPageInfo> iter = viewSet.iterator();
		while (iter.hasNext()) {
			HtmlPageInfo hpi = iter.next();
			if (hpi.getLocaleItem().isDefaultItem())
				hpiDef = hpi;
			if (hpi.getLocaleItem().equals(localeItem))
				return hpi;
		}
		return hpiDef;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String viewName, LocaleItem localeItem) { return _getHtmlPageClassInfo(viewName,localeItem); }

	// ---------------------------------------------
	// Static Definitions
	// ---------------------------------------------

	public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/CelestialGlobe.ejs"; }

	public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(608,551); }

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> set = new java.util.HashSet<String>();
		set.add("/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");
		return set;
	}

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil();
	}


	// ---------------------------------------------
	// Initialization
	// ---------------------------------------------

	public static boolean _common_initialization(String[] args) {
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) { // process arguments
			int i = 0;
			while (i<args.length) {
				if (args[i].equals("-_lookAndFeel")) {
					// This skips to the look-and-feel name; the i++ at the end of the loop then
					// moves past it.
					i++;
					lookAndFeel= args[i];
				} else 
				if (args[i].equals("-_decorateWindows")) {
					decorateFrames= true;
				} else 
				if (args[i].equals("-_doNotDecorateWindows")) {
					decorateFrames= false;
				}
				i++;
			}
		}
		if (lookAndFeel!=null)
			OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
		ResourceLoader.addSearchPath(CelestialGlobe._getModelDirectory());

		boolean usePathSet = false;
		try {
			if( "true".equals(java.lang.System.getProperty("org.osp.launcher"))){
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception exc) {}
		try {
			if (java.lang.System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
				usePathSet = true;
			}
		} catch (Exception exc) {
			usePathSet = false;
		}
		try {
			EjsControl.setDefaultScreen(java.lang.Integer.parseInt(java.lang.System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!usePathSet)
			Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
		// Same page name and file as CelestialGlobeApplet uses.
		_addHtmlPageInfo("Celestial Globe","_default_","Celestial Globe", "/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");
		return true;
	}

	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new CelestialGlobe(args);
	}

	public static JComponent getModelPane(String[] args,JFrame frame) {
		if (!_common_initialization(args)) return null;
		// The model built for embedding autoplays; only its "globeFrame" component is returned.
		return (JComponent)new CelestialGlobe("globeFrame",frame,null,null,args,true)._getView().getComponent("globeFrame");
	}

	public CelestialGlobe(final String[] args) {
		this (null,null,null,null,args,true);
	}

	public CelestialGlobe() { this(null,null,null,null,null,false); }

	public CelestialGlobe(final String _windowName, Frame frame, java.net.URL codebase, LauncherApplet applet, final String[] args, final boolean _autoplayFirst) {
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat _numberformat=java.text.NumberFormat.getInstance();
		if (_numberformat instanceof java.text.DecimalFormat)
			((java.text.DecimalFormat)_numberformat).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new CelestialGlobeSimulation(this,_windowName,frame,codebase,_autoplayFirst);
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}


	// ---------------------------------------------
	// Class methods
	// ---------------------------------------------

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }

	@Override
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	@Override
	public View _getView() { return _view; }

	@Override
	public Simulation _getSimulation() { return _simulation; }

	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores the starting values. The arrays are allocated here because the View binds them
	 * before the initialization page runs.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		lat = 40.0;
		tday = 0.005;
		tyear = 0.0;
		ratio = 365.24;
		time = 0.25;
		axis = 23.44;
		ecc = 0.0167;
		year = 2000.0;
		tPrecess = 25800.0;
		nstar = 300;
		magstar = new double[nstar];
		xstar = new double[nstar];
		ystar = new double[nstar];
		zstar = new double[nstar];
		// Each row is one star's (x, y) place in the sky view.
		svstar = new double[nstar][2];
		starvis = new boolean[nstar];
		svtrace = true;
		svgrid = true;
		daylight = true;
		ShowSunSV = true;
		ShowStarsSV = true;
		npts = 180;
		ecl = new double[npts][2];
		eclVis = new boolean[npts];
		eqpts = 61;
		eq = new double[eqpts][2];
		tracesun = true;
		showeq = false;
		showecl = false;
		showgrid = false;
		showlgrid = false;
		horizon = true;
		pole = true;
		ShowSun = true;
		ShowStars = true;
		timeOn = true;
		dayOn = false;
		showNorth = true;
		showSV = true;
		uniform = false;
		altControls = false;
		showEgrid = false;
		minRatio = 1.0;
		showEclSV = false;
		showEqSV = false;
		eaxis = false;
		showCP = false;
		showEP = false;
		useTrans = false;
		connectTrace = false;
		// The planes start see-through, as when paused.
		planeColors(true);
	}

	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {
	}

	@Override
	public void _resetSolvers() {
	}

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
		System.gc();
	}


	// ---------------------------------------------
	// Methods
	// ---------------------------------------------

	public void _setPageEnabled(String pageName,boolean enabled) {
		boolean found = false;
		if ("Init Page".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("Evol Page".equals(pageName)) {
			found = true;
			_isEnabled_evolution1 = enabled;
		}
		if ("FixRel Page".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}


	// ---------------------------------------------
	// Variables
	// ---------------------------------------------

	public double xs;
	public double ys;
	public double zs;
	public double theta;
	public double lat = 40.0;
	public double tilt;
	public double tday = 0.005;
	public double tyear = 0.0;
	public double ratio = 365.24;
	public double time = 0.25;
	public double axis = 23.44;
	public double lr;
	public double angD;
	public double angY;
	public double angS;
	public double ecc = 0.0167;
	public double angP;
	public double year = 2000.0;
	public double tPrecess = 25800.0;
	public double phi;
	public int nstar = 300;
	public double[] magstar;
	public double xst;
	public double yst;
	public double zst;
	public double dstar;
	public double angstar;
	public double[] xstar;
	public double[] ystar;
	public double[] zstar;
	public double svxs;
	public double svys;
	public boolean sunvis;
	public double[][] svstar;
	public boolean[] starvis;
	public boolean svtrace = true;
	public boolean svgrid = true;
	public boolean daylight = true;
	public boolean ShowSunSV = true;
	public boolean ShowStarsSV = true;
	public double a;
	public double b;
	public double c;
	public double d;
	public int npts = 180;
	public double[][] ecl;
	public boolean[] eclVis;
	public int eqpts = 61;
	public double[][] eq;
	public Color skyColor;
	public int skyTrans;
	public double xNEP;
	public double yNEP;
	public double yNCP;
	public double xSEP;
	public double ySEP;
	public boolean tracesun = true;
	public boolean showeq = false;
	public boolean showecl = false;
	public boolean showgrid = false;
	public boolean showlgrid = false;
	public boolean horizon = true;
	public boolean pole = true;
	public boolean ShowSun = true;
	public boolean ShowStars = true;
	public boolean timeOn = true;
	public boolean dayOn = false;
	public boolean atPole;
	public boolean showNorth = true;
	public boolean showSV = true;
	public boolean uniform = false;
	public boolean altControls = false;
	public boolean showEgrid = false;
	public boolean seasons;
	public double minRatio = 1.0;
	public boolean showEclSV = false;
	public boolean showEqSV = false;
	public boolean eaxis = false;
	public boolean showCP = false;
	public boolean showEP = false;
	public boolean visNCP;
	public boolean visSCP;
	public boolean visNEP;
	public boolean visSEP;
	public Color eqColor;
	public Color eclColor;
	public Color horColor;
	public boolean useTrans = false;
	public boolean connectTrace = false;
	// The Sun's ecliptic longitude at perihelion (about January 3).
	private static final double PERIHELION = 283.0*Math.PI/180.0;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;


	// ---------------------------------------------
	// Initialize Methods
	// ---------------------------------------------

	/**
	 * Places the stars at random on the unit sphere (the repository has no star catalogue), in
	 * the ecliptic coordinates of the innermost precessionGroup.
	 */
	public void _initialization1() {
		for (int i=0;i<nstar;i++) {
			double latst = Math.asin(2*Math.random()-1);
			double lngst = 2*Math.PI*Math.random();
			xstar[i] = Math.cos(latst)*Math.cos(lngst);
			ystar[i] = Math.cos(latst)*Math.sin(lngst);
			zstar[i] = Math.sin(latst);
			magstar[i] = 0.005+0.025*Math.random();
		}
	}


	// ---------------------------------------------
	// Evolution Methods
	// ---------------------------------------------

	/**
	 * Time mode advances the clock by tday days a step. Day mode (after the day slider was
	 * dragged) keeps the clock time and advances one whole day a step, so the Sun's trace is
	 * the analemma.
	 */
	public void _evolution1() {
		if (dayOn) {
			tyear += 1.0/ratio;
		} else {
			time += tday;
			tyear += tday/ratio;
		}
		// One subtraction is enough while each step adds less than 1. With ratio 365.24 and tday
		// 0.005 a day takes 200 steps, and tyear moves about 1.4e-5 per step.
		if (time>=1) time -= 1;
		if (tyear>=1) tyear -= 1;
	}


	// ---------------------------------------------
	// Fixed Relations Methods
	// ---------------------------------------------

	/**
	 * 3D frame = the observer's horizon frame: x North, y West, z zenith. A direction in the
	 * ecliptic frame is turned into it by the same rotations as the nested groups (see toHorizon()).
	 */
	public void _constraints1() {
		lr = lat*Math.PI/180.0;
		// theta is the colatitude, the latGroup rotation. At lat 90 it is 0 and the horizon frame
		// is the equatorial one.
		theta = Math.PI/2.0-lr;
		tilt = axis*Math.PI/180.0;
		// Precession turns the stars about the ecliptic pole, once in tPrecess years from 2000.
		angP = 2*Math.PI*(year-2000.0)/tPrecess;
		// The test is exact, so only lat of exactly +90 or -90 counts as a pole.
		atPole = Math.abs(lat)==90.0;
		// Equinoxes and solstices exist only while the axis is tilted.
		seasons = axis%180.0!=0.0;
		// The Sun's place on the ecliptic: a = mean anomaly, b = eccentric anomaly (Kepler's
		// equation b - ecc*sin(b) = a), c = true anomaly, d = mean anomaly at the vernal equinox.
		if (uniform) {
			// In uniform mode the mean and true longitudes coincide, so eccentricity adds nothing.
			angY = 2*Math.PI*tyear;
			angS = angY;
		} else {
			// d is the mean anomaly at true longitude 0, so tyear = 0 is always the vernal
			// equinox.
			d = meanAnomaly(-PERIHELION);
			a = d+2*Math.PI*tyear;
			b = a;
			// This is Newton's method on Kepler's equation, starting from b = a. It stops after 50
			// steps or once a step is below 1e-12; for ecc 0.0167 it needs only a few.
			for (int i=0;i<50;i++) {
				double db = (b-ecc*Math.sin(b)-a)/(1-ecc*Math.cos(b));
				b -= db;
				if (Math.abs(db)<1e-12) break;
			}
			// This is the half-angle form; atan2 keeps the quadrant across the whole orbit.
			c = 2*Math.atan2(Math.sqrt(1+ecc)*Math.sin(b/2), Math.sqrt(1-ecc)*Math.cos(b/2));
			// angY is the mean longitude and angS the true one. They differ by up to about 2*ecc
			// radians, roughly 1.9 degrees for ecc 0.0167.
			angY = a+PERIHELION;
			angS = c+PERIHELION;
		}
		// Local sidereal time: the mean Sun (longitude angY) is on the meridian at noon.
		angD = 2*Math.PI*time;
		phi = Math.PI+angD+angY;

		toHorizon(Math.cos(angS), Math.sin(angS), 0);
		// The sky-view trails start a new segment at sunrise, so sunset is not joined to sunrise.
		if (zst>0 && !sunvis) {
			_view.timeTrailSV.newSegment();
			_view.dayTrailSV.newSegment();
		}
		xs = xst;
		ys = yst;
		zs = zst;
		sunvis = zs>0;
		svxs = dstar*Math.sin(angstar);
		svys = -dstar*Math.cos(angstar);
		// The blue sky fades in from 18 degrees below the horizon and is full at sunrise.
		double alt = Math.asin(Math.max(-1, Math.min(1, zs)))*180.0/Math.PI;
		// For example, an altitude of -9 degrees gives 255*(1-0.5), or 127.
		skyTrans = alt>=0 ? 255 : alt<=-18 ? 0 : (int) (255*(1+alt/18.0));
		skyColor = new Color(135, 190, 250, skyTrans);

		// Precession turns each star about the ecliptic pole by angP before the horizon transform,
		// as precessionGroup does in the 3D view.
		double ca = Math.cos(angP), sa = Math.sin(angP);
		for (int i=0;i<nstar;i++) {
			toHorizon(xstar[i]*ca-ystar[i]*sa, xstar[i]*sa+ystar[i]*ca, zstar[i]);
			starvis[i] = zst>0;
			svstar[i][0] = dstar*Math.sin(angstar);
			svstar[i][1] = -dstar*Math.cos(angstar);
		}
		for (int i=0;i<npts;i++) {
			// With npts = 180 the ecliptic is sampled every 2 degrees of longitude.
			double lam = 2*Math.PI*i/npts;
			toHorizon(Math.cos(lam), Math.sin(lam), 0);
			eclVis[i] = zst>0;
			ecl[i][0] = dstar*Math.sin(angstar);
			ecl[i][1] = -dstar*Math.cos(angstar);
		}
		// The half of the celestial equator above the horizon: hour angles -90..90 degrees.
		for (int i=0;i<eqpts;i++) {
			// With eqpts = 61, h steps by 3 degrees. eqpts must be at least 2.
			double h = Math.PI*i/(eqpts-1)-Math.PI/2;
			// Equator points are built directly in the horizon frame. At h = 0 the point is on the
			// meridian to the south, at altitude 90-lat.
			skyPoint(-Math.cos(h)*Math.sin(lr), Math.sin(h), Math.cos(h)*Math.cos(lr));
			eq[i][0] = dstar*Math.sin(angstar);
			eq[i][1] = -dstar*Math.cos(angstar);
		}
		// The celestial poles lie on the meridian at altitude +/-lat.
		yNCP = lat/90.0-1;
		// At lat 0 both poles lie on the horizon and both count as visible.
		visNCP = lat>=0;
		visSCP = lat<=0;
		// The ecliptic poles go through the same transform as the Sun and stars.
		toHorizon(0, 0, 1);
		visNEP = zst>0;
		xNEP = dstar*Math.sin(angstar);
		yNEP = -dstar*Math.cos(angstar);
		toHorizon(0, 0, -1);
		visSEP = zst>0;
		xSEP = dstar*Math.sin(angstar);
		ySEP = -dstar*Math.cos(angstar);
	}

	/**
	 * Turns a direction in the ecliptic frame into the horizon frame (xst, yst, zst) with the
	 * rotations of eclipticGroup (x by tilt), spinGroup (z by pi-phi) and latGroup (y by theta),
	 * then finds its sky-view place with skyPoint().
	 */
	public void toHorizon(double ex, double ey, double ez) {
		double qy = ey*Math.cos(tilt)-ez*Math.sin(tilt);
		double qz = ey*Math.sin(tilt)+ez*Math.cos(tilt);
		double spin = Math.PI-phi;
		double px = ex*Math.cos(spin)-qy*Math.sin(spin);
		double py = ex*Math.sin(spin)+qy*Math.cos(spin);
		skyPoint(px*Math.cos(theta)+qz*Math.sin(theta), py, -px*Math.sin(theta)+qz*Math.cos(theta));
	}

	/**
	 * Sky-view polar coordinates of a horizon-frame direction: angstar = azimuth from North
	 * through East, dstar = 1 at the horizon falling to 0 at the zenith. The view draws it at
	 * (dstar*sin(angstar), -dstar*cos(angstar)), North down and East right.
	 */
	public void skyPoint(double x, double y, double z) {
		xst = x;
		yst = y;
		zst = z;
		angstar = Math.atan2(-y, x);
		// dstar is 1 at the horizon, 0 at the zenith and 2 at the nadir. The clamp guards asin
		// against rounding.
		dstar = 1-2*Math.asin(Math.max(-1, Math.min(1, z)))/Math.PI;
	}

	/**
	 * Mean anomaly of the Sun when its true anomaly is nu.
	 */
	public double meanAnomaly(double nu) {
		// The eccentric anomaly is found from the true anomaly, then Kepler's equation gives the
		// mean anomaly.
		double e = 2*Math.atan2(Math.sqrt(1-ecc)*Math.sin(nu/2), Math.sqrt(1+ecc)*Math.cos(nu/2));
		return e-ecc*Math.sin(e);
	}

	/**
	 * Sets the time of year at which the Sun's ecliptic longitude is lon.
	 */
	public void selectDay(double lon) {
		// New segments start here so the jump to the chosen day is not drawn as a line.
		newSegs();
		if (uniform) {
			tyear = lon/(2*Math.PI);
		} else {
			// This is measured from the vernal equinox, matching d in _constraints1(), so
			// selectDay(0) gives tyear = 0.
			double m = meanAnomaly(lon-PERIHELION)-meanAnomaly(-PERIHELION);
			tyear = m/(2*Math.PI);
		}
		// This wraps a negative result into [0, 1).
		tyear -= Math.floor(tyear);
	}

	public void newSegs() {
		_view.timeTrace.newSegment();
		_view.dayTrace.newSegment();
		_view.timeTrailSV.newSegment();
		_view.dayTrailSV.newSegment();
	}

	/**
	 * Plane fills are see-through while paused; while running they are opaque unless "Use
	 * Transparency While Running" is on.
	 */
	public void planeColors(boolean transparent) {
		// An alpha of 100 is see-through; 255 is opaque.
		int alpha = transparent ? 100 : 255;
		eqColor = new Color(0, 0, 255, alpha);
		eclColor = new Color(255, 0, 0, alpha);
		horColor = new Color(0, 255, 0, alpha);
	}


	// ---------------------------------------------
	// Dynamic Accessor Methods
	// ---------------------------------------------

	public String _method_for_latGroup_transformation() {
		// The group angles are in radians and must stay in step with the rotations in toHorizon().
		return "y:"+theta;
	}

	public String _method_for_spinGroup_transformation() {
		return "z:"+(Math.PI-phi);
	}

	public String _method_for_eclipticGroup_transformation() {
		return "x:"+tilt;
	}

	public String _method_for_precessionGroup_transformation() {
		return "z:"+angP;
	}

	/**
	 * At a pole every direction is north (or south), so the arrow is hidden.
	 */
	public boolean _method_for_northArrow_visible() {
		return showNorth && !atPole;
	}

	public void _method_for_radioButtonVE_actionon() {
		selectDay(0.0);
	}

	public void _method_for_radioButtonSS_actionon() {
		selectDay(0.5*Math.PI);
	}

	public void _method_for_radioButtonAE_actionon() {
		selectDay(Math.PI);
	}

	public void _method_for_radioButtonWS_actionon() {
		selectDay(1.5*Math.PI);
	}

	public void _method_for_playPauseButton_actionOn() {
		// While running, the planes are opaque unless useTrans is on; a pause always makes them
		// see-through.
		planeColors(useTrans);
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		planeColors(true);
		_pause();
	}

	public void _method_for_step_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_clearButton_action() {
		_view.resetTraces();
	}

	/**
	 * Dragging the time of day traces the Sun's daily path.
	 */
	public void _method_for_timeSlider_dragaction() {
		// Time and day modes exclude each other, so only one trail records at a time.
		timeOn = true;
		dayOn = false;
	}

	/**
	 * Dragging the time of year at a fixed clock time traces the analemma.
	 */
	public void _method_for_daySlider_dragaction() {
		timeOn = false;
		dayOn = true;
	}

	/**
	 * A new latitude or axial tilt changes every path, so the old traces are cleared.
	 */
	public void _method_for_latSlider_dragaction() {
		_view.resetTraces();
	}

	public void _method_for_thetaSlider_dragaction() {
		_view.resetTraces();
	}

	/**
	 * The az45 line joins the horizon points at azimuths 225 and 45, on the unit circle.
	 */
	public double _method_for_az45_x() {
		return -Math.sqrt(0.5);
	}

	public double _method_for_az45_y() {
		return Math.sqrt(0.5);
	}

	public double _method_for_az45_sizeX() {
		return 2*Math.sqrt(0.5);
	}

	public double _method_for_az45_sizeY() {
		return -2*Math.sqrt(0.5);
	}

	/**
	 * The az135 line joins the horizon points at azimuths 315 and 135.
	 */
	public double _method_for_az135_x() {
		return -Math.sqrt(0.5);
	}

	public double _method_for_az135_y() {
		return -Math.sqrt(0.5);
	}

	public double _method_for_az135_sizeX() {
		return 2*Math.sqrt(0.5);
	}

	public double _method_for_az135_sizeY() {
		return 2*Math.sqrt(0.5);
	}

	public boolean _method_for_northCP_visible() {
		return showCP && visNCP;
	}

	public double _method_for_southCP_y() {
		// The south pole is at altitude -lat due south, so dstar is 1+lat/90 drawn downward.
		return 1+lat/90.0;
	}

	public boolean _method_for_southCP_visible() {
		return showCP && visSCP;
	}

	public boolean _method_for_northEP_visible() {
		return showEP && visNEP;
	}

	public boolean _method_for_southEP_visible() {
		return showEP && visSEP;
	}

	public boolean _method_for_timeTrailSV_active() {
		// Sky-view trails record only while the Sun is above the horizon.
		return timeOn && sunvis;
	}

	public boolean _method_for_dayTrailSV_active() {
		return dayOn && sunvis;
	}

	public boolean _method_for_sunSV_visible() {
		return ShowSunSV && sunvis;
	}

}
