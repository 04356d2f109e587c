/*
 * Builds and runs the window for a two-dimensional stellar aberration simulation, and keeps it in
 * step with the model in both directions. The constructor links the view and the model to each
 * other, builds every drawing and control element on the Swing event thread, and then registers
 * ten model variable names. From view to model, read(String) copies a changed value into the
 * matching public model field. From model to view, propagateValues writes model fields back into
 * the view, skipping any variable that blockVariable has marked. Element properties written as
 * "%...%" call a model method, while bare names such as "h", "x" or "end" bind to model variables.
 * reset restores the fixed element properties and clears every block before handing over to the
 * library reset.
 */
package users.berry.timberlake.astronomy.StellarAberration2D_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * EJS view for the simulation: it holds each created element in a public field and, through one
 * flag per variable, controls which model variables the view may overwrite.
 */
class StellarAberration2DView extends EjsControl implements View {
  private StellarAberration2DSimulation     _simulation;
  /**
   * Model instance whose public fields are read and written directly by read(String) and
   * propagateValues. The constructor takes it from the simulation and stores this view back into
   * its _view field.
   */
  private StellarAberration2D               _model;

// ------------------------------
// Public variables
// ------------------------------

// Declaration of the public variables for the main container of the view
  public Component aberration2Dframe;

// Declaration of the public variables for the graphic elements
  public DrawingPanel2D aberration2Dpanel;
  /**
   * Drawing elements on aberration2Dpanel. Each is assigned from getObject() inside createControl,
   * so these fields stay null until createControl has run.
   */
  public ElementShape groundRectangle;
  public ElementShape initialTelescope;
  public ElementShape telescope;
  public ElementShape lightParticle;
  public ElementShape star;
  public ElementShape appStar;
  public ElementSegment starLine;
  public ElementSegment appStarLine;
  public ElementArrow distanceArrowTop;
  public ElementArrow distanceArrowBottom;

// Declaration of the public variables for the interface elements
  public JPanel buttonsPanel;
  /**
   * Swing widgets of the button panel and the options menu. Like the drawing elements, they are
   * set only by createControl.
   */
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JLabel speedLabel;
  public JSliderDouble speedSlider;
  public JTextField speedValue;
  public JLabel angleLabel;
  public JSliderDouble angSlider;
  public JTextField angleValue;
  public JMenuBar aberrationMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem setTiltBox;

// ------------------------------
// Private variables
// ------------------------------

  private boolean __y_canBeChanged__ = true,
          __x_canBeChanged__ = true,
          __theta_canBeChanged__ = true,
          __v_canBeChanged__ = true,
          __h_canBeChanged__ = true,
          __vmax_canBeChanged__ = true,
          __end_canBeChanged__ = true,
          __ang_canBeChanged__ = true,
          __t_canBeChanged__ = true,
          __setTilt_canBeChanged__ = true;

