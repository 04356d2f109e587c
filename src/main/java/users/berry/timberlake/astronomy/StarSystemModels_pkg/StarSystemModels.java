/*
 * Generates random 3D star positions for several historical star-system layouts and keeps the
 * observer's viewing direction for a view that reads and writes these public fields. The
 * constructor builds the simulation, which links the view back to this model and resets it.
 * _resetModel restores defaults and allocates the position arrays, and _updateModel turns the
 * degree angles into radians and a focus point. Each button handler calls one star* generator; the
 * generator overwrites pstar, and pstH for layouts with a second population, and sets showGalactic
 * and showH to choose what is drawn. A static map stores help pages by object name and locale.
 */
package users.berry.timberlake.astronomy.StarSystemModels_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class StarSystemModels extends Model {
  public StarSystemModelsSimulation _simulation = null;
  public StarSystemModelsView _view = null;
  public StarSystemModels _model = this;

  // ------------------------
  // support for HtmlPageInfo
  // ------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Creates the object's page set on first use. A language code that LocaleItem cannot resolve
   * adds no page, though the empty set is still stored.
   */
  public static void _addHtmlPageInfo(String _objName, String _LANG, String title, String link) {
      Set<HtmlPageInfo> classRelatedPages = __htmlPagesMap.get(_objName);
      if (classRelatedPages==null) {
          classRelatedPages = new HashSet<HtmlPageInfo>();
          __htmlPagesMap.put(_objName, classRelatedPages);
      }
      LocaleItem item = LocaleItem.getLocaleItem(_LANG);
      if (item!=null)
          classRelatedPages.add(new HtmlPageInfo(item,title,link));
  }
  /** Returns the help page for the given object and locale, falling back to the default locale's page */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _objName, LocaleItem _item) {
      Set<HtmlPageInfo> classRelatedPages = __htmlPagesMap.get(_objName);
      if (classRelatedPages==null) return null;
      HtmlPageInfo defaultHelp = null;
      // An exact locale match returns at once. The default-locale page is returned only after the
      // whole set has been scanned without a match, and null comes back when neither exists. If
      // several pages are default, the last one met in the unordered HashSet wins.
      for (HtmlPageInfo page : classRelatedPages) {
          if (page.getLocaleItem().isDefaultItem()) defaultHelp = page;
          if (page.getLocaleItem().equals(_item)) return page;
      }
      return defaultHelp;
  }

  public HtmlPageInfo _getHtmlPageInfo(String _objName, LocaleItem _item) {
    return _getHtmlPageClassInfo(_objName,_item);
  }

  public static String _getEjsModel()     { return "/users/berry/timberlake/astronomy/StarSystemModels.ejs"; }
  public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(477,463); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * "-_lookAndFeel" consumes the following argument as the look-and-feel name. The decorate flags
   * matter only when a look and feel is given. Every path returns true.
   */
  public static boolean _common_initialization(String[] _ejsarguments_) {
    String _landf_ = null;
    boolean _decorate_ = true;
    if (_ejsarguments_ != null) {
      for (int _i_ = 0; _i_ < _ejsarguments_.length; _i_++) {
        if (_ejsarguments_[_i_].equals("-_lookAndFeel")) _landf_ = _ejsarguments_[++_i_];
        else if (_ejsarguments_[_i_].equals("-_decorateWindows")) _decorate_ = true;
        else if (_ejsarguments_[_i_].equals("-_doNotDecorateWindows")) _decorate_ = false;
      }
    }
    if (_landf_ != null) OSPRuntime.setLookAndFeel(_decorate_, _landf_);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _libraryPathSet_ = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc_) { /* ignore */ }
    try {
      if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); _libraryPathSet_ = true; }
    } catch (Exception _exc_) { _libraryPathSet_ = false; }
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, which is ignored, so the
      // default screen stays.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc_) { /* ignore */ }
    // Sets the library path when osp_ejs is absent or reading it threw; both branches use the same
    // path.
    if (!_libraryPathSet_) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
    return true;
  }

  public static void main(String[] _ejsarguments_) {
    if (!_common_initialization(_ejsarguments_)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new StarSystemModels(_ejsarguments_);
  }

  /**
   * Builds the model with "observerFrame" as the window to open and autoplay-first on, then hands
   * back only that element's component. It returns null only if initialization reports failure.
   */
  public static JComponent getModelPane(String[] _ejsarguments_, JFrame _windowFrame_) {
    if(!_common_initialization(_ejsarguments_)) return null;
    // Builds the model and returns only the observerFrame component.
    return (JComponent) new StarSystemModels("observerFrame",_windowFrame_,null,null,_ejsarguments_,true)._getView().getComponent("observerFrame");
  }

  public StarSystemModels() {
    this(null,null,null,null,null,false);
  }

  public StarSystemModels(String[] _ejsarguments_) {
    this(null,null,null,null,_ejsarguments_,true);
  }

  public StarSystemModels(String _windowToOpen, Frame _caller, URL _codebase, LauncherApplet _applet, String[] _ejsarguments_, boolean _autoplayFirst) {
    // Windows stay hidden while the simulation and its view are built and the arguments are
    // processed, and are released afterwards.
    ControlWindow.setKeepHidden(true);
    __theArguments = _ejsarguments_;
    __theApplet = _applet;
    NumberFormat _format_ = NumberFormat.getInstance();
    if (_format_ instanceof DecimalFormat) ((DecimalFormat) _format_).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor assigns _simulation and _view on this model and resets it before
    // the arguments are processed.
    _simulation = new StarSystemModelsSimulation(this,_windowToOpen,_caller,_codebase,_autoplayFirst);
    _simulation.processArguments(_ejsarguments_);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

  /**
   * One model step per display refresh; the simulation constructor reads this value through
   * setStepsPerDisplay.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Arrays are sized from nst and nstH at this moment: pstar 8100×3, rstar 8100 and pstH 2000×3,
   * all zero-filled. The generators loop to nst and nstH, so those counts must match the array
   * lengths. none=true marks that no layout has been chosen.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    nst = 8100;
    pstar = new double[nst][3];
    rstar = new double[nst];
    length = 500;
    width = 500;
    height = 10;
    az = 0;
    alt = 0;
    azDeg = 0;
    altDeg = 0;
    xFocus = 0;
    yFocus = 0;
    zFocus = 0;
    nstH = 2000;
    pstH = new double[nstH][3];
    showGalactic = true;
    showH = false;
    plane = false;
    ring = false;
    sphere = false;
    disk = false;
    biplane = false;
    none = true;
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    // The break flag is cleared first so the init page can stop the sequence; solvers are set up
    // only if it was not raised.
    __shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  public void _stepModel() {
    // There is no time evolution, so a step only clears the break flag.
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    // The constraints page derives alt, az and the focus point from the degree inputs.
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  public void _freeMemory() {
    // Ends the simulation and drops the arrays. Any generator call before _resetModel reallocates
    // them would throw NullPointerException.
    getSimulation().setEnded();
    pstar = null;
    rstar = null;
    pstH = null;
    System.gc();
  }

  /**
  * Enables or disables a model page by its name.
  */
  public void _setPageEnabled(String _pageName, boolean _enabled_) {
    // Only "init" and "altAzRels" are recognised; any other name prints a warning and changes
    // nothing.
    boolean _found_ = false;
    if ("init".equals(_pageName)) { _found_ = true; _isEnabled_initialization1 = _enabled_; }
    if ("altAzRels".equals(_pageName)) { _found_ = true; _isEnabled_constraints1 = _enabled_; }
    if (!_found_) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /**
   * Star count; it must equal pstar.length, and starStukeley writes exactly 81×100 = 8100 rows.
   */
  public int nst = 8100 ;

  /**
   * Row i holds the x, y, z of star i.
   */
  public double[][] pstar ; //nst*3

  public double[] rstar ; //nst

  /**
   * length, width and height are the layout extents in model units, with height used as the
   * thickness or small radius.
   */
  public double length = 500 ;

  public double width = 500 ;

  public double height = 10 ;

  /**
   * az and alt are radians, recomputed by _constraints1 from azDeg and altDeg, which are the
   * inputs.
   */
  public double az = 0 ;

  public double alt = 0 ;

  public double azDeg = 0 ;

  public double altDeg = 0 ;

  /**
   * The focus point lies 2*length from the origin along the viewing direction.
   */
  public double xFocus = 0 ;

  public double yFocus = 0 ;

  public double zFocus = 0 ;

  // transfer variables
  public double phi ;
  /**
   * theta, phi and dl are shared scratch fields, so after a generator runs they hold the last
   * star's values.
   */
  public double theta ;
  public double dl ;


  /**
   * Size of the second population stored in pstH.
   */
  public int nstH = 2000 ;

  public double[][] pstH ; //nstH*3

  /**
   * Only starTest sets showGalactic false; starBiplane, starKepler and starDoubleRing set showH
   * true.
   */
  public boolean showGalactic = true ;

  public boolean showH = false ;

  // more transfer variables
  public double x ;
  /**
   * x and y hold the current cluster centre in starStukeley.
   */
  public double y ;


  /**
   * These layout flags are only set back to false by _resetModel; the generators change none
   * instead.
   */
  public boolean plane = false ;

  public boolean ring = false ;

  public boolean sphere = false ;

  public boolean disk = false ;

  public boolean biplane = false ;

  /**
   * True after a reset; every generator sets it false.
   */
  public boolean none = true ;

  /**
   * Uniform box centred at the origin; with the defaults x and y lie in [-250,250) and z lies in
   * [-5,5).
   */
  public void starPlane() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < nst; i++) {
      pstar[i][0] = length * (Math.random() - 0.5);
      pstar[i][1] = width * (Math.random() - 0.5);
      pstar[i][2] = height * (Math.random() - 0.5);
    }
  }

  /**
   * Spherical shell patch with both angles in [-π/6,π/6) and radius 4*length±height/2 (2000±5).
   * The shell is shifted by -4*length, so at theta=phi=0 and dl=2000, x = -2000+2000 = 0 and the
   * shell passes through the origin.
   */
  public void starSphere() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < nst; i++) {
      theta = Math.random() * Math.PI / 3 - Math.PI / 6;
      phi = Math.random() * Math.PI / 3 - Math.PI / 6;
      dl = 4.0 * length + height * (Math.random() - 0.5);
      pstar[i][0] = -4 * length + dl * Math.cos(theta) * Math.cos(phi);
      pstar[i][1] = dl * Math.cos(theta) * Math.sin(phi);
      pstar[i][2] = dl * Math.sin(theta);
    }
  }

  /**
   * Annulus with radii from length to 2*length (500 to 1000) and its centre shifted to x=-750, so
   * the origin sits at radius 750 inside the band.
   */
  public void starRing() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < nst; i++) {
      theta = 2.0 * Math.random() * Math.PI;
      dl = length + Math.random() * length;
      pstar[i][0] = -1.5 * length + dl * Math.cos(theta);
      pstar[i][1] = dl * Math.sin(theta);
      pstar[i][2] = height * (Math.random() - 0.5);
    }
  }

  /**
   * sqrt(random) gives uniform density per area out to radius length/2=250; z spans [-10,10),
   * twice the plane thickness.
   */
  public void starDisk() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < nst; i++) {
      theta = 2.0 * Math.random() * Math.PI;
      dl = Math.sqrt(Math.random()) * length / 2.0;
      pstar[i][0] = dl * Math.cos(theta);
      pstar[i][1] = dl * Math.sin(theta);
      pstar[i][2] = 2 * height * (Math.random() - 0.5);
    }
  }

  /**
   * The main plane matches starPlane, and the second population fills only the x≥0 half, x in
   * [0,250).
   */
  public void starBiplane() {
    none = false;
    showGalactic = true;
    showH = true; //special case to show 2nd plane
    for (int i = 0; i < nst; i++) {
      pstar[i][0] = length * (Math.random() - 0.5);
      pstar[i][1] = width * (Math.random() - 0.5);
      pstar[i][2] = height * (Math.random() - 0.5);
    }
    for (int i = 0; i < nstH; i++) {
      pstH[i][0] = 0.5 * length * Math.random();
      pstH[i][1] = width * (Math.random() - 0.5);
      pstH[i][2] = height * (Math.random() - 0.5);
    }
  }

  /**
   * Torus with major radius length and minor radius height, shifted by -length; at theta=0 and
   * phi=π/2, x = 500-500 = 0, so the ring passes through the origin.
   */
  public void starGirdle() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < nst; i++) {
      theta = 2 * Math.random() * Math.PI;
      phi = 2 * Math.random() * Math.PI;
      pstar[i][0] = (length + height * Math.cos(phi)) * Math.cos (theta)
          - length;
      pstar[i][1] = (length + height * Math.cos(phi)) * Math.sin(theta);
      pstar[i][2] = height * Math.sin(phi);
    }
  }

  /**
   * A bar along x, 500 long with a 10×10 cross-section, drawn without the galactic display.
   */
  public void starTest() {
    none = false;
    showH = false;
    showGalactic = false;
    for (int i = 0; i < nst; i++) {
      pstar[i][0] = length * Math.random() - length / 2.0;
      pstar[i][1] = height * Math.random() - height / 2.0;
      pstar[i][2] = height * Math.random() - height / 2.0;
    }
  }

  /**
   * Main stars lie on a circle of radius length/2=250 with z in [-10,10). The second population
   * lies on a sphere surface of the same radius, with latitude drawn uniformly in angle.
   */
  public void starKepler() {
    none = false;
    showGalactic = true;
    showH = true;
    for (int i = 0; i < nst; i++) {
      theta = 2 * Math.random() * Math.PI;
      pstar[i][0] = length * Math.cos(theta) / 2.0;
      pstar[i][1] = length * Math.sin(theta) / 2.0;
      pstar[i][2] = 2 * height * Math.random() - height;
    }
    for (int i = 0; i < nstH; i++) {
      theta = Math.random() * Math.PI - Math.PI / 2.0;
      phi = 2 * Math.random() * Math.PI;
      pstH[i][0] = length * Math.cos(theta) * Math.cos(phi) / 2.0;
      pstH[i][1] = length * Math.cos(theta) * Math.sin(phi) / 2.0;
      pstH[i][2] = length * Math.sin(theta) / 2.0;
    }
  }

  /**
   * A 9×9 grid of cluster centres spaced length/8=62.5 from -250 to 250, with 100 stars in a ball
   * of radius height around each. The cube-root draw spreads them roughly evenly by volume. The
   * index 900i+100j+k runs from 0 to 8099; for example i=8, j=8, k=99 gives 7200+800+99.
   */
  public void starStukeley() {
    none = false;
    showGalactic = true;
    showH = false;
    for (int i = 0; i < 9; i++) {
      for (int j = 0; j < 9; j++) {
        x = length * i / 8.0 - length / 2.0;
        y = length * j / 8.0 - length / 2.0;
        for (int k = 0; k < 100; k++) {
          theta = Math.random() * Math.PI - Math.PI / 2.0;
          phi = 2 * Math.random() * Math.PI;
          dl = height * Math.pow(Math.random(), .3333);
          pstar[900*i + 100*j + k][0] = x + dl * Math.cos(theta)
            * Math.cos(phi);
          pstar[900*i + 100*j + k][1] = y + dl * Math.cos(theta)
            * Math.sin(phi);
          pstar[900*i + 100*j + k][2] = dl * Math.sin(theta);
        }
      }
    }
  }

  /**
   * The first nst-500=7600 stars form a ring of radius 500 to 525 and thickness 50, and the last
   * 500 fill a central ball of radius 50. The pstH latitude range [-π/2,π/2) keeps cos(theta)≥0,
   * so the second ring is only the x≥0 half at the same radii.
   */
  public void starDoubleRing() {
    none = false;
    showGalactic = true;
    showH = true; //special case to show 2nd ring
    for (int i = 0; i < nst - 500; i++) {
      theta = 2.0 * Math.random() * Math.PI;
      dl = length + 0.05 * length * Math.random();
      pstar[i][0] = dl * Math.cos(theta);
      pstar[i][1] = dl * Math.sin(theta);
      pstar[i][2] = 0.1 * length * (Math.random() - 0.5);
    }
    for (int i = nst - 500; i < nst; i++) {
      theta = Math.random() * Math.PI - Math.PI / 2.0;
      phi = 2 * Math.random() * Math.PI;
      dl = 0.1 * length * Math.pow(Math.random(), .333333);
      pstar[i][0] = dl * Math.cos(theta) * Math.cos(phi);
      pstar[i][1] = dl * Math.cos(theta) * Math.sin(phi);
      pstar[i][2] = dl * Math.sin(theta);
    }
    for (int i = 0; i < nstH; i++) {
      theta = Math.random() * Math.PI - Math.PI / 2.0;
      dl = length + 0.05 * length * Math.random();
      pstH[i][0] = dl * Math.cos(theta);
      pstH[i][1] = dl * Math.sin(theta);
      pstH[i][2] = 0.1 * length * (Math.random() - 0.5);
    }
  }

  private boolean _isEnabled_initialization1 = true;
  public void _initialization1() {
  }

  private boolean _isEnabled_constraints1 = true;
  public void _constraints1() {
    // Example: altDeg=30 and azDeg=0 give alt≈0.5236 and a focus of (866, 0, 500), at distance
    // 2*length=1000.
    alt = altDeg * Math.PI / 180.0;
    az = azDeg * Math.PI / 180.0;
    xFocus = 2.0 * length * Math.cos(alt) * Math.cos(az);
    yFocus = 2.0 * length * Math.cos(alt) * Math.sin(az);
    zFocus = 2.0 * length * Math.sin(alt);
  }

  /**
   * Returns a fixed rotation about y, the same string as the galaxyStarRotate transformation.
   */
  public String _method_for_starRotate_transformation() {
    return "y:-0.39269908169872414";
  }

  /**
   * Action methods bound to named view elements; each regenerates every position through one
   * generator.
   */
  public void _method_for_keplerBox_action() {
    starKepler();
  }

  public void _method_for_girdleBox_action() {
    starGirdle();
  }

  public void _method_for_stukeleyBox_action() {
    starStukeley();
  }

  public void _method_for_planeButton_actionon() {
    starPlane();
  }

  public void _method_for_sphereButton_actionon() {
    starSphere();
  }

  public void _method_for_ringButton_actionon() {
    starRing();
  }

  public void _method_for_diskButton_actionon() {
    starDisk();
  }

  public void _method_for_biplaneBox_action() {
    starBiplane();
  }

  public void _method_for_doubleRingButton_action() {
    starDoubleRing();
  }

  public void _method_for_testBox_action() {
    starTest();
  }

  public double _method_for_lineOfSight_sizeX() {
    // The line of sight reaches one third of the focus vector, about 333 long with the defaults.
    return xFocus / 3.0;
  }

  public double _method_for_lineOfSight_sizeY() {
    return yFocus / 3.0;
  }

  public double _method_for_lineOfSight_sizeZ() {
    return zFocus / 3.0;
  }

  public double _method_for_galaxySphere_radius() {
    // With length=500 the radius is about 357.
    return length / 1.4;
  }

  public String _method_for_galaxyStarRotate_transformation() {
    return "y:-0.39269908169872414";
  }

  static {
    // Runs once at class load. __htmlPagesMap must exist before _addHtmlPageInfo is called, or
    // that method throws NullPointerException.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.StarSystemModels_pkg.StarSystemModels");
    __htmlPagesMap   = new HashMap<String,Set<HtmlPageInfo>>();
  }
}
