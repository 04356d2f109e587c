/*
 * Holds the data and calculations of an Easy Java Simulations model that places three tables of
 * objects (7, 21 and 41 entries) in 3D from longitude, latitude and distance, then bins them by
 * longitude and by height. The static _common_initialization registers the HTML page and library
 * path before a constructor builds the simulation object. _resetModel allocates the arrays and
 * restores defaults, _initializeModel fills the tables and the longitude histogram, and
 * _updateModel recomputes positions and the height histogram from absfactor and useAbs. The
 * _method_for_ methods derive view sizes and positions from scale, size, size2 and deg. All state
 * sits in public fields read by the simulation and view.
 */
package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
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

public class ShapleyGlobularClusters extends Model {

	public ShapleyGlobularClustersSimulation _simulation = null;
	public ShapleyGlobularClustersView _view = null;
	public ShapleyGlobularClusters _model = this;

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	/**
	 * Creates the page's set on first use even when the locale string is not recognized; in that
	 * case nothing is added, and later lookups for the page return null. Depends on
	 * __htmlPagesMap, which the static block builds.
	 */
	public static void _addHtmlPageInfo(String thePage, String localeStr, String title, String urlStr) {
		Set<HtmlPageInfo> localeSet = __htmlPagesMap.get(thePage);
		if(localeSet==null) {
			localeSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(thePage, localeSet);
		}
		LocaleItem loc = LocaleItem.getLocaleItem(localeStr);
		if(loc!=null) localeSet.add(new HtmlPageInfo(loc,title,urlStr));
	}
	/**
	 * Returns an entry whose locale equals loc as soon as one is met. Otherwise it returns the
	 * entry marked as default, taking the last one met in HashSet order if there are several. It
	 * returns null when the page is unknown or has no default entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String thePage, LocaleItem loc) {
		Set<HtmlPageInfo> localeSet = __htmlPagesMap.get(thePage);
		if(localeSet==null) return null;
		HtmlPageInfo defaultInfo = null;
		for(HtmlPageInfo info : localeSet) {
			if(info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if(info.getLocaleItem().equals(loc)) {
				return info;
			}
		}
		return defaultInfo;
	}
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String thePage, LocaleItem loc) {
		return _getHtmlPageClassInfo(thePage, loc);
	}
	public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/ShapleyGlobularClusters.ejs"; }
	public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(397,349); }
	public static Set<String> _getEjsResources() { 
		Set<String> _result = new HashSet<String>();
		_result.add("/users/berry/timberlake/astronomy/ShapleyGlobularClusters/ShapleyGlobularClusters.html");
		_result.add("/users/berry/timberlake/astronomy/ShapleyGlobularClusters/ShapleyGlobularClusters.jpg");
		return _result; 
	}

	static {
		// Runs once when the class loads, so the map exists before _common_initialization calls
		// _addHtmlPageInfo.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	/**
	 * Shared by main and getModelPane, and called before a model is constructed. "-_lookAndFeel"
	 * consumes the following argument as its value, the last decoration flag given wins, and the
	 * look and feel is changed only when one is named.
	 */
	public static boolean _common_initialization(String[] __theArguments) {
		// Look and feel handle
		boolean _decorated = true;
		String _lafStr = null;
		if (__theArguments!=null) {
			for(int i=0; i<__theArguments.length; i++) {
				if(__theArguments[i].equals("-_lookAndFeel")) _lafStr = __theArguments[++i];
				else if(__theArguments[i].equals("-_decorateWindows")) _decorated = true;
				else if(__theArguments[i].equals("-_doNotDecorateWindows")) _decorated = false;
			}
		}
		if (_lafStr!=null) OSPRuntime.setLookAndFeel(_decorated,_lafStr);

		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

		// Defaults for the library
		boolean _libDefined = false;
		try {
			// Property reads are wrapped so that a security exception leaves the defaults in
			// place.
			if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		}	catch(Exception e) { }
		try {
			// Both this branch and the later fallback set the same library path; _libDefined only
			// keeps it from being set twice.
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");
				_libDefined = true;
			}
		} catch(Exception _exc) { _libDefined=false; }

