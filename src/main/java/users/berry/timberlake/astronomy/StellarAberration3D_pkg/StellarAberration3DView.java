/*
 * Ties the stellar-aberration model to an EJS control tree of Swing widgets and 3D and 2D drawing
 * elements, spread over several frames, and keeps named view variables in step with the model's
 * public fields. The constructor links view and model, builds every element on the Swing event
 * thread, and then registers the variable names it exchanges. read(String) copies one named view
 * value into the model and unblocks that name. blockVariable(String) stops propagateValues from
 * writing that name back. propagateValues pushes every unblocked model field, plus the
 * simulation's playing and paused state, to the view. reset restores the fixed element properties,
 * unblocks every name and then hands over to the superclass reset.
 */
package users.berry.timberlake.astronomy.StellarAberration3D_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * View half of the simulation. Every element is looked up by a string name, so the names passed to
 * addElement, to "parent", to "variable" and to getElement must match exactly. A misspelled name
 * in one place breaks the link with the others without any compile-time error.
 */
class StellarAberration3DView extends EjsControl implements View {

  /**
   * The simulation given to the constructor. Each call to propagateValues asks it for isPlaying
   * and isPaused and writes the answers to _isPlaying and _isPaused.
   */
  private StellarAberration3DSimulation _simulation;
  /**
   * The model obtained by casting _simulation.getModel(). read(String) writes its public fields
   * and propagateValues reads them. If getModel returns another type, the cast in the constructor
   * throws ClassCastException before anything is built.
   */
  private StellarAberration3D _model;
  /**
   * The element fields from here down are assigned only inside createControl and createControl50,
   * from the object each addElement chain returns. They stay null until that building has run on
   * the event thread.
   */
  public Component threeDframe;
  public JMenuBar parallaxMenuBar;
  public JMenu optionsMenu;
  /**
   * Each check-box item below has its "variable" set to one show* boolean. The same boolean is
   * also bound to the "visible" property of one or more drawing elements or frames, so ticking an
   * item switches those elements on or off.
   */
  public JCheckBoxMenuItem equatorBox;
  public JCheckBoxMenuItem eclipticBox;
  public JCheckBoxMenuItem celAxisBox;
  public JCheckBoxMenuItem eclAxisBox;
  public JCheckBoxMenuItem dirBox;
  public JCheckBoxMenuItem earthVelocityBox;
  public JCheckBoxMenuItem vectorsBox;
  public JCheckBoxMenuItem sphereBox;
  public JCheckBoxMenuItem traceBox;
  public JCheckBoxMenuItem earthOrbitBox;
  public JCheckBoxMenuItem RAbox;
  public JCheckBoxMenuItem decBox;
  public JSeparator menuSeparator;
  public JMenu dayMenu;
  /**
   * Day-choice radio items. Each one takes its enabled state from a model method and runs another
   * model method when chosen. dayMenu's own enabled state comes from a model method as well.
   */
  public JRadioButtonMenuItem selectVE;
  public JRadioButtonMenuItem selectSS;
  public JRadioButtonMenuItem selectAE;
  public JRadioButtonMenuItem selectWS;
  /**
   * The 3D scene holds, at the top level, the earth, sun, star, apparent star, celestial sphere,
   * celestial axis, equator, two trails, four arrows and two transformed groups.
   */
  public DrawingPanel3D threeDpanel;
  public ElementShape earth;
  public ElementShape sun;
  public ElementShape star;
  public ElementShape appStar;
  /**
   * Unit-radius wireframe centred on the origin. Most other 3D lengths in the scene are chosen
   * relative to this radius of 1.
   */
  public ElementSphere celestialSphere;
  public ElementSegment celestialAxis;
  /**
   * Its transformation comes from a model method. eclipticAxis and eclipticPlane are its children,
   * so they are drawn turned by that transformation, while their celestial counterparts sit
   * directly in threeDpanel.
   */
  public Group tiltGroup;
  public ElementSegment eclipticAxis;
  public ElementCylinder eclipticPlane;
  public ElementCylinder celestialEquator;
  /**
   * Outer group for the direction arrows. Its transformation comes from a model method, and it
   * contains tiltArrowGroup, which applies a second model-supplied transformation to the N and E
   * arrows and labels.
   */
  public Group arrowGroup;
  public Group tiltArrowGroup;
  public ElementArrow northArrow;
  public ElementText northLabel;
  public ElementArrow eastArrow;
  public ElementText eastLabel;
  /**
   * The 3D trails are fed from model coordinates: appStarTrace from appX, appY and appZ, and
   * earthOrbitTrail from xE, yE and zE.
   */
  public MultiTrail appStarTrace;
  public MultiTrail earthOrbitTrail;
  /**
   * lightArrow and shiftArrow both start at the star (x, y, z), and appArrow starts at the
   * apparent star. earthSpeedArrow starts at the earth and uses the same (vX, vY, vZ) vector as
   * shiftArrow.
   */
  public ElementArrow lightArrow;
  public ElementArrow shiftArrow;
  public ElementArrow earthSpeedArrow;
  public ElementArrow appArrow;
  public JPanel bottomPanel;
  public JPanel buttonsPanel;
  /**
   * All four buttons are children of buttonsPanel. Their actions are model methods named in
   * createControl and createControl50.
   */
  public JButton playPauseButton;
  public JButton resetButton;
  public JButton clearTraceButton;
  public JButton changeColorButton;
  public JPanel slidersPanel;
  public JPanel timePanel;
  public JLabel timeLabel;
  /**
   * Each slider shares its model variable with the number field beside it: t, v, RA or Dec.
   */
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel speedPanel;
  public JLabel speedLabel;
  public JSliderDouble speedSlider;
  public JTextField speedValue;
  public JPanel raPanel;
  public JLabel raLabel;
  public JSliderDouble raSlider;
  public JTextField raValue;
  public JPanel decPanel;
  public JLabel decLabel;
  public JSliderDouble decSlider;
  public JTextField decValue;
  /**
   * The second frame holds a flat sky view. The fixed star is drawn at its origin and the apparent
   * star at (svx, svy).
   */
  public Component twoDframe;
  public DrawingPanel2D twoDpanel;
  public org.opensourcephysics.drawing2d.Group arrowGroup2D;
  public org.opensourcephysics.drawing2d.ElementArrow northArrow2D;
  public org.opensourcephysics.drawing2d.ElementArrow eastArrow2D;
  public org.opensourcephysics.drawing2d.ElementText northLabel2D;
  public org.opensourcephysics.drawing2d.ElementText eastLabel2D;
  public ElementTrail appStarTrail;
  public org.opensourcephysics.drawing2d.ElementShape star2D;
  public org.opensourcephysics.drawing2d.ElementShape appStar2D;
  /**
   * Frames for the apparent RA and Dec plots. Their visibility is bound to showRA and showDec, so
   * RAbox and decBox open and close them.
   */
  public Component RAplot;
  public PlottingPanel2D RAplotPanel;
  public ElementTrail RAtrail;
  public org.opensourcephysics.drawing2d.ElementShape RAspot;
  public Component decPlot;
  public PlottingPanel2D decPlotPanel;
  public ElementTrail decTrail;
  public org.opensourcephysics.drawing2d.ElementShape decSpot;

