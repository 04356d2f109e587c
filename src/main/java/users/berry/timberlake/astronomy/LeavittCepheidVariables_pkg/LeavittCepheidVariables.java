/*
 * Models a Cepheid variable star seen among a random field of steady stars. On initialization it
 * places the stars, picks the variable's mean magnitude, and derives a period that grows as the
 * star gets brighter. It then fills a noisy four-harmonic light curve covering tmax days. Each
 * step advances the day index t until the last day and then pauses. Each update refolds the day
 * numbers by the trial period tmod and turns the measuring-circle radius r back into a magnitude.
 * The static block and _common_initialization prepare the library and HTML pages, and the
 * constructors hand control to LeavittCepheidVariablesSimulation, which builds the view.
 */
package users.berry.timberlake.astronomy.LeavittCepheidVariables_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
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
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class LeavittCepheidVariables extends Model {
  public LeavittCepheidVariablesSimulation _simulation 								= null;
  public LeavittCepheidVariablesView 			_view 											= null;
  public LeavittCepheidVariables  _model 																		= this;

  // Translation utilities

  private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

  /**
   * Pages are grouped per target name in a set created on first use. If localeName does not
   * resolve to a LocaleItem, the page is dropped without notice. The map comes from the static
   * block, so it already exists whenever this runs.
   */
  public static void _addHtmlPageInfo(String targetName,String localeName,String title, String link) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pages = __htmlPagesMap.get(targetName);
    if (pages==null) { 
      pages = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(targetName,pages);
    }
    org.colos.ejs.library.utils.LocaleItem locale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeName);
    if (locale!=null) 
      pages.add(new org.colos.ejs.library.utils.HtmlPageInfo(locale,title,link));
  }

  /**
   * An exact locale match returns at once. Otherwise the page whose locale is the default item is
   * returned, or null if neither exists or the key was never registered.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key,LocaleItem locale) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pages = __htmlPagesMap.get(key);
    if (pages==null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo defaultPage = null;
    for (org.colos.ejs.library.utils.HtmlPageInfo element : pages) {
      if (element.getLocaleItem().isDefaultItem()) defaultPage = element;
      if (element.getLocaleItem().equals(locale)) return element;
    }
    return defaultPage;
  }


  public HtmlPageInfo _getHtmlPageInfo(String key,LocaleItem locale) {
    return _getHtmlPageClassInfo(key,locale);
  }


  public static String _getEjsModel() {
    return "/users/berry/timberlake/astronomy/LeavittCepheidVariables.ejs";
  }

  public static String _getModelDirectory() {
    return "users/berry/timberlake/astronomy/";
  }

  /**
   * These 475 by 481 pixels match the size given to photographFrame in the simulation's
   * setViewLocale.
   */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(475,481);
  }

  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("/users/berry/timberlake/astronomy/LeavittCepheidVariables/CepheidCurve.jpg");
    resources.add("/users/berry/timberlake/astronomy/LeavittCepheidVariables/LeavittCepheidVariables.html");
    resources.add("/users/berry/timberlake/astronomy/LeavittCepheidVariables/CepheidPhoto.jpg");
    return resources;
  }

  /**
   * Recognised flags are read in a single pass, and the look and feel is applied only when
   * -_lookAndFeel appeared. The resource search path and the HTML page for CepheidDescription are
   * registered on every call.
   */
  public static boolean _common_initialization(String[] args) {
    // -------------- Read window arguments: look & feel 
    String laf = null;
    boolean decorateWindows = true;
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          // The pre-increment consumes the next argument as the look-and-feel name, so the loop
          // skips it.
          laf = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    // -------------- Set look & feel 
    if (laf != null)
      OSPRuntime.setLookAndFeel(decorateWindows, laf);
    // ------ Set search path for the resources. 
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // for getResourceAsStream, etc

    // ------ Set library path for the Java engine. 
    boolean ejsRunning = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher")))
        OSPRuntime.setLauncherMode(true); // launcher running
    } catch (Exception exc) {
    }
    try {
      if (System.getProperty("osp_ejs")!=null) {
         ejsRunning = true;
         Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
      }
    } catch (Exception exc) {
      ejsRunning = false;
    }
    // ------ Start the simulation 
    // A few questions so that the simulation can be run standalone
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the empty catch keeps
      // the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {
    }
    
    // Outside the EJS environment the library path is still set, so both branches leave a path
    // configured.
    if (!ejsRunning) {
        Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/"); // The last one is the default
    }

    // -------------- HTML pages URLs
    _addHtmlPageInfo("CepheidDescription","_default_","CepheidDescription", "/users/berry/timberlake/astronomy/LeavittCepheidVariables/LeavittCepheidVariables.html");
    return true;
  }

  /**
   * Main method
   */
  public static void main(String[] args) {
    if (!_common_initialization(args))
        if (OSPRuntime.isLauncherMode()) return; 
        else System.exit(-1);
    new LeavittCepheidVariables(args);
  }

  /**
   * Method for jar files. It does not call System.exit
   */
  public static JComponent getModelPane(String[] args, JFrame mainFrame) {
    if (!_common_initialization(args)) return null;
    // The window name photographFrame makes that frame's component the one returned to the
    // embedding jar.
    LeavittCepheidVariables model = new LeavittCepheidVariables("photographFrame",mainFrame, null,null,args,true);
    return (JComponent) model._getView().getComponent("photographFrame");
  }

  public LeavittCepheidVariables() {
    this((String) null,null,null,null,null,false);
  }

  public LeavittCepheidVariables(String[] args) {
    this((String) null,null,null,null, args, true);
  }

  /**
   * The simulation and its view are built while ControlWindow.setKeepHidden is true, and the flag
   * is cleared only once processArguments has run.
   */
  public LeavittCepheidVariables(String _windowName,Frame mainFrame,URL _ejsCodeBaseURL,LauncherApplet theApplet,String[] args,boolean _autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = theApplet;
    // Set Decimal Format to generate only dots and not commas
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols decSym = ((java.text.DecimalFormat)format).getDecimalFormatSymbols();
      decSym.setDecimalSeparator('.');
    }
    _simulation = new LeavittCepheidVariablesSimulation(this,_windowName,mainFrame,_ejsCodeBaseURL,_autoplayFirst);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel()     { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory()    { return _getModelDirectory(); }
  public View _getView()                { return _view; }
  public Simulation _getSimulation()    { return _simulation; }
  public int _getPreferredStepsPerDisplay() {return 1;}

  /**
   * Arrays are reallocated from tmax and nst, so changing those two values here resizes every
   * per-day and per-star array. The three page flags are also turned back on. _initialization1
   * writes into these arrays, so this allocation has to happen before it runs.
   */
  public void _resetModel() {
    _isEnabled_initialization1               = true;
    _isEnabled_evolution1               = true;
    _isEnabled_constraints1          = true;
    t = 0;
    tmax = 100;
    pvar           = new double[2];
    mvar           = new double[tmax];
    rvar           = new double[tmax];
    day              = new double[tmax];
    daymod              = new double[tmax];
    nst = 20;
    pstar           = new double[nst][2];
    mstar           = new double[nst];
    rstar           = new double[nst];
    showPlot = false;
    measure = false;
  // Starting values put r=0.1 and scale=0.01, which gives m = 18 - 0.1/0.01 = 8 on the first
  // update.
  r                  = 0.1;
  scale       = 0.01;
  tmod = 100;
  tshort = 1.1;
  tlong = 100;
  }

  public void _initializeSolvers() {
    // Nothing yet. The auto generated ODE methods will be added here when necessary
  }

  /**
   * Day index of the current frame. The accessors read rvar[t], so t must stay within 0..tmax-1.
   */
  public int t = 0;
  public int tmax = 100;
  public double[]  pvar;
  public double[]  mvar;
  public double mvarmed;
  public double period;
  public double w;
  public double phase;
  public double[]  rvar;
  public double[]  day;
  public double[]  daymod;
  public int nst = 20;
  public double[][]  pstar;
  public double[]  mstar;
  public double[]  rstar;
  public boolean showPlot = false;
  public boolean measure = false;
  public double r = 0.1;
  public double scale = 0.01;
  public double m;
  public double maxm;
  public double minm;
  public double tmod = 100;
  public double tshort = 1.1;
  public double tlong = 100;

  public void _initializeModel() {
    __shouldBreak = false;
    // A disabled page is skipped entirely. __shouldBreak lets the page stop the rest of
    // initialization, including _initializeSolvers.
    if (_isEnabled_initialization1) {
      _initialization1();
      if (__shouldBreak) return;
    }
    _initializeSolvers();
  }


  public void _automaticResetSolvers() {
  }


  public void _resetSolvers() {
  }


  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      _evolution1();
      if (__shouldBreak) return;
    }
  }


  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
      if (__shouldBreak) return;
    }
  }


  /**
   * Once the arrays are nulled, the size accessors would fail until a reset allocates them again.
   */
  public void _freeMemory() {
    this.getSimulation().setEnded();
                  pvar           = null;
    mvar           = null;
    rvar           = null;
    day              = null;
    daymod              = null;
    pstar           = null;
    mstar           = null;
    rstar           = null;
    java.lang.System.gc();
  }

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new  org.colos.ejs.library.utils.TranslatorUtil();
    __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
  }


  /**
   * Each known page name maps to one of the three flags checked in _initializeModel, _stepModel
   * and _updateModel. Unknown names only print a warning.
   */
  public void _setPageEnabled(String name,boolean enabled) {
    boolean found = false;
    if ("CepheidInit".equals(name))                 {  _isEnabled_initialization1=enabled; found=true; }
    if ("CepheidEvolution".equals(name))                 {  _isEnabled_evolution1=enabled; found=true; }
    if ("CepheidRelations".equals(name))                 {  _isEnabled_constraints1=enabled; found=true; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

  public void _initialization1() {
  for(int i = 0; i < nst; i++) {
    pstar[i][0] = Math.random() ;
    pstar[i][1] = Math.random() ;
    // Steady stars get magnitudes in (12.9, 17.9]. The product of two randoms biases them toward
    // the faint end. The radius scale*(18-m) ranges up to 0.051, so brighter stars are drawn
    // larger.
    mstar[i] = 17.9-5*Math.random()*Math.random() ;
    rstar[i] = scale*(18-mstar[i]);
    }
    pvar[0] = Math.random() ;
    pvar[1] = Math.random() ;
     mvarmed = 12.1+4*Math.random() ;
    // mvarmed lies in [12.1, 16.1). For example, mvarmed=14 gives 10^((16.1-14)/2.1) = 10^1 = 10
    // days, which is then scaled by 0.95 to 1.05. mvarmed=12.1 gives about 80 days, while values
    // near 16.1 give about 1 day.
    period = Math.pow(10,(16.1-mvarmed)/2.1)*(0.95+0.1*Math.random()) ;
    w = 2*Math.PI/period;
    phase = period*Math.random() ;
    for(int i = 0; i < tmax; i++) {
      // Four cosines at harmonics of w share the random phase offset, and uniform noise of plus or
      // minus 0.1 magnitude is added. The radius then follows the same 18-minus-magnitude rule
      // used for the steady stars.
      mvar[i] = mvarmed+0.511*Math.cos(w*(i-phase)+2.528)+0.187*Math.cos(2*w*(i-phase)+3.217)+0.063*Math.cos(3*w*(i-phase)+3.974)+0.031*Math.cos(4*w*(i-phase)+4.444)+0.2*Math.random()-0.1 ;
      rvar[i] = scale*(18-mvar[i]);
      }
    for(int i = 0; i < tmax; i++) {
    day[i] = i;
    }
    // These bounds sit 0.6 fainter and 0.7 brighter than the mean magnitude.
    maxm = mvarmed+0.6 ;
    minm = mvarmed-0.7 ;
  }


  public void _evolution1() {
    // t stops at tmax-1 = 99, and the call after that pauses the run instead of overrunning the
    // arrays.
    if (t<tmax-1){
    t++;
    }
    else {
      _pause() ;
    }
  }


  public void _constraints1() {
       for(int i = 0; i < tmax; i++) {
         // This folds each day into one trial period. For example, day 37 with tmod 10.5 gives 37
         // - 3*10.5 = 5.5.
         daymod[i] = day[i]%tmod;
       }
      // This inverts rstar's formula r = scale*(18-m), so the circle's radius reads as the
      // magnitude a star of that size would have.
      m = 18-r/scale;
  }

  // User methods and custom code

  public void stepBack(){
    // Mirrors _evolution1 by keeping t at or above 0, so the accessors stay in range.
    if (t>0) {
    t--;
    }
  }

  // Accessibility methods

  public double _method_for_variable_sizeX() {
  return  rvar[t] ;
      }


  public double _method_for_variable_sizeY() {
  return  rvar[t] ;
      }


  /**
   * The slider's top value is the last valid index of the per-day arrays.
   */
  public double _method_for_tSlider_maximum() {
  return  tmax-1 ;
      }


  public void _method_for_playPauseButton_actionOn() { 
    this._play();
  }


  public void _method_for_playPauseButton_actionOff() { 
    this._pause();
  }


  public void _method_for_resetButton_action() { 
    this._reset();
  }


  public void _method_for_stepButton_action() { 
    this._step();
  }


  public void _method_for_backButton_action() { 
    this.stepBack();
  }

} // end of class
