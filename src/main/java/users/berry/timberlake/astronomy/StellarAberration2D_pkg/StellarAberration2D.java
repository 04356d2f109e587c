package users.berry.timberlake.astronomy.StellarAberration2D_pkg;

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
 * Model of stellar aberration with a telescope: light from a star straight overhead falls down
 * (at speed 1) a tube of length h that moves to the right at speed v and leans forward by theta.
 * The light reaches the bottom of the tube only when tan(theta) is close to v.
 */
public class StellarAberration2D extends Model {

  public StellarAberration2DSimulation _simulation=null;
  public StellarAberration2DView _view=null;
  public StellarAberration2D _model=this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String _modelname,String _locale,String _title,String _htmlFileName) {
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_modelname);
    if(_pages==null) {
      _pages=new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_modelname,_pages);
    }
    LocaleItem _item = LocaleItem.getLocaleItem(_locale);
    if(_item!=null) _pages.add(new HtmlPageInfo(_item,_title,_htmlFileName));
  }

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

  public HtmlPageInfo _getHtmlPageInfo(String _modelname,LocaleItem _locale) { return StellarAberration2D._getHtmlPageClassInfo(_modelname,_locale); }

  public static String _getEjsModel(){ return "/users/berry/timberlake/astronomy/StellarAberration2D.ejs"; }
  public static String _getModelDirectory(){ return "users/berry/timberlake/astronomy/"; }
  public static Dimension _getEjsAppletDimension(){ return new Dimension(813,360); }
  public static Set<String> _getEjsResources() {
    Set<String> _ejsResourcesSet = new HashSet<String>();
    _ejsResourcesSet.add("/users/berry/timberlake/astronomy/StellarAberration2D/StellarAberration2D.html");
    return _ejsResourcesSet;
  }

  public static boolean _common_initialization(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorate = true;
    if(_args!=null) for(int _i=0;_i<_args.length;_i++) {
      if(_args[_i].equals("-_lookAndFeel")) _lookAndFeel=_args[++_i];
      else if(_args[_i].equals("-_decorateWindows")) _decorate=true;
      else if(_args[_i].equals("-_doNotDecorateWindows")) _decorate=false;
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorate,_lookAndFeel);
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean _ejsEnabled=false;
    try { if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); }
    catch(Exception exc) {}
    try {
      if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); _ejsEnabled = true; }
    }
    catch(Exception exc) { _ejsEnabled = false; }
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
    if(!_ejsEnabled) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
    // The page name and file match the description page listed in _getEjsResources.
    _addHtmlPageInfo("StellarAberration2D","_default_","StellarAberration2D","/users/berry/timberlake/astronomy/StellarAberration2D/StellarAberration2D.html");
    return true;
  }

  public static void main(String[] _args) { // Stand_alone execution
    if(!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    }
    new StellarAberration2D(_args);
  }

  public static javax.swing.JComponent getModelPane(String[] _args,javax.swing.JFrame _frame) { // Execution to get the view only
    if(!_common_initialization(_args)) return null;
    StellarAberration2D _model = new StellarAberration2D("aberration2Dframe",_frame,(URL) null,(LauncherApplet) null,_args,true);
    return (javax.swing.JComponent) _model._getView().getComponent("aberration2Dframe");
  }

  public StellarAberration2D() { this(null,null,(URL) null,(LauncherApplet) null,null,false); }

  public StellarAberration2D(String[] _args) { this(null,null,(URL) null,(LauncherApplet) null,_args,true); }

  public StellarAberration2D(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
    // Keep-hidden is on for the whole construction and turned off only after the arguments are
    // processed.
    ControlWindow.setKeepHidden(true);
    super.__theArguments = _args;
    super.__theApplet = _applet;
    _simulation=new StellarAberration2DSimulation(this,_name,_frame,_codebase,_autoplayFirst);
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

// ---------------------------------------
// Model memory
// ---------------------------------------

  public double
    y,
    x,
    theta = 0,
    v = 0.5,
    h = 1,
    vmax = 1,
    ang = 0,
    t = 0;

  /**
   * end is set when the light reaches the bottom or a wall; setTilt makes restart pick the tilt
   * from v.
   */
  public boolean
    end = false,
    setTilt = false;

// ---------------------------------------
// Model methods
// ---------------------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * t = 0 and end = false put the light back at the top of the tube.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    theta = 0;
    v = 0.5;
    h = 1;
    vmax = 1;
    end = false;
    ang = 0;
    t = 0;
    setTilt = false;
  }

  public void _initializeSolvers() { }

  public void _initializeModel() {
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() { }

  public void _resetSolvers() { }

  /**
   * Only t advances here; _constraints1 computes x and y from it.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if(_isEnabled_evolution1) _evolution1();
    if(__shouldBreak) return;
  }

  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
  }

  public void _freeMemory() {
    getSimulation().setEnded();
    System.gc();
  }

  static {
    // Installs the full data tool once, when the class is loaded.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new TranslatorUtil();
  }

  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;

  /**
   * Page names are aberrationInit, aberrationEvolution and aberrationRelations; an unknown name
   * only prints a warning.
   */
  public void _setPageEnabled(String _pageName,boolean _enabled) {
     boolean _found = false;
     if("aberrationInit".equals(_pageName)) { _isEnabled_initialization1 = _enabled; _found = true; }
     if("aberrationEvolution".equals(_pageName)) { _isEnabled_evolution1 = _enabled; _found = true; }
     if("aberrationRelations".equals(_pageName)) { _isEnabled_constraints1 = _enabled; _found = true; }
     if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /**
   * The top-level initialization function, index = 1
   */
  public void _initialization1() {
    restart();
  }

  /**
   * The top-level evolution function, index = 1
   */
  public void _evolution1() {
    // Steps of 0.01*h, so the light falls the tube length in about 100 steps whatever h is.
    t=t+0.01*h;
    // The light drifts off the tube's axis by t*|v*cos(theta)-sin(theta)| and meets the wall when
    // that reaches half the tube width; otherwise it reaches the bottom at t=h*cos(theta).
    double tWall = 0.5*_method_for_telescope_sizeX()/Math.abs(v*Math.cos(theta)-Math.sin(theta));
    double tEnd = Math.min(h*Math.cos(theta),tWall);
    if (t>=tEnd) {
      // t is clamped so the last frame shows the light exactly where it stopped; end and the pause
      // hold it there until restart clears end.
      t=tEnd;
      end=true;
      _pause();
    }
  }

  /**
   * The top-level constraints function, index = 1
   */
  public void _constraints1() {
    // ang is the slider angle in degrees; theta, in radians, drives every position and size.
    theta=ang*Math.PI/180;
    // The light entered the top of the tube, over x=0, at t=0; the tube's base then was at
    // -h*sin(theta).
    y=h*Math.cos(theta)-t;
    x=-h*Math.sin(theta)+v*t;
  }

  /**
   * Puts the light back at the top of the tube, first tilting the tube to the correct angle if
   * asked to.
   */
  public void restart() {
    // With setTilt the angle becomes atan(v) in degrees, e.g. v = 0.5 gives 26.57 degrees, which
    // is why the angle slider is locked while setTilt is on.
    if (setTilt) ang=Math.atan(v)*180/Math.PI;
    t=0;
    end=false;
  }

  public double _method_for_aberration2Dpanel_minimumX() {
    // vmax*h is the farthest the tube can move while the light falls its length.
    return -vmax*h;
  }

  public double _method_for_aberration2Dpanel_minimumY() { return -0.2*h; }

  public double _method_for_aberration2Dpanel_maximumY() { return 1.3*h; }

  public double _method_for_groundRectangle_sizeX() { return 10*h; }

  /**
   * The tube is 0.1*h wide; _evolution1 takes half of this as the distance to the wall.
   */
  public double _method_for_telescope_sizeX() { return 0.1*h; }

  /**
   * A rotation by -theta leans the top of the tube toward +x, the direction of motion.
   */
  public double _method_for_telescope_transformation() { return -theta; }

  public double _method_for_initialTelescope_x() { return -h*Math.sin(theta); }

  public double _method_for_initialTelescope_sizeX() { return _method_for_telescope_sizeX(); }

  public double _method_for_initialTelescope_transformation() { return -theta; }

  public double _method_for_lightParticle_sizeX() { return 0.03*h; }

  public double _method_for_lightParticle_sizeY() { return 0.03*h; }

  public double _method_for_star_y() { return 1.2*h; }

  public double _method_for_star_sizeX() { return 0.05*h; }

  public double _method_for_star_sizeY() { return 0.05*h; }

  public double _method_for_starLine_sizeY() { return _method_for_star_y(); }

  /**
   * The apparent star lies where the tube points, at the star's distance.
   */
  public double _method_for_appStar_x() { return _method_for_star_y()*Math.sin(theta); }

  public double _method_for_appStar_y() { return _method_for_star_y()*Math.cos(theta); }

  public double _method_for_appStar_sizeX() { return _method_for_star_sizeX(); }

  public double _method_for_appStar_sizeY() { return _method_for_star_sizeY(); }

  /**
   * Shown once the light has reached the bottom of the tube, i.e. the star was seen.
   */
  public boolean _method_for_appStar_visible() { return end && y<=0; }

  public double _method_for_appStarLine_sizeX() { return _method_for_appStar_x(); }

  public double _method_for_appStarLine_sizeY() { return _method_for_appStar_y(); }

  public boolean _method_for_appStarLine_visible() { return _method_for_appStar_visible(); }

  /**
   * The top arrow spans the lean of the starting tube, from its top back to above its base; the
   * bottom arrow spans the distance the base moved. They match for the correct tilt.
   */
  public double _method_for_distanceArrowTop_y() { return h*Math.cos(theta); }

  /**
   * A negative width makes the arrow run from the top back toward -x, across the lean.
   */
  public double _method_for_distanceArrowTop_sizeX() { return -h*Math.sin(theta); }

  public double _method_for_distanceArrowBottom_x() { return -h*Math.sin(theta); }

  /**
   * x + h*sin(theta) equals v*t, the distance the base has moved since the light entered.
   */
  public double _method_for_distanceArrowBottom_sizeX() { return x+h*Math.sin(theta); }

  /**
   * Speed and angle can change only while paused, so a run never sees them change partway.
   */
  public boolean _method_for_speedSlider_enabled() { return _isPaused(); }

  public boolean _method_for_angSlider_enabled() { return _isPaused() && !setTilt; }

  /**
   * Each change puts the light back at the top, so a run never mixes old and new settings.
   */
  public void _method_for_speedSlider_dragaction() { restart(); }

  public void _method_for_speedSlider_action() { restart(); }

  public void _method_for_angSlider_dragaction() { restart(); }

  public void _method_for_angSlider_action() { restart(); }

  public void _method_for_setTiltBox_action() { restart(); }

  public void _method_for_playPauseButton_actionOn() { _play(); }

  public void _method_for_playPauseButton_actionOff() { _pause(); }

  public void _method_for_stepButton_action() { _step(); }

  public void _method_for_resetButton_action() { _reset(); }

}
