package users.berry.timberlake.astronomy.StellarAberration3D_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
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
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of stellar aberration on the celestial sphere: the Earth's yearly motion shifts a star's
 * apparent RA and Dec.
 */
public class StellarAberration3D extends Model {

  public StellarAberration3DSimulation _simulation=null;
  public StellarAberration3DView _view=null;
  public StellarAberration3D _model=this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  /**
   * Pages are grouped per model name; a locale the library cannot resolve is dropped without
   * error.
   */
  public static void _addHtmlPageInfo(String _modelname,String _locale,String _title,String _htmlFileName) {
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_modelname);
    if(_pages==null) {
      _pages=new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_modelname,_pages);
    }
    LocaleItem _item = LocaleItem.getLocaleItem(_locale);
    if(_item!=null) _pages.add(new HtmlPageInfo(_item,_title,_htmlFileName));
  }

  /**
   * Returns the page for the exact locale if present, else the one marked default, else null; an
   * unknown model gives null.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _modelname,LocaleItem _locale) {
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_modelname);
    if(_pages==null) return null;
    HtmlPageInfo _defaultPage=null;
    for(HtmlPageInfo _page: _pages) {
      if(_page.getLocaleItem().isDefaultItem()) _defaultPage=_page;
      if(_page.getLocaleItem().equals(_locale)) return _page;
    }
    return _defaultPage;
  }

  public HtmlPageInfo _getHtmlPageInfo(String _modelname,LocaleItem _locale) { return StellarAberration3D._getHtmlPageClassInfo(_modelname,_locale); }

  public static String _getEjsModel(){ return "/users/berry/timberlake/astronomy/StellarAberration3D.ejs"; }
  public static String _getModelDirectory(){ return "users/berry/timberlake/astronomy/"; }
  public static Dimension _getEjsAppletDimension(){ return new Dimension(595,553); }
  public static Set<String> _getEjsResources() {
    Set<String> _ejsResourcesSet = new HashSet<String>();
    _ejsResourcesSet.add("/users/berry/timberlake/astronomy/StellarAberration3D/StellarAberration3D.html");
    _ejsResourcesSet.add("/users/berry/timberlake/astronomy/StellarAberration3D/StellarAberration3Dsky.jpg");
    _ejsResourcesSet.add("/users/berry/timberlake/astronomy/StellarAberration3D/StellarAberration3Dspace.jpg");
    return _ejsResourcesSet;
  }

  public static boolean _common_initialization(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorate = true;
    if(_args!=null) for(int _i=0;_i<_args.length;_i++) {
      // The look-and-feel flag consumes the next argument; if it is the last argument, this throws
      // ArrayIndexOutOfBoundsException.
      if(_args[_i].equals("-_lookAndFeel")) _lookAndFeel=_args[++_i];
      else if(_args[_i].equals("-_decorateWindows")) _decorate=true;
      else if(_args[_i].equals("-_doNotDecorateWindows")) _decorate=false;
    }
    if(_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate,_lookAndFeel);
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean _ejsEnabled=false;
    // Property reads may throw in sandboxed runs, so each is wrapped and failures are ignored.
    try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); }
    catch(Exception exc) {}
    try {
      if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); _ejsEnabled = true; }
    }
    catch(Exception exc) { _ejsEnabled = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, leaving the default screen
    // unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
    if(!_ejsEnabled) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
    _addHtmlPageInfo("StellarAberration3D","_default_","StellarAberration3D","/users/berry/timberlake/astronomy/StellarAberration3D/StellarAberration3D.html");
    return true;
  }

  public static void main(String[] _args) { // Stand_alone execution
    if(!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    }
    new StellarAberration3D(_args);
  }

  public static javax.swing.JComponent getModelPane(String[] _args,javax.swing.JFrame _frame) { // Execution to get the view only
    if(!_common_initialization(_args)) return null;
    StellarAberration3D _model = new StellarAberration3D("threeDframe",_frame,(URL) null,(LauncherApplet) null,_args,true);
    return (javax.swing.JComponent) _model._getView().getComponent("threeDframe");
  }

  public StellarAberration3D() { this(null,null,(URL) null,(LauncherApplet) null,null,false); }

  public StellarAberration3D(String[] _args) { this(null,null,(URL) null,(LauncherApplet) null,_args,true); }

  public StellarAberration3D(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
    // Windows stay hidden while the view is built so they do not flash up half configured.
    ControlWindow.setKeepHidden(true);
    super.__theArguments = _args;
    super.__theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if(_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _decimalFormatSymbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
      // The symbols object is a copy from getDecimalFormatSymbols, and it is never set back on the
      // format, so this line does not change number formatting.
      _decimalFormatSymbols.setDecimalSeparator('.');
    }
    _simulation=new StellarAberration3DSimulation(this,_name,_frame,_codebase,_autoplayFirst);
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

// ---------------------------------------
// Model memory
// ---------------------------------------

  public double
    t = 0,
    dt = 0.01,
    RA = 7.5,
    Dec = 63,
    Phi,
    Theta,
    appPhi,
    appTheta,
    x,
    y,
    z,
    xE,
    yE,
    zE,
    appX,
    appY,
    appZ,
    size = 0.03,
    svx,
    svy,
    vX,
    vY,
    vZ,
    v = 0.1,
    appRA,
    appDec,
    rand;

  public int
    red,
    green,
    blue;

  public boolean
    showEquator = false,
    showEcliptic = false,
    showCelAxis = false,
    showEclAxis = false,
    showDirections = false,
    showEarthVelocity = false,
    showVectors = false,
    showSphere = true,
    showTrace = false,
    showEarthOrbit = false,
    showRA = false,
    showDec = false;

  public Color
    traceColor;

// ---------------------------------------
// Model methods
// ---------------------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * Gets the preferred steps per display
   * @return 1
   */
  public int _getPreferredStepsPerDisplay() {
  return 1;
  }


  /**
   * Restores the declared starting values; the derived positions are rebuilt later by
   * _constraints1, not here.
   */
  public void _resetModel() {

  // Resets the private memory variables of the model
 	_isEnabled_initialization1 = true;
 	_isEnabled_evolution1 = true;
 	_isEnabled_constraints1 = true;

	// Resets all the public variables
    t = 0;
    dt = 0.01;
    RA = 7.5;
    Dec = 63;
    size = 0.03;
    v = 0.1;
    showEquator = false;
    showEcliptic = false;
    showCelAxis = false;
    showEclAxis = false;
    showDirections = false;
    showEarthVelocity = false;
    showVectors = false;
    showSphere = true;
    showTrace = false;
    showEarthOrbit = false;
    showRA = false;
    showDec = false;
  }

  public void _initializeSolvers() { // initialization code of the solvers

}
  /**
   * Runs the initialization page unless disabled; the page may set __shouldBreak to stop before
   * the solvers are initialized.
   */
  public void _initializeModel() { // initialization model code
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
 if(__shouldBreak) return;
    _initializeSolvers();
}

  public void _automaticResetSolvers() { // declaration and initialization of the solver variables that are 
                           // not automatically updated

}
  public void _resetSolvers() { // code to reset the solvers after setting the initial conditions
}
  public void _stepModel() { // main step code of the model
    __shouldBreak = false;
    if(_isEnabled_evolution1) _evolution1();
 if(__shouldBreak) return;
  }

  public void _updateModel() { // update the "read-only" variables
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
 if(__shouldBreak) return;
}

  public void _freeMemory() { // free memory and resources used by this simulation
    getSimulation().setEnded();
        System.gc();
}

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    // The inherited helper for translating the texts
    __translatorUtil = new TranslatorUtil();
  }

