/*
 * Models a spectrum display that compares eight fixed rest wavelengths with copies Doppler-shifted
 * by a radial velocity vR, and serves as the program's launch point. main and getModelPane first
 * run _common_initialization and then a constructor, which builds a
 * RadialVelocityMeasurementSimulation that creates the view and wires itself back into this
 * object. _resetModel allocates the arrays and restores defaults, _initializeModel fills the rest
 * wavelengths and a colour table, and _updateModel recomputes the shifted wavelengths and the
 * visible range. Each of these page methods runs only while its _isEnabled_ flag is true, and a
 * static map of HTML page descriptions keyed by name is shared by every instance.
 */
package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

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

/**
* A RadialVelocityMeasurement object
*/
public class RadialVelocityMeasurement extends Model {
  public RadialVelocityMeasurementSimulation _simulation = null;
  public RadialVelocityMeasurementView _view = null;
  public RadialVelocityMeasurement _model = this;
  /**
   * Shared by all instances: one set of page descriptions per page name, each entry tied to a
   * locale.
   */
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }
  static public void _addHtmlPageInfo(String name, String locale_id, String title, String link) {
    // The set for a name is created on first use; an entry whose locale id does not resolve to a
    // LocaleItem is dropped without notice.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(name);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name, pageSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(locale_id);
    if (locale!=null) pageSet.add(new HtmlPageInfo(locale, title, link));
  }
  /**
   * Returns the entry whose locale equals localeItem as soon as it is seen, otherwise the
   * default-locale entry, or null if the name is unknown or neither exists. If several default
   * entries exist, the last one met in HashSet order wins.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem localeItem) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(name);
    if (pageSet==null) return null;
    HtmlPageInfo result = null;
    for (HtmlPageInfo info : pageSet) {
      if (info.getLocaleItem().isDefaultItem()) result = info;
      if (info.getLocaleItem().equals(localeItem)) return info;
    }
    return result;
  }
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem localeItem) { return _getHtmlPageClassInfo(name, localeItem); }

  // _isEnabled_<page_name> variables. Allow the execution of the code inside the page
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;
  private boolean _isEnabled_constraints2 = true;
/** Settor method for a cleaner use of _isEnabled_<page_name> variables */
  public void _setPageEnabled(String name, boolean value) {
    boolean found = false;
    // The checks are not exclusive, but the four names differ, so at most one flag changes; an
    // unknown name only prints a warning.
    if("Init Fraunhofer Lines".equals(name)) {found=true; _isEnabled_initialization1 = value; }
    if("Init Color Spectrum".equals(name)) {found=true; _isEnabled_initialization2 = value; }
    if("DopplerCalculations".equals(name)) {found=true; _isEnabled_constraints1 = value; }
    if("ViewScale".equals(name)) {found=true; _isEnabled_constraints2 = value; }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

  static public String _getEjsModel() {
    return "/users/berry/timberlake/astronomy/RadialVelocityMeasurement.ejs";
  }

  static public String _getModelDirectory() {
    return "users/berry/timberlake/astronomy/";
  }

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(753,420);
  }

  static public Set<String> _getEjsResources() {
    Set<String> list = new HashSet<String>( );
    list.add("/users/berry/timberlake/astronomy/ExoplanetDoppler/overhead.jpg");
    list.add("/users/berry/timberlake/astronomy/ExoplanetDoppler/doppler.jpg");
    list.add("/users/berry/timberlake/astronomy/ExoplanetDoppler/ExoplanetDopplerTheory.html");
    return list;
  }

  static {
    __translatorUtil = new TranslatorUtil();
  }

  static public boolean _common_initialization(String[] _theArguments) {
    String _look_and_feel = null;
    boolean _decorate_windows = true; // decorate by default
    if (_theArguments!=null) {
      for (int k=0; k<_theArguments.length; k++) {
        // The look-and-feel option consumes the following argument as its value by advancing k.
        if (_theArguments[k].equals("-_lookAndFeel")) _look_and_feel = _theArguments[++k];
        else if (_theArguments[k].equals("-_decorateWindows")) {_decorate_windows = true; }
        else if (_theArguments[k].equals("-_doNotDecorateWindows")) {_decorate_windows = false; }
      }
    }
    // The decorate flag only takes effect together with a look-and-feel value.
    if(_look_and_feel!=null) OSPRuntime.setLookAndFeel(_decorate_windows, _look_and_feel );
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean local_machine = false;
    boolean _confSet = false;

    try {
      if("true".equals(System.getProperty("org.osp.launcher")))
        OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { }

    try {
      local_machine = (System.getProperty("osp_ejs")!=null);
      if(local_machine) {
        Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
        _confSet = true;
      }
    } catch (Exception _exc) {
      _confSet = false;
    }

    try {
      // A missing or non-numeric "screen" property throws here, and the default screen is kept.
      int screen = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(screen);
    } catch (Exception _exc) { }
    // The library path is set either in the osp_ejs branch above or here, so it is set in both
    // cases.
    if(!_confSet) Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");

    // Always returns true, so the failure branches in main and getModelPane are not taken by this
    // code.
    return true;
  }

  static public void main(String[] _theArguments) {
    if(!_common_initialization(_theArguments)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new RadialVelocityMeasurement(_theArguments);
  }

  static public JComponent getModelPane(String[] _theArguments, JFrame parentJFrame) {
    if(!_common_initialization(_theArguments)) {
      return null;
    }
    // Builds the model with its main window "Spectrum_Frame" attached to parentJFrame and returns
    // that window's component for embedding.
    RadialVelocityMeasurement _instance = new RadialVelocityMeasurement("Spectrum_Frame", parentJFrame, null, null, _theArguments, true);
    return (JComponent) _instance._getView().getComponent("Spectrum_Frame");
  }

  /**
   * No arguments and autoplayFirst false; the String[] constructor below passes true instead.
   */
  public RadialVelocityMeasurement() {
    this(null, null, null, null, null, false);
  }

  public RadialVelocityMeasurement(String[] _theArguments) {
    this(null, null, null, null, _theArguments, true);
  }

  public RadialVelocityMeasurement(String _top_window_name, Frame _parentFrame, URL _codeBase, LauncherApplet _theApplet, String[] _theArguments, boolean _autoplayFirst) {
    // Windows are kept hidden while the simulation and view are built, then allowed to show again.
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat fmt = NumberFormat.getInstance();
    if(fmt instanceof DecimalFormat) {
      DecimalFormatSymbols symb = ((DecimalFormat) fmt).getDecimalFormatSymbols();
      symb.setDecimalSeparator('.');
    }

    _simulation = new RadialVelocityMeasurementSimulation(this, _top_window_name, _parentFrame, _codeBase, _autoplayFirst);
    _simulation.processArguments(_theArguments);

    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  /**
   * Read by the simulation's constructor as its steps per display.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

// Variables =======================
  public double vR;
  /**
   * Not read by any method shown here.
   */
  public double wlng;
  /**
   * Eight rest wavelengths set by _initialization1; wavelength2 holds the same lines after the
   * shift in _constraints1.
   */
  public double [] wavelength;
  public double [] wavelength2;
/** Method to reset all the variables to the default values */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;
    wavelength = new double[8];
    for(int i22=0;i22<8;i22++)
      wavelength[i22] = 0.0;
    wavelength2 = new double[8];
    for(int i22=0;i22<8;i22++)
      wavelength2[i22] = 0.0;
    // nz is reset before zZ is allocated so that the nz-by-2 table matches the loop bound in
    // _initialization2.
    nz = 6;
    zZ = new double[nz][2];
    for(int i22=0;i22<nz;i22++)
      for(int j22=0;j22<2;j22++)
        zZ[i22][j22] = 0.0;
    center = 550.0;
    zoom = 1.0;
    minimum = 400.0;
    maximum = 700.0;
    showVR = false;
    showWlng = true;
    showLab = true;
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    __shouldBreak = false;
    // The flags are read once up front; after a page returns with __shouldBreak true, the pages
    // after it are skipped.
    boolean fraunhoferLinesOn = _isEnabled_initialization1;
    boolean colorSpectrumOn = _isEnabled_initialization2;
    if (fraunhoferLinesOn) _initialization1();
    if(__shouldBreak) return;
    if (colorSpectrumOn) _initialization2();
    if(__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
/** Method to reset all the values in the solvers */
  public void _resetSolvers() {
  }

  /**
   * No time evolution: stepping only clears the break flag, and all recomputation happens in
   * _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }
  public void _updateModel() {
    __shouldBreak = false;
    boolean dopplerOn = _isEnabled_constraints1;
    boolean viewScaleOn = _isEnabled_constraints2;
    // The Doppler page runs before the range page, and the two share no fields.
    if (dopplerOn) _constraints1();
    if(__shouldBreak) return;
    if (viewScaleOn) _constraints2();
    if(__shouldBreak) return;
  }
  /**
   * After this the arrays are null, so _resetModel must run again before the model is reused.
   */
  public void _freeMemory() {
    getSimulation().setEnded();
    wavelength=null;
    wavelength2=null;
    zZ=null;
    System.gc();
  }

  public int nz = 6;
  public double [][] zZ;
  public double center = 550.0;
  public double zoom = 1.0;
  public double minimum = 400.0;
  public double maximum = 700.0;
  public boolean showVR = false;
  public boolean showWlng = true;
  public boolean showLab = true;
  public void _initialization1() {
    wavelength[0] = 364.6;
    wavelength[1] = 383.5;
    wavelength[2] = 388.9;
    wavelength[3] = 397.0;
    wavelength[4] = 410.2;
    wavelength[5] = 434.10;
    wavelength[6] = 486.10;
    wavelength[7] = 656.30;
  }
  public void _initialization2() {
    // For nz = 6, d = 1/6 and each row k gets k/6 in both columns: 0, 0.167, … up to 0.833.
    double d = 1./nz;
    for (int k = 0; k < nz; ++k)
      zZ[k][0] = zZ[k][1] = k*d;
  }
  public void _constraints1() {
    for (int i = 0; i < 8; ++i){
      // Relativistic Doppler factor sqrt((1+β)/(1−β)) with β = vR/300000. For vR = 3000, β = 0.01,
      // the factor is about 1.01005, so 656.3 becomes about 662.9; a negative vR shortens the
      // lines. At vR = 300000 the denominator is zero and the result is infinite, and beyond that
      // the root of a negative number gives NaN.
      wavelength2[i]= wavelength[i] *Math.pow((1+vR/300000.0)/(1-vR/300000.0),.5);
    }
  }
  public void _constraints2() {
    // The window is 300/zoom wide around center: center 550 with zoom 1 gives 400–700, and zoom 2
    // gives 475–625. A zoom of 0 makes both bounds infinite.
    minimum = center-300/(2*zoom);
    maximum = 300/(2*zoom)+center;
  }

} //end of class
