/*
 * Builds and runs the user interface for a two-observer spacetime simulation on the EJS control
 * library. The display has a 3D panel with a sphere of radius R, observers A and B and their
 * trails, all inside two nested rotation groups. Below it are sliders and fields for rA and rB,
 * play/pause and reset buttons, and a separate frame showing ptimeA, ptimeB and sep. The
 * constructor links the view and model, resets the model, builds every element on the Swing event
 * thread in createControl, then listens to eighteen model variables. Values go from model to
 * controls in propagateValues and back in read(String), and a per-variable flag set by
 * blockVariable stops propagateValues from overwriting a variable until read(String) stores it
 * into the model.
 */
package users.berry.timberlake.astronomy.DeSitterUniverse_pkg;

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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Keeps two registries side by side: the EJS element registry inherited from EjsControl, and
 * public typed references to the Swing and 3D objects that those elements wrap, which the model
 * can reach through its _view reference.
 */
class DeSitterUniverseView extends EjsControl implements View {
  /**
   * Source of the _isPlaying and _isPaused values that propagateValues pushes every time.
   */
  private DeSitterUniverseSimulation  _simulation;
  /**
   * Holds every variable the controls show or edit; propagateValues reads its fields and
   * read(String) writes them.
   */
  private DeSitterUniverse  _model;

  /**
   * Each public component field is null until createControl assigns it from getObject(), and each
   * cast there must match the object its control element wraps, or construction fails with a
   * ClassCastException.
   */
  public Component  spacetimeFrame;
  public JMenuBar  spacetimeMenuBar;
  public JMenu  optionsMenu;
  public JCheckBoxMenuItem  showGrid;
  public JCheckBoxMenuItem  showTrace;
  public JCheckBoxMenuItem  showData;
  public DrawingPanel3D  spacetimePanel;
  public Group  rotateY;
  public Group  rotateX;
  public ElementShape  observerA;
  public ElementShape  observerB;
  public MultiTrail  traceA;
  public MultiTrail  traceB;
  public ElementSphere  sphericalSpacetime;
  public JPanel  bottomPanel;
  public JPanel  buttonPanel;
  public JButton  playPauseButton;
  public JButton  resetButton;
  public JPanel  timePanel;
  public JLabel  timeLabel;
  public JTextField  timeValue;
  public JPanel  aPanel;
  public JLabel  rAlabel;
  public JTextField  aField;
  public JSliderDouble  aSlider;
  public JPanel  bPanel;
  public JLabel  rBlabel;
  public JSliderDouble  bSlider;
  public JTextField  bValue;
  public Component  dataFrame;
  public JPanel  elapsedTimeA;
  public JLabel  ptimeLabelA;
  public JTextField  ptimeValueA;
  public JPanel  elapsedTimeB;
  public JLabel  ptimeLabelB;
  public JTextField  ptimeValueB;
  public JPanel  separationPanel;
  public JLabel  separationLabel;
  public JTextField  separationValue;



