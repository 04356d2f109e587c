package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import java.awt.Dimension;
import java.net.URL;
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
import org.opensourcephysics.tools.ResourceLoader;

/**
 * EJS model: n points get a random start position inside the unit sphere and a random velocity,
 * then move in straight lines as t grows.
 */
public class MilneUniverse extends Model {

	// ----------------------------------------------------------------
	// Fields
	// ----------------------------------------------------------------

	/** The simulation */
	public MilneUniverseSimulation _simulation = null;
	
	/** The view */
	public MilneUniverseView _view = null;

	/** The model */
	public MilneUniverse _model = this;

	// ----------------------------------------------------------------
	// HTML page info
	// ----------------------------------------------------------------

	/** Map of page IDs to set of html page info classes */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/** 
	 * Adds an HTML page
	 * @param pageID
	 * @param localeString a locale string in the form xx_YY where xx is the language and YY the country
	 * @param title the page title
	 * @param link resource path
	 */
	public static void _addHtmlPageInfo(String pageID, String localeString, String title, String link) {
		// A set is created for a new page ID before the locale is checked, so an unrecognised
		// locale still leaves an empty set under that ID.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageID);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageID, set);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeString);
		// An unresolvable locale string is dropped silently rather than raising an error.
		if (locale!=null) set.add(new HtmlPageInfo(locale, title, link));
	}

