/*
 * Computes the direction of an antenna beam carried by a spinning body, re-expresses it in a frame
 * rotated by ang and phi, and derives a signal value from that direction's latitude and longitude.
 * Static code parses launch flags and keeps a class-wide map of per-element help pages. The
 * constructor builds a JanskyAntennaSimulation, which creates the view and links both back into
 * this model. _stepModel only advances time and _updateModel recomputes every position and the
 * signal from it, while the many _method_for_ methods return sizes, offsets and rotation strings
 * scaled by R.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

import java.awt.Frame;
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
 * <P>JanskyAntenna is a simulation</P>
 */
public class JanskyAntenna extends Model { 

// -------------------------
// Variables
// -------------------------

  public JanskyAntennaSimulation _simulation = null;
  /**
   * Null until the JanskyAntennaSimulation constructor assigns it together with _simulation.
   */
  public JanskyAntennaView _view = null;
  public JanskyAntenna _model = this;

// Html pages (class)
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * The element's set is created on first use even when lang gives no LocaleItem, in which case
   * nothing is added to it.
   */
  public static void _addHtmlPageInfo(String elem, String lang, String title, String link)
  {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(elem);
    if (set==null) __htmlPagesMap.put(elem, set = new HashSet<HtmlPageInfo>());
    LocaleItem item = LocaleItem.getLocaleItem(lang);
    if (item!=null)
    set.add(new HtmlPageInfo(item, title, link));
  }

  /**
   * Returns the page whose locale equals the requested one, otherwise the entry flagged as
   * default, otherwise null; an element with only a default page yields that page for any locale.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String elem, LocaleItem locale) 
  {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(elem);
    if (set==null) return null;
    HtmlPageInfo defaultInfo = null;
    // An exact locale match returns at once, even if the default entry has not been reached yet.
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String elem, LocaleItem locale) 
  {
    return _getHtmlPageClassInfo(elem, locale);
  }

// EJS requirements
  // 	return the name of the model as packed in a jar file
  public static String _getEjsModel() { return "/users/example/author/astronomy/JanskyAntenna.ejs"; }
  // 	return the directory of the model
  public static String _getModelDirectory() { return "users/example/author/astronomy/"; }
  // 	return the prefered dimensions of the applet containing the model (as a Dimension object)
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(533,495); }
  // 	return a list with the names of resources (typically jar files) needed by the model
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }
  /**
   * "-_lookAndFeel" consumes the next argument; of the decoration flags the last one wins, so
   * {"-_doNotDecorateWindows","-_lookAndFeel","X"} applies X undecorated. The look and feel
   * changes only when -_lookAndFeel is given, and every path returns true.
   */
  public static boolean _common_initialization(String[] args) {
  	boolean decorated = true;
  	String laf = null;
  	if((args!=null)) {
  		for(int i=0; i<args.length; i++) {
  			if (args[i].equals("-_lookAndFeel")) laf = args[++i];
  			else if (args[i].equals("-_decorateWindows")) decorated = true;
  			else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
  		}
  	}
  	if (laf!=null) OSPRuntime.setLookAndFeel(decorated, laf);
  	ResourceLoader.addSearchPath( _getModelDirectory() );
  	boolean under_ejs=false;
  	// System.getProperty can throw a SecurityException under a security manager; catching it lets
  	// startup continue.
  	try {
  		if("true".equals(System.getProperty("org.osp.launcher")))
  			OSPRuntime.setLauncherMode(true);
  	} catch (Exception de) {}
  	try {
  		if(System.getProperty("osp_ejs")!=null) {
  			org.colos.ejs.library.Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");
  			under_ejs = true;
  		}
  	} catch (Exception de) { under_ejs = false; }
  	// A missing or non-numeric "screen" property makes parseInt throw, which is caught, so the
  	// default screen stays.
  	try {
  		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  	} catch (Exception de) {}
  	// Together with the branch above, the library path is set on every run.
  	if (!under_ejs)
  		org.colos.ejs.library.Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");
  	return true;
  } //end of common_initialization method
  
  public static void main(String[] args) {
  	if(!_common_initialization(args)) {
  		if (!OSPRuntime.isLauncherMode()) System.exit(-1);
  		return;
  	}
  	new JanskyAntenna(args);
  } // end of main method