  /**
   * One flag per listened variable: true lets propagateValues copy the model value into the
   * control, false (set by blockVariable) holds it back until read(String) or reset sets it true
   * again. Adding a variable means adding a flag here, a listener in the constructor and a branch
   * in propagateValues, read(String), blockVariable and reset.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __rA_canBeChanged__ = true;
  private boolean __rB_canBeChanged__ = true;
  private boolean __xA_canBeChanged__ = true;
  private boolean __yA_canBeChanged__ = true;
  private boolean __xB_canBeChanged__ = true;
  private boolean __yB_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __zA_canBeChanged__ = true;
  private boolean __zB_canBeChanged__ = true;
  private boolean __sep_canBeChanged__ = true;
  private boolean __ptimeA_canBeChanged__ = true;
  private boolean __ptimeB_canBeChanged__ = true;
  private boolean __t0_canBeChanged__ = true;
  private boolean __showGrid_canBeChanged__ = true;
  private boolean __showTrace_canBeChanged__ = true;
  private boolean __showData_canBeChanged__ = true;


  /**
   * Order matters: the model must be linked and reset, and the targets registered, before any
   * element is created, and the elements must all exist before the menu entries, the second update
   * and the listeners are added.
   */
  public DeSitterUniverseView(DeSitterUniverseSimulation simulation, String _windowName, Frame _frame) {
    super(simulation,_windowName,_frame);
    _simulation = simulation;
    // The simulation's model must be a DeSitterUniverse, otherwise this cast throws and no view is
    // built.
    _model = (DeSitterUniverse) simulation.getModel();
    // Back-reference so model code can reach this view and its public widget fields.
    _model._view = this;

    // Associate each target object to a name: useful for a compact expression of the view
    addTarget("_simulation",_simulation);
    // Registering the targets under these names lets string expressions in createControl, such as
    // "_model._method_for_resetButton_action()", refer to these objects.
    addTarget("_model",_model);

    // Put the model variables back to their initial values before the elements are created
    _model._resetModel();

    // Now create the control with the simulation panel, and then initialize it, creating all objects and linking them together
    initialize();
    // Simulation updates stay off from here until the matching setUpdateSimulation(true) below, so
    // the setup steps in between run with them disabled.
    setUpdateSimulation(false);

    // this allows resources to be found even when applet is in a different codebase than model.
    try {
      // If the property is unset or not a valid URL, constructing the URL throws, the exception is
      // dropped and the codebase is left as it was.
      setUserCodebase( new URL( System.getProperty("jnlp.codebase") ) );
    } catch (Exception e) { /* ignore */ }

    // This first update runs before any element exists, since createControl has not been called
    // yet.
    update();
    // Create the control structure for the simulation
    if (SwingUtilities.isEventDispatchThread()) {
      // Already on the event thread, so the elements are built directly.
      createControl();
    } else {
      try {
        // invokeAndWait blocks this thread until createControl finishes, so the menu entries and
        // update below see every element; if it fails, the stack trace is printed and construction
        // continues.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }

    // Runs only after createControl, so entries can be made for every element it created.
    addElementsMenuEntries();

    // Make sure all object values are reflected in the screen
    update();

    // And perhaps one wants to leave all new default values as initial ones, no matter what is done in the view
    setUpdateSimulation(true);

    // Listen to variables
    addListener("t");
    // These eighteen names are the same, in the same order, as the flags and the branches in
    // propagateValues, read(String) and blockVariable.
    addListener("dt");
    addListener("rA");
    addListener("rB");
    addListener("xA");
    addListener("yA");
    addListener("xB");
    addListener("yB");
    addListener("R");
    addListener("zA");
    addListener("zB");
    addListener("sep");
    addListener("ptimeA");
    addListener("ptimeB");
    addListener("t0");
    addListener("showGrid");
    addListener("showTrace");
    addListener("showData");


  }

  /**
   * Re-applies only the properties whose values are literal constants. Bindings to variables (for
   * example observerA's x bound to xA) and %...% method expressions are set once in createControl
   * and are not repeated here. Then every block is cleared, so the next propagateValues pushes all
   * model values, and the superclass reset runs last.
   */
  public void reset() {
    // Reset all elements having a (reset) property
    getElement("spacetimeFrame")
      .setProperty("title", "Spacetime Frame")
      .setProperty("visible", "true");
    getElement("spacetimeMenuBar");
    getElement("optionsMenu")
      .setProperty("text", "Options");
    getElement("showGrid")
      .setProperty("text", "Show Coordinate Grid");
    getElement("showTrace")
      .setProperty("text", "Show Observers' Worldlines");
    getElement("showData")
      .setProperty("text", "Show Observer Data");
    // These range and camera values duplicate the ones spacetimePanel gets in createControl;
    // changing one copy without the other makes reset show a different view from the one at
    // start-up.
    getElement("spacetimePanel")
      .setProperty("minimumX", "-6")
      .setProperty("maximumX", "6")
      .setProperty("minimumY", "-6")
      .setProperty("maximumY", "6")
      .setProperty("minimumZ", "-3")
      .setProperty("maximumZ", "6")
      .setProperty("projectionMode", "PERSPECTIVE_ON")
      .setProperty("cameraAzimuth", "5.238864897449957E-16")
      .setProperty("cameraAltitude", "0.22000000000000008")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "1.5")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "48.23999999999993")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "none")
      .setProperty("background", "black");
    getElement("rotateY");
    getElement("rotateX");
    getElement("observerA")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("observerB")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("traceA")
      .setProperty("lineColor", "blue")
      .setProperty("lineWidth", "2");
    getElement("traceB")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "2");
    // Position, colours, resolution and depth factor are reset here, but the radius stays bound to
    // R and the grid lines stay bound to showGrid as set in createControl.
    getElement("sphericalSpacetime")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("lineColor", "GRAY")
      .setProperty("fillColor", "LIGHTGRAY")
      .setProperty("resolution", "40,40,40")
      .setProperty("depthFactor", "1.1");
    getElement("bottomPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonPanel")
      .setProperty("borderType", "LOWERED_BEVEL");
    // The play image is shown in the "on" state and the pause image in the "off" state, matching
    // the images given in createControl.
    getElement("playPauseButton")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif");
    getElement("timePanel");
    getElement("timeLabel")
      .setProperty("text", "            Time Coordinate: ")
      .setProperty("alignment", "RIGHT");
    getElement("timeValue")
      .setProperty("columns", "5");
    getElement("aPanel");
    getElement("rAlabel")
      .setProperty("text", "    r_A : ")
      .setProperty("foreground", "blue");
    getElement("aField")
      .setProperty("format", "0.00")
      .setProperty("columns", "4");
    getElement("aSlider");
    getElement("bPanel");
    getElement("rBlabel")
      .setProperty("text", "    r_B : ")
      .setProperty("foreground", "red");
    getElement("bSlider");
    getElement("bValue")
      .setProperty("format", "0.00")
      .setProperty("columns", "4");
    getElement("dataFrame")
      .setProperty("title", "Observer Data");
    getElement("elapsedTimeA");
    getElement("ptimeLabelA")
      .setProperty("text", " Elapsed Time for Observer A: ")
      .setProperty("foreground", "blue");
    getElement("ptimeValueA");
    getElement("elapsedTimeB");
    getElement("ptimeLabelB")
      .setProperty("text", "  Elapsed Time for Observer B: ")
      .setProperty("foreground", "red");
    getElement("ptimeValueB");
    getElement("separationPanel");
    getElement("separationLabel")
      .setProperty("text", "                  Spatial Separation: ");
    getElement("separationValue");
    // Clearing every block here means a variable that was blocked when reset was called is
    // overwritten by the model value on the next propagateValues.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __rA_canBeChanged__ = true;
    __rB_canBeChanged__ = true;
    __xA_canBeChanged__ = true;
    __yA_canBeChanged__ = true;
    __xB_canBeChanged__ = true;
    __yB_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __zA_canBeChanged__ = true;
    __zB_canBeChanged__ = true;
    __sep_canBeChanged__ = true;
    __ptimeA_canBeChanged__ = true;
    __ptimeB_canBeChanged__ = true;
    __t0_canBeChanged__ = true;
    __showGrid_canBeChanged__ = true;
    __showTrace_canBeChanged__ = true;
    __showData_canBeChanged__ = true;
    // Called after the properties and flags are restored, so the superclass reset works on the
    // already restored state.
    super.reset();
  }

  /**
   * Pushes model fields into the control variables of the same name. _isPlaying and _isPaused come
   * from the simulation and are pushed every time, with no flag. Each other value is pushed only
   * while its flag is true. For example, after blockVariable("rA") this method skips rA, so
   * aSlider and aField keep the user's value rather than _model.rA, until read("rA") copies that
   * value into _model.rA and clears the block.
   */
  public void propagateValues () {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__rA_canBeChanged__) setValue("rA",_model.rA);
    if (__rB_canBeChanged__) setValue("rB",_model.rB);
    if (__xA_canBeChanged__) setValue("xA",_model.xA);
    if (__yA_canBeChanged__) setValue("yA",_model.yA);
    if (__xB_canBeChanged__) setValue("xB",_model.xB);
    if (__yB_canBeChanged__) setValue("yB",_model.yB);
    if (__R_canBeChanged__) setValue("R",_model.R);
    if (__zA_canBeChanged__) setValue("zA",_model.zA);
    if (__zB_canBeChanged__) setValue("zB",_model.zB);
    if (__sep_canBeChanged__) setValue("sep",_model.sep);
    if (__ptimeA_canBeChanged__) setValue("ptimeA",_model.ptimeA);
    if (__ptimeB_canBeChanged__) setValue("ptimeB",_model.ptimeB);
    if (__t0_canBeChanged__) setValue("t0",_model.t0);
    if (__showGrid_canBeChanged__) setValue("showGrid",_model.showGrid);
    if (__showTrace_canBeChanged__) setValue("showTrace",_model.showTrace);
    if (__showData_canBeChanged__) setValue("showData",_model.showData);
  }

  public void read() { } // nothing to read

  /**
   * Copies one control variable back into the model field of the same name and ends any block on
   * it, so propagateValues resumes pushing that variable. The names are distinct, so at most one
   * branch matches; an unknown name changes nothing.
   */
  public void read(String _name) {
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("rA".equals(_name)) {
      _model.rA = getDouble("rA");
      __rA_canBeChanged__ = true;
    }
    if ("rB".equals(_name)) {
      _model.rB = getDouble("rB");
      __rB_canBeChanged__ = true;
    }
    if ("xA".equals(_name)) {
      _model.xA = getDouble("xA");
      __xA_canBeChanged__ = true;
    }
    if ("yA".equals(_name)) {
      _model.yA = getDouble("yA");
      __yA_canBeChanged__ = true;
    }
    if ("xB".equals(_name)) {
      _model.xB = getDouble("xB");
      __xB_canBeChanged__ = true;
    }
    if ("yB".equals(_name)) {
      _model.yB = getDouble("yB");
      __yB_canBeChanged__ = true;
    }
    if ("R".equals(_name)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if ("zA".equals(_name)) {
      _model.zA = getDouble("zA");
      __zA_canBeChanged__ = true;
    }
    if ("zB".equals(_name)) {
      _model.zB = getDouble("zB");
      __zB_canBeChanged__ = true;
    }
    if ("sep".equals(_name)) {
      _model.sep = getDouble("sep");
      __sep_canBeChanged__ = true;
    }
    if ("ptimeA".equals(_name)) {
      _model.ptimeA = getDouble("ptimeA");
      __ptimeA_canBeChanged__ = true;
    }
    if ("ptimeB".equals(_name)) {
      _model.ptimeB = getDouble("ptimeB");
      __ptimeB_canBeChanged__ = true;
    }
    if ("t0".equals(_name)) {
      _model.t0 = getDouble("t0");
      __t0_canBeChanged__ = true;
    }
    if ("showGrid".equals(_name)) {
      // The three show flags are booleans and are read with getBoolean; all other variables are
      // doubles read with getDouble.
      _model.showGrid = getBoolean("showGrid");
      __showGrid_canBeChanged__ = true;
    }
    if ("showTrace".equals(_name)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
    if ("showData".equals(_name)) {
      _model.showData = getBoolean("showData");
      __showData_canBeChanged__ = true;
    }
  }

  /**
   * Stops propagateValues from overwriting one variable. An unknown name is ignored. The block
   * lasts until read with the same name or reset.
   */
  public void blockVariable(String _name) {
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("rA".equals(_name)) {
      __rA_canBeChanged__ = false;
    }
    if ("rB".equals(_name)) {
      __rB_canBeChanged__ = false;
    }
    if ("xA".equals(_name)) {
      __xA_canBeChanged__ = false;
    }
    if ("yA".equals(_name)) {
      __yA_canBeChanged__ = false;
    }
    if ("xB".equals(_name)) {
      __xB_canBeChanged__ = false;
    }
    if ("yB".equals(_name)) {
      __yB_canBeChanged__ = false;
    }
    if ("R".equals(_name)) {
      __R_canBeChanged__ = false;
    }
    if ("zA".equals(_name)) {
      __zA_canBeChanged__ = false;
    }
    if ("zB".equals(_name)) {
      __zB_canBeChanged__ = false;
    }
    if ("sep".equals(_name)) {
      __sep_canBeChanged__ = false;
    }
    if ("ptimeA".equals(_name)) {
      __ptimeA_canBeChanged__ = false;
    }
    if ("ptimeB".equals(_name)) {
      __ptimeB_canBeChanged__ = false;
    }
    if ("t0".equals(_name)) {
      __t0_canBeChanged__ = false;
    }
    if ("showGrid".equals(_name)) {
      __showGrid_canBeChanged__ = false;
    }
    if ("showTrace".equals(_name)) {
      __showTrace_canBeChanged__ = false;
    }
    if ("showData".equals(_name)) {
      __showData_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element and adds each to the registry under its name. Each element's "parent"
   * property names an element added earlier in this method. Every element gets the same
   * _ejs_SecondAction_ expression, updateAfterModelAction(), and each stored element is cast to
   * the Swing or 3D type of its public field. Quoted property values are either constants,
   * variable names such as "xA", or %...% expressions evaluated on _model.
   */
  private void createControl() {


    // Create all elements (interface is not visible yet)
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // The main window: border layout, with spacetimePanel in the centre and bottomPanel in the
    // south. It spans x from 4 to 4+571=575 on screen.
    spacetimeFrame = (Component) addElement(new ControlFrame(), "spacetimeFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Spacetime Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "4,23")
      .setProperty("size", "571,554")
      .getObject();
    spacetimeMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "spacetimeMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimeFrame")
      .getObject();
    optionsMenu = (JMenu) addElement(new ControlMenu(), "optionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimeMenuBar")
      .setProperty("text", "Options")
      .getObject();
    // The three check boxes are bound to showGrid, showTrace and showData; toggling one changes
    // that variable, which read(String) stores into the model.
    showGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showGrid")
      .setProperty("text", "Show Coordinate Grid")
      .getObject();
    showTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showTrace")
      .setProperty("text", "Show Observers' Worldlines")
      .getObject();
    showData = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showData")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showData")
      .setProperty("text", "Show Observer Data")
      .getObject();
    // The visible box is x and y from -6 to 6 and z from -3 to 6, with the camera focused at z=1.5
    // above the origin.
    spacetimePanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "spacetimePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "spacetimeFrame")
      .setProperty("minimumX", "-6")
      .setProperty("maximumX", "6")
      .setProperty("minimumY", "-6")
      .setProperty("maximumY", "6")
      .setProperty("minimumZ", "-3")
      .setProperty("maximumZ", "6")
      .setProperty("projectionMode", "PERSPECTIVE_ON")
      .setProperty("cameraAzimuth", "5.238864897449957E-16")
      .setProperty("cameraAltitude", "0.22000000000000008")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "1.5")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "48.23999999999993")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "none")
      .setProperty("background", "black")
      .getObject();
    // rotateY holds rotateX, and rotateX holds both observers, both trails and the sphere. The two
    // model-supplied transformations therefore apply to all five drawables together, with
    // rotateX's transformation nested inside rotateY's.
    rotateY = (Group) addElement(new ControlGroup3D(), "rotateY")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("transformation", "%_model._method_for_rotateY_transformation()%")
      .getObject();
    rotateX = (Group) addElement(new ControlGroup3D(), "rotateX")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateY")
      .setProperty("transformation", "%_model._method_for_rotateX_transformation()%")
      .getObject();
    // The marker is placed at (xA, yA, zA); traceA reads the same three variables, so the trail
    // follows the marker. observerB and traceB do the same with the B coordinates.
    observerA = (ElementShape) addElement(new ControlShape3D(), "observerA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateX")
      .setProperty("x", "xA")
      .setProperty("y", "yA")
      .setProperty("z", "zA")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    observerB = (ElementShape) addElement(new ControlShape3D(), "observerB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateX")
      .setProperty("x", "xB")
      .setProperty("y", "yB")
      .setProperty("z", "zB")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Both trails share the showTrace variable for visibility, so one check box shows or hides
    // both.
    traceA = (MultiTrail) addElement(new ControlTrail3D(), "traceA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateX")
      .setProperty("inputX", "xA")
      .setProperty("inputY", "yA")
      .setProperty("inputZ", "zA")
      .setProperty("visible", "showTrace")
      .setProperty("lineColor", "blue")
      .setProperty("lineWidth", "2")
      .getObject();
    traceB = (MultiTrail) addElement(new ControlTrail3D(), "traceB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateX")
      .setProperty("inputX", "xB")
      .setProperty("inputY", "yB")
      .setProperty("inputZ", "zB")
      .setProperty("visible", "showTrace")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "2")
      .getObject();
    // Centred at the origin with radius bound to R, so the sphere grows or shrinks as the model
    // changes R; the grid lines follow showGrid.
    sphericalSpacetime = (ElementSphere) addElement(new ControlSphere3D(), "sphericalSpacetime")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "rotateX")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "R")
      .setProperty("lineColor", "GRAY")
      .setProperty("fillColor", "LIGHTGRAY")
      .setProperty("drawingLines", "showGrid")
      .setProperty("resolution", "40,40,40")
      .setProperty("depthFactor", "1.1")
      .getObject();
    bottomPanel = (JPanel) addElement(new ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "spacetimeFrame")
      .setProperty("layout", "VBOX")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "LOWERED_BEVEL")
      .getObject();
    // Bound to _isPaused, which propagateValues refreshes from the simulation each time; its value
    // selects which image is shown and which of the two model actions a click runs.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "buttonPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Runs the model's reset method on each click.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("action", "_model._method_for_resetButton_action()")
      .getObject();
    timePanel = (JPanel) addElement(new ControlPanel(), "timePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("layout", "border")
      .getObject();
    timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "timePanel")
      .setProperty("text", "            Time Coordinate: ")
      .setProperty("alignment", "RIGHT")
      .getObject();
    // Shows t in five columns; an edited value reaches _model.t through read("t").
    timeValue = (JTextField) addElement(new ControlParsedNumberField(), "timeValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "timePanel")
      .setProperty("variable", "t")
      .setProperty("columns", "5")
      .getObject();
    aPanel = (JPanel) addElement(new ControlPanel(), "aPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .getObject();
    rAlabel = (JLabel) addElement(new ControlLabel(), "rAlabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "aPanel")
      .setProperty("text", "    r_A : ")
      .setProperty("foreground", "blue")
      .getObject();
    // aField and aSlider share the variable rA, so moving the slider updates the field and typing
    // in the field moves the slider. Values are shown with the pattern "0.00", e.g. 1.5 as 1.50.
    aField = (JTextField) addElement(new ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "aPanel")
      .setProperty("variable", "rA")
      .setProperty("format", "0.00")
      .setProperty("columns", "4")
      .getObject();
    // The slider bounds come from model methods instead of constants, so the model decides the
    // allowed range of rA.
    aSlider = (JSliderDouble) addElement(new ControlSlider(), "aSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "aPanel")
      .setProperty("variable", "rA")
      .setProperty("minimum", "%_model._method_for_aSlider_minimum()%")
      .setProperty("maximum", "%_model._method_for_aSlider_maximum()%")
      .getObject();
    bPanel = (JPanel) addElement(new ControlPanel(), "bPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .getObject();
    rBlabel = (JLabel) addElement(new ControlLabel(), "rBlabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "bPanel")
      .setProperty("text", "    r_B : ")
      .setProperty("foreground", "red")
      .getObject();
    // Like aSlider, but for rB, with bounds from the B methods.
    bSlider = (JSliderDouble) addElement(new ControlSlider(), "bSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bPanel")
      .setProperty("variable", "rB")
      .setProperty("minimum", "%_model._method_for_bSlider_minimum()%")
      .setProperty("maximum", "%_model._method_for_bSlider_maximum()%")
      .getObject();
    bValue = (JTextField) addElement(new ControlParsedNumberField(), "bValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "bPanel")
      .setProperty("variable", "rB")
      .setProperty("format", "0.00")
      .setProperty("columns", "4")
      .getObject();
    // A second window whose visibility is bound to showData. It starts at x=610, to the right of
    // spacetimeFrame, which ends at x=575. It uses a vertical box layout, so its three rows stack.
    dataFrame = (Component) addElement(new ControlFrame(), "dataFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Observer Data")
      .setProperty("layout", "VBOX")
      .setProperty("visible", "showData")
      .setProperty("location", "610,22")
      .setProperty("size", "396,150")
      .getObject();
    elapsedTimeA = (JPanel) addElement(new ControlPanel(), "elapsedTimeA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "dataFrame")
      .setProperty("layout", "HBOX")
      .getObject();
    ptimeLabelA = (JLabel) addElement(new ControlLabel(), "ptimeLabelA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "elapsedTimeA")
      .setProperty("text", " Elapsed Time for Observer A: ")
      .setProperty("foreground", "blue")
      .getObject();
    // No format pattern is set, unlike aField and bValue, so ptimeA is shown without a format
    // pattern.
    ptimeValueA = (JTextField) addElement(new ControlParsedNumberField(), "ptimeValueA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "elapsedTimeA")
      .setProperty("variable", "ptimeA")
      .getObject();
    elapsedTimeB = (JPanel) addElement(new ControlPanel(), "elapsedTimeB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "dataFrame")
      .setProperty("layout", "HBOX")
      .getObject();
    ptimeLabelB = (JLabel) addElement(new ControlLabel(), "ptimeLabelB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "elapsedTimeB")
      .setProperty("text", "  Elapsed Time for Observer B: ")
      .setProperty("foreground", "red")
      .getObject();
    // Shows ptimeB in the second row of dataFrame, also without a format pattern.
    ptimeValueB = (JTextField) addElement(new ControlParsedNumberField(), "ptimeValueB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "elapsedTimeB")
      .setProperty("variable", "ptimeB")
      .getObject();
    separationPanel = (JPanel) addElement(new ControlPanel(), "separationPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "dataFrame")
      .setProperty("layout", "HBOX")
      .getObject();
    separationLabel = (JLabel) addElement(new ControlLabel(), "separationLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "separationPanel")
      .setProperty("text", "                  Spatial Separation: ")
      .getObject();
    // Shows sep, the last of the three rows in dataFrame.
    separationValue = (JTextField) addElement(new ControlParsedNumberField(), "separationValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "separationPanel")
      .setProperty("variable", "sep")
      .getObject();
  }
}
