/*
 * Builds the window, menus and 3D spacetime scene for a simulation, and keeps them in step with
 * the model, an EinsteinUniverse obtained from that simulation. The constructor links the model
 * and the view, resets the model, builds every element on the Swing event thread through
 * createControl, and then registers 21 model variable names. Values move between model and view by
 * name in both directions. propagateValues pushes each model field into the controls, and
 * read(String) copies one changed control value back into the model field of the same name. Each
 * variable has a boolean flag that blockVariable clears and read(String) and reset() set again;
 * while it is clear, a push cannot overwrite a value the user is changing.
 */
package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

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
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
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
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Extends EjsControl, whose addElement and getElement store and find each element by the string
 * name given in this class. The View methods read, propagateValues, blockVariable and reset are
 * overridden below, and every one of them dispatches on those same names.
 */
class EinsteinUniverseView extends EjsControl implements View {
  /**
   * Stored as the concrete type so that the constructor can fetch the model and propagateValues
   * can ask isPlaying and isPaused.
   */
  private EinsteinUniverseSimulation _simulation;
  /**
   * The model's public fields are read and written directly, field by field, in read(String) and
   * propagateValues. The constructor casts getModel() to this type, so a simulation holding any
   * other model type fails there with a ClassCastException.
   */
  private EinsteinUniverse _model;
  /**
   * This field and the public fields after it are filled only in createControl, each from an
   * element's getObject() cast to its Swing or 3D type. They stay null until createControl has run
   * on the event thread.
   */
  public Component spacetimeFrame;
  public JMenuBar spacetimeMenuBar;
  public JMenu optionsMenu;
  /**
   * Each menu item has the same name as the boolean model variable it toggles.
   */
  public JCheckBoxMenuItem showGrid, showTrace, showLight, showData;
  public DrawingPanel3D spacetimePanel;
  public ElementShape observerA;
  public ElementCylinder cylindricalSpacetime;
  public ElementShape observerB;
  public MultiTrail traceA;
  public MultiTrail traceB;
  public MultiTrail lightRay1;
  public MultiTrail lightRay2;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel timePanel;
  public JLabel timeLabel;
  public JTextField timeValue;
  public JPanel aPanel;
  public JLabel rAlabel;
  public JTextField aField;
  public JSliderDouble aSlider;
  public JPanel bPanel;
  public JLabel rBlabel;
  public JSliderDouble bSlider;
  public JTextField bValue;
  /**
   * The second window; its visibility is bound to showData instead of being fixed.
   */
  public Component dataFrame;
  public JPanel elapsedTimeA;
  public JLabel ptimeLabelA;
  public JTextField ptimeValueA;
  public JPanel elapsedTimeB;
  public JLabel ptimeLabelB;
  public JTextField ptimeValueB;
  public JPanel separationPanel;
  public JLabel separationLabel;
  public JTextField separationValue;

  /**
   * There is one flag for each listened variable, and all start true. While a flag is false,
   * propagateValues skips that variable, so its control keeps the value being entered. Adding a
   * variable means adding a flag here and a matching branch in read(String), propagateValues,
   * blockVariable and reset, or the methods that lack it will ignore it.
   */
  private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true, 
            __rA_canBeChanged__ = true, __rB_canBeChanged__ = true, 
            __v1_canBeChanged__ = true, __v2_canBeChanged__ = true, 
            __xA_canBeChanged__ = true, __yA_canBeChanged__ = true, 
            __xB_canBeChanged__ = true, __yB_canBeChanged__ = true, 
            __R_canBeChanged__ = true, __x1_canBeChanged__ = true, 
            __y1_canBeChanged__ = true, __x2_canBeChanged__ = true, 
            __y2_canBeChanged__ = true, __sep_canBeChanged__ = true, 
            __dr_canBeChanged__ = true, __showGrid_canBeChanged__ = true, 
            __showTrace_canBeChanged__ = true, __showLight_canBeChanged__ = true, 
            __showData_canBeChanged__ = true;