	/**
	 * Gets class info for a page
	 * @param pageID
	 * @param locale
	 * @return
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem locale){
		// An exact locale match wins; otherwise the entry marked default is returned; null if the
		// page ID is unknown or neither is present.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageID);
		if (set == null) return null;
		HtmlPageInfo defaultInfo = null;
		for (HtmlPageInfo info: set){
			if (info.getLocaleItem().isDefaultItem())
				defaultInfo = info;
			if (info.getLocaleItem().equals(locale))
				return info;
		}
		return defaultInfo;
	}

	/**
	 * Gets the HTML page information
	 * @param pageID
	 * @return
	 */
	public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem locale) { // override to use local locale
		return _getHtmlPageClassInfo(pageID, locale);
	}

	// --------------------------
	// EJS model
	// --------------------------

	/**
	 * Returns the unique EJS model file loaded by this class
	 * @return the model file
	 */ 
	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/MilneUniverse.ejs";
	}         

  /**
	 * Returns the unique EJS model directory loaded by this class
	 * @return the model directory
	 */
	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}         

	/**
	 * Returns the preferred dimensions
	 * @return the dimension
	 */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(544,441);
	}     

	/**
	 * Gets the ejs resources
	 * @return the resources
	 */
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}
	
	// --------------------------
	// Main
	// --------------------------

	/**
	 * The Java Main method launches the EJS model
	 * @param args String[]
	 */
	public static void main(String[] args){
		// In launcher mode the JVM is shared with the launcher, so it must not be exited;
		// otherwise the process ends with status -1.
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) {
				
			} else {
				System.exit(-1);
			}
			return;
		}
		
		new MilneUniverse(args);
	}
	
	/**
 	* getModelPane() returns the model main view panel. 
 	* If the model has not been initialized, running it with some args
 	* Only used for moodle
 	*/
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame myJFrame) {
    if (!_common_initialization(args)) {
    	return null;
    }
    MilneUniverse myModel = new MilneUniverse("universeFrame", myJFrame, null, null, args, true);
    // Returns the component registered as "universeFrame".
    return (javax.swing.JComponent) myModel._getView().getComponent("universeFrame");
  }

	/** 
	 * Changes the look and feel
	 * Loads the external tools
	 * Changes the default screen mode
	 * @param args
	 * @return
	 */
	public static boolean _common_initialization(String[] args) {
		String lookandFeel = null;
		boolean lookandFeelRequired = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// Flags are read in order, so the last decorate or no-decorate flag wins; that
				// choice only takes effect when a look-and-feel is also given.
				if (args[i].equals("-_lookAndFeel")) {
					// Takes the next argument as the look-and-feel name; a trailing
					// "-_lookAndFeel" with no value throws ArrayIndexOutOfBoundsException.
					lookandFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					lookandFeelRequired = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					lookandFeelRequired = false;
				}
			}
		}
		if (lookandFeel!=null){
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(lookandFeelRequired, lookandFeel);
		}
		
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		boolean libraryPathSet = false;
		try {
			// Reading system properties can throw SecurityException under a restricted security
			// manager; the exception is swallowed and defaults apply.
			if ("true".equals( System.getProperty("org.osp.launcher") )) // If called from the OSPLauncher
			   org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch (Exception e) { }
		
		try {
			if (System.getProperty("osp_ejs") != null){
				Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception e){     libraryPathSet = false;    }

		try { // Accept a "screen" property to set the default screen
			// A missing or non-numeric "screen" property makes parseInt throw
			// NumberFormatException, which leaves the default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception e){   }
				
		// Covers the case where "osp_ejs" is absent or its check threw, so the library path is set
		// on every path through this method.
		if (!libraryPathSet) Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
		return true;
	}

	// ----------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------

  /**
   * Constructor MilneUniverse
   */
  public MilneUniverse() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructor MilneUniverse
   * @param args String[]
   */
  public MilneUniverse(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * Constructor MilneUniverse
   * @param _windowName String
   * @param _frame Frame
   * @param _codeBase URL
   * @param _applet LauncherApplet
   * @param args String[]
   * @param _autoplayFirst boolean
   */
  public MilneUniverse(String _windowName, java.awt.Frame _frame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
	
  	// Windows stay hidden until the simulation is built and the arguments are processed, then they
  	// are shown together.
  	ControlWindow.setKeepHidden(true); // So the windows are not shown 
  	__theArguments = args;
  	__theApplet = _applet;
  	java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
  	if (numberFormat instanceof java.text.DecimalFormat)
  		((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
	  // The simulation constructor also assigns this model's _simulation and _view fields.
	  this._simulation = new MilneUniverseSimulation(this, _windowName, _frame, _codeBase, _autoplayFirst);
		  
	  _simulation.processArguments(args);
		ControlWindow.setKeepHidden(false); // So the windows show
  }

  // ----------------------------------------------------------------
  // Implementation of the methods in the Model class
  // ----------------------------------------------------------------

	/** 
	 * Gets the EJS model 
	 * @return String
	 */
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	
	/** 
	 * Gets the list of EJS resources
	 * @return Set  A set of Strings, one for each resource
	 */
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	
	/**
	 * Gets the model directory relative to the jar file
	 * @return String  the EJS model directory
	 */
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}
	
	/**
	 * Gets the view
	 * @return View 
	 */
	public org.colos.ejs.library.View _getView() {
		return _view;
	}
	
	/**
	 * Gets the simulation
	 * @return Simulation 
	 */
	public Simulation _getSimulation() {
		return _simulation;
	}
	
  /**
   * _getPreferredStepsPerDisplay
   * A function to set in a more carefull way the delay between
   * display refreshes.
   * @return int
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

	/**
	 * Resets every variable in the model to initialize the model
	 */
	public void _resetModel() {
		// Arrays are reallocated from n, so n must be set before them; each row of r, v and p
		// holds x, y and z.
		_isEnabled_initialization1 = true;	//enabled
		_isEnabled_evolution1 = true;	//enabled
		_isEnabled_constraints1 = true;	//enabled
		t = 0;
		dt = 0.01;
		n = 500;
		r = new double[n][3];
		d = new double[n];
		v = new double[n][3];
		p = new double[n][3];
		vr = new double[n];
	}
	
	// --------------------------
	// Initialization Methods
	// --------------------------

	/**
	 * Initializes the solvers of the model
	 */
	public void _initializeSolvers() {
	}

	/**
	 * Calls the initialization pages of the model
	 * Initializes the solvers
	 */
	public void _initializeModel() {
		// A page can set __shouldBreak to stop the sequence; solvers are then left uninitialised
		// for this call.
		__shouldBreak = false;
		if (_isEnabled_initialization1) { _initialization1(); }
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	/**
	 * Prepares the solvers of the model
	 */
	public void _automaticResetSolvers() {
	}

	/**
	 * Resets the solvers of the model
	 */
	public void _resetSolvers() {
	}

	// --------------------------
	// Evolution Methods
	// --------------------------

	/**
	 * Calls the evolution pages of the model
	 */
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) { _evolution1(); }
		if (__shouldBreak) return;
	}

	/**
	 * Updates the model
	 */
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) { _constraints1(); }
		if (__shouldBreak) return;
	}

	/**
	 * Frees time-consuming resources when the model is not needed anymore
	 */
	public void _freeMemory() {
		// The simulation is ended before the arrays are nulled, so later code does not read the
		// nulled arrays.
		getSimulation().setEnded();
		r = null;
		d = null;
		v = null;
		p = null;
		vr = null;
		java.lang.System.gc(); // Do this at the very end
	}

	// ----------------------------------------------------------------
	// Variables
	// ----------------------------------------------------------------

	public double t = 0, dt = 0.01 ;
	public double theta;
	public double phi;
	public double dl;

	public int n = 500 ;
	public double[][] r; //initial position of point, cartesian
	public double[] d; //distance to the point
	public double thetav;
	public double phiv;
	public double vmag;

	public double[][] v ; //velocity of point, cartesian
  public double[][] p; //position, after time passes
  public double[] vr; //radial velocity
  public double tval; //time value converted in million years

	static {
		__translatorUtil = new TranslatorUtil();
	}

	// ----------------------------------------------------------------
	// Pages
	// ----------------------------------------------------------------

	public void _setPageEnabled(String pageID, boolean enable) {
		// Page IDs must match exactly; an unknown ID only logs a warning and changes nothing.
		boolean found = false;
		if ("MilneUniverseInit".equals(pageID)) {
			found = true;
			_isEnabled_initialization1 = enable;
		}
		if ("MilneUniverseEvol".equals(pageID)) {
			found = true;
			_isEnabled_evolution1 = enable;
		}
		if ("MilneUniverseRels".equals(pageID)) {
			found = true;
			_isEnabled_constraints1 = enable;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageID);
	}

	private boolean _isEnabled_initialization1 = true;

	public void _initialization1() {
		for (int i = 0; i < n; i++) {
			// Place the points in cartesian coordinates
			dl = Math.pow(Math.random(),0.3333);
			phi = 2*Math.random()*Math.PI;
			// acos(2u-1) is uniform over the sphere; subtracting pi/2 turns it into a latitude in
			// [-pi/2, pi/2], hence the sin for z and cos for the xy plane.
			theta = Math.acos(2*Math.random()-1)-Math.PI/2;
			r[i][0] = dl*Math.cos(theta)*Math.cos(phi); //distributed over theta and phi into a sphere
			r[i][1] = dl*Math.cos(theta)*Math.sin(phi);
			r[i][2] = dl*Math.sin(theta);

      // Velocity vectors
			phiv = 2*Math.PI*Math.random();
			thetav = Math.acos(2*Math.random()-1)-Math.PI/2;
			// The speed is uniform in [0,1), so every |v| is below 1.
			vmag = Math.random();
			v[i][0] = vmag*Math.cos(thetav)*Math.cos(phiv);
			v[i][1] = vmag*Math.cos(thetav)*Math.sin(phiv);
			v[i][2] = vmag*Math.sin(thetav);
		} // end for
	}

	private boolean _isEnabled_evolution1 = true;

	public void _evolution1() {
		// Only t advances; positions are recomputed from t in _constraints1, so no error builds up
		// across steps.
		t += dt;
	}

	private boolean _isEnabled_constraints1 = true;

	public void _constraints1() {
		for (int i = 0 ; i < n; i++) {
			p[i][0] = r[i][0]+ v[i][0]*t;
			p[i][1] = r[i][1]+ v[i][1]*t;
			p[i][2] = r[i][2]+ v[i][2]*t;
			// A point exactly at the origin gives d = 0, and the division below then yields NaN or
			// Infinity.
			d[i] = Math.sqrt(p[i][0]*p[i][0] + p[i][1]*p[i][1] + p[i][2]*p[i][2]);
			// Radial component of velocity (p·v/|p|) times 5000, e.g. p=(1,0,0), v=(0.2,0,0) gives
			// 1000.
			vr[i] = 500*10*(p[i][0]*v[i][0]+p[i][1]*v[i][1]+p[i][2]*v[i][2])/d[i];
		} // end for
		// Example: t = 1 gives tval = 218.
		tval = 218*t;
	}

	// ----------------------------------------------------------------
	// Public Methods
	// ----------------------------------------------------------------

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public double _method_for_plottingPanel_maximumX() {
		// Since |r| < 1 and |v| < 1, every |p| stays below 1+t, so all points fit on the x axis.
		return 1.0+t;
	}

	public double _method_for_dataSet_sizeX() {
		// The marker size grows with time: 0.01 at t=0 and 0.02 at t=1.
		return 0.01+0.01*t;
	}

} // end of MilneUniverse class
