/*
 * Holds the state and per-frame logic of an animation of two observers and two moving points on a
 * circle of radius R, and plugs it into the Ejs Model lifecycle. The constructor builds an
 * EinsteinUniverseSimulation, which creates the view and resets the model. From then on the
 * library drives _resetModel, _initializeModel, _stepModel and _updateModel. Stepping only
 * advances t by dt and pauses once t passes 8, while _constraints1 turns the angles and rates into
 * Cartesian positions and a wrapped angular separation. A static map, shared by all instances,
 * stores HTML page descriptors per page name and locale.
 */
package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

import java.awt.Dimension;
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
* EinsteinUniverse is a simulation generated using Easy Java Simulations (Ejs).
*/

public class EinsteinUniverse extends Model {

	public EinsteinUniverseSimulation _simulation = null;
	public EinsteinUniverseView _view = null;
	public EinsteinUniverse _model = this;

	/**
	 * Each page name maps to its descriptors, which differ by locale item; the map is shared by
	 * every instance.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<>();
	}

	/**
	 * The set for a page name is created on first use. A locale string for which LocaleItem
	 * returns null is dropped without any message.
	 */
	static public void _addHtmlPageInfo(String pageName,String locale,String title,String link) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if(pageSet==null) {
			pageSet = new HashSet<>();
			__htmlPagesMap.put(pageName,pageSet);
		}
		LocaleItem li = LocaleItem.getLocaleItem(locale);
		if(li!=null)
			pageSet.add(new HtmlPageInfo(li,title,link));
	}

	/**
	 * Returns a descriptor whose locale equals the requested one as soon as it is met. Otherwise
	 * it falls back to the last default-locale descriptor seen, or null if the page is unknown or
	 * has no default. The set is unordered, so which default wins when several exist is not fixed.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if(pageSet==null)
			return null;
		HtmlPageInfo def = null;
		for(HtmlPageInfo pageInfo:pageSet) {
			if(pageInfo.getLocaleItem().isDefaultItem())
				def = pageInfo;
			if(pageInfo.getLocaleItem().equals(locale))
				return pageInfo;
		}
		return def;
		}


	public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName,locale);
	}


	static public String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/EinsteinUniverse.ejs";
	}

	static public String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	static public Dimension _getEjsAppletDimension() {
		return new Dimension(571, 554);
	}

	static public Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/* LAUNCHER CODE */

	static public boolean _common_initialization(String[] args) {
		// -_lookAndFeel takes the next argument as the look-and-feel name. The two decorate flags
		// toggle window decoration, and the last one given wins. This method always returns true.
		String laf = null;
		boolean dec = true;
		if(args!=null) {
			for(int i=0;i<args.length;i++) {
				if(args[i].equals("-_lookAndFeel")) {
					laf = args[++i];
				} else if(args[i].equals("-_decorateWindows")) {
					dec = true;
				} else if(args[i].equals("-_doNotDecorateWindows")) {
					dec = false;
				}
			}
		}

		// Decoration is applied only together with a look and feel, so without -_lookAndFeel the
		// decorate flags have no effect.
		if(laf!=null) 
			OSPRuntime.setLookAndFeel(dec,laf);
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

		// bLibSet records whether the osp_ejs branch already set the library path, so the fallback
		// below does not set it a second time.
		boolean bLibSet = false;
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) {
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception ignored) { };
		try {
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
				bLibSet = true;
			}
		} catch (Exception ignored) { bLibSet = false; };
		// A missing or non-numeric screen property makes parseInt throw; the exception is
		// swallowed, so the default screen stays as it was.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception ignored) { };

		if(!bLibSet) {
			Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
		}
		return true;
	}

	/**
	* Main Method
	*/
	static public void main(String[] args) {
		if(!_common_initialization(args)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new EinsteinUniverse(args);
	}

	/**
	* Gets a JComponent for users to drop inside their UI
	* @param args the standard arguments for a model
	* @param jframe a window to use within
	* @return a JComponent from the simulation view, or null if something went wrong
	*/
	static public javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame jframe) {
		if(!_common_initialization(args)) {
			return null;
		}
		// Builds the model inside the caller's frame, then pulls the spacetimeFrame component out
		// of the view that the simulation created.
		EinsteinUniverse mdl = new EinsteinUniverse("spacetimeFrame",jframe,(java.net.URL) null,(org.colos.ejs.library.LauncherApplet) null,args,true);
		return (javax.swing.JComponent) mdl._getView().getComponent("spacetimeFrame");
	}

	/**
	* Constructor EinsteinUniverse
	*/
	public EinsteinUniverse() {
		this(null,null,null,null,null,false);
	}

	/**
	* Constructor EinsteinUniverse with arguments
	*/
	public EinsteinUniverse(String[] arguments) {
		this(null,null,null,null,arguments,true);
	}

	/**
	* Constructor EinsteinUniverse with more arguments
	*/
	public EinsteinUniverse(String _name,Frame _parent,URL _codeBase,LauncherApplet _applet,String[] _arguments,boolean _autoplayFirst) {
		// Windows stay hidden while the simulation builds the view, resets and processes the
		// arguments, and are shown only afterwards.
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat format = NumberFormat.getInstance();
		if(format instanceof DecimalFormat)
			((DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The simulation constructor writes _simulation and _view onto this model, so both are set
		// by the time it returns.
		_simulation = new EinsteinUniverseSimulation(this,_name,_parent,_codeBase,_autoplayFirst);
		_simulation.processArguments(_arguments);
		ControlWindow.setKeepHidden(false);
	}

	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	/* SHARED (MODEL VARIABLES) */
	public double t = 0.0;
	/**
	 * This is the time step added to t on each _stepModel call; with 0.01, the pause after t > 8
	 * comes after roughly 800 steps.
	 */
	public double dt = 0.01;
	/**
	 * rA and rB are the angular positions, in radians, of observers A and B.
	 */
	public double rA = 0.;
	public double rB = 1.;
	/**
	 * v1 and v2 are the angular rates of points 1 and 2, which both start at rB and move in
	 * opposite directions.
	 */
	public double v1 = 1.;
	public double v2 = -1.;
	public double xA ;
	public double yA ;
	public double xB ;
	public double yB ;
	/**
	 * Every position uses radius R+dr, so dr shifts all drawn points outward or inward together.
	 */
	public double R = 5. ;
	public double x1 ;
	public double y1 ;
	public double x2 ;
	public double y2 ;
	/**
	 * sep is the shorter angular distance between rA and rB, found by going either way around the
	 * circle.
	 */
	public double sep ;
	public double dr = 0. ;
	public boolean showGrid = true ;
	public boolean showTrace = true ;
	public boolean showLight = false ;
	public boolean showData = false ;


	/* HIDDEN */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/* INITIALIZATON CODE */
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Restores every variable that has an initial value and re-enables all three pages. The
	 * derived positions are left alone because _constraints1 recomputes them.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		t = 0.0;
		dt = 0.01;
		rA = 0.;
		rB = 1.;
		v1 = 1.;
		v2 = -1.;
		R = 5. ;
		dr = 0. ;
		showGrid = true ;
		showTrace = true ;
		showLight = false ;
		showData = false ;
	}

	public void _initializeSolvers() {
	}

	/**
	 * __shouldBreak lets custom code cut the phase short; here a break skips solver
	 * initialization.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if(_isEnabled_initialization1) this._initialization1();
		if(__shouldBreak)
			return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) this._evolution1();
		if(__shouldBreak)
			return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) this._constraints1();
		if(__shouldBreak)
			return;
	}

	public void _freeMemory() {
		this.getSimulation().setEnded();
		System.gc();
	}

	/**
	 * Page names must match exactly. An unknown name only prints a warning and changes no flag.
	 */
	public void _setPageEnabled(String pageName, boolean enable) {
		boolean found = false;
		if("EinsteinUniverseInit".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = enable;
		}
		if("EinsteinUniverseEvol".equals(pageName)) {
			found = true;
			_isEnabled_evolution1 = enable;
		}
		if("EinsteinUniverseRels".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = enable;
		}
		if(found == false) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}

	/* CUSTOM CODE */
	public void _initialization1() {
		t = 0;
	}

	public void _evolution1() {
		// The pause check runs after the increment, so t stops just past 8, for example near 8.01
		// when dt is 0.01.
		t += dt;
		if(t>8.){
	_pause();
	}
	}

	public void _constraints1() {
		// With R=5, dr=0 and rA=0, observer A sits at (5, 0).
		xA = (R+dr)*Math.cos(rA);
		yA = (R+dr)*Math.sin(rA);
		xB = (R+dr)*Math.cos(rB);
		yB = (R+dr)*Math.sin(rB);
		// Points 1 and 2 coincide with B at t=0. With rB=1, v1=1 and t=0.5, point 1 is at angle
		// 1.5, giving x1≈0.354 and y1≈4.987.
		x1 = (R+dr)*Math.cos(rB + (v1*t));
		y1 = (R+dr)*Math.sin(rB + (v1*t));
		x2 = (R+dr)*Math.cos(rB + (v2*t));
		y2 = (R+dr)*Math.sin(rB + (v2*t));
		// Example: rA=0.5 and rB=6.0 give a raw difference of 5.5, while 2π−5.5≈0.783 is smaller,
		// so sep≈0.783. For a raw difference up to 2π the result is at most π.
		sep = Math.min(Math.abs(rA-rB), Math.PI*2 - Math.abs(rA-rB));
	}

	/* ACCESSIBLE METHODS */
	public double _method_for_cylindricalSpacetime_z() {
		// The cylinder dimensions scale with R: 2R wide and deep, 2.25R tall, with z at 0.75R. For
		// R=5 these are 10, 11.25 and 3.75.
		return 0.75*R;
	}

	public double _method_for_cylindricalSpacetime_sizeX() {
		return 2.*R;
	}

	public double _method_for_cylindricalSpacetime_sizeY() {
		return 2.*R;
	}

	public double _method_for_cylindricalSpacetime_sizeZ() {
		return 2.25*R;
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_initialize();
	}

	/**
	 * Each slider maximum is one full turn, which matches the 2π wrap used for sep.
	 */
	public double _method_for_aSlider_maximum() {
		return Math.PI*2;
	}

	public double _method_for_bSlider_maximum() {
		return Math.PI*2;
	}

}
