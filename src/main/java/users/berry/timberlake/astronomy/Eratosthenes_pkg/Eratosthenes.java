package users.berry.timberlake.astronomy.Eratosthenes_pkg;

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

public class Eratosthenes extends Model {
public EratosthenesSimulation _simulation = null;
public EratosthenesView _view = null;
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
    // The option needs a following value; ++it consumes that value so the next pass does not test
    // it as an option.
    if (_args[it].equals("-_lookAndFeel")) look = _args[++it];
    else
    if (_args[it].equals("-_decorateWindows")) decorated = true;
    else
    if (_args[it].equals("-_doNotDecorateWindows")) decorated = false;
   }
 }
 if (look != null) OSPRuntime.setLookAndFeel(decorated,look);
 ResourceLoader.addSearchPath(Eratosthenes._getModelDirectory()); // Add preferred search path
 try {
  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
 } catch (Exception _exc) { }
 try { // Screen label
   // An absent or non-numeric "screen" property makes parseInt throw, and the default screen is
   // kept.
   EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
 } catch (Exception _exc) { }
 return true;
}
static public void main(String[] _args) {
 if (!Eratosthenes._common_initialization(_args)) {
   if (OSPRuntime.isLauncherMode()) return; // Quit (only when launched from the Launcher)
   System.exit(-1);
 }
 new Eratosthenes(_args); // Launch
}
public Eratosthenes (String[] _args) {this(null,null,(URL)null,(LauncherApplet)null,_args,true);}
public Eratosthenes (String _windowName,Frame _parent,URL _codeBase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) { // Standard constructor
 // Windows stay hidden until the simulation is built and the arguments processed.
 ControlWindow.setKeepHidden (true);
 this.__theArguments = _args;
 super.__theApplet = _applet;
 NumberFormat _nformat = NumberFormat.getInstance(); // Locale dependent
 if (_nformat instanceof DecimalFormat) {
   DecimalFormatSymbols _dfs = ((DecimalFormat)_nformat).getDecimalFormatSymbols();
   _dfs.setDecimalSeparator('.');
 }
 _simulation = new EratosthenesSimulation(this,_windowName,_parent,_codeBase,_autoplayFirst);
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
 _isEnabled_constraints1 = true;
 rE = 6371.0;
 // 100 × 6371 = 637100 km, so over the drawn scene the two beams are almost parallel.
 xSB = 100*rE;
 ySB = 0.0;
 L = 0.1*rE;
 d = 800.0;
 showEarth = true;
 showBeams = true;
 showCenter = false;
 showLength = false;
 showAngle = false;
}
private boolean _isEnabled_constraints1 = true;
/**
 * The known page name toggles the code page; unknown names only print a warning.
 */
public void _setPageEnabled (String pageName,boolean _enabled) {
 boolean found = false;
 // The page name must match exactly; the only page here is "EratosthenesRels".
 if ("EratosthenesRels".equals(pageName)) {found = true; _isEnabled_constraints1=_enabled;  }
 if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
public void _updateModel () {
 __shouldBreak = false;
  if (_isEnabled_constraints1) _constraints1();
 if( __shouldBreak ) return;
}
public void _freeMemory() {
 getSimulation().setEnded();
 System.gc();
}
public double rE = 6371.0; // Earth radius (km); the centre is at the origin
public double x; // base of the top gnomon
public double y;
public double xSB = 100*rE; // where both sunbeams start: far enough along +x that they look parallel
public double ySB = 0.0;
public double xh; // tip of the top gnomon's shadow
public double yh;
public double xt; // top of the top gnomon
public double yt;
public double thrad; // angle at the centre between the gnomons (radians)
public double L = 0.1*rE; // gnomon height, greatly exaggerated
public double ls; // shadow length / gnomon height
public double d = 800.0; // distance between the gnomons along the surface (km)
public double circE;
public double theta; // thrad in degrees
public boolean showEarth = true;
public boolean showBeams = true;
public boolean showCenter = false;
public boolean showLength = false;
public boolean showAngle = false;
public void _constraints1 () {
{ /* Code submitted by user */
 // 2π × 6371 ≈ 40030 km.
 circE = 2*Math.PI*rE;
 // Arc length over radius: 800 / 6371 ≈ 0.1256 rad, about 7.19 degrees.
 thrad = d/rE;
 theta = thrad*180/Math.PI;
 // The top gnomon stands on the circle at angle thrad; its top lies L further out along the same
 // radius.
 x = rE*Math.cos(thrad);
 y = rE*Math.sin(thrad);
 xt = (rE+L)*Math.cos(thrad);
 yt = (rE+L)*Math.sin(thrad);
 // The ray through the top, parallel to -x, meets the ground plane at the base here.
 xh = xt - L/Math.cos(thrad);
 // The ray is parallel to the x axis, so the shadow tip keeps the height of the gnomon's top.
 yh = yt;
 // The distance from the base (x,y) to the tip (xh,yh) works out to L·tan(thrad), so this is the
 // shadow-to-gnomon ratio; 800 km gives about 0.126.
 ls = Math.tan(thrad);
}
}
// -------------------------
// Methods for view elements
// -------------------------
public double _method_for_eratosthenesDrawingPanel_maximumX () {
 // This leaves a margin of L beyond rE+L.
 return rE+2*L;
} 
public double _method_for_eratosthenesDrawingPanel_minimumY () {
 return -2*L;
} 
public double _method_for_fixedSunBeam_sizeX () {
 // A size is the end minus the start; the beam runs from xSB back to x = rE+L, so this is
 // negative.
 return rE+L-xSB;
} 
public double _method_for_fixedSunBeam_sizeY () {
 return -ySB;
} 
public double _method_for_moveableSunBeam_sizeX () {
 // The moveable beam ends at the shadow tip, not at the gnomon top.
 return xh-xSB;
} 
public double _method_for_moveableSunBeam_sizeY () {
 return yh-ySB;
} 
public double _method_for_fixedGnomon_sizeX () {
 return rE+L;
} 
public double _method_for_earthDisk_sizeX () {
 return 2*rE;
} 
public double _method_for_earthDisk_sizeY () {
 return 2*rE;
} 
public double _method_for_earthCenter_sizeX () {
 return 0.05*rE;
} 
public double _method_for_earthCenter_sizeY () {
 return 0.05*rE;
} 
public double _method_for_shadowLine_sizeX () {
 // The shadow line runs from the gnomon base to the shadow tip.
 return xh-x;
} 
public double _method_for_shadowLine_sizeY () {
 return yh-y;
} 
}
