/*
 * Holds the state and equations of a simulation of two observers on a sphere of radius R, and
 * wires them into the EJS runtime. The static helpers and main parse arguments and set resource
 * and library paths, then build the model. The model's constructor creates the simulation, which
 * in turn creates the view and sets the model's _simulation and _view links. _initializeModel,
 * _stepModel and _updateModel each run one code page guarded by an enable flag that
 * _setPageEnabled can clear. _resetModel restores the public variables to their starting values.
 */
package users.berry.timberlake.astronomy.LemaitreUniverse_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class LemaitreUniverse extends Model {
public LemaitreUniverseSimulation _simulation = null;
public LemaitreUniverseView _view = null;
public  LemaitreUniverse _model = this;
/**
 * Maps a page name to its per-locale entries registered by _addHtmlPageInfo; it is static, so all
 * model instances share it.
 */
private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

static public void _addHtmlPageInfo (String pageName,String localeName,String title,String link) {
 Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
 if (set==null) {
  set = new HashSet<HtmlPageInfo>();
  __htmlPagesMap.put(pageName,set);
 }
 // A locale name that LocaleItem cannot resolve adds no entry, although an empty set for the page
 // name has already been stored.
 LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
 if (localeItem!=null) set.add(new HtmlPageInfo(localeItem,title,link));
}
static public HtmlPageInfo _getHtmlPageClassInfo (String pageName,LocaleItem localeItem) {
 Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
 if (set==null) return null;
 HtmlPageInfo htmlPageInfo = null;
 // Go through all items and find one compatible 
 for (HtmlPageInfo item : set) {
  // An exact locale match returns at once; otherwise the last default-locale entry met in the
  // set's iteration order is returned, or null when there is none.
  if (item.getLocaleItem().isDefaultItem()) htmlPageInfo=item; // default
  if (item.getLocaleItem().equals(localeItem)) return item; // found it
 }
 return htmlPageInfo;
}
public HtmlPageInfo _getHtmlPageInfo (String pageName,LocaleItem localeItem) {
 return LemaitreUniverse._getHtmlPageClassInfo(pageName,localeItem);
}
static public String _getEjsModel () {return "/users/berry/timberlake/astronomy/LemaitreUniverse.ejs";}
static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}
static public Dimension _getEjsAppletDimension() {return new Dimension(571,554);}
static public Set<String> _getEjsResources() {Set<String> set = new HashSet<String>(); return set;}
static {
 __translatorUtil = new TranslatorUtil();
}
/**
 * Parses launcher flags and prepares the runtime before any model is built, then returns true.
 */
static public boolean _common_initialization(String[] _args) {
 // Look and feel
 boolean decorated = true;
 String look = null; 
 if (_args != null) {
   for (int it=0; it<_args.length; it++) {
    // The value after -_lookAndFeel is consumed by advancing the index, so it is never tested as a
    // flag; the decoration flags take effect only when a look and feel is also given.
    if (_args[it].equals("-_lookAndFeel")) look = _args[++it];
    else
    if (_args[it].equals("-_decorateWindows")) decorated = true;
    else
    if (_args[it].equals("-_doNotDecorateWindows")) decorated = false;
   }
 }
 if (look != null) OSPRuntime.setLookAndFeel(decorated,look);
 ResourceLoader.addSearchPath(LemaitreUniverse._getModelDirectory()); // Add preferred search path
 boolean _libraryFound = false;
 try {
  // Exceptions from reading system properties are swallowed, so a restricted environment still
  // starts.
  if ("true".equals(System.getProperty("org.osp.launcher"))) {
   OSPRuntime.setLauncherMode(true);
  }
 } catch (Exception _exc) { } 
 try { // Running under EJS
  if (System.getProperty("osp_ejs")!=null) {
   Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
   _libraryFound = true;
  }
 } catch (Exception _exc) { _libraryFound = false; }
 try { // Screen label
   String screen = System.getProperty("screen");
   // A missing or non-numeric screen property makes parseInt throw; that is ignored and the
   // default screen is kept.
   EjsControl.setDefaultScreen(Integer.parseInt(screen));
 } catch (Exception _exc) { }
 if (!_libraryFound) {
   Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
 }
 return true;
}
static public void main(String[] _args) {
 if (!LemaitreUniverse._common_initialization(_args)) {
   if (OSPRuntime.isLauncherMode()) return; // Quit (only when launched from the Launcher)
   System.exit(-1);
 }
 new LemaitreUniverse(_args); // Launch
}
/**
 * Builds the model inside a caller-supplied frame and returns the main window's component; the
 * caller must size and show the holder, e.g. 571 by 554 to match the applet dimension.
 */
static public JComponent getModelPane(String[] _args,JFrame _holder) {
 if (!LemaitreUniverse._common_initialization(_args)) return null;
 LemaitreUniverse model = new LemaitreUniverse("spacetimeFrame",_holder,null,(LauncherApplet)null,_args,true); // Launch
 return (JComponent) model._getView().getComponent("spacetimeFrame"); // User must set something like: _holder.setSize(571,554); _holder.setVisible(true); 
}
public LemaitreUniverse () {this(null,null,(URL)null,(LauncherApplet)null,(String[])null,false);}
public LemaitreUniverse (String[] _args) {this(null,null,(URL)null,(LauncherApplet)null,_args,true);}
public LemaitreUniverse (String _windowName,Frame _parent,URL _codeBase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) { // Standard constructor
 // Control windows stay hidden while the simulation and view are built, and are released only
 // after the arguments have been processed.
 ControlWindow.setKeepHidden (true);
 this.__theArguments = _args;
 super.__theApplet = _applet;
 NumberFormat _nformat = NumberFormat.getInstance(); // Locale dependent
 if (_nformat instanceof DecimalFormat) {
   DecimalFormatSymbols _dfs = ((DecimalFormat)_nformat).getDecimalFormatSymbols();
   _dfs.setDecimalSeparator('.');
 }
 // The simulation constructor sets _simulation and _view on this model, so both are usable once it
 // returns.
 _simulation = new LemaitreUniverseSimulation(this,_windowName,_parent,_codeBase,_autoplayFirst);
 _simulation.processArguments(_args);
 ControlWindow.setKeepHidden (false);
}
public String _getClassEjsModel() {return LemaitreUniverse._getEjsModel();}
public Set<String> _getClassEjsResources() {return LemaitreUniverse._getEjsResources();}
public String _getClassModelDirectory() {return LemaitreUniverse._getModelDirectory();}
public View _getView() {return _view;}
public Simulation _getSimulation () {return _simulation;} 
public int _getPreferredStepsPerDisplay () {return 1;}
/**
 * Derived values such as positions, separation and elapsed times are not reset here; the
 * initialization and constraint pages recompute them.
 */
