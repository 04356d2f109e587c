package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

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
* <p>SpiralNebulaRotation</p>
*  
*/
public class SpiralNebulaRotation extends Model {

  //------------------------------------------------------
  //Simulation and view
  //------------------------------------------------------

  public SpiralNebulaRotationSimulation _simulation = null;
  public SpiralNebulaRotationView _view = null;
  public SpiralNebulaRotation _model = this; // A reference to the model; useful for inner classes

  //------------------------------------------------------
  //Html Pages Map
  //------------------------------------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * The class entry is created even when the locale name is unknown, so such a class ends up
	 * with an empty set.
	 */
	public static void _addHtmlPageInfo (String className, String localeName, String pageName, String htmlPage) {
		Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(className); // Get all the pages from the current class
		if (infoSet==null) { // no pages for this class yet
			infoSet = new HashSet<HtmlPageInfo>(); // Create a new set
			__htmlPagesMap.put(className,infoSet); // and add it to the set of pages
		}
		LocaleItem locale = LocaleItem.getLocaleItem (localeName); 
		// An unknown locale name is dropped without any error.
		if (locale==null) return;
		infoSet.add(new HtmlPageInfo(locale,pageName,htmlPage)); // And adding the html page to it
	}
	
	/**
	 * An exact locale match wins as soon as it is seen. Otherwise the default page is returned, or
	 * null if the class has no pages or no default page. HashSet order is unspecified, so if there
	 * are several default pages, any one of them may be kept.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String className, LocaleItem item) {
		Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(className); // Get the pages from the selected class
		if (infoSet==null) return null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo pageInfo : infoSet) { // for each info
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultPage = pageInfo; // Keep the default
			if (pageInfo.getLocaleItem().equals(item)) return pageInfo; // Return if found
		}
		return defaultPage; // if not found the locate, return the default page (null if not found at all)
	}

	// Override the method in Model.
	public HtmlPageInfo _getHtmlPageInfo (String className, LocaleItem item) {
		return _getHtmlPageClassInfo(className, item);
	}

  //------------------------------------------------------
  //Construction
  //------------------------------------------------------

  public static String _getEjsModel () {
    return "/users/berry/timberlake/astronomy/SpiralNebulaRotation.ejs";  
  }
  
  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";  
  }
  
  /**
   * Matches the "527,531" size given to nebulaFrame in the simulation.
   */
  public static Dimension _getEjsAppletDimension () {
    return new Dimension(527,531);  
  }
  
  /**
   * A new set is built on every call, so callers may change it freely.
   */
  public static Set<String> _getEjsResources () {
    Set<String> resources = new HashSet <String> (); // HashSet avoids duplicates
    resources.add("/users/berry/timberlake/astronomy/SpiralNebulaRotation/m101_2.jpg");
    resources.add("/users/berry/timberlake/astronomy/SpiralNebulaRotation/SpiralNebulaRotation.html");
    resources.add("/users/berry/timberlake/astronomy/SpiralNebulaRotation/SpiralNebulaRotation.jpg");
    resources.add("/users/berry/timberlake/astronomy/SpiralNebulaRotation/m101_1.jpg");
    return resources;
  }

  //------------------------------------------------------
  //Main program common initialization
  //------------------------------------------------------

  /** Common initialization code executed at the start
    *  @returns it returns true unless it had to abort 
    */
  public static boolean _common_initialization (String[] _args) {

    // ---- Initial values for Shell interaction
    if (_args==null) _args = new String[0]; // Cannot command the shell - use the default parameters
    // Window decoration flags take effect only together with -_lookAndFeel, because the
    // OSPRuntime.setLookAndFeel call below is the only place that applies them.
    boolean newLookAndFeel=false; 
    boolean newWindowDecorations = true;
    String theLookAndFeel = null;
    // -_lookAndFeel must be followed by a class name, which consumes the next argument. Other
    // arguments are left for processArguments.
    for (int i=0; i<_args.length;i++) { // Check only interactive options  
      if (_args[i].equals("-_lookAndFeel")) { // A new name for the Look and Feel class follows 
        theLookAndFeel = _args[++i];
        newLookAndFeel = true;
      }
      else if (_args[i].equals("-_decorateWindows")) newWindowDecorations = true; // Decide weather to use window decorations (title bars, maximizing buttons, etc.)
      else if (_args[i].equals("-_doNotDecorateWindows")) newWindowDecorations = false; 
    }
    if (newLookAndFeel) OSPRuntime.setLookAndFeel(newWindowDecorations,theLookAndFeel);
    // ---- End of interactive options

    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // to translate from EJS/source to laboratory or jar

	  boolean _pathSet = false;
  	// Exceptions, for example from a security manager, are ignored, and launcher mode is then left
  	// unchanged.
  	try { if ( "true".equals(System.getProperty("org.osp.launcher")) ) { // Running under the tool launcher
  		OSPRuntime.setLauncherMode(true);
  	  }
  	} catch (Exception exc) { }
  	// Here only the presence of osp_ejs matters, whereas the simulation requires the exact value
  	// "true".
  	try { if ( System.getProperty("osp_ejs")!=null ) { // not necessarily ejs !
        Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/"); // to substitute a version of _resource_
        _pathSet = true;
      }
  	} catch (Exception exc) { _pathSet = false; }
  	// A missing or non-numeric "screen" property makes parseInt throw, and the current screen is
  	// kept.
  	try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc1) { } // keep the current screen
  	// Sets the library path when the shell branch above did not.
  	if (!_pathSet) {
  	  	Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
  	}
	  
