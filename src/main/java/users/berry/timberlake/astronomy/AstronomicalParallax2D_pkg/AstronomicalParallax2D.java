/*
 * Models parallax seen from above: an observer on a circle of diameter b sees an object at (d,0)
 * against a background line x=R. Each step, _evolution1 moves the observer angle oang by w
 * degrees. _constraints1 then derives the observer's position, the sight-line crossings at x=R,
 * the half parallax angle and the Sky View directions of the object and the Sun. The _method_for_*
 * accessors turn those values into drawing bounds, sizes and Sky View positions. _resetModel
 * allocates the background-star arrays and _initialization1 fills them at random, while
 * _setPageEnabled can switch any of the three pages off by name.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;

/**
 * Top-down model of parallax: an observer on a circle of diameter b (the Earth, or the Earth's
 * orbit in orbit mode) sees an object at (d,0) against a "celestial sphere" drawn as the line x=R.
 */
public class AstronomicalParallax2D extends org.colos.ejs.library.Model {

	public AstronomicalParallax2DSimulation _simulation = null;
	public AstronomicalParallax2DView _view = null;
	public AstronomicalParallax2D _model = this;

	/**
	 * Shared by every instance: maps a page name to its localized HTML pages, filled by
	 * _addHtmlPageInfo and read by _getHtmlPageClassInfo.
	 */
	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

