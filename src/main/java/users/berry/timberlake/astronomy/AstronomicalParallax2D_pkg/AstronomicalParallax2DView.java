/*
 * Builds and drives the two-window interface of a parallax simulation: a Space View frame with a
 * drawing panel, sliders, number fields and an options menu, and a Sky View frame with a strip of
 * star particles, a moving marker and its trail. The constructor resets the model, builds every
 * control element on the Swing event thread, and only then registers 22 model variables as
 * listeners. Values move both ways by variable name: read(String) copies one control value into
 * the model field of the same name, and propagateValues pushes model fields out to the controls.
 * Per-variable flags, cleared by blockVariable and set again by read or reset, decide whether
 * propagateValues may overwrite a variable.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlMenuItem;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Holds both the named control elements and direct references to their Swing and drawing objects,
 * and keeps model fields and control variables in step through the same 22 variable names used by
 * the listeners, read, propagateValues and blockVariable.
 */
class AstronomicalParallax2DView extends EjsControl implements View {
  /**
   * Kept so propagateValues can ask the simulation for its playing and paused state on every call.
   */
  private AstronomicalParallax2DSimulation _simulation;
  /**
   * Model whose public fields read writes and propagateValues reads; it is also given a back
   * reference to this view in the constructor.
   */
  private AstronomicalParallax2D _model;

// --------------------------
// Variables
// --------------------------

  public Component spaceFrame;
  /**
   * Drawing panel of the Space View; its four bounds come from model methods, not fixed numbers,
   * and square keeps one unit equal on both axes.
   */
  public DrawingPanel2D spacePanel;
  public ElementShape pos1;
  public ElementShape pos2;
  public ElementShape sunDisk;
  public ElementShape EarthDisk;
  public ElementShape ObserverPoint;
  public ElementSegment axis;
  public ElementSegment line1;
  public ElementSegment line2;
  public ElementSegment los;
  public ElementShape object;
  public ElementShape apparent;
  public JPanel controlPanel;
  public JPanel rightPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton eraseButton;
  public JPanel parallaxPanel;
  public JLabel ParallaxLabel;
  public JTextField ParallaxValue;
  public JPanel leftPanel;
  public JPanel labelPanel;
  public JLabel BaselineLabel;
  public JLabel DistanceLabel;
  public JLabel LocationLabel;
  public JPanel sliderPanel;
  public JSliderDouble baselineSlider;
  public JSliderDouble DistanceSlider;
  public JSliderDouble LocationSlider;
  public JPanel valuePanel;
  public JTextField BaselineValue;
  public JTextField DistanceValue;
  public JTextField LocationValue;
  public JMenuBar spaceMenuBar;
  public JMenu spaceMenu;
  public JCheckBoxMenuItem earthOrbitBox;
  public JCheckBoxMenuItem losBox;
  public JCheckBoxMenuItem axisBox;
  public JCheckBoxMenuItem endsBox;
  public Component skyViewFrame;
  public DrawingPanel2D eclipticViewDrawingPanel;
  /**
   * Particle set of the Sky View whose element count and coordinate arrays are bound to nES,
   * lonES, latES and magES.
   */
  public ElementSet eclipticStars;
  public ElementTrail planetTrail;
  public InteractiveParticle eclipticPlanet;
  public InteractiveParticle eclipticSun;
  public JMenuBar eclipticViewMenu;
  public JMenu eclipticOptionsMenu;
  public JCheckBoxMenuItem showTraceBox;
  public JMenuItem clearTraceButton;

  /**
   * One flag per listened variable, all true at start. blockVariable sets a flag false so
   * propagateValues stops writing that variable into the control; read and reset set it true
   * again. For example, after blockVariable("b"), propagateValues skips b until read("b") runs or
   * the view is reset.
   */
  private boolean __d_canBeChanged__ = true, __b_canBeChanged__ = true, __R_canBeChanged__ = true, __ylos_canBeChanged__ = true, __y1_canBeChanged__ = true, __y2_canBeChanged__ = true, __ang_canBeChanged__ = true, __oang_canBeChanged__ = true, __w_canBeChanged__ = true, __xo_canBeChanged__ = true, __yo_canBeChanged__ = true, __lon_canBeChanged__ = true, __lonS_canBeChanged__ = true, __orbit_canBeChanged__ = true, __traceEV_canBeChanged__ = true, __showLOS_canBeChanged__ = true, __showEnds_canBeChanged__ = true, __showAxis_canBeChanged__ = true, __nES_canBeChanged__ = true, __lonES_canBeChanged__ = true, __latES_canBeChanged__ = true, __magES_canBeChanged__ = true;
// --------------------------
// Constructor
// --------------------------