  /**
   * The order of steps matters here. The model and its back-reference must exist before the first
   * update, and the elements must exist before the menu entries are added and update runs a second
   * time.
   */
  public EinsteinUniverseView(EinsteinUniverseSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (EinsteinUniverse) _simulation.getModel();
    // The back-reference lets the model reach this view; it is set before any control is built.
    _model._view = this;
    // These names match the prefixes of the action and expression strings in createControl, such
    // as _model._method_for_resetButton_action(), which refer to these two objects.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    
    // Resets the model before any element exists, so the first update below works from the model's
    // initial values.
    _model._resetModel();
    
    initialize();
    // Turned off while the controls are built and turned back on only after the second update near
    // the end of the constructor.
    setUpdateSimulation(false);
    // jnlp.codebase is a system property. If it is absent or not a valid URL, the URL constructor
    // throws, the empty catch swallows the exception, and no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { }
    update();
    // Swing components belong on the event dispatch thread. When the constructor runs on any other
    // thread, invokeAndWait blocks until createControl returns, so the fields are filled before
    // addElementsMenuEntries runs. If createControl throws or the wait is interrupted, the stack
    // trace is printed and construction carries on anyway.
    if(SwingUtilities.isEventDispatchThread()){
      createControl();
    }else{
      try{
        SwingUtilities.invokeAndWait(new Runnable (){
          public void run() { createControl(); }
        });
      }catch(InvocationTargetException e) { e.printStackTrace(); }
      catch(InterruptedException e) { e.printStackTrace(); }
    }
    // This call runs only after createControl, so every element it could list already exists; the
    // update that follows then runs with all controls in place.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Registers the same 21 names that read(String), propagateValues and blockVariable handle,
    // running from t through showData.
    addListener("t");
    addListener("dt");
    addListener("rA");
    addListener("rB");
    addListener("v1");
    addListener("v2");
    addListener("xA");
    addListener("yA");
    addListener("xB");
    addListener("yB");
    addListener("R");
    addListener("x1");
    addListener("y1");
    addListener("x2");
    addListener("y2");
    addListener("sep");
    addListener("dr");
    addListener("showGrid");
    addListener("showTrace");
    addListener("showLight");
    addListener("showData");
  }

  /**
   * Left empty: control values reach the model one name at a time through read(String) instead.
   */
  @Override
  public void read() {
  }

