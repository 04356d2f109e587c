/*
 * Connects the fields of the MilneUniverse model to a window of Swing and 3D controls. One frame
 * draws a white reference galaxy at the origin and a red set of n galaxies placed from p. Below
 * it, a button bar holds play/pause, reset and a time field bound to tval, and a second frame
 * plots vr against d. The constructor links itself to the model, resets the model, builds the
 * controls on the event dispatch thread and then registers listeners. read copies edited values
 * into the model, propagateValues pushes model values to the view unless blockVariable has cleared
 * that variable's flag, and reset restores fixed properties and reopens every flag.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.Set;

/**
 * Renders the user interface for MilneUniverseSimulation
 */
class MilneUniverseView extends EjsControl implements View {
  /**
   * Source of the play and pause state that propagateValues sends to the view on every call.
   */
  private MilneUniverseSimulation _simulation= null;
  /**
   * Model whose public fields are read and written by name throughout this class; the constructor
   * points its _view back at this object.
   */
  private MilneUniverse _model= null;


  // --------------------------
  // Variable declarations
  // --------------------------

  public Component universeFrame;
  /**
   * Each public field holds the widget or drawing object returned by getObject in createControl,
   * so it stays null until createControl has run.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementShape referenceGalaxy;
  public Set galaxySet;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JLabel timeLabel;
  public JTextField timeValue;
  public Component plotFrame;
  public PlottingPanel2D plottingPanel;
  /**
   * Fully qualified because the drawing3d Set is already imported under the simple name Set.
   */
  public org.opensourcephysics.drawing2d.Set dataSet;

  // --------------------------
  // Public Constructor
  // --------------------------

