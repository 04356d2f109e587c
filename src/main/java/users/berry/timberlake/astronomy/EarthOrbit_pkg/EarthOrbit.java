/*
 * Models Earth's yearly orbit around the Sun inside a celestial sphere of radius rcs, for the EJS
 * library's Simulation and View. _resetModel restores the fields and allocates the star arrays,
 * _initializeModel scatters the stars, _stepModel advances the time t, and _updateModel derives
 * Earth's position, the ends of its tilted axis, the Sun's direction and its ecliptic longitude
 * from t and tilt. The view reads the public fields and the _method_for_ callbacks, which build
 * sizes, positions, visibility flags and rotation strings from that shared state. Because of this,
 * the derived values are current only after _updateModel has run for the present t, tilt and R.
 * Buttons and menus call back into play, pause, reset, day selection and trail handling.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;

public class EarthOrbit extends org.colos.ejs.library.Model {

	public EarthOrbitSimulation _simulation = null;
	public EarthOrbitView _view = null;
	public EarthOrbit _model = this;

	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Registers one help page per model name and language. The set for the model is created even
	 * when the language is unknown, but a page is added only when LocaleItem resolves the
	 * language. A repeated page is not added twice only if HtmlPageInfo defines equality.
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
	 * Returns the first page whose locale equals the requested one. If there is none, it returns
	 * the page marked as the default locale, which is the last such page met during iteration. It
	 * returns null if the model has no pages or none matches.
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
		return "/users/berry/timberlake/astronomy/EarthOrbit.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension( 539, 573 );
	}

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> set = new java.util.HashSet<String>();
		set.add("./EarthOrbit_Intro_1.html");
		return set;
	}

	/**
	 * Reads launch options, sets the resource search path and library path, and registers the
	 * default help page. "-_lookAndFeel" consumes the following argument as the look-and-feel
	 * name. Later window-decoration flags override earlier ones. The property lookups are each
	 * wrapped in their own try so that a missing or malformed property, such as a non-numeric
	 * "screen", is ignored. Every path returns true.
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
		// Without the osp_ejs property the library path is still set, to the same directory.
		if (!libraryPathSet) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
		// Same page name and file as EarthOrbitApplet uses.
		_addHtmlPageInfo("EarthOrbit", "_default_", "EarthOrbit", "./EarthOrbit_Intro_1.html");
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new EarthOrbit(args);
	}

	/**
	 * Builds the model against the caller's frame, then hands back just the drawing-frame
	 * component from the view, so it can be embedded elsewhere.
	 */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		EarthOrbit _model_ = new EarthOrbit("orbitDrawingFrame", frame, null, null, args, true);
		return (javax.swing.JComponent) _model_._getView().getComponent("orbitDrawingFrame");
	}

	public EarthOrbit() {
		this( null, null, null, null, null, false );
	}

	public EarthOrbit( String[] _argum ) {
		this( null, null, null, null, _argum, true );
	}

	/**
	 * ControlWindow keep-hidden is switched on before the simulation is built and off again once
	 * the arguments are processed, so the two calls must stay around this block.
	 */
	public EarthOrbit(String _name, Frame _startingFrame, URL _codeBase, LauncherApplet _applet, String[] _argum, boolean _autoplayFirst) {
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = _argum;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation receives this model, and the view is set on _view through it, since
		// nothing in this class assigns _view.
		_simulation = new EarthOrbitSimulation(this, _name, _startingFrame,_codeBase,  _autoplayFirst);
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
	 * Restores the starting values. The star arrays are allocated here because the View binds
	 * them before the initialization page runs; they are filled by _initialization1.
	 */
	public void _resetModel() {
		// These values repeat the field initializers, so both places must change together. nst and
		// nbright are read just below to size the arrays, so changing either count takes effect
		// only on reset.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		rcs = 1.0;
		wE = 2.0*Math.PI;
		t = 0.0;
		dt = 0.005;
		R = 0.5;
		rs = 0.05;
		rE = 0.03;
		tilt = 23.44;
		realtilt = 23.44;
		nst = 1000;
		nES = 0;
		nbright = 20;
		lonES = new double[nst];
		latES = new double[nst];
		magES = new double[nst];
		magstar = new double[nst];
		xstar = new double[nst];
		ystar = new double[nst];
		zstar = new double[nst];
		xbright = new double[nbright];
		ybright = new double[nbright];
		zbright = new double[nbright];
		lonbright = new double[nbright];
		latbright = new double[nbright];
		magbright = new double[nbright];
		colorbright = new java.awt.Color[nbright];
		cgrid = false;
		egrid = false;
		los = false;
		ecliptic = false;
		equator = false;
		axis = true;
		stars = true;
		bstars = false;
		starsSV = true;
		bstarsSV = false;
		west = false;
		skyview = true;
		eqColor = new java.awt.Color(255, 0, 255, 90);
		eclColor = new java.awt.Color(255, 255, 0, 90);
		fill = false;
		showNend = false;
		tracePoles = false;
		traceOn = true;
	}

	public void _initializeSolvers() {
	}

	/**
	 * Each page is followed by a __shouldBreak check, so a page can stop the rest of the sequence.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1(); // Initialization:starsInit
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1(); // Evolution:orbitEvolution
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1(); // Relations:orbitRelations
		if (__shouldBreak) return;
	}

	public void _freeMemory() {
		// Marks the simulation as ended and then only requests a collection.
		getSimulation().setEnded();
		java.lang.System.gc();
	}

	public double  rcs = 1;
	public double  wE = 2*Math.PI;
	public double  t = 0;
	public double  dt = 0.005;
	public double  R = 0.5;
	/**
	 * x and y give Earth's position in the orbit plane. xa and za are the x and z components of
	 * the unit axis vector, which has no y component.
	 */
	public double  x;
	public double  y;
	public double  xa;
	public double  za;
	public double  rs = 0.05;
	public double  rE = 0.03;
	public double  theta;
	public double  xsP;
	public double  ysP;
	/**
	 * tilt drives Earth's axis and the equator plane and can change at run time. realtilt fixes
	 * the star rotation, so the stars do not move when tilt does.
	 */
	public double  tilt = 23.44;
	public double  tiltRad;
	public double  axisL;
	public double  realtilt = 23.44;
	/**
	 * dN and dS are distances along the axis from Earth to the north and south points where it
	 * meets the sphere. axisL is their sum.
	 */
	public double  dN;
	public double  dS;
	/**
	 * alpha is the Sun's ecliptic longitude in radians, in 0..2pi.
	 */
	public double  alpha;
	public int  nst = 1000;
	/**
	 * nES counts the stars kept in the sky-view arrays. It never exceeds nst, because those arrays
	 * are nst long.
	 */
	public int  nES = 0;
	public double[]  lonES;
	public double[]  latES;
	public double[]  magES;
	public double[]  magstar;
	public double[]  xstar;
	public double[]  ystar;
	public double[]  zstar;
	public int  nbright = 20;
	public double[]  xbright;
	public double[]  ybright;
	public double[]  zbright;
	public double[]  lonbright;
	public double[]  latbright;
	public double[]  magbright;
	public java.awt.Color[]  colorbright;
	public boolean  cgrid = false;
	public boolean  egrid = false;
	public boolean  los = false;
	public boolean  ecliptic = false;
	public boolean  equator = false;
	public boolean  axis = true;
	public boolean  stars = true;
	public boolean  bstars = false;
	public boolean  starsSV = true;
	public boolean  bstarsSV = false;
	public boolean  west = false;
	public boolean  skyview = true;
	public java.awt.Color eqColor;
	public java.awt.Color eclColor;
	public boolean  fill = false;
	public boolean  rightWest;
	public boolean  leftWest;
	public boolean  showNend = false;
	public boolean  tracePoles = false;
	public boolean  traceOn = true;

	// Rotation about z that puts the summer solstice direction (RA 6h) on +x.
	private static final double STARS_Z_ANGLE = -0.5*Math.PI;
	/**
	 * Bright stars take these colours in turn: star 5 gets 5%4 = 1, which is orange.
	 */
	private static final java.awt.Color[] BRIGHT_COLORS = { java.awt.Color.YELLOW, java.awt.Color.ORANGE, java.awt.Color.CYAN, java.awt.Color.PINK };

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	}

	/**
	 * Each known page name is checked on its own. An unknown name changes nothing and only prints
	 * a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if ("starsInit".equals(pageName)) { _isEnabled_initialization1 = enabled; found = true; }
		if ("orbitEvolution".equals(pageName)) { _isEnabled_evolution1 = enabled; found = true; }
		if ("orbitRelations".equals(pageName)) { _isEnabled_constraints1 = enabled; found = true; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Places the stars at random on the celestial sphere (the repository has no star catalogue).
	 * Coordinates are equatorial, as the rotateStarsZ/rotateStarsY groups expect; the first nbright
	 * stars are the bright ones. The sky view gets the ecliptic longitude and latitude of every
	 * star inside its +/-0.3 rad band.
	 */
	public void _initialization1() { // Initialization:starsInit
		// nES is reset first, so that re-running this page refills the band arrays rather than
		// appending to them.
		nES = 0;
		for (int i = 0; i<nst; i++) {
			// Taking the declination as asin of a uniform value in -1..1 spreads the stars evenly
			// over the sphere instead of bunching them at the poles.
			double dec = Math.asin(2*Math.random()-1);
			double ra = 2*Math.PI*Math.random();
			xstar[i] = rcs*Math.cos(dec)*Math.cos(ra);
			ystar[i] = rcs*Math.cos(dec)*Math.sin(ra);
			zstar[i] = rcs*Math.sin(dec);
			// Each of the first nbright stars gets the fixed large size 0.03. The rest get a
			// random size in 0.005..0.015.
			magstar[i] = (i<nbright) ? 0.03 : 0.005+0.01*Math.random();
			double[] lonLat = eclipticCoordinates(xstar[i], ystar[i], zstar[i]);
			if (i<nbright) {
				xbright[i] = xstar[i];
				ybright[i] = ystar[i];
				zbright[i] = zstar[i];
				lonbright[i] = lonLat[0];
				latbright[i] = lonLat[1];
				magbright[i] = magstar[i];
				colorbright[i] = BRIGHT_COLORS[i%BRIGHT_COLORS.length];
			}
			// The band is tested on ecliptic latitude, so a star at latitude 0.25 rad is kept and
			// one at 0.35 rad is not.
			if (Math.abs(lonLat[1])<0.3) {
				lonES[nES] = lonLat[0];
				latES[nES] = lonLat[1];
				magES[nES] = magstar[i];
				nES++;
			}
		}
	}

	public void _evolution1() { // Evolution:orbitEvolution
		// One unit of t is one year.
		t += dt;
		// Subtracting one keeps t in 0..1 while dt stays below one. With dt = 0.005, a year takes
		// 200 steps.
		if (t>=1) t -= 1;
	}

	/**
	 * Orbit frame: Sun at the origin, ecliptic z=0, Earth at angle theta from +x (t=0 is the winter
	 * solstice), axis tilted about y toward +x so the north pole leans away from the Sun at t=0.
	 */
	public void _constraints1() { // Relations:orbitRelations
		// With wE = 2pi, t = 0.25 gives theta = pi/2, which puts Earth at (0, 0.5).
		theta = wE*t;
		x = R*Math.cos(theta);
		y = R*Math.sin(theta);
		tiltRad = tilt*Math.PI/180;
		xa = Math.sin(tiltRad);
		za = Math.cos(tiltRad);
		// Distances along the axis from Earth to the sphere: roots of |E + s a| = rcs (north) and
		// |E - s a| = rcs (south), with E.a = x*xa.
		double root = Math.sqrt(x*xa*x*xa-R*R+rcs*rcs);
		dN = -x*xa+root;
		dS = x*xa+root;
		axisL = dN+dS;
		// The line from Earth through the Sun meets the sphere opposite Earth's direction.
		xsP = -rcs*Math.cos(theta);
		ysP = -rcs*Math.sin(theta);
		// The Sun's ecliptic longitude, 0..2pi; the orbit frame's +x is longitude pi/2.
		alpha = theta+1.5*Math.PI;
		// Subtracting whole turns wraps the angle into 0..2pi. At t = 0, alpha = 1.5pi. At t =
		// 0.25, alpha = 2pi wraps to 0, the Sun's longitude at the vernal equinox.
		alpha -= 2*Math.PI*Math.floor(alpha/(2*Math.PI));
		// Past 90 degrees of tilt Earth spins backwards, so west is on the other side.
		rightWest = Math.abs(tilt)<90;
		// At exactly 90 degrees, both flags are false.
		leftWest = Math.abs(tilt)>90;
	}

	/**
	 * Turns equatorial star coordinates into the orbit frame the same way the rotateStarsZ and
	 * rotateStarsY groups do, and returns the sky-view x (mirrored ecliptic longitude) and the
	 * ecliptic latitude.
	 */
	public double[]  eclipticCoordinates(double xq, double yq, double zq) {
		// Angles are read once so that both rotations use the same values. realtilt is used
		// instead of tilt so the stars stay fixed when the axis slider moves.
		double angZ = STARS_Z_ANGLE, angY = realtilt*Math.PI/180;
		double x1 = xq*Math.cos(angZ)-yq*Math.sin(angZ);
		double y1 = xq*Math.sin(angZ)+yq*Math.cos(angZ);
		double x2 = x1*Math.cos(angY)+zq*Math.sin(angY);
		double z2 = -x1*Math.sin(angY)+zq*Math.cos(angY);
		// The y rotation leaves y unchanged, so y1 pairs with x2 in atan2. Example: a star at RA
		// 0, dec 0, (1,0,0), becomes x2 = 0, y1 = -1, z2 = 0, giving longitude -pi/2 + pi/2 = 0
		// and latitude 0. Dividing by rcs assumes the point lies on the sphere.
		return new double[] { skyX(Math.atan2(y1, x2)+0.5*Math.PI), Math.asin(z2/rcs) };
	}

	/**
	 * The sky view shows longitude increasing to the left (east on the left, as seen facing the
	 * ecliptic): x = -longitude, wrapped into -pi..pi.
	 */
	public double  skyX(double lon) {
		double sx = -lon;
		// Example: lon = 1.5pi gives sx = -1.5pi. floor((-1.5pi + pi)/2pi) = -1, so sx becomes
		// 0.5pi. The result always lies in -pi..pi, matching the panel's x range.
		sx -= 2*Math.PI*Math.floor((sx+Math.PI)/(2*Math.PI));
		return sx;
	}

	/**
	 * Breaks the pole trails so a jump in time, radius or tilt is not drawn as a line.
	 */
	public void  newSegs() {
		// Both trails are split, so neither draws a line across the jump.
		_view.northPoleTrail.newSegment();
		_view.southPoleTrail.newSegment();
	}

	public void  selectDay(double day) {
		// The trails are split before t changes, so the old and new positions are not joined.
		newSegs();
		t = day;
	}

	public void _method_for_startStopButton_actionOn() {
		_play();
	}

	public void _method_for_startStopButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_clearTracesButton_action() {
		// Clears all traces held by the view, not only the pole trails.
		_view.resetTraces();
	}

	/**
	 * Dragging the radius or tilt slider moves the poles without any time passing, so the pole
	 * trails stop recording until the slider is released.
	 */
	public void _method_for_radiusSlider_dragaction() {
		traceOn = false;
	}

	/**
	 * On release, a new segment is started before recording resumes, so the released position is
	 * not joined to the point recorded before the drag.
	 */
	public void _method_for_radiusSlider_action() {
		newSegs();
		traceOn = true;
	}

	public void _method_for_tiltSlider_dragaction() {
		traceOn = false;
	}

	public void _method_for_tiltSlider_action() {
		newSegs();
		traceOn = true;
	}

	/**
	 * Jumping to a day is offered only while paused, when selectDay's change of t is not being
	 * overwritten by stepping.
	 */
	public boolean _method_for_selectDayMenu_enabled() {
		return _isPaused();
	}

	/**
	 * The four days are quarters of the year: t = 0, 0.25, 0.5 and 0.75 give theta = 0, pi/2, pi
	 * and 3pi/2.
	 */
	public void _method_for_winterSolstice_actionon() {
		selectDay(0.0);
	}

	public void _method_for_vernalEquinox_actionon() {
		selectDay(0.25);
	}

	public void _method_for_summerSolstice_actionon() {
		selectDay(0.5);
	}

	public void _method_for_autumnalEquinox_actionon() {
		selectDay(0.75);
	}

	/**
	 * The rotation string has the form axis, colon, angle in radians. It uses the same realtilt
	 * angle as eclipticCoordinates, so the drawn stars and the sky-view coordinates agree.
	 */
	public String _method_for_rotateStarsY_transformation() {
		return "y:"+(realtilt*Math.PI/180);
	}

	public String _method_for_rotateStarsZ_transformation() {
		return "z:"+STARS_Z_ANGLE;
	}

	public boolean _method_for_brightStarPoints_visible() {
		return stars && bstars;
	}

	/**
	 * The diameter equals the sphere's, so the ecliptic plane meets the sphere edge.
	 */
	public double _method_for_eclipticCylinder_sizeX() {
		return 2*rcs;
	}

	public double _method_for_eclipticCylinder_sizeY() {
		return 2*rcs;
	}

	public boolean _method_for_eclipticCylinder_visible() {
		// Exactly one of the filled and unfilled variants shows when ecliptic is on, chosen by
		// fill.
		return ecliptic && fill;
	}

	public double _method_for_eclipticCylinderNT_sizeX() {
		return 2*rcs;
	}

	public double _method_for_eclipticCylinderNT_sizeY() {
		return 2*rcs;
	}

	public boolean _method_for_eclipticCylinderNT_visible() {
		return ecliptic && !fill;
	}

	/**
	 * The arrow runs from Earth to the point behind the Sun on the sphere. At t = 0 that is from
	 * (0.5, 0) to (-1, 0), a size of (-1.5, 0).
	 */
	public double _method_for_sunArrow_sizeX() {
		return xsP-x;
	}

	public double _method_for_sunArrow_sizeY() {
		return ysP-y;
	}

	/**
	 * The celestial grid and the equator plane follow Earth's axis tilt.
	 */
	public String _method_for_rotateEquatorY_transformation() {
		// tiltRad is set by _constraints1, so this string follows the slider only after an update.
		return "y:"+tiltRad;
	}

	public double _method_for_equatorCylinder_sizeX() {
		return 2*rcs;
	}

	public double _method_for_equatorCylinder_sizeY() {
		return 2*rcs;
	}

	public boolean _method_for_equatorCylinder_visible() {
		return equator && fill;
	}

	public double _method_for_equatorCylinderNT_sizeX() {
		return 2*rcs;
	}

	public double _method_for_equatorCylinderNT_sizeY() {
		return 2*rcs;
	}

	public boolean _method_for_equatorCylinderNT_visible() {
		return equator && !fill;
	}

	public double _method_for_sunBall_sizeX() {
		return 2*rs;
	}

	public double _method_for_sunBall_sizeY() {
		return 2*rs;
	}

	public double _method_for_sunBall_sizeZ() {
		return 2*rs;
	}

	public double _method_for_earthBall_sizeX() {
		return 2*rE;
	}

	public double _method_for_earthBall_sizeY() {
		return 2*rE;
	}

	public double _method_for_earthBall_sizeZ() {
		return 2*rE;
	}

	/**
	 * The axis line runs through Earth from the south celestial pole to the north one.
	 */
	public double _method_for_axisLine_x() {
		// The line starts at the south end, E - dS*a, and extends axisL along the axis. At t = 0
		// this is x = 0.5 - 1.088*0.398 = 0.067 and z = -0.998, a point on the unit sphere.
		return x-dS*xa;
	}

	public double _method_for_axisLine_z() {
		return -dS*za;
	}

	public double _method_for_axisLine_sizeX() {
		return axisL*xa;
	}

	public double _method_for_axisLine_sizeZ() {
		return axisL*za;
	}

	public double _method_for_northTip_x() {
		// The north end is E + dN*a. At t = 0 this is (0.774, 0, 0.633), at distance 1 from the
		// Sun.
		return x+dN*xa;
	}

	public double _method_for_northTip_z() {
		return dN*za;
	}

	public boolean _method_for_northTip_visible() {
		return axis && showNend;
	}

	public double _method_for_northPoleTrail_inputX() {
		// The trail points use the same end formulas as the axis line, so the trails trace where
		// the axis meets the sphere.
		return x+dN*xa;
	}

	public double _method_for_northPoleTrail_inputZ() {
		return dN*za;
	}

	public double _method_for_southPoleTrail_inputX() {
		return x-dS*xa;
	}

	public double _method_for_southPoleTrail_inputZ() {
		return -dS*za;
	}

	public double _method_for_skyViewDrawingPanel_minimumX() {
		return -Math.PI;
	}

	public double _method_for_skyViewDrawingPanel_maximumX() {
		return Math.PI;
	}

	public boolean _method_for_brightStars_visible() {
		return starsSV && bstarsSV;
	}

	public double _method_for_westLabel_x() {
		// The label sits near the right edge of the -pi..pi panel, and the arrow is 0.15 further
		// out. The reverse pair mirrors both positions.
		return 0.75*Math.PI;
	}

	public boolean _method_for_westLabel_visible() {
		return west && rightWest;
	}

	public double _method_for_westArrow_x() {
		return 0.75*Math.PI+0.15;
	}

	public boolean _method_for_westArrow_visible() {
		return west && rightWest;
	}

	public double _method_for_reverseWestLabel_x() {
		return -0.75*Math.PI;
	}

	public boolean _method_for_reverseWestLabel_visible() {
		return west && leftWest;
	}

	public double _method_for_reverseWestArrow_x() {
		return -0.75*Math.PI-0.15;
	}

	public boolean _method_for_reverseWestArrow_visible() {
		return west && leftWest;
	}

	public double _method_for_sunDisk_x() {
		// The Sun's disk uses the same mirrored mapping as the stars, so it sits among the band
		// stars of the same longitude.
		return skyX(alpha);
	}

	/**
	 * At exactly 90 degrees of tilt west is undefined and the arrow cannot be switched on.
	 */
	public boolean _method_for_arrowBox_enabled() {
		return rightWest || leftWest;
	}

}
