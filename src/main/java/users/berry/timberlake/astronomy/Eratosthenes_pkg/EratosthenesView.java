/*
 * Connects the Eratosthenes model to a Swing window and a 2D drawing through the EJS control
 * library, syncing in both directions. The constructor registers the simulation and model, builds
 * every widget on the event dispatch thread, and then listens to twenty named variables. When a
 * widget changes one of them, read(String) copies the new value into the matching model field.
 * propagateValues() pushes model fields back out to the widgets, but skips any variable that
 * blockVariable(String) has marked. reset() restores the fixed widget properties and clears every
 * mark before it hands off to the library's own reset.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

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
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * View side of the simulation. Each public widget field is null until createControl() runs, and is
 * then assigned the object that the matching control element wraps.
 */
class EratosthenesView extends EjsControl implements View {
  /**
   * Kept so propagateValues() can report the playing and paused state of the run.
   */
  private EratosthenesSimulation   _simulation;
  /**
   * Model whose public fields hold every value shown or edited here. Both read(String) and
   * propagateValues() access them directly by name.
   */
  private Eratosthenes             _model;
  /**
   * Each widget field below keeps a typed reference to the object built by createControl(), cast
   * from getObject(). Renaming an element string in createControl() does not rename these fields.
   */
  public Component eratosthenesFrame;
  public JMenuBar eratosthenesMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showEarthBox;
  public JCheckBoxMenuItem showLengthBox;
  public JCheckBoxMenuItem showAngleBox;
  public JCheckBoxMenuItem showBeamsBox;
  public JCheckBoxMenuItem showCenterBox;
  public DrawingPanel2D eratosthenesDrawingPanel;
  public ElementArrow fixedSunBeam;
  public ElementArrow moveableSunBeam;
  public ElementSegment fixedGnomon;
  public ElementSegment moveableGnomon;
  public ElementShape earthDisk;
  public ElementShape earthCenter;
  public ElementSegment shadowLine;
  public JPanel bottomPanel;
  public JPanel distancePanel;
  public JLabel distanceLabel;
  public JSliderDouble distanceSlider;
  public JTextField aField;
  public JPanel shadowLengthPanel;
  public JLabel shadowText;
  public JTextField shadowValue;
  public JLabel shadowUnits;
  public JPanel anglePanel;
  public JLabel angleText;
  public JTextField angleValue;
  public JLabel angleUnits;

  /**
   * One flag per listened variable. True means propagateValues() may overwrite the view's copy
   * with the model value. blockVariable(String) sets a flag false, and read(String) or reset()
   * sets it true again. For example, while "d" is blocked, the model's d is not written back into
   * the slider.
   */
  private boolean __rE_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xSB_canBeChanged__ = true;
  private boolean __ySB_canBeChanged__ = true;
  private boolean __xh_canBeChanged__ = true;
  private boolean __yh_canBeChanged__ = true;
  private boolean __xt_canBeChanged__ = true;
  private boolean __yt_canBeChanged__ = true;
  private boolean __thrad_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __ls_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __circE_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __showBeams_canBeChanged__ = true;
  private boolean __showCenter_canBeChanged__ = true;
  private boolean __showLength_canBeChanged__ = true;
  private boolean __showAngle_canBeChanged__ = true;

