package users.berry.timberlake.astronomy.VenusPhases_pkg;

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
 * Venus and the Earth about the Sun (Copernican), or Venus on an epicycle whose centre lies on the
 * line from the Earth to the Sun (Ptolemaic). Lengths are in units of the Earth–Sun distance and
 * the Earth (or the Sun) turns once per 2π of time.
 */
public class VenusPhases extends Model {
  public VenusPhasesSimulation _simulation = null;
  public VenusPhasesView _view = null;
  public VenusPhases _model = this;

  // Help pages, one set per page name
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String pageName, String localeName, String title, String link) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages==null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    // An unknown locale name adds no page, but the page name still gets an empty set, so lookups
    // for it return null.
    if (item!=null) pages.add(new HtmlPageInfo(item, title, link));
  }

  // The page for this locale, else the default one, else null
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo page : pages) {
      if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
      // An exact locale match returns at once. Otherwise the last default page met is returned,
      // and HashSet order decides between several defaults.
      if (page.getLocaleItem().equals(item)) return page;
    }
    return defaultPage;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
    return _getHtmlPageClassInfo(pageName, item);
  }

  public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/VenusPhases.ejs"; }

  public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

  /**
   * Same size as the orbit frame built in the view.
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension(694, 617); }

  public static Set<String> _getEjsResources() {
    Set<String> names = new HashSet<String>();
    names.add("/users/berry/timberlake/astronomy/VenusPhases/VenusPhases.html");
    names.add("/users/berry/timberlake/astronomy/VenusPhases/GalileoVenus.jpg");
    return names;
  }

  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorate = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // This option consumes the next argument. The decoration flags count only when a
        // look-and-feel is also given.
        if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) decorate = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean pathSet = false;
    // A property read that throws, for example under a security manager, leaves the default in
    // place.
    try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
        pathSet = true;
      }
    } catch (Exception e) { pathSet = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, which keeps the default
    // screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) { }
    // The library path gets set on either branch; pathSet only prevents a second call.
    if (!pathSet) Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/");
    // The Simulation adds a description page under this name.
    _addHtmlPageInfo("VenusPhases", "_default_", "VenusPhases", "/users/berry/timberlake/astronomy/VenusPhases/VenusPhases.html");
    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      // In launcher mode only this call returns, so the launcher's process is not ended.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new VenusPhases(args);
  }

  public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    VenusPhases model = new VenusPhases("orbitFrame", frame, null, null, args, true);
    return (JComponent) model._getView().getComponent("orbitFrame");
  }

  public VenusPhases() {
    this(null, null, null, null, null, false);
  }

  public VenusPhases(String[] args) {
    this(null, null, null, null, args, true);
  }

  public VenusPhases(String _viewName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
    // Windows stay hidden until the simulation is built and the arguments are processed
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = _applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      ((DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new VenusPhasesSimulation(this, _viewName, _frame, _codeBase, _autoplayFirst);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  @Override
  public View _getView() { return _view; }

  @Override
  public Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() { return 1; }

  @Override
  public void _resetModel() {
    // Re-enables both pages and restores the field initializers' values; keep the two in step.
    // nHalf is not reset here.
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.02;
    copernican = true;
    thE = 0.0;
    thV = 0.0;
    rV = 0.7193;
    // Relative to the Earth's rate of 1, one turn of Venus takes 2π/1.626 ≈ 3.86 time units,
    // against 6.28 for the Earth.
    wV = 1.626;
    rDef = 0.55;
    // rEpi/rDef equals rV, so the greatest elongation is asin(0.7193) ≈ 46° in both systems; here
    // rEpi ≈ 0.3956.
    rEpi = rV*rDef;
    rSun = 0.1;
    rBody = 0.05;
    // Sized from the current nHalf, which this reset leaves unchanged. telescope holds the limb
    // followed by the terminator; band holds the four corners of the strip.
    venusLit = new double[nHalf][2];
    venusShade = new double[nHalf][2];
    earthLit = new double[nHalf][2];
    earthShade = new double[nHalf][2];
    telescope = new double[2*nHalf][2];
    band = new double[4][2];
    showTel = true;
    showBand = false;
    showGalileo = true;
    showVOrbit = true;
    showEOrbit = true;
    showDef = true;
    showEpi = true;
    showSOrbit = true;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  }

  @Override
  public void _automaticResetSolvers() {
  }

  @Override
  public void _resetSolvers() {
  }

  @Override
  public void _stepModel() {
    // Cleared before each page runs, so a break requested on one step does not carry into the
    // next.
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    System.gc();
  }

  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean found = false;
    if ("motion".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = enabled;
    }
    if ("positionsAndPhase".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    // An unknown page name changes nothing and only prints a warning.
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  public double t = 0.0; // time
  public double dt = 0.02; // time step
  public boolean copernican = true; // Copernican system, else Ptolemaic
  public double thE = 0.0; // angle of the Earth about the Sun (Copernican); the Sun is at thE+π from the Earth (Ptolemaic)
  public double thV = 0.0; // angle of Venus on its orbit (Copernican) or epicycle (Ptolemaic)
  public double rV = 0.7193; // radius of Venus's orbit
  public double wV = 1.626; // angular speed of Venus on its orbit or epicycle
  public double rDef = 0.55; // deferent radius (Ptolemaic)
  public double rEpi = rV*rDef; // epicycle radius (Ptolemaic); same greatest elongation as the orbit
  public double rSun = 0.1; // drawn radius of the Sun
  public double rBody = 0.05; // drawn radius of Venus and the Earth
  public double xS, yS; // Sun
  public double xE, yE; // Earth
  public double xV, yV; // Venus
  public double xC, yC; // centre of Venus's orbit or epicycle
  public double alpha; // phase angle: Sun–Venus–Earth
  public double litFrac; // lit fraction of the disk seen from the Earth
  public double dEV; // Earth–Venus distance
  public double rho; // apparent radius of Venus in the telescope view
  public int nHalf = 21; // points on a half circle
  public double[][] venusLit; // half of Venus facing the Sun
  public double[][] venusShade;
  public double[][] earthLit;
  public double[][] earthShade;
  public double[][] telescope; // lit part of Venus seen from the Earth
  public double[][] band; // sunlight from the Sun to Venus
  public boolean showTel = true;
  public boolean showBand = false;
  public boolean showGalileo = true;
  public boolean showVOrbit = true;
  public boolean showEOrbit = true;
  public boolean showDef = true;
  public boolean showEpi = true;
  public boolean showSOrbit = true;

  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    __translatorUtil = new TranslatorUtil();
  }

  public void _evolution1() {
    t = t+dt;
    thE = thE+dt;
    thV = thV+wV*dt;
    // kept in [0,2π) for the angle slider
    if (thE>=2*Math.PI) thE -= 2*Math.PI;
    if (thV>=2*Math.PI) thV -= 2*Math.PI;
  }

  public void _constraints1() {
    if (copernican) {
      xS = 0.0;
      yS = 0.0;
      xE = Math.cos(thE);
      yE = Math.sin(thE);
      xC = xS;
      yC = yS;
      xV = rV*Math.cos(thV);
      yV = rV*Math.sin(thV);
    } else {
      xE = 0.0;
      yE = 0.0;
      // The Sun sits opposite the direction the Copernican Earth would have, so for one thE the
      // Earth–Sun geometry is the same in both systems.
      xS = -Math.cos(thE);
      yS = -Math.sin(thE);
      // The epicycle centre stays on the Earth–Sun line, rDef of the way to the Sun.
      xC = rDef*xS;
      yC = rDef*yS;
      xV = xC+rEpi*Math.cos(thV);
      yV = yC+rEpi*Math.sin(thV);
    }
    dEV = Math.hypot(xE-xV, yE-yV);
    double dSV = Math.hypot(xS-xV, yS-yV);
    // Angle at Venus between the directions to the Sun and to the Earth, from their dot product
    // divided by both distances; acos keeps it in [0, π]. Venus must lie apart from both the Sun
    // and the Earth, or the quotient divides by zero.
    alpha = Math.acos(((xS-xV)*(xE-xV)+(yS-yV)*(yE-yV))/(dSV*dEV));
    // alpha = 0 gives a full disk (1), π/2 gives half lit (0.5), and π gives a new Venus (0).
    litFrac = (1+Math.cos(alpha))/2;
    // the nearest approach fills 0.9 of the telescope view's half-width
    rho = 0.9*(copernican ? 1-rV : rDef-rEpi)/dEV;
    halfDisks(venusLit, venusShade, xV, yV, Math.atan2(yS-yV, xS-xV));
    halfDisks(earthLit, earthShade, xE, yE, Math.atan2(yS-yE, xS-xE));
    telescopeView();
    lightBand();
  }

  /**
   * Fills the half-disk of radius rBody at (x,y) facing direction psi, and the other half.
   */
  public void halfDisks(double[][] lit, double[][] shade, double x, double y, double psi) {
    for (int i=0; i<nHalf; i++) {
      // u runs from psi − π/2 to psi + π/2 in nHalf − 1 equal steps, 9° each for nHalf = 21. nHalf
      // must be at least 2, and both arrays must have at least nHalf rows.
      double u = psi-Math.PI/2+Math.PI*i/(nHalf-1);
      lit[i][0] = x+rBody*Math.cos(u);
      lit[i][1] = y+rBody*Math.sin(u);
      // Each shade point is the lit point reflected through the centre, so it traces the opposite
      // half.
      shade[i][0] = x-rBody*Math.cos(u);
      shade[i][1] = y-rBody*Math.sin(u);
    }
  }

  /**
   * Lit part of Venus as seen from the Earth, north up: the limb on the Sun's side, then back
   * along the terminator, an ellipse of half-width rho·cos(alpha) on the other side.
   */
  public void telescopeView() {
    // looking along V−E with north up, the Sun is on the right when (V−E)×(S−E) points down
    double side = ((xV-xE)*(yS-yE)-(yV-yE)*(xS-xE))>0 ? -1 : 1;
    for (int i=0; i<nHalf; i++) {
      double u = -Math.PI/2+Math.PI*i/(nHalf-1);
      telescope[i][0] = side*rho*Math.cos(u);
      telescope[i][1] = rho*Math.sin(u);
      // Filled from the far end backwards, so the closed polygon runs up the limb and back down
      // the terminator. The terminator's x is the limb's x scaled by −cos(alpha). At alpha = 0 it
      // lies on the far limb (full disk), at π/2 on the centre line (half lit), and at π back on
      // the lit limb (nothing lit).
      telescope[2*nHalf-1-i][0] = -side*rho*Math.cos(alpha)*Math.cos(u);
      telescope[2*nHalf-1-i][1] = rho*Math.sin(u);
    }
  }

  /**
   * A strip as wide as Venus from the Sun's centre to Venus's.
   */
  public void lightBand() {
    double dSV = Math.hypot(xV-xS, yV-yS);
    // (nx, ny) is perpendicular to the Sun–Venus line with length rBody, so the strip is 0.1 wide,
    // as wide as Venus. Venus must not sit at the Sun's centre. The corners go around in order, so
    // the polygon does not cross itself.
    double nx = -(yV-yS)/dSV*rBody;
    double ny = (xV-xS)/dSV*rBody;
    band[0][0] = xS+nx; band[0][1] = yS+ny;
    band[1][0] = xV+nx; band[1][1] = yV+ny;
    band[2][0] = xV-nx; band[2][1] = yV-ny;
    band[3][0] = xS-nx; band[3][1] = yS-ny;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_stepButton_action() {
    _step();
  }

  public void _method_for_resetButton_action() {
    // Resets only time and the two angles; the system, radii and display flags stay as they are.
    // Positions follow at the next constraints pass.
    t = 0.0;
    thE = 0.0;
    thV = 0.0;
  }

  public void _method_for_fullReset_action() {
    _reset();
  }

  public void _method_for_copernicanRadioButton_action() {
    copernican = true;
  }

  public void _method_for_ptolemaicRadioButton_action() {
    copernican = false;
  }

  /**
   * Matches the wrap in _evolution1, so the slider covers every angle the motion produces.
   */
  public double _method_for_angleSlider_maximum() {
    return 2*Math.PI;
  }

  public double _method_for_venusOrbit_sizeX() {
    return 2*rV;
  }

  public double _method_for_venusOrbit_sizeY() {
    return 2*rV;
  }

  /**
   * Each orbit drawing shows only in its own system, and only when its menu item is ticked.
   */
  public boolean _method_for_venusOrbit_visible() {
    return copernican && showVOrbit;
  }

  public boolean _method_for_earthOrbit_visible() {
    return copernican && showEOrbit;
  }

  public boolean _method_for_sunOrbit_visible() {
    return !copernican && showSOrbit;
  }

  public double _method_for_venusDeferent_sizeX() {
    return 2*rDef;
  }

  public double _method_for_venusDeferent_sizeY() {
    return 2*rDef;
  }

  public boolean _method_for_venusDeferent_visible() {
    return !copernican && showDef;
  }

  public double _method_for_venusEpicycle_sizeX() {
    return 2*rEpi;
  }

  public double _method_for_venusEpicycle_sizeY() {
    return 2*rEpi;
  }

  public boolean _method_for_venusEpicycle_visible() {
    return !copernican && showEpi;
  }

  public double _method_for_sunDisk_sizeX() {
    return 2*rSun;
  }

  public double _method_for_sunDisk_sizeY() {
    return 2*rSun;
  }

}