  /**
   * Per-name block flags. blockVariable sets a flag to false, and read(String) and reset set it
   * back to true. propagateValues skips any name whose flag is false, so while a name is blocked
   * the model's value is not written to the view for it.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __RA_canBeChanged__ = true;
  private boolean __Dec_canBeChanged__ = true;
  private boolean __Phi_canBeChanged__ = true;
  private boolean __Theta_canBeChanged__ = true;
  private boolean __appPhi_canBeChanged__ = true;
  private boolean __appTheta_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __zE_canBeChanged__ = true;
  private boolean __appX_canBeChanged__ = true;
  private boolean __appY_canBeChanged__ = true;
  private boolean __appZ_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __svx_canBeChanged__ = true;
  private boolean __svy_canBeChanged__ = true;
  private boolean __vX_canBeChanged__ = true;
  private boolean __vY_canBeChanged__ = true;
  private boolean __vZ_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __appRA_canBeChanged__ = true;
  private boolean __appDec_canBeChanged__ = true;
  private boolean __red_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __blue_canBeChanged__ = true;
  private boolean __rand_canBeChanged__ = true;
  private boolean __showEquator_canBeChanged__ = true;
  private boolean __showEcliptic_canBeChanged__ = true;
  private boolean __showCelAxis_canBeChanged__ = true;
  private boolean __showEclAxis_canBeChanged__ = true;
  private boolean __showDirections_canBeChanged__ = true;
  private boolean __showEarthVelocity_canBeChanged__ = true;
  private boolean __showVectors_canBeChanged__ = true;
  private boolean __showSphere_canBeChanged__ = true;
  private boolean __showTrace_canBeChanged__ = true;
  private boolean __showEarthOrbit_canBeChanged__ = true;
  private boolean __showRA_canBeChanged__ = true;
  private boolean __showDec_canBeChanged__ = true;
  private boolean __traceColor_canBeChanged__ = true;

  /**
   * Builds the view in a fixed order: link the model, reset it, build the controls, refresh, then
   * register listener names. Later steps rely on the elements and the "_model" target created by
   * earlier ones.
   */
  public StellarAberration3DView(StellarAberration3DSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (StellarAberration3D) _simulation.getModel();
    // The model receives this view before _resetModel and initialize run, so any model code in
    // those calls that reaches _view finds it already set.
    _model._view = this;
    // Registers the objects under the names "_simulation" and "_model". Every action string and
    // percent-delimited property in createControl begins with "_model.", which is the name
    // registered here.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // Model state is reset before the first update, so the first values pushed to the view come
    // from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updating is switched off while the element tree is built and refreshed. It is
    // switched back on only after the second update below.
    setUpdateSimulation(false);
    // set the codebase from the jnlp.codebase system property, if present
    try {
      // When the jnlp.codebase property is absent, System.getProperty returns null and new
      // URL(null) throws MalformedURLException. The catch swallows it, and the user codebase is
      // then simply not set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { /* Just ignore exception */}
    // First update, run before any control element exists.
    update();
    // createControl builds Swing components, so it must run on the event dispatch thread. If the
    // constructor is already on that thread, it calls createControl directly, because
    // invokeAndWait cannot be called from the event thread itself.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks the constructor until createControl has finished, so the lines
        // after it see every element field assigned. If createControl throws, the wrapped
        // exception is printed and construction carries on, and any fields not yet reached stay
        // null.
        SwingUtilities.invokeAndWait(new Runnable() { // build the controls on the event dispatch thread
            public void run() { createControl(); }
        });
      } catch (InvocationTargetException exc) { exc.printStackTrace(); }
          catch (InterruptedException exc)    { exc.printStackTrace(); }
    }
    // Runs only after the controls exist, because the menu entries are added for the elements
    // built in createControl.
    addElementsMenuEntries();
    // Second update, now with the full element tree, so every bound property receives its first
    // model value before simulation updating is turned back on.
    update();
    setUpdateSimulation(true);
    // Registers each variable name the view exchanges with the model. The names registered here
    // are exactly those that read(String), propagateValues and blockVariable handle, so a new
    // model variable needs an entry in all four places.
    addListener("t");
    addListener("dt");
    addListener("RA");
    addListener("Dec");
    addListener("Phi");
    addListener("Theta");
    addListener("appPhi");
    addListener("appTheta");
    addListener("x");
    addListener("y");
    addListener("z");
    addListener("xE");
    addListener("yE");
    addListener("zE");
    addListener("appX");
    addListener("appY");
    addListener("appZ");
    addListener("size");
    addListener("svx");
    addListener("svy");
    addListener("vX");
    addListener("vY");
    addListener("vZ");
    addListener("v");
    addListener("appRA");
    addListener("appDec");
    addListener("red");
    addListener("green");
    addListener("blue");
    addListener("rand");
    addListener("showEquator");
    addListener("showEcliptic");
    addListener("showCelAxis");
    addListener("showEclAxis");
    addListener("showDirections");
    addListener("showEarthVelocity");
    addListener("showVectors");
    addListener("showSphere");
    addListener("showTrace");
    addListener("showEarthOrbit");
    addListener("showRA");
    addListener("showDec");
    addListener("traceColor");
  }

  /**
   * The no-argument read does nothing; values move into the model only through read(String) one
   * name at a time.
   */
  public void read() { }

  /**
   * Copies the view's current value for one name into the matching public model field and clears
   * that name's block. The tests are separate ifs, but all the names are distinct, so at most one
   * branch runs. An unknown name or null matches nothing, because "x".equals(null) is false, and
   * the call then changes nothing.
   */
  public void read(String _par) {
    if("t".equals(_par)) {
      // Example: after the time slider moves, read("t") sets _model.t from the view's "t" value
      // and re-enables propagation of t.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_par)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("RA".equals(_par)) {
      _model.RA = getDouble("RA");
      __RA_canBeChanged__ = true;
    }
    if("Dec".equals(_par)) {
      _model.Dec = getDouble("Dec");
      __Dec_canBeChanged__ = true;
    }
    if("Phi".equals(_par)) {
      _model.Phi = getDouble("Phi");
      __Phi_canBeChanged__ = true;
    }
    if("Theta".equals(_par)) {
      _model.Theta = getDouble("Theta");
      __Theta_canBeChanged__ = true;
    }
    if("appPhi".equals(_par)) {
      _model.appPhi = getDouble("appPhi");
      __appPhi_canBeChanged__ = true;
    }
    if("appTheta".equals(_par)) {
      _model.appTheta = getDouble("appTheta");
      __appTheta_canBeChanged__ = true;
    }
    if("x".equals(_par)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_par)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("z".equals(_par)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true;
    }
    if("xE".equals(_par)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if("yE".equals(_par)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if("zE".equals(_par)) {
      _model.zE = getDouble("zE");
      __zE_canBeChanged__ = true;
    }
    if("appX".equals(_par)) {
      _model.appX = getDouble("appX");
      __appX_canBeChanged__ = true;
    }
    if("appY".equals(_par)) {
      _model.appY = getDouble("appY");
      __appY_canBeChanged__ = true;
    }
    if("appZ".equals(_par)) {
      _model.appZ = getDouble("appZ");
      __appZ_canBeChanged__ = true;
    }
    if("size".equals(_par)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("svx".equals(_par)) {
      _model.svx = getDouble("svx");
      __svx_canBeChanged__ = true;
    }
    if("svy".equals(_par)) {
      _model.svy = getDouble("svy");
      __svy_canBeChanged__ = true;
    }
    if("vX".equals(_par)) {
      _model.vX = getDouble("vX");
      __vX_canBeChanged__ = true;
    }
    if("vY".equals(_par)) {
      _model.vY = getDouble("vY");
      __vY_canBeChanged__ = true;
    }
    if("vZ".equals(_par)) {
      _model.vZ = getDouble("vZ");
      __vZ_canBeChanged__ = true;
    }
    if("v".equals(_par)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("appRA".equals(_par)) {
      _model.appRA = getDouble("appRA");
      __appRA_canBeChanged__ = true;
    }
    if("appDec".equals(_par)) {
      _model.appDec = getDouble("appDec");
      __appDec_canBeChanged__ = true;
    }
    if("red".equals(_par)) {
      // red, green and blue are read with getInt, unlike the double-valued names above, because
      // they are stored in int model fields.
      _model.red = getInt("red");
      __red_canBeChanged__ = true;
    }
    if("green".equals(_par)) {
      _model.green = getInt("green");
      __green_canBeChanged__ = true;
    }
    if("blue".equals(_par)) {
      _model.blue = getInt("blue");
      __blue_canBeChanged__ = true;
    }
    if("rand".equals(_par)) {
      // rand is read as a double, although it is grouped with the integer colour components.
      _model.rand = getDouble("rand");
      __rand_canBeChanged__ = true;
    }
    if("showEquator".equals(_par)) {
      // The show* names are read with getBoolean. Each matches a check-box item in optionsMenu and
      // the "visible" property of at least one element.
      _model.showEquator = getBoolean("showEquator");
      __showEquator_canBeChanged__ = true;
    }
    if("showEcliptic".equals(_par)) {
      _model.showEcliptic = getBoolean("showEcliptic");
      __showEcliptic_canBeChanged__ = true;
    }
    if("showCelAxis".equals(_par)) {
      _model.showCelAxis = getBoolean("showCelAxis");
      __showCelAxis_canBeChanged__ = true;
    }
    if("showEclAxis".equals(_par)) {
      _model.showEclAxis = getBoolean("showEclAxis");
      __showEclAxis_canBeChanged__ = true;
    }
    if("showDirections".equals(_par)) {
      _model.showDirections = getBoolean("showDirections");
      __showDirections_canBeChanged__ = true;
    }
    if("showEarthVelocity".equals(_par)) {
      _model.showEarthVelocity = getBoolean("showEarthVelocity");
      __showEarthVelocity_canBeChanged__ = true;
    }
    if("showVectors".equals(_par)) {
      _model.showVectors = getBoolean("showVectors");
      __showVectors_canBeChanged__ = true;
    }
    if("showSphere".equals(_par)) {
      _model.showSphere = getBoolean("showSphere");
      __showSphere_canBeChanged__ = true;
    }
    if("showTrace".equals(_par)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
    if("showEarthOrbit".equals(_par)) {
      _model.showEarthOrbit = getBoolean("showEarthOrbit");
      __showEarthOrbit_canBeChanged__ = true;
    }
    if("showRA".equals(_par)) {
      _model.showRA = getBoolean("showRA");
      __showRA_canBeChanged__ = true;
    }
    if("showDec".equals(_par)) {
      _model.showDec = getBoolean("showDec");
      __showDec_canBeChanged__ = true;
    }
    if("traceColor".equals(_par)) {
      // traceColor is stored as an object, so the value is cast. If the view holds an object that
      // is not a java.awt.Color, the cast throws ClassCastException and the model field keeps its
      // old value.
      _model.traceColor = (java.awt.Color) getObject("traceColor");
      __traceColor_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the view. _isPlaying and _isPaused are written on every call with no
   * block flag, so the play/pause button always follows the simulation. Every other name is
   * written only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("t"), this test fails and the view's t is left alone until
    // read("t") or reset sets the flag back to true.
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__RA_canBeChanged__) {
      setValue("RA",_model.RA);
    }
    if(__Dec_canBeChanged__) {
      setValue("Dec",_model.Dec);
    }
    if(__Phi_canBeChanged__) {
      setValue("Phi",_model.Phi);
    }
    if(__Theta_canBeChanged__) {
      setValue("Theta",_model.Theta);
    }
    if(__appPhi_canBeChanged__) {
      setValue("appPhi",_model.appPhi);
    }
    if(__appTheta_canBeChanged__) {
      setValue("appTheta",_model.appTheta);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__z_canBeChanged__) {
      setValue("z",_model.z);
    }
    if(__xE_canBeChanged__) {
      setValue("xE",_model.xE);
    }
    if(__yE_canBeChanged__) {
      setValue("yE",_model.yE);
    }
    if(__zE_canBeChanged__) {
      setValue("zE",_model.zE);
    }
    if(__appX_canBeChanged__) {
      setValue("appX",_model.appX);
    }
    if(__appY_canBeChanged__) {
      setValue("appY",_model.appY);
    }
    if(__appZ_canBeChanged__) {
      setValue("appZ",_model.appZ);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__svx_canBeChanged__) {
      setValue("svx",_model.svx);
    }
    if(__svy_canBeChanged__) {
      setValue("svy",_model.svy);
    }
    if(__vX_canBeChanged__) {
      setValue("vX",_model.vX);
    }
    if(__vY_canBeChanged__) {
      setValue("vY",_model.vY);
    }
    if(__vZ_canBeChanged__) {
      setValue("vZ",_model.vZ);
    }
    if(__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if(__appRA_canBeChanged__) {
      setValue("appRA",_model.appRA);
    }
    if(__appDec_canBeChanged__) {
      setValue("appDec",_model.appDec);
    }
    if(__red_canBeChanged__) {
      setValue("red",_model.red);
    }
    if(__green_canBeChanged__) {
      setValue("green",_model.green);
    }
    if(__blue_canBeChanged__) {
      setValue("blue",_model.blue);
    }
    if(__rand_canBeChanged__) {
      setValue("rand",_model.rand);
    }
    if(__showEquator_canBeChanged__) {
      setValue("showEquator",_model.showEquator);
    }
    if(__showEcliptic_canBeChanged__) {
      setValue("showEcliptic",_model.showEcliptic);
    }
    if(__showCelAxis_canBeChanged__) {
      setValue("showCelAxis",_model.showCelAxis);
    }
    if(__showEclAxis_canBeChanged__) {
      setValue("showEclAxis",_model.showEclAxis);
    }
    if(__showDirections_canBeChanged__) {
      setValue("showDirections",_model.showDirections);
    }
    if(__showEarthVelocity_canBeChanged__) {
      setValue("showEarthVelocity",_model.showEarthVelocity);
    }
    if(__showVectors_canBeChanged__) {
      setValue("showVectors",_model.showVectors);
    }
    if(__showSphere_canBeChanged__) {
      setValue("showSphere",_model.showSphere);
    }
    if(__showTrace_canBeChanged__) {
      setValue("showTrace",_model.showTrace);
    }
    if(__showEarthOrbit_canBeChanged__) {
      setValue("showEarthOrbit",_model.showEarthOrbit);
    }
    if(__showRA_canBeChanged__) {
      setValue("showRA",_model.showRA);
    }
    if(__showDec_canBeChanged__) {
      setValue("showDec",_model.showDec);
    }
    if(__traceColor_canBeChanged__) {
      // traceColor feeds many properties at once (fills, trail and line colours, and the colour
      // button's foreground), so one write here recolours all of them together.
      setValue("traceColor",_model.traceColor);
    }
  }

  /**
   * Marks one name as blocked so that propagateValues stops overwriting it. Trace:
   * blockVariable("RA") sets the RA flag to false, propagateValues then skips RA, read("RA")
   * copies the view's RA into the model and sets the flag to true, and the next propagateValues
   * writes RA again. Unknown names change nothing.
   */
  public void blockVariable(String _par) {
    if("t".equals(_par)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_par)) {
      __dt_canBeChanged__ = false;
    }
    if("RA".equals(_par)) {
      __RA_canBeChanged__ = false;
    }
    if("Dec".equals(_par)) {
      __Dec_canBeChanged__ = false;
    }
    if("Phi".equals(_par)) {
      __Phi_canBeChanged__ = false;
    }
    if("Theta".equals(_par)) {
      __Theta_canBeChanged__ = false;
    }
    if("appPhi".equals(_par)) {
      __appPhi_canBeChanged__ = false;
    }
    if("appTheta".equals(_par)) {
      __appTheta_canBeChanged__ = false;
    }
    if("x".equals(_par)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_par)) {
      __y_canBeChanged__ = false;
    }
    if("z".equals(_par)) {
      __z_canBeChanged__ = false;
    }
    if("xE".equals(_par)) {
      __xE_canBeChanged__ = false;
    }
    if("yE".equals(_par)) {
      __yE_canBeChanged__ = false;
    }
    if("zE".equals(_par)) {
      __zE_canBeChanged__ = false;
    }
    if("appX".equals(_par)) {
      __appX_canBeChanged__ = false;
    }
    if("appY".equals(_par)) {
      __appY_canBeChanged__ = false;
    }
    if("appZ".equals(_par)) {
      __appZ_canBeChanged__ = false;
    }
    if("size".equals(_par)) {
      __size_canBeChanged__ = false;
    }
    if("svx".equals(_par)) {
      __svx_canBeChanged__ = false;
    }
    if("svy".equals(_par)) {
      __svy_canBeChanged__ = false;
    }
    if("vX".equals(_par)) {
      __vX_canBeChanged__ = false;
    }
    if("vY".equals(_par)) {
      __vY_canBeChanged__ = false;
    }
    if("vZ".equals(_par)) {
      __vZ_canBeChanged__ = false;
    }
    if("v".equals(_par)) {
      __v_canBeChanged__ = false;
    }
    if("appRA".equals(_par)) {
      __appRA_canBeChanged__ = false;
    }
    if("appDec".equals(_par)) {
      __appDec_canBeChanged__ = false;
    }
    if("red".equals(_par)) {
      __red_canBeChanged__ = false;
    }
    if("green".equals(_par)) {
      __green_canBeChanged__ = false;
    }
    if("blue".equals(_par)) {
      __blue_canBeChanged__ = false;
    }
    if("rand".equals(_par)) {
      __rand_canBeChanged__ = false;
    }
    if("showEquator".equals(_par)) {
      __showEquator_canBeChanged__ = false;
    }
    if("showEcliptic".equals(_par)) {
      __showEcliptic_canBeChanged__ = false;
    }
    if("showCelAxis".equals(_par)) {
      __showCelAxis_canBeChanged__ = false;
    }
    if("showEclAxis".equals(_par)) {
      __showEclAxis_canBeChanged__ = false;
    }
    if("showDirections".equals(_par)) {
      __showDirections_canBeChanged__ = false;
    }
    if("showEarthVelocity".equals(_par)) {
      __showEarthVelocity_canBeChanged__ = false;
    }
    if("showVectors".equals(_par)) {
      __showVectors_canBeChanged__ = false;
    }
    if("showSphere".equals(_par)) {
      __showSphere_canBeChanged__ = false;
    }
    if("showTrace".equals(_par)) {
      __showTrace_canBeChanged__ = false;
    }
    if("showEarthOrbit".equals(_par)) {
      __showEarthOrbit_canBeChanged__ = false;
    }
    if("showRA".equals(_par)) {
      __showRA_canBeChanged__ = false;
    }
    if("showDec".equals(_par)) {
      __showDec_canBeChanged__ = false;
    }
    if("traceColor".equals(_par)) {
      __traceColor_canBeChanged__ = false;
    }
  }

  /**
   * Builds the element tree in order. Each element's "parent" names an element added earlier in
   * the sequence, and that ordering must be kept when elements are moved or inserted. Every
   * element after the hidden frame carries the same "_ejs_SecondAction_" value,
   * "updateAfterModelAction()".
   */
  private void createControl() {
    ControlFrame _tmpMain = new ControlFrame();
    // An invisible 100 by 100 frame is added first under its own name. No element in this class
    // names it as a parent.
    addElement(_tmpMain,"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    _tmpMain = new ControlFrame();
    // Main 3D window with a border layout. Its menu bar goes north, the drawing panel in the
    // centre and the control panel south. The location 4,22 and size 595,553 place its right edge
    // at x 599, to the left of the Sky View frame at 636.
    threeDframe = (Component) addElement(_tmpMain,"threeDframe").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Space View").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","595,553").getObject();
    ControlMenuBar _tmpMenubar = new ControlMenuBar();
    // The menu bar holds optionsMenu, a vertical separator and dayMenu, in that order, because
    // each names parallaxMenuBar as its parent.
    parallaxMenuBar = (JMenuBar) addElement(_tmpMenubar,"parallaxMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","threeDframe").getObject();
    ControlMenu _tmpMenu = new ControlMenu();
    optionsMenu = (JMenu) addElement(_tmpMenu,"optionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parallaxMenuBar").setProperty("text","Viewing Options").getObject();
    ControlCheckBoxMenuItem _tmpMenuitem = new ControlCheckBoxMenuItem();
    // Check box and celestialEquator share showEquator, so toggling it shows or hides the cyan
    // equatorial disk.
    equatorBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"equatorBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showEquator").setProperty("text","Show Equatorial Plane").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    eclipticBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"eclipticBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showEcliptic").setProperty("text","Show Ecliptic Plane").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    celAxisBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"celAxisBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showCelAxis").setProperty("text","Show Celestial Axis").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    eclAxisBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"eclAxisBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showEclAxis").setProperty("text","Show Ecliptic Axis").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    // showDirections is bound both to tiltArrowGroup in 3D and to arrowGroup2D in the sky view, so
    // one box controls both sets of N/E markers.
    dirBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"dirBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showDirections").setProperty("text","Show Directions").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    earthVelocityBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"earthVelocityBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showEarthVelocity").setProperty("text","Show Earth's Velocity").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    vectorsBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"vectorsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showVectors").setProperty("text","Show Vector Sum").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    sphereBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"sphereBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showSphere").setProperty("text","Show Celestial Sphere").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    traceBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"traceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showTrace").setProperty("text","Show Trace").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    earthOrbitBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"earthOrbitBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showEarthOrbit").setProperty("text","Show Earth Orbit").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    // showRA and showDec control whole plot frames rather than single drawing elements.
    RAbox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"RAbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showRA").setProperty("text","Show Plot of Apparent RA vs. Time").getObject();
    _tmpMenuitem = new ControlCheckBoxMenuItem();
    decBox = (JCheckBoxMenuItem) addElement(_tmpMenuitem,"decBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsMenu").setProperty("variable","showDec").setProperty("text","Show Plot of Apparent Dec vs. Time").getObject();
    ControlSeparator _tmpSeparator = new ControlSeparator();
    menuSeparator = (JSeparator) addElement(_tmpSeparator,"menuSeparator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parallaxMenuBar").setProperty("orientation","VERTICAL").getObject();
    _tmpMenu = new ControlMenu();
    // The day menu and each of its items take their enabled state from percent-delimited model
    // methods. Their actions are plain strings naming model methods to run.
    dayMenu = (JMenu) addElement(_tmpMenu,"dayMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parallaxMenuBar").setProperty("text","Select Day").setProperty("enabled","%_model._method_for_dayMenu_enabled()%").getObject();
    ControlRadioButtonMenuItem _tmpRadio = new ControlRadioButtonMenuItem();
    // Each of the four day items follows the same pattern: a fixed label, an enabled state from a
    // model method, and an action from a model method.
    selectVE = (JRadioButtonMenuItem) addElement(_tmpRadio,"selectVE").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dayMenu").setProperty("text","Vernal (Spring) Equinox").setProperty("enabled","%_model._method_for_selectVE_enabled()%").setProperty("action","_model._method_for_selectVE_action()").getObject();
    _tmpRadio = new ControlRadioButtonMenuItem();
    selectSS = (JRadioButtonMenuItem) addElement(_tmpRadio,"selectSS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dayMenu").setProperty("text","Summer Solstice").setProperty("enabled","%_model._method_for_selectSS_enabled()%").setProperty("action","_model._method_for_selectSS_action()").getObject();
    _tmpRadio = new ControlRadioButtonMenuItem();
    selectAE = (JRadioButtonMenuItem) addElement(_tmpRadio,"selectAE").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dayMenu").setProperty("text","Autumnal (Fall) Equinox").setProperty("enabled","%_model._method_for_selectAE_enabled()%").setProperty("action","_model._method_for_selectAE_action()").getObject();
    _tmpRadio = new ControlRadioButtonMenuItem();
    selectWS = (JRadioButtonMenuItem) addElement(_tmpRadio,"selectWS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dayMenu").setProperty("text","Winter Solstice").setProperty("enabled","%_model._method_for_selectWS_enabled()%").setProperty("action","_model._method_for_selectWS_action()").getObject();
    ControlDrawingPanel3D _tmpPanel3D = new ControlDrawingPanel3D();
    // The world box runs from -1.2 to 1.2 on each axis, leaving a 0.2 margin around the unit
    // celestial sphere. The camera values here are repeated exactly in reset, so a reset returns
    // the view to this starting angle.
    threeDpanel = (DrawingPanel3D) addElement(_tmpPanel3D,"threeDpanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","threeDframe").setProperty("minimumX","-1.2").setProperty("maximumX","1.2").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("minimumZ","-1.2").setProperty("maximumZ","1.2").setProperty("cameraAzimuth","0.03000000000000136").setProperty("cameraAltitude","0.07318231973470567").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","10.0").setProperty("implementation","SIMPLE3D").setProperty("decorationType","NONE").setProperty("background","black").getObject();
    ControlShape3D _tmpShape3D = new ControlShape3D();
    // The earth is positioned by xE, yE and zE and scaled in all three axes by the model's size.
    // sun, star and appStar share the same size variable, so changing size rescales all four
    // bodies together.
    earth = (ElementShape) addElement(_tmpShape3D,"earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","size").setProperty("sizeY","size").setProperty("sizeZ","size").getObject();
    _tmpShape3D = new ControlShape3D();
    // The sun is fixed at the origin, which is also the centre of the celestial sphere.
    sun = (ElementShape) addElement(_tmpShape3D,"sun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","size").setProperty("sizeY","size").setProperty("sizeZ","size").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
    _tmpShape3D = new ControlShape3D();
    // The true star position is drawn as an outline only, with fill set to none. appStar is filled
    // with traceColor, so the two can be told apart when they overlap.
    star = (ElementShape) addElement(_tmpShape3D,"star").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","size").setProperty("sizeY","size").setProperty("sizeZ","size").setProperty("lineColor","white").setProperty("fillColor","none").getObject();
    _tmpShape3D = new ControlShape3D();
    appStar = (ElementShape) addElement(_tmpShape3D,"appStar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","appX").setProperty("y","appY").setProperty("z","appZ").setProperty("sizeX","size").setProperty("sizeY","size").setProperty("sizeZ","size").setProperty("lineColor","white").setProperty("fillColor","traceColor").getObject();
    ControlSphere3D _tmpSphere3D = new ControlSphere3D();
    // Radius 1 centred on the origin, drawn as lines without fill, and shown only while showSphere
    // is true.
    celestialSphere = (ElementSphere) addElement(_tmpSphere3D,"celestialSphere").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("visible","showSphere").setProperty("lineColor","GRAY").setProperty("drawingFill","false").setProperty("resolution","20,20,20").getObject();
    ControlSegment3D _tmpSegment3D = new ControlSegment3D();
    // Starts at z -1 with length 2 in z, so it spans exactly from pole to pole of the unit sphere,
    // from z -1 to z 1.
    celestialAxis = (ElementSegment) addElement(_tmpSegment3D,"celestialAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("visible","showCelAxis").setProperty("lineColor","CYAN").setProperty("lineWidth","3").getObject();
    ControlGroup3D _tmpGroup3D = new ControlGroup3D();
    // The transformation is recomputed through a model method. Only eclipticAxis and eclipticPlane
    // are affected, because they are its only children.
    tiltGroup = (Group) addElement(_tmpGroup3D,"tiltGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("transformation","%_model._method_for_tiltGroup_transformation()%").getObject();
    _tmpSegment3D = new ControlSegment3D();
    // Same geometry as celestialAxis, a z segment from -1 to 1, but red and inside tiltGroup. Any
    // visible angle between the two axes therefore comes entirely from tiltGroup's transformation.
    eclipticAxis = (ElementSegment) addElement(_tmpSegment3D,"eclipticAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltGroup").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("visible","showEclAxis").setProperty("lineColor","red").setProperty("lineWidth","3").getObject();
    ControlCylinder3D _tmpCylinder3D = new ControlCylinder3D();
    // A flat cylinder 2 units across and 0.01 thick, so its rim meets the unit sphere. It is
    // turned by tiltGroup and coloured red to pair with eclipticAxis.
    eclipticPlane = (ElementCylinder) addElement(_tmpCylinder3D,"eclipticPlane").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0.01").setProperty("visible","showEcliptic").setProperty("lineColor","red").setProperty("fillColor","RED").setProperty("resolution","10,40,1").getObject();
    _tmpCylinder3D = new ControlCylinder3D();
    // Same size as eclipticPlane but placed directly in threeDpanel, so it stays in the
    // untransformed x-y plane and pairs with the cyan celestialAxis.
    celestialEquator = (ElementCylinder) addElement(_tmpCylinder3D,"celestialEquator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0.01").setProperty("visible","showEquator").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("resolution","10,40,1").getObject();
    _tmpGroup3D = new ControlGroup3D();
    // The outer and inner groups apply two model-supplied transformations in sequence to the
    // direction markers. Their children are placed around the point (1.1, 0, 0), just outside the
    // sphere's radius of 1, in the groups' own coordinates.
    arrowGroup = (Group) addElement(_tmpGroup3D,"arrowGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("transformation","%_model._method_for_arrowGroup_transformation()%").getObject();
    _tmpGroup3D = new ControlGroup3D();
    // Visibility is bound on this inner group, not on each arrow, so showDirections hides both
    // arrows and both labels together.
    tiltArrowGroup = (Group) addElement(_tmpGroup3D,"tiltArrowGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","arrowGroup").setProperty("transformation","%_model._method_for_tiltArrowGroup_transformation()%").setProperty("visible","showDirections").getObject();
    ControlArrow3D _tmpArrow3D = new ControlArrow3D();
    // Starts 0.05 above (1.1, 0, 0) and points 0.2 along z, so its tip reaches z 0.25. northLabel
    // at z 0.3 sits just past that tip.
    northArrow = (ElementArrow) addElement(_tmpArrow3D,"northArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltArrowGroup").setProperty("x","1.1").setProperty("y","0").setProperty("z","0.05").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","0.2").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").setProperty("lineWidth","2").getObject();
    ControlText3D _tmpText3D = new ControlText3D();
    // No y is given for this label, unlike eastLabel.
    northLabel = (ElementText) addElement(_tmpText3D,"northLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltArrowGroup").setProperty("x","1.1").setProperty("z","0.3").setProperty("text","N").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green").setProperty("fillColor","Green").getObject();
    _tmpArrow3D = new ControlArrow3D();
    // Same pattern as northArrow but along y, from y 0.05 to y 0.25, with eastLabel placed at y
    // 0.3.
    eastArrow = (ElementArrow) addElement(_tmpArrow3D,"eastArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltArrowGroup").setProperty("x","1.1").setProperty("y","0.05").setProperty("z","0").setProperty("sizeX","0").setProperty("sizeY","0.2").setProperty("sizeZ","0").setProperty("lineColor","Green").setProperty("fillColor","Green").setProperty("lineWidth","2").getObject();
    _tmpText3D = new ControlText3D();
    eastLabel = (ElementText) addElement(_tmpText3D,"eastLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tiltArrowGroup").setProperty("x","1.1").setProperty("y","0.3").setProperty("z","0").setProperty("text","E").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green").setProperty("fillColor","Green").getObject();
    ControlTrail3D _tmpTrail3D = new ControlTrail3D();
    // Traces the apparent star through appX, appY and appZ, capped at 150 points. Its line colour
    // is fixed magenta rather than traceColor.
    appStarTrace = (MultiTrail) addElement(_tmpTrail3D,"appStarTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("inputX","appX").setProperty("inputY","appY").setProperty("inputZ","appZ").setProperty("visible","showTrace").setProperty("maximumPoints","150").setProperty("lineColor","magenta").setProperty("lineWidth","1").getObject();
    _tmpTrail3D = new ControlTrail3D();
    // Traces the earth's orbit through xE, yE and zE, with a 100-point cap.
    earthOrbitTrail = (MultiTrail) addElement(_tmpTrail3D,"earthOrbitTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("inputX","xE").setProperty("inputY","yE").setProperty("inputZ","zE").setProperty("visible","showEarthOrbit").setProperty("maximumPoints","100").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
    _tmpArrow3D = new ControlArrow3D();
    // Starts at the star. Its components come from model methods rather than plain variables.
    lightArrow = (ElementArrow) addElement(_tmpArrow3D,"lightArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","%_model._method_for_lightArrow_sizeX()%").setProperty("sizeY","%_model._method_for_lightArrow_sizeY()%").setProperty("sizeZ","%_model._method_for_lightArrow_sizeZ()%").setProperty("visible","showVectors").setProperty("lineColor","white").setProperty("fillColor","white").setProperty("lineWidth","2").getObject();
    _tmpArrow3D = new ControlArrow3D();
    // Starts at the star and uses the model velocity (vX, vY, vZ). It shares showVectors with
    // lightArrow and appArrow, so the three arrows appear together.
    shiftArrow = (ElementArrow) addElement(_tmpArrow3D,"shiftArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","vX").setProperty("sizeY","vY").setProperty("sizeZ","vZ").setProperty("visible","showVectors").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("lineWidth","2").getObject();
    _tmpArrow3D = new ControlArrow3D();
    // Uses the same (vX, vY, vZ) vector as shiftArrow but starts at the earth, and it has its own
    // switch, showEarthVelocity.
    earthSpeedArrow = (ElementArrow) addElement(_tmpArrow3D,"earthSpeedArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","vX").setProperty("sizeY","vY").setProperty("sizeZ","vZ").setProperty("visible","showEarthVelocity").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("lineWidth","2").getObject();
    _tmpArrow3D = new ControlArrow3D();
    // Starts at the apparent star, with components from model methods, and is coloured by
    // traceColor to match the apparent star's fill.
    appArrow = (ElementArrow) addElement(_tmpArrow3D,"appArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","threeDpanel").setProperty("x","appX").setProperty("y","appY").setProperty("z","appZ").setProperty("sizeX","%_model._method_for_appArrow_sizeX()%").setProperty("sizeY","%_model._method_for_appArrow_sizeY()%").setProperty("sizeZ","%_model._method_for_appArrow_sizeZ()%").setProperty("visible","showVectors").setProperty("lineColor","traceColor").setProperty("fillColor","traceColor").setProperty("lineWidth","2").getObject();
    ControlPanel _tmpPanel = new ControlPanel();
    // South strip of the main frame. The buttons go to its west side and the sliders to its
    // centre.
    bottomPanel = (JPanel) addElement(_tmpPanel,"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","threeDframe").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_BEVEL").getObject();
    _tmpPanel = new ControlPanel();
    // A grid of four rows and one column holds the four buttons whose parent is this panel. The
    // "position" values they carry are given alongside a grid layout.
    buttonsPanel = (JPanel) addElement(_tmpPanel,"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","GRID:4,1,0,0").setProperty("size","50,100").setProperty("borderType","LOWERED_ETCHED").getObject();
    ControlTwoStateButton _tmpToggleButton = new ControlTwoStateButton();
    // The button's state is bound to _isPaused, which propagateValues refreshes on every call.
    // imageOn and actionOn pair the play image with one model method, and imageOff and actionOff
    // pair the pause image with another.
    playPauseButton = (JButton) addElement(_tmpToggleButton,"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("size","40,40").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    ControlButton _tmpButton = new ControlButton();
    // The reset button's action runs a model method.
    resetButton = (JButton) addElement(_tmpButton,"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("size","40,40").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
    // Building continues in createControl50. It must run after this point because its first button
    // names buttonsPanel, which was created above, as its parent.
    createControl50();
  }

  /**
   * Second half of the element build: the remaining buttons, the slider rows, the Sky View frame
   * and the two plot frames. It depends on buttonsPanel and bottomPanel already existing.
   */
  private void createControl50() {
    ControlButton _tmpButton = new ControlButton();
    // The clear button runs a model method to clear the traces.
    clearTraceButton = (JButton) addElement(_tmpButton,"clearTraceButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearTraceButton_action()").setProperty("size","40,40").setProperty("tooltip","Clear all traces.").getObject();
    _tmpButton = new ControlButton();
    // Its foreground is bound to traceColor, so the button's label takes on the current trace
    // colour. Its action calls a model method.
    changeColorButton = (JButton) addElement(_tmpButton,"changeColorButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","$\\Delta$").setProperty("action","_model._method_for_changeColorButton_action()").setProperty("size","40,40").setProperty("foreground","traceColor").setProperty("tooltip","Change color of traces.").getObject();
    ControlPanel _tmpPanel = new ControlPanel();
    // Vertical box stacking the time, speed, RA and Dec rows in the order they are added.
    slidersPanel = (JPanel) addElement(_tmpPanel,"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","VBOX").setProperty("borderType","LOWERED_BEVEL").getObject();
    _tmpPanel = new ControlPanel();
    timePanel = (JPanel) addElement(_tmpPanel,"timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    ControlLabel _tmpLabel = new ControlLabel();
    timeLabel = (JLabel) addElement(_tmpLabel,"timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timePanel").setProperty("text","Time: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Time (in years).").getObject();
    ControlSlider _tmpHslider = new ControlSlider();
    // Moves t between 0.0 and 1.0; for example, t 0.25 sits a quarter of the way along. Pressing
    // it runs a model method. timeValue is bound to the same t.
    timeSlider = (JSliderDouble) addElement(_tmpHslider,"timeSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timePanel").setProperty("variable","t").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("pressaction","_model._method_for_timeSlider_pressaction()").setProperty("tooltip","Time (in years).").getObject();
    ControlParsedNumberField _tmpNftext = new ControlParsedNumberField();
    // Shows t with two decimals, so 0.257 displays as 0.26. Its action model method runs when a
    // number is entered.
    timeValue = (JTextField) addElement(_tmpNftext,"timeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timePanel").setProperty("variable","t").setProperty("format","0.00").setProperty("action","_model._method_for_timeValue_action()").setProperty("size","50,30").setProperty("tooltip","Time (in years).").getObject();
    _tmpPanel = new ControlPanel();
    speedPanel = (JPanel) addElement(_tmpPanel,"speedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    _tmpLabel = new ControlLabel();
    speedLabel = (JLabel) addElement(_tmpLabel,"speedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","speedPanel").setProperty("text","Speed: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.").getObject();
    _tmpHslider = new ControlSlider();
    // v ranges from 0 to 0.2, so the midpoint is 0.1. The slider and speedValue share v.
    speedSlider = (JSliderDouble) addElement(_tmpHslider,"speedSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","speedPanel").setProperty("variable","v").setProperty("minimum","0").setProperty("maximum","0.2").setProperty("pressaction","_model._method_for_speedSlider_pressaction()").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.").getObject();
    _tmpNftext = new ControlParsedNumberField();
    speedValue = (JTextField) addElement(_tmpNftext,"speedValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","speedPanel").setProperty("variable","v").setProperty("format","0.00").setProperty("action","_model._method_for_speedValue_action()").setProperty("size","50,30").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.").getObject();
    _tmpPanel = new ControlPanel();
    raPanel = (JPanel) addElement(_tmpPanel,"raPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    _tmpLabel = new ControlLabel();
    raLabel = (JLabel) addElement(_tmpLabel,"raLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","raPanel").setProperty("text","RA: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Right ascension of star (in hours).").getObject();
    _tmpHslider = new ControlSlider();
    // RA ranges from 0 to 24, in hours per the tooltip, so 6 is a quarter of the way along.
    // raValue shows one decimal, for example 12.34 as 12.3.
    raSlider = (JSliderDouble) addElement(_tmpHslider,"raSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","raPanel").setProperty("variable","RA").setProperty("minimum","0").setProperty("maximum","24").setProperty("pressaction","_model._method_for_raSlider_pressaction()").setProperty("tooltip","Right ascension of star (in hours).").getObject();
    _tmpNftext = new ControlParsedNumberField();
    raValue = (JTextField) addElement(_tmpNftext,"raValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","raPanel").setProperty("variable","RA").setProperty("format","0.0").setProperty("action","_model._method_for_raValue_action()").setProperty("size","50,30").setProperty("tooltip","Right ascension of star (in hours).").getObject();
    _tmpPanel = new ControlPanel();
    decPanel = (JPanel) addElement(_tmpPanel,"decPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    _tmpLabel = new ControlLabel();
    decLabel = (JLabel) addElement(_tmpLabel,"decLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","decPanel").setProperty("text","Dec: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Declination of star (in degrees).").getObject();
    _tmpHslider = new ControlSlider();
    // Dec ranges from -90 to 90 degrees, with 0 at the middle of the slider.
    decSlider = (JSliderDouble) addElement(_tmpHslider,"decSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","decPanel").setProperty("variable","Dec").setProperty("minimum","-90").setProperty("maximum","90").setProperty("pressaction","_model._method_for_decSlider_pressaction()").setProperty("tooltip","Declination of star (in degrees).").getObject();
    _tmpNftext = new ControlParsedNumberField();
    decValue = (JTextField) addElement(_tmpNftext,"decValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","decPanel").setProperty("variable","Dec").setProperty("format","0.0").setProperty("action","_model._method_for_decValue_action()").setProperty("size","50,30").setProperty("tooltip","Declination of star (in degrees).").getObject();
    ControlFrame _tmpMain = new ControlFrame();
    // Second window at 636,22, sized 300 by 300, so its right edge at 936 stays left of the plot
    // frames, which start near x 966.
    twoDframe = (Component) addElement(_tmpMain,"twoDframe").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Sky View").setProperty("layout","border").setProperty("visible","true").setProperty("location","636,22").setProperty("size","300,300").getObject();
    ControlDrawingPanel _tmpPanel2D = new ControlDrawingPanel();
    // Fixed square range from -0.25 to 0.25 on both axes, with autoscaling off, so the offset of
    // the apparent star from the centre is shown at a constant scale.
    twoDpanel = (DrawingPanel2D) addElement(_tmpPanel2D,"twoDpanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","twoDframe").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.25").setProperty("maximumX","0.25").setProperty("minimumY","-0.25").setProperty("maximumY","+0.25").setProperty("square","true").setProperty("background","black").getObject();
    ControlGroup2D _tmpGroup2D = new ControlGroup2D();
    // Shown while showDirections is true, together with the 3D direction group.
    arrowGroup2D = (org.opensourcephysics.drawing2d.Group) addElement(_tmpGroup2D,"arrowGroup2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","twoDpanel").setProperty("visible","showDirections").getObject();
    ControlArrow2D _tmpArrow2D = new ControlArrow2D();
    // Runs from y 0.05 to y 0.10, leaving a gap around the star at the origin. Its label sits
    // further out, at y 0.15.
    northArrow2D = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_tmpArrow2D,"northArrow2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","arrowGroup2D").setProperty("x","0").setProperty("y","0.05").setProperty("sizeX","0").setProperty("sizeY","0.05").setProperty("lineColor","green").setProperty("fillColor","green").setProperty("lineWidth","1").getObject();
    _tmpArrow2D = new ControlArrow2D();
    // Starts at x -0.05 with size -0.05, so it ends at x -0.10 and points left. East is therefore
    // drawn toward negative x, with its label at x -0.15.
    eastArrow2D = (org.opensourcephysics.drawing2d.ElementArrow) addElement(_tmpArrow2D,"eastArrow2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","arrowGroup2D").setProperty("x","-0.05").setProperty("y","0").setProperty("sizeX","-0.05").setProperty("sizeY","0").setProperty("lineColor","green").setProperty("fillColor","green").setProperty("lineWidth","1").getObject();
    ControlText2D _tmpText2D = new ControlText2D();
    // Label sizes of 0.02 are in panel units, so each label takes 4% of the 0.5-wide view.
    northLabel2D = (org.opensourcephysics.drawing2d.ElementText) addElement(_tmpText2D,"northLabel2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","arrowGroup2D").setProperty("x","0").setProperty("y","0.15").setProperty("sizeX","0.02").setProperty("sizeY","0.02").setProperty("text","N").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green").setProperty("fillColor","green").getObject();
    _tmpText2D = new ControlText2D();
    eastLabel2D = (org.opensourcephysics.drawing2d.ElementText) addElement(_tmpText2D,"eastLabel2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","arrowGroup2D").setProperty("x","-0.15").setProperty("y","0").setProperty("sizeX","0.02").setProperty("sizeY","0.02").setProperty("text","E").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","green").setProperty("fillColor","green").getObject();
    ControlTrail2D _tmpTrail2D = new ControlTrail2D();
    // Follows (svx, svy), the same point that positions appStar2D, and shares showTrace with the
    // 3D trace.
    appStarTrail = (ElementTrail) addElement(_tmpTrail2D,"appStarTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","twoDpanel").setProperty("inputX","svx").setProperty("inputY","svy").setProperty("visible","showTrace").setProperty("norepeat","true").setProperty("lineColor","traceColor").setProperty("lineWidth","1").getObject();
    ControlShape2D _tmpShape2D = new ControlShape2D();
    // The true star is fixed at the centre. Its size of 0.01 is 1/50 of the panel width, and it is
    // drawn as an outline only.
    star2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(_tmpShape2D,"star2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","twoDpanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("lineColor","white").setProperty("fillColor","none").getObject();
    _tmpShape2D = new ControlShape2D();
    // Moves with svx and svy and is filled with traceColor, so its drift away from star2D at the
    // origin is visible.
    appStar2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(_tmpShape2D,"appStar2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","twoDpanel").setProperty("x","svx").setProperty("y","svy").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("lineColor","white").setProperty("fillColor","traceColor").getObject();
    _tmpMain = new ControlFrame();
    // The frame opens at 970,380 with size 450 by 300, below decPlot, which spans y 23 to 323.
    RAplot = (Component) addElement(_tmpMain,"RAplot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","RA Plot Frame").setProperty("layout","border").setProperty("visible","showRA").setProperty("location","970,380").setProperty("size","450,300").getObject();
    ControlPlottingPanel _tmpCanvas = new ControlPlottingPanel();
    // Autoscaled plot with 5% margins on x and y; time is on x and apparent RA in hours on y.
    RAplotPanel = (PlottingPanel2D) addElement(_tmpCanvas,"RAplotPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","RAplot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("title","Apparent Right Ascension").setProperty("titleX","Time (years since VE)").setProperty("titleY","RA (hours)").getObject();
    ControlTrail2D _tmpTrail = new ControlTrail2D();
    // Adds a point at (t, appRA) and is coloured by traceColor, the same colour used by the 3D and
    // 2D apparent-star markers.
    RAtrail = (ElementTrail) addElement(_tmpTrail,"RAtrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RAplotPanel").setProperty("inputX","t").setProperty("inputY","appRA").setProperty("norepeat","true").setProperty("lineColor","traceColor").setProperty("lineWidth","2").getObject();
    _tmpShape2D = new ControlShape2D();
    // Marks the current (t, appRA). pixelSize makes its 5 by 5 size count in screen pixels, so the
    // dot does not change size as the autoscaled axes rescale.
    RAspot = (org.opensourcephysics.drawing2d.ElementShape) addElement(_tmpShape2D,"RAspot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RAplotPanel").setProperty("x","t").setProperty("y","appRA").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("lineColor","black").setProperty("fillColor","traceColor").getObject();
    _tmpMain = new ControlFrame();
    // Placed at 966,23 above RAplot. Its visibility is bound to showDec.
    decPlot = (Component) addElement(_tmpMain,"decPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Dec Plot Frame").setProperty("layout","border").setProperty("visible","showDec").setProperty("location","966,23").setProperty("size","450,300").getObject();
    _tmpCanvas = new ControlPlottingPanel();
    decPlotPanel = (PlottingPanel2D) addElement(_tmpCanvas,"decPlotPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","decPlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("title","Apparent Declination").setProperty("titleX","Time (years since VE)").setProperty("titleY","Dec (degrees)").getObject();
    _tmpTrail = new ControlTrail2D();
    // Same as RAtrail but with appDec as y; decSpot marks the current point in the same way.
    decTrail = (ElementTrail) addElement(_tmpTrail,"decTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","decPlotPanel").setProperty("inputX","t").setProperty("inputY","appDec").setProperty("norepeat","true").setProperty("lineColor","traceColor").setProperty("lineWidth","2").getObject();
    _tmpShape2D = new ControlShape2D();
    decSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(_tmpShape2D,"decSpot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","decPlotPanel").setProperty("x","t").setProperty("y","appDec").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("lineColor","black").setProperty("fillColor","traceColor").getObject();
  }

  /**
   * Reapplies the fixed property values used in createControl and leaves properties bound to
   * variables or model methods untouched. It then unblocks every name before the superclass reset.
   * Any constant changed in createControl must also be changed here, or a reset will restore the
   * old value.
   */
  public void reset() {
    // Both main frames are made visible again. The RA and Dec plot frames are not touched, because
    // their visibility follows showRA and showDec.
    getElement("threeDframe").setProperty("title","Space View").setProperty("visible","true");
    getElement("parallaxMenuBar");
    getElement("optionsMenu").setProperty("text","Viewing Options");
    getElement("equatorBox").setProperty("text","Show Equatorial Plane");
    getElement("eclipticBox").setProperty("text","Show Ecliptic Plane");
    getElement("celAxisBox").setProperty("text","Show Celestial Axis");
    getElement("eclAxisBox").setProperty("text","Show Ecliptic Axis");
    getElement("dirBox").setProperty("text","Show Directions");
    getElement("earthVelocityBox").setProperty("text","Show Earth's Velocity");
    getElement("vectorsBox").setProperty("text","Show Vector Sum");
    getElement("sphereBox").setProperty("text","Show Celestial Sphere");
    getElement("traceBox").setProperty("text","Show Trace");
    getElement("earthOrbitBox").setProperty("text","Show Earth Orbit");
    getElement("RAbox").setProperty("text","Show Plot of Apparent RA vs. Time");
    getElement("decBox").setProperty("text","Show Plot of Apparent Dec vs. Time");
    getElement("menuSeparator").setProperty("orientation","VERTICAL");
    getElement("dayMenu").setProperty("text","Select Day");
    getElement("selectVE").setProperty("text","Vernal (Spring) Equinox");
    getElement("selectSS").setProperty("text","Summer Solstice");
    getElement("selectAE").setProperty("text","Autumnal (Fall) Equinox");
    getElement("selectWS").setProperty("text","Winter Solstice");
    // Repeats the exact camera and range values from createControl, so a reset undoes any camera
    // move the user made.
    getElement("threeDpanel").setProperty("minimumX","-1.2").setProperty("maximumX","1.2").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("minimumZ","-1.2").setProperty("maximumZ","1.2").setProperty("cameraAzimuth","0.03000000000000136").setProperty("cameraAltitude","0.07318231973470567").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","10.0").setProperty("implementation","SIMPLE3D").setProperty("decorationType","NONE").setProperty("background","black");
    getElement("earth");
    // Only the sun's fixed origin position and colours are reapplied; its size stays bound to the
    // size variable.
    getElement("sun").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("star").setProperty("lineColor","white").setProperty("fillColor","none");
    // Only the line colour is reset, because appStar's fill and position are bound to traceColor
    // and appX, appY and appZ.
    getElement("appStar").setProperty("lineColor","white");
    // Its visibility is not set here, because it follows showSphere.
    getElement("celestialSphere").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("lineColor","GRAY").setProperty("drawingFill","false").setProperty("resolution","20,20,20");
    getElement("celestialAxis").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("lineColor","CYAN").setProperty("lineWidth","3");
    getElement("tiltGroup");
    getElement("eclipticAxis").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("lineWidth","3");
    getElement("eclipticPlane").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0.01").setProperty("fillColor","RED").setProperty("resolution","10,40,1");
    getElement("celestialEquator").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0.01").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("resolution","10,40,1");
    getElement("arrowGroup");
    getElement("tiltArrowGroup");
    getElement("northArrow").setProperty("x","1.1").setProperty("y","0").setProperty("z","0.05").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","0.2").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").setProperty("lineWidth","2");
    getElement("northLabel").setProperty("x","1.1").setProperty("z","0.3").setProperty("text","N").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green").setProperty("fillColor","Green");
    getElement("eastArrow").setProperty("x","1.1").setProperty("y","0.05").setProperty("z","0").setProperty("sizeX","0").setProperty("sizeY","0.2").setProperty("sizeZ","0").setProperty("lineColor","Green").setProperty("fillColor","Green").setProperty("lineWidth","2");
    getElement("eastLabel").setProperty("x","1.1").setProperty("y","0.3").setProperty("z","0").setProperty("text","E").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green").setProperty("fillColor","Green");
    // The trail caps and colours are restated here: 150 points for the apparent-star trace and 100
    // for the earth orbit.
    getElement("appStarTrace").setProperty("maximumPoints","150").setProperty("lineColor","magenta").setProperty("lineWidth","1");
    getElement("earthOrbitTrail").setProperty("maximumPoints","100").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
    getElement("lightArrow").setProperty("lineColor","white").setProperty("fillColor","white").setProperty("lineWidth","2");
    getElement("shiftArrow").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("lineWidth","2");
    getElement("earthSpeedArrow").setProperty("lineColor","CYAN").setProperty("fillColor","CYAN").setProperty("lineWidth","2");
    // Only the width is reset, because appArrow's colours are bound to traceColor.
    getElement("appArrow").setProperty("lineWidth","2");
    getElement("bottomPanel").setProperty("borderType","LOWERED_BEVEL");
    getElement("buttonsPanel").setProperty("size","50,100").setProperty("borderType","LOWERED_ETCHED");
    // The two images and the tooltip are restored; the button state stays bound to _isPaused.
    getElement("playPauseButton").setProperty("size","40,40").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","40,40").setProperty("tooltip","Reset the simulation to its initial state.");
    getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("size","40,40").setProperty("tooltip","Clear all traces.");
    getElement("changeColorButton").setProperty("text","$\\Delta$").setProperty("size","40,40").setProperty("tooltip","Change color of traces.");
    getElement("slidersPanel").setProperty("borderType","LOWERED_BEVEL");
    getElement("timePanel");
    getElement("timeLabel").setProperty("text","Time: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Time (in years).");
    // Slider bounds are reapplied with the same values as createControl: 0 to 1 for time, 0 to 0.2
    // for speed, 0 to 24 for RA and -90 to 90 for Dec.
    getElement("timeSlider").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("tooltip","Time (in years).");
    getElement("timeValue").setProperty("format","0.00").setProperty("size","50,30").setProperty("tooltip","Time (in years).");
    getElement("speedPanel");
    getElement("speedLabel").setProperty("text","Speed: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.");
    getElement("speedSlider").setProperty("minimum","0").setProperty("maximum","0.2").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.");
    getElement("speedValue").setProperty("format","0.00").setProperty("size","50,30").setProperty("tooltip","Speed of Earth's orbit divided by speed of light.");
    getElement("raPanel");
    getElement("raLabel").setProperty("text","RA: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Right ascension of star (in hours).");
    getElement("raSlider").setProperty("minimum","0").setProperty("maximum","24").setProperty("tooltip","Right ascension of star (in hours).");
    getElement("raValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Right ascension of star (in hours).");
    getElement("decPanel");
    getElement("decLabel").setProperty("text","Dec: ").setProperty("alignment","RIGHT").setProperty("size","100,30").setProperty("tooltip","Declination of star (in degrees).");
    getElement("decSlider").setProperty("minimum","-90").setProperty("maximum","90").setProperty("tooltip","Declination of star (in degrees).");
    getElement("decValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Declination of star (in degrees).");
    // The Sky View's fixed ±0.25 square range and black background are restored on the next line.
    getElement("twoDframe").setProperty("title","Sky View").setProperty("visible","true");
    getElement("twoDpanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.25").setProperty("maximumX","0.25").setProperty("minimumY","-0.25").setProperty("maximumY","+0.25").setProperty("square","true").setProperty("background","black");
    getElement("arrowGroup2D");
    getElement("northArrow2D").setProperty("x","0").setProperty("y","0.05").setProperty("sizeX","0").setProperty("sizeY","0.05").setProperty("lineWidth","1");
    getElement("eastArrow2D").setProperty("x","-0.05").setProperty("y","0").setProperty("sizeX","-0.05").setProperty("sizeY","0").setProperty("lineWidth","1");
    getElement("northLabel2D").setProperty("x","0").setProperty("y","0.15").setProperty("sizeX","0.02").setProperty("sizeY","0.02").setProperty("text","N").setProperty("font","Monospaced,PLAIN,10").setProperty("lineColor","Green");
    getElement("eastLabel2D").setProperty("x","-0.15").setProperty("y","0").setProperty("sizeX","0.02").setProperty("sizeY","0.02").setProperty("text","E").setProperty("font","Monospaced,PLAIN,10");
    getElement("appStarTrail").setProperty("norepeat","true").setProperty("lineWidth","1");
    getElement("star2D").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("lineColor","white").setProperty("fillColor","none");
    getElement("appStar2D").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("lineColor","white");
    // Only the title is restored; the frame's visibility stays with showRA.
    getElement("RAplot").setProperty("title","RA Plot Frame");
    getElement("RAplotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("title","Apparent Right Ascension").setProperty("titleX","Time (years since VE)").setProperty("titleY","RA (hours)");
    getElement("RAtrail").setProperty("norepeat","true").setProperty("lineWidth","2");
    getElement("RAspot").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("lineColor","black");
    getElement("decPlot").setProperty("title","Dec Plot Frame");
    getElement("decPlotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","5").setProperty("title","Apparent Declination").setProperty("titleX","Time (years since VE)").setProperty("titleY","Dec (degrees)");
    getElement("decTrail").setProperty("norepeat","true").setProperty("lineWidth","2");
    getElement("decSpot").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("lineColor","black");
    // Unblocks every name, so the next propagateValues writes all model values to the view again,
    // including any names that were blocked when reset began.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __RA_canBeChanged__ = true;
    __Dec_canBeChanged__ = true;
    __Phi_canBeChanged__ = true;
    __Theta_canBeChanged__ = true;
    __appPhi_canBeChanged__ = true;
    __appTheta_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __zE_canBeChanged__ = true;
    __appX_canBeChanged__ = true;
    __appY_canBeChanged__ = true;
    __appZ_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __svx_canBeChanged__ = true;
    __svy_canBeChanged__ = true;
    __vX_canBeChanged__ = true;
    __vY_canBeChanged__ = true;
    __vZ_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __appRA_canBeChanged__ = true;
    __appDec_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __blue_canBeChanged__ = true;
    __rand_canBeChanged__ = true;
    __showEquator_canBeChanged__ = true;
    __showEcliptic_canBeChanged__ = true;
    __showCelAxis_canBeChanged__ = true;
    __showEclAxis_canBeChanged__ = true;
    __showDirections_canBeChanged__ = true;
    __showEarthVelocity_canBeChanged__ = true;
    __showVectors_canBeChanged__ = true;
    __showSphere_canBeChanged__ = true;
    __showTrace_canBeChanged__ = true;
    __showEarthOrbit_canBeChanged__ = true;
    __showRA_canBeChanged__ = true;
    __showDec_canBeChanged__ = true;
    __traceColor_canBeChanged__ = true;
    // Called last, so every name is already unblocked and every fixed property restored by the
    // time the superclass reset runs.
    super.reset();
  }

} // end of StellarAberration3DView class
