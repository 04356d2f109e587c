package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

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

/**
 * Java Model class definitions
 */
public class CopernicanSystem extends Model {
	public CopernicanSystemSimulation _simulation = null;
	public CopernicanSystemView _view = null;
	public CopernicanSystem _model = this;

	/**
	 * Maps a class name to its help pages, one entry per locale; shared by every instance because
	 * it is static.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Only pages whose locale name resolves to a known locale are stored; an unknown locale still
	 * leaves an empty set under the class name.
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
	 * Returns the page whose locale equals the one asked for, else the page of the default locale,
	 * else null; null also when the class has no entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String className, LocaleItem theItem) {
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(className);
		if (theSet==null) return null;
		HtmlPageInfo defaultPage=null;
		for (HtmlPageInfo thePageInfo : theSet) {
			// The loop keeps going after finding the default page, so an exact locale match later
			// in the set still wins.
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
		return "/users/berry/timberlake/astronomy/CopernicanSystem.xml";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Dimension _getEjsAppletDimension () {
		return new Dimension(510, 500);
	}

	public static Set<String> _getEjsResources() {
		Set<String> theResourseNames = new HashSet<String>();
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.jpg");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystemSV.jpg");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/Zodiac.jpg");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/ZodiacPlane.jpg");
		// Adding a name twice leaves one entry, since the set drops duplicates.
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/Zodiac.jpg");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/ZodiacPlane.jpg");
		theResourseNames.add("/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");
		return theResourseNames;
	}

	/**
	 * Shared setup for main and getModelPane; the shown code always returns true, so the failure
	 * branches of its callers are never taken.
	 */
	public static boolean _common_initialization (String[] args) {
		String theLookAndFeel = null;
		boolean decorateFrames = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
                // The look-and-feel option consumes the next argument; if it is the last argument,
                // the index runs past the end and an exception is thrown.
                if (args[i].equals("-_lookAndFeel")) theLookAndFeel = args[++i];
                else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
                else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
            }
		}
		if (theLookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateFrames, theLookAndFeel);
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		boolean ejsModeSet=false;
		// A missing or unreadable launcher property is ignored and launcher mode stays unchanged.
		try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
				ejsModeSet=true;
			}
		} catch (Exception e) { ejsModeSet=false; }
		// Without a "screen" property, or with one that is not an integer, the default screen
		// stays unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) { }
		// Either way the library path ends up set; this line covers the cases where "osp_ejs" is
		// not set or reading it threw.
		if (!ejsModeSet) Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");	
		_addHtmlPageInfo("CopernicanSystem", "_default_", "CopernicanSystem", "/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");
		return true;
	}

	/**
	 * Entry point for the standalone application
	 */
	public static void main(String[] args) {
		// In launcher mode the method returns instead of exiting, so the hosting process keeps
		// running.
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new CopernicanSystem(args);
	}

	public static JComponent getModelPane (String[] args, JFrame theFrame) {
		if (!_common_initialization(args)) return null;
		// The name passed here is also the key used to fetch the component from the view, so both
		// must stay the same.
		CopernicanSystem theModel = new CopernicanSystem("orbitFrame",theFrame,null,null,args,true);
		return (JComponent) theModel._getView().getComponent("orbitFrame");
	}

	/**
	 * Constructor called by Launcher.
	 */
	public CopernicanSystem() {
		this(null, null, null, null, null, false);
	}

	/**
	 * Constructor for Standalone.
	 */
	public CopernicanSystem(String[] args) {
		this(null, null, null, null, args, true);
	}

	/**
	 * Full constructor, used by the other constructors, the applet and getModelPane
	 */
	public CopernicanSystem(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		// Windows are kept hidden while the simulation and view are built, and shown again after
		// the arguments are processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		// Enforce point as decimal separator
		NumberFormat theNumberFormat = NumberFormat.getInstance();
		// The decimal point is forced only when the default format is a DecimalFormat; other
		// formats keep their locale separator.
		if (theNumberFormat instanceof DecimalFormat) {
			((DecimalFormat)theNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// end of forced locale
		_simulation = new CopernicanSystemSimulation(this, _windowName, _parentFrame, _codeBase, _autoplayFirst);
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

	/**
	 * Resets the variables
	 */
	@Override
	public void _resetModel() {
		// All four pages are enabled again on reset, undoing any _setPageEnabled calls.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		rEp=3.597;  // epicycle radius
		rD=5.0;     // deferent radius
		wD=0.531;   // deferent angular velocity
		t=0.0;      // time
		dt=0.03;    // time step
		theta=0.0;  // sky angle of the planet seen from Earth
		dist=rD;    // distance Earth - planet
		eccP=1.05;  // planet eccentricity
		x=rD;       // x position
		y=0.0;      // y position
		xD=rD+eccP; // x of the deferent point
		yD=0.0;     // y of the deferent point
		wEp=1.704;  // epicyclic angular velocity
		lonP=0.0;   // angle on eccentric
		lonAp=0.0;  // angle on eccentric
		xCPO=0.0;   // x for the PtO point
		xLOS=rD;    // x of the line of sight
		yLOS=0.0;   // y of the line of sight
		wE=1.0;     // angular velocity for Earth
		rE=1.0;     // distance Sun to Earth deferent
		xE=rE;      // x of Earth
		yE=0.0;     // y of Earth
		thetaS=0.0; // sky angle of the Sun seen from Earth
		eccS=0.0323; // Sun eccentricity
		lonS=0.1164; // angle on eccentric
		xS=0.0;     // x of the Sun
		yS=0.0;     // y of the Sun
		distS=rE;   // distance Earth - Sun
		userDef=false; // user-defined orbit
		trace=true;
		simple=true;
		link=true;     // control linking eccentricity to epicycle radius and deferent speed
		showZodiac=true;
		showLines=true;
		showPoints=true;
		showDeferent=true;
		showEpicycle=true;
		showSkyView=true;
		showEarthOrbit=true;
		showZodiacSV=true;
		// With these values the scale is 5.0+1.0+1.05 = 7.05; _constraints1 recomputes it on every
		// update.
		scale=rD+rE+eccP;
		showLOS=true;
		sunFront=false;
	}

	/**
	 * Initializes the solvers
	 */
	public void _initializeSolvers() {
	}

	/**
	 * Initializes the variables and solvers
	 */
	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	/**
	 * Automatically resets the solvers
	 */
	@Override
	public void _automaticResetSolvers() {
	}

	/**
	 * Resets the solvers
	 */
	@Override
	public void _resetSolvers() {
	}

	/**
	 * Advances one step in the evolution
	 */
	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}

	/**
	 * Updates all the rest of the variables
	 */
	@Override
	public void _updateModel() {
		__shouldBreak = false;
		// Both flags are read before either constraint runs, so a change made during _constraints1
		// takes effect only on the next update.
		boolean enable1 = _isEnabled_constraints1;
		boolean enable2 = _isEnabled_constraints2;
		if (enable1) _constraints1();
		if (__shouldBreak) return;
		if (enable2) _constraints2();
		if (__shouldBreak) return;
	}

	/**
	 * Things to be done before resetting the model
	 */
	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
		System.gc();
	}

	public double rEp=3.597; // epicycle radius
	public double rD=5.0; // deferent radius
	public double wD=0.531; // deferent angular velocity

	public double t=0.0; // time

	public double dt=0.03; // time step

	public double theta=0.0; // sky angle of the planet seen from Earth
	public double dist=rD; // distance Earth - planet
	public double eccP=1.05; // planet eccentricity
	public double x=rD; // x position
	public double y=0.0; // y position
	public double xD=rD+eccP; // x of the deferent point
	public double yD=0.0; // y of the deferent point
	public double wEp=1.704; // epicyclic angular velocity
	public double lonP=0.0; // angle on eccentric
	public double lonAp=0.0; // angle on eccentric
	public double xCPO=0.0; // x for the PtO point
	public double xLOS=rD; // x of the line of sight
	public double yLOS=0.0; // y of the line of sight
	/** Color for the planet */
	public Color planetColor;

	public double wE=1.0; // angular velocity for Earth

	public double rE=1.0; // distance Sun to Earth deferent
	public double xE=rE; // x of Earth
	public double yE=0.0; // y of Earth

	public double thetaS=0.0; // sky angle of the Sun seen from Earth
	public double eccS=0.0323; // Sun eccentricity
	public double lonS=0.1164; // angle on eccentric
	public double xS=0.0; // x of the Sun
	public double yS=0.0; // y of the Sun
	public double distS=rE; // distance Earth - Sun

	public boolean userDef=false; // user-defined orbit
	public boolean trace=true;

	public boolean simple=true;
	public boolean link=true; // control linking eccentricity to epicycle radius and deferent speed
	public boolean showZodiac=true;
	public boolean showLines=true;
	public boolean showPoints=true;
	public boolean showDeferent=true;
	public boolean showEpicycle=true;
	public boolean showSkyView=true;
	public boolean showEarthOrbit=true;
	public boolean showZodiacSV=true;

	public double scale=rD+rE+eccP;
	public boolean showLOS=true;
	public boolean sunFront=false;

	// Variables for internal use
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_evolution1=true;
	private boolean _isEnabled_constraints1=true;
	private boolean _isEnabled_constraints2=true;

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * Enables and disables model pages
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		// Page names are matched exactly; an unknown name only prints a warning and changes
		// nothing.
		boolean found=false;
		if ("superiorPtolemaicInit".equals(pageName)) {
			found=true;
			_isEnabled_initialization1 = enabled;
		}
		if ("timeEvolution".equals(pageName)) {
			found=true;
			_isEnabled_evolution1 = enabled;
		}
		if ("orbitFR".equals(pageName)) {
			found=true;
			_isEnabled_constraints1 = enabled;
		}
		if ("skyViewFR".equals(pageName)) {
			found=true;
			_isEnabled_constraints2 = enabled;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Implementation of a simulation step
	 */
	public void _initialization1() {
		// {Page[name=superiorPtolemaicInit] }
		// Initial conditions

		selectMars(); // default is Mars
	}

	/**
	 * Implementation of a simulation step
	 */
	public void _evolution1() {
		// {Page[name=timeEvolution] }
		t = t+dt;
	}

	/**
	 * Implementation of a simulation step
	 */
	public void _constraints1() {
		// {Page[name=orbitFR] }
		// Track inputs from panel
		if(link){
			// With link on, the epicycle radius and speed follow the eccentricity and deferent
			// speed. For Mars, 0.228/3 = 0.076 and 2×0.531 = 1.062.
			rEp = eccP/3.0;
			wEp = 2.0*wD;
		}

		// Set the scale
		scale = Math.max(rD+rEp+eccP,rE);

		// Set the color for the plant outer to Earth
		if(rD>rE) {
			// Red marks a planet whose deferent lies outside Earth's orbit; yellow marks one
			// inside it.
			planetColor = new Color(255,0,0,255);
		} else {
			planetColor = new Color(255,255,0,255);
		}

		// Set the Sun position, which is off center for eccentric model
		if(simple){
			// In the simple model the Sun sits at the origin and the planet moves on a plain
			// circle; xD, yD and rEp are not used here.
			xS = 0.0;
			yS = 0.0;
			xCPO = 0.0;
			x = rD*Math.cos(wD*t);
			y = rD*Math.sin(wD*t);
		} else {
			xS = eccS*Math.cos(lonS);
			yS = eccS*Math.sin(lonS);
			xCPO = eccP;
			xD = xCPO + rD*Math.cos(wD*t);
			yD = rD*Math.sin(wD*t);
			// The epicycle term is subtracted, so the planet lies rEp from the deferent point,
			// opposite the direction of angle wEp*t.
			x = xD - rEp*Math.cos(wEp*t);
			y = yD - rEp*Math.sin(wEp*t);
		}
		// Deal with user definitions
		if(userDef) lonP = (Math.PI*lonAp/180.) + Math.PI/2.0;

		// Earth's position is rotated back by lonP, so the planet longitude turns the whole frame.
		xE = rE*Math.cos(wE*t-lonP);
		yE = rE*Math.sin(wE*t-lonP);
	}

	/**
	 * Implementation of a simulation step
	 */
	public void _constraints2() {
		// {Page[name=skyViewFR] }
		// Find the sky chart values
		if(Math.atan2(y-yE,x-xE)+lonP>Math.PI) {
			theta = 2.0*Math.PI-Math.atan2(y-yE,x-xE)-lonP;
		} else {
			theta = -Math.atan2(y-yE,x-xE)-lonP;
		}
		if(Math.atan2(yS-yE,xS-xE)+lonP>Math.PI) {
			thetaS = 2.0*Math.PI-Math.atan2(yS-yE,xS-xE)-lonP;
		} else {
			thetaS = -Math.atan2(yS-yE,xS-xE)-lonP;
		}
		xLOS = 1.25*scale*Math.cos(theta);
		yLOS = -1.25*scale*Math.sin(theta);
		dist = Math.sqrt((x-xE)*(x-xE)+(y-yE)*(y-yE));
		distS = Math.sqrt((xS-xE)*(xS-xE)+(yS-yE)*(yS-yE));

		// sunFront is true when the Sun is no farther from Earth than the planet, equal
		// distances included.
		if(distS>dist) {
			sunFront = false;
		} else {
			sunFront = true;
		}
	}

	/* Code for defaults and programmatically set variables/values */

	/**
	 * Loads the parameters for Mars.
	 */
	public void selectMars() {
		userDef=false;
		rD=1.52;
		eccP=0.228;
		wD=0.531;
		link=true; // want link to be default
		lonP = 3.659;
		dt=0.050;
		// Each preset clears the planet trail so that paths from different parameter sets do not
		// mix. The view must already exist here, because _initialization1 calls selectMars.
		this._view.trailPlanet.clear();
	}
	public void selectMercury() {
		userDef=false;
		rD=0.3858;
		eccP=0.0948;
		link=true;
		wD=4.152;
		lonP = 5.262;
		dt = 0.020;
		this._view.trailPlanet.clear();
	}
	public void selectVenus() {
		userDef=false;
		rD=0.7193;
		eccP=0.0213;
		link=true;
		wD=1.626;
		lonP = 2.414;
		dt = 0.030;
		this._view.trailPlanet.clear();
	}
	public void selectJupiter() {
		userDef=false;
		rD=5.2190;
		eccP=0.3590;
		link=true;
		wD=0.0842;
		lonP = 4.346;
		dt = 0.100;
		this._view.trailPlanet.clear();
	}
	public void selectSaturn() {
		userDef=false;
		rD=9.1740;
		eccP=0.7830;
		link=true;
		wD=0.0339;
		lonP = 5.766;
		dt = 0.150;
		this._view.trailPlanet.clear();
	}
	public void selectUD() {
		userDef=true;
		// default parameters for user defined orbit
		rD = 1.52;
		eccP=0.222;
		link=true;
		wD=0.531;
		lonP = 3.659;
		dt=0.050;
		this._view.trailPlanet.clear();
	}
	/**
	 * A zero eccentricity switches to the simple model and puts back the Mars value 0.228.
	 */
	public void makeSimple() { // fall back to the simple model when the eccentricity is zero
		if (eccP==0.0) {
			simple=true;
			eccP = 0.228;  // default to Mars
		}
	}

	public boolean _method_for_showPointsBox_enabled() {  // disable if simple model
		return !simple;
	}

	public boolean _method_for_showDeferentBox_enabled() {  // disable if simple model
		return !simple;
	}

	public boolean _method_for_showEpicycleBox_enabled() {  // disable if simple model
		return !simple;
	}

	public void _method_for_mercuryButton_action() {
		selectMercury();
	}

	public void _method_for_venusButton_action() {
		selectVenus();
	}

	public void _method_for_marsButton_actionon() {
		selectMars();
	}

	public void _method_for_jupiterButton_actionon() {
		selectJupiter();
	}

	public void _method_for_saturnButton_action() {
		selectSaturn();
	}

	public void _method_for_userDefButton_action() {
		selectUD();
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton2_action() {
		_reset();
	}

	public boolean _method_for_clearTraceButton_enabled() {  // disable the clear buttons of simple model
		return !simple;
	}

	public void _method_for_clearTraceButton_action() {
		this._view.resetTraces();
	}

	public void _method_for_simpleOrbitCheckbox_action() {
		this._view.resetTraces();
	}

	public double _method_for_orbitDrawingPanel_minimumX() {
		return -1.5*scale; // orbitDrawingPanel.minX
	}

	public double _method_for_orbitDrawingPanel_maximumX() {
		return 1.5*scale; // orbitDrawingPanel.maxX
	}

	public double _method_for_orbitDrawingPanel_minimumY() {
		return -1.5*scale; // orbitDrawingPanel.minY
	}

	public double _method_for_orbitDrawingPanel_maximumY() {
		return 1.5*scale; // orbitDrawingPanel.maxY
	}

	public double _method_for_zodiacPlane_x() {
		return 0.02*scale; // zodiacPlane.x
	}

	public double _method_for_zodiacPlane_y() {
		return -0.02*scale; // zodiacPlane.y
	}

	public double _method_for_zodiacPlane_sizeX() {
		return 3.05*scale; // zodiacPlane.sizeX
	}

	public double _method_for_zodiacPlane_sizeY() {
		return 2.975*scale; // zodiacPlane.sizeY
	}

	public double _method_for_circleDeferent_sizeX() {
		return 2.0*rD; // circleDeferent.sizeX
	}

	public double _method_for_circleDeferent_sizeY() {
		return 2.0*rD; // circleDeferent.sizeY
	}

	public boolean _method_for_circleDeferent_visible() {
		return !simple&&showDeferent; // circleDeferent.visible
	}

	public double _method_for_circleEpicycle_sizeX() {
		return 2.0*rEp; // circleEpicycle.sizeX
	}

	public double _method_for_circleEpicycle_sizeY() {
		return 2.0*rEp; // circleEpicycle.sizeY
	}

	public boolean _method_for_circleEpicycle_visible() {
		return !simple&&showEpicycle; // circleEpicycle.visible
	}

	public double _method_for_sunPlanetLine_sizeX() {
		return x-xS; // sunPlanetLine.sizeX
	}

	public double _method_for_sunPlanetLine_sizeY() {
		return y-yS; // sunPlanetLine.sizeY
	}

	public double _method_for_lineDeferent_sizeX() {
		return xD-xCPO; // lineDeferent.sizeX
	}

	public boolean _method_for_lineDeferent_visible() {
		return !simple&&showLines; // lineDeferent.visible
	}

	public double _method_for_lineEpicycle_sizeX() {
		return x-xD; // lineEpicycle.sizeX
	}

	public double _method_for_lineEpicycle_sizeY() {
		return y-yD; // lineEpicycle.sizeY
	}

	public boolean _method_for_lineEpicycle_visible() {
		return !simple&&showLines; // lineEpicycle.visible
	}

	public double _method_for_linePosition_sizeX() {
		return x-xE; // linePosition.sizeX
	}

	public double _method_for_linePosition_sizeY() {
		return y-yE; // linePosition.sizeY
	}

	public double _method_for_eccentricPoint_sizeX() {
		return 0.02*scale; // eccentricPoint.sizeX
	}

	public double _method_for_eccentricPoint_sizeY() {
		return 0.02*scale; // eccentricPoint.sizeY
	}

	public boolean _method_for_eccentricPoint_visible() {
		return !simple&&showPoints; // eccentricPoint.visible
	}

	public double _method_for_deferentPoint_sizeX() {
		return 0.02*scale; // deferentPoint.sizeX
	}

	public double _method_for_deferentPoint_sizeY() {
		return 0.02*scale; // deferentPoint.sizeY
	}

	public boolean _method_for_deferentPoint_visible() {
		return !simple&&showPoints; // deferentPoint.visible
	}

	public double _method_for_diskPlanet_sizeX() {
		return 0.05*scale; // diskPlanet.sizeX
	}

	public double _method_for_diskPlanet_sizeY() {
		return 0.05*scale; // diskPlanet.sizeY
	}

	public double _method_for_planetOrbit_sizeX() {
		return 2.0*rD; // planetOrbit.sizeX
	}

	public double _method_for_planetOrbit_sizeY() {
		return 2.0*rD; // planetOrbit.sizeY
	}

	public boolean _method_for_planetOrbit_visible() {
		return simple&&trace; // planetOrbit.visible
	}

	public boolean _method_for_trailPlanet_visible() {
		return !simple&&trace; // trailPlanet.visible
	}

	public double _method_for_orbitEarth_sizeX() {
		return 2.0*rE; // orbitEarth.sizeX
	}

	public double _method_for_orbitEarth_sizeY() {
		return 2.0*rE; // orbitEarth.sizeY
	}

	public double _method_for_lineSun_sizeX() {
		return xE-xS; // lineSun.sizeX
	}

	public double _method_for_lineSun_sizeY() {
		return yE-yS; // lineSun.sizeY
	}

	public double _method_for_diskEarth_sizeX() {
		return 0.05*scale; // diskEarth.sizeX
	}

	public double _method_for_diskEarth_sizeY() {
		return 0.05*scale; // diskEarth.sizeY
	}

	public double _method_for_earthPoint_sizeX() {
		return 0.02*scale; // earthPoint.sizeX
	}

	public double _method_for_earthPoint_sizeY() {
		return 0.02*scale; // earthPoint.sizeY
	}

	public double _method_for_diskSun_sizeX() {
		return 0.07*scale; // diskSun.sizeX
	}

	public double _method_for_diskSun_sizeY() {
		return 0.07*scale; // diskSun.sizeY
	}

	public double _method_for_skyViewDrawingPanel_minimumX() {
		return -Math.PI; // skyViewDrawingPanel.minX
	}

	public double _method_for_skyViewDrawingPanel_maximumX() {
		return Math.PI; // skyViewDrawingPanel.maxX
	}

	public double _method_for_zodiacBackground_sizeX() {
		return 2.0*Math.PI; // zodiacBackground.sizeX
	}

	public double _method_for_planetSV_sizex() {
		// The apparent size shrinks as the Earth–planet distance grows; if dist is zero the result
		// is infinite.
		return 0.01*(rD+rE+eccP)/dist; // planetSV.sizex
	}

	public double _method_for_planetSV_sizey() {
		return 0.01*(rD+rE+eccP)/dist; // planetSV.sizey
	}

	public void _method_for_defSizeValue_action() {
		// clear:_view.trailPlanet
		this._view.trailPlanet.clear();
	}

	public void _method_for_defSpeedValue_action() {
		// clear:_view.trailPlanet
		this._view.trailPlanet.clear();
	}

	public boolean _method_for_epiSizePanel_visible() {
		return !link&&!simple; // epiSizePanel.visible
	}

	public void _method_for_epiSizeValue_action() {
		// clear:_view.trailPlanet
		this._view.trailPlanet.clear();
	}

	public boolean _method_for_epiSpeedPanel_visible() {
		return !link&&!simple; // epiSpeedPanel.visible
	}

	public void _method_for_epiSpeedValue_action() {
		// clear:_view.trailPlanet
		this._view.trailPlanet.clear();
	}

	public boolean _method_for_eccPanel_visible() {
		return !simple; // eccPanel.visible
	}

	public void _method_for_eccValue_action() {
		// clear:_view.trailPlanet;makeSimple
		this._view.trailPlanet.clear();
		makeSimple();
	}

	public boolean _method_for_lonApPanel_visible() {
		return !simple; // lonApPanel.visible
	}

	public boolean _method_for_linkBoxPanel_visible() {
		return !simple; // linkBoxPanel.visible
	}

	public void _method_for_linkCheckBox_action() {
		// clear:_view.trailPlanet
		this._view.trailPlanet.clear();
	}

}
