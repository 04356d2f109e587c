/*
 * Builds the Swing and 3D interface for a JanskyAntenna simulation and keeps the view's named
 * variables in step with the public fields of the JanskyAntenna model. createControl assembles a
 * galactic-frame 3D window with playback buttons, a time slider and an options menu, a signal plot
 * window, an earth-frame 3D window, and one frame created invisible under the name _TOP_SECRET_.
 * Element properties are bound to constants, to view variable names or to model methods.
 * propagateValues writes model fields into the view, read copies one named view variable back into
 * the model, and blockVariable stops the model-to-view write for a name until read runs for it.
 * The constructor fixes the order: link and reset the model, create the controls on the Swing
 * event thread, then register the listeners.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDisk3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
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
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Extends the library's EjsControl to own the interface elements and implements View so the
 * simulation can drive it through read, propagateValues, blockVariable and reset. Names given as
 * strings tie the two sides together: a control's variable property and the name passed to
 * setValue, read and addListener must match exactly for a value to flow between model and widget.
 */
class JanskyAntennaView extends EjsControl implements View {
  /**
   * Kept so propagateValues can ask the simulation for its playing and paused state on each pass,
   * since those two values have no model field.
   */
  private JanskyAntennaSimulation _simulation;
  /**
   * The model whose public fields read writes into and propagateValues reads from; it comes from
   * casting the simulation's model, so the constructor throws ClassCastException if the simulation
   * holds any other model type.
   */
  private JanskyAntenna _model;

  // Variables
  private boolean __t_canBeChanged__ = true;
  /**
   * Like the t flag above, each of these starts true and belongs to the variable in its name;
   * blockVariable sets it false, propagateValues then skips that variable, and read sets it true
   * again after copying the view's value into the model, so a blocked view value is not
   * overwritten from the model in the meantime.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __xe_canBeChanged__ = true;
  private boolean __ye_canBeChanged__ = true;
  private boolean __ze_canBeChanged__ = true;
  private boolean __xg_canBeChanged__ = true;
  private boolean __yg_canBeChanged__ = true;
  private boolean __zg_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __xgh_canBeChanged__ = true;
  private boolean __ygh_canBeChanged__ = true;
  private boolean __zgh_canBeChanged__ = true;
  private boolean __xeh_canBeChanged__ = true;
  private boolean __yeh_canBeChanged__ = true;
  private boolean __zeh_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __xa_canBeChanged__ = true;
  private boolean __ya_canBeChanged__ = true;
  private boolean __za_canBeChanged__ = true;
  private boolean __dp_canBeChanged__ = true;
  private boolean __lat_canBeChanged__ = true;
  private boolean __lon_canBeChanged__ = true;
  private boolean __signal_canBeChanged__ = true;
  private boolean __length_canBeChanged__ = true;
  private boolean __latsig_canBeChanged__ = true;
  private boolean __day_canBeChanged__ = true;
  private boolean __time_canBeChanged__ = true;
  private boolean __plane_canBeChanged__ = true;
  private boolean __mw_canBeChanged__ = true;
  private boolean __earthview_canBeChanged__ = true;
  private boolean __plot_canBeChanged__ = true;
  private boolean __axis_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;

  /**
   * Wires the view to the simulation and model, builds the elements and only then starts
   * listening; the steps run in this order because each later step uses what the earlier ones set
   * up.
   */
  public JanskyAntennaView(JanskyAntennaSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (JanskyAntenna) _simulation.getModel();
    // The model gets its back reference before its reset and before initialize, so any model code
    // that reaches its view during those calls finds this instance rather than null.
    _model._view = this;
    // Registers the simulation and model as targets under the names that action strings such as
    // _model._method_for_resetButton_action() begin with; the buttons created later name their
    // actions through the _model target.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so the values pushed into the new elements
    // further down are the freshly reset ones.
    _model._resetModel();
    initialize();

    // Simulation updating stays switched off while the elements are built and first filled, and is
    // switched back on only after the second update below.
    setUpdateSimulation(false);

    // If the jnlp.codebase system property is unset or not a valid URL, the URL constructor
    // throws, the exception is dropped and no user codebase is set; construction carries on either
    // way.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase") ));
    } catch (Exception exc) {
    }

