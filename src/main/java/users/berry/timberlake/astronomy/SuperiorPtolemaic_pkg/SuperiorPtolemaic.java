package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import java.awt.Dimension;
import java.net.URL;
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
 * SuperiorPtolemaic is a Java model.
 */
public class SuperiorPtolemaic extends Model {

  /** This is the simulation that controls the model */
  public SuperiorPtolemaicSimulation _simulation = null;

  /** This is the view that controls the model */
  public SuperiorPtolemaicView _view = null;

  /** This is the main model itself that uses this class */
  public SuperiorPtolemaic _model = this;

  /** This is a hash map with the the html pages (sorted by target string) */
   private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;


  /**
   * Adds information on an html page to the internally kept list of html pages
   * @param _hashString String the hash string of the html page (cleared of its extension)
   * @param _isoLanguage String the iso language for which this applies (_default_ for all)
   * @param _target String the target of the page
   * @param _url String the actual url
   */
  public static void _addHtmlPageInfo (String _hashString,
        String _isoLanguage, String _target, String _url) {
    // Pages are grouped per hash string; the set is created on first use, so one hash string can
    // hold one entry per language.
    Set set = __htmlPagesMap.get (_hashString);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put (_hashString, set);
    }
    LocaleItem item = LocaleItem.getLocaleItem (_isoLanguage);
    // An unrecognised language code adds nothing, but the empty set stays in the map, and lookups
    // for this hash string then return null.
    if (item!=null)set.add (new HtmlPageInfo (item, _target, _url));
  }
  
  /**
   * Gets information on the html page for the desired hash string and iso locale
   * @param _hashString String
   * @param _localItem LocaleItem
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String _hashString, LocaleItem _localItem) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get (_hashString);
    if (set==null) return null; // nothing is available
    HtmlPageInfo defaultInfo = null;
    // An exact locale match returns at once. A default-language entry is only remembered, so it is
    // used only when no exact match exists, whatever order the HashSet yields.
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(_localItem)) return info;
    }
    return defaultInfo; // iso language not found. Choose default
  }

  /**
   * Gets information on the html page for the desired hash string and iso locale
  * @param _hashString String
  * @param _localItem LocaleItem
  * @return HtmlPageInfo
   */
  public HtmlPageInfo _getHtmlPageInfo (String _hashString, LocaleItem _localItem) {
    return _getHtmlPageClassInfo (_hashString, _localItem); // uses the generic call
  }

  /** This method returns the name of the Ejs model file */
  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/SuperiorPtolemaic.xml"; }

  /** This method returns the directory for the Ejs model file, html pages, resources, translation, partial views  */
  public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/"; }

  /** This method returns a sugested dimension for the view */
  public static Dimension _getEjsAppletDimension () { return new Dimension (510,503); }

  /** This method returns a set of resource paths to be loaded (images, partial view, etc) */
  public static Set<String> _getEjsResources () {
    // This is a HashSet, so the repeated Zodiac, ZodiacPlane and html paths below collapse and
    // five distinct paths are returned.
    Set<String> __ejsResources = new HashSet<String> ();
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaicSV.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/Zodiac.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/ZodiacPlane.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/Zodiac.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/ZodiacPlane.jpg");
    __ejsResources.add ("/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");
    return __ejsResources;
  }

  /** This method implements common protocol to initialize all Java models coming form Ejs
    *  1.) Determines the Look&Feel
    *  2.) Sets the path a) for ResourceLoader.  b) for the system library
    *  3.) initializes the model-to-html database (__htmlPagesMap)
    */
  public static boolean _common_initialization (String[] _args) {
    String lookAndFeel = null;
    boolean _decorate = true;
    if (_args!=null) for (int i=0;i<_args.length;i++) {
      // The value after the flag is read by advancing i, so the loop never tests it as a flag.
      if (_args[i].equals("-_lookAndFeel"))          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows")) _decorate = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) _decorate = false;
    }
    // The decorate flag is only applied when a look and feel was also given.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorate,lookAndFeel);
    ResourceLoader.addSearchPath ("users/berry/timberlake/astronomy/");
    boolean pathSet = false;
    try {
      // Launcher mode makes main return instead of calling System.exit when initialization fails.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { // ignore;
    }
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/sampleauthor/Developer/Ejs/bin/config/");
        pathSet = true;
      }
    } catch (Exception _exc) { // ignore; in case the property is not accessible (applet): pathSet must be false
      pathSet = false;
    }
    try {
      // If the "screen" property is missing or not an integer, parseInt throws, and the default
      // screen stays unchanged.
      EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty("screen")));
    } catch (Exception _exc) { // ignore;
    }
    // Both this branch and the osp_ejs branch set the same library path, so the path is set
    // whichever way the program starts.
    if (!pathSet) { // It does not come from 'Open Source Physics'
      Simulation.setPathToLibrary("/Users/sampleauthor/Developer/Ejs/bin/config/");
    }

    // Registering under "_default_" makes this page the fallback for every locale.
    _addHtmlPageInfo ("SuperiorPtolemaic", "_default_", "SuperiorPtolemaic", "/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");

    // As shown, this always returns true, so the failure branches in main and getModelPane are
    // never taken.
    return true; // succeeded
  }

  // --------------------------
  // Main
  // --------------------------

  /** Main method invoked when started in stand-alone mode */
  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit (-1); // return with some error
    }
    new SuperiorPtolemaic (_args);
  }

  /** Main method invoked when running to get a model panel but not display directly */
  public static JComponent getModelPane(String[] _args, JFrame _window) {
    if (!_common_initialization(_args)) return null;
    // The name "orbitFrame" must match the component fetched on the next line.
    SuperiorPtolemaic model = new SuperiorPtolemaic ("orbitFrame", _window, null, null, _args, true);
    return (JComponent) model._getView().getComponent ("orbitFrame");
  }

  /** Application constructor.  Included to avoid creation of anonymous classes. */
  public SuperiorPtolemaic () {
    this (null, null, null, null, null, false);
  }

  /** Application constructor */
  public SuperiorPtolemaic (String[] _args) {
    this (null, null, null, null, _args, true);
  }

  /** Applet constructor */
  public SuperiorPtolemaic (String _name, java.awt.Frame _frame, URL _codeBase, LauncherApplet _parent, String[] _args, boolean _autoplayFirst) {
    // Windows created while the simulation is built stay hidden until arguments are processed at
    // the end of this constructor.
    ControlWindow.setKeepHidden (true);
    __theArguments = _args;
    __theApplet    = _parent;

    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance(); // Forces decimal separator to be a point
    if(numberFormat instanceof java.text.DecimalFormat){
       ((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    _simulation = new SuperiorPtolemaicSimulation (this, _name, _frame, _codeBase, _autoplayFirst);
    // The simulation has to exist before it can process the arguments.
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden (false);
  }

  /** This method returns the name of the Ejs model file */
  public String _getClassEjsModel () { return _getEjsModel(); }

  /** This method returns a set of class resources to be loaded (images, partial view, etc) */
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }

  /** This method returns the directory for the Ejs model file, html pages, resources, translation, partial views  */
  public String _getClassModelDirectory () { return _getModelDirectory(); }

  /** This method gets the view of this model */
  public View _getView () { return _view; }

  /** This method gets the simulation that runs this model */
  public Simulation _getSimulation () { return _simulation; }

  /** 
   * This method returns the conventional number of Steps made per display. 
   * To be overriden by the model class.  Reduce this number if the model runs too slowly
   */
  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Resets the model
   */
  public void _resetModel () {
    // These values must match the field initializers below, so that a reset gives the same state
    // as a fresh object. The derived values are dist 8.597, x 9.647, xQ 5.697, xD 6.05 and scale
    // 9.647.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;
    rE = 3.597;
    rD = 5.0;
    wD = 1.0;
    t = 0.0;
    dt = 0.03;
    theta = 0.0;
    dist = rD + rE;
    eccP = 1.05;
    k = 1.0;
    ang = 0.0;
    x = rD + rE + eccP;
    y = 0.0;
    xQ = 2 * eccP + rE;
    yQ = 0.0;
    xD = rD + eccP;
    yD = 0.0;
    wE = 1.704;
    lonP = 0.0;
    lonAp = 0.0;
    xCPO = 0.0;
    wS = 1.0;
    rs = 1.0;
    xs = rs;
    ys = 0.0;
    thetaS = 0.0;
    eccS = 0.0415;
    lonS = 2.714;
    xCSO = 0.0;
    yCSO = 0.0;
    sunFront = false;
    distS = rs;
    userDef = false;
    trace = true;
    simple = true;
    link = true;
    showZodiac = true;
    showLines = true;
    showPoints = true;
    showEquant = true;
    showDeferent = true;
    showEpicycle = true;
    showSkyView = true;
    showSunOrbit = true;
    showZodiacSV = true;
    scale = rD + rE + eccP;
  }

  public void _initializeSolvers () {
  }

  /**
   * Initializes  the model
   * Calls _initialization methods in all model pages that were enabled by _setPageEnabled
   * and leaves other pages untouched.
   * To process pages correctly YOU SHOULD NOT CHANGE this code.
   */
  public void _initializeModel() {
    // Each page may set __shouldBreak to stop the pages that follow, so the flag is cleared before
    // each pass.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers () {
    // For all solvers that are in 'automatic' reset state, initializes them again
  }

  public void _resetSolvers () {
    // The code in here resets the solvers
  }

  /**
   * Evaluates all model pages
   * To process pages correctly YOU SHOULD NOT CHANGE this code.
   */
  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  /**
   * Projects the results to the view and posts messages from the model if the constraints were enabled
   * To process pages correctly YOU SHOULD NOT CHANGE this code.
   */
  public void _updateModel () {
    __shouldBreak = false;
    // The enabled flags are read before any page runs, so a page that disables another through
    // _setPageEnabled only takes effect on the next pass.
    boolean constraints1Enabled = _isEnabled_constraints1;
    boolean constraints2Enabled = _isEnabled_constraints2;
    if (constraints1Enabled) _constraints1 ();
    if (__shouldBreak) return;
    if (constraints2Enabled) _constraints2 ();
    if (__shouldBreak) return;
  }

  /**
   * Frees memory and ends the simulation.
   * To process pages correctly YOU SHOULD NOT CHANGE this code.
   */
  public void _freeMemory () {
    this.getSimulation().setEnded ();
    System.gc();
  }

  public double rE = 3.597;
  public double rD = 5.0;
  public double wD = 1.0;
  public double t = 0.0;
  public double dt = 0.03;
  public double theta = 0.0;
  /**
   * Initializers run in declaration order. Each derived field must stay after the fields it is
   * computed from.
   */
  public double dist = rD+rE;
  public double eccP = 1.05;
  public double k = 1.0;
  public double ang = 0.0;
  public double x = rD+rE+eccP;
  public double y = 0.0;
  public double xQ = 2*eccP+rE;
  public double yQ = 0.0;
  public double xD = rD+eccP;
  public double yD = 0.0;
  public double wE = 1.704;
  public double lonP = 0.0;
  public double lonAp = 0.0;
  public double xCPO = 0.0;
  public double wS = 1.0;
  public double rs = 1.0;
  public double xs = rs;
  public double ys = 0.0;
  public double thetaS = 0.0;
  public double eccS = 0.0415;
  public double lonS = 2.714;
  public double xCSO = 0.0;
  public double yCSO = 0.0;
  public boolean sunFront = false;
  public double distS = rs;
  public boolean userDef = false;
  public boolean trace = true;
  public boolean simple = true;
  public boolean link = true;
  public boolean showZodiac = true;
  public boolean showLines = true;
  public boolean showPoints = true;
  public boolean showEquant = true;
  public boolean showDeferent = true;
  public boolean showEpicycle = true;
  public boolean showSkyView = true;
  public boolean showSunOrbit = true;
  public boolean showZodiacSV = true;
  public double scale = rD+rE+eccP;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private boolean _isEnabled_constraints2 = true;
  static {
    __translatorUtil = new TranslatorUtil();
    // The map must exist before any _addHtmlPageInfo call. This static block runs at class
    // initialization, before any static method.
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * Enables/disables a page.
   * @param pageName String the name of the page as set in the "name" attribute name in the model XML file
   * @param enable boolean
   */
  public void _setPageEnabled (String pageName, boolean enable) {
    boolean pageFound = false;
    // These names must match the page names in the model XML. An unmatched name only prints a
    // warning.
    if ("superiorPtolemaicInit".equals(pageName)) {
      pageFound = true;
      _isEnabled_initialization1 = enable;
    }
    if ("timeEvolution".equals(pageName)) {
      pageFound = true;
      _isEnabled_evolution1 = enable;
    }
    if ("orbitFR".equals(pageName)) {
      pageFound = true;
      _isEnabled_constraints1 = enable;
    }
    if ("skyViewFR".equals(pageName)) {
      pageFound = true;
      _isEnabled_constraints2 = enable;
    }
    // if an invalid page name was given, prints a message to stdout
    if (!pageFound) {
      System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
    }
  }

  public void _initialization1 () { // Initialization
    // selectMars clears _view.trailPlanet, so the view must already exist when initialization
    // runs.
    selectMars();
  }

  public void _evolution1 () { // Solving
    // t grows without bound. Angles derived from it are reduced in _constraints1.
    t = t+dt;
  }

  public void _constraints1 () { // Orbit
    // Degrees are converted and shifted by π/2, so lonAp 0 gives π/2 and 90 gives π.
    if(userDef) lonP = (Math.PI*lonAp/180 + Math.PI/2);
    // The scale covers whichever orbit reaches farther. For Mars, 5+3.29+0.5 = 8.79 against
    // 1+0.0415 = 1.0415, giving 8.79.
    scale = Math.max(rD+rE+eccP,rs+eccS);
    if (link) wE = wS;
    // wD*t is reduced to [0, 2π). For example, wD 0.532 and t 20 give 10.64 − 6.283 = 4.357.
    ang = (wD*t/(2*Math.PI) - Math.floor(wD*t/(2*Math.PI)) )*2*Math.PI;
    // k is −1 exactly when cos(wD*t) ≤ 0. It picks the square-root sign so the deferent point lies
    // in the direction of wD*t from the equant.
    if ((ang>=Math.PI/2)&&(ang<=3*Math.PI/2))  k = -1;
    else k = 1;

    if(simple) {
      xCSO = 0;
      yCSO = 0;
      xCPO = 0;
      xD = rD*Math.cos(wD*t);
      yD = rD*Math.sin(wD*t);
    }else{
      xCSO = eccS*Math.cos(lonS);
      yCSO = eccS*Math.sin(lonS);

      // The deferent is centred at (eccP, 0) and the equant at (2*eccP, 0).
      xCPO = eccP;
      // This is where the ray from the equant at angle wD*t meets the deferent circle. It reduces
      // to x = e(1+sin²) + cos·√(rD² − e²sin²), which stays real while rD ≥ eccP. eccP must be
      // nonzero because of rD/eccP.
      xD = (eccP*(1+Math.sin(wD*t)*Math.sin(wD*t) + k*(Math.sqrt(Math.pow(Math.sin(wD*t),4) - Math.sin(wD*t)*Math.sin(wD*t) +Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)))));
      // This gives y = (xD − 2*eccP)·tan(wD*t), the same ray.
      yD = (eccP*Math.tan(wD*t)*(-1+Math.sin(wD*t)*Math.sin(wD*t) + (k*Math.sqrt(Math.pow(Math.sin(wD*t),4) - Math.sin(wD*t)*Math.sin(wD*t) +Math.pow(rD/eccP,2)*Math.cos(wD*t)*Math.cos(wD*t)))));
      xQ = 2*eccP + rD*Math.cos(wD*t);
      yQ = rD*Math.sin(wD*t);
    }

    // The planet sits on the epicycle, half a turn out of phase. At t = 0 it is at xD − rE.
    x = xD + rE*Math.cos(wE*t+Math.PI);
    y = yD + rE*Math.sin(wE*t+Math.PI);

    // The sun circles (xCSO, yCSO) with radius rs, offset by lonP + π.
    xs = xCSO+rs*Math.cos(wS*t+lonP+Math.PI);
    ys = yCSO+rs*Math.sin(wS*t+lonP+Math.PI);
  }

  public void _constraints2 () { // thetas and distances
    // The longitude is negated and measured from lonP. When the sum exceeds π, 2π is added to
    // bring it toward the sky panel's [−π, π] range.
    if((Math.atan2(y,x)+lonP)>Math.PI) theta = 2*Math.PI -Math.atan2(y,x)-lonP;
    else theta = -Math.atan2(y,x)-lonP;
    thetaS = -Math.atan2(ys,xs);
    dist = Math.sqrt(x*x+y*y);
    distS = Math.sqrt(xs*xs+ys*ys);
    // The sun counts as in front when it is no farther than the planet, ties included.
    if (distS>dist)sunFront = false;
    else sunFront = true;
  }

  /**
   * Each preset changes the orbit parameters, so the old trail is cleared. This needs _view to be
   * non-null.
   */
  public void selectMars() {
    userDef = false;
    rD = 5.0;
    rE = 3.29;
    link = true;
    wD = 0.532;
    eccP =0.5;
    lonP = 3.587;
    dt = 0.05;
    _view.trailPlanet.clear();
  }

  public void selectJupiter() {
    userDef = false;
    rD = 5.0;
    rE = 0.96;
    link = true;
    wD = 0.0846;
    eccP = 0.48;
    lonP = 4.381;
    dt = 0.1;
    _view.trailPlanet.clear();
  }

  public void selectSaturn() {
    userDef = false;
    rD = 5.0;
    rE = 0.54;
    link = true;
    wD = 0.0337;
    eccP = 0.245;
    lonP = 5.637;
    dt = 0.15;
    _view.trailPlanet.clear();
  }

  /**
   * This uses the Mars values with userDef set. lonP is then recomputed from lonAp on every
   * update, overriding 3.587.
   */
  public void selectUD() {
    userDef = true;
    rD = 5.0;
    rE = 3.29;
    link = true;
    wD = 0.532;
    eccP =0.5;
    lonP = 3.587;
    dt = 0.05;
    _view.trailPlanet.clear();
  }

  public void makeSimple() {
    // An eccentricity of exactly zero would divide by zero in rD/eccP, so it is reset to 0.5 and
    // simple mode is switched on.
    if(eccP==0) {
      simple = true;
      eccP =0.5;
    }
  }

  public void _method_for_marsButton_actionon () { // run
    selectMars();
  }

  public void _method_for_jupiterButton_actionon () { // run
    selectJupiter();
  }

  public void _method_for_saturnButton_action () { // run
    selectSaturn();
  }

  public void _method_for_userDefButton_action () { // run
    selectUD();
  }

  public void _method_for_playPauseButton_actionOn () { // run
    _play();
  }

  public void _method_for_playPauseButton_actionOff () { // run
    _pause();
  }

  public void _method_for_stepButton_action () { // run
    _step();
  }

  public void _method_for_resetButton2_action () { // run
    _reset();
  }

  public void _method_for_clearTraceButton_action () { // run
    _view.resetTraces();
  }

  public void _method_for_simpleOrbitCheckbox_action () { // run
    _view.resetTraces();
  }

  public double _method_for_orbitDrawingPanel_minimumX () {
    // The panel spans ±1.5·scale. For Mars this is ±13.185.
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumX () {
    return 1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_minimumY () {
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumY () {
    return 1.5*scale;
  }

  public double _method_for_zodiacPlane_sizeX () {
    return 3*scale;
  }

  public double _method_for_zodiacPlane_sizeY () {
    return 3*scale;
  }

  public double _method_for_orbitSun_sizeX () {
    return 2*rs;
  }

  public double _method_for_orbitSun_sizeY () {
    return 2*rs;
  }

  public double _method_for_lineSun_sizeX () {
    return xs-xCSO;
  }

  public double _method_for_lineSun_sizeY () {
    return ys-yCSO;
  }

  public double _method_for_diskSun_sizeX () {
    return 0.07*scale;
  }

  public double _method_for_diskSun_sizeY () {
    return 0.07*scale;
  }

  public double _method_for_sunPoint_sizeX () {
    return 0.02*scale;
  }

  public double _method_for_sunPoint_sizeY () {
    return 0.02*scale;
  }

  public double _method_for_circleEquant_x () {
    // In simple mode xCPO is 0, so the equant is drawn at the origin.
    return 2*xCPO;
  }

  public double _method_for_circleEquant_sizeX () {
    return 2*rD;
  }

  public double _method_for_circleEquant_sizeY () {
    return 2*rD;
  }

  public boolean _method_for_circleEquant_visible () {
    return !simple && showEquant;
  }

  public double _method_for_circleDeferent_sizeX () {
    return 2*rD;
  }

  public double _method_for_circleDeferent_sizeY () {
    return 2*rD;
  }

  public double _method_for_circleEpicycle_sizeX () {
    return 2*rE;
  }

  public double _method_for_circleEpicycle_sizeY () {
    return 2*rE;
  }

  public double _method_for_lineDeferent_sizeX () {
    return  xD-xCPO;
  }

  public double _method_for_lineEquant_x () {
    return 2*eccP;
  }

  public double _method_for_lineEquant_sizeX () {
    return xQ-2*eccP;
  }

  public boolean _method_for_lineEquant_visible () {
    return !simple && showLines;
  }

  public double _method_for_lineEpicycle_sizeX () {
    return x-xD;
  }

  public double _method_for_lineEpicycle_sizeY () {
    return y-yD;
  }

  public double _method_for_equantPoint_x () {
    return 2*xCPO;
  }

  public double _method_for_equantPoint_sizeX () {
    return 0.02*scale;
  }

  public double _method_for_equantPoint_sizeY () {
    return 0.02*scale;
  }

  public boolean _method_for_equantPoint_visible () {
    return !simple && showPoints;
  }

  public double _method_for_eccentricPoint_sizeX () {
    return 0.02*scale;
  }

  public double _method_for_eccentricPoint_sizeY () {
    return 0.02*scale;
  }

  public boolean _method_for_eccentricPoint_visible () {
    return !simple && showPoints;
  }

  public double _method_for_deferentPoint_sizeX () {
    return 0.02*scale;
  }

  public double _method_for_deferentPoint_sizeY () {
    return 0.02*scale;
  }

  public double _method_for_diskPlanet_sizeX () {
    return 0.05*scale;
  }

  public double _method_for_diskPlanet_sizeY () {
    return 0.05*scale;
  }

  public double _method_for_diskEarth_sizeX () {
    return 0.05*scale;
  }

  public double _method_for_diskEarth_sizeY () {
    return 0.05*scale;
  }

  public double _method_for_skyViewDrawingPanel_minimumX () {
    return -Math.PI;
  }

  public double _method_for_skyViewDrawingPanel_maximumX () {
    return Math.PI;
  }

  public double _method_for_zodiacBackground_sizeX () {
    return 2*Math.PI;
  }

  public double _method_for_planetSV_sizex () {
    // The size is inversely proportional to distance and equals 0.01 when dist equals rD+rE+eccP.
    return 0.01*(rD+rE+eccP)/dist;
  }

  public double _method_for_planetSV_sizey () {
    return 0.01*(rD+rE+eccP)/dist;
  }

  public void _method_for_defSizeValue_action () { // run
    _view.trailPlanet.clear();
  }

  public void _method_for_defSpeedValue_action () { // run
    _view.trailPlanet.clear();
  }

  public void _method_for_epiSizeValue_action () { // run
    _view.trailPlanet.clear();
  }

  public boolean _method_for_epiSpeedPanel_visible () {
    return !link;
  }

  public void _method_for_epiSpeedValue_action () { // run
    _view.trailPlanet.clear();
  }

  public boolean _method_for_eccPanel_visible () {
    return !simple;
  }

  public void _method_for_eccValue_action () { // run
    // The trail is cleared before makeSimple may change eccP.
    _view.trailPlanet.clear();
    makeSimple();
  }

  public boolean _method_for_lonApPanel_visible () {
    return !simple;
  }

  public void _method_for_linkCheckBox_action () { // run
    _view.trailPlanet.clear();
  }

} // End of class SuperiorPtolemaic