  public AstronomicalParallax2DView(AstronomicalParallax2DSimulation _simulation, String _windowName, Frame _frame) {
    // The superclass is given the simulation, window name and frame before any element exists,
    // since every later call relies on it.
    super(_simulation,_windowName,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is this simulation's model class; any other model
    // type would throw ClassCastException here.
    _model = (AstronomicalParallax2D) _simulation.getModel();
    // Gives the model a reference back to this view before any element is built.
    _model._view = this;
    // The names registered here match the prefixes in action and property strings such as
    // _model._method_for_eraseButton_action(), which is how those strings reach the simulation and
    // model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Resetting the model first means its fields hold starting values when initialize and the
    // first update run.
    _model._resetModel(); // Initialize model before view
    initialize();

    // Now ready to create the real JFrame Container
    setUpdateSimulation(false);
    try {
      // With no jnlp.codebase property, System.getProperty returns null and the URL constructor
      // throws MalformedURLException, which the empty catch discards, leaving the user codebase
      // unset.
      setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // This first update runs before any element exists.
    update();

    // Swing components must be built on the event dispatch thread; when already there,
    // createControl runs directly to avoid a deadlock in invokeAndWait.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so the lines after this block always
        // see every element in place.
        SwingUtilities.invokeAndWait( new Runnable() {
        public void run() {
          createControl();
        }
        } );
      } catch (InvocationTargetException exc) {
        // A failure inside createControl is printed and construction continues with whatever
        // elements were added.
        exc.printStackTrace();
      } catch (InterruptedException exc) { exc.printStackTrace(); }
    }

    // Menu entries for the elements are added only once all elements exist.
    addElementsMenuEntries();

    // Second update, now with every element present, so controls show the model's starting values
    // before simulation updates are re-enabled.
    update();
    setUpdateSimulation(true);

    // Listeners are registered last, in the same set of 22 names handled by read, propagateValues
    // and blockVariable; a variable left out of this list would not be passed to read(String).
    addListener("d");
    addListener("b");
    addListener("R");
    addListener("ylos");
    addListener("y1");
    addListener("y2");
    addListener("ang");
    addListener("oang");
    addListener("w");
    addListener("xo");
    addListener("yo");
    addListener("lon");
    addListener("lonS");
    addListener("orbit");
    addListener("traceEV");
    addListener("showLOS");
    addListener("showEnds");
    addListener("showAxis");
    addListener("nES");
    addListener("lonES");
    addListener("latES");
    addListener("magES");
  } // end of method Constructor

  /**
   * The no-argument form does nothing; all copying is done per variable in read(String).
   */
  public void read() {}