  /**
   * Construction order matters. The model is linked and reset first, the controls are built, then
   * the view is refreshed, and only then are the variable listeners added.
   */
  public EratosthenesView(final EratosthenesSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes getModel() returns an Eratosthenes. Any other type fails here with a
    // ClassCastException.
    _model = (Eratosthenes) _simulation.getModel();
    // Back-reference so the model can reach this view.
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model". These are the
    // same prefixes used in the "%_model._method_for_...%" property values in createControl().
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before any widget exists, so its fields hold starting values when the
    // first update() runs.
    _model._resetModel(); // Reset just in case
    initialize();
    // Simulation updates are switched off while the controls are built, and switched back on once
    // the second update() has run.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is absent, getProperty returns null and the URL
      // constructor throws. The empty catch then leaves the codebase unset and construction
      // continues.
      this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // Try to set the codebase for loading resources
      } catch (Exception e) { }
    update();
    // Swing components are built on the event dispatch thread. From any other thread,
    // invokeAndWait blocks until createControl() has finished, so the widget fields are assigned
    // before the next lines use them. Either exception is only printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) this.createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { EratosthenesView.this.createControl(); }
        } );
      } catch (InvocationTargetException exc) {exc.printStackTrace();} catch(InterruptedException exc) {exc.printStackTrace();}
    }
    addElementsMenuEntries();
    // This second update runs after the elements exist, so the current model values reach the new
    // widgets.
    update();
    setUpdateSimulation(true);

    // Each name here has a branch in read(String) and blockVariable(String), a setValue in
    // propagateValues(), and a flag reset in reset(). A new variable needs all five places plus
    // its own flag field, or it will be silently skipped somewhere.
    addListener("rE");
    addListener("x");
    addListener("y");
    addListener("xSB");
    addListener("ySB");
    addListener("xh");
    addListener("yh");
    addListener("xt");
    addListener("yt");
    addListener("thrad");
    addListener("L");
    addListener("ls");
    addListener("d");
    addListener("circE");
    addListener("theta");
    addListener("showEarth");
    addListener("showBeams");
    addListener("showCenter");
    addListener("showLength");
    addListener("showAngle");
  }

  /**
   * Bulk read does nothing. Values only reach the model one variable at a time, through
   * read(String).
   */
  public void read() {
  }
  /**
   * Copies one named view value into the model. The match uses literal.equals(_var), so a null or
   * unknown name matches no branch and changes nothing. Since the names are distinct, at most one
   * branch runs. For example, dragging distanceSlider, which is bound to "d", stores
   * getDouble("d") in _model.d and re-enables d's flag.
   */
  public void read(final String _var) {
    if("rE".equals(_var)) {
       _model.rE = getDouble("rE");
       __rE_canBeChanged__ = true;
    }
    if("x".equals(_var)) {
       _model.x = getDouble("x");
       __x_canBeChanged__ = true;
    }
    if("y".equals(_var)) {
       _model.y = getDouble("y");
       __y_canBeChanged__ = true;
    }
    if("xSB".equals(_var)) {
       _model.xSB = getDouble("xSB");
       __xSB_canBeChanged__ = true;
    }
    if("ySB".equals(_var)) {
       _model.ySB = getDouble("ySB");
       __ySB_canBeChanged__ = true;
    }
    if("xh".equals(_var)) {
       _model.xh = getDouble("xh");
       __xh_canBeChanged__ = true;
    }
    if("yh".equals(_var)) {
       _model.yh = getDouble("yh");
       __yh_canBeChanged__ = true;
    }
    if("xt".equals(_var)) {
       _model.xt = getDouble("xt");
       __xt_canBeChanged__ = true;
    }
    if("yt".equals(_var)) {
       _model.yt = getDouble("yt");
       __yt_canBeChanged__ = true;
    }
    if("thrad".equals(_var)) {
       _model.thrad = getDouble("thrad");
       __thrad_canBeChanged__ = true;
    }
    if("L".equals(_var)) {
       _model.L = getDouble("L");
       __L_canBeChanged__ = true;
    }
    if("ls".equals(_var)) {
       _model.ls = getDouble("ls");
       __ls_canBeChanged__ = true;
    }
    if("d".equals(_var)) {
       _model.d = getDouble("d");
       __d_canBeChanged__ = true;
    }
    if("circE".equals(_var)) {
       _model.circE = getDouble("circE");
       __circE_canBeChanged__ = true;
    }
    if("theta".equals(_var)) {
       _model.theta = getDouble("theta");
       __theta_canBeChanged__ = true;
    }
    // The show* variables are booleans, so they are fetched with getBoolean rather than getDouble.
    if("showEarth".equals(_var)) {
       _model.showEarth = getBoolean("showEarth");
       __showEarth_canBeChanged__ = true;
    }
    if("showBeams".equals(_var)) {
       _model.showBeams = getBoolean("showBeams");
       __showBeams_canBeChanged__ = true;
    }
    if("showCenter".equals(_var)) {
       _model.showCenter = getBoolean("showCenter");
       __showCenter_canBeChanged__ = true;
    }
    if("showLength".equals(_var)) {
       _model.showLength = getBoolean("showLength");
       __showLength_canBeChanged__ = true;
    }
    if("showAngle".equals(_var)) {
       _model.showAngle = getBoolean("showAngle");
       __showAngle_canBeChanged__ = true;
    }
  }

  /**
   * The playing and paused states are pushed on every call with no flag check. Each model variable
   * is pushed only while its flag is true. For example, after blockVariable("ls"), the setValue
   * for "ls" is skipped until read("ls") or reset() sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__rE_canBeChanged__) setValue("rE", _model.rE);
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__y_canBeChanged__) setValue("y", _model.y);
    if(__xSB_canBeChanged__) setValue("xSB", _model.xSB);
    if(__ySB_canBeChanged__) setValue("ySB", _model.ySB);
    if(__xh_canBeChanged__) setValue("xh", _model.xh);
    if(__yh_canBeChanged__) setValue("yh", _model.yh);
    if(__xt_canBeChanged__) setValue("xt", _model.xt);
    if(__yt_canBeChanged__) setValue("yt", _model.yt);
    if(__thrad_canBeChanged__) setValue("thrad", _model.thrad);
    if(__L_canBeChanged__) setValue("L", _model.L);
    if(__ls_canBeChanged__) setValue("ls", _model.ls);
    if(__d_canBeChanged__) setValue("d", _model.d);
    if(__circE_canBeChanged__) setValue("circE", _model.circE);
    if(__theta_canBeChanged__) setValue("theta", _model.theta);
    if(__showEarth_canBeChanged__) setValue("showEarth", _model.showEarth);
    if(__showBeams_canBeChanged__) setValue("showBeams", _model.showBeams);
    if(__showCenter_canBeChanged__) setValue("showCenter", _model.showCenter);
    if(__showLength_canBeChanged__) setValue("showLength", _model.showLength);
    if(__showAngle_canBeChanged__) setValue("showAngle", _model.showAngle);
  }

  /**
   * Marks one variable so that propagateValues() stops writing the model value into the view. Null
   * or unrecognised names are ignored, and a repeated call leaves the flag false.
   */
  public void blockVariable(final String _var) {
    if("rE".equals(_var)) __rE_canBeChanged__ = false;
    if("x".equals(_var)) __x_canBeChanged__ = false;
    if("y".equals(_var)) __y_canBeChanged__ = false;
    if("xSB".equals(_var)) __xSB_canBeChanged__ = false;
    if("ySB".equals(_var)) __ySB_canBeChanged__ = false;
    if("xh".equals(_var)) __xh_canBeChanged__ = false;
    if("yh".equals(_var)) __yh_canBeChanged__ = false;
    if("xt".equals(_var)) __xt_canBeChanged__ = false;
    if("yt".equals(_var)) __yt_canBeChanged__ = false;
    if("thrad".equals(_var)) __thrad_canBeChanged__ = false;
    if("L".equals(_var)) __L_canBeChanged__ = false;
    if("ls".equals(_var)) __ls_canBeChanged__ = false;
    if("d".equals(_var)) __d_canBeChanged__ = false;
    if("circE".equals(_var)) __circE_canBeChanged__ = false;
    if("theta".equals(_var)) __theta_canBeChanged__ = false;
    if("showEarth".equals(_var)) __showEarth_canBeChanged__ = false;
    if("showBeams".equals(_var)) __showBeams_canBeChanged__ = false;
    if("showCenter".equals(_var)) __showCenter_canBeChanged__ = false;
    if("showLength".equals(_var)) __showLength_canBeChanged__ = false;
    if("showAngle".equals(_var)) __showAngle_canBeChanged__ = false;
  }

  /**
   * Builds the whole element tree once. Each "parent" property names an element added earlier in
   * this method. Property values that are plain variable names, such as "rE", "xSB" or
   * "showBeams", are the listened variables. Values in %...% name model methods.
   */
  private void createControl() {
    // Hidden 100 by 100 frame with waitForReset set. Nothing in this view parents any element to
    // it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window: border layout, 591 by 635 at position 6,22, with "exit" set to true. The menu
    // bar goes north, the drawing goes in the center and the readout panels go south.
    eratosthenesFrame = (Component)addElement(new ControlFrame(), "eratosthenesFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Eratosthenes Measures Earth")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","6,22")
      .setProperty("size","591,635")
      .getObject();
    eratosthenesMenuBar = (JMenuBar)addElement(new ControlMenuBar(), "eratosthenesMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","eratosthenesFrame")
      .getObject();
    displayOptionsMenu = (JMenu)addElement(new ControlMenu(), "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesMenuBar")
      .setProperty("text","Display Options")
      .getObject();
    // Every checkbox is bound to a show* boolean that drives a "visible" property further down.
    // showEarth shows earthDisk, showLength shows shadowLengthPanel and showAngle shows
    // anglePanel. showBeams shows both sunbeams, and showCenter shows earthCenter.
    showEarthBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(), "showEarthBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showEarth")
      .setProperty("text","Show Earth")
      .setProperty("tooltip","Deselect this option to hide Earth for a better view of the geometry.")
      .getObject();
    showLengthBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(), "showLengthBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showLength")
      .setProperty("text","Show Length of Shadow")
      .setProperty("tooltip","Displays a panel at the bottom of the window that gives the length of the shadow.")
      .getObject();
    showAngleBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(), "showAngleBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showAngle")
      .setProperty("text","Show Angle Between Gnomons")
      .setProperty("tooltip","Displays a panel at the bottom of the window that shows the angle between the gnomons.")
      .getObject();
    showBeamsBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(), "showBeamsBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showBeams")
      .setProperty("text","Show Sunbeams")
      .getObject();
    showCenterBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(), "showCenterBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","displayOptionsMenu")
      .setProperty("variable","showCenter")
      .setProperty("text","Show Center of Earth")
      .getObject();
    // Autoscaling is off, so the visible region is fixed. X runs from 0 to a model method value,
    // and Y runs from another model method value up to rE. "square" keeps the units equal on both
    // axes.
    eratosthenesDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "eratosthenesDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","eratosthenesFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("maximumX","%_model._method_for_eratosthenesDrawingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_eratosthenesDrawingPanel_minimumY()%")
      .setProperty("maximumY","rE")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // Both sunbeam arrows start at the same point (xSB, ySB). They differ only in the model
    // methods that supply their size vectors, and both hide when showBeams is false.
    fixedSunBeam = (ElementArrow)addElement(new ControlArrow2D(), "fixedSunBeam")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","xSB")
      .setProperty("y","ySB")
      .setProperty("sizeX","%_model._method_for_fixedSunBeam_sizeX()%")
      .setProperty("sizeY","%_model._method_for_fixedSunBeam_sizeY()%")
      .setProperty("visible","showBeams")
      .setProperty("style","ARROW")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3")
      .getObject();
    moveableSunBeam = (ElementArrow)addElement(new ControlArrow2D(), "moveableSunBeam")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","xSB")
      .setProperty("y","ySB")
      .setProperty("sizeX","%_model._method_for_moveableSunBeam_sizeX()%")
      .setProperty("sizeY","%_model._method_for_moveableSunBeam_sizeY()%")
      .setProperty("visible","showBeams")
      .setProperty("style","ARROW")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3")
      .getObject();
    // Anchored at the origin with sizeY 0, so this segment always lies along the x axis. Its
    // length comes from a model method.
    fixedGnomon = (ElementSegment)addElement(new ControlSegment2D(), "fixedGnomon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_fixedGnomon_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3")
      .getObject();
    // Also anchored at the origin, but its size vector is (xt, yt) directly. Changing xt or yt in
    // the model tilts and stretches it.
    moveableGnomon = (ElementSegment)addElement(new ControlSegment2D(), "moveableGnomon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","xt")
      .setProperty("sizeY","yt")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3")
      .getObject();
    // Disk and center mark are both placed at the origin, the same anchor as the two gnomons.
    // Their sizes come from model methods.
    earthDisk = (ElementShape)addElement(new ControlShape2D(), "earthDisk")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthDisk_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthDisk_sizeY()%")
      .setProperty("visible","showEarth")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","blue")
      .getObject();
    earthCenter = (ElementShape)addElement(new ControlShape2D(), "earthCenter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthCenter_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthCenter_sizeY()%")
      .setProperty("visible","showCenter")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .getObject();
    // Starts at (x, y), with its extent taken from two model methods.
    shadowLine = (ElementSegment)addElement(new ControlSegment2D(), "shadowLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","eratosthenesDrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","%_model._method_for_shadowLine_sizeX()%")
      .setProperty("sizeY","%_model._method_for_shadowLine_sizeY()%")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3")
      .getObject();
    // Three readout rows under border layout: distance north, shadow length center and angle
    // south. The last two are hidden by their show* flags.
    bottomPanel = (JPanel)addElement(new ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","eratosthenesFrame")
      .setProperty("layout","border")
      .getObject();
    distancePanel = (JPanel)addElement(new ControlPanel(), "distancePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    distanceLabel = (JLabel)addElement(new ControlLabel(), "distanceLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","distancePanel")
      .setProperty("text"," Distance: ")
      .setProperty("tooltip","Distance (in km) between the two gnomons.")
      .getObject();
    // Slider range is 0 to 5000 and bound to "d".
    distanceSlider = (JSliderDouble)addElement(new ControlSlider(), "distanceSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","distancePanel")
      .setProperty("variable","d")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5000")
      .setProperty("tooltip","Distance (in km) between the two gnomons.")
      .getObject();
    // Also bound to "d", so slider and text field edit the same model value. The "0.0" format
    // shows one decimal place.
    aField = (JTextField)addElement(new ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","distancePanel")
      .setProperty("variable","d")
      .setProperty("format","0.0")
      .setProperty("columns","5")
      .setProperty("tooltip","Distance (in km) between the two gnomons.")
      .getObject();
    shadowLengthPanel = (JPanel)addElement(new ControlPanel(), "shadowLengthPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .setProperty("visible","showLength")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    shadowText = (JLabel)addElement(new ControlLabel(), "shadowText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","shadowLengthPanel")
      .setProperty("text"," The length of the top gnomon's shadow is ")
      .setProperty("alignment","RIGHT")
      .getObject();
    // Read-only display of ls. The "0.000" format rounds to three decimals, so 0.1234 shows as
    // 0.123.
    shadowValue = (JTextField)addElement(new ControlParsedNumberField(), "shadowValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","shadowLengthPanel")
      .setProperty("variable","ls")
      .setProperty("format","0.000")
      .setProperty("editable","false")
      .setProperty("columns","4")
      .getObject();
    shadowUnits = (JLabel)addElement(new ControlLabel(), "shadowUnits")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","shadowLengthPanel")
      .setProperty("text"," times the length of the top gnomon.        ")
      .setProperty("alignment","LEFT")
      .getObject();
    anglePanel = (JPanel)addElement(new ControlPanel(), "anglePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .setProperty("visible","showAngle")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    angleText = (JLabel)addElement(new ControlLabel(), "angleText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","anglePanel")
      .setProperty("text"," The angle between the sunbeam and the top gnomon is ")
      .setProperty("alignment","RIGHT")
      .getObject();
    // Read-only display of theta to one decimal, so 7.24 shows as 7.2.
    angleValue = (JTextField)addElement(new ControlParsedNumberField(), "angleValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","anglePanel")
      .setProperty("variable","theta")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4")
      .getObject();
    angleUnits = (JLabel)addElement(new ControlLabel(), "angleUnits")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","anglePanel")
      .setProperty("text"," degrees.                               ")
      .setProperty("alignment","LEFT")
      .getObject();
  }

  /**
   * Re-applies only the literal, constant properties from createControl(). Bound properties are
   * not re-set here: variable names such as "sizeX","xt", %...% method values such as maximumX,
   * and "visible" bindings. The base reset() is called last.
   */
  public void reset() {
    getElement("eratosthenesFrame")
      .setProperty("title","Eratosthenes Measures Earth")
      .setProperty("visible","true");
    // Looked up without restoring any property. The same applies to bottomPanel below.
    getElement("eratosthenesMenuBar");
    getElement("displayOptionsMenu")
      .setProperty("text","Display Options");
    getElement("showEarthBox")
      .setProperty("text","Show Earth")
      .setProperty("tooltip","Deselect this option to hide Earth for a better view of the geometry.");
    getElement("showLengthBox")
      .setProperty("text","Show Length of Shadow")
      .setProperty("tooltip","Displays a panel at the bottom of the window that gives the length of the shadow.");
    getElement("showAngleBox")
      .setProperty("text","Show Angle Between Gnomons")
      .setProperty("tooltip","Displays a panel at the bottom of the window that shows the angle between the gnomons.");
    getElement("showBeamsBox")
      .setProperty("text","Show Sunbeams");
    getElement("showCenterBox")
      .setProperty("text","Show Center of Earth");
    // Only minimumX is restored among the axis limits. The other three limits are bound values.
    getElement("eratosthenesDrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("square","true")
      .setProperty("background","black");
    getElement("fixedSunBeam")
      .setProperty("style","ARROW")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3");
    getElement("moveableSunBeam")
      .setProperty("style","ARROW")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3");
    getElement("fixedGnomon")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3");
    getElement("moveableGnomon")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","3");
    getElement("earthDisk")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","blue");
    getElement("earthCenter")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement("shadowLine")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3");
    getElement("bottomPanel");
    getElement("distancePanel")
      .setProperty("borderType","ROUNDED_LINE");
    getElement("distanceLabel")
      .setProperty("text"," Distance: ")
      .setProperty("tooltip","Distance (in km) between the two gnomons.");
    getElement("distanceSlider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5000")
      .setProperty("tooltip","Distance (in km) between the two gnomons.");
    getElement("aField")
      .setProperty("format","0.0")
      .setProperty("columns","5")
      .setProperty("tooltip","Distance (in km) between the two gnomons.");
    getElement("shadowLengthPanel")
      .setProperty("borderType","ROUNDED_LINE");
    getElement("shadowText")
      .setProperty("text"," The length of the top gnomon's shadow is ")
      .setProperty("alignment","RIGHT");
    getElement("shadowValue")
      .setProperty("format","0.000")
      .setProperty("editable","false")
      .setProperty("columns","4");
    getElement("shadowUnits")
      .setProperty("text"," times the length of the top gnomon.        ")
      .setProperty("alignment","LEFT");
    getElement("anglePanel")
      .setProperty("borderType","ROUNDED_LINE");
    getElement("angleText")
      .setProperty("text"," The angle between the sunbeam and the top gnomon is ")
      .setProperty("alignment","RIGHT");
    getElement("angleValue")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4");
    getElement("angleUnits")
      .setProperty("text"," degrees.                               ")
      .setProperty("alignment","LEFT");
    // Every block flag is re-enabled before super.reset(), so no variable stays blocked past a
    // reset.
    __rE_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xSB_canBeChanged__ = true;
    __ySB_canBeChanged__ = true;
    __xh_canBeChanged__ = true;
    __yh_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __thrad_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __ls_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __circE_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __showBeams_canBeChanged__ = true;
    __showCenter_canBeChanged__ = true;
    __showLength_canBeChanged__ = true;
    __showAngle_canBeChanged__ = true;
    super.reset();
  }
}
