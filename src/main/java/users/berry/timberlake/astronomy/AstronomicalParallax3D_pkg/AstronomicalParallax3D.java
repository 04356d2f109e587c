/*
 * Runs a 3D parallax simulation on the EJS Model base class: a star set by RA (hours), Dec
 * (degrees) and distance r is viewed from an Earth circling the Sun as the year fraction t
 * advances. The library calls _resetModel, then _initializeModel, then alternates _stepModel
 * (advance t) with _updateModel (recompute Earth, star and apparent positions). The _method_for_
 * callbacks derive element sizes from rcs and the computed fields, and they route buttons and
 * sliders to the helpers that break, pause or resume the trails held by _view. Static methods
 * handle startup arguments, resource paths and a shared per-model registry of localized HTML
 * pages.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;

public class AstronomicalParallax3D extends org.colos.ejs.library.Model {

	public AstronomicalParallax3DSimulation _simulation = null;
	public AstronomicalParallax3DView _view = null;
	public AstronomicalParallax3D _model = this;

	/**
	 * Maps a model name to its registered pages; created in the static block below, so it exists
	 * before any static method can run.
	 */
	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Creates the set for a model on first use; a language with no matching LocaleItem is dropped
	 * without any error.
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
	 * Returns the first exact locale match at once; otherwise returns the entry marked default
	 * (the last one met if several), or null if the model has no set or no entry matches.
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
		return "/users/berry/timberlake/astronomy/AstronomicalParallax3D.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension( 645, 600 );
	}

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> set = new java.util.HashSet<String>();
		set.add("/users/berry/timberlake/astronomy/AstronomicalParallax3D/AstronomicalParallax3Dspace.jpg");
		set.add("/users/berry/timberlake/astronomy/AstronomicalParallax3D/AstronomicalParallax3D.html");
		set.add("/users/berry/timberlake/astronomy/AstronomicalParallax3D/AstronomicalParallax3Dsky.jpg");
		return set;
	}

	/**
	 * Scans the arguments in order, so with both window flags the later one wins; "-_lookAndFeel"
	 * consumes the following argument as its value. The look and feel is applied only when given,
	 * and the method always returns true.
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
			// The same library path is set here or, failing that, at the fallback below, so it is
			// set whether or not the property exists.
			if (java.lang.System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); libraryPathSet = true; }
		} catch(Exception exc) { libraryPathSet = false; }
		try {
			// When the "screen" property is missing or not an integer, parseInt throws and the
			// default screen stays as it was.
			EjsControl.setDefaultScreen(Integer.parseInt(java.lang.System.getProperty("screen")));;
		} catch(Exception exc) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
		_addHtmlPageInfo("AstronomicalParallax3D", "_default_", "AstronomicalParallax3D", "/users/berry/timberlake/astronomy/AstronomicalParallax3D/AstronomicalParallax3D.html");
		return true;
	}

	/**
	 * Standalone entry: initializes with the command-line arguments and builds a model that
	 * autoplays.
	 */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new AstronomicalParallax3D(args);
	}

	/**
	 * Embeds the model: builds it with window name "threeDframe" inside the caller's frame and
	 * returns that view component as a JComponent.
	 */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		AstronomicalParallax3D _model_ = new AstronomicalParallax3D("threeDframe", frame, null, null, args, true);
		return (javax.swing.JComponent) _model_._getView().getComponent("threeDframe");
	}

	public AstronomicalParallax3D() {
		this( null, null, null, null, null, false );
	}

	public AstronomicalParallax3D( String[] _argum ) {
		this( null, null, null, null, _argum, true );
	}

	/**
	 * Window display is held off while the simulation is built and its arguments are processed,
	 * then re-enabled.
	 */
	public AstronomicalParallax3D(String _name, Frame _startingFrame, URL _codeBase, LauncherApplet _applet, String[] _argum, boolean _autoplayFirst) {
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = _argum;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new AstronomicalParallax3DSimulation(this, _name, _startingFrame,_codeBase,  _autoplayFirst);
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
	 * Restores the page flags and starting inputs; derived fields such as Phi, x or appRA are left
	 * for _constraints1 to recompute.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		rE = 1.0;
		t = 0.0;
		dt = 0.01;
		RA = 7.5;
		Dec = 63.0;
		size = 7.0;
		r = 15.0;
		rcs = 30.0;
		showEquator = false;
		showEcliptic = false;
		showCelAxis = false;
		showEclAxis = false;
		showDirections = false;
		showESline = false;
		showAppLine = false;
		showSphere = true;
		showTrace = false;
		showEarthOrbit = false;
		showRA = false;
		showDec = false;
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		// Cleared before the page runs so that a page setting it stops the remaining steps, here
		// the solver set-up.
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
		if (_isEnabled_evolution1) _evolution1(); // Evolution:Parallax3DEvolution
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1(); // Relations:Parallax3DRelations
		if (__shouldBreak) return;
	}

	public void _freeMemory() {
		getSimulation().setEnded();
		java.lang.System.gc();
	}

	/**
	 * rE is the Earth orbit radius and t the fraction of a year; dt = 0.01 gives 100 steps per
	 * orbit.
	 */
	public double  rE = 1;
	public double  t = 0;
	public double  dt = 0.01;
	/**
	 * RA is in hours (0–24 maps to 0–2π) and Dec in degrees; r is the star distance and rcs the
	 * radius of the drawn sphere.
	 */
	public double  RA = 7.5;
	public double  Dec = 63;
	/**
	 * Phi/Theta give the star's true direction from the Sun in radians; appPhi/appTheta give its
	 * direction as seen from Earth.
	 */
	public double  Phi;
	public double  Theta;
	public double  appPhi;
	public double  appTheta;
	/**
	 * x, y, z give the star relative to the Sun; xE, yE, zE give Earth; appX, appY, appZ give the
	 * point rcs from Earth along the apparent direction.
	 */
	public double  x;
	public double  y;
	public double  z;
	public double  xE;
	public double  yE;
	public double  zE;
	public double  appX;
	public double  appY;
	public double  appZ;
	public double  size = 7;
	/**
	 * The Earth-to-star vector used for the apparent direction.
	 */
	public double  dX;
	public double  dY;
	public double  dZ;
	public double  r = 15;
	/**
	 * Angular offsets in radians of the apparent position from the true one, along RA and Dec.
	 */
	public double  svx;
	public double  svy;
	public double  rcs = 30;
	public double  appRA;
	public double  appDec;
	/**
	 * Trace color channels set by changeColor; truncating 255*random() gives 0 to 254.
	 */
	public int  red;
	public int  green;
	public int  blue;
	public double  rand;
	public boolean  showEquator = false;
	public boolean  showEcliptic = false;
	public boolean  showCelAxis = false;
	public boolean  showEclAxis = false;
	public boolean  showDirections = false;
	public boolean  showESline = false;
	public boolean  showAppLine = false;
	public boolean  showSphere = true;
	public boolean  showTrace = false;
	public boolean  showEarthOrbit = false;
	public boolean  showRA = false;
	public boolean  showDec = false;
	public java.awt.Color traceColor;

	/**
	 * Switched by name through _setPageEnabled and turned back on by _resetModel.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	}

	/**
	 * Names must match exactly; an unknown name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if ("parallaxInit".equals(pageName)) { _isEnabled_initialization1 = enabled; found = true; }
		if ("Parallax3DEvolution".equals(pageName)) { _isEnabled_evolution1 = enabled; found = true; }
		if ("Parallax3DRelations".equals(pageName)) { _isEnabled_constraints1 = enabled; found = true; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Starts the four trails inactive so nothing is traced until play; it needs _view to exist
	 * already.
	 */
	public void _initialization1() { // Initialization:parallaxInit
		deactivate();
		traceColor = new java.awt.Color(255, 0, 255, 255);
	}

	/**
	 * When t passes 1 the RA and Dec trails start new segments so the year's end is not joined to
	 * its start, and t wraps: 0.995 + 0.01 = 1.005 becomes 0.005.
	 */
	public void _evolution1() { // Evolution:Parallax3DEvolution
		t += dt;
		if (t> 1) {
			_view.RAtrail.newSegment();
			_view.decTrail.newSegment();
			t -= 1;
		}
	}

	/**
	 * Earth sits opposite the Sun's direction at angle 2πt, and its orbit is rotated about x by
	 * the tilt into equatorial axes: t = 0 gives (-rE, 0, 0); t = 0.25 gives (0, -rE·cos ε,
	 * -rE·sin ε).
	 */
	public void _constraints1() { // Relations:Parallax3DRelations
		// 0.41015237421866746 rad is the Earth's axial tilt (23.5 degrees)
		xE = -rE*Math.cos(Math.PI*2*t);
		yE = -rE*Math.cos(0.41015237421866746)*Math.sin(Math.PI*2*t);
		zE = -rE*Math.sin(0.41015237421866746)*Math.sin(Math.PI*2*t);
		// Defaults RA 7.5 h and Dec 63° give Phi = 1.963 rad (112.5°) and Theta = 1.0996 rad.
		Phi = Math.PI*RA/12.0;
		Theta = Math.PI*Dec/180.0;
		x = r*Math.cos(Phi)*Math.cos(Theta);
		y = r*Math.sin(Phi)*Math.cos(Theta);
		z = r*Math.sin(Theta);
		dX = x-xE;
		dY = y-yE;
		dZ = z-zE;
		// The elevation comes from atan of height over horizontal distance, so it lies in (-π/2,
		// π/2).
		appTheta = Math.atan(dZ/Math.sqrt(dX*dX+dY*dY));
		// atan2 returns (-π, π]; adding 2π when dY is not positive moves the angle up to match
		// Phi's range, e.g. -π/2 becomes 3π/2 (18 h).
		if (dY >0) {
			appPhi = Math.atan2(dY,dX);
		} else {
			appPhi = Math.atan2(dY,dX)+2*Math.PI;
		}
		// Projects the apparent direction onto a sphere of radius rcs centered on Earth.
		appX = xE+rcs*Math.cos(appTheta)*Math.cos(appPhi);
		appY = yE+rcs*Math.cos(appTheta)*Math.sin(appPhi);
		appZ = zE+rcs*Math.sin(appTheta);
		// The RA difference is brought into [-π, π] so stars near 0/24 h give small offsets:
		// appPhi 6.27 with Phi 0.01 gives 6.26 - 2π ≈ -0.023. The cos(appTheta) factor scales the
		// RA angle to its size on the sky.
		if (appPhi-Phi>Math.PI) {
			svx = -(appPhi-Phi-2*Math.PI)*Math.cos(appTheta);
		} else if (appPhi-Phi<-Math.PI) {
			svx = -(appPhi-Phi+2*Math.PI)*Math.cos(appTheta);
		} else {
			svx = -(appPhi-Phi)*Math.cos(appTheta);
		}
		svy = (appTheta-Theta);
		// Converts back to hours (×12/π) and degrees (×180/π).
		appRA = appPhi*12/Math.PI;
		appDec = appTheta*180/Math.PI;
	}

	/**
	 * Starts new segments on all five trails so the next point is not joined to the last one
	 * across a jump in t or a changed input.
	 */
	public void  newSegs() {
		_view.RAtrail.newSegment();
		_view.decTrail.newSegment();
		_view.appStarTrace.newSegment();
		_view.appStarTrail.newSegment();
		_view.earthOrbitTrail.newSegment();
	}

	/**
	 * The four selectors move t to the quarter points 0, 0.25, 0.5 and 0.75 after breaking the
	 * trails.
	 */
	public void  selectVE() {
		newSegs();
		t = 0.0;
	}

	public void  selectSS() {
		newSegs();
		t = 0.25;
	}

	public void  selectAE() {
		newSegs();
		t = 0.5;
	}

	public void  selectWS() {
		newSegs();
		t = 0.75;
	}

	/**
	 * Paired with the play/pause callbacks, so trails record only while running.
	 */
	public void  deactivate() {
		_view.RAtrail.setActive(false);
		_view.decTrail.setActive(false);
		_view.appStarTrace.setActive(false);
		_view.appStarTrail.setActive(false);
	}

	public void  reactivate() {
		_view.RAtrail.setActive(true);
		_view.decTrail.setActive(true);
		_view.appStarTrace.setActive(true);
		_view.appStarTrail.setActive(true);
	}

	/**
	 * New segments start before traceColor changes, so later points begin a fresh segment.
	 */
	public void  changeColor() {
		rand = 255*Math.random();
		red = (int) rand;
		rand = 255*Math.random();
		green = (int) rand;
		rand = 255*Math.random();
		blue = (int) rand;
		newSegs();
		traceColor = new java.awt.Color(red,green,blue,255);
	}

	/**
	 * These menu items are enabled only while paused, so t jumps never happen while evolution
	 * runs.
	 */
	public boolean _method_for_dayMenu_enabled() {
		return this._isPaused();
	}

	public boolean _method_for_selectVE_enabled() {
		return this._isPaused();
	}

	public void _method_for_selectVE_action() {
		selectVE();
	}

	public boolean _method_for_selectSS_enabled() {
		return this._isPaused();
	}

	public void _method_for_selectSS_action() {
		selectSS();
	}

	public boolean _method_for_selectAE_enabled() {
		return this._isPaused();
	}

	public void _method_for_selectAE_action() {
		selectAE();
	}

	public boolean _method_for_selectWS_enabled() {
		return this._isPaused();
	}

	public void _method_for_selectWS_action() {
		selectWS();
	}

	/**
	 * The scene box spans -rcs on each axis so the whole celestial sphere fits.
	 */
	public double _method_for_threeDpanel_minimumX() {
		return (-rcs);
	}

	public double _method_for_threeDpanel_minimumY() {
		return (-rcs);
	}

	public double _method_for_threeDpanel_minimumZ() {
		return (-rcs);
	}

	public double _method_for_celestialAxis_z() {
		return (-rcs);
	}

	public double _method_for_celestialAxis_sizeZ() {
		return (2*rcs);
	}

	/**
	 * Rotates about x by the same tilt angle used for Earth's position in _constraints1.
	 */
	public String _method_for_tiltGroup_transformation() {
		return "x:"+(0.41015237421866746);
	}

	public double _method_for_eclipticAxis_z() {
		return (-rcs);
	}

	public double _method_for_eclipticAxis_sizeZ() {
		return (2*rcs);
	}

	public double _method_for_eclipticPlane_sizeX() {
		return (2*rcs);
	}

	public double _method_for_eclipticPlane_sizeY() {
		return (2*rcs);
	}

	public double _method_for_celestialEquator_sizeX() {
		return (2*rcs);
	}

	public double _method_for_celestialEquator_sizeY() {
		return (2*rcs);
	}

	/**
	 * Scales the star position from radius r to rcs: with r = 15 and rcs = 30 each coordinate
	 * doubles, putting the point on the sphere along the Sun-star line.
	 */
	public double _method_for_sunStarLine_sizeX() {
		return ( rcs*x/r);
	}

	public double _method_for_sunStarLine_sizeY() {
		return ( rcs*y/r);
	}

	public double _method_for_sunStarLine_sizeZ() {
		return ( rcs*z/r);
	}

	/**
	 * Rotating about z by Phi and then about y by -Theta aims this group along the star's true
	 * direction.
	 */
	public String _method_for_arrowGroup_transformation() {
		return "z:"+(Phi);
	}

	public String _method_for_tiltArrowGroup_transformation() {
		return "y:"+((0-Theta));
	}

	public double _method_for_northArrow_x() {
		return (1.1*rcs);
	}

	public double _method_for_northArrow_z() {
		return (0.05*rcs);
	}

	public double _method_for_northArrow_sizeZ() {
		return (0.2*rcs);
	}

	public double _method_for_northLabel_x() {
		return (1.1*rcs);
	}

	public double _method_for_northLabel_z() {
		return (0.3*rcs);
	}

	public double _method_for_northLabel_sizeX() {
		return (0.1*rcs);
	}

	public double _method_for_northLabel_sizeY() {
		return (0.1*rcs);
	}

	public double _method_for_northLabel_sizeZ() {
		return (0.1*rcs);
	}

	public double _method_for_eastArrow_x() {
		return (1.1*rcs);
	}

	public double _method_for_eastArrow_y() {
		return (0.05*rcs);
	}

	public double _method_for_eastArrow_sizeY() {
		return (0.2*rcs);
	}

	public double _method_for_eastLabel_x() {
		return (1.1*rcs);
	}

	public double _method_for_eastLabel_y() {
		return (0.3*rcs);
	}

	public double _method_for_sphereStar_x() {
		return ( rcs*x/r);
	}

	public double _method_for_sphereStar_y() {
		return ( rcs*y/r);
	}

	public double _method_for_sphereStar_z() {
		return ( rcs*z/r);
	}

	/**
	 * The Earth-to-apparent-point vector, whose length is always rcs.
	 */
	public double _method_for_parallaxArrow_sizeX() {
		return (appX-xE);
	}

	public double _method_for_parallaxArrow_sizeY() {
		return (appY-yE);
	}

	public double _method_for_parallaxArrow_sizeZ() {
		return (appZ-zE);
	}

	/**
	 * Trails are reactivated before _play and deactivated before _pause.
	 */
	public void _method_for_playPauseButton_actionOn() {
		reactivate();
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		deactivate();
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_clearTraceButton_action() {
		_view.resetTraces();
	}

	public void _method_for_changeColorButton_action() {
		changeColor();
	}

	/**
	 * Pressing a slider or editing a value breaks every trail so the change does not draw a jump.
	 */
	public void _method_for_timeSlider_pressaction() {
		newSegs();
	}

	public void _method_for_timeValue_action() {
		newSegs();
	}

	public void _method_for_distanceSlider_pressaction() {
		newSegs();
	}

	public void _method_for_distanceValue_action() {
		newSegs();
	}

	public void _method_for_raSlider_pressaction() {
		newSegs();
	}

	public void _method_for_raValue_action() {
		newSegs();
	}

	public void _method_for_decSlider_pressaction() {
		newSegs();
	}

	public void _method_for_decValue_action() {
		newSegs();
	}

}
