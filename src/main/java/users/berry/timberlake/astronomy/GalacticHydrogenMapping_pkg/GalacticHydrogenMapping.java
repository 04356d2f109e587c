package users.berry.timberlake.astronomy.GalacticHydrogenMapping_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * 21-cm mapping of the galaxy's hydrogen. A radio telescope at the sun points along galactic
 * longitude losdeg; the spot at distance dist (kpc) along that line shows the Doppler shift of the
 * hydrogen line its gas would give and, on request, how much hydrogen it holds. Lengths are in units
 * of the sun's distance from the galactic centre.
 */
public class GalacticHydrogenMapping extends Model {
	public GalacticHydrogenMappingSimulation _simulation = null;
	public GalacticHydrogenMappingView _view = null;
	public GalacticHydrogenMapping _model = this;

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/GalacticHydrogenMapping.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Set<String> _getEjsResources() {
		// A new empty set is returned on every call.
		return new HashSet<String>();
	}

	public static boolean _common_initialization(String[] args) {
		String theLookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// The option needs a following value; ++i consumes that value so the next pass
				// does not test it as an option.
				if (args[i].equals("-_lookAndFeel")) theLookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		}
		if (theLookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames, theLookAndFeel);
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// The library path ends up set to the same directory either way; ejsModeSet only records
		// whether the first attempt already set it.
		boolean ejsModeSet=false;
		try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
				ejsModeSet=true;
			}
		} catch (Exception e) { ejsModeSet=false; }
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) { }
		if (!ejsModeSet) Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new GalacticHydrogenMapping(args);
	}

	public GalacticHydrogenMapping() {
		// Without arguments the first run does not autoplay.
		this(null, null, null, null, null, false);
	}

	public GalacticHydrogenMapping(String[] args) {
		this(null, null, null, null, args, true);
	}

	public GalacticHydrogenMapping(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat theNumberFormat = NumberFormat.getInstance();
		if (theNumberFormat instanceof DecimalFormat) {
			((DecimalFormat)theNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new GalacticHydrogenMappingSimulation(this, _windowName, _parentFrame, _codeBase, _autoplayFirst);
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
		_isEnabled_constraints1 = true;
		v = 220.0;        // flat rotation speed (km/s)
		vscale = 0.001;   // arrow length per km/s
		nst = 1000;       // hydrogen clouds
		// The arrays have no field initializers, so this reset must run before _initialization1 or
		// _constraints1. They are reallocated at length nst, so a new nst takes effect only
		// through a reset.
		r = new double[nst];
		th = new double[nst];
		x = new double[nst];
		y = new double[nst];
		vx = new double[nst];
		vy = new double[nst];
		show = new boolean[nst];
		vrelx = new double[nst];
		vrely = new double[nst];
		vrad = new double[nst];
		vradx = new double[nst];
		vrady = new double[nst];
		vradc = new Color[nst];
		x0 = 0.0;
		y0 = 0.0;
		// The three arms start 120 degrees apart.
		ang1 = 0.0;       // starting angles of the three spiral arms
		ang2 = 2.0*Math.PI/3.0;
		ang3 = 4.0*Math.PI/3.0;
		rmax = 0.5;
		d = 10.0;         // the sun's distance from the centre (kpc)
		// This puts the sun one unit straight below the centre.
		phisun = -Math.PI/2.0;
		losr = 4.0;
		// With c = 299792.458 km/s, 100 km/s shifts this line by about 0.0704 mm.
		lambda0 = 211.06; // rest wavelength of the hydrogen line (mm)
		intensity = 0.0;
		losdeg = 30.0;
		dist = 5.0;
		showvrad = true;
		showvrel = false;
		showv = false;
		showrel = true;
		showradio = true;
	}

	@Override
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

	public double xsun, ysun;
	public double v = 220.0;
	public int nst = 1000;
	public double[] r, th, x, y;
	public double vxsun, vysun;
	public double[] vx, vy;
	public double x0, y0;
	public double t0;
	public double ang1, ang2, ang3;
	public double rmin, rmax;
	public boolean[] show;
	public double d;
	public double[] vrelx, vrely;
	public double[] vrad;      // km/s, positive away from the sun
	public double[] vradx, vrady;
	public Color[] vradc;
	public double l0;
	public boolean showvrad, showvrel, showv, showrel, showplot, useold;
	public double vscale;
	public double abs;
	public double rnum;
	public double phisun;
	public double losang, losr;
	public double lambda;
	public double intensity;
	public double xspot, yspot;
	public double vxspot, vyspot;
	public double vrelxspot, vrelyspot;
	public double vradspot;    // km/s
	public double vradxspot, vradyspot;
	public double rspot;
	public boolean showradio;
	public double losdeg;
	public double lambda0;
	public double thspot;
	public double dspot;
	public double dist;
	public double cdist;

	static {
		__translatorUtil = new TranslatorUtil();
	}

	// Pages

	@Override
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if ("Hydrogen".equals(pageName)) { found = true; _isEnabled_initialization1 = enabled; }
		if ("Measurement".equals(pageName)) { found = true; _isEnabled_constraints1 = enabled; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Lays the clouds along three trailing logarithmic spiral arms (pitch 12 degrees) between
	 * 0.2 and 1.9 from the centre, with a radial scatter of 4%.
	 */
	public void _initialization1() {
		// cot 12° ≈ 4.705.
		double cotPitch = 1.0/Math.tan(Math.toRadians(12.0));
		for (int i=0; i<nst; i++) {
			rnum = Math.random();
			// Each arm gets about a third of the clouds.
			double arm = rnum<1.0/3.0 ? ang1 : (rnum<2.0/3.0 ? ang2 : ang3);
			double rarm = 0.2+1.7*Math.random();
			// Logarithmic spiral: the angle equals arm at rarm = 1, about arm − 7.57 rad at 0.2,
			// and about arm + 3.02 rad at 1.9. Angle grows outward while the galaxy turns
			// clockwise, so the arms trail.
			th[i] = arm+cotPitch*Math.log(rarm);
			// The scatter factor lies between 0.96 and 1.04.
			r[i] = rarm*(1.0+0.08*(Math.random()-0.5));
		}
	}

	/**
	 * The galaxy turns clockwise with the same speed v at every radius. Longitude is measured at the
	 * sun from the direction of the centre, counterclockwise, so 90 degrees is the sun's direction of
	 * motion.
	 */
	public void _constraints1() {
		xsun = x0+Math.cos(phisun);
		ysun = y0+Math.sin(phisun);
		// (sin φ, −cos φ) is the radius direction turned clockwise by 90 degrees; with vscale
		// 0.001, 220 km/s draws as an arrow 0.22 units long.
		vxsun = vscale*v*Math.sin(phisun);
		vysun = -vscale*v*Math.cos(phisun);
		for (int i=0; i<nst; i++) {
			x[i] = x0+r[i]*Math.cos(th[i]);
			y[i] = y0+r[i]*Math.sin(th[i]);
			vx[i] = vscale*v*Math.sin(th[i]);
			vy[i] = -vscale*v*Math.cos(th[i]);
			vrelx[i] = vx[i]-vxsun;
			vrely[i] = vy[i]-vysun;
			double dx = x[i]-xsun, dy = y[i]-ysun;
			// ds is zero only for a cloud exactly at the sun; vrad is then NaN.
			double ds = Math.sqrt(dx*dx+dy*dy);
			// This projects the relative velocity on the unit line of sight and divides by vscale
			// to return to km/s, positive when receding.
			vrad[i] = (vrelx[i]*dx+vrely[i]*dy)/ds/vscale;
			vradx[i] = vscale*vrad[i]*dx/ds;
			vrady[i] = vscale*vrad[i]*dy/ds;
			// Receding clouds are red; approaching clouds, and those at exactly zero, are blue.
			vradc[i] = vrad[i]>0 ? Color.red : Color.blue;
		}
		// At losdeg = 0 the line points at the centre. With the sun at (0,−1) that direction is
		// +y, and 90 degrees turns it to −x, which is the sun's velocity.
		losang = Math.atan2(y0-ysun, x0-xsun)+Math.toRadians(losdeg);
		// Kiloparsecs to model units: 5 / 10 = 0.5.
		dspot = dist/d;
		xspot = xsun+dspot*Math.cos(losang);
		yspot = ysun+dspot*Math.sin(losang);
		rspot = Math.sqrt((xspot-x0)*(xspot-x0)+(yspot-y0)*(yspot-y0));
		thspot = Math.atan2(yspot-y0, xspot-x0);
		// The spot's velocity comes from the flat rotation law at its position, not from nearby
		// clouds.
		vxspot = vscale*v*Math.sin(thspot);
		vyspot = -vscale*v*Math.cos(thspot);
		vrelxspot = vxspot-vxsun;
		vrelyspot = vyspot-vysun;
		// The spot lies along losang from the sun, so this direction is the line of sight; at dist
		// = 0 the result is 0.
		vradspot = (vrelxspot*Math.cos(losang)+vrelyspot*Math.sin(losang))/vscale;
		vradxspot = vscale*vradspot*Math.cos(losang);
		vradyspot = vscale*vradspot*Math.sin(losang);
		// This is the shift lambda0·v/c in mm, not the observed wavelength.
		lambda = lambda0*vradspot/299792.458;
		// Back to kiloparsecs from the centre.
		cdist = rspot*d;
	}

	// Methods of the view

	public double _method_for_los_sizeX() {
		return losr*Math.cos(losang);
	}

	public double _method_for_los_sizeY() {
		return losr*Math.sin(losang);
	}

	public double _method_for_spotPanel_minimumX() {
		// The zoom window is 2·rmax = 1 unit across, centred on the spot.
		return xspot-rmax;
	}

	public double _method_for_spotPanel_maximumX() {
		return xspot+rmax;
	}

	public double _method_for_spotPanel_minimumY() {
		return yspot-rmax;
	}

	public double _method_for_spotPanel_maximumY() {
		return yspot+rmax;
	}

	// The zoomed markers keep the pixel size they have in the galaxy panel (4 units across; this
	// one is 2*rmax across).

	public double _method_for_relSun_sizeX() {
		return 0.025*rmax;
	}

	public double _method_for_relSun_sizeY() {
		return 0.025*rmax;
	}

	public double _method_for_relStars_sizeX() {
		return 0.015*rmax;
	}

	public double _method_for_relStars_sizeY() {
		return 0.015*rmax;
	}

	public double _method_for_toGalacticCenter_sizeX() {
		// A spot exactly at the centre has no direction to it, so the arrow is drawn with zero
		// length. Otherwise it has length 0.5·rmax.
		if (rspot==0) return 0;
		return 0.5*rmax*(x0-xspot)/rspot;
	}

	public double _method_for_toGalacticCenter_sizeY() {
		if (rspot==0) return 0;
		return 0.5*rmax*(y0-yspot)/rspot;
	}

	public double _method_for_relSpot_sizeX() {
		return 0.05*rmax;
	}

	public double _method_for_relSpot_sizeY() {
		return 0.05*rmax;
	}

	public double _method_for_spotLOS_sizeX() {
		return losr*Math.cos(losang);
	}

	public double _method_for_spotLOS_sizeY() {
		return losr*Math.sin(losang);
	}

	/**
	 * Hydrogen at the spot: each cloud counts with a Gaussian weight of its distance from the spot,
	 * of width 0.05, the radius of the spot drawn in the galaxy panel.
	 */
	public void _method_for_intensityButton_action() {
		intensity = 0;
		for (int i=0; i<nst; i++) {
			double dx = x[i]-xspot, dy = y[i]-yspot;
			// Weight e^(−d²/0.0025): 1 at the spot, about 0.37 at 0.05 and 0.018 at 0.1. x and y
			// are read as the last _constraints1 left them, and the sum is refreshed only when the
			// button is pressed.
			intensity += Math.exp(-(dx*dx+dy*dy)/(0.05*0.05));
		}
	}

}
