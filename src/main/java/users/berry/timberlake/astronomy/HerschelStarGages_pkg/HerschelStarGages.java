package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Herschel's star gages. A telescope in the plane z = 0 points at azimuth az and counts the stars
 * in its field. Assuming the stars are spread evenly, one star per cubic stellar unit, the field
 * is a cone of N stars that reaches the edge of the system at L = hfactor·N^(1/3).
 */
public class HerschelStarGages extends Model {
  public HerschelStarGagesSimulation _simulation = null;
  public HerschelStarGagesView _view = null;
  public HerschelStarGages _model = this;

  // ------------------------
  // support for HtmlPageInfo
  // ------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  public static void _addHtmlPageInfo(String _objName, String _LANG, String title, String link) {
      // The map is created in the static block at the end of the class, before any of these static
      // methods can run. A locale that LocaleItem does not know is dropped, though the object's
      // empty set is still stored.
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
      // An exact locale match returns at once; otherwise the default-locale page is returned, or
      // null when there is none.
      Set<HtmlPageInfo> classRelatedPages = __htmlPagesMap.get(_objName);
      if (classRelatedPages==null) return null;
      HtmlPageInfo defaultHelp = null;
      for (HtmlPageInfo page : classRelatedPages) {
          if (page.getLocaleItem().isDefaultItem()) defaultHelp = page;
          if (page.getLocaleItem().equals(_item)) return page;
      }
      return defaultHelp;
  }

  public HtmlPageInfo _getHtmlPageInfo(String _objName, LocaleItem _item) {
    return _getHtmlPageClassInfo(_objName,_item);
  }

  public static String _getEjsModel()     { return "/users/berry/timberlake/astronomy/HerschelStarGages.ejs"; }
  public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(314,305); }
  public static Set<String> _getEjsResources() {
    Set<String> _resSet = new HashSet<String>();
    _resSet.add("/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.html");
    _resSet.add("/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.pdf");
    _resSet.add("/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.doc");
    _resSet.add("/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.tex");
    return _resSet;
  }

  public static boolean _common_initialization(String[] _ejsarguments_) {
    String _landf_ = null;
    boolean _decorate_ = true;
    if (_ejsarguments_ != null) {
      for (int _i_ = 0; _i_ < _ejsarguments_.length; _i_++) {
        // -_lookAndFeel takes the next argument as its value and skips over it.
        if (_ejsarguments_[_i_].equals("-_lookAndFeel")) _landf_ = _ejsarguments_[++_i_];
        else if (_ejsarguments_[_i_].equals("-_decorateWindows")) _decorate_ = true;
        else if (_ejsarguments_[_i_].equals("-_doNotDecorateWindows")) _decorate_ = false;
      }
    }
    // The decorate flags take effect only together with a look and feel.
    if (_landf_ != null) OSPRuntime.setLookAndFeel(_decorate_, _landf_);
    ResourceLoader.addSearchPath(_getModelDirectory());
    // The library path is set exactly once: in the osp_ejs branch when that property exists,
    // otherwise afterwards.
    boolean _libraryPathSet_ = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc_) { /* ignore */ }
    try {
      if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); _libraryPathSet_ = true; }
    } catch (Exception _exc_) { _libraryPathSet_ = false; }
    try {
      // A missing or non-numeric screen property throws here and leaves the default screen
      // unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc_) { /* ignore */ }
    if (!_libraryPathSet_) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
    // The Simulation adds a description page under this name.
    _addHtmlPageInfo("HerschelStarGages","_default_","HerschelStarGages","/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.html");
    return true;
  }

  public static void main(String[] _ejsarguments_) {
    if (!_common_initialization(_ejsarguments_)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new HerschelStarGages(_ejsarguments_);
  }

  public static JComponent getModelPane(String[] _ejsarguments_, JFrame _windowFrame_) {
    if(!_common_initialization(_ejsarguments_)) return null;
    return (JComponent) new HerschelStarGages("telescopeFrame",_windowFrame_,null,null,_ejsarguments_,true)._getView().getComponent("telescopeFrame");
  }

  public HerschelStarGages() {
    this(null,null,null,null,null,false);
  }

  public HerschelStarGages(String[] _ejsarguments_) {
    this(null,null,null,null,_ejsarguments_,true);
  }

  public HerschelStarGages(String _windowToOpen, Frame _caller, URL _codebase, LauncherApplet _applet, String[] _ejsarguments_, boolean _autoplayFirst) {
    // Keep-hidden is on for the whole construction and turned off only after the arguments are
    // processed.
    ControlWindow.setKeepHidden(true);
    __theArguments = _ejsarguments_;
    __theApplet = _applet;
    NumberFormat _format_ = NumberFormat.getInstance();
    if (_format_ instanceof DecimalFormat) ((DecimalFormat) _format_).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new HerschelStarGagesSimulation(this,_windowToOpen,_caller,_codebase,_autoplayFirst);
    _simulation.processArguments(_ejsarguments_);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    length = 30;
    az = 0;
    azDeg = 0;
    field = 0.1;
    dmax = 20;
    hcolor = Color.red;
    datacolor = Color.red;
    // The arrays below are sized from nst, so nst must be set first; every star loop runs to nst.
    nst = 8000;
    // The View reads and writes these arrays before the first initialization, so they are
    // allocated here.
    pstar = new double[nst][3];
    rstar = new double[nst];
    phi = new double[nst];
    theta = new double[nst];
    phiend = new double[nst];
    inField = new boolean[nst];
    inFieldEnd = new boolean[nst];
    inFieldSS = new boolean[nst];
    cone = true;
    showAll = true;
    showSS = true;
    showPlot = true;
    cont = false;
    showBoundary = false;
    limitD = false;
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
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

  /**
   * Nothing evolves in time; the stars change only through the button actions and the count
   * through _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  /**
   * Runs after every user action, so changes of dmax and limitD, which have no action of their
   * own, also reach the count.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  public void _freeMemory() {
    getSimulation().setEnded();
    // After this the star arrays are null; telescope and starAngles need _resetModel to allocate
    // them again.
    pstar = null;
    rstar = null;
    phi = null;
    theta = null;
    phiend = null;
    inField = null;
    inFieldEnd = null;
    inFieldSS = null;
    System.gc();
  }

  /**
   * Page names are init and telescopeRels; an unknown name only prints a warning.
   */
  public void _setPageEnabled(String _pageName, boolean _enabled_) {
    boolean _found_ = false;
    if ("init".equals(_pageName)) { _found_ = true; _isEnabled_initialization1 = _enabled_; }
    if ("telescopeRels".equals(_pageName)) { _found_ = true; _isEnabled_constraints1 = _enabled_; }
    if (!_found_) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  public double length = 30 ; // half-size of the 3D box

  public double az = 0 ; // azimuth of the telescope (radians)

  public double azDeg = 0 ;

  // transfer variables
  public double x ;
  public double y ;
  public double z ;

  // limits of the telescope view, in azimuth (phi) and elevation (theta)
  public double phimin ;
  public double phimax ;
  public double thetamin ;
  public double thetamax ;

  public int count ; // stars in the field

  public double rdata ; // gage distance
  public double xdata ; // gage point without a distance limit
  public double ydata ;

  public double r ;

  public double field = 0.1 ; // half-angle of the telescope's field (radians)

  /**
   * Set only in _initialization1, from the value of field at that moment.
   */
  public double hfactor ; // gage distance per cube root of the count

  public Color hcolor = Color.red ; // stars in the field, in the 3D view

  public double d ;

  public double dmax = 20 ; // farthest visible star when limitD is on

  public double rnum ;

  public Color datacolor = Color.red ;

  public double ang ;

  public double dist ;

  public double xdataS ; // gage point with the distance limit
  public double ydataS ;

  public int nst = 8000 ;

  public double[][] pstar ; //nst*3

  public double[] rstar ; //nst, drawn size in the telescope view

  public double[] phi ; //nst, azimuth in [0,2pi)

  public double[] theta ; //nst, elevation

  public double[] phiend ; //nst, phi moved by 2pi, for fields that cross azimuth 0

  public boolean[] inField ;

  public boolean[] inFieldEnd ;

  public boolean[] inFieldSS ;

  public boolean cone = true ;

  public boolean showAll = true ;

  public boolean showSS = true ;

  public boolean showPlot = true ;

  public boolean cont = false ;

  public boolean showBoundary = false ;

  public boolean limitD = false ;

  /**
   * Sets x, y and z to a random point spread evenly in a slab of half-thickness h whose outline is
   * an ellipse with semi-axes a (along x) and b (along y) centred at (x0,0).
   */
  public void randomPoint(double a, double b, double x0, double h) {
    // The square root of a uniform value spreads points evenly over the ellipse's area, since area
    // grows with r squared.
    r = Math.sqrt(Math.random());
    ang = 2.0 * Math.PI * Math.random();
    x = x0 + a * r * Math.cos(ang);
    y = b * r * Math.sin(ang);
    z = h * (2.0 * Math.random() - 1.0);
  }

  /**
   * Even spread: the half-thickness makes the volume nst, one star per cubic stellar unit, the
   * density the gage assumes.
   */
  public void uniformSystem(double a, double b, double x0) {
    for (int i = 0; i < nst; i++) {
      // Half-thickness h = nst/(2 pi a b) makes the slab volume pi a b * 2h equal nst; for a = b =
      // 20, h = 8000/2513, about 3.18.
      randomPoint(a, b, x0, nst / (2.0 * Math.PI * a * b));
      pstar[i][0] = x;
      pstar[i][1] = y;
      pstar[i][2] = z;
    }
    starAngles();
  }

  /**
   * A disk of radius 20 centred on the Sun, with the density rising toward +x: a point is kept
   * when rnum falls under its relative density.
   */
  public void nonuniformSide() {
    for (int i = 0; i < nst; i++) {
      do {
        randomPoint(20, 20, 0, nst / (2.0 * Math.PI * 400));
        rnum = 1.8 * Math.random();
      } while (rnum > 1.0 + 0.8 * x / 20.0);
      pstar[i][0] = x;
      pstar[i][1] = y;
      pstar[i][2] = z;
    }
    starAngles();
  }

  /**
   * A disk of radius 20 centred at (-10,0), so the Sun is off centre, with the density falling
   * from the centre outward.
   */
  public void nonuniformCentre() {
    for (int i = 0; i < nst; i++) {
      do {
        randomPoint(20, 20, -10, nst / (2.0 * Math.PI * 400));
        d = Math.sqrt((x + 10) * (x + 10) + y * y);
        rnum = Math.random();
      } while (rnum > 1.0 - 0.8 * d / 20.0);
      pstar[i][0] = x;
      pstar[i][1] = y;
      pstar[i][2] = z;
    }
    starAngles();
  }

  /**
   * An even disk of radius 20 centred on the Sun holding four fifths of the stars, and a cluster
   * of radius 4 at (12,-6,0) holding the rest.
   */
  public void nonuniformCluster() {
    for (int i = 0; i < nst; i++) {
      // Integer split: with nst = 8000 the first 6400 stars form the disk and 1600 the cluster.
      // The disk thickness uses 0.8*nst so its density stays one star per cubic unit; the
      // cluster's volume is about 268, roughly six stars per unit.
      if (i < 4 * nst / 5) {
        randomPoint(20, 20, 0, 0.8 * nst / (2.0 * Math.PI * 400));
      } else {
        // cube root of a uniform number: even spread within the ball
        d = 4.0 * Math.cbrt(Math.random());
        ang = 2.0 * Math.PI * Math.random();
        // r is reused here as the polar angle; acos of a uniform value in [-1,1) spreads
        // directions evenly over the sphere.
        r = Math.acos(2.0 * Math.random() - 1.0);
        x = 12 + d * Math.sin(r) * Math.cos(ang);
        y = -6 + d * Math.sin(r) * Math.sin(ang);
        z = d * Math.cos(r);
      }
      pstar[i][0] = x;
      pstar[i][1] = y;
      pstar[i][2] = z;
    }
    starAngles();
  }

  /**
   * Direction of each star seen from the Sun, and its drawn size, which falls with distance since
   * all stars are taken to be equally bright.
   */
  public void starAngles() {
    for (int i = 0; i < nst; i++) {
      dist = Math.sqrt(pstar[i][0] * pstar[i][0] + pstar[i][1] * pstar[i][1] + pstar[i][2] * pstar[i][2]);
      phi[i] = Math.atan2(pstar[i][1], pstar[i][0]);
      // atan2 gives (-pi, pi]; this moves phi into [0, 2 pi).
      if (phi[i] < 0) phi[i] += 2.0 * Math.PI;
      theta[i] = Math.asin(pstar[i][2] / dist);
      // phiend is phi moved by 2 pi across the seam, so a field near azimuth 0 still finds its
      // stars: with az = 0.05 and a star at phi = 6.25, phiend = -0.033 lies 0.083 from az, inside
      // a field of 0.1.
      if (phi[i] > Math.PI) phiend[i] = phi[i] - 2.0 * Math.PI;
      else phiend[i] = phi[i] + 2.0 * Math.PI;
      // With field = 0.1 a star at the Sun is drawn 0.022 wide and a very distant one approaches
      // 0.002.
      rstar[i] = field * (0.02 + 0.2 / (1.0 + dist));
    }
  }

  /**
   * Counts the stars in the field at azimuth az (closer than dmax if limitD) and turns the count
   * into a gage distance. Only the point of the current mode moves, so the trails of the other
   * mode add nothing.
   */
  public void telescope() {
    az = azDeg * Math.PI / 180.0;
    // These view limits reach 10% beyond the field's half-angle on each side; they take no part in
    // the count.
    phimin = az - 1.1 * field;
    phimax = az + 1.1 * field;
    thetamin = -1.1 * field;
    thetamax = 1.1 * field;
    count = 0;
    for (int i = 0; i < nst; i++) {
      d = Math.sqrt(pstar[i][0] * pstar[i][0] + pstar[i][1] * pstar[i][1] + pstar[i][2] * pstar[i][2]);
      boolean seen = !limitD || d <= dmax;
      // The field is a circle of radius field in the (azimuth, elevation) plane around (az, 0),
      // compared squared so no root is needed.
      inField[i] = seen && (phi[i] - az) * (phi[i] - az) + theta[i] * theta[i] <= field * field;
      inFieldEnd[i] = seen && (phiend[i] - az) * (phiend[i] - az) + theta[i] * theta[i] <= field * field;
      // A star that passes through either copy of its azimuth is counted once.
      inFieldSS[i] = inField[i] || inFieldEnd[i];
      if (inFieldSS[i]) count++;
    }
    // A count of 0 gives a gage distance of 0. With field = 0.1, hfactor is about 4.56, so 1000
    // stars give rdata of about 45.6.
    rdata = hfactor * Math.cbrt(count);
    if (limitD) {
      xdataS = rdata * Math.cos(az);
      ydataS = rdata * Math.sin(az);
    } else {
      xdata = rdata * Math.cos(az);
      ydata = rdata * Math.sin(az);
    }
  }

  public void clearPlot() {
    _view.fullTrail.clear();
    _view.fullPoints.clear();
    _view.shortTrail.clear();
    _view.shortPoints.clear();
  }

  /**
   * Opens the activity handout with the desktop's viewer when the file is there.
   */
  public void openHandout(String ext) {
    // The path matches the handout resources listed in _getEjsResources.
    String name = "/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages." + ext;
    URL url = HerschelStarGages.class.getResource(name);
    if (url == null) {
      System.err.println("Handout not found: " + name);
      return;
    }
    try {
      // Failures, including a desktop without browse support, are only reported on stderr.
      java.awt.Desktop.getDesktop().browse(url.toURI());
    } catch (Exception exc) {
      System.err.println("Could not open " + name + ": " + exc);
    }
  }

  private boolean _isEnabled_initialization1 = true;
  public void _initialization1() {
    // cone of half-angle field and length L holds N = (pi/3)·tan²(field)·L³ stars at one per cubic unit
    hfactor = Math.cbrt(3.0 / (Math.PI * Math.tan(field) * Math.tan(field)));
    uniformSystem(20, 20, 0);
  }

  private boolean _isEnabled_constraints1 = true;
  public void _constraints1() {
    telescope();
  }

  /**
   * Each new star system clears both plots, since their points were measured on the old stars.
   */
  public void _method_for_uni1button_action() {
    uniformSystem(20, 20, 0);
    clearPlot();
  }

  public void _method_for_uni2button_action() {
    uniformSystem(20, 20, -10);
    clearPlot();
  }

  public void _method_for_uni3button_action() {
    // The 28 by 14 ellipse has area 392 pi instead of 400 pi; uniformSystem thickens the slab so
    // the volume stays nst.
    uniformSystem(28, 14, 0);
    clearPlot();
  }

  public void _method_for_nonuni1button_action() {
    nonuniformSide();
    clearPlot();
  }

  public void _method_for_nonuni2button_action() {
    nonuniformCentre();
    clearPlot();
  }

  public void _method_for_nonuni3button_action() {
    nonuniformCluster();
    clearPlot();
  }

  public void _method_for_openPDF_action() {
    openHandout("pdf");
  }

  public void _method_for_openDOC_action() {
    openHandout("doc");
  }

  public void _method_for_openTEX_action() {
    openHandout("tex");
  }

  public double _method_for_apertureDisk_x() {
    return az;
  }

  public double _method_for_apertureDisk_y() {
    return 0;
  }

  /**
   * The aperture disk is drawn around (az, 0) with a diameter of twice the field's half-angle.
   */
  public double _method_for_apertureDisk_sizeX() {
    return 2 * field;
  }

  public double _method_for_apertureDisk_sizeY() {
    return 2 * field;
  }

  public String _method_for_numberText_text() {
    return "N = " + count;
  }

  public void _method_for_azSlider_dragaction() {
    telescope();
  }

  public void _method_for_azValue_action() {
    telescope();
  }

  public double _method_for_starSystemDrawingPanel3D_minimumX() {
    return -length;
  }

  public double _method_for_starSystemDrawingPanel3D_minimumY() {
    return -length;
  }

  public double _method_for_starSystemDrawingPanel3D_minimumZ() {
    return -length;
  }

  /**
   * Marker sizes scale with the box half-size length.
   */
  public double _method_for_starSystemSet_sizeX() {
    return length / 150;
  }

  public double _method_for_starSystemSet_sizeY() {
    return length / 150;
  }

  public double _method_for_starSystemSet_sizeZ() {
    return length / 150;
  }

  public double _method_for_sunBall_sizeX() {
    return length / 20;
  }

  public double _method_for_sunBall_sizeY() {
    return length / 20;
  }

  public double _method_for_sunBall_sizeZ() {
    return length / 20;
  }

  public double _method_for_inFieldSet_sizeX() {
    return length / 75;
  }

  public double _method_for_inFieldSet_sizeY() {
    return length / 75;
  }

  public double _method_for_inFieldSet_sizeZ() {
    return length / 75;
  }

  /**
   * The rotation is given as an axis and an angle in radians.
   */
  public String _method_for_zRotate_transformation() {
    return "z:" + az;
  }

  /**
   * Turns the cone's axis from -z onto +x; zRotate then turns it to azimuth az.
   */
  public String _method_for_yRotate_transformation() {
    return "y:" + (-Math.PI / 2);
  }

  /**
   * The cone is centred on its position with the apex at +dmax/2 along its axis, so this puts the
   * apex on the Sun.
   */
  public double _method_for_viewingCone_z() {
    return -dmax / 2;
  }

  public double _method_for_viewingCone_sizeX() {
    // Base width at the distance dmax of the apex: for dmax = 20 and field = 0.1 it is about 4.01.
    return 2 * dmax * Math.tan(field);
  }

  public double _method_for_viewingCone_sizeY() {
    return 2 * dmax * Math.tan(field);
  }

  /**
   * Points are added by hand only while cont is off.
   */
  public boolean _method_for_addDataButton_enabled() {
    return !cont;
  }

  public void _method_for_addDataButton_action() {
    // The point goes to the set of the current mode, whose coordinates telescope last updated.
    if (limitD) _view.shortPoints.addPoint(xdataS, ydataS);
    else _view.fullPoints.addPoint(xdata, ydata);
  }

  public boolean _method_for_fullPoints_active() {
    return !limitD;
  }

  public boolean _method_for_shortPoints_active() {
    return limitD;
  }

  public void _method_for_clearData_action() {
    clearPlot();
  }

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap   = new HashMap<String,Set<HtmlPageInfo>>();
  }
}