  public MilneUniverseView(MilneUniverseSimulation simulation, String _windowName, Frame _mainFrame) {
    // The superclass is built first, so addTarget, addListener and setValue below work on an
    // initialized control.
    super(simulation, _windowName, _mainFrame);
    _simulation= simulation;
    // The cast needs getModel to return a MilneUniverse, otherwise it throws ClassCastException.
    _model= (MilneUniverse) simulation.getModel();
    _model._view= this;
    // These target names match the "_simulation" and "_model" prefixes used in the action and
    // expression strings in createControl.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before the controls are built, so its arrays and scalars already hold
    // starting values when the first update reads them.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // Simulation is updated later, after all initial values are set
    try {
      // When the jnlp.codebase property is missing or not a valid URL, the exception is swallowed
      // and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // The first update runs before any control exists, so it only touches the model side.
    update();

    // Create and initialize Swing controls
    if (SwingUtilities.isEventDispatchThread()) {
      // invokeAndWait throws an Error when called from the event dispatch thread, so in that case
      // the controls are built directly.
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so every widget field is assigned
        // before the menu entries and the second update below. An exception from createControl or
        // an interrupt is only printed, and construction then goes on.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException _exc) {_exc.printStackTrace(); } catch (InterruptedException _exc) {_exc.printStackTrace(); }
    }

    addElementsMenuEntries();
    // This update runs with simulation updates still off; they are switched on only after the
    // controls show the initial values.
    update();
    setUpdateSimulation(true);

    // Activate listeners
    addListener("t");
    // Together with t just above, these fifteen names are exactly the names handled by read,
    // blockVariable and the canBeChanged flags. A variable added to the view needs a matching
    // entry in all four places.
    addListener("dt");
    addListener("theta");
    addListener("phi");
    addListener("dl");
    addListener("n");
    addListener("r");
    addListener("d");
    addListener("thetav");
    addListener("phiv");
    addListener("vmag");
    addListener("v");
    addListener("p");
    addListener("vr");
    addListener("tval");
  }

  // ---------------------------------------------
  // Read
  // ---------------------------------------------

  public void read() {}

  /**
   * Only the branch whose name equals element runs. Scalars are assigned directly. Arrays are
   * copied element by element into the model's existing arrays, so the model keeps its own array
   * objects. Each branch sets the variable's flag back to true, so propagateValues pushes it again
   * after an edit.
   */
  public void read(String element) {
    if ("t".equals(element)){
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(element)){
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("theta".equals(element)){
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("phi".equals(element)){
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("dl".equals(element)){
      _model.dl = getDouble("dl");
      __dl_canBeChanged__ = true;
    }
    if ("n".equals(element)){
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("r".equals(element)){
      // Both sizes are clamped. If the view holds 3 rows of 3 and model r is 2 rows of 3, only 2
      // rows are copied. A view row of length 2 against a model row of 3 leaves the third model
      // entry unchanged.
      double _value[][] = (double[][]) getValue("r").getObject();
      int _length = _value.length;
      // The row count is capped at the model's row count, so a larger incoming array cannot index
      // past the model array.
      if (_length>_model.r.length) _length = _model.r.length;;
      for (int i=0; i<_length; i++) {
        int _lengthi = _value[i].length;
        // Each row is also capped, because the rows of a two-dimensional array can differ in
        // length.
        if (_lengthi>_model.r[i].length) _lengthi= _model.r[i].length;
          for (int j=0; j<_lengthi; j++) {
            _model.r[i][j] = _value[i][j];
        }
      }
      __r_canBeChanged__ = true;
    }
    if ("d".equals(element)){
      // Same one-dimensional clamping as the other vectors: for model d of length 4 and incoming
      // length 6, only indices 0 to 3 are written.
      double _value[] = (double[]) getValue("d").getObject();
      int _length = _value.length;
      if (_length>_model.d.length) _length = _model.d.length;;
      for (int i=0; i<_length; i++) {
        _model.d[i] = _value[i];
      }
      __d_canBeChanged__ = true;
    }
    if ("thetav".equals(element)){
      _model.thetav = getDouble("thetav");
      __thetav_canBeChanged__ = true;
    }
    if ("phiv".equals(element)){
      _model.phiv = getDouble("phiv");
      __phiv_canBeChanged__ = true;
    }
    if ("vmag".equals(element)){
      _model.vmag = getDouble("vmag");
      __vmag_canBeChanged__ = true;
    }
    if ("v".equals(element)){
      // Copied with the same row and column clamping as r.
      double _value[][] = (double[][]) getValue("v").getObject();
      int _length = _value.length;
      if (_length>_model.v.length) _length = _model.v.length;;
      for (int i=0; i<_length; i++) {
        int _lengthi = _value[i].length;
        if (_lengthi>_model.v[i].length) _lengthi= _model.v[i].length;
          for (int j=0; j<_lengthi; j++) {
            _model.v[i][j] = _value[i][j];
        }
      }
      __v_canBeChanged__ = true;
    }
    if ("p".equals(element)){
      // Copied with the same row and column clamping as r, so galaxySet, which takes its positions
      // from p, sees the new values in the same array.
      double _value[][] = (double[][]) getValue("p").getObject();
      int _length = _value.length;
      if (_length>_model.p.length) _length = _model.p.length;;
      for (int i=0; i<_length; i++) {
        int _lengthi = _value[i].length;
        if (_lengthi>_model.p[i].length) _lengthi= _model.p[i].length;
          for (int j=0; j<_lengthi; j++) {
            _model.p[i][j] = _value[i][j];
        }
      }
      __p_canBeChanged__ = true;
    }
    if ("vr".equals(element)){
      // Copied with the same length clamp as d.
      double _value[] = (double[]) getValue("vr").getObject();
      int _length = _value.length;
      if (_length>_model.vr.length) _length = _model.vr.length;;
      for (int i=0; i<_length; i++) {
        _model.vr[i] = _value[i];
      }
      __vr_canBeChanged__ = true;
    }
    if ("tval".equals(element)){
      _model.tval = getDouble("tval");
      __tval_canBeChanged__ = true;
    }
  }

  // ---------------------------------------------
  // propagateValues
  // ---------------------------------------------

  public void propagateValues() {
    // The play and pause state is pushed on every call with no flag check, because playPauseButton
    // is bound to _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A cleared flag leaves the view's value alone, so a value being edited in the view is not
    // overwritten by the model.
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if (__phi_canBeChanged__) {
      setValue("phi", _model.phi);
    }
    if (__dl_canBeChanged__) {
      setValue("dl", _model.dl);
    }
    if (__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if (__r_canBeChanged__) {
      // The model's own array reference is passed, not a copy made here.
      setValue("r", _model.r);
    }
    if (__d_canBeChanged__) {
      setValue("d", _model.d);
    }
    if (__thetav_canBeChanged__) {
      setValue("thetav", _model.thetav);
    }
    if (__phiv_canBeChanged__) {
      setValue("phiv", _model.phiv);
    }
    if (__vmag_canBeChanged__) {
      setValue("vmag", _model.vmag);
    }
    if (__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if (__p_canBeChanged__) {
      setValue("p", _model.p);
    }
    if (__vr_canBeChanged__) {
      setValue("vr", _model.vr);
    }
    if (__tval_canBeChanged__) {
      setValue("tval", _model.tval);
    }
  }

  // ---------------------------------------------
  // Block Variable
  // ---------------------------------------------

  public void blockVariable(String varName) {
    // Clearing a flag stops propagateValues from writing that variable. Only read for the same
    // name, or reset, sets it back to true. An unknown name matches no branch and changes nothing.
    if ("t".equals(varName)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(varName)) {
      __dt_canBeChanged__ = false;
    }
    if ("theta".equals(varName)) {
      __theta_canBeChanged__ = false;
    }
    if ("phi".equals(varName)) {
      __phi_canBeChanged__ = false;
    }
    if ("dl".equals(varName)) {
      __dl_canBeChanged__ = false;
    }
    if ("n".equals(varName)) {
      __n_canBeChanged__ = false;
    }
    if ("r".equals(varName)) {
      __r_canBeChanged__ = false;
    }
    if ("d".equals(varName)) {
      __d_canBeChanged__ = false;
    }
    if ("thetav".equals(varName)) {
      __thetav_canBeChanged__ = false;
    }
    if ("phiv".equals(varName)) {
      __phiv_canBeChanged__ = false;
    }
    if ("vmag".equals(varName)) {
      __vmag_canBeChanged__ = false;
    }
    if ("v".equals(varName)) {
      __v_canBeChanged__ = false;
    }
    if ("p".equals(varName)) {
      __p_canBeChanged__ = false;
    }
    if ("vr".equals(varName)) {
      __vr_canBeChanged__ = false;
    }
    if ("tval".equals(varName)) {
      __tval_canBeChanged__ = false;
    }
    
  }

  // ---------------------------------------------
  // Variables that can be changed
  // ---------------------------------------------

  private boolean __t_canBeChanged__ = true;
  /**
   * Every flag starts true, so the first propagateValues sends all fifteen model variables.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __dl_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __thetav_canBeChanged__ = true;
  private boolean __phiv_canBeChanged__ = true;
  private boolean __vmag_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __vr_canBeChanged__ = true;
  private boolean __tval_canBeChanged__ = true;

  // ---------------------------------------------
  // Create the interface
  // ---------------------------------------------

  private void createControl() {
    // A hidden helper frame with no variable of its own; it is created first and only takes fixed
    // settings.
    addElement(new ControlFrame(),"_TOP_SECRET_")
       .setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // Each later element names its parent by the string it was added under here, and parents are
    // always added before their children. The returned object is stored as a Component for the
    // universeFrame field.
    universeFrame = (Component) addElement(new ControlFrame() ,"universeFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("waitForReset","true")
       .setProperty("title","Universe Frame")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","4,22")
       .setProperty("size","544,441")
       .getObject();
    // Sets the same fixed ranges on all three axes, -3 to 3, and a camera with zero azimuth and
    // altitude focused on the origin.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D() ,"drawingPanel3D")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","universeFrame")
       .setProperty("minimumX","-3.0")
       .setProperty("maximumX","3.0")
       .setProperty("minimumY","-3.0")
       .setProperty("maximumY","3.0")
       .setProperty("minimumZ","-3.0")
       .setProperty("maximumZ","3.0")
       .setProperty("cameraAzimuth","0.0")
       .setProperty("cameraAltitude","0.0")
       .setProperty("cameraFocusX","0.0")
       .setProperty("cameraFocusY","0.0")
       .setProperty("cameraFocusZ","0.0")
       .setProperty("cameraRotation","0.0")
       .setProperty("cameraDistanceToScreen","5.0")
       .setProperty("implementation","SIMPLE3D")
       .setProperty("decorationType","NONE")
       .setProperty("background","black")
       .getObject();
    // Uses fixed coordinates at the origin and a 0.1 size, so it never moves.
    referenceGalaxy = (ElementShape) addElement(new ControlShape3D() ,"referenceGalaxy")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel3D")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","white")
       .setProperty("fillColor","white")
       .getObject();
    // "n" and "p" here are model variable names, not literal values, so the number of shapes and
    // their positions follow the model.
    galaxySet = (Set) addElement(new ControlShapeSet3D() ,"galaxySet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel3D")
       .setProperty("numberOfElements","n")
       .setProperty("position","p")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","red")
       .setProperty("fillColor","red")
       .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel() ,"buttonsPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","universeFrame")
       .setProperty("layout","FLOW:center,0,0")
       .setProperty("borderType","LOWERED_ETCHED")
       .getObject();
    // Bound to _isPaused, which propagateValues refreshes. The two states call separate model
    // methods through the _model target.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton() ,"playPauseButton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","buttonsPanel")
       .setProperty("variable","_isPaused")
       .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
       .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
       .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
       .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
       .getObject();
    // Its action calls a reset method on the model through the _model target registered in the
    // constructor.
    resetButton = (JButton) addElement(new ControlButton() ,"resetButton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","buttonsPanel")
       .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
       .setProperty("action","_model._method_for_resetButton_action()")
       .getObject();
    // A fixed caption that stands just before the time field in the button bar.
    timeLabel = (JLabel) addElement(new ControlLabel() ,"timeLabel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","buttonsPanel")
       .setProperty("text"," Time (millions of years): ")
       .getObject();
    // Bound to tval and shown with one decimal place. tval is also one of the variables handled in
    // read.
    timeValue = (JTextField) addElement(new ControlParsedNumberField() ,"timeValue")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","buttonsPanel")
       .setProperty("variable","tval")
       .setProperty("format","0.0")
       .setProperty("columns","5")
       .getObject();
    // A second top-level frame that holds the distance-velocity plot apart from the universe view.
    plotFrame = (Component) addElement(new ControlFrame() ,"plotFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("waitForReset","true")
       .setProperty("title","Distance-Velocity Plot")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","68,572")
       .setProperty("size","549,350")
       .getObject();
    // The %...% wrapper makes maximumX the result of a model method rather than a constant.
    // Autoscaling is on for both axes, so the fixed limits are only starting bounds.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel() ,"plottingPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","plotFrame")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("minimumX","0")
       .setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
       .setProperty("minimumY","0")
       .setProperty("maximumY","5000")
       .setProperty("titleX","Distance (Mpc)")
       .setProperty("titleY","Radial Velocity (km/s)")
       .getObject();
    // Plots one point per galaxy, with x from d and y from vr for n elements. The width comes from
    // a model method, while the height is fixed at 100.
    dataSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D() ,"dataSet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","plottingPanel")
       .setProperty("numberOfElements","n")
       .setProperty("x","d")
       .setProperty("y","vr")
       .setProperty("sizeX","%_model._method_for_dataSet_sizeX()%")
       .setProperty("sizeY","100")
       .setProperty("lineColor","red")
       .setProperty("fillColor","red")
       .getObject();
  }

  // ---------------------------------------------
  // Reset
  // ---------------------------------------------

  public void reset() {
    // Re-applies only the constant properties. Those bound to variables or model expressions, such
    // as parent, numberOfElements, position, variable, maximumX and sizeX, are left untouched.
    getElement("universeFrame")
       .setProperty("title","Universe Frame")
       .setProperty("visible","true");
    getElement("drawingPanel3D")
       .setProperty("minimumX","-3.0")
       .setProperty("maximumX","3.0")
       .setProperty("minimumY","-3.0")
       .setProperty("maximumY","3.0")
       .setProperty("minimumZ","-3.0")
       .setProperty("maximumZ","3.0")
       .setProperty("cameraAzimuth","0.0")
       .setProperty("cameraAltitude","0.0")
       .setProperty("cameraFocusX","0.0")
       .setProperty("cameraFocusY","0.0")
       .setProperty("cameraFocusZ","0.0")
       .setProperty("cameraRotation","0.0")
       .setProperty("cameraDistanceToScreen","5.0")
       .setProperty("implementation","SIMPLE3D")
       .setProperty("decorationType","NONE")
       .setProperty("background","black");
    getElement("referenceGalaxy")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","white")
       .setProperty("fillColor","white");
    // Only size and colours are restored here; the count and positions stay tied to n and p.
    getElement("galaxySet")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","red")
       .setProperty("fillColor","red");
    getElement("buttonsPanel")
       .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
       .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
       .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
       .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("timeLabel")
       .setProperty("text"," Time (millions of years): ");
    getElement("timeValue")
       .setProperty("format","0.0")
       .setProperty("columns","5");
    getElement("plotFrame")
       .setProperty("title","Distance-Velocity Plot")
       .setProperty("visible","true");
    // maximumX is not reset here because it comes from a model method and is recomputed from the
    // model.
    getElement("plottingPanel")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("minimumX","0")
       .setProperty("minimumY","0")
       .setProperty("maximumY","5000")
       .setProperty("titleX","Distance (Mpc)")
       .setProperty("titleY","Radial Velocity (km/s)");
    // Only sizeY and the colours are constant; sizeX, x, y and the count follow the model.
    getElement("dataSet")
       .setProperty("sizeY","100")
       .setProperty("lineColor","red")
       .setProperty("fillColor","red");
    // Reopens every flag so that the next propagateValues pushes all model variables, including
    // any blocked before the reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __dl_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __thetav_canBeChanged__ = true;
    __phiv_canBeChanged__ = true;
    __vmag_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __vr_canBeChanged__ = true;
    __tval_canBeChanged__ = true;
    // The superclass reset runs last, after the fixed properties and flags above are restored.
    super.reset();
  }

}