    // Html pages
    _addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/berry/timberlake/astronomy/SpiralNebulaRotation/SpiralNebulaRotation.html"); 
    
    return true; // All went fine
  }  

  @SuppressWarnings({ "unused", "resource" })
	public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1); 
    }
    // Building the model is enough to start it, because the constructor creates the simulation and
    // view.
    new SpiralNebulaRotation(_args);
  }
    
  @SuppressWarnings("unused")
	public static JComponent getModelPane (String[] _args, JFrame _frame) {
    if (!_common_initialization(_args)) return null;
    SpiralNebulaRotation __model = new SpiralNebulaRotation ("nebulaFrame", _frame,null,null, _args, true);
    return (JComponent) __model._getView().getComponent("nebulaFrame");
  }
  
  /**
  * This constructor creates the model, its view, and a simulation
  */
  public SpiralNebulaRotation () {
    // The only constructor that passes _autoplayFirst as false, which makes the simulation run reset()
    // before switching autoplay off.
    this(null,null,null,null, null, false);    
  }

  public SpiralNebulaRotation (String[] args) {
    this(null,null,null,null, args, true);    
  }

	public SpiralNebulaRotation (String name, Frame ejsFrame, URL _codebase, 
		LauncherApplet _theApplet, String[] args, boolean _autoplayFirst) {
		// Windows stay hidden while the simulation is built and the arguments are processed. If
		// the constructor throws, they stay hidden.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
        __theApplet = _theApplet;
        NumberFormat cFormat = NumberFormat.getInstance();
        if (cFormat instanceof DecimalFormat) ((DecimalFormat)cFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The simulation constructor sets _simulation and _view on this model itself. Arguments
		// are processed only once both exist.
		_simulation = new SpiralNebulaRotationSimulation(this, name, ejsFrame, _codebase, _autoplayFirst);
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	} 

  //------------------------------------------------------
  //Methods that implement the EJS MODEL stage of the Control
  //------------------------------------------------------
  
  public String _getClassEjsModel () {
    return _getEjsModel();
  }
  
  public Set<String> _getClassEjsResources () {
    return _getEjsResources();
  }
  
  public String _getClassModelDirectory () {
    return _getModelDirectory();
  }

  //------------------------------------------------------
  //Methods that implement the VIEW stage of the Control
  //------------------------------------------------------
  public View _getView() { return _view; }
  public Simulation _getSimulation() {return _simulation;}
  public int _getPreferredStepsPerDisplay() {return 1;}

  
  //------------------------------------------------------
  //Methods that implement the MODEL stage of the Control
  //------------------------------------------------------
  
  public void _resetModel() {
	_isEnabled_constraints1 = true;
    show = false; // initialization.show
    lx = 0.1; // initialization.lx
    ly = 0.1; // initialization.ly
    dx = 0.1; // initialization.dx
    dy = 0.1; // initialization.dy
  }
  
  public void _initializeSolvers() {
  }
  
  public void _initializeModel() { 
    __shouldBreak = false;
    _initializeSolvers();
  }
  
  public void _automaticResetSolvers() {
  }
  
  public void _resetSolvers() {
  }
  
  //------------------------------------------------------------------------------
  
  //------------------------------------------------------
  //Methods that implement the STEP stage of the Control
  //------------------------------------------------------

  public void _stepModel() {
    __shouldBreak = false;
  }

  //------------------------------------------------------
  //Methods that implement the UPDATE stage of the Control
  //------------------------------------------------------
  
  public void _updateModel() { 
    __shouldBreak = false;
	  if (_isEnabled_constraints1) {
	  	_constraints1();
	  }
    if (__shouldBreak) return;
  }

  //------------------------------------------------------
  //Methods that implement freeing memory
  //------------------------------------------------------
  public void _freeMemory() {
    // Ends the simulation first, then asks for garbage collection; System.gc() is only a request.
    getSimulation().setEnded();
    System.gc();
  }
  //------------------------------------------------------
  //Methods for the input and output variables
  //------------------------------------------------------
  
  public boolean show = false; // Input variable: "show"
  public double lx = 0.1; // Input variable: "lx"
  public double ly = 0.1; // Input variable: "ly"
  public double length; // Output variable: "length"
  public double dx = 0.1; // Input variable: "dx"
  public double dy = 0.1; // Input variable: "dy"
  public double dist; // Output variable: "dist"
  public double adjAngle; // Input variable: "adjAngle"
  
  private boolean _isEnabled_constraints1 = true; // Show/hide flag of the constraints

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * The id must match exactly as spelled. Any other id changes nothing and prints a warning.
   */
  public void _setPageEnabled (String pageTabId, boolean enable) {
    boolean found = false;
    if ("SpiralNebulaRoationRels".equals(pageTabId)) {
      found = true;
      _isEnabled_constraints1 = enable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageTabId);
  }
  
  /**
   * Euclidean lengths; for example, with lx = ly = 0.1, length = sqrt(0.02) ≈ 0.1414. The same
   * holds for dist when dx = dy = 0.1.
   */
  public void _constraints1 () {
    length = Math.sqrt((lx*lx)+(ly*ly));
    dist = Math.sqrt(dx*dx+dy*dy);
  }
  
  /**
   * Toggles show on every call.
   */
  public void blink () {
  	if (show) show = false ; 
  	else  show = true ; 
  }
  
  public double _method_for_bigRotation_transformation () {
    return adjAngle;
  }
  
  public void _method_for_blinkButton_action () {
    blink ();
  }
  
}