public void _resetModel() {
 _isEnabled_initialization1 = true;
 _isEnabled_evolution1 = true;
 _isEnabled_constraints1 = true;
 dt = 0.01;
 rA = 0.0;
 rB = 1.0;
 R = 5.0;
 t0 = 0.5;
 showGrid = true;
 showTrace = true;
 showData = false;
}
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;
/**
 * Each known page name toggles one flag read by _initializeModel, _stepModel or _updateModel; an
 * unknown name only prints a warning.
 */
public void _setPageEnabled (String pageName,boolean _enabled) {
 boolean found = false;
 if ("EinsteinUniverseInit".equals(pageName)) {found = true; _isEnabled_initialization1=_enabled;  }
 if ("EinsteinUniverseEvol".equals(pageName)) {found = true; _isEnabled_evolution1=_enabled;  }
 if ("EinsteinUniverseRels".equals(pageName)) {found = true; _isEnabled_constraints1=_enabled;  }
 if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
public void _initializeSolvers () {
}
public void _initializeModel () {
 // Cleared before the page runs so that the page can stop the rest of this call by setting it;
 // _stepModel and _updateModel repeat the pattern.
 __shouldBreak = false;
 if (_isEnabled_initialization1) _initialization1();
 if( __shouldBreak ) return;
 _initializeSolvers (); // Solvers may have changed in initialization
}
public void _automaticResetSolvers () {
}
public void _resetSolvers () {
}
public void _stepModel () {
 __shouldBreak = false;
 if (_isEnabled_evolution1) _evolution1();
 if( __shouldBreak ) return;
}
public void _updateModel () {
 __shouldBreak = false;
  if (_isEnabled_constraints1) _constraints1();
 if( __shouldBreak ) return;
}
public void _freeMemory() {
 // Marks the simulation ended before asking the garbage collector to run.
 getSimulation().setEnded();
 System.gc();
}
public double dt = 0.01;
public double rA = 0.0;
public double rB = 1.0;
/**
 * Cartesian positions of A and B, recomputed from t, R, rA and rB in _constraints1.
 */
public double xA;
public double yA;
public double xB;
public double yB;
public double R = 5.0;
public double zA;
public double zB;
public double sep;
public double ptimeA;
public double ptimeB;
/**
 * Starting time coordinate; _initialization1 copies it into t, and elapsed times are measured from
 * it.
 */
public double t0 = 0.5;
public double t;
public boolean showGrid = true;
public boolean showTrace = true;
public boolean showData = false;
public void _initialization1 () {
{ /* Code submitted by user */
 t = t0;
}
}
public void _evolution1 () {
{ /* Code submitted by user */
 // Advances the time coordinate by dt each step and pauses once it passes 1.5; from t0 = 0.5 with
 // dt = 0.01 that takes about 100 steps.
 t +=  dt;
 if(t>1.5){ _pause(); }
}
}
public void _constraints1 () {
{ /* Code submitted by user */
 // x=R*sin(t)*cos(rA), y=R*sin(t)*sin(rA), z=R*cos(t)
 xA = R*Math.sin(t)*Math.cos(rA);
 yA = R*Math.sin(t)*Math.sin(rA);
 // Both observers share the same z, since z depends only on t; their positions differ only in the
 // azimuth angle.
 zA = R*Math.cos(t);
 xB = R*Math.sin(t)*Math.cos(rB);
 yB = R*Math.sin(t)*Math.sin(rB);
 zB = R*Math.cos(t);
 // With rA = 0, rB = 1 and t = 0.5, sep = 1 × |sin 0.5| ≈ 0.479, while xA = 5 × 0.479 ≈ 2.40, yA =
 // 0 and zA = 5 × cos 0.5 ≈ 4.39.
 sep = Math.abs(rA-rB)*Math.abs(Math.sin(t)); // spatial separation at time t
 // Both elapsed times equal t - t0 whatever the positions, e.g. 0 right after initialization.
 ptimeA = t-t0;  // proper time elapsed since t0
 ptimeB = t-t0;  // proper time elapsed since t0
}
}
// -------------------------
// Methods for view elements
// -------------------------
public void _method_for_playPauseButton_actionOn () {
 _play();
} 
public void _method_for_playPauseButton_actionOff () {
 _pause();
} 
public void _method_for_resetButton_action () {
 _initialize();
} 
public double _method_for_aSlider_minimum () {
 // The slider range is -π/2 to π/2 radians, and the b slider uses the same range.
 return -1.5707963267948966;
} 
public double _method_for_aSlider_maximum () {
 return 1.5707963267948966;
} 
public double _method_for_bSlider_minimum () {
 return -1.5707963267948966;
} 
public double _method_for_bSlider_maximum () {
 return 1.5707963267948966;
} 
}
