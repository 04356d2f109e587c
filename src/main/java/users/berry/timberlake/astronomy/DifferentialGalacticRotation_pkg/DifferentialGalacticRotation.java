package users.berry.timberlake.astronomy.DifferentialGalacticRotation_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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

/**
 * Differential rotation of the galaxy: stars on circular orbits with a flat rotation curve, seen
 * from the sun, which moves among them. Lengths are in units of the sun's distance from the
 * galactic centre.
 */
public class DifferentialGalacticRotation extends Model {
	public DifferentialGalacticRotationSimulation _simulation = null;
	public DifferentialGalacticRotationView _view = null;
	public DifferentialGalacticRotation _model = this;

	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Pages are kept per class name. The set for a class is made on first use even if localeName
	 * names no known locale item, and a page is added only when it does.
	 */
	public static void _addHtmlPageInfo (String className, String localeName, String pageName, String pagePath) {
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(className);
		if (theSet==null) {
			theSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className, theSet);
		}
		LocaleItem theLocaleItem = LocaleItem.getLocaleItem(localeName);
		if (theLocaleItem!=null) theSet.add(new HtmlPageInfo(theLocaleItem,pageName,pagePath));
	}

	/**
	 * Returns the page whose locale equals theItem, otherwise the default-locale page, or null
	 * when the class has no pages. If several default pages exist, the set's iteration order
	 * decides which one is returned.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String className, LocaleItem theItem) {
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(className);
		if (theSet==null) return null;
		HtmlPageInfo defaultPage=null;
		for (HtmlPageInfo thePageInfo : theSet) {
			if (thePageInfo.getLocaleItem().isDefaultItem()) defaultPage=thePageInfo;
			if (thePageInfo.getLocaleItem().equals(theItem)) return thePageInfo;
		}
		return defaultPage;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo (String className, LocaleItem theItem) {
		return _getHtmlPageClassInfo(className, theItem);
	}

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/DifferentialGalacticRotation.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Set<String> _getEjsResources() {
		Set<String> theResourseNames = new HashSet<String>();
		theResourseNames.add("/users/berry/timberlake/astronomy/DifferentialGalacticRotation/DifferentialGalacticRotation.html");
		return theResourseNames;
	}

	/**
	 * -_lookAndFeel takes the next argument as its value. The decoration flags matter only when a
	 * look and feel is given, and a later flag overrides an earlier one. The method always returns
	 * true.
	 */
	public static boolean _common_initialization (String[] args) {
		String theLookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) theLookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		}
		if (theLookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames, theLookAndFeel);
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		boolean ejsModeSet=false;
		// If reading the property fails, the exception is swallowed and launcher mode is left
		// unchanged.
		try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
				ejsModeSet=true;
			}
		} catch (Exception e) { ejsModeSet=false; }
		// With no screen property, parseInt throws and the default screen is kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) { }
		// The library path is set exactly once, by whichever of the two branches ran.
		if (!ejsModeSet) Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
		_addHtmlPageInfo("DifferentialGalacticRotation", "_default_", "DifferentialGalacticRotation", "/users/berry/timberlake/astronomy/DifferentialGalacticRotation/DifferentialGalacticRotation.html");
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new DifferentialGalacticRotation(args);
	}

	public DifferentialGalacticRotation() {
		this(null, null, null, null, null, false);
	}

	/**
	 * main uses this form, which autoplays; the no-argument form does not.
	 */
	public DifferentialGalacticRotation(String[] args) {
		this(null, null, null, null, args, true);
	}

	public DifferentialGalacticRotation(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		// Windows stay hidden while the simulation is built and the arguments are applied. The
		// flag is cleared only after both.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat theNumberFormat = NumberFormat.getInstance();
		if (theNumberFormat instanceof DecimalFormat) {
			((DecimalFormat)theNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new DifferentialGalacticRotationSimulation(this, _windowName, _parentFrame, _codeBase, _autoplayFirst);
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	@Override
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	@Override
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	@Override
	public View _getView() {
		return _view;
	}

	@Override
	public Simulation _getSimulation() {
		return _simulation;
	}

	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// At the defaults the sun turns vscale*v*dt = 0.001*220*0.05 = 0.011 rad per step, about
		// 571 steps per orbit.
		dt = 0.05;
		v = 220.0;       // flat rotation speed (km/s)
		vscale = 0.001;  // arrow length per km/s; a star moves its arrow's length per unit of time
		nst = 1000;
		nhv = 200;
		x0 = 0.0;
		y0 = 0.0;
		// The sun starts below the centre at (x0, y0-1) and always stays at distance 1, the unit
		// of length.
		phisun = -Math.PI/2.0;
		rmin = 0.2;
		rmax = 0.4;
		l0 = 32.31;      // longitude of the old system's zero point in the new (1958) system (deg)
		showv = false;
		showrel = true;
		showplot = true;
		showhv = false;
		fixcolor = false;
		showvrad = true;
		showvrel = false;
		useold = false;
		showcurves = true;
		showstars = true;
		showg2 = false;
		showg3 = false;
		// maxCurve and minCurve are sized from npts only here. _constraints1 indexes them up to
		// npts-1, so npts must not grow unless they are reallocated.
		npts = 360;
		maxCurve = new double[npts][2];
		minCurve = new double[npts][2];
		// Joy's (1939) Cepheids of groups 2 and 3: longitudes in the old system (deg) and radial
		// velocities (km/s). The measured values are not in this repository, so the groups are empty.
		lon2 = new double[] {};
		vr2 = new double[] {};
		lon3 = new double[] {};
		vr3 = new double[] {};
		// The *new arrays get these lengths here, and _initialization1 reads and writes n2 and n3
		// entries. The counts must therefore stay within the arrays' lengths.
		n2 = lon2.length;
		n3 = lon3.length;
		lon2new = new double[n2];
		lon3new = new double[n3];
	}

	@Override
	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		// The flag is cleared before each run, so a stop left from an earlier run has no effect.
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

	// Variables

	public double dt;
	public double v, vscale;
	public int nst;            // number of stars asked for in the field
	public int n;              // number of stars in the arrays, set by Initialize
	public int nhv;            // 'high-velocity' stars
	public double x0, y0;
	public double phisun, xsun, ysun, vxsun, vysun;
	public double rmin, rmax;  // the solar neighbourhood: distances from the sun
	public double l0;
	/**
	 * Arrays start empty rather than null, so the view can read their lengths and copy into them
	 * before the first Initialize.
	 */
	public double[] r = new double[0], th = new double[0];
	public double[] x = new double[0], y = new double[0], vx = new double[0], vy = new double[0];
	public double[] d = new double[0];     // distance from the sun
	public double[] vrelx = new double[0], vrely = new double[0];
	public double[] vrad = new double[0];  // km/s, positive away from the sun
	public double[] vradx = new double[0], vrady = new double[0];
	public Color[] vradc = new Color[0];
	public double[] l = new double[0];     // galactic longitude (deg) in the system plotted
	public boolean[] show = new boolean[0];
	public Color[] starc = new Color[0];
	public double[] xhv = new double[0], yhv = new double[0];
	public double[] vrelxhv = new double[0], vrelyhv = new double[0];
	public double[] vradhv = new double[0];
	public double[] vradxhv = new double[0], vradyhv = new double[0];
	public Color[] vradchv = new Color[0];
	public double[] lhv = new double[0];
	public boolean[] showhvstar = new boolean[0];
	public boolean showv, showrel, showplot, showhv, fixcolor;
	public boolean showvrad, showvrel;
	public boolean useold, showcurves, showstars, showg2, showg3;
	public int npts;
	public double[][] maxCurve, minCurve;
	public double vmax;        // largest radial velocity the plot must hold (km/s)
	public int n2, n3;
	public double[] lon2, vr2, lon2new, lon3, vr3, lon3new;

	static {
		__translatorUtil = new TranslatorUtil();
	}

	// Pages

	@Override
	public void _setPageEnabled(String pageName, boolean enabled) {
		// Page names must match exactly. An unknown name changes nothing and only prints a
		// warning.
		boolean found = false;
		if ("Stars".equals(pageName)) { found = true; _isEnabled_initialization1 = enabled; }
		if ("Rotation".equals(pageName)) { found = true; _isEnabled_evolution1 = enabled; }
		if ("Relative Motion".equals(pageName)) { found = true; _isEnabled_constraints1 = enabled; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Makes nst stars spread evenly over the disc between 0.1 and 2 from the centre, and nhv
	 * 'high-velocity' stars over the disc of radius 2. The arrays are made here so that Initialize
	 * takes a new nst.
	 */
	public void _initialization1() {
		// n follows nst only here, so a newly typed nst has no effect until Initialize runs.
		n = nst;
		r = new double[n];
		th = new double[n];
		x = new double[n];
		y = new double[n];
		vx = new double[n];
		vy = new double[n];
		d = new double[n];
		vrelx = new double[n];
		vrely = new double[n];
		vrad = new double[n];
		vradx = new double[n];
		vrady = new double[n];
		vradc = new Color[n];
		l = new double[n];
		show = new boolean[n];
		starc = new Color[n];
		for (int i=0; i<n; i++) {
			// r squared is uniform on [0.01, 4], which gives equal stars per unit area from r =
			// 0.1 (u = 0) to r = 2 (u = 1). The 0.1 floor keeps v/r finite in _evolution1, at most
			// ten times the sun's angular speed.
			r[i] = Math.sqrt(0.01+3.99*Math.random());
			th[i] = 2.0*Math.PI*Math.random();
		}
		xhv = new double[nhv];
		yhv = new double[nhv];
		vrelxhv = new double[nhv];
		vrelyhv = new double[nhv];
		vradhv = new double[nhv];
		vradxhv = new double[nhv];
		vradyhv = new double[nhv];
		vradchv = new Color[nhv];
		lhv = new double[nhv];
		showhvstar = new boolean[nhv];
		for (int i=0; i<nhv; i++) {
			// rr = 2*sqrt(u) is uniform per unit area out to radius 2. These positions are never
			// advanced.
			double rr = 2.0*Math.sqrt(Math.random()), a = 2.0*Math.PI*Math.random();
			xhv[i] = x0+rr*Math.cos(a);
			yhv[i] = y0+rr*Math.sin(a);
		}
		// This step runs only here, so a later change to l0 shows at the next Initialize. Example:
		// 340 + 32.31 = 372.31 becomes 12.31. Because % keeps the sign, the result lies in [0,
		// 360) only for non-negative input.
		for (int i=0; i<n2; i++) lon2new[i] = (lon2[i]+l0)%360.0;
		for (int i=0; i<n3; i++) lon3new[i] = (lon3[i]+l0)%360.0;
	}

	/**
	 * The galaxy turns clockwise; with a flat rotation curve a star at radius r turns at v/r, so
	 * inner stars lap outer ones. 'High-velocity' stars do not share the rotation.
	 */
	public void _evolution1() {
		phisun -= vscale*v*dt;
		// Every star covers the same arc per step. At r = 0.5 the angle step is 0.022 rad, against
		// the sun's 0.011.
		for (int i=0; i<n; i++) th[i] -= vscale*v*dt/r[i];
	}

	public void _constraints1() {
		// The velocity below is the clockwise tangent in drawing units. At phisun = -pi/2 and the
		// defaults it is (-0.22, 0).
		xsun = x0+Math.cos(phisun);
		ysun = y0+Math.sin(phisun);
		vxsun = vscale*v*Math.sin(phisun);
		vysun = -vscale*v*Math.cos(phisun);
		// Longitude is measured at the sun from the direction of the centre, counterclockwise, so
		// 90 degrees is the sun's direction of motion; the old system's longitudes are l0 less.
		double lcenter = Math.toDegrees(Math.atan2(y0-ysun, x0-xsun))+(useold ? l0 : 0.0);
		for (int i=0; i<n; i++) {
			x[i] = x0+r[i]*Math.cos(th[i]);
			y[i] = y0+r[i]*Math.sin(th[i]);
			vx[i] = vscale*v*Math.sin(th[i]);
			vy[i] = -vscale*v*Math.cos(th[i]);
			double dx = x[i]-xsun, dy = y[i]-ysun;
			d[i] = Math.sqrt(dx*dx+dy*dy);
			vrelx[i] = vx[i]-vxsun;
			vrely[i] = vy[i]-vysun;
			// Dividing by vscale turns the projection from drawing units back into km/s.
			vrad[i] = (vrelx[i]*dx+vrely[i]*dy)/d[i]/vscale;
			vradx[i] = vscale*vrad[i]*dx/d[i];
			vrady[i] = vscale*vrad[i]*dy/d[i];
			// Red when the star recedes; blue when it approaches or vrad is exactly zero.
			vradc[i] = vrad[i]>0 ? Color.red : Color.blue;
			// Java % keeps the dividend's sign, so 360 is added before a second %. For example,
			// -260 becomes 100, while 260 stays 260.
			l[i] = ((Math.toDegrees(Math.atan2(dy, dx))-lcenter)%360.0+360.0)%360.0;
			// Both ends are inclusive. With rmin above rmax, no star is shown.
			show[i] = d[i]>=rmin && d[i]<=rmax;
			// New arrays hold no colours yet, so they are coloured even while colours are kept.
			if (!fixcolor || starc[i]==null) starc[i] = show[i] ? Color.yellow : Color.white;
		}
		for (int i=0; i<nhv; i++) {
			double dx = xhv[i]-xsun, dy = yhv[i]-ysun;
			double dd = Math.sqrt(dx*dx+dy*dy);
			// These stars are at rest in the galaxy frame, so their velocity relative to the sun
			// is minus the sun's.
			vrelxhv[i] = -vxsun;
			vrelyhv[i] = -vysun;
			vradhv[i] = (vrelxhv[i]*dx+vrelyhv[i]*dy)/dd/vscale;
			vradxhv[i] = vscale*vradhv[i]*dx/dd;
			vradyhv[i] = vscale*vradhv[i]*dy/dd;
			vradchv[i] = vradhv[i]>0 ? Color.red : Color.blue;
			lhv[i] = ((Math.toDegrees(Math.atan2(dy, dx))-lcenter)%360.0+360.0)%360.0;
			showhvstar[i] = showhv && dd>=rmin && dd<=rmax;
		}
		// Radial velocity of a star at distance rmax or rmin from the sun, for circular orbits:
		// v (1/R - 1) sin(l), with R its distance from the centre. Sampled at half degrees so that
		// a star at the centre (distance 1, l = 0) is never hit.
		vmax = showhv ? v : 0.0;
		for (int k=0; k<npts; k++) {
			double lplot = 360.0*(k+0.5)/npts;
			// The physics uses the longitude in the system of the galaxy frame, but each point is
			// stored at the plotted longitude. Toggling useold therefore shifts the curves by l0.
			double lnew = Math.toRadians(lplot+(useold ? l0 : 0.0));
			maxCurve[k][0] = lplot;
			// R follows from the law of cosines, with the sun at distance 1. Example with v = 220,
			// rmax = 0.4, l = 90: R = sqrt(1.16) ≈ 1.077, giving about -15.7 km/s.
			maxCurve[k][1] = v*(1.0/Math.sqrt(1.0+rmax*rmax-2.0*rmax*Math.cos(lnew))-1.0)*Math.sin(lnew);
			minCurve[k][0] = lplot;
			minCurve[k][1] = v*(1.0/Math.sqrt(1.0+rmin*rmin-2.0*rmin*Math.cos(lnew))-1.0)*Math.sin(lnew);
			vmax = Math.max(vmax, Math.max(Math.abs(maxCurve[k][1]), Math.abs(minCurve[k][1])));
		}
	}

	// Actions and methods of the view

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_initButton_action() {
		_initialize();
	}

	/**
	 * The panel is a square 2*rmax wide, centred on the sun, so it follows the sun.
	 */
	public double _method_for_solarPanel_minimumX() {
		return xsun-rmax;
	}

	public double _method_for_solarPanel_maximumX() {
		return xsun+rmax;
	}

	public double _method_for_solarPanel_minimumY() {
		return ysun-rmax;
	}

	public double _method_for_solarPanel_maximumY() {
		return ysun+rmax;
	}

	// The zoomed markers keep the pixel size they have in the galaxy panel (4 units across; this
	// one is 2*rmax across).

	public double _method_for_relSun_sizeX() {
		// 0.025*rmax over a width of 2*rmax is 1/80, the same fraction as 0.05 over 4.
		return 0.025*rmax;
	}

	public double _method_for_relSun_sizeY() {
		return 0.025*rmax;
	}

	public double _method_for_relStars_sizeX() {
		// 0.015*rmax over 2*rmax is 3/400, the same fraction as 0.03 over 4.
		return 0.015*rmax;
	}

	public double _method_for_relStars_sizeY() {
		return 0.015*rmax;
	}

	public double _method_for_toGalacticCenter_sizeX() {
		// (x0-xsun, y0-ysun) has length 1, so the arrow is 0.5*rmax long and reaches halfway to
		// the panel's edge.
		return 0.5*rmax*(x0-xsun);
	}

	public double _method_for_toGalacticCenter_sizeY() {
		return 0.5*rmax*(y0-ysun);
	}

	public double _method_for_plottingPanel_minimumY() {
		// Leaves a 10% margin beyond the largest plotted speed.
		return -1.1*vmax;
	}

	public double _method_for_plottingPanel_maximumY() {
		return 1.1*vmax;
	}

	public double _method_for_vradPoints_sizeY() {
		// The plot is 2.2*vmax high, so markers stay about 1.8% of its height whatever vmax is.
		return 0.04*vmax;
	}

	public boolean _method_for_cepheidGroup2_visible() {
		// Old-system data appears only on the old-system axis, and the new-system copy only on the
		// new one.
		return showg2 && useold;
	}

	public boolean _method_for_cepheidGroup3_visible() {
		return showg3 && useold;
	}

	public boolean _method_for_cepheidGroup2new_visible() {
		return showg2 && !useold;
	}

	public boolean _method_for_cepheidGroup3new_visible() {
		return showg3 && !useold;
	}

}
