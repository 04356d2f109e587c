package users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg;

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
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class StellarBlackbodySpectrum extends Model {
public StellarBlackbodySpectrumSimulation _simulation = null;
public StellarBlackbodySpectrumView _view = null;
static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}
static {
 __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg.StellarBlackbodySpectrum");
}
/**
 * Reads the look-and-feel options; "-_lookAndFeel" takes the following argument as its value.
 */
static public boolean _common_initialization(String[] _args) {
 boolean decorated = true;
 String look = null;
 if (_args != null) {
   for (int it=0; it<_args.length; it++) {
    // The value after "-_lookAndFeel" is consumed by ++it, so the loop skips it; the flag must not
    // be the last argument.
    if (_args[it].equals("-_lookAndFeel")) look = _args[++it];
    else
    if (_args[it].equals("-_decorateWindows")) decorated = true;
    else
    if (_args[it].equals("-_doNotDecorateWindows")) decorated = false;
   }
 }
 // A later decoration flag still applies, because the look and feel is set only after every
 // argument has been read.
 if (look != null) OSPRuntime.setLookAndFeel(decorated,look);
 ResourceLoader.addSearchPath(StellarBlackbodySpectrum._getModelDirectory()); // Add preferred search path
 try {
  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
 } catch (Exception _exc) { }
 // A missing or non-numeric "screen" property makes parseInt throw; the exception is caught and
 // the default screen stays unchanged.
 try { // Screen label
   EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
 } catch (Exception _exc) { }
 return true;
}
static public void main(String[] _args) {
 if (!StellarBlackbodySpectrum._common_initialization(_args)) {
   if (OSPRuntime.isLauncherMode()) return; // Quit (only when launched from the Launcher)
   System.exit(-1);
 }
 new StellarBlackbodySpectrum(_args); // Launch
}
public StellarBlackbodySpectrum (String[] _args) {this(null,null,(URL)null,(LauncherApplet)null,_args,true);}
public StellarBlackbodySpectrum (String _windowName,Frame _parent,URL _codeBase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) { // Standard constructor
 // Windows stay hidden until the simulation is built and the arguments processed.
 ControlWindow.setKeepHidden (true);
 this.__theArguments = _args;
 super.__theApplet = _applet;
 NumberFormat _nformat = NumberFormat.getInstance(); // Locale dependent
 if (_nformat instanceof DecimalFormat) {
   DecimalFormatSymbols _dfs = ((DecimalFormat)_nformat).getDecimalFormatSymbols();
   _dfs.setDecimalSeparator('.');
 }
 // The simulation is built and then given the arguments before windows are allowed to show again.
 _simulation = new StellarBlackbodySpectrumSimulation(this,_windowName,_parent,_codeBase,_autoplayFirst);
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
 _isEnabled_constraints1 = true;
 T1 = 2000.0;
 T2 = 10000.0;
 nz = 100;
 z = new double[nz][2];
 h = 6.626e-34;
 c = 2.998e8;
 // The derived constants must come after the lines that set h, c and k, or they would be built
 // from old values.
 eightpihc2 = 8*Math.PI*h*c*c;
 twohc2 = 2*h*c*c;
 k = 1.381e-23;
 cst = h*c/k;
 rmin = 100.0;
 rmax = 2000.0;
 np = 300;
 T = 6000.0;
 scale = 0;
}
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_constraints1 = true;
/**
 * Each known page name toggles one code page; unknown names only print a warning.
 */