	/**
	 * The set for the name is created even when the language string yields no LocaleItem; in that
	 * case nothing is added to it.
	 */
	public static void _addHtmlPageInfo(String modelName, String language, String title, String filename) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(modelName);
		if (set==null) {
			set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(modelName, set);
		}
		org.colos.ejs.library.utils.LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(language);
		if (item!=null) set.add(new org.colos.ejs.library.utils.HtmlPageInfo(item,title,filename));
	}

	/**
	 * Returns an exact locale match as soon as it is found; otherwise the last default-locale
	 * entry seen, or null when the name has no set or no entry matches.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String modelName, org.colos.ejs.library.utils.LocaleItem locale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(modelName);
		if (set==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultItem = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo info : set) {
			if (info.getLocaleItem().isDefaultItem()) defaultItem = info;
			if (info.getLocaleItem().equals(locale)) return info;
		}
		return defaultItem;
	}

	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String modelName, org.colos.ejs.library.utils.LocaleItem locale) {
		return _getHtmlPageClassInfo(modelName, locale);
	}

	static { __htmlPagesMap = new HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>(); }

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/AstronomicalParallax2D.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension( 691, 421 );
	}

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> set = new java.util.HashSet<String>();
		set.add("/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");
		return set;
	}

	/**
	 * "-_lookAndFeel" consumes the next argument as its value, so it must not be the last
	 * argument; the decorate flags only matter when a look and feel is given.
	 */
	public static boolean _common_initialization(String[] arg) {
		String look_and_feel = null;
		boolean decorateFrames = true;
		if (arg!=null) {
			for (int i = 0; i<arg.length; i++) {
				if (arg[i].equals("-_lookAndFeel")) { i++; look_and_feel = arg[i]; }
				else if (arg[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (arg[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		}
		if (look_and_feel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrames, look_and_feel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// The library path ends up set in every case: inside the osp_ejs branch, or at the end
		// when that branch did not run or threw.
		boolean libraryPathSet = false;
		try {
			if ("true".equals(java.lang.System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch(Exception exc) { }
		try {
			if (java.lang.System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); libraryPathSet = true; }
		} catch(Exception exc) { libraryPathSet = false; }
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(java.lang.System.getProperty("screen")));
		} catch(Exception exc) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
		_addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new AstronomicalParallax2D(args);
	}

	/**
	 * Builds a model whose view uses "spaceFrame" as its window name and returns that component
	 * for embedding in the caller's frame.
	 */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		AstronomicalParallax2D _model_ = new AstronomicalParallax2D("spaceFrame", frame, null, null, args, true);
		return (javax.swing.JComponent) _model_._getView().getComponent("spaceFrame");
	}

	/**
	 * No arguments and no autoplay-first, unlike the String[] constructor.
	 */
	public AstronomicalParallax2D() {
		this( null, null, null, null, null, false );
	}

	public AstronomicalParallax2D( String[] _argum ) {
		this( null, null, null, null, _argum, true );
	}

	/**
	 * Windows stay hidden while the simulation builds the view and processes the arguments, and
	 * are allowed to show only afterwards.
	 */
	public AstronomicalParallax2D(String _name, Frame _startingFrame, URL _codeBase, LauncherApplet _applet, String[] _argum, boolean _autoplayFirst) {
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = _argum;
		__theApplet = _applet;
		_simulation = new AstronomicalParallax2DSimulation(this, _name, _startingFrame,_codeBase,  _autoplayFirst);
		_simulation.processArguments(_argum);
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
	}

	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	public java.util.Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	public org.colos.ejs.library.View _getView() {
		return _view;
	}

	public org.colos.ejs.library.Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Re-enables all three pages and reallocates the star arrays at nES entries; they hold zeros
	 * until _initialization1 fills them.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		d = 5.0;
		b = 2.0;
		R = 10.0;
		oang = 90.0;
		w = 1.0;
		orbit = false;
		traceEV = true;
		showLOS = true;
		showEnds = false;
		showAxis = false;
		nES = 100;
		lonES = new double[nES];
		latES = new double[nES];
		magES = new double[nES];
	}

	public void _initializeSolvers() {
	}

	/**
	 * The initialization page runs only if enabled, and solvers are initialized only if that page
	 * did not set __shouldBreak.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1(); // Initialization:parallaxInit
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1(); // Evolution:Parallax2DEvolution
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1(); // Relations:Parallax2DRelations
		if (__shouldBreak) return;
	}

	public void _freeMemory() {
		getSimulation().setEnded();
		java.lang.System.gc();
	}

	public double  d = 5;
	public double  b = 2;
	public double  R = 10;
	public double  ylos;
	public double  y1;
	public double  y2;
	public double  ang;
	public double  oang = 90;
	public double  w = 1;
	public double  xo;
	public double  yo;
	public double  lon;
	public double  lonS;
	public boolean  orbit = false;
	public boolean  traceEV = true;
	public boolean  showLOS = true;
	public boolean  showEnds = false;
	public boolean  showAxis = false;
	/**
	 * nES is declared before the arrays, so it is already 100 when their initializers read it.
	 */
	public int  nES = 100;
	public double[]  lonES = new double[nES];
	public double[]  latES = new double[nES];
	public double[]  magES = new double[nES];

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	}

	/**
	 * Each name is checked on its own; an unknown name changes nothing and only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if ("parallaxInit".equals(pageName)) { _isEnabled_initialization1 = enabled; found = true; }
		if ("Parallax2DEvolution".equals(pageName)) { _isEnabled_evolution1 = enabled; found = true; }
		if ("Parallax2DRelations".equals(pageName)) { _isEnabled_constraints1 = enabled; found = true; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	public void _initialization1() { // Initialization:parallaxInit
		// Random background stars across the whole Sky View strip.
		for (int i = 0; i<nES; i++) {
			// Longitudes fall in [-pi, pi), the same range as the Sky View panel at 656-661;
			// latitudes fall in [-0.3, 0.3) and magnitudes in [0, 0.03).
			lonES[i] = 2*Math.PI*Math.random()-Math.PI;
			latES[i] = 0.6*Math.random()-0.3;
			magES[i] = 0.03*Math.random();
		}
	}

	/**
	 * Example: oang 359.5 with w=1 gives 360.5, which wraps to 0.5. Only the upper bound is
	 * wrapped, so oang stays in [0,360) only for positive w no larger than 360.
	 */
	public void _evolution1() { // Evolution:Parallax2DEvolution
		// The observer moves w degrees per step around the circle of diameter b.
		oang += w;
		if (oang>=360) oang -= 360;
	}

	public void _constraints1() { // Relations:Parallax2DRelations
		xo = 0.5*b*Math.cos(Math.PI*oang/180.0);
		// Example with b=2, d=5, R=10 and oang=90: the observer is at about (0,1), and ylos =
		// 1*(5-10)/(5-0) = -1, so the sight line from the top of the circle crosses x=R below the
		// axis.
		yo = 0.5*b*Math.sin(Math.PI*oang/180.0);
		// Where the line from the observer through the object at (d,0) meets the line x=R.
		ylos = yo*(d-R)/(d-xo);
		// The same for the extreme observers at (0,b/2) and (0,-b/2).
		y1 = 0.5*b*(d-R)/d;
		// y2 mirrors y1; with the same numbers, y1 = 1*(-5)/5 = -1 and y2 = 1, so the two extreme
		// sight lines cross each other at the object.
		y2 = -y1;
		// Half the angle the baseline b subtends at distance d, in degrees: atan(1/5) is about
		// 11.31.
		ang = 180.0*Math.atan(0.5*b/d)/Math.PI;
		// Directions, in degrees counterclockwise from +x, of the object and of the Sun (at the
		// origin) as seen by the observer.
		lon = 180.0*Math.atan2(-yo, d-xo)/Math.PI;
		// With the observer at (0,1) and the object at (5,0), lon = atan2(-1,5), about -11.31
		// degrees; the Sun at the origin gives lonS of about -90.
		lonS = 180.0*Math.atan2(-yo, -xo)/Math.PI;
	}

	/**
	 * The panel bounds take in the observer circle plus a margin of 1, and in x reach whichever of
	 * R and d is farther.
	 */
	public double _method_for_spacePanel_minimumX() {
		return (-0.5*b-1);
	}

	public double _method_for_spacePanel_maximumX() {
		return (Math.max(R, d)+1);
	}

	public double _method_for_spacePanel_minimumY() {
		return (-0.5*b-1);
	}

	public double _method_for_spacePanel_maximumY() {
		return (0.5*b+1);
	}

	/**
	 * The Sun disk is scaled with b, at one tenth of the observer circle's diameter.
	 */
	public double _method_for_sunDisk_sizeX() {
		return (0.1*b);
	}

	public double _method_for_sunDisk_sizeY() {
		return (0.1*b);
	}

	/**
	 * A filled disk is the Earth; in orbit mode only its outline is drawn, as the Earth's orbit.
	 */
	public boolean _method_for_EarthDisk_drawingFill() {
		return !orbit;
	}

	public double _method_for_line1_y() {
		return (0.5*b);
	}

	public double _method_for_line1_sizeY() {
		// line1 starts at the top observer (y = b/2) and ends at y1; with b=2 and y1=-1 its y-size
		// is -2.
		return (y1-0.5*b);
	}

	public double _method_for_line2_y() {
		return (-0.5*b);
	}

	public double _method_for_line2_sizeY() {
		// line2 starts at the bottom observer (y = -b/2) and ends at y2, so its y-size is y2 +
		// b/2.
		return (y2+0.5*b);
	}

	/**
	 * The line of sight is drawn from the observer (xo, yo) to its crossing (R, ylos).
	 */
	public double _method_for_los_sizeX() {
		return (R-xo);
	}

	public double _method_for_los_sizeY() {
		return (ylos-yo);
	}

	/**
	 * The Sky View x range is one full turn in radians, the same range as the background star
	 * longitudes.
	 */
	public double _method_for_eclipticViewDrawingPanel_minimumX() {
		return -Math.PI;
	}

	public double _method_for_eclipticViewDrawingPanel_maximumX() {
		return Math.PI;
	}

	/**
	 * Sky View positions are in radians, mirrored so that what lies to the observer's left (facing
	 * +x) is on the left.
	 */
	public double _method_for_planetTrail_inputX() {
		// Degrees become radians with the sign flipped; lon = -11.31 maps to about +0.197.
		return (-Math.PI*lon/180.0);
	}

	/**
	 * Same mapping as the trail input, so the planet sits at the trail's head.
	 */
	public double _method_for_eclipticPlanet_x() {
		return (-Math.PI*lon/180.0);
	}

	/**
	 * The object looks smaller the farther it is from the observer.
	 */
	public double _method_for_eclipticPlanet_sizex() {
		// Size falls off as 1/distance from the observer to the object, scaled by R: with the
		// observer at (0,1), the distance is sqrt(26), about 5.10, so the size is 0.3/5.10, about
		// 0.059.
		return (0.03*R/Math.sqrt((d-xo)*(d-xo)+yo*yo));
	}

	public double _method_for_eclipticPlanet_sizey() {
		return (0.03*R/Math.sqrt((d-xo)*(d-xo)+yo*yo));
	}

	public double _method_for_eclipticSun_x() {
		// Placed with the same mirrored radian mapping as the planet, so the two keep their
		// relative directions.
		return (-Math.PI*lonS/180.0);
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_eraseButton_action() {
		// Both the erase and the clear-trace buttons empty every trace in the view.
		_view.resetTraces();
	}

	public void _method_for_clearTraceButton_action() {
		_view.resetTraces();
	}

}