  /**
   * Builds the view in a fixed order: link the model, reset it, build the elements, then start
   * listening. The model is reset before initialize() and the first update(), so the view starts
   * from the model's starting values.
   */
  public StellarAberration2DView(StellarAberration2DSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (StellarAberration2D) _simulation.getModel();
    // Back-reference so the model can reach this view.
    _model._view = this;
    // Registers the simulation and the model under these names, so action strings such as
    // "_model._method_for_stepButton_action()" in createControl can be resolved against them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    // Simulation updating stays off while the elements are built and updated, and is switched back
    // on only after the second update() below.
    setUpdateSimulation(false);

    // When the "jnlp.codebase" property is absent, getProperty returns null and the URL
    // constructor throws. The exception is swallowed, so the user codebase is simply left unset.
    try { setUserCodebase( new URL(System.getProperty("jnlp.codebase"))); } catch(Exception e) { }
    update();
    // createControl must run on the event dispatch thread. invokeAndWait blocks until it finishes,
    // so addElementsMenuEntries and the update below see every element already created. If the
    // call fails or is interrupted, the stack trace is printed and construction carries on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else
    {
    	try
		{
			SwingUtilities.invokeAndWait(	new Runnable() { public void run () { createControl(); } });
		} catch (InvocationTargetException e)
		{
			e.printStackTrace();
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
    }
    addElementsMenuEntries();
    // Second update, now that the elements exist, so they show the current model values.
    update();
    setUpdateSimulation(true);

    // These ten names are the same ones that read(String), propagateValues and blockVariable
    // handle. A variable added to the model needs an entry in each of these places.
    addListener("y");
    addListener("x");
    addListener("theta");
    addListener("v");
    addListener("h");
    addListener("vmax");
    addListener("end");
    addListener("ang");
    addListener("t");
    addListener("setTilt");
  } // end of the constructor

  /**
   * Empty because all copying from view to model happens per variable in read(String).
   */
  public void read() {}

  /**
   * Compares the name with each of the ten known variables. On a match, it copies the view's value
   * into the model field, using getBoolean for "end" and "setTilt" and getDouble for the rest, and
   * sets that variable's flag back to true. For example, read("v") with the speed slider at 0.5
   * sets _model.v to 0.5 and lets propagateValues write v again. An unknown name changes nothing.
   */
  public void read(String _name) {
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if ("h".equals(_name)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if ("vmax".equals(_name)) {
      _model.vmax = getDouble("vmax");
      __vmax_canBeChanged__ = true;
    }
    if ("end".equals(_name)) {
      _model.end = getBoolean("end");
      __end_canBeChanged__ = true;
    }
    if ("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("setTilt".equals(_name)) {
      _model.setTilt = getBoolean("setTilt");
      __setTilt_canBeChanged__ = true;
    }
  }

  /**
   * Runs in the model-to-view direction. _isPlaying and _isPaused are always written, since
   * playPauseButton's state is bound to _isPaused. Each model variable is written only while its
   * flag is true, so a blocked variable keeps whatever value the view currently holds.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__theta_canBeChanged__) setValue("theta",_model.theta);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__h_canBeChanged__) setValue("h",_model.h);
    if(__vmax_canBeChanged__) setValue("vmax",_model.vmax);
    if(__end_canBeChanged__) setValue("end",_model.end);
    if(__ang_canBeChanged__) setValue("ang",_model.ang);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__setTilt_canBeChanged__) setValue("setTilt",_model.setTilt);
  }

  /**
   * Sets the flag of the named variable to false, so propagateValues stops writing it. The block
   * lasts until read of the same name or reset sets the flag again. For example, after
   * blockVariable("ang"), changes to _model.ang do not reach angSlider until read("ang") runs. An
   * unknown name has no effect.
   */
  public void blockVariable(String _name) {
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("theta".equals(_name)) __theta_canBeChanged__ = false;
    if ("v".equals(_name)) __v_canBeChanged__ = false;
    if ("h".equals(_name)) __h_canBeChanged__ = false;
    if ("vmax".equals(_name)) __vmax_canBeChanged__ = false;
    if ("end".equals(_name)) __end_canBeChanged__ = false;
    if ("ang".equals(_name)) __ang_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("setTilt".equals(_name)) __setTilt_canBeChanged__ = false;
  }

  /**
   * Creates every element through addElement under a unique name, and each parent property nests
   * it under an earlier element by that name. The order therefore matters: a parent must be
   * created before its children. Each element's "_ejs_SecondAction_" calls
   * updateAfterModelAction() after its own action.
   */
  private void createControl() { // Creates all the interface elements and puts them into the frame
// Construction of the main container for the split frames
    ControlFrame ejsContainer = (ControlFrame) addElement(
        new ControlFrame(),"_TOP_SECRET_"
      );
    // Hidden container frame created first. It is never shown ("visible" false) and nothing else
    // uses it as a parent.
    ejsContainer
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");

// Construction of the interface elements for each of the split frames
    aberration2Dframe = (Component) addElement(
        new ControlFrame(),"aberration2Dframe"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Stellar Aberration 2D")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","4,22")
      .setProperty("size","813,360")
      .getObject();

    // Fills the center of the frame. Autoscaling is off, so the x range runs from a model-computed
    // minimum to the model variable h, and both y limits come from model methods. "square" keeps
    // one unit the same length on both axes.
    aberration2Dpanel = (DrawingPanel2D) addElement(
        new ControlDrawingPanel(),"aberration2Dpanel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","aberration2Dframe")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_aberration2Dpanel_minimumX()%")
      .setProperty("maximumX","h")
      .setProperty("minimumY","%_model._method_for_aberration2Dpanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_aberration2Dpanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();

    // Ground block with its top-left corner at the origin. Its height is h and its width comes
    // from the model. With the anchor on the north side, it sits under y = 0.
    groundRectangle = (ElementShape) addElement(
        new ControlShape2D(),"groundRectangle"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_groundRectangle_sizeX()%")
      .setProperty("sizeY","h")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","150,150,100,255")
      .setProperty("fillColor","150,150,100,255")
      .getObject();

    // Fainter copy of the telescope (alpha 150), shown only while the model's boolean "end" is
    // true. Its x position, width and rotation are computed by model methods.
    initialTelescope = (ElementShape) addElement(
        new ControlShape2D(),"initialTelescope"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","%_model._method_for_initialTelescope_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_initialTelescope_sizeX()%")
      .setProperty("sizeY","h")
      .setProperty("transformation","%_model._method_for_initialTelescope_transformation()%")
      .setProperty("visible","end")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","255,0,0,150")
      .setProperty("fillColor","none")
      .setProperty("lineWidth","3")
      .getObject();

    // Telescope outline with its anchor on the south side at y = 0, so its height h rises upward.
    // Its x follows the model variable x and it is turned by a model-computed transformation. The
    // outline has no fill, so what lies behind it stays visible.
    telescope = (ElementShape) addElement(
        new ControlShape2D(),"telescope"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","x")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_telescope_sizeX()%")
      .setProperty("sizeY","h")
      .setProperty("transformation","%_model._method_for_telescope_transformation()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","none")
      .setProperty("lineWidth","3")
      .getObject();

    // Light particle fixed at x = 0; only its y follows the model variable y. Its size comes from
    // model methods, presumably so it scales with the panel range.
    lightParticle = (ElementShape) addElement(
        new ControlShape2D(),"lightParticle"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","%_model._method_for_lightParticle_sizeX()%")
      .setProperty("sizeY","%_model._method_for_lightParticle_sizeY()%")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white")
      .getObject();

    // True star drawn at x = 0, with its height and size taken from the model.
    star = (ElementShape) addElement(
        new ControlShape2D(),"star"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_star_y()%")
      .setProperty("sizeX","%_model._method_for_star_sizeX()%")
      .setProperty("sizeY","%_model._method_for_star_sizeY()%")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white")
      .getObject();

    // Apparent star. Its position, size and visibility all come from model methods, so reset
    // restores only its style and colours.
    appStar = (ElementShape) addElement(
        new ControlShape2D(),"appStar"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","%_model._method_for_appStar_x()%")
      .setProperty("y","%_model._method_for_appStar_y()%")
      .setProperty("sizeX","%_model._method_for_appStar_sizeX()%")
      .setProperty("sizeY","%_model._method_for_appStar_sizeY()%")
      .setProperty("visible","%_model._method_for_appStar_visible()%")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","MAGENTA")
      .setProperty("fillColor","MAGENTA")
      .getObject();

    // Segment from the origin with sizeX fixed at 0, so it is always vertical; the model gives its
    // length.
    starLine = (ElementSegment) addElement(
        new ControlSegment2D(),"starLine"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_starLine_sizeY()%")
      .setProperty("lineColor","white")
      .setProperty("lineWidth","1")
      .getObject();

    // Segment from the origin toward the apparent star. Both components and its visibility come
    // from the model.
    appStarLine = (ElementSegment) addElement(
        new ControlSegment2D(),"appStarLine"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_appStarLine_sizeX()%")
      .setProperty("sizeY","%_model._method_for_appStarLine_sizeY()%")
      .setProperty("visible","%_model._method_for_appStarLine_visible()%")
      .setProperty("lineColor","magenta")
      .setProperty("lineWidth","1")
      .getObject();

    // Horizontal arrow (sizeY 0) at a model-computed height, shown only when "end" is true.
    distanceArrowTop = (ElementArrow) addElement(
        new ControlArrow2D(),"distanceArrowTop"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_distanceArrowTop_y()%")
      .setProperty("sizeX","%_model._method_for_distanceArrowTop_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","end")
      .setProperty("lineColor","cyan")
      .setProperty("fillColor","cyan")
      .setProperty("lineWidth","2")
      .getObject();

    // Horizontal arrow along y = 0, starting at a model-computed x and shown only when "end" is
    // true.
    distanceArrowBottom = (ElementArrow) addElement(
        new ControlArrow2D(),"distanceArrowBottom"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dpanel")
      .setProperty("x","%_model._method_for_distanceArrowBottom_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_distanceArrowBottom_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","end")
      .setProperty("lineColor","cyan")
      .setProperty("fillColor","cyan")
      .setProperty("lineWidth","2")
      .getObject();

    // Control strip on the south side of the frame that lays out its children in one horizontal
    // row.
    buttonsPanel = (JPanel) addElement(
        new ControlPanel(),"buttonsPanel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","aberration2Dframe")
      .setProperty("layout","hbox")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();

    // Two-state button bound to _isPaused, which propagateValues sets from the simulation. Its
    // image and the model method it calls depend on that state.
    playPauseButton = (JButton) addElement(
        new ControlTwoStateButton(),"playPauseButton"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Play or pause the simuluation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();

    // Calls the model's step method once per click.
    stepButton = (JButton) addElement(
        new ControlButton(),"stepButton"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Advance by one time step.")
      .getObject();

    // Calls the model's reset method.
    resetButton = (JButton) addElement(
        new ControlButton(),"resetButton"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset to initial state.")
      .getObject();

    speedLabel = (JLabel) addElement(
        new ControlLabel(),"speedLabel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Speed: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","200,30")
      .setProperty("tooltip","Speed of Earth divided by speed of light.")
      .getObject();

    // Slider bound to v over 0 to 1. The model decides whether it is enabled and supplies separate
    // methods for dragging and for the final action.
    speedSlider = (JSliderDouble) addElement(
        new ControlSlider(),"speedSlider"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","v")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1")
      .setProperty("enabled","%_model._method_for_speedSlider_enabled()%")
      .setProperty("dragaction","_model._method_for_speedSlider_dragaction()")
      .setProperty("action","_model._method_for_speedSlider_action()")
      .setProperty("tooltip","Speed of Earth divided by speed of light.")
      .getObject();

    // Read-only field bound to the same v, shown with the pattern "0.00"; a speed of 0.5 is
    // displayed as 0.50.
    speedValue = (JTextField) addElement(
        new ControlParsedNumberField(),"speedValue"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","v")
      .setProperty("format","0.00")
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("tooltip","Speed of Earth divided by speed of light.")
      .getObject();

    angleLabel = (JLabel) addElement(
        new ControlLabel(),"angleLabel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Tilt: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","200,30")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).")
      .getObject();

    // Slider bound to ang over 0 to 90 degrees. Whether it is enabled comes from the model, as
    // with the speed slider.
    angSlider = (JSliderDouble) addElement(
        new ControlSlider(),"angSlider"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","ang")
      .setProperty("minimum","0.0")
      .setProperty("maximum","90")
      .setProperty("enabled","%_model._method_for_angSlider_enabled()%")
      .setProperty("dragaction","_model._method_for_angSlider_dragaction()")
      .setProperty("action","_model._method_for_angSlider_action()")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).")
      .getObject();

    // Read-only mirror of ang with one decimal; 45 is displayed as 45.0.
    angleValue = (JTextField) addElement(
        new ControlParsedNumberField(),"angleValue"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","ang")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).")
      .getObject();

    // Menu bar attached to the main frame. Its only child is optionsMenu.
    aberrationMenuBar = (JMenuBar) addElement(
        new ControlMenuBar(),"aberrationMenuBar"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberration2Dframe")
      .getObject();

    optionsMenu = (JMenu) addElement(
        new ControlMenu(),"optionsMenu"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","aberrationMenuBar")
      .setProperty("text","Options")
      .getObject();

    // Check box item bound to the model boolean setTilt. Toggling it updates the variable and
    // calls the model's action method.
    setTiltBox = (JCheckBoxMenuItem) addElement(
        new ControlCheckBoxMenuItem(),"setTiltBox"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","optionsMenu")
      .setProperty("variable","setTilt")
      .setProperty("text","Tilt Telescope to Correct Angle")
      .setProperty("action","_model._method_for_setTiltBox_action()")
      .getObject();

  // end of createControl
  }

  /**
   * Puts back the fixed properties set in createControl. Properties bound to model expressions are
   * left out, because the next update sets them again. These values repeat those in createControl()
   * and need to be kept in step with it.
   */
  public void reset() {
    // Title and visibility of the main frame. Its location and size, also set in createControl,
    // are not restored here.
    getElement("aberration2Dframe")
      .setProperty("title","Stellar Aberration 2D")
      .setProperty("visible","true");
    // The axis limits are left out because they are bound to h and to model methods.
    getElement("aberration2Dpanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","black");
    getElement("groundRectangle")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","150,150,100,255")
      .setProperty("fillColor","150,150,100,255");
    // The x position, width, rotation and visibility are bound to the model and are not reset
    // here.
    getElement("initialTelescope")
      .setProperty("y","0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","255,0,0,150")
      .setProperty("fillColor","none")
      .setProperty("lineWidth","3");
    getElement("telescope")
      .setProperty("y","0")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","none")
      .setProperty("lineWidth","3");
    getElement("lightParticle")
      .setProperty("x","0")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement("star")
      .setProperty("x","0")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement("appStar")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","MAGENTA")
      .setProperty("fillColor","MAGENTA");
    getElement("starLine")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineColor","white")
      .setProperty("lineWidth","1");
    getElement("appStarLine")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","magenta")
      .setProperty("lineWidth","1");
    // Only the fixed parts are restored. The arrow's y and length come from the model, and its
    // visibility comes from "end".
    getElement("distanceArrowTop")
      .setProperty("x","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","cyan")
      .setProperty("fillColor","cyan")
      .setProperty("lineWidth","2");
    getElement("distanceArrowBottom")
      .setProperty("y","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","cyan")
      .setProperty("fillColor","cyan")
      .setProperty("lineWidth","2");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("tooltip","Play or pause the simuluation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Advance by one time step.");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset to initial state.");
    getElement("speedLabel")
      .setProperty("text","Speed: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","200,30")
      .setProperty("tooltip","Speed of Earth divided by speed of light.");
    getElement("speedSlider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1")
      .setProperty("tooltip","Speed of Earth divided by speed of light.");
    getElement("speedValue")
      .setProperty("format","0.00")
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("tooltip","Speed of Earth divided by speed of light.");
    getElement("angleLabel")
      .setProperty("text","Tilt: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","200,30")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).");
    getElement("angSlider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","90")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).");
    getElement("angleValue")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4")
      .setProperty("tooltip","Tilt angle for the telescope (in degrees).");
    getElement("aberrationMenuBar");
    getElement("optionsMenu")
      .setProperty("text","Options");
    getElement("setTiltBox")
      .setProperty("text","Tilt Telescope to Correct Angle");
    // Clears every block, so the first propagateValues after a reset writes all ten model
    // variables into the view.
    __y_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __vmax_canBeChanged__ = true;
    __end_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __setTilt_canBeChanged__ = true;
    // Hands over to the library reset only after this view's own properties and flags have been
    // restored.
    super.reset();
  }

} // end of StellarAberration2DView class