public void _setPageEnabled (String pageName,boolean _enabled) {
 boolean found = false;
 if ("StellarBlackbodySpectrumInit".equals(pageName)) {found = true; _isEnabled_initialization1=_enabled;  }
 if ("StellarBlackbodySpectrumRels".equals(pageName)) {found = true; _isEnabled_constraints1=_enabled;  }
 if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
public void _initializeModel () {
 __shouldBreak = false;
 if (_isEnabled_initialization1) _initialization1();
 // A page may set __shouldBreak to stop here, which skips the solver setup.
 if( __shouldBreak ) return;
 _initializeSolvers (); // Solvers may have changed in initialization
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
public double range;
public double xmin;
public double xmax;
public double ymin;
public double ymax;
public double t;
public double dt;
public double size;
public String label;
public double T1 = 2000.0; // lowest temperature (K)
public double T2 = 10000.0; // highest temperature of the T slider (K)
public int nz = 100; // colour levels of the visible band
public double[][] z = new double[nz][2];
public double h = 6.626e-34; // SI units
public double h4;
public double c = 2.998e8;
public double eightpihc2 = 8*Math.PI*h*c*c;
public double twohc2 = 2*h*c*c;
public double k = 1.381e-23;
public double cst = h*c/k; // m K
public String f6000;
public String f3000;
public String f2000;
public String fT; // the curve at temperature T, as an expression in r (nm)
public String fT2;
public double rmin = 100.0; // wavelength range of the plot (nm)
public double rmax = 2000.0;
public int np = 300;
public double Imin;
public double Imax; // top of the visible band
public int n;
public double[] TS0;
public double[] TS;
public double T = 6000.0; // temperature of the star (K)
public int scale = 0; // y axis type: linear
public boolean logscale;
public int nTshow;
public double[] TX;
public double[] TY;
public String[] TMSG;
public double xm;
public double TXred; // peak of the curve and its label
public double TYred;
public String TMSGred;
public double xmred;
public java.awt.Color color;
public double Tsh;
public double r1; // red, green and blue intensities, relative to the largest
public double g1;
public double b1;
public String specClass;
public String l_title;
public String l_xtitle;
public String l_ytitle;
public String l_T;
public String l_Tmin;
public String l_Tmax;
public String l_lambda;
public void _initialization1 () {
{ /* Code submitted by user */
 // The band's colour runs with wavelength, from 400 nm to 700 nm.
 for (int i=0; i<nz; i++) {
  // Both columns of row i hold i/(nz-1): for nz = 100, row 0 is 0 and row 99 is 1. With nz = 1
  // this is 0.0/0, which gives NaN.
  for (int j=0; j<z[i].length; j++) z[i][j] = (double) i/(nz-1);
 }
}
}
public void _constraints1 () {
{ /* Code submitted by user */
 // T is written into the text as a number, so fT must be rebuilt whenever T changes; both drag
 // actions do this by calling _constraints1.
 fT = planckA()+"/(Math.pow(r,5)*(Math.exp("+(planckB()/T)+"/r)-1))";
 // 2.898e6 nm K divided by T; for T = 6000 K the peak is at about 483 nm.
 xmred = 2.898e6/T; // Wien's law (nm)
 TXred = xmred;
 TYred = planck(TXred,T);
 Imax = 1.2*TYred; // the band reaches above the peak, leaving room for its label
 TMSGred = "\u03bbmax = "+Math.round(xmred)+" nm";
 // Sampling at 650, 550 and 450 nm and dividing by the largest keeps each component in 0..1, as
 // the float Color constructor requires.
 double red = planck(650,T), green = planck(550,T), blue = planck(450,T);
 double max = Math.max(red,Math.max(green,blue));
 r1 = red/max;
 g1 = green/max;
 b1 = blue/max;
 color = new java.awt.Color((float) r1,(float) g1,(float) b1);
 // Each bound is inclusive, so T = 10000 K gives "B", not "A".
 if (T>=30000) specClass = "O";
 else if (T>=10000) specClass = "B";
 else if (T>=7500) specClass = "A";
 else if (T>=6000) specClass = "F";
 else if (T>=5200) specClass = "G";
 else if (T>=3700) specClass = "K";
 else specClass = "M";
}
}
// -------------------------
// Custom methods
// -------------------------
/**
 * 2 pi h c^2 with the wavelength in nm and the exitance in units of 1e5 W/(m^2 nm).
 */
public double planckA () {
 // With λ = r·1e-9 m, λ^5 contributes 1e45 and the change from per metre to per nm contributes
 // 1e-9, giving 1e36; the 1e-5 sets the 1e5 unit.
 return Math.PI*twohc2*1e36*1e-5;
}
/**
 * hc/k in nm K.
 */
public double planckB () {
 // cst is about 0.014384 m K, so this returns about 1.4384e7 nm K.
 return cst*1e9;
}
/**
 * Planck's law: the exitance at wavelength r (nm) of a blackbody at temperature temp (K).
 */
public double planck (double r, double temp) {
 // For r = 500 nm and temp = 6000 K, the exponent is about 1.4384e7/3e6 ≈ 4.79.
 return planckA()/(Math.pow(r,5)*(Math.exp(planckB()/(r*temp))-1));
}
// -------------------------
// Methods for view elements
// -------------------------
public boolean _method_for_text_visible () {
 // The peak leaves the plot at rmin = 100 nm once T exceeds 2.898e6/100 = 28980 K.
 return TXred>=rmin && TXred<=rmax;
} 
public void _method_for_SliderT_dragaction () {
 _constraints1();
} 
public double _method_for_sliderT2_minimum () {
 // With T1 = 2000 K, the upper-temperature slider cannot go below 3000 K.
 return T1+1000;
} 
public void _method_for_sliderT2_dragaction () {
 // T is clamped to the new maximum before the curve and the colour are recomputed.
 if (T>T2) T = T2;
 _constraints1();
} 
public String _method_for_spectralClassText_text () {
 return "Spectral Class: "+specClass;
} 
}