  /**
   * Copies the current control value for one variable into the model field of the same name, then
   * sets that variable's flag again, which ends any block placed by blockVariable. The seventeen
   * numeric variables use getDouble and the four show switches use getBoolean. Names are tested
   * with constant.equals(_name), so a null or unknown name matches no branch and changes nothing.
   */
  @Override
  public void read(String _name) {
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    // For example, after aSlider or aField edits rA, read("rA") stores the new value in _model.rA,
    // and the next propagateValues pushes rA to both controls again.
    if("rA".equals(_name)) {
      _model.rA = getDouble("rA");
      __rA_canBeChanged__ = true;
    }
    if("rB".equals(_name)) {
      _model.rB = getDouble("rB");
      __rB_canBeChanged__ = true;
    }
    if("v1".equals(_name)) {
      _model.v1 = getDouble("v1");
      __v1_canBeChanged__ = true;
    }
    if("v2".equals(_name)) {
      _model.v2 = getDouble("v2");
      __v2_canBeChanged__ = true;
    }
    if("xA".equals(_name)) {
      _model.xA = getDouble("xA");
      __xA_canBeChanged__ = true;
    }
    if("yA".equals(_name)) {
      _model.yA = getDouble("yA");
      __yA_canBeChanged__ = true;
    }
    if("xB".equals(_name)) {
      _model.xB = getDouble("xB");
      __xB_canBeChanged__ = true;
    }
    if("yB".equals(_name)) {
      _model.yB = getDouble("yB");
      __yB_canBeChanged__ = true;
    }
    if("R".equals(_name)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("sep".equals(_name)) {
      _model.sep = getDouble("sep");
      __sep_canBeChanged__ = true;
    }
    if("dr".equals(_name)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    // The four display switches come from the menu items of the same names. Elements bind to them:
    // the trails' visible property, the cylinder's drawingLines and the dataFrame's visible
    // property.
    if("showGrid".equals(_name)) {
      _model.showGrid = getBoolean("showGrid");
      __showGrid_canBeChanged__ = true;
    }
    if("showTrace".equals(_name)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
    if("showLight".equals(_name)) {
      _model.showLight = getBoolean("showLight");
      __showLight_canBeChanged__ = true;
    }
    if("showData".equals(_name)) {
      _model.showData = getBoolean("showData");
      __showData_canBeChanged__ = true;
    }
  }


  @Override
  public void propagateValues() { // put model values into the controls
    // The play state is pushed every time without a flag, because read(String) has no branch for
    // _isPlaying or _isPaused. The playPauseButton displays _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded push is skipped while its variable is blocked. For example, after
    // blockVariable("t"), the model's t is not written into timeValue or the other controls until
    // read("t") sets the flag again.
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__rA_canBeChanged__) setValue("rA",_model.rA);
    if(__rB_canBeChanged__) setValue("rB",_model.rB);
    if(__v1_canBeChanged__) setValue("v1",_model.v1);
    if(__v2_canBeChanged__) setValue("v2",_model.v2);
    if(__xA_canBeChanged__) setValue("xA",_model.xA);
    if(__yA_canBeChanged__) setValue("yA",_model.yA);
    if(__xB_canBeChanged__) setValue("xB",_model.xB);
    if(__yB_canBeChanged__) setValue("yB",_model.yB);
    if(__R_canBeChanged__) setValue("R",_model.R);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__sep_canBeChanged__) setValue("sep",_model.sep);
    if(__dr_canBeChanged__) setValue("dr",_model.dr);
    if(__showGrid_canBeChanged__) setValue("showGrid",_model.showGrid);
    if(__showTrace_canBeChanged__) setValue("showTrace",_model.showTrace);
    if(__showLight_canBeChanged__) setValue("showLight",_model.showLight);
    if(__showData_canBeChanged__) setValue("showData",_model.showData);
  }

  @Override
  public void blockVariable(String _name) { // stop pushing this variable's model value to the controls until it is read back
    // A null or unknown name matches no branch and leaves every flag as it was.
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("rA".equals(_name)) __rA_canBeChanged__ = false;
    if("rB".equals(_name)) __rB_canBeChanged__ = false;
    if("v1".equals(_name)) __v1_canBeChanged__ = false;
    if("v2".equals(_name)) __v2_canBeChanged__ = false;
    if("xA".equals(_name)) __xA_canBeChanged__ = false;
    if("yA".equals(_name)) __yA_canBeChanged__ = false;
    if("xB".equals(_name)) __xB_canBeChanged__ = false;
    if("yB".equals(_name)) __yB_canBeChanged__ = false;
    if("R".equals(_name)) __R_canBeChanged__ = false;
    if("x1".equals(_name)) __x1_canBeChanged__ = false;
    if("y1".equals(_name)) __y1_canBeChanged__ = false;
    if("x2".equals(_name)) __x2_canBeChanged__ = false;
    if("y2".equals(_name)) __y2_canBeChanged__ = false;
    if("sep".equals(_name)) __sep_canBeChanged__ = false;
    if("dr".equals(_name)) __dr_canBeChanged__ = false;
    if("showGrid".equals(_name)) __showGrid_canBeChanged__ = false;
    if("showTrace".equals(_name)) __showTrace_canBeChanged__ = false;
    if("showLight".equals(_name)) __showLight_canBeChanged__ = false;
    if("showData".equals(_name)) __showData_canBeChanged__ = false;
  }

  /**
   * Adds each element exactly once, in order, through addElement. A parent must be added before
   * its children, so every container comes before what it holds: spacetimeFrame first, then its
   * menu bar, the menu and the menu items. A property value that names a registered variable, such
   * as xA or showTrace, ties the property to that variable. Text between % signs calls a method on
   * the _model target.
   */
  private void createControl() {
    // An invisible frame with no parent and no children in this method; no field keeps a reference
    // to it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // The main window has exit set to true and a fixed pixel location and size. Every element from
    // here on carries the same _ejs_SecondAction_, updateAfterModelAction().
    spacetimeFrame = (Component) addElement(new ControlFrame(), "spacetimeFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Spacetime Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "4,22")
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
    // Toggling this item writes showGrid, and read("showGrid") copies it into the model;
    // showTrace, showLight and showData below work the same way.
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
    showLight = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLight")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showLight")
      .setProperty("text", "Show Worldlines of Light from B")
      .getObject();
    showData = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showData")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showData")
      .setProperty("text", "Show Observer Data")
      .getObject();
    // The scene box spans -6 to 6 in x and y and -2 to 11 in z, with the camera focused at z = 5.
    // The observers and trails below use t as their z coordinate, so an observer at t = 5 sits
    // level with the focus point. With no decoration, only the elements themselves are drawn, on a
    // black background.
    spacetimePanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "spacetimePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "spacetimeFrame")
      .setProperty("minimumX", "-6")
      .setProperty("maximumX", "6")
      .setProperty("minimumY", "-6")
      .setProperty("maximumY", "6")
      .setProperty("minimumZ", "-2")
      .setProperty("maximumZ", "11")
      .setProperty("projectionMode", "PERSPECTIVE_ON")
      .setProperty("cameraAzimuth", "0.6200000000000003")
      .setProperty("cameraAltitude", "0.3850000000000002")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "5.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "38.88000000000008")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "none")
      .setProperty("background", "black")
      .getObject();
    // A blue marker of size 0.2 on each axis, placed at (xA, yA, t), so it climbs the z axis as t
    // grows.
    observerA = (ElementShape) addElement(new ControlShape3D(), "observerA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("x", "xA")
      .setProperty("y", "yA")
      .setProperty("z", "t")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // The cylinder is centred on the z axis. Its z position and all three sizes come from model
    // methods, so its shape follows the model instead of fixed numbers. Both ends are left open,
    // and its grid lines are drawn only while showGrid is true.
    cylindricalSpacetime = (ElementCylinder) addElement(new ControlCylinder3D(), "cylindricalSpacetime")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "%_model._method_for_cylindricalSpacetime_z()%")
      .setProperty("sizeX", "%_model._method_for_cylindricalSpacetime_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_cylindricalSpacetime_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_cylindricalSpacetime_sizeZ()%")
      .setProperty("closedTop", "false")
      .setProperty("closedBottom", "false")
      .setProperty("lineColor", "GRAY")
      .setProperty("fillColor", "LIGHTGRAY")
      .setProperty("drawingLines", "showGrid")
      .setProperty("resolution", "40,40,40")
      .setProperty("depthFactor", "1.1")
      .getObject();
    // Matches observerA, but red and placed at (xB, yB, t).
    observerB = (ElementShape) addElement(new ControlShape3D(), "observerB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("x", "xB")
      .setProperty("y", "yB")
      .setProperty("z", "t")
      .setProperty("sizeX", "0.2")
      .setProperty("sizeY", "0.2")
      .setProperty("sizeZ", "0.2")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Records successive (xA, yA, t) points as a blue line and is shown only while showTrace is
    // true. traceB does the same for observer B, in red.
    traceA = (MultiTrail) addElement(new ControlTrail3D(), "traceA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("inputX", "xA")
      .setProperty("inputY", "yA")
      .setProperty("inputZ", "t")
      .setProperty("visible", "showTrace")
      .setProperty("lineColor", "blue")
      .setProperty("lineWidth", "2")
      .getObject();
    traceB = (MultiTrail) addElement(new ControlTrail3D(), "traceB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("inputX", "xB")
      .setProperty("inputY", "yB")
      .setProperty("inputZ", "t")
      .setProperty("visible", "showTrace")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "2")
      .getObject();
    // This trail and lightRay2 follow (x1, y1, t) and (x2, y2, t) in yellow, and both are shown or
    // hidden together by showLight.
    lightRay1 = (MultiTrail) addElement(new ControlTrail3D(), "lightRay1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("inputX", "x1")
      .setProperty("inputY", "y1")
      .setProperty("inputZ", "t")
      .setProperty("visible", "showLight")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2")
      .getObject();
    lightRay2 = (MultiTrail) addElement(new ControlTrail3D(), "lightRay2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spacetimePanel")
      .setProperty("inputX", "x2")
      .setProperty("inputY", "y2")
      .setProperty("inputZ", "t")
      .setProperty("visible", "showLight")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2")
      .getObject();
    // Sits south of the drawing panel and stacks the button row, the rA row and the rB row
    // vertically.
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
    // Tied to _isPaused, which propagateValues refreshes on every push. Each state has its own
    // image and its own model action: actionOn and actionOff call different model methods.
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
    // Its only action is a call to the model's reset-button method, followed by the shared second
    // action.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("action", "_model._method_for_resetButton_action()")
      .getObject();
    // Nested in buttonPanel next to the two buttons, with the label in the centre and the field on
    // the east side.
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
    // Bound to t, the same variable shown by ptimeValueA and ptimeValueB in dataFrame.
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
    // Both aField and aSlider edit rA, so a change in one shows up in the other once rA is pushed
    // back. The format 0.00 shows two decimals; for example, 1.5 is shown as 1.50.
    aField = (JTextField) addElement(new ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "aPanel")
      .setProperty("variable", "rA")
      .setProperty("format", "0.00")
      .setProperty("columns", "4")
      .getObject();
    // The range starts at 0.0, and its maximum comes from a model method, so the upper bound
    // follows the model.
    aSlider = (JSliderDouble) addElement(new ControlSlider(), "aSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "aPanel")
      .setProperty("variable", "rA")
      .setProperty("minimum", "0.0")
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
    // Follows the same pattern for rB: a slider from 0.0 to a model-computed maximum, paired with
    // the two-decimal bValue field.
    bSlider = (JSliderDouble) addElement(new ControlSlider(), "bSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bPanel")
      .setProperty("variable", "rB")
      .setProperty("minimum", "0.0")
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
    // Opens beside spacetimeFrame: that frame spans x = 4 to 575 (4 + 571), and this one starts at
    // x = 610. It is visible only while showData is true.
    dataFrame = (Component) addElement(new ControlFrame(), "dataFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Observer Data")
      .setProperty("layout", "VBOX")
      .setProperty("visible", "showData")
      .setProperty("location", "610,22")
      .setProperty("size", "396,150")
      .getObject();
    // One of three HBOX rows stacked by the frame's VBOX layout: A's time, B's time and the
    // separation.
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
    // Bound to t, like timeValue and ptimeValueB, and no format is set for it.
    ptimeValueA = (JTextField) addElement(new ControlParsedNumberField(), "ptimeValueA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "elapsedTimeA")
      .setProperty("variable", "t")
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
    ptimeValueB = (JTextField) addElement(new ControlParsedNumberField(), "ptimeValueB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "elapsedTimeB")
      .setProperty("variable", "t")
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
    // Shows sep; unlike aField and bValue, no format is set for it.
    separationValue = (JTextField) addElement(new ControlParsedNumberField(), "separationValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "separationPanel")
      .setProperty("variable", "sep")
      .getObject();
  }

  /**
   * Puts back the constant properties that createControl set. Properties bound to variables or
   * computed by % expressions are not repeated, and neither are parent, position, layout or
   * actions. Elements named here without setProperty are only looked up and left unchanged.
   */
  @Override
  public void reset() {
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
      getElement("showLight")
        .setProperty("text", "Show Worldlines of Light from B");
      getElement("showData")
        .setProperty("text", "Show Observer Data");
      getElement("spacetimePanel")
        .setProperty("minimumX", "-6")
        .setProperty("maximumX", "6")
        .setProperty("minimumY", "-6")
        .setProperty("maximumY", "6")
        .setProperty("minimumZ", "-2")
        .setProperty("maximumZ", "11")
        .setProperty("projectionMode", "PERSPECTIVE_ON")
        .setProperty("cameraAzimuth", "0.6200000000000003")
        .setProperty("cameraAltitude", "0.3850000000000002")
        .setProperty("cameraFocusX", "0.0")
        .setProperty("cameraFocusY", "0.0")
        .setProperty("cameraFocusZ", "5.0")
        .setProperty("cameraRotation", "0.0")
        .setProperty("cameraDistanceToScreen", "38.88000000000008")
        .setProperty("implementation", "SIMPLE3D")
        .setProperty("decorationType", "none")
        .setProperty("background", "black");
      getElement("observerA")
        .setProperty("sizeX", "0.2")
        .setProperty("sizeY", "0.2")
        .setProperty("sizeZ", "0.2")
        .setProperty("lineColor", "blue")
        .setProperty("fillColor", "blue");
      // Only the fixed cylinder properties are restored here; its z position and sizes stay tied
      // to the model methods.
      getElement("cylindricalSpacetime")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("closedTop", "false")
        .setProperty("closedBottom", "false")
        .setProperty("lineColor", "GRAY")
        .setProperty("fillColor", "LIGHTGRAY")
        .setProperty("resolution", "40,40,40")
        .setProperty("depthFactor", "1.1");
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
      getElement("lightRay1")
        .setProperty("lineColor", "yellow")
        .setProperty("lineWidth", "2");
      getElement("lightRay2")
        .setProperty("lineColor", "yellow")
        .setProperty("lineWidth", "2");
      getElement("bottomPanel")
        .setProperty("borderType", "LOWERED_ETCHED");
      getElement("buttonPanel")
        .setProperty("borderType", "LOWERED_BEVEL");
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
      // Only the minimum is restored; the maximum keeps its model expression.
      getElement("aSlider")
        .setProperty("minimum", "0.0");
      getElement("bPanel");
      getElement("rBlabel")
        .setProperty("text", "    r_B : ")
        .setProperty("foreground", "red");
      getElement("bSlider")
        .setProperty("minimum", "0.0");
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
    // All 21 flags are set back to true before super.reset(), so no variable stays blocked from an
    // edit that was in progress when the reset began.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __rA_canBeChanged__ = true;
    __rB_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __xA_canBeChanged__ = true;
    __yA_canBeChanged__ = true;
    __xB_canBeChanged__ = true;
    __yB_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __sep_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __showGrid_canBeChanged__ = true;
    __showTrace_canBeChanged__ = true;
    __showLight_canBeChanged__ = true;
    __showData_canBeChanged__ = true;
    super.reset();
  }

}