    update();
    // Swing components belong on the event dispatch thread, so createControl runs directly when
    // already there and otherwise through invokeAndWait, which blocks until it returns so the
    // steps below find the elements created. If createControl throws, or the wait is interrupted,
    // the stack trace is printed and construction goes on.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException e) {
        e.printStackTrace();
      } catch(InterruptedException e) {
        e.printStackTrace();
      }
    }

    addElementsMenuEntries();

    // This second update runs after the elements exist; simulation updating is turned back on only
    // after it.
    update();
    setUpdateSimulation(true);
    // Listeners are added last, after the interface is built and filled, one per model variable;
    // these are the same names that read, propagateValues and blockVariable recognize.
    addListener("t");
    addListener("dt");
    addListener("w");
    addListener("xe");
    addListener("ye");
    addListener("ze");
    addListener("xg");
    addListener("yg");
    addListener("zg");
    addListener("theta");
    addListener("ang");
    addListener("phi");
    addListener("xgh");
    addListener("ygh");
    addListener("zgh");
    addListener("xeh");
    addListener("yeh");
    addListener("zeh");
    addListener("R");
    addListener("xa");
    addListener("ya");
    addListener("za");
    addListener("dp");
    addListener("lat");
    addListener("lon");
    addListener("signal");
    addListener("length");
    addListener("latsig");
    addListener("day");
    addListener("time");
    addListener("plane");
    addListener("mw");
    addListener("earthview");
    addListener("plot");
    addListener("axis");
    addListener("trace");
  }

  /**
   * Empty: values come back into the model only through read(String), one named variable at a
   * time.
   */
  public void read() { }

  /**
   * Copies the view's current value for the named variable into the matching model field, reading
   * doubles for the names up to time and booleans for plane, mw, earthview, plot, axis and trace,
   * then lifts that variable's block. The tests are separate ifs with no else, so every name is
   * compared on each call; an unknown name, or null, matches none, since equals on a string
   * literal returns false for null, and changes nothing.
   */
  public void read(String _interestedVar) {
    if ("t".equals(_interestedVar)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_interestedVar)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("w".equals(_interestedVar)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("xe".equals(_interestedVar)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_interestedVar)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    if ("ze".equals(_interestedVar)) {
      _model.ze = getDouble("ze");
      __ze_canBeChanged__ = true;
    }
    if ("xg".equals(_interestedVar)) {
      _model.xg = getDouble("xg");
      __xg_canBeChanged__ = true;
    }
    if ("yg".equals(_interestedVar)) {
      _model.yg = getDouble("yg");
      __yg_canBeChanged__ = true;
    }
    if ("zg".equals(_interestedVar)) {
      _model.zg = getDouble("zg");
      __zg_canBeChanged__ = true;
    }
    if ("theta".equals(_interestedVar)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("ang".equals(_interestedVar)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("phi".equals(_interestedVar)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("xgh".equals(_interestedVar)) {
      _model.xgh = getDouble("xgh");
      __xgh_canBeChanged__ = true;
    }
    if ("ygh".equals(_interestedVar)) {
      _model.ygh = getDouble("ygh");
      __ygh_canBeChanged__ = true;
    }
    if ("zgh".equals(_interestedVar)) {
      _model.zgh = getDouble("zgh");
      __zgh_canBeChanged__ = true;
    }
    if ("xeh".equals(_interestedVar)) {
      _model.xeh = getDouble("xeh");
      __xeh_canBeChanged__ = true;
    }
    if ("yeh".equals(_interestedVar)) {
      _model.yeh = getDouble("yeh");
      __yeh_canBeChanged__ = true;
    }
    if ("zeh".equals(_interestedVar)) {
      _model.zeh = getDouble("zeh");
      __zeh_canBeChanged__ = true;
    }
    // R is read like the others, but the view also uses it as the upper bound of both 3D panels,
    // so a new R read here reaches those bounds on the next propagateValues.
    if ("R".equals(_interestedVar)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if ("xa".equals(_interestedVar)) {
      _model.xa = getDouble("xa");
      __xa_canBeChanged__ = true;
    }
    if ("ya".equals(_interestedVar)) {
      _model.ya = getDouble("ya");
      __ya_canBeChanged__ = true;
    }
    if ("za".equals(_interestedVar)) {
      _model.za = getDouble("za");
      __za_canBeChanged__ = true;
    }
    if ("dp".equals(_interestedVar)) {
      _model.dp = getDouble("dp");
      __dp_canBeChanged__ = true;
    }
    if ("lat".equals(_interestedVar)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if ("lon".equals(_interestedVar)) {
      _model.lon = getDouble("lon");
      __lon_canBeChanged__ = true;
    }
    // The view value for signal is what the plotted trace uses as its y coordinate, so writing it
    // here and pushing it back keeps plot and model in agreement.
    if ("signal".equals(_interestedVar)) {
      _model.signal = getDouble("signal");
      __signal_canBeChanged__ = true;
    }
    if ("length".equals(_interestedVar)) {
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
    if ("latsig".equals(_interestedVar)) {
      _model.latsig = getDouble("latsig");
      __latsig_canBeChanged__ = true;
    }
    if ("day".equals(_interestedVar)) {
      _model.day = getDouble("day");
      __day_canBeChanged__ = true;
    }
    // Example: after blockVariable("time") the slider and number field keep their value while
    // propagateValues skips time; read("time") then sets _model.time from getDouble("time") and
    // sets the time flag true, so the following push writes time again.
    if ("time".equals(_interestedVar)) {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    // From here on the values are booleans read with getBoolean; each of these six names is bound
    // both to a checkbox menu item and to the visible property of one or more elements.
    if ("plane".equals(_interestedVar)) {
      _model.plane = getBoolean("plane");
      __plane_canBeChanged__ = true;
    }
    if ("mw".equals(_interestedVar)) {
      _model.mw = getBoolean("mw");
      __mw_canBeChanged__ = true;
    }
    if ("earthview".equals(_interestedVar)) {
      _model.earthview = getBoolean("earthview");
      __earthview_canBeChanged__ = true;
    }
    if ("plot".equals(_interestedVar)) {
      _model.plot = getBoolean("plot");
      __plot_canBeChanged__ = true;
    }
    if ("axis".equals(_interestedVar)) {
      _model.axis = getBoolean("axis");
      __axis_canBeChanged__ = true;
    }
    if ("trace".equals(_interestedVar)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
  }

  /**
   * Writes model fields into the view's named variables. The play and pause states go first and
   * unconditionally, since they come from the simulation and have no block flag; each model
   * variable after them is written only while its flag is true, so a blocked variable keeps its
   * view value until read lifts the block or reset lifts them all.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    // _isPaused is the variable the play/pause button is bound to, so the button's state follows
    // the simulation on each pass of this method.
    setValue("_isPaused",_simulation.isPaused());
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if (__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if (__xe_canBeChanged__) {
      setValue("xe",_model.xe);
    }
    if (__ye_canBeChanged__) {
      setValue("ye",_model.ye);
    }
    if (__ze_canBeChanged__) {
      setValue("ze",_model.ze);
    }
    if (__xg_canBeChanged__) {
      setValue("xg",_model.xg);
    }
    if (__yg_canBeChanged__) {
      setValue("yg",_model.yg);
    }
    if (__zg_canBeChanged__) {
      setValue("zg",_model.zg);
    }
    if (__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if (__ang_canBeChanged__) {
      setValue("ang",_model.ang);
    }
    if (__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }
    if (__xgh_canBeChanged__) {
      setValue("xgh",_model.xgh);
    }
    if (__ygh_canBeChanged__) {
      setValue("ygh",_model.ygh);
    }
    if (__zgh_canBeChanged__) {
      setValue("zgh",_model.zgh);
    }
    if (__xeh_canBeChanged__) {
      setValue("xeh",_model.xeh);
    }
    if (__yeh_canBeChanged__) {
      setValue("yeh",_model.yeh);
    }
    if (__zeh_canBeChanged__) {
      setValue("zeh",_model.zeh);
    }
    // R is the maximumX, maximumY and maximumZ of both 3D panels, so this push moves the upper
    // bound of all six panel axes together.
    if (__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if (__xa_canBeChanged__) {
      setValue("xa",_model.xa);
    }
    if (__ya_canBeChanged__) {
      setValue("ya",_model.ya);
    }
    if (__za_canBeChanged__) {
      setValue("za",_model.za);
    }
    if (__dp_canBeChanged__) {
      setValue("dp",_model.dp);
    }
    if (__lat_canBeChanged__) {
      setValue("lat",_model.lat);
    }
    if (__lon_canBeChanged__) {
      setValue("lon",_model.lon);
    }
    // signal supplies the y value of the plotted trace element that shares its name.
    if (__signal_canBeChanged__) {
      setValue("signal",_model.signal);
    }
    if (__length_canBeChanged__) {
      setValue("length",_model.length);
    }
    if (__latsig_canBeChanged__) {
      setValue("latsig",_model.latsig);
    }
    if (__day_canBeChanged__) {
      setValue("day",_model.day);
    }
    // time is bound to the slider, the number field and the x value of the signal trace, so this
    // one push moves all three.
    if (__time_canBeChanged__) {
      setValue("time",_model.time);
    }
    // The six boolean pushes below drive visibility: plane, mw, earthview, plot, axis and trace
    // each set the visible property of the elements bound to them and the checked state of the
    // matching menu item.
    if (__plane_canBeChanged__) {
      setValue("plane",_model.plane);
    }
    if (__mw_canBeChanged__) {
      setValue("mw",_model.mw);
    }
    if (__earthview_canBeChanged__) {
      setValue("earthview",_model.earthview);
    }
    if (__plot_canBeChanged__) {
      setValue("plot",_model.plot);
    }
    if (__axis_canBeChanged__) {
      setValue("axis",_model.axis);
    }
    if (__trace_canBeChanged__) {
      setValue("trace",_model.trace);
    }
  }

  /**
   * Marks the named variable so propagateValues stops writing it; the block stays until read is
   * called with the same name or reset clears all flags. Unknown or null names are ignored, and
   * calling it again for a blocked name leaves it blocked.
   */
  public void blockVariable(String _interestedVar) {
    if ("t".equals(_interestedVar)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_interestedVar)) {
      __dt_canBeChanged__ = false;
    }
    if ("w".equals(_interestedVar)) {
      __w_canBeChanged__ = false;
    }
    if ("xe".equals(_interestedVar)) {
      __xe_canBeChanged__ = false;
    }
    if ("ye".equals(_interestedVar)) {
      __ye_canBeChanged__ = false;
    }
    if ("ze".equals(_interestedVar)) {
      __ze_canBeChanged__ = false;
    }
    if ("xg".equals(_interestedVar)) {
      __xg_canBeChanged__ = false;
    }
    if ("yg".equals(_interestedVar)) {
      __yg_canBeChanged__ = false;
    }
    if ("zg".equals(_interestedVar)) {
      __zg_canBeChanged__ = false;
    }
    if ("theta".equals(_interestedVar)) {
      __theta_canBeChanged__ = false;
    }
    if ("ang".equals(_interestedVar)) {
      __ang_canBeChanged__ = false;
    }
    if ("phi".equals(_interestedVar)) {
      __phi_canBeChanged__ = false;
    }
    if ("xgh".equals(_interestedVar)) {
      __xgh_canBeChanged__ = false;
    }
    if ("ygh".equals(_interestedVar)) {
      __ygh_canBeChanged__ = false;
    }
    if ("zgh".equals(_interestedVar)) {
      __zgh_canBeChanged__ = false;
    }
    if ("xeh".equals(_interestedVar)) {
      __xeh_canBeChanged__ = false;
    }
    if ("yeh".equals(_interestedVar)) {
      __yeh_canBeChanged__ = false;
    }
    if ("zeh".equals(_interestedVar)) {
      __zeh_canBeChanged__ = false;
    }
    if ("R".equals(_interestedVar)) {
      __R_canBeChanged__ = false;
    }
    if ("xa".equals(_interestedVar)) {
      __xa_canBeChanged__ = false;
    }
    if ("ya".equals(_interestedVar)) {
      __ya_canBeChanged__ = false;
    }
    if ("za".equals(_interestedVar)) {
      __za_canBeChanged__ = false;
    }
    if ("dp".equals(_interestedVar)) {
      __dp_canBeChanged__ = false;
    }
    if ("lat".equals(_interestedVar)) {
      __lat_canBeChanged__ = false;
    }
    if ("lon".equals(_interestedVar)) {
      __lon_canBeChanged__ = false;
    }
    if ("signal".equals(_interestedVar)) {
      __signal_canBeChanged__ = false;
    }
    if ("length".equals(_interestedVar)) {
      __length_canBeChanged__ = false;
    }
    if ("latsig".equals(_interestedVar)) {
      __latsig_canBeChanged__ = false;
    }
    if ("day".equals(_interestedVar)) {
      __day_canBeChanged__ = false;
    }
    if ("time".equals(_interestedVar)) {
      __time_canBeChanged__ = false;
    }
    if ("plane".equals(_interestedVar)) {
      __plane_canBeChanged__ = false;
    }
    if ("mw".equals(_interestedVar)) {
      __mw_canBeChanged__ = false;
    }
    if ("earthview".equals(_interestedVar)) {
      __earthview_canBeChanged__ = false;
    }
    if ("plot".equals(_interestedVar)) {
      __plot_canBeChanged__ = false;
    }
    if ("axis".equals(_interestedVar)) {
      __axis_canBeChanged__ = false;
    }
    if ("trace".equals(_interestedVar)) {
      __trace_canBeChanged__ = false;
    }
  }

  // Elements
  public Component antennaFrame;
    /**
     * These public fields hold the objects returned by getObject in createControl, indented to
     * match each element's parent; they stay null until createControl has run, and they give other
     * classes direct access to the underlying Swing and drawing objects.
     */
    public DrawingPanel3D antennaPanel;
      public ElementArrow antennaBeam;
      /**
       * A trail whose points come from model methods; only its visibility is tied to a view
       * variable.
       */
      public MultiTrail beamTrace;
      public ElementCylinder milkyWay;
      public Group earthGroup;
        /**
         * zRotateGroup wraps yRotateGroup, so their transformations compose in that nesting order
         * for everything below them; swapping the parent links would change the resulting
         * orientation.
         */
        public Group zRotateGroup;
          public Group yRotateGroup;
            public ElementSegment earthAxis;
            /**
             * beamRotateGroup sits beside earthAxis inside yRotateGroup, so the beam plane gets
             * both outer rotations plus its own rotation and tilt, while the axis gets only the
             * outer ones.
             */
            public Group beamRotateGroup;
              public Group beamTiltGroup;
                public ElementCylinder beamPlane;
    public JPanel bottomPanel;
      public JPanel buttonsPanel;
        public JButton playPauseButton;
        public JButton resetButton;
        public JButton initButton;
      public JPanel timePanel;
        public JLabel timeLabel;
        public JSliderDouble timeSlider;
        public JTextField timeValue;
    public JMenuBar antennaMenuBar;
      public JMenu antennaMenu;
        public JCheckBoxMenuItem showEarthView;
        public JCheckBoxMenuItem showMilkyWay;
        public JCheckBoxMenuItem showBeamPlane;
        public JCheckBoxMenuItem showPlot;
        public JCheckBoxMenuItem showAxis;
        public JCheckBoxMenuItem showTrace;
  /**
   * The plot window, whose visibility is bound to the plot variable rather than fixed.
   */
  public Component plottingFrame;
    public PlottingPanel2D plottingPanel;
      /**
       * This field is the plotted trace element; it shares the name signal with the model variable
       * that supplies its y values but is a different thing.
       */
      public InteractiveTrace signal;
  public Component earthFrame;
    public DrawingPanel3D earthPanel;
      public ElementCylinder earthMW;
      public Group tiltGroup;
        public Group earthRotateGroup;
          public Group latGroup;
            public ElementCylinder earthPlane;
            public ElementArrow earthBeam;
          /**
           * The sphere hangs from earthRotateGroup directly, so latGroup's transformation moves
           * the plane and beam but not the sphere.
           */
          public ElementSphere earth;
        /**
         * This segment is a child of tiltGroup rather than earthRotateGroup, so it takes the tilt
         * but not the rotation applied to the sphere and the latitude group.
         */
        public ElementSegment axis;

  /**
   * Creates each element with addElement, sets its properties in a chain and keeps the underlying
   * object through getObject. A property value is a constant, the name of a view variable such as
   * R, time or trace, or a %...% string naming a model method. Parents are created before their
   * children, and each child names its parent by string, so the tree is fixed by those parent
   * values. Runs once, from the constructor, on the event dispatch thread.
   */
  private void createControl() {
    // _TOP_SECRET_ is a frame created invisible at 100 by 100 and not kept in any field; it is the
    // only element in this method without the updateAfterModelAction second action.
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // The main window, fixed visible with a set location and size; its second action, like that of
    // every later element, calls updateAfterModelAction().
    antennaFrame = (Component) addElement(new ControlFrame(),"antennaFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("waitForReset","true")
            .setProperty("title","Galactic Frame")
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","7,23")
            .setProperty("size","533,495")
            .getObject();
    // Lower bounds on all three axes come from model methods while the upper bounds are bound to
    // the variable R, so the two ends of each axis are set by different sources.
    antennaPanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"antennaPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","antennaFrame")
            .setProperty("minimumX","%_model._method_for_antennaPanel_minimumX()%")
            .setProperty("maximumX","R")
            .setProperty("minimumY","%_model._method_for_antennaPanel_minimumY()%")
            .setProperty("maximumY","R")
            .setProperty("minimumZ","%_model._method_for_antennaPanel_minimumZ()%")
            .setProperty("maximumZ","R")
            .setProperty("cameraAzimuth","-0.21000000000000016")
            .setProperty("cameraAltitude","0.30489495703907715")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.0")
            .setProperty("cameraFocusZ","0.0")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","808.9000000000003")
            .setProperty("implementation","SIMPLE3D")
            .setProperty("decorationType","NONE")
            .setProperty("background","black")
            .getObject();
    // The arrow's x position and all three size components come from model methods while y and z
    // are fixed at 0, so its base moves only along the panel's x axis.
    antennaBeam = (ElementArrow) addElement(new ControlArrow3D(),"antennaBeam")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaPanel")
            .setProperty("x","%_model._method_for_antennaBeam_x()%")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","%_model._method_for_antennaBeam_sizeX()%")
            .setProperty("sizeY","%_model._method_for_antennaBeam_sizeY()%")
            .setProperty("sizeZ","%_model._method_for_antennaBeam_sizeZ()%")
            .setProperty("lineColor","green")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","2")
            .getObject();
    // Trail points come from three model methods; the trail is drawn only while trace is true,
    // which the showTrace menu item toggles.
    beamTrace = (MultiTrail) addElement(new ControlTrail3D(),"beamTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaPanel")
            .setProperty("inputX","%_model._method_for_beamTrace_inputX()%")
            .setProperty("inputY","%_model._method_for_beamTrace_inputY()%")
            .setProperty("inputZ","%_model._method_for_beamTrace_inputZ()%")
            .setProperty("visible","trace")
            .setProperty("lineColor","green")
            .setProperty("lineWidth","2")
            .getObject();
    // A wire cylinder centred at the origin with model-supplied sizes; the same mw variable shows
    // or hides earthMW in the earth frame, so both panels show or hide it together.
    milkyWay = (ElementCylinder) addElement(new ControlCylinder3D(),"milkyWay")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaPanel")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","%_model._method_for_milkyWay_sizeX()%")
            .setProperty("sizeY","%_model._method_for_milkyWay_sizeY()%")
            .setProperty("sizeZ","%_model._method_for_milkyWay_sizeZ()%")
            .setProperty("visible","mw")
            .setProperty("lineColor","white")
            .setProperty("fillColor","none")
            .setProperty("resolution","10,40,1")
            .getObject();
    // Places the whole rotating assembly at an x offset from a model method; everything below
    // inherits this translation before the two rotations.
    earthGroup = (Group) addElement(new ControlGroup3D(),"earthGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaPanel")
            .setProperty("x","%_model._method_for_earthGroup_x()%")
            .setProperty("y","0")
            .setProperty("z","0")
            .getObject();
    // The outer rotation of the assembly, taken whole from a model method.
    zRotateGroup = (Group) addElement(new ControlGroup3D(),"zRotateGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","earthGroup")
            .setProperty("transformation","%_model._method_for_zRotateGroup_transformation()%")
            .getObject();
    // The inner rotation, applied inside the outer one; its children are the axis segment and the
    // beam's own group chain.
    yRotateGroup = (Group) addElement(new ControlGroup3D(),"yRotateGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","zRotateGroup")
            .setProperty("transformation","%_model._method_for_yRotateGroup_transformation()%")
            .getObject();
    // A segment with sizes only along z, centred on the origin of the rotated frame, so the model
    // method sets its length and it extends to both sides; the axis variable toggles it together
    // with the earth-frame axis.
    earthAxis = (ElementSegment) addElement(new ControlSegment3D(),"earthAxis")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","yRotateGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","0")
            .setProperty("sizeZ","%_model._method_for_earthAxis_sizeZ()%")
            .setProperty("visible","axis")
            .setProperty("elementposition","CENTERED")
            .setProperty("lineColor","red")
            .setProperty("lineWidth","2")
            .getObject();
    // Rotates the beam plane within yRotateGroup's frame, using a model-supplied transformation.
    beamRotateGroup = (Group) addElement(new ControlGroup3D(),"beamRotateGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","yRotateGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("transformation","%_model._method_for_beamRotateGroup_transformation()%")
            .getObject();
    // Tilts the beam plane inside beamRotateGroup, so its transformation applies after the
    // rotation in the nesting.
    beamTiltGroup = (Group) addElement(new ControlGroup3D(),"beamTiltGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","beamRotateGroup")
            .setProperty("transformation","%_model._method_for_beamTiltGroup_transformation()%")
            .getObject();
    // A disk whose two in-plane sizes come from model methods, drawn in the rotated and tilted
    // frame; the plane variable shows or hides it together with earthPlane.
    beamPlane = (ElementCylinder) addElement(new ControlDisk3D(),"beamPlane")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","beamTiltGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","%_model._method_for_beamPlane_sizeX()%")
            .setProperty("sizeY","%_model._method_for_beamPlane_sizeY()%")
            .setProperty("visible","plane")
            .setProperty("lineColor","black")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","1")
            .setProperty("resolution","10,10,1")
            .getObject();
    // A vertical box at the south edge of the main window, holding the buttons row above the time
    // row.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","antennaFrame")
            .setProperty("layout","VBOX")
            .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","bottomPanel")
            .setProperty("layout","FLOW:center,0,0")
            .setProperty("borderType","LOWERED_ETCHED")
            .getObject();
    // Bound to _isPaused, so which image and action it offers follows that variable, which
    // propagateValues refreshes from the simulation on each pass; both actions are model methods
    // reached through the _model target.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("variable","_isPaused")
            .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
            .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
            .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
            .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
            .getObject();
    // Calls a model method through the _model target registered in the constructor.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
            .setProperty("action","_model._method_for_resetButton_action()")
            .getObject();
    // Also calls a model method through the _model target, separate from the reset action.
    initButton = (JButton) addElement(new ControlButton(),"initButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
            .setProperty("action","_model._method_for_initButton_action()")
            .getObject();
    // Border layout: label on the west, slider in the centre and number field on the east.
    timePanel = (JPanel) addElement(new ControlPanel(),"timePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","bottomPanel")
            .setProperty("layout","border")
            .getObject();
    timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","timePanel")
            .setProperty("text"," Time (hours): ")
            .getObject();
    // The slider and the number field below both bind to time, so a change in either goes into the
    // same model field and reaches the other on the next push; the slider spans 0 to 24.
    timeSlider = (JSliderDouble) addElement(new ControlSlider(),"timeSlider")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","timePanel")
            .setProperty("variable","time")
            .setProperty("minimum","0")
            .setProperty("maximum","24")
            .getObject();
    // The 00.00 pattern pads to two digits on each side of the point, so a time of 7.5 shows as
    // 07.50; five columns fit that width.
    timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","timePanel")
            .setProperty("variable","time")
            .setProperty("format","00.00")
            .setProperty("columns","5")
            .getObject();
    // Menu bar on the main window; its one menu holds the six display toggles.
    antennaMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"antennaMenuBar")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaFrame")
            .getObject();
    antennaMenu = (JMenu) addElement(new ControlMenu(),"antennaMenu")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenuBar")
            .setProperty("text","Options")
            .getObject();
    // Each checkbox below binds a boolean variable that also sets a visible property elsewhere:
    // earthview shows earthFrame, mw both Milky Way cylinders, plane both disks, plot the plot
    // frame, axis both axis segments and trace the beam trail.
    showEarthView = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEarthView")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","earthview")
            .setProperty("text","Show Earth View")
            .getObject();
    showMilkyWay = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showMilkyWay")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","mw")
            .setProperty("text","Show Milky Way Plane")
            .getObject();
    showBeamPlane = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showBeamPlane")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","plane")
            .setProperty("text","Show Beam Plane")
            .getObject();
    showPlot = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showPlot")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","plot")
            .setProperty("text","Show Plot of Signal vs. Time")
            .getObject();
    showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showAxis")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","axis")
            .setProperty("text","Show Earth's Axis")
            .getObject();
    showTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showTrace")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","antennaMenu")
            .setProperty("variable","trace")
            .setProperty("text","Show Trace of Beam\'s Path")
            .getObject();
    // Created with its visibility bound to plot, so it stays hidden until that variable is true.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title","Signal Plot")
            .setProperty("layout","border")
            .setProperty("visible","plot")
            .setProperty("location","38,602")
            .setProperty("size","450,300")
            .getObject();
    // Both axes autoscale, so the plot range grows with the time and signal values the trace
    // receives.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","plottingFrame")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("titleX","Time (hours)")
            .setProperty("titleY","Signal (dB)")
            .getObject();
    // Plots time against signal, both view variables pushed by propagateValues, with points joined
    // by a line.
    signal = (InteractiveTrace) addElement(new ControlTrace(),"signal")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel")
            .setProperty("x","time")
            .setProperty("y","signal")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","green")
            .setProperty("stroke","2")
            .getObject();
    // The second 3D window, shown only while earthview is true; its location places it to the
    // right of the main window.
    earthFrame = (Component) addElement(new ControlFrame(),"earthFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("waitForReset","true")
            .setProperty("title","Earth Frame")
            .setProperty("layout","VBOX")
            .setProperty("visible","earthview")
            .setProperty("location","558,25")
            .setProperty("size","538,474")
            .getObject();
    // Same camera settings and the same R-bound upper limits as antennaPanel, with lower limits
    // from its own model methods.
    earthPanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"earthPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","earthFrame")
            .setProperty("minimumX","%_model._method_for_earthPanel_minimumX()%")
            .setProperty("maximumX","R")
            .setProperty("minimumY","%_model._method_for_earthPanel_minimumY()%")
            .setProperty("maximumY","R")
            .setProperty("minimumZ","%_model._method_for_earthPanel_minimumZ()%")
            .setProperty("maximumZ","R")
            .setProperty("cameraAzimuth","-0.21000000000000016")
            .setProperty("cameraAltitude","0.30489495703907715")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.0")
            .setProperty("cameraFocusZ","0.0")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","808.9000000000003")
            .setProperty("implementation","SIMPLE3D")
            .setProperty("decorationType","NONE")
            .setProperty("background","black")
            .getObject();
    // A second Milky Way cylinder with model-supplied sizes, shown and hidden by the same mw
    // variable as milkyWay.
    earthMW = (ElementCylinder) addElement(new ControlCylinder3D(),"earthMW")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","earthPanel")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","%_model._method_for_earthMW_sizeX()%")
            .setProperty("sizeY","%_model._method_for_earthMW_sizeY()%")
            .setProperty("sizeZ","%_model._method_for_earthMW_sizeZ()%")
            .setProperty("visible","mw")
            .setProperty("lineColor","white")
            .setProperty("fillColor","none")
            .setProperty("resolution","10,40,1")
            .getObject();
    // The outermost transformation of the earth scene; everything below, including the axis
    // segment, takes it.
    tiltGroup = (Group) addElement(new ControlGroup3D(),"tiltGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","earthPanel")
            .setProperty("transformation","%_model._method_for_tiltGroup_transformation()%")
            .getObject();
    // Rotation inside the tilt; it carries the sphere and the latitude group but not the axis
    // segment.
    earthRotateGroup = (Group) addElement(new ControlGroup3D(),"earthRotateGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","tiltGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("transformation","%_model._method_for_earthRotateGroup_transformation()%")
            .getObject();
    // A model-supplied transformation applied inside the rotation; only the plane and beam below
    // it are affected.
    latGroup = (Group) addElement(new ControlGroup3D(),"latGroup")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","earthRotateGroup")
            .setProperty("transformation","%_model._method_for_latGroup_transformation()%")
            .getObject();
    // A disk raised along latGroup's z by a model method, with model-supplied sizes; shown only
    // while plane is true.
    earthPlane = (ElementCylinder) addElement(new ControlDisk3D(),"earthPlane")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","latGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","%_model._method_for_earthPlane_z()%")
            .setProperty("sizeX","%_model._method_for_earthPlane_sizeX()%")
            .setProperty("sizeY","%_model._method_for_earthPlane_sizeY()%")
            .setProperty("visible","plane")
            .setProperty("lineColor","black")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","1")
            .setProperty("resolution","10,10,1")
            .getObject();
    // Sits at the same kind of model-supplied z offset as the plane, with sizeZ fixed at 0, so the
    // arrow lies parallel to latGroup's x-y plane.
    earthBeam = (ElementArrow) addElement(new ControlArrow3D(),"earthBeam")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","latGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","%_model._method_for_earthBeam_z()%")
            .setProperty("sizeX","%_model._method_for_earthBeam_sizeX()%")
            .setProperty("sizeY","%_model._method_for_earthBeam_sizeY()%")
            .setProperty("sizeZ","0")
            .setProperty("lineColor","green")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","2")
            .getObject();
    // Sphere radius comes from a model method; it is centred on earthRotateGroup's origin.
    earth = (ElementSphere) addElement(new ControlSphere3D(),"earth")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","earthRotateGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("radius","%_model._method_for_earth_radius()%")
            .setProperty("lineColor","black")
            .setProperty("fillColor","blue")
            .setProperty("resolution","20,20,20")
            .setProperty("depthFactor","1.01")
            .getObject();
    // Centred segment along tiltGroup's z with a model-supplied length, toggled by the axis
    // variable together with earthAxis.
    axis = (ElementSegment) addElement(new ControlSegment3D(),"axis")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","tiltGroup")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","0")
            .setProperty("sizeZ","%_model._method_for_axis_sizeZ()%")
            .setProperty("visible","axis")
            .setProperty("elementposition","CENTERED")
            .setProperty("lineColor","red")
            .setProperty("lineWidth","2")
            .setProperty("depthFactor","1.01")
            .getObject();
  }

  /**
   * Restores element properties, lifts every variable block and then hands on to the library
   * reset; it does not rebuild or remove any element.
   */
  public void reset() {
    // Only constant properties are re-applied, such as titles, colours, camera settings and fixed
    // coordinates; properties bound to variables or model methods, and parent, position, layout,
    // location and size, are not set here.
    getElement("antennaFrame").setProperty("title","Galactic Frame")
            .setProperty("visible","true");
    getElement("antennaPanel").setProperty("cameraAzimuth","-0.21000000000000016")
            .setProperty("cameraAltitude","0.30489495703907715")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.0")
            .setProperty("cameraFocusZ","0.0")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","808.9000000000003")
            .setProperty("implementation","SIMPLE3D")
            .setProperty("decorationType","NONE")
            .setProperty("background","black");
    getElement("antennaBeam").setProperty("y","0")
            .setProperty("z","0")
            .setProperty("lineColor","green")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","2");
    getElement("beamTrace").setProperty("lineColor","green")
            .setProperty("lineWidth","2");
    getElement("milkyWay").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("lineColor","white")
            .setProperty("fillColor","none")
            .setProperty("resolution","10,40,1");
    getElement("earthGroup").setProperty("y","0")
            .setProperty("z","0");
    // Lookups with no setProperty, as here, restore nothing; these elements carry only bound or
    // structural properties.
    getElement("zRotateGroup");
    getElement("yRotateGroup");
    getElement("earthAxis").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","0")
            .setProperty("elementposition","CENTERED")
            .setProperty("lineColor","red")
            .setProperty("lineWidth","2");
    getElement("beamRotateGroup").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0");
    getElement("beamTiltGroup");
    getElement("beamPlane").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("lineColor","black")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","1")
            .setProperty("resolution","10,10,1");
    getElement("bottomPanel");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
            .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("initButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
    getElement("timePanel");
    getElement("timeLabel").setProperty("text"," Time (hours): ");
    getElement("timeSlider").setProperty("minimum","0")
            .setProperty("maximum","24");
    getElement("timeValue").setProperty("format","00.00")
            .setProperty("columns","5");
    getElement("antennaMenuBar");
    getElement("antennaMenu").setProperty("text","Options");
    getElement("showEarthView").setProperty("text","Show Earth View");
    getElement("showMilkyWay").setProperty("text","Show Milky Way Plane");
    getElement("showBeamPlane").setProperty("text","Show Beam Plane");
    getElement("showPlot").setProperty("text","Show Plot of Signal vs. Time");
    getElement("showAxis").setProperty("text","Show Earth's Axis");
    getElement("showTrace").setProperty("text","Show Trace of Beam\'s Path");
    getElement("plottingFrame").setProperty("title","Signal Plot");
    getElement("plottingPanel").setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("titleX","Time (hours)")
            .setProperty("titleY","Signal (dB)");
    getElement("signal").setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","green")
            .setProperty("stroke","2");
    getElement("earthFrame").setProperty("title","Earth Frame");
    getElement("earthPanel").setProperty("cameraAzimuth","-0.21000000000000016")
            .setProperty("cameraAltitude","0.30489495703907715")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.0")
            .setProperty("cameraFocusZ","0.0")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","808.9000000000003")
            .setProperty("implementation","SIMPLE3D")
            .setProperty("decorationType","NONE")
            .setProperty("background","black");
    getElement("earthMW").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("lineColor","white")
            .setProperty("fillColor","none")
            .setProperty("resolution","10,40,1");
    getElement("tiltGroup");
    getElement("earthRotateGroup").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0");
    getElement("latGroup");
    // z is not restored because it is bound to a model method, unlike the fixed x and y.
    getElement("earthPlane").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("lineColor","black")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","1")
            .setProperty("resolution","10,10,1");
    // sizeZ is the only size restored for the beam; sizeX and sizeY are bound to model methods.
    getElement("earthBeam").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizeZ","0")
            .setProperty("lineColor","green")
            .setProperty("fillColor","green")
            .setProperty("lineWidth","2");
    getElement("earth").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("lineColor","black")
            .setProperty("fillColor","blue")
            .setProperty("resolution","20,20,20")
            .setProperty("depthFactor","1.01");
    getElement("axis").setProperty("x","0")
            .setProperty("y","0")
            .setProperty("z","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","0")
            .setProperty("elementposition","CENTERED")
            .setProperty("lineColor","red")
            .setProperty("lineWidth","2")
            .setProperty("depthFactor","1.01");
    // All blocks are lifted, so after a reset propagateValues writes every model value again,
    // including variables that blockVariable had blocked.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __xe_canBeChanged__ = true;
    __ye_canBeChanged__ = true;
    __ze_canBeChanged__ = true;
    __xg_canBeChanged__ = true;
    __yg_canBeChanged__ = true;
    __zg_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __xgh_canBeChanged__ = true;
    __ygh_canBeChanged__ = true;
    __zgh_canBeChanged__ = true;
    __xeh_canBeChanged__ = true;
    __yeh_canBeChanged__ = true;
    __zeh_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __xa_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __za_canBeChanged__ = true;
    __dp_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __lon_canBeChanged__ = true;
    __signal_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __latsig_canBeChanged__ = true;
    __day_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __plane_canBeChanged__ = true;
    __mw_canBeChanged__ = true;
    __earthview_canBeChanged__ = true;
    __plot_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
	// The library reset runs last, after the constant properties and the flags have been restored.
	super.reset();
  }
}
