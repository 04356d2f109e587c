/*
 * Simulates the sky's daily motion from a rotating Earth. A random field of 100 stars sits on a
 * circle of radius rcs, and Earth is a small circle of radius rE at the centre. _resetModel
 * restores defaults, and _initialization1 places the stars and the Earth and horizon points. Each
 * _stepModel either turns the Earth and its horizon, or turns every star the opposite way,
 * depending on earthMoves. In both cases it advances the sky-view longitudes by the same angle.
 * The _method_for_* accessors give the view its panel bounds and element positions and sizes, all
 * derived from these shared fields.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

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
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class DailyRotation extends Model {
	public DailyRotationSimulation _simulation = null;
	public DailyRotationView _view = null;
	public DailyRotation _model = this;


	// ---------------------------------------------
	// Html Page Info
	// ---------------------------------------------

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	/**
	 * Creates the set for a view the first time that view is seen. An entry is added only if its
	 * locale string resolves to a LocaleItem, but the view's set is registered even when it is
	 * not.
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
	 * Returns the entry whose locale equals localeItem as soon as one is met. Otherwise it returns
	 * the last default-locale entry met while iterating, or null. It also returns null when the
	 * view has no entries.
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

	public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/DailyRotation.xml"; }

	/**
	 * Added to the ResourceLoader search path in _common_initialization.
	 */
	public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

	/**
	 * Matches the 572x516 size given to drawingFrame in the simulation's setViewLocale.
	 */
	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(572,516); }

	/**
	 * Returns a new empty set on each call.
	 */
	public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	static {
		// Runs once when the class loads, before any constructor, so the data tool and the
		// translator exist for every instance.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil(DailyRotation.class.getName());
	}


	// ---------------------------------------------
	// Initialization
	// ---------------------------------------------

	public static boolean _common_initialization(String[] args) {
		// Example: {"-_lookAndFeel","X","-_doNotDecorateWindows"} gives lookAndFeel "X" and
		// decorateFrames false. Unknown arguments are skipped. The decoration flag is used only
		// when a look and feel is given.
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) { // process arguments
			int i = 0;
			while (i<args.length) {
				if (args[i].equals("-_lookAndFeel")) {
					// Consumes the value that follows the flag, so the loop's own increment then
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
		ResourceLoader.addSearchPath(DailyRotation._getModelDirectory());

		boolean usePathSet = false;
		// System.getProperty can throw SecurityException in a restricted runtime, so each property
		// read is wrapped and a failure just leaves the default.
		try {
			if( "true".equals(java.lang.System.getProperty("org.osp.launcher"))){
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception exc) {}
		try {
			// usePathSet records whether the library path was set here; if it was not, the path is
			// set after the screen step.
			if (java.lang.System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
				usePathSet = true;
			}
		} catch (Exception exc) {
			usePathSet = false;
		}
		try {
			// With no "screen" property, parseInt(null) throws NumberFormatException, which is
			// swallowed, leaving the default screen unchanged.
			EjsControl.setDefaultScreen(java.lang.Integer.parseInt(java.lang.System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!usePathSet)
			Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");

		// Every path returns true.
		return true;
	}

	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new DailyRotation(args);
	}

	public static JComponent getModelPane(String[] args,JFrame frame) {
		if (!_common_initialization(args)) return null;
		// Builds a model whose main window is named drawingFrame inside the caller's frame with
		// autoplay requested. It returns that window's component cast to JComponent.
		return (JComponent)new DailyRotation("drawingFrame",frame,null,null,args,true)._getView().getComponent("drawingFrame");
	}

	public DailyRotation(final String[] args) {
		this (null,null,null,null,args,true);
	}

	/**
	 * Unlike the args constructor, passes false for _autoplayFirst.
	 */
	public DailyRotation() { this(null,null,null,null,null,false); }

	public DailyRotation(final String _windowName, Frame frame, java.net.URL codebase, LauncherApplet applet, final String[] args, final boolean _autoplayFirst) {
		// Control windows stay hidden while the simulation builds its view and resets, and are
		// released only after the arguments are processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat _numberformat=java.text.NumberFormat.getInstance();
		if (_numberformat instanceof java.text.DecimalFormat)
			((java.text.DecimalFormat)_numberformat).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The simulation constructor stores itself in _simulation and its view in _view, so both
		// are non-null once this line returns.
		_simulation = new DailyRotationSimulation(this,_windowName,frame,codebase,_autoplayFirst);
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

	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		rcs = 100;
		wE = 1.0;
		t = 0;
		dt = 0.02;
		rE = 5;
		xE = rE;
		yE = 0.0;
		xst = new double[100];
		yst = new double[100];
		rst = new double[100];
		thst = new double[100];
		latst = new double[100];
		lngst = new double[100];
		xs = rcs;
		thetas = Math.PI/2.0;
		lngs = 0.0;
		earthMoves = true;
		ys = 0.0;
	}

	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		// If initialization sets __shouldBreak, solver initialization is skipped.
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
		// Marks the simulation ended before dropping the star arrays and requesting garbage
		// collection.
		getSimulation().setEnded();
		xst = null;
		yst = null;
		rst = null;
		thst = null;
		latst = null;
		lngst = null;
		System.gc();
	}


	// ---------------------------------------------
	// Methods
	// ---------------------------------------------

	public void _setPageEnabled(String pageName,boolean enabled) {
		// Each known page name maps to one enable flag, and an unknown name only prints a warning.
		// With "EarthRotationInit" disabled, the stars keep the all-zero arrays from _resetModel.
		boolean found = false;
		if ("EarthRotationInit".equals(pageName)) {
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

	public double rcs = 100;
	/**
	 * Each step turns angles by wE*dt = 0.02 rad, so a full turn of 2π takes about 314 steps.
	 */
	public double wE = 1.0;
	public double t = 0;
	public double dt = 0.02;
	public double theta;
	public double rE = 5;
	/**
	 * Field initializers run in textual order, so rE is already 5 here; declared after this line
	 * it would read as 0.
	 */
	public double xE = rE;
	public double yE = 0.0;
	public double xh;
	public double yh;
	/**
	 * Parallel arrays indexed by star 0..99. The loops in _initialization1 and _evolution1 assume
	 * exactly 100 entries.
	 */
	public double[] xst;
	public double[] yst;
	public double[] rst;
	public double[] thst;
	public double[] latst;
	public double[] lngst;
	/**
	 * Like xE, this relies on rcs being initialized on an earlier line.
	 */
	public double xs = rcs;
	public double thetas = Math.PI/2.0;
	public double lngs = 0.0;
	public boolean earthMoves = true;
	/**
	 * angH is kept π/2 ahead of angE, so (xh,yh) is the Earth point turned a quarter circle.
	 */
	public double angE;
	public double angH;
	public double ys = 0.0;
	/**
	 * Toggled by _setPageEnabled and read by _initializeModel, _stepModel and _updateModel.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;


	// ---------------------------------------------
	// Initialize Methods
	// ---------------------------------------------

	public void _initialization1() {
		// The loop bound of 100 must match the array sizes allocated in _resetModel. thst ranges
		// over [-π,π), latst over [-π/4,π/4), and rst over [0,0.05). lngst starts at -thst, the
		// star's angle west of the zenith (angE-thst with angE=0).
		for (int i=0;i<100;i++) {
			thst[i] = 2*Math.random()*Math.PI-Math.PI;
			latst[i] = Math.PI*Math.random()/2.0-Math.PI/4.0;
			lngst[i] = -thst[i];
			rst[i] = 0.05*Math.random();
			// Example: thst = π/2 puts the star at about (0, 100) when rcs = 100.
			xst[i] = rcs*Math.cos(thst[i]);
			yst[i] = rcs*Math.sin(thst[i]);
		}
		thetas = 0.0;
		lngs = 0.0;
		angE = 0.0;
		// π/2 here matches xh = 0, yh = rE below, the quarter-turn position relative to angE = 0.
		angH = Math.PI/2.0;
		xE = rE;
		yE = 0.0;
		xh = 0.0;
		yh = +rE;
	}


	// ---------------------------------------------
	// Evolution Methods
	// ---------------------------------------------

	public void _evolution1() {
		// Example with earthMoves: one step gives angE = 0.02, so xE ≈ 4.999 and yE ≈ 0.100.
		// Otherwise Earth stays fixed and the marked star and all stars turn by −0.02 rad. thetas
		// and thst are not wrapped; cos and sin accept any angle.
		if (earthMoves) {
			angE += wE*dt;
			angH += wE*dt;
			xE = rE*Math.cos(angE);
			yE = rE*Math.sin(angE);
			xh = rE*Math.cos(angH);
			yh = rE*Math.sin(angH);
		} else { // all the stars move
			thetas -= wE*dt;
			xs = rcs*Math.cos(thetas);
			ys = rcs*Math.sin(thetas);
			for (int i=0;i<100;i++) {
				thst[i] -= wE*dt;
				xst[i] = rcs*Math.cos(thst[i]);
				yst[i] = rcs*Math.sin(thst[i]);
			} 
		}
		// Runs in both modes, so the sky view moves the same whichever body turns.
		lngs += wE*dt;
		// Example: lngs = 3.13 becomes 3.15 > π, then about −3.133. One subtraction is enough
		// because the step is far below 2π.
		if(lngs>+Math.PI) lngs -= 2.0*Math.PI;
		for (int i=0;i<100;i++) {
			lngst[i] += wE*dt;
			if (lngst[i]>+Math.PI) lngst[i] -= 2.0*Math.PI;
		}
	}


	// ---------------------------------------------
	// Fixed Relations Methods
	// ---------------------------------------------

	public void _constraints1() {
	}


	// ---------------------------------------------
	// Dynamic Accessor Methods
	// ---------------------------------------------

	public double _method_for_drawingPanel_minimumX() {
		 	// ±(rcs+10) = ±110 frames the star circle with a margin of 10.
		 	return -rcs-10;
	}

	public double _method_for_drawingPanel_maximumX() {
		 	return +rcs+10;
	}

	public double _method_for_drawingPanel_minimumY() {
		 	return -rcs-10;
	}

	public double _method_for_drawingPanel_maximumY() {
		 	return +rcs+10;
	}

	public double _method_for_Erad_sizex() {
		// Scales Earth's position by rcs/rE = 20, giving a vector from the centre that reaches the
		// star circle through the Earth point.
		return (xE*rcs/rE);
	}

	public double _method_for_Erad_sizey() {
		return (yE*rcs/rE);
	}

	public double _method_for_Earth_sizex() {
			// Earth's diameter, so its circle has radius rE.
			return 2.0*rE;
	}

	public double _method_for_Earth_sizey() {
			return 2.0*rE;
	}

	public double _method_for_horizon_x() {
		// Start at the Earth point minus (xh,yh), span twice (xh,yh). This is symmetric about
		// (xE,yE) and, through angH, at right angles to Earth's radius.
		return (xE-xh);
	}

	public double _method_for_horizon_y() {
		return (yE-yh);
	}

	public double _method_for_horizon_sizex() {
		return 2.0*xh;
	}

	public double _method_for_horizon_sizey() {
		return 2.0*yh;
	}

	public double _method_for_CS_x() {
		 // Places the label at the panel's left edge, −110 for rcs = 100.
		 return -rcs-10;
	}

	public void _method_for_startStopButton_actionOn() {
		 _play();
	}

	public void _method_for_startStopButton_actionOff() {
		 _pause();
	}

	public void _method_for_resetButton_action() {
		 _reset();
	}

	public boolean _method_for_starsMoveRadio_variable() {
				// The inverse of earthMoves, so the two radio buttons always show opposite states.
				return !(earthMoves);
	}

	public double _method_for_drawingPanel2_minimumX() {
		 // These bounds, ±π by ±π/4, match the ranges of lngst and latst.
		 return -Math.PI;
	}

	public double _method_for_drawingPanel2_maximumX() {
		 return +Math.PI;
	}

	public double _method_for_drawingPanel2_minimumY() {
		 return -Math.PI/4.0;
	}

	public double _method_for_drawingPanel2_maximumY() {
		 return +Math.PI/4.0;
	}

	public double _method_for_West_x() {
		 // The West label sits at 3π/4, with its arrow 0.1 further right.
		 return 3.0*Math.PI/4.0;
	}

	public double _method_for_WestARrow_x() {
		 return 3.0*Math.PI/4.0+0.1;
	}

}