  /**
   * Copies the control variable named by _variable into the model field of the same name and sets
   * that variable's flag back to true. Each test is a separate if, so a name that matches none of
   * the 22 leaves the model untouched, and a null name also matches none because equals is called
   * on the literals.
   */
  public void read(String _variable) {
    if("d".equals(_variable)) {
      // Scalar variables are read with the getter that matches the field's type, here getDouble.
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("b".equals(_variable)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("R".equals(_variable)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("ylos".equals(_variable)) {
      _model.ylos = getDouble("ylos");
      __ylos_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if("y2".equals(_variable)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("ang".equals(_variable)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("oang".equals(_variable)) {
      _model.oang = getDouble("oang");
      __oang_canBeChanged__ = true;
    }
    if("w".equals(_variable)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("xo".equals(_variable)) {
      _model.xo = getDouble("xo");
      __xo_canBeChanged__ = true;
    }
    if("yo".equals(_variable)) {
      _model.yo = getDouble("yo");
      __yo_canBeChanged__ = true;
    }
    if("lon".equals(_variable)) {
      _model.lon = getDouble("lon");
      __lon_canBeChanged__ = true;
    }
    if("lonS".equals(_variable)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if("orbit".equals(_variable)) {
      // Boolean variables such as this one are read with getBoolean.
      _model.orbit = getBoolean("orbit");
      __orbit_canBeChanged__ = true;
    }
    if("traceEV".equals(_variable)) {
      _model.traceEV = getBoolean("traceEV");
      __traceEV_canBeChanged__ = true;
    }
    if("showLOS".equals(_variable)) {
      _model.showLOS = getBoolean("showLOS");
      __showLOS_canBeChanged__ = true;
    }
    if("showEnds".equals(_variable)) {
      _model.showEnds = getBoolean("showEnds");
      __showEnds_canBeChanged__ = true;
    }
    if("showAxis".equals(_variable)) {
      _model.showAxis = getBoolean("showAxis");
      __showAxis_canBeChanged__ = true;
    }
    if("nES".equals(_variable)) {
      // nES is the only integer variable and is read with getInt; it is the element count bound to
      // the eclipticStars particle set.
      _model.nES = getInt("nES");
      __nES_canBeChanged__ = true;
    }
    // Array variables are copied element by element into the model's existing array, so the model
    // array is never replaced and keeps its length.
    if("lonES".equals(_variable)) {
      // The cast assumes the control holds a double array; any other type would throw
      // ClassCastException.
      double[] array = (double[]) getValue("lonES").getObject();
      int n = array.length;
      // Copies at most as many entries as the model array holds. Example: a control array of 5
      // values and a model array of 3 copies indices 0 to 2 and drops the rest; a control array of
      // 2 copies indices 0 and 1 and leaves index 2 with its old value.
      if(n>_model.lonES.length) n = _model.lonES.length;
      for(int i=0; i<n; i++) {
        _model.lonES[i] = array[i];
      }
      __lonES_canBeChanged__ = true;
    }
    // Same bounded, in-place copy as for lonES, applied to the latES array.
    if("latES".equals(_variable)) {
      double[] array = (double[]) getValue("latES").getObject();
      int n = array.length;
      if(n>_model.latES.length) n = _model.latES.length;
      for(int i=0; i<n; i++) {
        _model.latES[i] = array[i];
      }
      __latES_canBeChanged__ = true;
    }
    // Same bounded, in-place copy again, for the magES array used as star sizes.
    if("magES".equals(_variable)) {
      double[] array = (double[]) getValue("magES").getObject();
      int n = array.length;
      if(n>_model.magES.length) n = _model.magES.length;
      for(int i=0; i<n; i++) {
        _model.magES[i] = array[i];
      }
      __magES_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the controls. Playing and paused state is always refreshed; each
   * model variable is written only while its flag is true, so a variable blocked by blockVariable
   * keeps its control value until read or reset clears the block.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are not listened variables and have no flags, so they are written
    // on every call; the play/pause button is bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded setValue writes the model field under its own name, the same name the listener
    // and read use.
    if(__d_canBeChanged__) {
      setValue("d",_model.d);
    }
    if(__b_canBeChanged__) {
      setValue("b",_model.b);
    }
    if(__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if(__ylos_canBeChanged__) {
      setValue("ylos",_model.ylos);
    }
    if(__y1_canBeChanged__) {
      setValue("y1",_model.y1);
    }
    if(__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if(__ang_canBeChanged__) {
      setValue("ang",_model.ang);
    }
    if(__oang_canBeChanged__) {
      setValue("oang",_model.oang);
    }
    if(__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if(__xo_canBeChanged__) {
      setValue("xo",_model.xo);
    }
    if(__yo_canBeChanged__) {
      setValue("yo",_model.yo);
    }
    if(__lon_canBeChanged__) {
      setValue("lon",_model.lon);
    }
    if(__lonS_canBeChanged__) {
      setValue("lonS",_model.lonS);
    }
    if(__orbit_canBeChanged__) {
      setValue("orbit",_model.orbit);
    }
    if(__traceEV_canBeChanged__) {
      setValue("traceEV",_model.traceEV);
    }
    if(__showLOS_canBeChanged__) {
      setValue("showLOS",_model.showLOS);
    }
    if(__showEnds_canBeChanged__) {
      setValue("showEnds",_model.showEnds);
    }
    if(__showAxis_canBeChanged__) {
      setValue("showAxis",_model.showAxis);
    }
    if(__nES_canBeChanged__) {
      setValue("nES",_model.nES);
    }
    // Arrays are passed as the model's own array objects to setValue.
    if(__lonES_canBeChanged__) {
      setValue("lonES",_model.lonES);
    }
    if(__latES_canBeChanged__) {
      setValue("latES",_model.latES);
    }
    if(__magES_canBeChanged__) {
      setValue("magES",_model.magES);
    }
  }

  /**
   * Clears the flag for the named variable, so later propagateValues calls leave that control
   * variable alone. Names outside the 22 have no effect, and calling it twice for one name is the
   * same as calling it once.
   */
  public void blockVariable(String _variable) {
    if("d".equals(_variable)) {
      __d_canBeChanged__ = false;
    }
    if("b".equals(_variable)) {
      __b_canBeChanged__ = false;
    }
    if("R".equals(_variable)) {
      __R_canBeChanged__ = false;
    }
    if("ylos".equals(_variable)) {
      __ylos_canBeChanged__ = false;
    }
    if("y1".equals(_variable)) {
      __y1_canBeChanged__ = false;
    }
    if("y2".equals(_variable)) {
      __y2_canBeChanged__ = false;
    }
    if("ang".equals(_variable)) {
      __ang_canBeChanged__ = false;
    }
    if("oang".equals(_variable)) {
      __oang_canBeChanged__ = false;
    }
    if("w".equals(_variable)) {
      __w_canBeChanged__ = false;
    }
    if("xo".equals(_variable)) {
      __xo_canBeChanged__ = false;
    }
    if("yo".equals(_variable)) {
      __yo_canBeChanged__ = false;
    }
    if("lon".equals(_variable)) {
      __lon_canBeChanged__ = false;
    }
    if("lonS".equals(_variable)) {
      __lonS_canBeChanged__ = false;
    }
    if("orbit".equals(_variable)) {
      __orbit_canBeChanged__ = false;
    }
    if("traceEV".equals(_variable)) {
      __traceEV_canBeChanged__ = false;
    }
    if("showLOS".equals(_variable)) {
      __showLOS_canBeChanged__ = false;
    }
    if("showEnds".equals(_variable)) {
      __showEnds_canBeChanged__ = false;
    }
    if("showAxis".equals(_variable)) {
      __showAxis_canBeChanged__ = false;
    }
    if("nES".equals(_variable)) {
      __nES_canBeChanged__ = false;
    }
    if("lonES".equals(_variable)) {
      __lonES_canBeChanged__ = false;
    }
    if("latES".equals(_variable)) {
      __latES_canBeChanged__ = false;
    }
    if("magES".equals(_variable)) {
      __magES_canBeChanged__ = false;
    }
  }

  /**
   * Adds every element, each parent before its children, since elements name their parent by the
   * name it was added under. Values wrapped in percent signs are model method calls; bare names
   * such as R or showEnds bind to the listened variables; quoted numbers and colors are constants.
   */
  private void createControl() {
    // A hidden 100 by 100 frame is added first under the name shown; no other element names it as
    // parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Space View window with a border layout: the drawing panel fills the center, the control
    // panel sits south and the menu bar north.
    spaceFrame = (Component) addElement(new ControlFrame(),"spaceFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Space View")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","4,22")
        .setProperty("size","691,421")
        .getObject();
    // Both autoscale flags are off, so only the four model-method bounds set the visible region.
    spacePanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"spacePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","spaceFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_spacePanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_spacePanel_maximumX()%")
        .setProperty("minimumY","%_model._method_for_spacePanel_minimumY()%")
        .setProperty("maximumY","%_model._method_for_spacePanel_maximumY()%")
        .setProperty("square","true")
        .setProperty("background","black")
        .getObject();
    // pos1, pos2 and apparent share x = R, so they lie on one vertical line and differ only in y;
    // pos1 and pos2 are hollow (fill none) and shown only while showEnds is true.
    pos1 = (ElementShape) addElement(new ControlShape2D(),"pos1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","R")
        .setProperty("y","y1")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("visible","showEnds")
        .setProperty("lineColor","red")
        .setProperty("fillColor","none")
        .getObject();
    // Same hollow marker as pos1, placed at y2 instead of y1.
    pos2 = (ElementShape) addElement(new ControlShape2D(),"pos2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","R")
        .setProperty("y","y2")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("visible","showEnds")
        .setProperty("lineColor","red")
        .setProperty("fillColor","none")
        .getObject();
    // Centered at the origin with a size from model methods, and shown only while orbit is true.
    sunDisk = (ElementShape) addElement(new ControlShape2D(),"sunDisk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_sunDisk_sizeX()%")
        .setProperty("sizeY","%_model._method_for_sunDisk_sizeY()%")
        .setProperty("visible","orbit")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange")
        .getObject();
    // Centered at the origin with width and height both equal to b, so moving the slider bound to
    // b (0 to 6) resizes this disk directly; whether it is filled comes from a model method.
    EarthDisk = (ElementShape) addElement(new ControlShape2D(),"EarthDisk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","b")
        .setProperty("sizeY","b")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","blue")
        .setProperty("drawingFill","%_model._method_for_EarthDisk_drawingFill()%")
        .getObject();
    // Small green marker at (xo, yo); the los segment starts from this same point.
    ObserverPoint = (ElementShape) addElement(new ControlShape2D(),"ObserverPoint")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","xo")
        .setProperty("y","yo")
        .setProperty("sizeX","0.05")
        .setProperty("sizeY","0.05")
        .setProperty("lineColor","green")
        .setProperty("fillColor","green")
        .getObject();
    // A segment runs from (x, y) to (x + sizeX, y + sizeY), so this one spans from the origin to
    // (R, 0) and is shown only while showAxis is true.
    axis = (ElementSegment) addElement(new ControlSegment2D(),"axis")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","R")
        .setProperty("sizeY","0")
        .setProperty("visible","showAxis")
        .setProperty("lineColor","white")
        .getObject();
    // Starts at x = 0 and ends at x = R, with its y start and rise from model methods; line1 and
    // line2 are both tied to showEnds, like pos1 and pos2.
    line1 = (ElementSegment) addElement(new ControlSegment2D(),"line1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_line1_y()%")
        .setProperty("sizeX","R")
        .setProperty("sizeY","%_model._method_for_line1_sizeY()%")
        .setProperty("visible","showEnds")
        .setProperty("lineColor","red")
        .getObject();
    // Same construction as line1, with its own pair of model methods for the start and rise.
    line2 = (ElementSegment) addElement(new ControlSegment2D(),"line2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_line2_y()%")
        .setProperty("sizeX","R")
        .setProperty("sizeY","%_model._method_for_line2_sizeY()%")
        .setProperty("visible","showEnds")
        .setProperty("lineColor","red")
        .getObject();
    // Starts at the observer marker (xo, yo); its displacement comes from model methods and it is
    // shown only while showLOS is true.
    los = (ElementSegment) addElement(new ControlSegment2D(),"los")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","xo")
        .setProperty("y","yo")
        .setProperty("sizeX","%_model._method_for_los_sizeX()%")
        .setProperty("sizeY","%_model._method_for_los_sizeY()%")
        .setProperty("visible","showLOS")
        .setProperty("lineColor","green")
        .getObject();
    // Red marker at (d, 0), so the Distance slider, bound to d from 3 to 60, moves it along the x
    // axis.
    object = (ElementShape) addElement(new ControlShape2D(),"object")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","d")
        .setProperty("y","0")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red")
        .getObject();
    // Filled red marker at (R, ylos) on the same vertical line as pos1 and pos2; unlike them it
    // has no visibility binding.
    apparent = (ElementShape) addElement(new ControlShape2D(),"apparent")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spacePanel")
        .setProperty("x","R")
        .setProperty("y","ylos")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red")
        .getObject();
    // Control strip along the south edge of the Space View, split into a right column for buttons
    // and parallax and a center area for the three sliders.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","spaceFrame")
        .setProperty("layout","BORDER:0,0")
        .setProperty("borderType","LOWERED_ETCHED")
        .getObject();
    // Vertical box holding the button grid above the parallax readout.
    rightPanel = (JPanel) addElement(new ControlPanel(),"rightPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","controlPanel")
        .setProperty("layout","VBOX")
        .getObject();
    // Two-row grid: play/pause in the first row, erase in the second.
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","rightPanel")
        .setProperty("layout","GRID:2,1,0,0")
        .getObject();
    // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
    // every call; each state has its own image and its own model action.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","buttonPanel")
        .setProperty("variable","_isPaused")
        .setProperty("tooltip","Play or pause the simulation.")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
        .getObject();
    // Runs a model method on click; its tooltip ties it to the Sky View trace, the same area as
    // the Clear Trace menu item.
    eraseButton = (JButton) addElement(new ControlButton(),"eraseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","buttonPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
        .setProperty("action","_model._method_for_eraseButton_action()")
        .setProperty("tooltip","Clear trace in Sky View.")
        .getObject();
    parallaxPanel = (JPanel) addElement(new ControlPanel(),"parallaxPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","rightPanel")
        .setProperty("layout","border")
        .getObject();
    // Label and field share the parallax panel, label in the center and field to the east.
    ParallaxLabel = (JLabel) addElement(new ControlLabel(),"ParallaxLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","parallaxPanel")
        .setProperty("text","Parallax: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Parallax angle (in degrees).")
        .getObject();
    // Read-only display of ang with format 0.0, so a value of 2.36 shows as 2.4; it can be changed
    // only through the model.
    ParallaxValue = (JTextField) addElement(new ControlParsedNumberField(),"ParallaxValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","parallaxPanel")
        .setProperty("variable","ang")
        .setProperty("format","0.0")
        .setProperty("editable","false")
        .setProperty("size","40,20")
        .setProperty("tooltip","Parallax angle (in degrees).")
        .getObject();
    // Horizontal box of three three-row grids, labels west, sliders center and values east, so
    // each row lines up as label, slider, value.
    leftPanel = (JPanel) addElement(new ControlPanel(),"leftPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","controlPanel")
        .setProperty("layout","HBOX")
        .getObject();
    // Label rows in the order baseline, distance, location, matching the slider and value grids.
    labelPanel = (JPanel) addElement(new ControlPanel(),"labelPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","leftPanel")
        .setProperty("layout","GRID:3,1,0,0")
        .getObject();
    BaselineLabel = (JLabel) addElement(new ControlLabel(),"BaselineLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","labelPanel")
        .setProperty("text","Baseline: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).")
        .getObject();
    DistanceLabel = (JLabel) addElement(new ControlLabel(),"DistanceLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","labelPanel")
        .setProperty("text","Distance: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).")
        .getObject();
    LocationLabel = (JLabel) addElement(new ControlLabel(),"LocationLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","labelPanel")
        .setProperty("text","Location: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Observer's location angle (in degrees).")
        .getObject();
    // Three sliders in the same row order as the labels.
    sliderPanel = (JPanel) addElement(new ControlPanel(),"sliderPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","leftPanel")
        .setProperty("layout","GRID:3,1,0,0")
        .getObject();
    // Bound to b over 0 to 6; the same variable feeds BaselineValue and the size of EarthDisk.
    baselineSlider = (JSliderDouble) addElement(new ControlSlider(),"baselineSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","sliderPanel")
        .setProperty("variable","b")
        .setProperty("minimum","0.0")
        .setProperty("maximum","6")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).")
        .getObject();
    // Bound to d over 3 to 60; the lower limit of 3 keeps the object marker at x = 3 or beyond
    // while the slider is used.
    DistanceSlider = (JSliderDouble) addElement(new ControlSlider(),"DistanceSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","sliderPanel")
        .setProperty("variable","d")
        .setProperty("minimum","3")
        .setProperty("maximum","60")
        .setProperty("enabled","true")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).")
        .getObject();
    // Bound to oang over a full turn, 0 to 360.
    LocationSlider = (JSliderDouble) addElement(new ControlSlider(),"LocationSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","sliderPanel")
        .setProperty("variable","oang")
        .setProperty("minimum","0")
        .setProperty("maximum","360")
        .setProperty("tooltip","Observer's location angle (in degrees).")
        .getObject();
    // Value column with a fixed size of 50 by 20 so the fields keep a narrow width beside the
    // sliders.
    valuePanel = (JPanel) addElement(new ControlPanel(),"valuePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","leftPanel")
        .setProperty("layout","GRID:3,1,0,0")
        .setProperty("size","50,20")
        .getObject();
    // Editable field for b; typing a value changes the same variable as the baseline slider.
    BaselineValue = (JTextField) addElement(new ControlParsedNumberField(),"BaselineValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","valuePanel")
        .setProperty("variable","b")
        .setProperty("format","0.0")
        .setProperty("editable","true")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).")
        .getObject();
    // Field for d with format 0.0; no editable property is set here, unlike BaselineValue.
    DistanceValue = (JTextField) addElement(new ControlParsedNumberField(),"DistanceValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","valuePanel")
        .setProperty("variable","d")
        .setProperty("format","0.0")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).")
        .getObject();
    // Field for oang with the same 0.0 format as the other value fields.
    LocationValue = (JTextField) addElement(new ControlParsedNumberField(),"LocationValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","valuePanel")
        .setProperty("variable","oang")
        .setProperty("format","0.0")
        .setProperty("tooltip","Observer's location angle (in degrees).")
        .getObject();
    // Menu bar at the north of the Space View carrying the Options menu.
    spaceMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"spaceMenuBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","spaceFrame")
        .getObject();
    spaceMenu = (JMenu) addElement(new ControlMenu(),"spaceMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spaceMenuBar")
        .setProperty("text","Options")
        .getObject();
    // The four check items each toggle one boolean: orbit here, which drives the visibility of
    // sunDisk in Space View and eclipticSun in Sky View together.
    earthOrbitBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"earthOrbitBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spaceMenu")
        .setProperty("variable","orbit")
        .setProperty("text","Earth Orbit Mode")
        .getObject();
    // Toggles showLOS, the visibility of the los segment.
    losBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"losBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spaceMenu")
        .setProperty("variable","showLOS")
        .setProperty("text","Show Line of Sight")
        .getObject();
    // Toggles showAxis, the visibility of the axis segment.
    axisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"axisBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spaceMenu")
        .setProperty("variable","showAxis")
        .setProperty("text","Show Axis")
        .getObject();
    // Toggles showEnds, which shows or hides pos1, pos2, line1 and line2 at once.
    endsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"endsBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","spaceMenu")
        .setProperty("variable","showEnds")
        .setProperty("text","Show Extreme Lines of Sight")
        .getObject();
    // Second window, a resizable strip placed below the Space View by its location and size.
    skyViewFrame = (Component) addElement(new ControlFrame(),"skyViewFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Sky View")
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","true")
        .setProperty("location","11,518")
        .setProperty("size","694,134")
        .setProperty("resizable","true")
        .getObject();
    // Horizontal bounds come from model methods while the vertical range is fixed at -0.3 to 0.3;
    // with square set, one unit has the same length on both axes.
    eclipticViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"eclipticViewDrawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","skyViewFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_eclipticViewDrawingPanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_eclipticViewDrawingPanel_maximumX()%")
        .setProperty("minimumY","-0.3")
        .setProperty("maximumY","0.3")
        .setProperty("square","true")
        .setProperty("background","black")
        .getObject();
    // Draws nES white particles at (lonES[i], latES[i]) with both sizes from magES[i], multiplied
    // by the 1.8 scale factors.
    eclipticStars = (ElementSet) addElement(new ControlParticleSet(),"eclipticStars")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticViewDrawingPanel")
        .setProperty("elementnumber","nES")
        .setProperty("x","lonES")
        .setProperty("y","latES")
        .setProperty("sizex","magES")
        .setProperty("sizey","magES")
        .setProperty("scalex","1.8")
        .setProperty("scaley","1.8")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","white")
        .setProperty("color","white")
        .getObject();
    // Trail input has its x from a model method and y fixed at 0, so every recorded point lies on
    // the horizontal center line; it is drawn only while traceEV is true.
    planetTrail = (ElementTrail) addElement(new ControlTrail2D(),"planetTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticViewDrawingPanel")
        .setProperty("inputX","%_model._method_for_planetTrail_inputX()%")
        .setProperty("inputY","0")
        .setProperty("visible","traceEV")
        .setProperty("lineColor","green")
        .setProperty("lineWidth","0.1")
        .getObject();
    // Red marker at y = 0 whose x position and size come from model methods.
    eclipticPlanet = (InteractiveParticle) addElement(new ControlParticle(),"eclipticPlanet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticViewDrawingPanel")
        .setProperty("x","%_model._method_for_eclipticPlanet_x()%")
        .setProperty("y","0")
        .setProperty("sizex","%_model._method_for_eclipticPlanet_sizex()%")
        .setProperty("sizey","%_model._method_for_eclipticPlanet_sizey()%")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","red")
        .setProperty("color","red")
        .getObject();
    // Orange marker at y = 0 with x from a model method; it shares the orbit visibility flag with
    // sunDisk.
    eclipticSun = (InteractiveParticle) addElement(new ControlParticle(),"eclipticSun")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticViewDrawingPanel")
        .setProperty("x","%_model._method_for_eclipticSun_x()%")
        .setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("visible","orbit")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange")
        .getObject();
    // Menu bar at the north of the Sky View carrying the display options menu.
    eclipticViewMenu = (JMenuBar) addElement(new ControlMenuBar(),"eclipticViewMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","skyViewFrame")
        .getObject();
    eclipticOptionsMenu = (JMenu) addElement(new ControlMenu(),"eclipticOptionsMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticViewMenu")
        .setProperty("text","Display Options")
        .getObject();
    // The last two menu items are added in a second method; it runs after eclipticOptionsMenu
    // exists, which both items name as parent.
    createControl50();
  }

  /**
   * Adds the two entries of the Sky View display options menu.
   */
  private void createControl50() {
    // Toggles traceEV, the visibility of planetTrail.
    showTraceBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showTraceBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticOptionsMenu")
        .setProperty("variable","traceEV")
        .setProperty("text","Show Trace of Object's Path")
        .getObject();
    // Runs a model method when chosen, from the same menu that toggles the trace.
    clearTraceButton = (JMenuItem) addElement(new ControlMenuItem(),"clearTraceButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","eclipticOptionsMenu")
        .setProperty("text","Clear Trace")
        .setProperty("action","_model._method_for_clearTraceButton_action()")
        .getObject();
  }

  /**
   * Reapplies the constant properties given in createControl, such as titles, colors, sizes,
   * ranges and tooltips, so they return to their starting values; properties bound to variables or
   * model methods are not set here. Then every flag is set back to true before the superclass
   * reset runs.
   */
  public void reset() {
    getElement("spaceFrame")
        .setProperty("title","Space View")
        .setProperty("visible","true");
    getElement("spacePanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","true")
        .setProperty("background","black");
    getElement("pos1")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","none");
    getElement("pos2")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","none");
    getElement("sunDisk")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange");
    getElement("EarthDisk")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","blue");
    getElement("ObserverPoint")
        .setProperty("sizeX","0.05")
        .setProperty("sizeY","0.05")
        .setProperty("lineColor","green")
        .setProperty("fillColor","green");
    getElement("axis")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("lineColor","white");
    getElement("line1")
        .setProperty("x","0")
        .setProperty("lineColor","red");
    getElement("line2")
        .setProperty("x","0")
        .setProperty("lineColor","red");
    getElement("los")
        .setProperty("lineColor","green");
    getElement("object")
        .setProperty("y","0")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red");
    getElement("apparent")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.1")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red");
    getElement("controlPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    // Panels, menu bars and other elements with no constant properties to restore are only looked
    // up by name here.
    getElement("rightPanel");
    getElement("buttonPanel");
    getElement("playPauseButton")
        .setProperty("tooltip","Play or pause the simulation.")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("eraseButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
        .setProperty("tooltip","Clear trace in Sky View.");
    getElement("parallaxPanel");
    getElement("ParallaxLabel")
        .setProperty("text","Parallax: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Parallax angle (in degrees).");
    getElement("ParallaxValue")
        .setProperty("format","0.0")
        .setProperty("editable","false")
        .setProperty("size","40,20")
        .setProperty("tooltip","Parallax angle (in degrees).");
    getElement("leftPanel");
    getElement("labelPanel");
    getElement("BaselineLabel")
        .setProperty("text","Baseline: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceLabel")
        .setProperty("text","Distance: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
    getElement("LocationLabel")
        .setProperty("text","Location: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Observer's location angle (in degrees).");
    getElement("sliderPanel");
    getElement("baselineSlider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","6")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceSlider")
        .setProperty("minimum","3")
        .setProperty("maximum","60")
        .setProperty("enabled","true")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
    getElement("LocationSlider")
        .setProperty("minimum","0")
        .setProperty("maximum","360")
        .setProperty("tooltip","Observer's location angle (in degrees).");
    getElement("valuePanel")
        .setProperty("size","50,20");
    getElement("BaselineValue")
        .setProperty("format","0.0")
        .setProperty("editable","true")
        .setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceValue")
        .setProperty("format","0.0")
        .setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
    getElement("LocationValue")
        .setProperty("format","0.0")
        .setProperty("tooltip","Observer's location angle (in degrees).");
    getElement("spaceMenuBar");
    getElement("spaceMenu")
        .setProperty("text","Options");
    getElement("earthOrbitBox")
        .setProperty("text","Earth Orbit Mode");
    getElement("losBox")
        .setProperty("text","Show Line of Sight");
    getElement("axisBox")
        .setProperty("text","Show Axis");
    getElement("endsBox")
        .setProperty("text","Show Extreme Lines of Sight");
    getElement("skyViewFrame")
        .setProperty("title","Sky View")
        .setProperty("visible","true")
        .setProperty("resizable","true");
    getElement("eclipticViewDrawingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","-0.3")
        .setProperty("maximumY","0.3")
        .setProperty("square","true")
        .setProperty("background","black");
    getElement("eclipticStars")
        .setProperty("scalex","1.8")
        .setProperty("scaley","1.8")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","white")
        .setProperty("color","white");
    getElement("planetTrail")
        .setProperty("inputY","0")
        .setProperty("lineColor","green")
        .setProperty("lineWidth","0.1");
    getElement("eclipticPlanet")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","red")
        .setProperty("color","red");
    getElement("eclipticSun")
        .setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange");
    getElement("eclipticViewMenu");
    getElement("eclipticOptionsMenu")
        .setProperty("text","Display Options");
    getElement("showTraceBox")
        .setProperty("text","Show Trace of Object's Path");
    getElement("clearTraceButton")
        .setProperty("text","Clear Trace");
    // All 22 flags are cleared of any block, so the next propagateValues writes every model
    // variable to its control again.
    __d_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __ylos_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __oang_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __xo_canBeChanged__ = true;
    __yo_canBeChanged__ = true;
    __lon_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __orbit_canBeChanged__ = true;
    __traceEV_canBeChanged__ = true;
    __showLOS_canBeChanged__ = true;
    __showEnds_canBeChanged__ = true;
    __showAxis_canBeChanged__ = true;
    __nES_canBeChanged__ = true;
    __lonES_canBeChanged__ = true;
    __latES_canBeChanged__ = true;
    __magES_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and flags are restored.
    super.reset();
  }

} // end of class AstronomicalParallax2DView
