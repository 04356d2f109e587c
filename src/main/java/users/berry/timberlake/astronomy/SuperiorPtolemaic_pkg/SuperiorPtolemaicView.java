/*
 * Builds the windows, menus, buttons and two drawing panels of an orbit display, and keeps each
 * named view variable in step with the model field of the same name. The constructor links model
 * and view, resets the model, builds the elements on the Swing event thread and registers a
 * listener per variable. After that, propagateValues copies model fields into the view,
 * read(String) copies an edited value back, and blockVariable stops a variable from being
 * overwritten until read runs for it. One boolean flag per variable is the state those three
 * share, and reset restores fixed element properties and clears every block.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;

/**
 * Acts both as the container of named elements and as the View of one simulation. The public
 * fields give direct access to the Swing and drawing objects, and the private flags decide which
 * variables propagateValues may overwrite. A variable added to the interface needs a flag, a
 * branch in read, propagateValues and blockVariable, a line in reset and an addListener call; all
 * six places must list the same names, or the step missing for that variable is skipped.
 */
class SuperiorPtolemaicView extends EjsControl implements View {
  /**
   * Kept so propagateValues can ask whether the simulation is playing or paused; it is also
   * registered as the target named _simulation.
   */
  private SuperiorPtolemaicSimulation _simulation = null;
  /**
   * Obtained by casting _simulation.getModel(), so a simulation whose model is another type makes
   * the constructor fail with ClassCastException. read writes straight into its public fields and
   * propagateValues reads them, so the field names used here must match the model class exactly.
   */
  private SuperiorPtolemaic _model = null;

  /**
   * Handles to the created Swing components and drawing elements, null until createControl runs.
   * Each is filled with the object built for the element registered under the same name, so code
   * that reads one before construction finishes sees null.
   */
  public Component orbitFrame;
  public JMenuBar orbitMenuBar;
  public JMenu orbitOptionsMenu;
  public JCheckBoxMenuItem showZodiacBox;
  public JCheckBoxMenuItem showTraceBox;
  public JCheckBoxMenuItem showSkyViewBox;
  public JCheckBoxMenuItem showLinesBox;
  public JCheckBoxMenuItem showPointsBox;
  public JCheckBoxMenuItem showEquantBox;
  public JCheckBoxMenuItem showDeferentBox;
  public JCheckBoxMenuItem showEpicycleBox;
  public JCheckBoxMenuItem showSunOrbitBox;
  public JMenu selectPlanetMenu;
  public JRadioButtonMenuItem marsButton;
  public JRadioButtonMenuItem jupiterButton;
  public JRadioButtonMenuItem saturnButton;
  public JRadioButtonMenuItem userDefButton;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton2;
  public JButton clearTraceButton;
  public JPanel simpleOrbitPanel;
  public JCheckBox simpleOrbitCheckbox;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  public JTextField timeStepValue;
  public JSliderDouble timeStepSlider;
  /**
   * The orbit panel; its axis limits come from model methods rather than fixed numbers, and it
   * holds the zodiac image, both groups and the Earth disk.
   */
  public DrawingPanel2D orbitDrawingPanel;
  public ElementImage zodiacPlane;
  public Group sunGroup;
  public ElementShape orbitSun;
  public ElementSegment lineSun;
  public ElementShape diskSun;
  public ElementShape sunPoint;
  public Group planetGroup;
  public ElementShape circleEquant;
  public ElementShape circleDeferent;
  public ElementShape circleEpicycle;
  public ElementSegment lineDeferent;
  public ElementSegment lineEquant;
  public ElementSegment lineEpicycle;
  public ElementSegment linePosition;
  public ElementShape equantPoint;
  public ElementShape eccentricPoint;
  public ElementShape deferentPoint;
  public ElementShape diskPlanet;
  public ElementTrail trailPlanet;
  public ElementShape diskEarth;
  /**
   * Handles for the sky view window, which lays the sun and planet markers out along one
   * horizontal strip.
   */
  public Component skyViewFrame;
  public DrawingPanel2D skyViewDrawingPanel;
  public ElementImage zodiacBackground;
  public InteractiveParticle sunSV;
  public InteractiveParticle planetSV;
  public InteractiveParticle sunSVFront;
  public JPanel bottomPanelSV;
  public JCheckBox showZodiacSVCheckbox;
  /**
   * Handles for the parameter window; each labelled row pairs a label with a number field bound to
   * one model variable.
   */
  public Component userDefinedFrame;
  public JPanel buttonsPanel;
  public JPanel defSizePanel;
  public JLabel defSizeLabel;
  public JTextField defSizeValue;
  public JPanel defSpeedPanel;
  public JLabel defSpeedLabel;
  public JTextField defSpeedValue;
  public JPanel epiSizePanel;
  public JLabel epiSizeLabel;
  public JTextField epiSizeValue;
  public JPanel epiSpeedPanel;
  public JLabel epiSpeedLabel;
  public JTextField epiSpeedValue;
  public JPanel eccPanel;
  public JLabel eccLabel;
  public JTextField eccValue;
  public JPanel lonApPanel;
  public JLabel lonApLabel;
  public JTextField lonApValue;
  public JPanel linkBoxPanel;
  public JCheckBox linkCheckBox;

  // When false, the view does not overwrite the variable with the model's value
  private boolean __rE_canBeChanged__ = true;
  /**
   * blockVariable is the only method that sets a flag to false; read(String) and reset set it back
   * to true. Every flag starts true, so until a control blocks a variable, each propagateValues
   * call pushes the model's value for it.
   */
  private boolean __rD_canBeChanged__ = true;
  private boolean __wD_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __eccP_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xQ_canBeChanged__ = true;
  private boolean __yQ_canBeChanged__ = true;
  private boolean __xD_canBeChanged__ = true;
  private boolean __yD_canBeChanged__ = true;
  private boolean __wE_canBeChanged__ = true;
  private boolean __lonP_canBeChanged__ = true;
  private boolean __lonAp_canBeChanged__ = true;
  private boolean __xCPO_canBeChanged__ = true;
  private boolean __wS_canBeChanged__ = true;
  private boolean __rs_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __thetaS_canBeChanged__ = true;
  private boolean __eccS_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __xCSO_canBeChanged__ = true;
  private boolean __yCSO_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;
  private boolean __distS_canBeChanged__ = true;
  private boolean __userDef_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __simple_canBeChanged__ = true;
  private boolean __link_canBeChanged__ = true;
  private boolean __showZodiac_canBeChanged__ = true;
  private boolean __showLines_canBeChanged__ = true;
  private boolean __showPoints_canBeChanged__ = true;
  private boolean __showEquant_canBeChanged__ = true;
  private boolean __showDeferent_canBeChanged__ = true;
  private boolean __showEpicycle_canBeChanged__ = true;
  private boolean __showSkyView_canBeChanged__ = true;
  private boolean __showSunOrbit_canBeChanged__ = true;
  private boolean __showZodiacSV_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;

