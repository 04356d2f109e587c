package users.berry.timberlake.astronomy.DarkSkyFiniteAge_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * DarkSkyFiniteAge is the model class for the EJS program.
 */
public class DarkSkyFiniteAge extends Model {

  /** The simulation */
  public DarkSkyFiniteAgeSimulation _simulation = null;

  /** The model's view */
  public DarkSkyFiniteAgeView _view = null;

  /** A reference to the model that avoids the use of this current inside the model */
  public DarkSkyFiniteAge _model = this;

  /**
   * Created in the static block, so it exists before any static call reaches _addHtmlPageInfo.
   * Each entry maps to one page per locale.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * The set for an entry is created on first use. It stays in the map even when the locale name
   * yields no item and nothing is added.
   */
  static public void _addHtmlPageInfo(String entry, String localeName, String title, String link) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(entry);
    if (set == null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(entry,set);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale!=null) set.add(new HtmlPageInfo(locale,title,link));
  }

  /**
   * An exact locale match returns at once. Otherwise the page for the default locale is returned,
   * or null if there is none. An unknown entry also gives null.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String entry, LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(entry);
    if (set == null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String entry,LocaleItem locale) {
    return _getHtmlPageClassInfo(entry,locale);
  }

  static public String _getEjsModel() { return "/users/berry/timberlake/astronomy/DarkSkyFiniteAge.ejs"; } // $NON-NLS-1$

  static public String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; } // $NON-NLS-1$

  static public Dimension _getEjsAppletDimension() { return new Dimension(477,463); }

  static public Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * Initialization method that determines how components on the screen will on startup.
   * @param _string_Args String[]
   * @return true if it ran properly
   */
  static public boolean _common_initialization(String[] _string_Args) {
    String _string_Look = null;
    boolean _bool_Decorations = true;
    if (_string_Args!=null) // Looking if look and feel ought to be already set
      for (int _int_index=0; _int_index<_string_Args.length; _int_index++) {
        // The flag takes the next argument as its value and advances the index, so that value is
        // never tested as a flag.
        if (_string_Args[_int_index].equals("-_lookAndFeel")) _string_Look = _string_Args[++_int_index]; // $NON-NLS-1$
        else if (_string_Args[_int_index].equals("-_decorateWindows")) _bool_Decorations = true; // $NON-NLS-1$
        else if (_string_Args[_int_index].equals("-_doNotDecorateWindows")) _bool_Decorations = false; // $NON-NLS-1$
      } // end for int index
    // Window decoration flags take effect only together with -_lookAndFeel.
    if (_string_Look!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_bool_Decorations, _string_Look);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // $NON-NLS-1$
    boolean _bool_config = false;
    try {
      // Launcher mode is turned on only for the exact text "true". Any exception while reading the
      // property is ignored.
      if ("true".equals(System.getProperty("org.osp.launcher"))) // $NON-NLS-1$ $NON-NLS-2$
        org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
    } catch (Exception exc) {};
    try {
      if (System.getProperty("osp_ejs") != null) { // $NON-NLS-1$
        org.colos.ejs.library.Simulation.setPathToLibrary("/Users/example/Developer/Ejs/bin/config/"); // $NON-NLS-1$
        _bool_config = true;
      } // end if
    } catch (Exception exc) { _bool_config = false; };
    // If the screen property is missing or not an integer, parseInt throws and the default screen
    // stays unchanged.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }   // $NON-NLS-1$
      catch (Exception _obj_Exc) {};
    // The library path is set on both paths, either inside the osp_ejs branch or here.
    if (!_bool_config)
      org.colos.ejs.library.Simulation.setPathToLibrary("/Users/example/Developer/Ejs/bin/config/"); // $NON-NLS-1$
    return true;
  } //end method

  /**
   * The method name says it..
   * @param _string_Args String[]
   */
  static public void main(String[] _string_Args) {
    // As shown, _common_initialization always returns true, so construction always follows.
    if (!DarkSkyFiniteAge._common_initialization(_string_Args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) { return; }
      else System.exit(-1);
    }
    new DarkSkyFiniteAge(_string_Args);
  } //end method

  /**
   * Return the main component of the model.  For more information, consult the EJS help.
   * @param _string_Args String[]
   * @param _frame_App JFrame
   * @return JComponent
   */
  static public JComponent getModelPane(String[] _string_Args,javax.swing.JFrame _frame_App) {
    if(!DarkSkyFiniteAge._common_initialization(_string_Args)) { return null; }
    // Builds a model whose main view is observerFrame with _autoplayFirst true, and hands back only
    // that frame's component.
    return (JComponent) (new DarkSkyFiniteAge("observerFrame", _frame_App, null, null, _string_Args,true)._getView().getComponent("observerFrame")); // $NON-NLS-1$ // $NON-NLS-2$
  } //end method
  /*
   * Usual constructor
   */
  /**
   * Constructor for DarkSkyFiniteAge
   */
  public DarkSkyFiniteAge() { this(null,null,null,null,null,false); }
  /*
   * Constructor including arguments, used as an application only
   */
  public DarkSkyFiniteAge(String[] _string_Args) { this(null, null, null, null, _string_Args,true); }

  /*
   * Main constructor. Used as applet by EJS, applet, and application constructor.
   */
  public DarkSkyFiniteAge(String _string_ViewName, Frame _frame_ViewParent, java.net.URL _uRL_Codebase, org.colos.ejs.library.LauncherApplet _launcher_Applet, String[] _string_Args,boolean _autoplayFirst) {
    // Windows stay hidden while the simulation and view are built and the arguments applied. They
    // are released only afterwards.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = _string_Args;
    __theApplet = _launcher_Applet;
    java.text.NumberFormat _obj_Formatter = java.text.NumberFormat.getInstance();
    if (_obj_Formatter instanceof java.text.DecimalFormat)
      ((java.text.DecimalFormat) _obj_Formatter).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new DarkSkyFiniteAgeSimulation(this, _string_ViewName, _frame_ViewParent, _uRL_Codebase,_autoplayFirst);
    _simulation.processArguments(_string_Args);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  } //end method

  /**
   * This method gets the Ejs model associated
   * with this class
   * @return String
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**
   * This method gets classwide access to the
   * resources associated with the DarkSkyFiniteAge
   * @return Set
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**
   * This method gets classwide access to the matching
   * Ejs model
   * @return String
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /**
   * This method provides access to the simulation's view
   * @return View
   */
  public View _getView() { return _view; }

  /**
   * This method provides access to the simulation
   * @return Simulation
   */
  public Simulation _getSimulation() { return _simulation; }

  /**
   * This method determines how frequently the simulation
   * will allow views to update
   * @return int
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  //------------------------------------------------
  // Java Reset
  //------------------------------------------------

  /**
   * reset (part of the JavaEjsModel interface)
   */
  public void _resetModel() {
    // _isEnabled(Page) variables
    _isEnabled_initialization1 = true;
    // nst is set before the arrays, which are all sized from it. Changing nst without a reset
    // leaves pstar, seestar and dstar the wrong length for the loops.
    _isEnabled_constraints1 = true;
    nst = 5000;
    pstar = new double[nst][3];
    length = 300.0;
    az = 0.0;
    alt = 0.0;
    azDeg = 0.0;
    altDeg = 0.0;
    xFocus = 0.0;
    yFocus = 0.0;
    zFocus = 0.0;
    showBoundary = false;
    seestar = new boolean[nst];
    dstar = new double[nst];
    showIS = false;
    showArrow = false;
  } //end method

  /**
   * _initializeSolvers
   */
  public void _initializeSolvers() {
  } //end method

  /**
   * Initialize the pages associated with the model.
   */
  public void _initializeModel() {
    // The flag is cleared first, so a break left over from an earlier pass cannot skip this one.
    __shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1(); // user code
    } //end if
    if(__shouldBreak) { return; }
    _initializeSolvers();
  } //end method

  /**
   * Automatically reset the solvers when needed
   */
  public void _automaticResetSolvers() {
  } //end method

  /**
   * reset solvers (part of the JavaEjsModel interface)
   */
  public void _resetSolvers() {
  } //end method

  /**
   * step (part of JavaEjsModel interface)
   */
  public void _stepModel() {
    __shouldBreak = false;
  } //end method

  /**
   * Update the pages associated with the model.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1(); // user code
    } //end if
    if(__shouldBreak) { return; }
  } //end method

  /**
   * free model (part of JavaEjsModel interface)
   */
  public void _freeMemory() {
    // The arrays become null here, so no update may run after this; _constraints1 would
    // dereference them.
    getSimulation().setEnded();
    pstar = null;
    seestar = null;
    dstar = null;
    System.gc();
  } //end method

  /**
   * Must equal the length of pstar, seestar and dstar, which _resetModel allocates from it.
   */
  public int nst = 5000;
  public double[][] pstar;
  public double length = 300.0;
  public double az = 0.0;
  public double alt = 0.0;
  public double azDeg = 0.0;
  public double altDeg = 0.0;
  public double xFocus = 0.0;
  public double yFocus = 0.0;
  public double zFocus = 0.0;
  public double phi;
  public double theta;
  public double dl;
  public boolean showBoundary = false;
  /**
   * Left at 0.0, no star is visible, because every dstar is at least 0 and the test is strict.
   */
  public double age;
  public boolean[] seestar;
  public double[] dstar;
  public boolean showIS = false;
  public boolean showArrow = false;
  public int cfactor;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Sets whether a given page is enabled
   * @param _pageName String
   * @param _enabled boolean
   */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    // Both names are checked independently. An unknown name only prints a warning.
    boolean _found = false;
    if ("init".equals(_pageName)) {  // $NON-NLS-1$
      _found = true;
      _isEnabled_initialization1 = _enabled;
    } //end if
    if ("altAzRels".equals(_pageName)) {  // $NON-NLS-1$
      _found = true;
      _isEnabled_constraints1 = _enabled;
    } //end if
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); //$NON-NLS-1$
  } //end setPageEnabled

  /**
   * Executes page 1 of the Initialization group
   */
  public void _initialization1() {
    // theta is a radius fraction here, not an angle. A uniform value raised to about 1/3 spreads
    // stars evenly through the volume: half the stars lie within radius 300*0.5^(1/3) ≈ 238.
    for (int i = 0; i < nst; i++) {
      theta = Math.pow(Math.random(),0.3333);
      phi = 2*Math.random()*Math.PI;
      // (1-2*dl) is the cosine of the polar angle, uniform on [-1,1]. 2*sqrt(dl)*sqrt(1-dl) is its
      // sine. Example: dl=0.5 puts the star on z=0 at horizontal distance length*theta.
      dl = Math.random();
      pstar[i][0] = 2*length*theta*Math.sqrt(dl)*Math.sqrt(1-dl)*Math.sin(phi);
      pstar[i][1] = 2*length*theta*Math.sqrt(dl)*Math.sqrt(1-dl)*Math.cos(phi);
      pstar[i][2] = length*theta*(1-2*dl);

      // Distance from the origin, in [0, length]. It is fixed at initialization and compared with
      // age on every update.
      dstar[i] = Math.sqrt(pstar[i][0]*pstar[i][0] + pstar[i][1]*pstar[i][1] + pstar[i][2]*pstar[i][2] );
    }
  } //end method 1

  /**
   * Executes page 1 of the Update group
   */
  public void _constraints1() {
    // Sliders give degrees. For example, altDeg=90 gives alt=π/2 and a focus of (0,0,600) for
    // length 300.
    alt = altDeg*Math.PI/180;
    az = azDeg*Math.PI/180;
    // The focus lies 2*length from the origin, outside the ball of stars of radius length.
    xFocus = 2*length*Math.cos(alt)*Math.cos(az);
    yFocus = 2*length*Math.cos(alt)*Math.sin(az);
    zFocus = 2*length*Math.sin(alt);
    for(int i=0;i<nst;i++){
      // A star is visible only when its distance is strictly less than age. With age=150 of 300,
      // about (1/2)^3, roughly 625 of 5000 stars, show.
      if(dstar[i]<age)
        seestar[i] = true;
      else
        seestar[i] = false;
    }

  } //end method

  /**
   * _method_for_galaxyDrawingPanel3D_minimumX
   * @return double
   */
  public double _method_for_galaxyDrawingPanel3D_minimumX(){
      // The 3D panel is a cube from -length to +length on each axis, which just holds the star
      // ball.
      return -length;
  } //end method

  /**
   * _method_for_galaxyDrawingPanel3D_minimumY
   * @return double
   */
  public double _method_for_galaxyDrawingPanel3D_minimumY(){
      return -length;
  } //end method

  /**
   * _method_for_galaxyDrawingPanel3D_minimumZ
   * @return double
   */
  public double _method_for_galaxyDrawingPanel3D_minimumZ(){
      return -length;
  } //end method

  /**
   * _method_for_lineOfSight_sizeX
   * @return double
   */
  public double _method_for_lineOfSight_sizeX(){
      // Half the focus vector, so the arrow is exactly length long and ends on the star ball's
      // surface.
      return xFocus/2;
  } //end method

  /**
   * _method_for_lineOfSight_sizeY
   * @return double
   */
  public double _method_for_lineOfSight_sizeY(){
      return yFocus/2;
  } //end method

  /**
   * _method_for_lineOfSight_sizeZ
   * @return double
   */
  public double _method_for_lineOfSight_sizeZ(){
      return zFocus/2;
  } //end method

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull()); // uses the full tool
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.DarkSkyFiniteAge_pkg.DarkSkyFiniteAge");
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  } //end static

}