		try { // Default screen for EJS
			// A missing or non-numeric "screen" property makes parseInt throw; the exception is
			// caught and the default screen is kept.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}	catch(Exception _exc) { }

		if(!_libDefined) Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");

		// Registers the page for the default locale only, so _getHtmlPageClassInfo returns this
		// entry whenever no entry for the exact locale exists.
		_addHtmlPageInfo("ShapleyGlobularClusters","_default_","ShapleyGlobularClusters","/users/berry/timberlake/astronomy/ShapleyGlobularClusters/ShapleyGlobularClusters.html");

		return true;
	}

	public static void main(String[] __theArguments) {
		// When initialization fails inside the launcher, main returns instead of calling
		// System.exit.
		if (!_common_initialization(__theArguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}

		new ShapleyGlobularClusters(__theArguments);
	}

	/**
	 * Returns the main view component of a new model instance.
	 */
	public static JComponent getModelPane(String[] __theArguments, JFrame __theLaunchFrame)
	{
		if (!_common_initialization(__theArguments)) {
			return null;
		}

		// The component name is also passed as the window name, and the same name is used to
		// look it up in the view.
		ShapleyGlobularClusters _model = new ShapleyGlobularClusters("clusterFrame3D",__theLaunchFrame, null,null,__theArguments,true);

		return (JComponent) _model._getView().getComponent("clusterFrame3D");

	}

	public ShapleyGlobularClusters() {
		// No arguments and autoplay off, unlike the String[] constructor, which turns autoplay on.
		this(null,null,null,null,null,false);
	}
	public ShapleyGlobularClusters(String[] __theArguments) {
		this(null,null,null,null,__theArguments,true);
	}
	public ShapleyGlobularClusters(String _windowName, Frame _theLaunchFrame, URL _codeBase,LauncherApplet _theApplet, String[] __theArguments, boolean _autoplayFirst) {
		// Control windows stay hidden while the simulation is built and processes the arguments,
		// and the flag is lifted afterwards. _simulation is assigned before processArguments runs
		// on it.
		ControlWindow.setKeepHidden(true);
		super.__theArguments = __theArguments;
		super.__theApplet    = _theApplet;
		// To ensure that "." is always used as decimal separator
		NumberFormat nf = NumberFormat.getInstance();
		if(nf instanceof DecimalFormat) ((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');

		_simulation = new ShapleyGlobularClustersSimulation(this,_windowName,_theLaunchFrame,_codeBase,_autoplayFirst);
		_simulation.processArguments(__theArguments);
		ControlWindow.setKeepHidden(false);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * _stepModel only clears __shouldBreak, so all recomputation happens in _updateModel, once per
	 * display.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Re-enables every page and allocates fresh arrays, so values from an earlier run are dropped.
	 * lcount and lavg (27) hold 24 longitude bins plus 3 extra entries, and zavg and zcount (26)
	 * hold 23 height bins plus 3. nc, nb and nd are assigned before the arrays sized by them are
	 * allocated.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_initialization4 = true;
		_isEnabled_constraints1 = true;
		scale = 55.0;
		// With scale 55, size is 2.75 and size2 is 1.1.
		size = (0.05)*(scale);
		deg = (3.141592653589793)/(180);
		size2 = (0.02)*(scale);
		lcount= new double[27];
		lavg= new double[27];
		zavg= new double[26];
		zcount= new double[26];
		nc = 7;
		nb = 21;
		nd = 41;
		clong= new double[nc];
		clat= new double[nc];
		cdist= new double[nc];
		cx= new double[nc];
		cy= new double[nc];
		cz= new double[nc];
		blong= new double[nb];
		blat= new double[nb];
		bdist= new double[nb];
		bx= new double[nb];
		by= new double[nb];
		bz= new double[nb];
		dlong= new double[nd];
		dlat= new double[nd];
		ddist= new double[nd];
		dx= new double[nd];
		dy= new double[nd];
		dz= new double[nd];
		cd= new double[nc];
		bd= new double[nb];
		dd= new double[nd];
		plane = false;
		center = false;
		projection = false;
		longitude = false;
		distance = false;
		boundary = false;
		useAbs = false;
		absCenter = false;
		absBoundary = false;
		projectionLines = false;
	}
	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		__shouldBreak = false;
		// The flags are copied first, so a _setPageEnabled call made during this pass does not
		// change which steps run in it.
		boolean _init1 = _isEnabled_initialization1;
		boolean _init2 = _isEnabled_initialization2;
		boolean _init3 = _isEnabled_initialization3;
		boolean _init4 = _isEnabled_initialization4;
		if(_init1) _initialization1(); if(__shouldBreak) return;
		if(_init2) _initialization2(); if(__shouldBreak) return;
		if(_init3) _initialization3(); if(__shouldBreak) return;
		// _initialization4 reads the longitudes written by the first three steps, so it must run
		// last; __shouldBreak is checked after each step.
		if(_init4) _initialization4(); if(__shouldBreak) return;
		_initializeSolvers(); if(__shouldBreak) return;
	}
	public void _automaticResetSolvers() {
	}
	public void _resetSolvers() { }

	public void _stepModel() {
		__shouldBreak = false;
	}
	public void _updateModel() {
		__shouldBreak = false;
		// When the AbsorptionEffects page is disabled, the positions and the height histogram keep
		// their previous values, which are 0.0 after a reset.
		if(_isEnabled_constraints1) _constraints1(); if(__shouldBreak) return;
	}
	/**
	 * Leaves every array null, so _resetModel must reallocate them before any further
	 * initialization or update.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		lcount= null;
		lavg= null;
		zavg= null;
		zcount= null;
		clong= null;
		clat= null;
		cdist= null;
		cx= null;
		cy= null;
		cz= null;
		blong= null;
		blat= null;
		bdist= null;
		bx= null;
		by= null;
		bz= null;
		dlong= null;
		dlat= null;
		ddist= null;
		dx= null;
		dy= null;
		dz= null;
		cd= null;
		bd= null;
		dd= null;
		System.gc();
	}

	public double scale = 55.0;
	public double size = (0.05)*(scale);
	/**
	 * Converts degrees to radians, about 0.01745 per degree.
	 */
	public double deg = (3.141592653589793)/(180);
	public double size2 = (0.02)*(scale);
	/**
	 * Count and mean longitude for each 15-degree bin, filled by _initialization4.
	 */
	public double[] lcount;
	public double[] lavg;
	/**
	 * Height bins of width 2 with centers -22 to 22, filled by _constraints1.
	 */
	public double[] zavg;
	public double[] zcount;
	/**
	 * Scratch value, overwritten for each object in _constraints1.
	 */
	public double abs;
	public double absfactor;
	public Color planec;
	/**
	 * Used as the alpha component of planec, which Color only accepts in 0..255. Since tfactor is
	 * 600*absfactor, absfactor must stay at or below about 0.425 while useAbs is on.
	 */
	public int tfactor;
	public double xcg;
	/**
	 * These counts must match the entries written by _initialization1–3 (7, 21 and 41); the loops
	 * in _initialization4 and _constraints1 run over them.
	 */
	public int nc = 7;
	public int nb = 21;
	public int nd = 41;
	/**
	 * For each table, the prefix gives longitude and latitude in degrees and distance as given,
	 * x/y/z are the positions computed in _constraints1, and cd/bd/dd are the distances after
	 * dimming.
	 */
	public double[] clong;
	public double[] clat;
	public double[] cdist;
	public double[] cx;
	public double[] cy;
	public double[] cz;
	public double[] blong;
	public double[] blat;
	public double[] bdist;
	public double[] bx;
	public double[] by;
	public double[] bz;
	public double[] dlong;
	public double[] dlat;
	public double[] ddist;
	public double[] dx;
	public double[] dy;
	public double[] dz;
	public double[] cd;
	public double[] bd;
	public double[] dd;
	public boolean plane = false;
	public boolean center = false;
	public boolean projection = false;
	public boolean longitude = false;
	public boolean distance = false;
	public boolean boundary = false;
	public boolean useAbs = false;
	public boolean absCenter = false;
	public boolean absBoundary = false;
	public boolean projectionLines = false;

	// dynamic disable/enable routines:
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_initialization4 = true;
	private boolean _isEnabled_constraints1 = true;
	/**
	 * At most one name matches, as the page names are distinct. A disabled data page leaves
	 * its arrays at 0.0 from _resetModel.
	 */
	public void _setPageEnabled(String pageName, boolean isEnabled) {
		int found=0;
		if("CepheidData".equals(pageName)) { found++; _isEnabled_initialization1 = isEnabled; }
		if("BrightData".equals(pageName)) { found++; _isEnabled_initialization2 = isEnabled; }
		if("DiameterData".equals(pageName)) { found++; _isEnabled_initialization3 = isEnabled; }
		if("LongCounts".equals(pageName)) { found++; _isEnabled_initialization4 = isEnabled; }
		if("AbsorptionEffects".equals(pageName)) { found++; _isEnabled_constraints1 = isEnabled; }
		if(found==0) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}
	/**
	 * Needs clong, clat and cdist allocated with nc entries by _resetModel.
	 */
	public void _initialization1() {
		clong[0] = 277.0;
		clong[1] = 8.0;
		clong[2] = 333.0;
		clong[3] = 26.0;
		clong[4] = 338.0;
		clong[5] = 33.0;
		clong[6] = 22.0;
		clat[0] = 16.0;
		clat[1] = 77.0;
		clat[2] = 45.0;
		clat[3] = 40.0;
		clat[4] = -9.0;
		clat[5] = -29.0;
		clat[6] = -37.0;
		cdist[0] = 65.0;
		cdist[1] = 139.0;
		cdist[2] = 125.0;
		cdist[3] = 111.0;
		cdist[4] = 85.0;
		cdist[5] = 147.0;
		cdist[6] = 156.0;
	}
	/**
	 * Writes all 21 entries of the b arrays; needs the nb-sized arrays from _resetModel.
	 */
	public void _initialization2() {
		blong[0] = 214.0;
		blong[1] = 195.0;
		blong[2] = 227.0;
		blong[3] = 307.0;
		blong[4] = 320.0;
		blong[5] = 319.0;
		blong[6] = 344.0;
		blong[7] = 41.0;
		blong[8] = 343.0;
		blong[9] = 334.0;
		blong[10] = 35.0;
		blong[11] = 335.0;
		blong[12] = 349.0;
		blong[13] = 336.0;
		blong[14] = 335.0;
		blong[15] = 353.0;
		blong[16] = 30.0;
		blong[17] = 348.0;
		blong[18] = 20.0;
		blong[19] = 3.0;
		blong[20] = 356.0;
		blat[0] = -88.0;
		blat[1] = -28.0;
		blat[2] = 78.0;
		blat[3] = 79.0;
		blat[4] = 18.0;
		blat[5] = 15.0;
		blat[6] = 25.0;
		blat[7] = 39.0;
		blat[8] = 22.0;
		blat[9] = 9.0;
		blat[10] = 34.0;
		blat[11] = 9.0;
		blat[12] = 14.0;
		blat[13] = -7.0;
		blat[14] = -8.0;
		blat[15] = -6.0;
		blat[16] = 7.0;
		blat[17] = -28.0;
		blat[18] = -20.0;
		blat[19] = -34.0;
		blat[20] = -48.0;
		bdist[0] = 189.0;
		bdist[1] = 256.0;
		bdist[2] = 526.0;
		bdist[3] = 189.0;
		bdist[4] = 200.0;
		bdist[5] = 114.0;
		bdist[6] = 123.0;
		bdist[7] = 435.0;
		bdist[8] = 120.0;
		bdist[9] = 250.0;
		bdist[10] = 123.0;
		bdist[11] = 385.0;
		bdist[12] = 233.0;
		bdist[13] = 185.0;
		bdist[14] = 345.0;
		bdist[15] = 312.0;
		bdist[16] = 250.0;
		bdist[17] = 455.0;
		bdist[18] = 333.0;
		bdist[19] = 294.0;
		bdist[20] = 172.0;
	}
	/**
	 * Writes all 41 entries of the d arrays; needs the nd-sized arrays from _resetModel.
	 */
	public void _initialization3() {
		dlong[0] = 272.0;
		dlong[1] = 268.0;
		dlong[2] = 238.0;
		dlong[3] = 211.0;
		dlong[4] = 213.0;
		dlong[5] = 249.0;
		dlong[6] = 244.0;
		dlong[7] = 269.0;
		dlong[8] = 268.0;
		dlong[9] = 271.0;
		dlong[10] = 279.0;
		dlong[11] = 309.0;
		dlong[12] = 311.0;
		dlong[13] = 305.0;
		dlong[14] = 284.0;
		dlong[15] = 319.0;
		dlong[16] = 331.0;
		dlong[17] = 326.0;
		dlong[18] = 320.0;
		dlong[19] = 324.0;
		dlong[20] = 325.0;
		dlong[21] = 327.0;
		dlong[22] = 325.0;
		dlong[23] = 323.0;
		dlong[24] = 325.0;
		dlong[25] = 308.0;
		dlong[26] = 293.0;
		dlong[27] = 312.0;
		dlong[28] = 304.0;
		dlong[29] = 321.0;
		dlong[30] = 316.0;
		dlong[31] = 309.0;
		dlong[32] = 330.0;
		dlong[33] = 329.0;
		dlong[34] = 328.0;
		dlong[35] = 329.0;
		dlong[36] = 333.0;
		dlong[37] = 327.0;
		dlong[38] = 303.0;
		dlong[39] = 335.0;
		dlong[40] = 32.0;
		dlat[0] = -44.0;
		dlat[1] = -46.0;
		dlat[2] = -51.0;
		dlat[3] = -34.0;
		dlat[4] = -15.0;
		dlat[5] = -11.0;
		dlat[6] = 10.0;
		dlat[7] = -9.0;
		dlat[8] = 37.0;
		dlat[9] = -8.0;
		dlat[10] = 11.0;
		dlat[11] = 49.0;
		dlat[12] = 30.0;
		dlat[13] = 13.0;
		dlat[14] = -15.0;
		dlat[15] = 15.0;
		dlat[16] = 22.0;
		dlat[17] = 13.0;
		dlat[18] = 7.0;
		dlat[19] = 9.0;
		dlat[20] = 10.0;
		dlat[21] = 11.0;
		dlat[22] = 8.0;
		dlat[23] = 5.0;
		dlat[24] = 5.0;
		dlat[25] = -7.0;
		dlat[26] = -17.0;
		dlat[27] = -7.0;
		dlat[28] = -12.0;
		dlat[29] = -5.0;
		dlat[30] = -11.0;
		dlat[31] = -16.0;
		dlat[32] = -8.0;
		dlat[33] = -11.0;
		dlat[34] = -12.0;
		dlat[35] = -13.0;
		dlat[36] = -16.0;
		dlat[37] = -18.0;
		dlat[38] = -26.0;
		dlat[39] = -24.0;
		dlat[40] = -20.0;
		ddist[0] = 68.0;
		ddist[1] = 152.0;
		ddist[2] = 256.0;
		ddist[3] = 172.0;
		ddist[4] = 244.0;
		ddist[5] = 170.0;
		ddist[6] = 147.0;
		ddist[7] = 114.0;
		ddist[8] = 161.0;
		ddist[9] = 164.0;
		ddist[10] = 196.0;
		ddist[11] = 303.0;
		ddist[12] = 149.0;
		ddist[13] = 208.0;
		ddist[14] = 213.0;
		ddist[15] = 244.0;
		ddist[16] = 161.0;
		ddist[17] = 500.0;
		ddist[18] = 152.0;
		ddist[19] = 159.0;
		ddist[20] = 370.0;
		ddist[21] = 435.0;
		ddist[22] = 263.0;
		ddist[23] = 322.0;
		ddist[24] = 526.0;
		ddist[25] = 227.0;
		ddist[26] = 130.0;
		ddist[27] = 278.0;
		ddist[28] = 83.0;
		ddist[29] = 455.0;
		ddist[30] = 147.0;
		ddist[31] = 263.0;
		ddist[32] = 286.0;
		ddist[33] = 213.0;
		ddist[34] = 312.0;
		ddist[35] = 182.0;
		ddist[36] = 161.0;
		ddist[37] = 127.0;
		ddist[38] = 88.0;
		ddist[39] = 100.0;
		ddist[40] = 667.0;
	}
	public void _initialization4() {
		// Clears only bins 0–23; entries 24–26 are rewritten at the end.
		for(int i = 0;i < 24;i++) {
			lavg[i] = 0.0;
			lcount[i] = 0.0;
		}
		// Every longitude in (0,360] lands in exactly one bin, so 360 goes to bin 23 and a value
		// above 360 goes to none.
		for(int z = 0;z < nc;z++) {
			for(int i = 0;i < 24;i++) {
				// Bin i is (15i,15i+15], so a longitude on a multiple of 15 is counted once, in
				// the bin it closes: 30.0 falls in (15,30] and 195.0 in (180,195]. A zero-filled
				// entry from a disabled data page is skipped.
				if(clong[z]<=((i+1)*(15))&&clong[z]>(i*(15))) {
					lcount[i]+=1.0;
					lavg[i] += clong[z];
				}
			}
		}
		for(int z = 0;z < nb;z++) {
			for(int i = 0;i < 24;i++) {
				if(blong[z]<=((i+1)*(15))&&blong[z]>(i*(15))) {
					lcount[i]+=1.0;
					lavg[i] += blong[z];
				}
			}
		}
		for(int z = 0;z < nd;z++) {
			for(int i = 0;i < 24;i++) {
				if(dlong[z]<=((i+1)*(15))&&dlong[z]>(i*(15))) {
					lcount[i]+=1.0;
					lavg[i] += dlong[z];
				}
			}
		}
		// Example: bin 0 gets clong 8 and blong 3, so its count is 2 and its mean 5.5. An empty
		// bin gets its midpoint instead, so bin 5 gets 7.5+75 = 82.5.
		for(int i = 0;i < 24;i++) {
			if(lcount[i]>0.0) {
				lavg[i] = lavg[i]/lcount[i];
			}
			else {
				lavg[i] = (7.5)+(15*i);
			}
		}
		// Entry 24 repeats bin 0 shifted up by 360 (5.5 becomes 365.5), entry 26 repeats bin 23
		// shifted down by 360, and entry 25 is a point at 180 with count -100.
		lavg[24] = lavg[0]+(360.0);
		lcount[24] = lcount[0];
		lavg[25] = (180.0);
		lcount[25] = -(100.0);
		lavg[26] = lavg[23]-(360.0);
		lcount[26] = lcount[23];
	}
	public void _constraints1() {
		// Computed before the useAbs check, so xcg follows absfactor even when useAbs is off.
		// absfactor 0 gives 20 and 0.36 gives 10, which are the radii of centerDot and
		// absCenterDot.
		xcg = (20.0)-(((10.0)*(absfactor))/(0.36));
		if(!(useAbs )) {
			absfactor = 0.0;
		}
		// Example: absfactor 0.36 gives round(216.0), so alpha 216; with useAbs off it is 0,
		// making planec fully transparent.
		tfactor = (int)Math.round((600.0)*(absfactor));
		planec = new Color(0,0,0,tfactor);
		for(int i = 0;i < nc;i++) {
			// Dims each distance by 10^(-abs/5), where abs is 0.5*absfactor/|sin(latitude)|, so
			// low latitudes shrink most. Example: at latitude 30 with absfactor 0.36, abs is 0.36
			// and the factor is 10^-0.072, about 0.847. With absfactor 0 the distance is
			// unchanged.
			abs = ((0.5)*(absfactor))/(Math.abs(Math.sin((clat[i])*(deg))));
			cd[i] = ((Math.pow(10.0,(-(abs))/(5.0))))*(cdist[i]);
			// Spherical to Cartesian, divided by 10. Example: cluster 0 (longitude 277, latitude
			// 16, distance 65, absfactor 0) gets cz = 65*sin16°/10, about 1.79.
			cx[i] = (((Math.cos((clat[i])*(deg)))*((Math.cos((clong[i])*(deg)))))*(cd[i]))/(10.0);
			cy[i] = (((Math.cos((clat[i])*(deg)))*((Math.sin((clong[i])*(deg)))))*(cd[i]))/(10.0);
			cz[i] = (((Math.sin((clat[i])*(deg)))*(cd[i]))/(10.0));
		}
		for(int i = 0;i < nb;i++) {
			abs = ((0.5)*(absfactor))/(Math.abs(Math.sin((blat[i])*(deg))));
			bd[i] = ((Math.pow(10.0,(-(abs))/(5.0))))*(bdist[i]);
			bx[i] = (((Math.cos((blat[i])*(deg)))*((Math.cos((blong[i])*(deg)))))*(bd[i]))/(10.0);
			by[i] = (((Math.cos((blat[i])*(deg)))*((Math.sin((blong[i])*(deg)))))*(bd[i]))/(10.0);
			bz[i] = (((Math.sin((blat[i])*(deg)))*(bd[i]))/(10.0));
		}
		for(int i = 0;i < nd;i++) {
			abs = ((0.5)*(absfactor))/(Math.abs(Math.sin((dlat[i])*(deg))));
			dd[i] = ((Math.pow(10.0,(-(abs))/(5.0))))*(ddist[i]);
			dx[i] = (((Math.cos((dlat[i])*(deg)))*((Math.cos((dlong[i])*(deg)))))*(dd[i]))/(10.0);
			dy[i] = (((Math.cos((dlat[i])*(deg)))*((Math.sin((dlong[i])*(deg)))))*(dd[i]))/(10.0);
			dz[i] = (((Math.sin((dlat[i])*(deg)))*(dd[i]))/(10.0));
		}
		// Resets bins 0–22 only; entries 23–25 are rewritten at the end.
		for(int i = 0;i < 23;i++) {
			zavg[i] = 2*i-22;
			zcount[i] = 0.;
		}
		for(int z=0;z<nc;z++) {
			for(int i=0;i<12;i++){
				// |z| in (2i-1, 2i+1) is counted in zcount[11-i], which fills only bins 0–11.
				// Example: 1.79 gives i=1 and so zcount[10]. |z| equal to an odd integer, or 23
				// and above, falls in no bin.
				if(Math.abs(cz[z])<(2*(i+1)-1)&&Math.abs(cz[z])>(2*i-1)){
					zcount[11-i] += 1.;
				}
			}
		}
		for(int z=0;z<nb;z++) {
			for(int i=0;i<12;i++){
				if(Math.abs(bz[z])<(2*(i+1)-1)&&Math.abs(bz[z])>(2*i-1)){
					zcount[11-i] += 1.;
				}
			}
		}
		for(int z=0;z<nd;z++) {
			for(int i=0;i<12;i++){
				if(Math.abs(dz[z])<(2*(i+1)-1)&&Math.abs(dz[z])>(2*i-1)){
					zcount[11-i] += 1.;
				}
			}
		}
		// Mirrors bins 0–10 onto 12–22 (zcount[12]=zcount[10] through zcount[22]=zcount[0]),
		// making the histogram symmetric about bin 11.
		for(int i=12;i<23;i++){
			zcount[i] = zcount[22-i];
		}
		// Extra entries: points at ±1000 carry the end-bin counts, and a point at 0 has count
		// -1000.
		zavg[23] = (1000.0);
		zcount[23] = zcount[22];
		zavg[24] = (0);
		zcount[24] = -(1000.0);
		zavg[25] = -(1000.0);
		zcount[25] = zcount[0];
	}
	public double _method_for_drawingPanel3D_minimumX() {
		// The 3D panel bounds start at -55 on each axis.
		return -(scale);
	}
	public double _method_for_drawingPanel3D_minimumY() {
		return -(scale);
	}
	public double _method_for_drawingPanel3D_minimumZ() {
		return -(scale);
	}
	public double _method_for_sun_sizeX() {
		// Each side is 2*size, which is 5.5 at the default scale.
		return (2)*(size);
	}
	public double _method_for_sun_sizeY() {
		return (2)*(size);
	}
	public double _method_for_sun_sizeZ() {
		return (2)*(size);
	}
	public String _method_for_rotateGroup_transformation() {
		return "z:0.611";
	}
	public double _method_for_centerShapley_sizeX() {
		return (2)*(size);
	}
	public double _method_for_centerShapley_sizeY() {
		return (2)*(size);
	}
	public double _method_for_centerShapley_sizeZ() {
		return (2)*(size);
	}
	public double _method_for_centerStebbins_sizeX() {
		return (2)*(size);
	}
	public double _method_for_centerStebbins_sizeY() {
		return (2)*(size);
	}
	public double _method_for_centerStebbins_sizeZ() {
		return (2)*(size);
	}
	public double _method_for_absorbingLayer_sizeX() {
		// Each side is 2*scale = 110; the galacticPlane below uses 2.5*scale = 137.5.
		return (2)*(scale);
	}
	public double _method_for_absorbingLayer_sizeY() {
		return (2)*(scale);
	}
	public double _method_for_galacticPlane_sizeX() {
		return ((5.0)/(2.0))*(scale);
	}
	public double _method_for_galacticPlane_sizeY() {
		return ((5.0)/(2.0))*(scale);
	}
	public double _method_for_clustersPanelXY_minimumX() {
		// X starts at -27.5 and Y spans ±41.25 at scale 55.
		return -((1.0)/(2.0))*(scale);
	}
	public double _method_for_clustersPanelXY_minimumY() {
		return -((3.0)/(4.0))*(scale);
	}
	public double _method_for_clustersPanelXY_maximumY() {
		return ((3.0)/(4.0))*(scale);
	}
	public double _method_for_clustersPanelXY_deltaTheta() {
		// pi/12 radians is 15 degrees, the same width as the longitude bins in _initialization4.
		return ((1.0)/(12.0))*(3.141592653589793);
	}
	public double _method_for_sunXY_sizeX() {
		return (2)*(size2);
	}
	public double _method_for_sunXY_sizeY() {
		return (2)*(size2);
	}
	public double _method_for_centerDot_x() {
		// Radius 20 along 325 degrees gives about (16.38, -11.47); bigGalaxy uses the same point.
		return (20.0)*((Math.cos((325.0)*(deg))));
	}
	public double _method_for_centerDot_y() {
		return (20.0)*((Math.sin((325.0)*(deg))));
	}
	public double _method_for_centerDot_sizeX() {
		return (2)*(size2);
	}
	public double _method_for_centerDot_sizeY() {
		return (2)*(size2);
	}
	public double _method_for_bigGalaxy_x() {
		// Same radius 20 and 325-degree direction as centerDot.
		return (20.0)*((Math.cos((325.0)*(deg))));
	}
	public double _method_for_bigGalaxy_y() {
		return (20.0)*((Math.sin((325.0)*(deg))));
	}
	public double _method_for_absCenterDot_x() {
		// Radius 10 along 325 degrees gives about (8.19, -5.74), shared with stebbinsGalaxy.
		return (10.0)*((Math.cos((325.0)*(deg))));
	}
	public double _method_for_absCenterDot_y() {
		return (10.0)*((Math.sin((325.0)*(deg))));
	}
	public double _method_for_absCenterDot_sizeX() {
		return (2)*(size2);
	}
	public double _method_for_absCenterDot_sizeY() {
		return (2)*(size2);
	}
	public double _method_for_stebbinsGalaxy_x() {
		// Same radius 10 and 325-degree direction as absCenterDot.
		return (10.0)*((Math.cos((325.0)*(deg))));
	}
	public double _method_for_stebbinsGalaxy_y() {
		return (10.0)*((Math.sin((325.0)*(deg))));
	}
}
