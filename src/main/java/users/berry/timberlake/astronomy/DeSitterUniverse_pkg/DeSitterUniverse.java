package users.berry.timberlake.astronomy.DeSitterUniverse_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for two observers in a static spherical spacetime. t is the shared time coordinate. rA and
 * rB are the observers' angles from the equator. All derived values are recomputed in
 * _constraints1.
 */
public class DeSitterUniverse extends Model {
public DeSitterUniverseSimulation _simulation = null;
public DeSitterUniverseView _view = null;
/**
 * The same directory is added as a resource search path in _common_initialization.
 */
static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}
static {
 __translatorUtil = new TranslatorUtil();
}
/**
 * Reads the look-and-feel options; "-_lookAndFeel" takes the following argument as its value.
 */
static public boolean _common_initialization(String[] _args) {
 boolean decorated = true;
 String look = null;
 if (_args != null) {
   for (int it=0; it<_args.length; it++) {
    // The flag must be followed by a value. ++it consumes that value so the loop does not read it
    // as a flag.
    if (_args[it].equals("-_lookAndFeel")) look = _args[++it];
    else
    if (_args[it].equals("-_decorateWindows")) decorated = true;
    else
    if (_args[it].equals("-_doNotDecorateWindows")) decorated = false;
   }
 }
 // Window decoration only takes effect together with a look and feel. The last decoration flag
 // given wins.
 if (look != null) OSPRuntime.setLookAndFeel(decorated,look);
 ResourceLoader.addSearchPath(DeSitterUniverse._getModelDirectory()); // Add preferred search path
 try {
  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
 } catch (Exception _exc) { }
 try { // Screen label
   // If "screen" is unset, parseInt(null) throws NumberFormatException, which is caught, so the
   // default screen is kept.
   EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
 } catch (Exception _exc) { }
 return true;
}
static public void main(String[] _args) {
 if (!DeSitterUniverse._common_initialization(_args)) {
   // Under the Launcher the method returns, so the launcher's JVM is not shut down.
   if (OSPRuntime.isLauncherMode()) return; // Quit (only when launched from the Launcher)
   System.exit(-1);
 }
 new DeSitterUniverse(_args); // Launch
}
/**
 * Runs standalone with no window name, parent, codebase or applet, and with autoplayFirst true.
 */
public DeSitterUniverse (String[] _args) {this(null,null,(URL)null,(LauncherApplet)null,_args,true);}
public DeSitterUniverse (String _windowName,Frame _parent,URL _codeBase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) { // Standard constructor
 // Windows stay hidden until the simulation is built and the arguments processed.
 ControlWindow.setKeepHidden (true);
 this.__theArguments = _args;
 super.__theApplet = _applet;
 NumberFormat _nformat = NumberFormat.getInstance(); // Locale dependent
 if (_nformat instanceof DecimalFormat) {
   DecimalFormatSymbols _dfs = ((DecimalFormat)_nformat).getDecimalFormatSymbols();
   _dfs.setDecimalSeparator('.');
 }
 _simulation = new DeSitterUniverseSimulation(this,_windowName,_parent,_codeBase,_autoplayFirst);
 // Arguments are processed only after the simulation and its view exist.
 _simulation.processArguments(_args);
 ControlWindow.setKeepHidden (false);
}
public View _getView() {return _view;}
public Simulation _getSimulation () {return _simulation;} 
public int _getPreferredStepsPerDisplay () {return 1;}
/**
 * These values must match the field initializers below, so a reset restores the start-up state.
 */
public void _resetModel() {
 _isEnabled_initialization1 = true;
 _isEnabled_evolution1 = true;
 _isEnabled_constraints1 = true;
 // With one step per display at 20 frames per second, t grows by 0.2 per second. A full turn of 2π
 // ≈ 6.28 takes about 31 s.
 dt = 0.01;
 rA = 0.0;
 rB = 1.0;
 R = 5.0;
 t0 = 0.0;
 showGrid = true;
 showTrace = true;
 showData = false;
}
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;
/**
 * Each known page name toggles one code page; unknown names only print a warning.
 */
public void _setPageEnabled (String pageName,boolean _enabled) {
 boolean found = false;
 if ("DeSitterUniverseInit".equals(pageName)) {found = true; _isEnabled_initialization1=_enabled;  }
 if ("DeSitterUniverseEvol".equals(pageName)) {found = true; _isEnabled_evolution1=_enabled;  }
 if ("DeSitterUniverseRels".equals(pageName)) {found = true; _isEnabled_constraints1=_enabled;  }
 if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
public void _initializeModel () {
 // __shouldBreak lets page code abort the rest of this cycle.
 __shouldBreak = false;
 // If initialization sets __shouldBreak, the solvers are not initialized again.
 if (_isEnabled_initialization1) _initialization1();
 if( __shouldBreak ) return;
 _initializeSolvers (); // Solvers may have changed in initialization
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
 // Ends the simulation before the garbage collector is requested.
 getSimulation().setEnded();
 System.gc();
}
public double dt = 0.01;
public double rA = 0.0;
public double rB = 1.0;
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
public double t0 = 0.0;
public double t;
public boolean showGrid = true;
public boolean showTrace = true;
public boolean showData = false;
public void _initialization1 () {
{ /* Code submitted by user */
 // Starting t at t0 makes both elapsed proper times start at 0.
 t = t0;
}
}
public void _evolution1 () {
{ /* Code submitted by user */
 t +=  dt;
}
}
public void _constraints1 () {
{ /* Code submitted by user */
 // Static coordinates: t is the angle around the z axis, r the angle up from the equator z=0
 xA = R*Math.cos(rA)*Math.cos(t);
 // Example: rB = 1.0 and R = 5 give zB = 5·sin 1 ≈ 4.21, on a circle of radius 5·cos 1 ≈ 2.70.
 yA = R*Math.cos(rA)*Math.sin(t);
 zA = R*Math.sin(rA);
 xB = R*Math.cos(rB)*Math.cos(t);
 yB = R*Math.cos(rB)*Math.sin(t);
 zB = R*Math.sin(rB);
 sep = Math.abs(rA-rB); // the universe is static, so the separation does not change
 // dtau = cos(r) dt: the clock farther from r=0 runs slower
 ptimeA = Math.cos(rA)*(t-t0);
 // Example: after t−t0 = 10, observer A at rA = 0 shows 10, while B at rB = 1.0 shows cos 1 · 10 ≈
 // 5.40.
 ptimeB = Math.cos(rB)*(t-t0);
}
}
// -------------------------
// Methods for view elements
// -------------------------
public String _method_for_rotateY_transformation () {
 // Tilts the time axis 45 degrees toward the camera, so that the observers' circles are seen
 // at an angle and those with r>0 lie on the upper front.
 return "y:"+(Math.PI/4);
} 
public String _method_for_rotateX_transformation () {
 // No rotation about x, so the rotation about y is the only tilt applied.
 return "x:0";
} 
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
 // r runs from one horizon (-π/2) to the other (π/2).
 return -1.5707963267948966;
} 
public double _method_for_aSlider_maximum () {
 return 1.5707963267948966;
} 
/**
 * Same bounds as aSlider. At ±π/2, cos r = 0, so the observer sits at a pole and its elapsed time
 * stays 0.
 */
public double _method_for_bSlider_minimum () {
 return -1.5707963267948966;
} 
public double _method_for_bSlider_maximum () {
 return 1.5707963267948966;
} 
}