  	/**
  	 * Builds the model inside _mainFrame and hands back its "antennaFrame" component, or null if
  	 * initialization reports failure.
  	 */
  	public static JComponent getModelPane(String[] args, JFrame _mainFrame) {
  		if(!_common_initialization(args)) return null;
  		return (JComponent) new JanskyAntenna("antennaFrame",_mainFrame,null,null,args,true)._getView().getComponent("antennaFrame");
  	} // end of getModelPane method

// Constructors
  public JanskyAntenna() { this(null,null,null,null,null,false)  ; }
  public JanskyAntenna(String[] args) { this(null,null,null,null,args,true); }
  public JanskyAntenna(String _frameName, Frame _frame, java.net.URL url, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
    ControlWindow.setKeepHidden(true); // Does not allow a window to be made visible until created
		// Stored before the simulation is built, because its constructor already asks the model
		// about its applet.
		__theArguments = args;
		__theApplet = _applet;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if(nf instanceof java.text.DecimalFormat) {
	  	char new_decimal_separator = '.';
	  	((java.text.DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator(new_decimal_separator);
		}
    // The simulation constructor fills _simulation and _view, so processArguments and _getView
    // only work after this line.
    _simulation = new JanskyAntennaSimulation(this,_frameName,_frame,url,_autoplayFirst);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

// 	Methods to configure the applet
  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores the same values as the field initializers; derived fields such as xg or signal are
   * left alone and recomputed by the pages.
   */
  public void _resetModel() { 
  // Model variable initialization
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_constraints1 = true;
  t = 0.0;
  dt = 0.002;
  w = 24.0;
  theta = 0.867;
  ang = -1.05;
  phi = 1.71;
  R = 100.0;
  plane = true;
  mw = true;
  earthview = false;
  plot = true;
  axis = true;
  trace = false;
  } //end of _resetModel method

	public void _initializeSolvers() {
  } // end of _initializeSolvers method
  
	/**
	 * If the initialization page sets __shouldBreak, solver initialization is skipped.
	 */
	public void _initializeModel()  {
  __shouldBreak = false;
  if (_isEnabled_initialization1) _initialization1();  // initialization page 1
  if (__shouldBreak) return;
  _initializeSolvers();  // initialize the solvers
  } // end of _initializeModel method
  
	public void _automaticResetSolvers() {
  } // end of _automaticResetSolvers method
  
	public void _resetSolvers() {
  } // end of _resetSolvers method
  
	/**
	 * Only time changes here; positions and signal stay stale until _updateModel runs
	 * _constraints1.
	 */
	public void _stepModel() {
  __shouldBreak = false;
  if (_isEnabled_evolution1) _evolution1(); // evolution page 1
  if (__shouldBreak) return;
  } // end of _stepModel method
  
	public void _updateModel() {
  __shouldBreak = false;
  if (_isEnabled_constraints1) _constraints1(); // constraints/relations page 1
  if (__shouldBreak) return;
  } // end of _updateModel method
  
	public void _freeMemory() {
    getSimulation().setEnded(); // This informs the frame that the model has ended
    System.gc(); // and now clean the house
  } // end of _freeMemory method

// -------------------------
// Model variables
// -------------------------

  public double t=0.0; 
  public double dt=0.002; 
  public double w=24.0; 
  /**
   * Beam direction in the spinning frame, rebuilt from t on every update.
   */
  public double xe; 
  public double ye; 
  public double ze; 
  /**
   * Beam direction after the ang and phi rotation; read by the beam and trace size methods.
   */
  public double xg; 
  public double yg; 
  public double zg; 
  public double theta=0.867; 
  public double ang=-1.05; 
  public double phi=1.71; 
  /**
   * The vector (sinθ·cos t, sinθ·sin t, cosθ) under the same ang and phi rotation.
   */
  public double xgh; 
  public double ygh; 
  public double zgh; 
  public double xeh; 
  public double yeh; 
  public double zeh; 
  public double R=100.0; 
  /**
   * Image of the unit z axis under that rotation; set only in _initialization1.
   */
  public double xa; 
  public double ya; 
  public double za; 
  public double dp; 
  public double lat; 
  public double lon; 
  public double signal; 
  public double length; 
  public double latsig; 
  public double day; 
  public double time; 
  public boolean plane=true; 
  public boolean mw=true; 
  public boolean earthview=false; 
  public boolean plot=true; 
  public boolean axis=true; 
  public boolean trace=false; 

  static {
    __translatorUtil = new TranslatorUtil();
  }
  
// Interactive elements in pages 
  
  public void _setPageEnabled(String name, boolean enabled) {
  	// Each name is tested separately, so an unknown name changes no flag and only prints a
  	// warning.
  	boolean found=false;
  	if ("JanskyAntennaInit".equals(name)) { found=true; _isEnabled_initialization1 = enabled; }
  	if ("JanskyAntennaEvolution".equals(name)) { found=true; _isEnabled_evolution1 = enabled; }
  	if ("JanskyAntennaRelations".equals(name)) { found=true; _isEnabled_constraints1 = enabled; }
  	if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
	} //  end of _setPageEnabled method

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  

// Code for page 'initialization' (page 1)

  public void _initialization1() { // initialization page 1
    time = 0;
    // Rescales the current t, which is 0.0 after _resetModel, so t stays 0 here.
    t = Math.PI*t/12;
    xe = Math.cos(w*t)*Math.cos(theta)*Math.cos(t)+Math.cos(t)*Math.sin(theta) -Math.sin(w*t)*Math.sin(t);
    ye = Math.sin(w*t)*Math.cos(t)+Math.cos(w*t)*Math.cos(theta)*Math.sin(t)+Math.sin(theta)*Math.cos(t);
    ze = Math.cos(theta)-Math.cos(w*t)*Math.sin(theta);
    xg = xe*Math.cos(ang)*Math.cos(phi) + ze*Math.cos(phi)*Math.sin(ang) - ye*Math.sin(phi);
    yg = ye*Math.cos(phi) + xe*Math.cos(ang)*Math.sin(phi) + ze*Math.sin(ang)*Math.sin(phi);
    zg = ze*Math.cos(ang)-xe*Math.sin(ang);
    xeh = Math.sin(theta)*Math.cos(t);
    yeh = Math.sin(theta)*Math.sin(t);
    zeh = Math.cos(theta);
    xgh = xeh*Math.cos(ang)*Math.cos(phi) + zeh*Math.cos(phi)*Math.sin(ang) - yeh*Math.sin(phi);
    ygh = yeh*Math.cos(phi) + xeh*Math.cos(ang)*Math.sin(phi) + zeh*Math.sin(ang)*Math.sin(phi);
    zgh = zeh*Math.cos(ang)-xeh*Math.sin(ang);
    // Rotating (0,0,1) by ang and phi gives (cosφ·sin ang, sin ang·sinφ, cos ang).
    xa = Math.cos(phi)*Math.sin(ang);
    ya = Math.sin(ang)*Math.sin(phi);
    za = Math.cos(ang);
  } // end of _initialization1 method

// Code for page 'evolution' (page 1)

  public void _evolution1() { // evolution page 1
    time = time+dt;
  } // end of _evolution1 method

// Code for page 'constraints/relations' (page 1)

  public void _constraints1() { // constraints/relations page 1
    // Maps time onto an angle with 12 → π and 24 → 2π, and w·t turns w times faster; after one
    // step time 0.002 gives t ≈ 0.000524 and w·t ≈ 0.01257.
    t = Math.PI*time/12;
    // At t = 0 with θ = 0.867 this gives (0.647, 0, −0.763).
    xe = Math.cos(w*t)*Math.cos(theta)*Math.cos(t)-Math.sin(w*t)*Math.sin(t); 
    ye = Math.sin(w*t)*Math.cos(t)+Math.cos(w*t)*Math.cos(theta)*Math.sin(t);
    ze = -Math.cos(w*t)*Math.sin(theta);
    xg = xe*Math.cos(ang)*Math.cos(phi) + ze*Math.cos(phi)*Math.sin(ang) - ye*Math.sin(phi);
    yg = ye*Math.cos(phi) + xe*Math.cos(ang)*Math.sin(phi) + ze*Math.sin(ang)*Math.sin(phi);
    zg = ze*Math.cos(ang)-xe*Math.sin(ang);
    xeh = Math.sin(theta)*Math.cos(t);
    yeh = Math.sin(theta)*Math.sin(t);
    zeh = Math.cos(theta);
    xgh = xeh*Math.cos(ang)*Math.cos(phi) + zeh*Math.cos(phi)*Math.sin(ang) - yeh*Math.sin(phi);
    ygh = yeh*Math.cos(phi) + xeh*Math.cos(ang)*Math.sin(phi) + zeh*Math.sin(ang)*Math.sin(phi);
    zgh = zeh*Math.cos(ang)-xeh*Math.sin(ang);
    dp = Math.sqrt(xg*xg+yg*yg);
    // atan rather than atan2 keeps lat within ±π/2; with dp = 0 and zg ≠ 0 the quotient is
    // ±Infinity and lat becomes ±π/2.
    lat = Math.atan(zg/dp);
    lon = Math.atan2(yg, xg);
    // Grows with cos(lon) from R/3 at lon = π to 5R/3 at lon = 0; with R = 100 that is 33.3 to
    // 166.7, so length is never zero.
    length = Math.abs((2*R*Math.cos(lon) + R*Math.sqrt(4*Math.cos(lon)*Math.cos(lon)+5))/3);
    signal = Math.log(length*0.001*R/(Math.abs(Math.sin(lat))+0.03));
    // The threshold is 0.01R, which is 1 for R = 100. At lat = 0 tan is 0, so the cosine form
    // runs: length 166.7 gives 10 + ln(166.7) ≈ 15.12. Near ±π/2 tan grows, so the sine form runs
    // instead, and neither log divides by a value near zero.
    if (length*Math.abs(Math.tan(lat))>=0.01*R) {
      signal = 10+Math.log(0.01*R/Math.abs(Math.sin(lat)));
    }
    else {
      signal = 10+Math.log(length/Math.abs(Math.cos(lat)));
    }
  } // end of _constraints1 method

  public double _method_for_antennaPanel_minimumX() {
    return -R;
  }

  public double _method_for_antennaPanel_minimumY() {
    return -R;
  }

  public double _method_for_antennaPanel_minimumZ() {
    return -R;
  }

  /**
   * Same −2R/3 offset as earthGroup_x and the trace's x input, so the beam starts at the earth
   * group.
   */
  public double _method_for_antennaBeam_x() {
    return -2.0*R/3.0;
  }

  /**
   * The beam's extent is the rotated direction scaled by R.
   */
  public double _method_for_antennaBeam_sizeX() {
    return xg*R;
  }

  public double _method_for_antennaBeam_sizeY() {
    return yg*R;
  }

  public double _method_for_antennaBeam_sizeZ() {
    return zg*R;
  }

  /**
   * Trace point is the beam tip (offset plus direction·R) shifted by the (xgh, ygh, zgh) vector.
   */
  public double _method_for_beamTrace_inputX() {
    return (xgh-2.0*R/3.0+xg*R);
  }

  public double _method_for_beamTrace_inputY() {
    return (ygh+yg*R);
  }

  public double _method_for_beamTrace_inputZ() {
    return (zgh+zg*R);
  }

  public double _method_for_milkyWay_sizeX() {
    return 2.0*R;
  }

  public double _method_for_milkyWay_sizeY() {
    return 2.0*R;
  }

  public double _method_for_milkyWay_sizeZ() {
    // A 2R square slab only 0.002R thick, 0.2 for R = 100.
    return 0.002*R;
  }

  public double _method_for_earthGroup_x() {
    return -2.0*R/3.0;
  }

  /**
   * Fixed literals equal to the reset values of phi and ang; changing those fields does not alter
   * these rotations.
   */
  public String _method_for_zRotateGroup_transformation() {
    return "z:1.71";
  }

  public String _method_for_yRotateGroup_transformation() {
    return "y:-1.05";
  }

  public double _method_for_earthAxis_sizeZ() {
    return 2.0*R;
  }

  public String _method_for_beamRotateGroup_transformation() {
    // Built from the current t, for example "z:0.0" at start.
    return "z:"+t;
  }

  public String _method_for_beamTiltGroup_transformation() {
    return "y:0.867";
  }

  public double _method_for_beamPlane_sizeX() {
    return 0.5*R;
  }

  public double _method_for_beamPlane_sizeY() {
    return 0.5*R;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  /**
   * Clears the view's traces only; time and model variables are untouched.
   */
  public void _method_for_initButton_action() {
    _view.resetTraces();
  }

  public double _method_for_earthPanel_minimumX() {
    return -R;
  }

  public double _method_for_earthPanel_minimumY() {
    return -R;
  }

  public double _method_for_earthPanel_minimumZ() {
    return -R;
  }

  public double _method_for_earthMW_sizeX() {
    return 2.0*R;
  }

  public double _method_for_earthMW_sizeY() {
    return 2.0*R;
  }

  public double _method_for_earthMW_sizeZ() {
    return 0.002*R;
  }

  public String _method_for_tiltGroup_transformation() {
    return "y:-1.05";
  }

  public String _method_for_earthRotateGroup_transformation() {
    return "z:"+t;
  }

  public String _method_for_latGroup_transformation() {
    return "y:0.867";
  }

  public double _method_for_earthPlane_z() {
    return 0.5*R;
  }

  public double _method_for_earthPlane_sizeX() {
    return 0.5*R;
  }

  public double _method_for_earthPlane_sizeY() {
    return 0.5*R;
  }

  public double _method_for_earthBeam_z() {
    return 0.5*R;
  }

  public double _method_for_earthBeam_sizeX() {
    // Traces a circle of radius R at angle w·t; at t = 0 this is (R, 0).
    return R*Math.cos(w*t);
  }

  public double _method_for_earthBeam_sizeY() {
    return R*Math.sin(w*t);
  }

  public double _method_for_earth_radius() {
    // With R = 100 the earth radius is 50, matching the beam plane's 0.5R offset.
    return 0.5*R;
  }

  public double _method_for_axis_sizeZ() {
    return 2.0*R;
  }



} // end of class JanskyAntenna