// ---------------------------------------
// Auxiliary methods for internal use
// ---------------------------------------

  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;

  /**
   * Sets the enabled status of different model pages.
   * Used for selecting the code fragments to execute
   * @param _pageName String
   * @param _enabled boolean
   */
  public void _setPageEnabled(String _pageName,boolean _enabled) {
     boolean _found = false;
     // Page names must match those in the model; unmatched names only print a warning and change
     // nothing.
     if("aberrationInit".equals(_pageName)) { _isEnabled_initialization1 = _enabled; _found = true; }
     if("Parallax3DEvolution".equals(_pageName)) { _isEnabled_evolution1 = _enabled; _found = true; }
     if("Parallax3DRelations".equals(_pageName)) { _isEnabled_constraints1 = _enabled; _found = true; }
     if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); //$NON-NLS-1$ //$NON-NLS-2$
 }

  /**
   * The top-level initialization function, index = 1
   */
  public void _initialization1() { // Initialization page
    {

      // Code from page Initialization
    
        
    deactivate();
    traceColor=new Color (255, 0, 255, 255);

    }
  }

  /**
   * The top-level evolution function, index = 1
   */
  public void _evolution1() { // Evolution page
    {

      // Code from page Evolution
    
        
        t=t+dt; 
    // Wrapping t back by one keeps it in [0,1]; new trail segments stop a line being drawn from
    // the year's end back to its start.
    if (t>1) {
    _view.RAtrail.newSegment(); 
    _view.decTrail.newSegment();
      t=t-1;
    }

    }
  }

  /**
   * The top-level constraints function, index = 1
   */
  public void _constraints1() { // Constraints page
    {

      // Code from page Constraints
    
        
        xE=-0.1*java.lang.Math.cos(2*java.lang.Math.PI*t);
    yE=-0.1*java.lang.Math.cos(23.5*java.lang.Math.PI/180)*java.lang.Math.sin(2*java.lang.Math.PI*t); 
    zE=-0.1*java.lang.Math.sin(23.5*java.lang.Math.PI/180)*java.lang.Math.sin(2*java.lang.Math.PI*t);

        // RA is in hours, so 15 degrees per hour: RA 7.5 gives Phi = pi*7.5/12 = 1.963 rad (112.5
        // degrees).
        Phi=java.lang.Math.PI*RA/12;
    Theta=java.lang.Math.PI*Dec/180;
    // Unit vector from Earth toward the star in equatorial coordinates.
    x=java.lang.Math.cos(Phi)*java.lang.Math.cos(Theta);
    y=java.lang.Math.sin(Phi)*java.lang.Math.cos(Theta);
    z=java.lang.Math.sin(Theta);
    
        // Earth velocity, scaled to v as a fraction of light speed, is the time derivative of the
        // orbit above and is tilted the same way.
        vX=v*java.lang.Math.sin(2*java.lang.Math.PI*t);
    vY=-v*java.lang.Math.cos(23.5*java.lang.Math.PI/180)*java.lang.Math.cos(2*java.lang.Math.PI*t);
    vZ=-v*java.lang.Math.sin(23.5*java.lang.Math.PI/180)*java.lang.Math.cos(2*java.lang.Math.PI*t);

        // Apparent direction is the star direction plus the observer velocity, a first-order
        // aberration; the vector is not renormalized.
        appX=x+vX;
    appY=y+vY;
    appZ=z+vZ;
    // atan of z over the horizontal length gives a latitude in (-pi/2, pi/2); if appX and appY are
    // both 0, the latitude is computed as plus or minus pi/2 when appZ is nonzero.
    appTheta=java.lang.Math.atan(appZ/java.lang.Math.sqrt(appX*appX+appY*appY));
    // When appY is 0 or negative, 2*pi is added, so with appY below zero appPhi lies in (pi, 2*pi)
    // and matches Phi, which also runs 0 to 2*pi for RA 0 to 24.
    if (appY>0) {
      appPhi=java.lang.Math.atan2(appY, appX);
    }
    else {
      appPhi=java.lang.Math.atan2(appY, appX)+2*java.lang.Math.PI;
    }

        // Wraps the RA difference into [-pi, pi] so a star near RA 0h does not jump a full turn;
        // e.g. appPhi 6.2, Phi 0.1 gives -0.18 rad.
        if ((appPhi-Phi)>java.lang.Math.PI) {
        // Scaling by cos(appTheta) turns the RA offset into an arc on the sky, so shifts near the
        // pole stay small.
        svx=-(appPhi-Phi-2*java.lang.Math.PI)*java.lang.Math.cos(appTheta);
    }
    else if ((appPhi-Phi)<-java.lang.Math.PI) {
        svx=-(appPhi-Phi+2*java.lang.Math.PI)*java.lang.Math.cos(appTheta);
    }
    else {
        svx=-(appPhi-Phi)*java.lang.Math.cos(appTheta);
      }
    svy=appTheta-Theta;

        // Converts back to hours and degrees for display; appRA runs from 0 up to 24.
        appRA=12*appPhi/java.lang.Math.PI;
    appDec=180*appTheta/java.lang.Math.PI;
    
    

    }
  }

  /**
   * The method to start a new trace segment
   */
  public void newSegs() { // Method
    // Code from method newSegs
    {
      _view.RAtrail.newSegment();
      _view.decTrail.newSegment();
      _view.appStarTrace.newSegment(); 
      _view.appStarTrail.newSegment();
      _view.earthOrbitTrail.newSegment();                          
    }
  }

  /**
   * Sets time to "Vernal Equinox"
   */
  public void selectVE() { // Method
    // Code from method selectVE
    {
      newSegs();
      t=0;
    }
  }

  /**
   * Sets time to "Summer Solstice"
   */
  public void selectSS() { // Method
    // Code from method selectSS
    {
      newSegs();
      t=0.25;
    }
  }

  /**
   * Sets time to "Autumnal Equinox"
   */
  public void selectAE() { // Method
    // Code from method selectAE
    {
      newSegs();
      t=0.5;
    }
  }

  /**
   * Sets time to "Winter Solstice"
   */
  public void selectWS() { // Method
    // Code from method selectWS
    {
      newSegs();
      t=0.75;
    }
  }

  /**
   * Deactivates the drawing of traces
   */
  public void deactivate() { // Method
    // Code from method deactivate
    {
      _view.RAtrail.setActive(false);
      _view.decTrail.setActive(false);
      _view.appStarTrace.setActive(false);
      _view.appStarTrail.setActive(false);
    }
  }

  /**
   * Reactivates the drawing of traces
   */
  public void reactivate() { // Method
    // Code from method reactivate
    {
      _view.RAtrail.setActive(true);
      _view.decTrail.setActive(true);
      _view.appStarTrace.setActive(true);
      _view.appStarTrail.setActive(true);          
    }
  }

  /**
   * Method to change the trace color to a random color
   */
  public void changeColor() { // Method
    // Code from method changeColor
    {
      // Each channel is in 0..254, since Math.random() is below 1 and the cast truncates.
      rand=255*java.lang.Math.random(); red=(int)rand;
      rand=255*java.lang.Math.random(); green=(int)rand;
      rand=255*java.lang.Math.random(); blue=(int)rand;
      // A new segment is started before the color changes so existing trail points keep their old
      // color.
      newSegs();
      traceColor = new Color (red, green, blue, 255);          
    }
  }

  /**
   *  Enabled status of the element "dayMenu"
   *	Return true (enabled) only while the simulation is paused
   *  @return boolean
   */
  public boolean _method_for_dayMenu_enabled() { // Method
    // Code from method dayMenu_enabled
    {
      return _isPaused(); 
    }
  }

  /**
   *  Enabled status of the element "selectVE"
   *	Return true (enabled) only while the simulation is paused
   *  @return boolean
   */
  public boolean _method_for_selectVE_enabled() { // Method
    // Code from method selectVE_enabled
    {
      return _isPaused(); 
    }
  }

  /**
   *  Method to respond to: _view.selectVE.action
   */
  public void _method_for_selectVE_action() { // Method
    selectVE();
  }

  /**
   *  Enabled status of the element "selectSS"
   *	Return true (enabled) only while the simulation is paused
   *  @return boolean
   */
  public boolean _method_for_selectSS_enabled() { // Method
    // Code from method selectSS_enabled
    {
      return _isPaused(); 
    }
  }

  /**
   *  Method to respond to: _view.selectSS.action
   */
  public void _method_for_selectSS_action() { // Method
    selectSS();
  }

  /**
   *  Enabled status of the element "selectAE"
   *	Return true (enabled) only while the simulation is paused
   *  @return boolean
   */
  public boolean _method_for_selectAE_enabled() { // Method
    // Code from method selectAE_enabled
    {
      return _isPaused(); 
    }
  }

  /**
   *  Method to respond to: _view.selectAE.action
   */
  public void _method_for_selectAE_action() { // Method
    selectAE();
  }

  /**
   *  Enabled status of the element "selectWS"
   *	Return true (enabled) only while the simulation is paused
   *  @return boolean
   */
  public boolean _method_for_selectWS_enabled() { // Method
    // Code from method selectWS_enabled
    {
      return _isPaused(); 
    }
  }

  /**
   *  Method to respond to: _view.selectWS.action
   */
  public void _method_for_selectWS_action() { // Method
    selectWS();
  }

  /**
   *  Method that defines the transformation of the visual element with name "tiltGroup"
   *  @return the transformation
   */
  public String _method_for_tiltGroup_transformation() { // Method
    // Code from method tiltGroup_transformation
    {
      // Tilts the group about x by the 23.5 degree obliquity, given in radians.
      return "x:"+23.5*java.lang.Math.PI/180; 
    }
  }

  /**
   *  Method that defines the transformation of the visual element with name "arrowGroup"
   *  @return the transformation
   */
  public String _method_for_arrowGroup_transformation() { // Method
    // Code from method arrowGroup_transformation
    {
      return "z:"+(Phi);
    }
  }

  /**
   *  Method that defines the transformation of the visual element with name "tiltArrowGroup"
   *  @return the transformation
   */
  public String _method_for_tiltArrowGroup_transformation() { // Method
    // Code from method tiltArrowGroup_transformation
    {
      return "y:"+(0-Theta);
    }
  }

  /**
   *  Method that defines the size of the visual element with name "lightArrow"
   *  @return double : the X size
   */
  public double _method_for_lightArrow_sizeX() { // Method
    // Code from method lightArrow_sizeX
    {
      return -x; 
    }
  }

  /**
   *  Method that defines the size of the visual element with name "lightArrow"
   *  @return double : the Y size
   */
  public double _method_for_lightArrow_sizeY() { // Method
    // Code from method lightArrow_sizeY
    {
      return -y; 
    }
  }

  /**
   *  Method that defines the size of the visual element with name "lightArrow"
   *  @return double : the Z size
   */
  public double _method_for_lightArrow_sizeZ() { // Method
    // Code from method lightArrow_sizeZ
    {
      return -z; 
    }
  }

  /**
   *  Method that defines the size of the visual element with name "appArrow"
   *  @return double : the X size
   */
  public double _method_for_appArrow_sizeX() { // Method
    // Code from method appArrow_sizeX
    {
      return -appX; 
    }
  }

  /**
   *  Method that defines the size of the visual element with name "appArrow"
   *  @return double : the Y size
   */
  public double _method_for_appArrow_sizeY() { // Method
    // Code from method appArrow_sizeY
    {
      return -appY; 
    }
  }

  /**
   *  Method that defines the size of the visual element with name "appArrow"
   *  @return double : the Z size
   */
  public double _method_for_appArrow_sizeZ() { // Method
    // Code from method appArrow_sizeZ
    {
      return -appZ; 
    }
  }

  /**
   *  Method to respond to: _view.playPauseButton.actionOn
   */
  public void _method_for_playPauseButton_actionOn() { // Method
    // Traces are switched on before play and off before pause so trails only record a running
    // simulation.
    reactivate(); _play();
  }

  /**
   *  Method to respond to: _view.playPauseButton.actionOff
   */
  public void _method_for_playPauseButton_actionOff() { // Method
    deactivate(); _pause();
  }

  /**
   *  Method to respond to: _view.resetButton.action
   */
  public void _method_for_resetButton_action() { // Method
    _reset();
  }

  /**
   *  Method to respond to: _view.clearTraceButton.action
   */
  public void _method_for_clearTraceButton_action() { // Method
    _view.resetTraces();
  }

  /**
   *  Method to respond to: _view.changeColorButton.action
   */
  public void _method_for_changeColorButton_action() { // Method
    changeColor();
  }

  /**
   *  Method to respond to: _view.timeSlider.pressaction
   */
  public void _method_for_timeSlider_pressaction() { // Method
    // Dragging or typing a parameter cuts the trails so the discontinuity is not drawn as a line.
    newSegs();
  }

  /**
   *  Method to respond to: _view.timeValue.action
   */
  public void _method_for_timeValue_action() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.speedSlider.pressaction
   */
  public void _method_for_speedSlider_pressaction() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.speedValue.action
   */
  public void _method_for_speedValue_action() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.raSlider.pressaction
   */
  public void _method_for_raSlider_pressaction() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.raValue.action
   */
  public void _method_for_raValue_action() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.decSlider.pressaction
   */
  public void _method_for_decSlider_pressaction() { // Method
    newSegs();
  }

  /**
   *  Method to respond to: _view.decValue.action
   */
  public void _method_for_decValue_action() { // Method
    newSegs();
  }
  
}