  /**
   * Order matters here: the model is reset before the first update, the elements are built before
   * menu entries are added and before the second update fills them, and listeners are registered
   * only after setUpdateSimulation(true) has run.
   */
  public SuperiorPtolemaicView(SuperiorPtolemaicSimulation _simulation,String _windowName,Frame _frame) {
    super(_simulation,_windowName,_frame);
    this._simulation = _simulation;
    _model = (SuperiorPtolemaic) _simulation.getModel();
    // Gives the model a reference back to this view, set before any element is built.
    _model._view = this;
    // The names given here are the prefixes used in the action and property strings below, such as
    // _model._method_for_stepButton_action(), so they must stay in step with those strings.
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // Resetting first means the model fields hold their starting values before initialize and the
    // first update run.
    _model._resetModel();
    initialize();
    // Turned off while the elements are built and the first two updates run, and turned back on
    // once construction is done.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase system property is not set, getProperty returns null and the URL
      // constructor throws; the exception is caught and discarded, so the user codebase is left
      // unset. A malformed value is dropped the same way.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) {}
    // Runs before any element exists, so only the model side and the named variables are touched.
    update();
    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, createControl is called directly, because invokeAndWait may not be called from
    // that thread.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl returns, so the menu entries and the second
        // update below run against fully built elements.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            SuperiorPtolemaicView.this.createControl();
          }
        });
      } catch (InvocationTargetException e) {
        // A failure inside createControl arrives wrapped in InvocationTargetException; it is
        // printed and construction goes on with whatever elements were added before the failure.
        e.printStackTrace();
      } catch (InterruptedException e) {
        // If the waiting thread is interrupted, the stack trace is printed and construction
        // continues; the queued creation task may still be pending at that point.
        e.printStackTrace();
      }
    }
    // Called after createControl so the elements it works on already exist.
    addElementsMenuEntries();
    // This second update now has controls to fill with the model's values.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, using the same names as the flags and the branches in read,
    // propagateValues and blockVariable.
    addListener("rE");
    addListener("rD");
    addListener("wD");
    addListener("t");
    addListener("dt");
    addListener("theta");
    addListener("dist");
    addListener("eccP");
    addListener("k");
    addListener("ang");
    addListener("x");
    addListener("y");
    addListener("xQ");
    addListener("yQ");
    addListener("xD");
    addListener("yD");
    addListener("wE");
    addListener("lonP");
    addListener("lonAp");
    addListener("xCPO");
    addListener("wS");
    addListener("rs");
    addListener("xs");
    addListener("ys");
    addListener("thetaS");
    addListener("eccS");
    addListener("lonS");
    addListener("xCSO");
    addListener("yCSO");
    addListener("sunFront");
    addListener("distS");
    addListener("userDef");
    addListener("trace");
    addListener("simple");
    addListener("link");
    addListener("showZodiac");
    addListener("showLines");
    addListener("showPoints");
    addListener("showEquant");
    addListener("showDeferent");
    addListener("showEpicycle");
    addListener("showSkyView");
    addListener("showSunOrbit");
    addListener("showZodiacSV");
    addListener("scale");
  }

  /**
   * Does nothing; copying from view to model happens one variable at a time in read(String).
   */
  public void read() {}

  /**
   * Copies the view's current value of the named variable into the model field of the same name
   * and clears its block. Each test is a separate if, so every name is compared on each call; a
   * name that matches none, including null, changes nothing, since a literal's equals returns
   * false. Example: after timeStepSlider is dragged to 0.2, read("dt") sets _model.dt to 0.2 and
   * the dt flag to true, so the next propagateValues sends 0.2 back to both the slider and the
   * number field.
   */
  public void read(String variable) {
    if ("rE".equals(variable)) {
      _model.rE = getDouble("rE");
      // Re-enables propagation for this variable once its value has reached the model; every other
      // branch does the same for its own variable.
      __rE_canBeChanged__ = true;
    }
    if ("rD".equals(variable)) {
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if ("wD".equals(variable)) {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if ("t".equals(variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("theta".equals(variable)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("dist".equals(variable)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("eccP".equals(variable)) {
      _model.eccP = getDouble("eccP");
      __eccP_canBeChanged__ = true;
    }
    if ("k".equals(variable)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("ang".equals(variable)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("x".equals(variable)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("xQ".equals(variable)) {
      _model.xQ = getDouble("xQ");
      __xQ_canBeChanged__ = true;
    }
    if ("yQ".equals(variable)) {
      _model.yQ = getDouble("yQ");
      __yQ_canBeChanged__ = true;
    }
    if ("xD".equals(variable)) {
      _model.xD = getDouble("xD");
      __xD_canBeChanged__ = true;
    }
    if ("yD".equals(variable)) {
      _model.yD = getDouble("yD");
      __yD_canBeChanged__ = true;
    }
    if ("wE".equals(variable)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if ("lonP".equals(variable)) {
      _model.lonP = getDouble("lonP");
      __lonP_canBeChanged__ = true;
    }
    if ("lonAp".equals(variable)) {
      _model.lonAp = getDouble("lonAp");
      __lonAp_canBeChanged__ = true;
    }
    if ("xCPO".equals(variable)) {
      _model.xCPO = getDouble("xCPO");
      __xCPO_canBeChanged__ = true;
    }
    if ("wS".equals(variable)) {
      _model.wS = getDouble("wS");
      __wS_canBeChanged__ = true;
    }
    if ("rs".equals(variable)) {
      _model.rs = getDouble("rs");
      __rs_canBeChanged__ = true;
    }
    if ("xs".equals(variable)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if ("ys".equals(variable)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if ("thetaS".equals(variable)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if ("eccS".equals(variable)) {
      _model.eccS = getDouble("eccS");
      __eccS_canBeChanged__ = true;
    }
    if ("lonS".equals(variable)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if ("xCSO".equals(variable)) {
      _model.xCSO = getDouble("xCSO");
      __xCSO_canBeChanged__ = true;
    }
    if ("yCSO".equals(variable)) {
      _model.yCSO = getDouble("yCSO");
      __yCSO_canBeChanged__ = true;
    }
    // Booleans start with sunFront and run through showZodiacSV, while distS and scale in this
    // stretch stay doubles, so the getter in each branch must match the type of the model field it
    // writes.
    if ("sunFront".equals(variable)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if ("distS".equals(variable)) {
      _model.distS = getDouble("distS");
      __distS_canBeChanged__ = true;
    }
    if ("userDef".equals(variable)) {
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if ("trace".equals(variable)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if ("simple".equals(variable)) {
      _model.simple = getBoolean("simple");
      __simple_canBeChanged__ = true;
    }
    if ("link".equals(variable)) {
      _model.link = getBoolean("link");
      __link_canBeChanged__ = true;
    }
    if ("showZodiac".equals(variable)) {
      _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true;
    }
    if ("showLines".equals(variable)) {
      _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true;
    }
    if ("showPoints".equals(variable)) {
      _model.showPoints = getBoolean("showPoints");
      __showPoints_canBeChanged__ = true;
    }
    if ("showEquant".equals(variable)) {
      _model.showEquant = getBoolean("showEquant");
      __showEquant_canBeChanged__ = true;
    }
    if ("showDeferent".equals(variable)) {
      _model.showDeferent = getBoolean("showDeferent");
      __showDeferent_canBeChanged__ = true;
    }
    if ("showEpicycle".equals(variable)) {
      _model.showEpicycle = getBoolean("showEpicycle");
      __showEpicycle_canBeChanged__ = true;
    }
    if ("showSkyView".equals(variable)) {
      _model.showSkyView = getBoolean("showSkyView");
      __showSkyView_canBeChanged__ = true;
    }
    if ("showSunOrbit".equals(variable)) {
      _model.showSunOrbit = getBoolean("showSunOrbit");
      __showSunOrbit_canBeChanged__ = true;
    }
    if ("showZodiacSV".equals(variable)) {
      _model.showZodiacSV = getBoolean("showZodiacSV");
      __showZodiacSV_canBeChanged__ = true;
    }
    if ("scale".equals(variable)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. The play and pause states are sent on every call because
   * playPauseButton is bound to _isPaused; every other variable is sent only while its flag is
   * true. Example: while the dt flag is false, _model.dt is written to neither timeStepSlider nor
   * timeStepValue; after read("dt") the flag is true again and the next call sends the model's
   * value.
   */
  @Override
  public void propagateValues() {
    // Taken from the simulation object, not the model, on every call regardless of any flag.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__rE_canBeChanged__) setValue("rE",_model.rE);
    if (__rD_canBeChanged__) setValue("rD",_model.rD);
    if (__wD_canBeChanged__) setValue("wD",_model.wD);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__theta_canBeChanged__) setValue("theta",_model.theta);
    if (__dist_canBeChanged__) setValue("dist",_model.dist);
    if (__eccP_canBeChanged__) setValue("eccP",_model.eccP);
    if (__k_canBeChanged__) setValue("k",_model.k);
    if (__ang_canBeChanged__) setValue("ang",_model.ang);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__xQ_canBeChanged__) setValue("xQ",_model.xQ);
    if (__yQ_canBeChanged__) setValue("yQ",_model.yQ);
    if (__xD_canBeChanged__) setValue("xD",_model.xD);
    if (__yD_canBeChanged__) setValue("yD",_model.yD);
    if (__wE_canBeChanged__) setValue("wE",_model.wE);
    if (__lonP_canBeChanged__) setValue("lonP",_model.lonP);
    if (__lonAp_canBeChanged__) setValue("lonAp",_model.lonAp);
    if (__xCPO_canBeChanged__) setValue("xCPO",_model.xCPO);
    if (__wS_canBeChanged__) setValue("wS",_model.wS);
    if (__rs_canBeChanged__) setValue("rs",_model.rs);
    if (__xs_canBeChanged__) setValue("xs",_model.xs);
    if (__ys_canBeChanged__) setValue("ys",_model.ys);
    if (__thetaS_canBeChanged__) setValue("thetaS",_model.thetaS);
    if (__eccS_canBeChanged__) setValue("eccS",_model.eccS);
    if (__lonS_canBeChanged__) setValue("lonS",_model.lonS);
    if (__xCSO_canBeChanged__) setValue("xCSO",_model.xCSO);
    if (__yCSO_canBeChanged__) setValue("yCSO",_model.yCSO);
    if (__sunFront_canBeChanged__) setValue("sunFront",_model.sunFront);
    if (__distS_canBeChanged__) setValue("distS",_model.distS);
    if (__userDef_canBeChanged__) setValue("userDef",_model.userDef);
    if (__trace_canBeChanged__) setValue("trace",_model.trace);
    if (__simple_canBeChanged__) setValue("simple",_model.simple);
    if (__link_canBeChanged__) setValue("link",_model.link);
    if (__showZodiac_canBeChanged__) setValue("showZodiac",_model.showZodiac);
    if (__showLines_canBeChanged__) setValue("showLines",_model.showLines);
    if (__showPoints_canBeChanged__) setValue("showPoints",_model.showPoints);
    if (__showEquant_canBeChanged__) setValue("showEquant",_model.showEquant);
    if (__showDeferent_canBeChanged__) setValue("showDeferent",_model.showDeferent);
    if (__showEpicycle_canBeChanged__) setValue("showEpicycle",_model.showEpicycle);
    if (__showSkyView_canBeChanged__) setValue("showSkyView",_model.showSkyView);
    if (__showSunOrbit_canBeChanged__) setValue("showSunOrbit",_model.showSunOrbit);
    if (__showZodiacSV_canBeChanged__) setValue("showZodiacSV",_model.showZodiacSV);
    if (__scale_canBeChanged__) setValue("scale",_model.scale);
  }

  /**
   * Stops propagateValues from overwriting the named variable until read(String) or reset clears
   * the block. Unknown names and null leave all flags unchanged, and blocking a variable that is
   * already blocked has no further effect because the flag just stays false.
   */
  public void blockVariable(String variable) {
    if ("rE".equals(variable)) __rE_canBeChanged__ = false;
    if ("rD".equals(variable)) __rD_canBeChanged__ = false;
    if ("wD".equals(variable)) __wD_canBeChanged__ = false;
    if ("t".equals(variable)) __t_canBeChanged__ = false;
    if ("dt".equals(variable)) __dt_canBeChanged__ = false;
    if ("theta".equals(variable)) __theta_canBeChanged__ = false;
    if ("dist".equals(variable)) __dist_canBeChanged__ = false;
    if ("eccP".equals(variable)) __eccP_canBeChanged__ = false;
    if ("k".equals(variable)) __k_canBeChanged__ = false;
    if ("ang".equals(variable)) __ang_canBeChanged__ = false;
    if ("x".equals(variable)) __x_canBeChanged__ = false;
    if ("y".equals(variable)) __y_canBeChanged__ = false;
    if ("xQ".equals(variable)) __xQ_canBeChanged__ = false;
    if ("yQ".equals(variable)) __yQ_canBeChanged__ = false;
    if ("xD".equals(variable)) __xD_canBeChanged__ = false;
    if ("yD".equals(variable)) __yD_canBeChanged__ = false;
    if ("wE".equals(variable)) __wE_canBeChanged__ = false;
    if ("lonP".equals(variable)) __lonP_canBeChanged__ = false;
    if ("lonAp".equals(variable)) __lonAp_canBeChanged__ = false;
    if ("xCPO".equals(variable)) __xCPO_canBeChanged__ = false;
    if ("wS".equals(variable)) __wS_canBeChanged__ = false;
    if ("rs".equals(variable)) __rs_canBeChanged__ = false;
    if ("xs".equals(variable)) __xs_canBeChanged__ = false;
    if ("ys".equals(variable)) __ys_canBeChanged__ = false;
    if ("thetaS".equals(variable)) __thetaS_canBeChanged__ = false;
    if ("eccS".equals(variable)) __eccS_canBeChanged__ = false;
    if ("lonS".equals(variable)) __lonS_canBeChanged__ = false;
    if ("xCSO".equals(variable)) __xCSO_canBeChanged__ = false;
    if ("yCSO".equals(variable)) __yCSO_canBeChanged__ = false;
    if ("sunFront".equals(variable)) __sunFront_canBeChanged__ = false;
    if ("distS".equals(variable)) __distS_canBeChanged__ = false;
    if ("userDef".equals(variable)) __userDef_canBeChanged__ = false;
    if ("trace".equals(variable)) __trace_canBeChanged__ = false;
    if ("simple".equals(variable)) __simple_canBeChanged__ = false;
    if ("link".equals(variable)) __link_canBeChanged__ = false;
    if ("showZodiac".equals(variable)) __showZodiac_canBeChanged__ = false;
    if ("showLines".equals(variable)) __showLines_canBeChanged__ = false;
    if ("showPoints".equals(variable)) __showPoints_canBeChanged__ = false;
    if ("showEquant".equals(variable)) __showEquant_canBeChanged__ = false;
    if ("showDeferent".equals(variable)) __showDeferent_canBeChanged__ = false;
    if ("showEpicycle".equals(variable)) __showEpicycle_canBeChanged__ = false;
    if ("showSkyView".equals(variable)) __showSkyView_canBeChanged__ = false;
    if ("showSunOrbit".equals(variable)) __showSunOrbit_canBeChanged__ = false;
    if ("showZodiacSV".equals(variable)) __showZodiacSV_canBeChanged__ = false;
    if ("scale".equals(variable)) __scale_canBeChanged__ = false;
  }

  /**
   * Builds every element in parent-before-child order: each element names its parent by the string
   * given to addElement, and every such parent is added earlier. A property given as a bare name,
   * such as xCSO or showLines, binds to the view variable of that name; a value wrapped in percent
   * signs names a model method; other values are literal. Each element also gets
   * updateAfterModelAction() as a second action. The work continues in createControl50.
   */
  private void createControl() {
		// An invisible 100 by 100 frame registered under the name _TOP_SECRET_ with waitForReset
		// set; no other element names it as a parent.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main window, shown from the start at 4,22 with size 510 by 503; exit is set to true
		// on this frame only. Its border layout puts the menu bar north, the control strip south
		// and the drawing panel in the center.
		orbitFrame = (Component) addElement(new ControlFrame(),"orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","510,503").getObject();
		orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","orbitFrame").getObject();
		orbitOptionsMenu = (JMenu) addElement(new ControlMenu(),"orbitOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.").getObject();
		// Each menu check box is bound to one boolean variable and carries no action, so toggling
		// it changes only that variable and, through it, the elements bound to the same name, such
		// as zodiacPlane whose visible property is showZodiac.
		showZodiacBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showZodiacBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showZodiac").setProperty("text","Show Zodiac in Background").getObject();
		// Bound to trace, which is the visible property of trailPlanet.
		showTraceBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showTraceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","trace").setProperty("text","Show Trace of Planet's Orbit").getObject();
		// Bound to showSkyView, which is also the visible property of skyViewFrame, so this item
		// opens and closes the sky view window.
		showSkyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSkyViewBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showSkyView").setProperty("text","Show Sky View").getObject();
		// showLines is the visible property of lineSun, lineDeferent, lineEpicycle and
		// linePosition; lineEquant takes its visibility from a model method instead.
		showLinesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLinesBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showLines").setProperty("text","Show Lines").getObject();
		// sunPoint and deferentPoint use showPoints directly; equantPoint and eccentricPoint take
		// their visibility from model methods.
		showPointsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showPointsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showPoints").setProperty("text","Show Center Points of Circles").getObject();
		// No element in this view binds showEquant as its visible property; circleEquant and
		// lineEquant get their visibility from model methods.
		showEquantBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEquantBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showEquant").setProperty("text","Show Equant Circle").getObject();
		showDeferentBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showDeferentBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showDeferent").setProperty("text","Show Deferent").getObject();
		showEpicycleBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEpicycleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showEpicycle").setProperty("text","Show Epicycle").getObject();
		// Bound to showSunOrbit, the visible property of orbitSun.
		showSunOrbitBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSunOrbitBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showSunOrbit").setProperty("text","Show Sun's Orbit").getObject();
		selectPlanetMenu = (JMenu) addElement(new ControlMenu(),"selectPlanetMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Select Planet").setProperty("tooltip","Select a planet to display its Ptolemaic orbit.").getObject();
		// Each planet item calls its own model method when chosen. Mars starts selected, and reset
		// selects it again.
		marsButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"marsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("selected","true").setProperty("text","Mars").setProperty("actionon","_model._method_for_marsButton_actionon()").getObject();
		jupiterButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"jupiterButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Jupiter").setProperty("actionon","_model._method_for_jupiterButton_actionon()").getObject();
		saturnButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"saturnButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Saturn").setProperty("action","_model._method_for_saturnButton_action()").getObject();
		// Choosing this item runs the model method for user-defined orbits; whether the parameter
		// window is visible follows userDef, which this element is not bound to.
		userDefButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"userDefButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","User Defined").setProperty("action","_model._method_for_userDefButton_action()").getObject();
		// Splits the bottom strip into the buttons on the west, the simplified-orbit check box on
		// the east and the time step controls in the remaining center.
		bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","border").getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","HBOX").setProperty("borderType","ROUNDED_LINE").getObject();
		// Its state follows _isPaused, which propagateValues pushes on every call; the on image
		// and on action, and the off image and off action, change places with that state.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
		stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance the simulation by one step.").getObject();
		// Named resetButton2; its action is a model method, separate from the reset method of this
		// view.
		resetButton2 = (JButton) addElement(new ControlButton(),"resetButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton2_action()").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
		// Runs the model's clear-trace method; whether the trace is drawn at all follows the trace
		// variable bound to trailPlanet's visible property.
		clearTraceButton = (JButton) addElement(new ControlButton(),"clearTraceButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearTraceButton_action()").setProperty("tooltip","Clear trace of planet's orbit.").getObject();
		simpleOrbitPanel = (JPanel) addElement(new ControlPanel(),"simpleOrbitPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
		// Starts selected, matching a reset model only if _resetModel sets simple to true. Its
		// action clears the traces when it is toggled.
		simpleOrbitCheckbox = (JCheckBox) addElement(new ControlCheckBox(),"simpleOrbitCheckbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","simpleOrbitPanel").setProperty("variable","simple").setProperty("selected","true").setProperty("text","Use Simplified Orbits").setProperty("action","_model._method_for_simpleOrbitCheckbox_action()").setProperty("tooltip","Use simplified orbits with no eccentric/equant.").getObject();
		timeStepPanel = (JPanel) addElement(new ControlPanel(),"timeStepPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
		timeStepLabel = (JLabel) addElement(new ControlLabel(),"timeStepLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timeStepPanel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
		// Shares dt with timeStepSlider, so a change made in either reaches the other through the
		// model on the next propagateValues. The pattern 0.000 shows three decimals, so 0.4
		// appears as 0.400.
		timeStepValue = (JTextField) addElement(new ControlParsedNumberField(),"timeStepValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("format","0.000").setProperty("columns","3").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
		// The slider spans 0.0 to 0.4, so its lowest position sets dt to exactly 0; the text field
		// bound to the same variable has no minimum or maximum set here.
		timeStepSlider = (JSliderDouble) addElement(new ControlSlider(),"timeStepSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("minimum","0.0").setProperty("maximum","0.4").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
		// Autoscaling is off, so the visible area is exactly the range returned by the four model
		// methods; square keeps one unit the same length on both axes.
		orbitDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"orbitDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_orbitDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_orbitDrawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_orbitDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_orbitDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
		// Centered at the origin with its size from model methods and shown only while showZodiac
		// is true; the image path is given relative.
		zodiacPlane = (ElementImage) addElement(new ControlImage2D(),"zodiacPlane").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacPlane_sizeX()%").setProperty("sizeY","%_model._method_for_zodiacPlane_sizeY()%").setProperty("visible","showZodiac").setProperty("imageFile","./SuperiorPtolemaic/ZodiacPlane.jpg").getObject();
		// Groups the sun's orbit circle, the line to the sun, the sun disk and the orbit center
		// point; unlike planetGroup, it has no transformation.
		sunGroup = (Group) addElement(new ControlGroup2D(),"sunGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").getObject();
		// Circle centered at (xCSO, yCSO) with its size from model methods, drawn as an outline
		// only because drawingFill is false.
		orbitSun = (ElementShape) addElement(new ControlShape2D(),"orbitSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_orbitSun_sizeX()%").setProperty("sizeY","%_model._method_for_orbitSun_sizeY()%").setProperty("visible","showSunOrbit").setProperty("lineColor","orange").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
		// Segment starting at the orbit center (xCSO, yCSO); sizeX and sizeY are the offset to its
		// far end, both computed by model methods.
		lineSun = (ElementSegment) addElement(new ControlSegment2D(),"lineSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_lineSun_sizeX()%").setProperty("sizeY","%_model._method_for_lineSun_sizeY()%").setProperty("visible","showLines").setProperty("lineColor","orange").getObject();
		// The sun disk sits at (xs, ys) rather than at the orbit center and has no visible
		// binding, so it is always drawn.
		diskSun = (ElementShape) addElement(new ControlShape2D(),"diskSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xs").setProperty("y","ys").setProperty("sizeX","%_model._method_for_diskSun_sizeX()%").setProperty("sizeY","%_model._method_for_diskSun_sizeY()%").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
		sunPoint = (ElementShape) addElement(new ControlShape2D(),"sunPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_sunPoint_sizeX()%").setProperty("sizeY","%_model._method_for_sunPoint_sizeY()%").setProperty("visible","showPoints").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
		// Every element added with this group as parent is drawn under the transformation given by
		// lonP, so their coordinates are in the group's frame, not the panel's. diskEarth is added
		// to the panel itself and is not affected.
		planetGroup = (Group) addElement(new ControlGroup2D(),"planetGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("transformation","lonP").getObject();
		// Equant circle at a model-computed x on the group's x axis; its visibility comes from a
		// model method rather than from a bound variable.
		circleEquant = (ElementShape) addElement(new ControlShape2D(),"circleEquant").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_circleEquant_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_circleEquant_sizeX()%").setProperty("sizeY","%_model._method_for_circleEquant_sizeY()%").setProperty("visible","%_model._method_for_circleEquant_visible()%").setProperty("lineColor","cyan").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
		// Deferent circle centered on the group's x axis at (xCPO, 0), shown while showDeferent is
		// true; eccentricPoint marks the same center.
		circleDeferent = (ElementShape) addElement(new ControlShape2D(),"circleDeferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_circleDeferent_sizeX()%").setProperty("sizeY","%_model._method_for_circleDeferent_sizeY()%").setProperty("visible","showDeferent").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
		// Epicycle circle centered at (xD, yD), the same point where deferentPoint is drawn and
		// lineEpicycle starts.
		circleEpicycle = (ElementShape) addElement(new ControlShape2D(),"circleEpicycle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_circleEpicycle_sizeX()%").setProperty("sizeY","%_model._method_for_circleEpicycle_sizeY()%").setProperty("visible","showEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
		// Starts at the deferent center (xCPO, 0) with vertical offset yD; the horizontal offset
		// comes from a model method.
		lineDeferent = (ElementSegment) addElement(new ControlSegment2D(),"lineDeferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_lineDeferent_sizeX()%").setProperty("sizeY","yD").setProperty("visible","showLines").setProperty("lineColor","green").getObject();
		// Starts on the x axis at a model-computed x with vertical offset yQ, and, like
		// circleEquant, takes its visibility from a model method.
		lineEquant = (ElementSegment) addElement(new ControlSegment2D(),"lineEquant").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_lineEquant_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_lineEquant_sizeX()%").setProperty("sizeY","yQ").setProperty("visible","%_model._method_for_lineEquant_visible()%").setProperty("lineColor","cyan").getObject();
		lineEpicycle = (ElementSegment) addElement(new ControlSegment2D(),"lineEpicycle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_lineEpicycle_sizeX()%").setProperty("sizeY","%_model._method_for_lineEpicycle_sizeY()%").setProperty("visible","showLines").setProperty("lineColor","magenta").getObject();
		// Starts at the group's origin with offset (x, y), so it ends where diskPlanet is drawn.
		// Example: with x = 3 and y = 4 the segment runs from (0, 0) to (3, 4) in the group's
		// frame.
		linePosition = (ElementSegment) addElement(new ControlSegment2D(),"linePosition").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","x").setProperty("sizeY","y").setProperty("visible","showLines").setProperty("lineColor","red").getObject();
		// Both this marker and eccentricPoint below take their visibility from model methods,
		// while deferentPoint uses showPoints directly.
		equantPoint = (ElementShape) addElement(new ControlShape2D(),"equantPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_equantPoint_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_equantPoint_sizeX()%").setProperty("sizeY","%_model._method_for_equantPoint_sizeY()%").setProperty("visible","%_model._method_for_equantPoint_visible()%").setProperty("lineColor","cyan").setProperty("fillColor","cyan").getObject();
		eccentricPoint = (ElementShape) addElement(new ControlShape2D(),"eccentricPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_eccentricPoint_sizeX()%").setProperty("sizeY","%_model._method_for_eccentricPoint_sizeY()%").setProperty("visible","%_model._method_for_eccentricPoint_visible()%").setProperty("lineColor","green").setProperty("fillColor","green").getObject();
		deferentPoint = (ElementShape) addElement(new ControlShape2D(),"deferentPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_deferentPoint_sizeX()%").setProperty("sizeY","%_model._method_for_deferentPoint_sizeY()%").setProperty("visible","showPoints").setProperty("lineColor","magenta").setProperty("fillColor","magenta").getObject();
		// Planet disk at (x, y) with no visible binding, so it is always drawn; trailPlanet and
		// linePosition use the same point.
		diskPlanet = (ElementShape) addElement(new ControlShape2D(),"diskPlanet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_diskPlanet_sizeX()%").setProperty("sizeY","%_model._method_for_diskPlanet_sizeY()%").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
		// Adds the remaining elements; it must run after the elements above because trailPlanet
		// names planetGroup as its parent.
		createControl50();
	}
	/**
	 * Continues createControl with the planet trail, the Earth disk, the sky view window and the
	 * parameter window, again in parent-before-child order.
	 */
	private void createControl50() {
		// Records each (x, y) it receives as a point in planetGroup's frame; norepeat is set so a
		// point equal to the last one is not added again, for example while x and y stay the same
		// between updates.
		trailPlanet = (ElementTrail) addElement(new ControlTrail2D(),"trailPlanet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("inputX","x").setProperty("inputY","y").setProperty("visible","trace").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
		// The Earth disk at the panel's origin; its parent is orbitDrawingPanel, not planetGroup,
		// so lonP does not move it.
		diskEarth = (ElementShape) addElement(new ControlShape2D(),"diskEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_diskEarth_sizeX()%").setProperty("sizeY","%_model._method_for_diskEarth_sizeY()%").setProperty("lineColor","blue").setProperty("fillColor","blue").getObject();
		// Shown only while showSkyView is true; at 1259 by 147 it is a wide strip placed at 6,578,
		// below the orbit frame, whose bottom edge is at 22 + 503 = 525.
		skyViewFrame = (Component) addElement(new ControlFrame(),"skyViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Sky View Frame").setProperty("layout","border").setProperty("visible","showSkyView").setProperty("location","6,578").setProperty("size","1259,147").getObject();
		// The x limits come from model methods, while y is fixed to the range -0.3 to 0.3; with
		// square set, both axes use the same scale.
		skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"skyViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","skyViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black").getObject();
		// Height 0.6 matches the y range from -0.3 to 0.3 exactly, so centered at y = 0 the image
		// spans the panel's full height; its width comes from a model method.
		zodiacBackground = (ElementImage) addElement(new ControlImage2D(),"zodiacBackground").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%").setProperty("sizeY","0.6").setProperty("visible","showZodiacSV").setProperty("imageFile","./SuperiorPtolemaic/Zodiac.jpg").getObject();
		// Sun marker placed at x = thetaS on the center line, with a fixed size of 0.1 by 0.1.
		sunSV = (InteractiveParticle) addElement(new ControlParticle(),"sunSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","thetaS").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
		// Planet marker at x = theta; its size comes from model methods instead of the fixed 0.1
		// used for the sun.
		planetSV = (InteractiveParticle) addElement(new ControlParticle(),"planetSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","theta").setProperty("y","0").setProperty("sizex","%_model._method_for_planetSV_sizex()%").setProperty("sizey","%_model._method_for_planetSV_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red").getObject();
		// A second sun marker at the same place as sunSV, added after planetSV and shown only
		// while sunFront is true.
		sunSVFront = (InteractiveParticle) addElement(new ControlParticle(),"sunSVFront").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","thetaS").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("visible","sunFront").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
		bottomPanelSV = (JPanel) addElement(new ControlPanel(),"bottomPanelSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","skyViewFrame").setProperty("layout","border").getObject();
		// Bound to showZodiacSV, the visible property of zodiacBackground.
		showZodiacSVCheckbox = (JCheckBox) addElement(new ControlCheckBox(),"showZodiacSVCheckbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanelSV").setProperty("variable","showZodiacSV").setProperty("text","Show Zodiac in Background").setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black).").getObject();
		// Parameter window at 581,23, shown only while userDef is true; waitForReset is set as on
		// every other frame here.
		userDefinedFrame = (Component) addElement(new ControlFrame(),"userDefinedFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Orbit Parameters").setProperty("layout","border").setProperty("visible","userDef").setProperty("location","581,23").setProperty("size","211,220").getObject();
		// Stacks the parameter rows vertically in the order they are added.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","userDefinedFrame").setProperty("layout","VBOX").getObject();
		defSizePanel = (JPanel) addElement(new ControlPanel(),"defSizePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
		defSizeLabel = (JLabel) addElement(new ControlLabel(),"defSizeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","defSizePanel").setProperty("text","Deferent Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).").getObject();
		// Editing a field writes rD through the binding. The action then clears the planet's
		// trail. The same pattern holds for the other parameter fields below, except
		// lonApValue.
		defSizeValue = (JTextField) addElement(new ControlParsedNumberField(),"defSizeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","defSizePanel").setProperty("variable","rD").setProperty("format","0.0").setProperty("action","_model._method_for_defSizeValue_action()").setProperty("columns","3").setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).").getObject();
		defSpeedPanel = (JPanel) addElement(new ControlPanel(),"defSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
		defSpeedLabel = (JLabel) addElement(new ControlLabel(),"defSpeedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","defSpeedPanel").setProperty("text","Deferent $\\omega$: ").setProperty("alignment","RIGHT").setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).").getObject();
		// Bound to wD with two decimals, so 1.5 appears as 1.50; its action runs a model method
		// after the value changes.
		defSpeedValue = (JTextField) addElement(new ControlParsedNumberField(),"defSpeedValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","defSpeedPanel").setProperty("variable","wD").setProperty("format","0.00").setProperty("action","_model._method_for_defSpeedValue_action()").setProperty("columns","3").setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).").getObject();
		epiSizePanel = (JPanel) addElement(new ControlPanel(),"epiSizePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
		epiSizeLabel = (JLabel) addElement(new ControlLabel(),"epiSizeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","epiSizePanel").setProperty("text","Epicycle Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).").getObject();
		// Bound to rE with one decimal and, like defSizeValue, runs its own model method when
		// edited.
		epiSizeValue = (JTextField) addElement(new ControlParsedNumberField(),"epiSizeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","epiSizePanel").setProperty("variable","rE").setProperty("format","0.0").setProperty("action","_model._method_for_epiSizeValue_action()").setProperty("columns","3").setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).").getObject();
		// Whether this row appears comes from a model method, as for the eccentricity and apogee
		// rows; the deferent radius, deferent speed and epicycle radius rows have no visible
		// property and are always present.
		epiSpeedPanel = (JPanel) addElement(new ControlPanel(),"epiSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_epiSpeedPanel_visible()%").getObject();
		epiSpeedLabel = (JLabel) addElement(new ControlLabel(),"epiSpeedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","epiSpeedPanel").setProperty("text","Epicycle $\\omega$: ").setProperty("alignment","RIGHT").setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).").getObject();
		epiSpeedValue = (JTextField) addElement(new ControlParsedNumberField(),"epiSpeedValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","epiSpeedPanel").setProperty("variable","wE").setProperty("format","0.00").setProperty("action","_model._method_for_epiSpeedValue_action()").setProperty("columns","3").setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).").getObject();
		eccPanel = (JPanel) addElement(new ControlPanel(),"eccPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_eccPanel_visible()%").getObject();
		eccLabel = (JLabel) addElement(new ControlLabel(),"eccLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","eccPanel").setProperty("text","Eccentricity: ").setProperty("alignment","RIGHT").setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).").getObject();
		// Bound to eccP with pattern 0.00, so 0.1 appears as 0.10; editing it runs the model's
		// eccentricity method.
		eccValue = (JTextField) addElement(new ControlParsedNumberField(),"eccValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","eccPanel").setProperty("variable","eccP").setProperty("format","0.00").setProperty("action","_model._method_for_eccValue_action()").setProperty("columns","3").setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).").getObject();
		lonApPanel = (JPanel) addElement(new ControlPanel(),"lonApPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_lonApPanel_visible()%").getObject();
		lonApLabel = (JLabel) addElement(new ControlLabel(),"lonApLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","lonApPanel").setProperty("text","Longitude of Apogee: ").setProperty("alignment","RIGHT").setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).").getObject();
		// Bound to lonAp, but unlike the other parameter fields it sets no action. A new value
		// reaches the model only through the binding.
		lonApValue = (JTextField) addElement(new ControlParsedNumberField(),"lonApValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","lonApPanel").setProperty("variable","lonAp").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).").getObject();
		linkBoxPanel = (JPanel) addElement(new ControlPanel(),"linkBoxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
		// Bound to link and selected at start; its action calls a model method, and reset selects
		// it again.
		linkCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"linkCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","linkBoxPanel").setProperty("variable","link").setProperty("selected","true").setProperty("text","Link Planet to Sun").setProperty("action","_model._method_for_linkCheckBox_action()").setProperty("tooltip","Sets angular speed of epicycle equal to angular speed of Sun.").getObject();
	}

  /**
   * Reapplies only the literal properties of each element, such as text, colors, formats and fixed
   * coordinates; properties bound to variables or model methods are left alone, as their values
   * come from those variables. Then every flag is set true, and super.reset() runs last.
   */
  @Override
  public void reset() {
    // Makes the main window visible again even if it was hidden before the reset.
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    // A call with no setProperty only looks the element up and changes nothing.
    getElement("orbitMenuBar");
    getElement("orbitOptionsMenu").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.");
    getElement("showZodiacBox").setProperty("text","Show Zodiac in Background");
    getElement("showTraceBox").setProperty("text","Show Trace of Planet's Orbit");
    getElement("showSkyViewBox").setProperty("text","Show Sky View");
    getElement("showLinesBox").setProperty("text","Show Lines");
    getElement("showPointsBox").setProperty("text","Show Center Points of Circles");
    getElement("showEquantBox").setProperty("text","Show Equant Circle");
    getElement("showDeferentBox").setProperty("text","Show Deferent");
    getElement("showEpicycleBox").setProperty("text","Show Epicycle");
    getElement("showSunOrbitBox").setProperty("text","Show Sun's Orbit");
    getElement("selectPlanetMenu").setProperty("text","Select Planet").setProperty("tooltip","Select a planet to display its Ptolemaic orbit.");
    // Selecting Mars again returns the planet menu to its starting choice.
    getElement("marsButton").setProperty("selected","true").setProperty("text","Mars");
    getElement("jupiterButton").setProperty("text","Jupiter");
    getElement("saturnButton").setProperty("text","Saturn");
    getElement("userDefButton").setProperty("text","User Defined");
    getElement("bottomPanel");
    getElement("buttonPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one step.");
    getElement("resetButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
    getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear trace of planet's orbit.");
    getElement("simpleOrbitPanel").setProperty("borderType","ROUNDED_LINE");
    // Restores the check box's starting selection along with its text and tooltip.
    getElement("simpleOrbitCheckbox").setProperty("selected","true").setProperty("text","Use Simplified Orbits").setProperty("tooltip","Use simplified orbits with no eccentric/equant.");
    getElement("timeStepPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getElement("timeStepValue").setProperty("format","0.000").setProperty("columns","3").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getElement("timeStepSlider").setProperty("minimum","0.0").setProperty("maximum","0.4").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getElement("orbitDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("zodiacPlane").setProperty("x","0").setProperty("y","0").setProperty("imageFile","./SuperiorPtolemaic/ZodiacPlane.jpg");
    getElement("sunGroup");
    getElement("orbitSun").setProperty("lineColor","orange").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("lineSun").setProperty("lineColor","orange");
    getElement("diskSun").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("sunPoint").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("planetGroup");
    getElement("circleEquant").setProperty("y","0").setProperty("lineColor","cyan").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("circleDeferent").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("circleEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("lineDeferent").setProperty("y","0").setProperty("lineColor","green");
    getElement("lineEquant").setProperty("y","0").setProperty("lineColor","cyan");
    getElement("lineEpicycle").setProperty("lineColor","magenta");
    getElement("linePosition").setProperty("x","0").setProperty("y","0").setProperty("lineColor","red");
    getElement("equantPoint").setProperty("y","0").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
    getElement("eccentricPoint").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","green");
    getElement("deferentPoint").setProperty("lineColor","magenta").setProperty("fillColor","magenta");
    getElement("diskPlanet").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("trailPlanet").setProperty("norepeat","true").setProperty("lineColor","red");
    getElement("diskEarth").setProperty("x","0").setProperty("y","0").setProperty("lineColor","blue").setProperty("fillColor","blue");
    // Only the title is restored; the sky view window's visibility stays bound to showSkyView.
    getElement("skyViewFrame").setProperty("title","Sky View Frame");
    getElement("skyViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black");
    getElement("zodiacBackground").setProperty("x","0").setProperty("y","0").setProperty("sizeY","0.6").setProperty("imageFile","./SuperiorPtolemaic/Zodiac.jpg");
    getElement("sunSV").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("planetSV").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red");
    getElement("sunSVFront").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("bottomPanelSV");
    getElement("showZodiacSVCheckbox").setProperty("text","Show Zodiac in Background").setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black).");
    getElement("userDefinedFrame").setProperty("title","Orbit Parameters");
    getElement("buttonsPanel");
    getElement("defSizePanel");
    getElement("defSizeLabel").setProperty("text","Deferent Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).");
    getElement("defSizeValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).");
    getElement("defSpeedPanel");
    getElement("defSpeedLabel").setProperty("text","Deferent $\\omega$: ").setProperty("alignment","RIGHT").setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).");
    getElement("defSpeedValue").setProperty("format","0.00").setProperty("columns","3").setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).");
    getElement("epiSizePanel");
    getElement("epiSizeLabel").setProperty("text","Epicycle Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getElement("epiSizeValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getElement("epiSpeedPanel");
    getElement("epiSpeedLabel").setProperty("text","Epicycle $\\omega$: ").setProperty("alignment","RIGHT").setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getElement("epiSpeedValue").setProperty("format","0.00").setProperty("columns","3").setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getElement("eccPanel");
    getElement("eccLabel").setProperty("text","Eccentricity: ").setProperty("alignment","RIGHT").setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getElement("eccValue").setProperty("format","0.00").setProperty("columns","3").setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getElement("lonApPanel");
    getElement("lonApLabel").setProperty("text","Longitude of Apogee: ").setProperty("alignment","RIGHT").setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).");
    getElement("lonApValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).");
    getElement("linkBoxPanel");
    getElement("linkCheckBox").setProperty("selected","true").setProperty("text","Link Planet to Sun").setProperty("tooltip","Sets angular speed of epicycle equal to angular speed of Sun.");
    // Clears every block, so after a reset each variable is again sent from the model by
    // propagateValues, whatever blockVariable calls came before.
    __rE_canBeChanged__ = true;
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __eccP_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xQ_canBeChanged__ = true;
    __yQ_canBeChanged__ = true;
    __xD_canBeChanged__ = true;
    __yD_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __lonP_canBeChanged__ = true;
    __lonAp_canBeChanged__ = true;
    __xCPO_canBeChanged__ = true;
    __wS_canBeChanged__ = true;
    __rs_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __thetaS_canBeChanged__ = true;
    __eccS_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __xCSO_canBeChanged__ = true;
    __yCSO_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    __distS_canBeChanged__ = true;
    __userDef_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __simple_canBeChanged__ = true;
    __link_canBeChanged__ = true;
    __showZodiac_canBeChanged__ = true;
    __showLines_canBeChanged__ = true;
    __showPoints_canBeChanged__ = true;
    __showEquant_canBeChanged__ = true;
    __showDeferent_canBeChanged__ = true;
    __showEpicycle_canBeChanged__ = true;
    __showSkyView_canBeChanged__ = true;
    __showSunOrbit_canBeChanged__ = true;
    __showZodiacSV_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    super.reset();
  }
}
