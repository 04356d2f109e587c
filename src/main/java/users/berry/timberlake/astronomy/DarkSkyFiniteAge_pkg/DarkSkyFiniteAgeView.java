/*
 * Builds and drives the user interface of a star simulation: an observer window that looks out
 * from the origin toward a movable focus point, and a second window that shows the same stars in
 * 3D around an orange ball at the origin. The constructor links itself to the simulation's model,
 * builds every control on the Swing event thread, then registers twenty model variable names for
 * listening. After that, read(String) copies a value from a control into the matching model field,
 * and propagateValues pushes model fields back out to the controls. A per-variable flag shared by
 * read, propagateValues, blockVariable and reset decides whether a variable is pushed out.
 */
package users.berry.timberlake.astronomy.DarkSkyFiniteAge_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;

/**
 * Keeps the model and the controls in step in both directions, using a fixed list of variable
 * names that must match in addListener, read(String), propagateValues, blockVariable and reset.
 */
class DarkSkyFiniteAgeView extends EjsControl implements View {
  /**
   * Owning simulation, used for play and pause state and to translate every title, label, tooltip
   * and number format.
   */
  private DarkSkyFiniteAgeSimulation  _simulation;
  /**
   * Model whose public fields the controls read and write; the constructor casts getModel() to
   * this type, so any other model class would fail there with a ClassCastException.
   */
  private DarkSkyFiniteAge  _model;


// --------------------------
// Public constructor
// --------------------------

  public DarkSkyFiniteAgeView(DarkSkyFiniteAgeSimulation _simulation,String _name,Frame _frame)  {
    // The superclass receives the simulation, the view name and the parent frame before any
    // element exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    this._model = (DarkSkyFiniteAge) _simulation.getModel();
    // Gives the model a back reference to this view, so it can reach the controls once they are
    // built.
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model", the same
    // names used by property expressions such as %_model._method_for_lineOfSight_sizeX()% in
    // createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before any control is built. This ensures that model fields such as the
    // pstar, seestar and dstar arrays, which read(String) copies into without replacing, already
    // hold values when the controls bind to them.
    _model._resetModel();
    initialize();
    // Turns off simulation updates while the controls are built, and turns them back on only after
    // the second update() below.
    setUpdateSimulation(false);
    // Sets the codebase from the jnlp.codebase system property. When the property is unset or is
    // not a valid URL, the exception is swallowed and the codebase stays unchanged.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception err) { }
    update();
    // Control creation has to happen on the Swing event thread. invokeAndWait blocks until
    // createControl has finished, so the menu entries and update() that follow find every element
    // in place. If creation fails, the stack trace is printed and the constructor still goes on.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else { try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch(java.lang.reflect.InvocationTargetException err) { err.printStackTrace(); }
      catch(InterruptedException err) { err.printStackTrace(); }
    }
    // Adds the menu entries only once createControl has built the elements.
    addElementsMenuEntries();
    // This second update runs after the controls exist, so they take the model's current values
    // before simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Registers all twenty variable names that the other methods handle, starting with nst. A name
    // added here also needs a branch in read(String), propagateValues and blockVariable, plus a
    // flag that reset sets back to true.
    addListener("nst");
    addListener("pstar");
    addListener("length");
    addListener("az");
    addListener("alt");
    addListener("azDeg");
    addListener("altDeg");
    addListener("xFocus");
    addListener("yFocus");
    addListener("zFocus");
    addListener("phi");
    addListener("theta");
    addListener("dl");
    addListener("showBoundary");
    addListener("age");
    addListener("seestar");
    addListener("dstar");
    addListener("showIS");
    addListener("showArrow");
    addListener("cfactor");
  }

// --------------------------
// Public variables
// --------------------------

  public Component observerFrame;
  /**
   * Each public field holds the Swing or drawing object that getObject() returned in
   * createControl. These fields stay null until createControl has run.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D observerPanel;
  public org.opensourcephysics.drawing3d.Set invisStars;
  public org.opensourcephysics.drawing3d.Set starSet;
  public javax.swing.JPanel altPanel;
  public javax.swing.JLabel altLabel;
  /**
   * The sliders use the library's double-valued slider class rather than a plain JSlider, because
   * their bound variables altDeg, azDeg and age are doubles.
   */
  public JSliderDouble altSlider;
  public javax.swing.JTextField altValue;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel azPanel;
  public javax.swing.JLabel azLabel;
  public JSliderDouble azSlider;
  public javax.swing.JTextField azValue;
  public javax.swing.JPanel timePanel;
  public javax.swing.JLabel ageLabel;
  public JSliderDouble ageSlider;
  /**
   * The galacticFrame field holds the second window, built after every control of the observer
   * window.
   */
  public Component galacticFrame;
  public javax.swing.JMenuBar galaxyMenuBar;
  public javax.swing.JMenu optionsMenu;
  public javax.swing.JCheckBoxMenuItem showInvisible;
  public javax.swing.JCheckBoxMenuItem showBoundaryBox;
  public javax.swing.JCheckBoxMenuItem showArrowBox;
  public org.opensourcephysics.drawing3d.DrawingPanel3D galaxyDrawingPanel3D;
  public org.opensourcephysics.drawing3d.Set invisGalaxy;
  public org.opensourcephysics.drawing3d.Set galaxySet;
  public org.opensourcephysics.drawing3d.ElementArrow lineOfSight;
  public org.opensourcephysics.drawing3d.ElementShape sunBall;
  public org.opensourcephysics.drawing3d.ElementSphere observableUniverse;

// --------------------------
// public method for reading
// --------------------------

  public void read() {
  }

  /**
   * Compares the name against each variable in turn. The names are distinct, so at most one branch
   * runs, and an unknown name changes nothing. Each branch that matches sets that variable's flag
   * back to true, which undoes an earlier blockVariable.
   */
  public void read(String _variable) {
    if("nst".equals(_variable)) {
      // nst is read as an int, and it drives the numberOfElements of all four star sets.
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if("pstar".equals(_variable)) {
      // Copies element by element into the model's existing pstar array instead of replacing it,
      // clipping both dimensions to the smaller array. For example, a stored 100x3 array copied
      // into an 80x3 model array fills only rows 0 to 79. A stored 50x3 array copied into the same
      // model array leaves rows 50 to 79 as they were.
      double[][] storedObject = (double[][]) getValue("pstar").getObject();
      int tempLength = storedObject.length;
      if(tempLength>_model.pstar.length) tempLength=_model.pstar.length;
      for(int i=0;i<tempLength;i++) {
        int tempLength_1 = storedObject[i].length;
        // The column count is clipped separately for each row, so ragged rows copy only as far as
        // both rows reach.
        if(tempLength_1>_model.pstar[i].length) tempLength_1=_model.pstar[i].length;
        for(int i_1=0;i_1<tempLength_1;i_1++) {
          _model.pstar[i][i_1] = storedObject[i][i_1];
        }
      }
      // The flag is set back to true only after the copy, so the next propagateValues pushes the
      // updated pstar out again.
      __pstar_canBeChanged__ = true;
    }
    if("length".equals(_variable)) {
      // length is read as a double, and it bounds both the age slider's maximum and the upper
      // limits of the galaxy panel.
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
    if("az".equals(_variable)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if("alt".equals(_variable)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if("azDeg".equals(_variable)) {
      _model.azDeg = getDouble("azDeg");
      __azDeg_canBeChanged__ = true;
    }
    if("altDeg".equals(_variable)) {
      _model.altDeg = getDouble("altDeg");
      __altDeg_canBeChanged__ = true;
    }
    if("xFocus".equals(_variable)) {
      _model.xFocus = getDouble("xFocus");
      __xFocus_canBeChanged__ = true;
    }
    if("yFocus".equals(_variable)) {
      _model.yFocus = getDouble("yFocus");
      __yFocus_canBeChanged__ = true;
    }
    if("zFocus".equals(_variable)) {
      _model.zFocus = getDouble("zFocus");
      __zFocus_canBeChanged__ = true;
    }
    if("phi".equals(_variable)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("theta".equals(_variable)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("dl".equals(_variable)) {
      _model.dl = getDouble("dl");
      __dl_canBeChanged__ = true;
    }
    if("showBoundary".equals(_variable)) {
      // showBoundary controls whether the observableUniverse sphere is visible.
      _model.showBoundary = getBoolean("showBoundary");
      __showBoundary_canBeChanged__ = true;
    }
    if("age".equals(_variable)) {
      _model.age = getDouble("age");
      __age_canBeChanged__ = true;
    }
    if("seestar".equals(_variable)) {
      // Uses the same clipped copy as pstar, in one dimension. If the stored array is longer than
      // the model array, the extra entries are dropped. If it is shorter, the model's remaining
      // entries keep their old values.
      boolean[] storedObject = (boolean[]) getValue("seestar").getObject();
      int tempLength = storedObject.length;
      if(tempLength>_model.seestar.length) tempLength=_model.seestar.length;
      for(int i=0;i<tempLength;i++) {
        _model.seestar[i] = storedObject[i];
      }
      __seestar_canBeChanged__ = true;
    }
    if("dstar".equals(_variable)) {
      // dstar is copied in the same clipped way, and the model's array object is kept.
      double[] storedObject = (double[]) getValue("dstar").getObject();
      int tempLength = storedObject.length;
      if(tempLength>_model.dstar.length) tempLength=_model.dstar.length;
      for(int i=0;i<tempLength;i++) {
        _model.dstar[i] = storedObject[i];
      }
      __dstar_canBeChanged__ = true;
    }
    if("showIS".equals(_variable)) {
      _model.showIS = getBoolean("showIS");
      __showIS_canBeChanged__ = true;
    }
    if("showArrow".equals(_variable)) {
      _model.showArrow = getBoolean("showArrow");
      __showArrow_canBeChanged__ = true;
    }
    if("cfactor".equals(_variable)) {
      // cfactor is read as an int, like nst. All the other numeric variables are read as doubles.
      _model.cfactor = getInt("cfactor");
      __cfactor_canBeChanged__ = true;
    }
  }

// --------------------------
// public method for propagating
// --------------------------

  public void propagateValues() {
    // The play and pause state goes out on every call, whatever the flags say.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A variable is pushed out only while its flag is true. A variable cleared by blockVariable is
    // skipped until read(String) or reset sets its flag back.
    if(__nst_canBeChanged__) {
      setValue("nst",_model.nst);
    }
    if(__pstar_canBeChanged__) {
      // The model's pstar array itself is passed, not rebuilt. The same holds for seestar and
      // dstar below.
      setValue("pstar",_model.pstar);
    }
    if(__length_canBeChanged__) {
      setValue("length",_model.length);
    }
    if(__az_canBeChanged__) {
      setValue("az",_model.az);
    }
    if(__alt_canBeChanged__) {
      setValue("alt",_model.alt);
    }
    if(__azDeg_canBeChanged__) {
      setValue("azDeg",_model.azDeg);
    }
    if(__altDeg_canBeChanged__) {
      setValue("altDeg",_model.altDeg);
    }
    if(__xFocus_canBeChanged__) {
      setValue("xFocus",_model.xFocus);
    }
    if(__yFocus_canBeChanged__) {
      setValue("yFocus",_model.yFocus);
    }
    if(__zFocus_canBeChanged__) {
      setValue("zFocus",_model.zFocus);
    }
    if(__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if(__dl_canBeChanged__) {
      setValue("dl",_model.dl);
    }
    if(__showBoundary_canBeChanged__) {
      setValue("showBoundary",_model.showBoundary);
    }
    if(__age_canBeChanged__) {
      setValue("age",_model.age);
    }
    if(__seestar_canBeChanged__) {
      setValue("seestar",_model.seestar);
    }
    if(__dstar_canBeChanged__) {
      setValue("dstar",_model.dstar);
    }
    if(__showIS_canBeChanged__) {
      setValue("showIS",_model.showIS);
    }
    if(__showArrow_canBeChanged__) {
      setValue("showArrow",_model.showArrow);
    }
    if(__cfactor_canBeChanged__) {
      setValue("cfactor",_model.cfactor);
    }
  }

// --------------------------
// public method for blocking variable from being set during reading.
// --------------------------

  public void blockVariable(String _variable) {
    // Clears the flag of the named variable, so propagateValues stops pushing it. Names that are
    // not in the list are ignored.
    if("nst".equals(_variable)) {
      __nst_canBeChanged__ = false;
    }
    if("pstar".equals(_variable)) {
      __pstar_canBeChanged__ = false;
    }
    if("length".equals(_variable)) {
      __length_canBeChanged__ = false;
    }
    if("az".equals(_variable)) {
      __az_canBeChanged__ = false;
    }
    if("alt".equals(_variable)) {
      __alt_canBeChanged__ = false;
    }
    if("azDeg".equals(_variable)) {
      __azDeg_canBeChanged__ = false;
    }
    if("altDeg".equals(_variable)) {
      __altDeg_canBeChanged__ = false;
    }
    if("xFocus".equals(_variable)) {
      __xFocus_canBeChanged__ = false;
    }
    if("yFocus".equals(_variable)) {
      __yFocus_canBeChanged__ = false;
    }
    if("zFocus".equals(_variable)) {
      __zFocus_canBeChanged__ = false;
    }
    if("phi".equals(_variable)) {
      __phi_canBeChanged__ = false;
    }
    if("theta".equals(_variable)) {
      __theta_canBeChanged__ = false;
    }
    if("dl".equals(_variable)) {
      __dl_canBeChanged__ = false;
    }
    if("showBoundary".equals(_variable)) {
      __showBoundary_canBeChanged__ = false;
    }
    if("age".equals(_variable)) {
      __age_canBeChanged__ = false;
    }
    if("seestar".equals(_variable)) {
      __seestar_canBeChanged__ = false;
    }
    if("dstar".equals(_variable)) {
      __dstar_canBeChanged__ = false;
    }
    if("showIS".equals(_variable)) {
      __showIS_canBeChanged__ = false;
    }
    if("showArrow".equals(_variable)) {
      __showArrow_canBeChanged__ = false;
    }
    if("cfactor".equals(_variable)) {
      __cfactor_canBeChanged__ = false;
    }
  }

// --------------------------
// private method to create the visualization
// --------------------------

  private void createControl() {
    // First element added, under the name "_TOP_SECRET_". It is a frame that is never visible, is
    // not stored in any field, and is left alone by reset.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main observer window. Closing it is set to exit the program, and its title and size are
    // translated strings that fall back to the given defaults.
    observerFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"observerFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.observerFrame.title","\"Observer Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","5,22")
      .setProperty("size",_simulation.translateString("View.observerFrame.size","\"477,463\""))
      .getObject();
    // The camera sits at the origin, and its focus is bound to the model variables xFocus, yFocus
    // and zFocus, so changing them turns the view from the origin. The panel is disabled, so the
    // user cannot move the camera directly. Its limits form a fixed box from -250 to 250 on each
    // axis.
    observerPanel = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(),"observerPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","observerFrame")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("cameraX","0.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraFocusX","xFocus")
      .setProperty("cameraFocusY","yFocus")
      .setProperty("cameraFocusZ","zFocus")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","1250.0")
      .setProperty("enabled","false")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black")
      .getObject();
    // Draws a green marker for each of the nst stars at the pstar positions, slightly smaller than
    // the white markers in starSet. The whole set's visibility is bound to showIS, which the Show
    // Invisible Stars menu item toggles.
    invisStars = (org.opensourcephysics.drawing3d.Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"invisStars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerPanel")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","0.9")
      .setProperty("sizeY","0.9")
      .setProperty("sizeZ","0.9")
      .setProperty("visible","showIS")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .getObject();
    // Draws white markers at the same nst pstar positions. Visibility is bound to the boolean
    // array seestar instead of a single flag.
    starSet = (org.opensourcephysics.drawing3d.Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"starSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerPanel")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("visible","seestar")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // Holds the latitude controls at the east side of the observer window.
    altPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"altPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","observerFrame")
      .setProperty("layout","border")
      .getObject();
    altLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"altLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","altPanel")
      .setProperty("text",_simulation.translateString("View.altLabel.text","\"Lat:\""))
      .setProperty("alignment","CENTER")
      .getObject();
    // The vertical slider and the altValue field below it are both bound to altDeg, limited to -90
    // to 90, so changing either one moves the other.
    altSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"altSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","altPanel")
      .setProperty("variable","altDeg")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("orientation","VERTICAL")
      .getObject();
    // Shows altDeg using a translatable number format whose default is "0.0".
    altValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"altValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","altPanel")
      .setProperty("variable","altDeg")
      .setProperty("format",_simulation.translateString("View.altValue.format","\"0.0\""))
      .setProperty("columns","3")
      .getObject();
    // Holds the longitude row at its north edge and the age controls in its center.
    bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","observerFrame")
      .setProperty("layout","border")
      .getObject();
    azPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"azPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .getObject();
    azLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"azLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","azPanel")
      .setProperty("text",_simulation.translateString("View.azLabel.text","\"Lon: \""))
      .getObject();
    // The longitude slider and azValue are both bound to azDeg, limited to 0 to 360.
    azSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"azSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","azPanel")
      .setProperty("variable","azDeg")
      .setProperty("minimum","0")
      .setProperty("maximum","360")
      .getObject();
    // Shows azDeg using a translatable number format whose default is "0.0".
    azValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"azValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","azPanel")
      .setProperty("variable","azDeg")
      .setProperty("format",_simulation.translateString("View.azValue.format","\"0.0\""))
      .setProperty("columns","3")
      .getObject();
    // Lays out the age slider and its label in a horizontal box.
    timePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"timePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // The age label carries a tooltip, placed to the right of the slider.
    ageLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ageLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","timePanel")
      .setProperty("text",_simulation.translateString("View.ageLabel.text","\"Age: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.ageLabel.tooltip","\"The time that has elapsed since the stars began shining.\""))
      .getObject();
    // The maximum is bound to the model variable length rather than a constant, so the age range
    // follows length. For that reason reset re-applies only the minimum and the tooltip.
    ageSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"ageSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","timePanel")
      .setProperty("variable","age")
      .setProperty("minimum","0")
      .setProperty("maximum","length")
      .setProperty("tooltip",_simulation.translateString("View.ageSlider.tooltip","\"The time that has elapsed since the stars began shining.\""))
      .getObject();
    // The frame is placed to the right of the observer frame.
    galacticFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"galacticFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.galacticFrame.title","\"Star System Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","496,22")
      .setProperty("size",_simulation.translateString("View.galacticFrame.size","\"476,465\""))
      .getObject();
    // Holds the only menu, which is in the galactic window.
    galaxyMenuBar = (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(),"galaxyMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","galacticFrame")
      .getObject();
    // Holds the three check box items that switch what the galaxy panel shows.
    optionsMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"optionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyMenuBar")
      .setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Viewing Options\""))
      .getObject();
    // Bound to showIS, the same variable as the visibility of invisStars and invisGalaxy, so one
    // click affects both windows.
    showInvisible = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showInvisible")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","optionsMenu")
      .setProperty("variable","showIS")
      .setProperty("text",_simulation.translateString("View.showInvisible.text","\"Show Invisible Stars\""))
      .getObject();
    // Bound to showBoundary, which also sets the visibility of the observableUniverse sphere.
    showBoundaryBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showBoundaryBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","optionsMenu")
      .setProperty("variable","showBoundary")
      .setProperty("text",_simulation.translateString("View.showBoundaryBox.text","\"Show Boundary of Visible Universe\""))
      .getObject();
    // Bound to showArrow, which also sets the visibility of the lineOfSight arrow.
    showArrowBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showArrowBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","optionsMenu")
      .setProperty("variable","showArrow")
      .setProperty("text",_simulation.translateString("View.showArrowBox.text","\"Show Line of Sight Arrow\""))
      .getObject();
    // The lower limits on each axis come from model methods. The upper limits are bound to length,
    // so the panel rescales when length changes. Unlike the observer panel, this camera sits off
    // the origin, looks at the origin and is not disabled.
    galaxyDrawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(),"galaxyDrawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","galacticFrame")
      .setProperty("minimumX","%_model._method_for_galaxyDrawingPanel3D_minimumX()%")
      .setProperty("maximumX","length")
      .setProperty("minimumY","%_model._method_for_galaxyDrawingPanel3D_minimumY()%")
      .setProperty("maximumY","length")
      .setProperty("minimumZ","%_model._method_for_galaxyDrawingPanel3D_minimumZ()%")
      .setProperty("maximumZ","length")
      .setProperty("cameraX","-901.5913978011124")
      .setProperty("cameraY","-251.06934496565572")
      .setProperty("cameraZ","352.27423327509007")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","2422.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black")
      .getObject();
    // Repeats invisStars in the galaxy panel, with the same nst, pstar and showIS bindings, the
    // same green color and the same 0.9 size.
    invisGalaxy = (org.opensourcephysics.drawing3d.Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"invisGalaxy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","0.9")
      .setProperty("sizeY","0.9")
      .setProperty("sizeZ","0.9")
      .setProperty("visible","showIS")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .getObject();
    // Repeats starSet in the galaxy panel, with visibility bound to seestar.
    galaxySet = (org.opensourcephysics.drawing3d.Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"galaxySet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("visible","seestar")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white")
      .getObject();
    // An arrow that starts at the origin. Its three components come from model methods, and it
    // shows only while showArrow is true.
    lineOfSight = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(),"lineOfSight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_lineOfSight_sizeX()%")
      .setProperty("sizeY","%_model._method_for_lineOfSight_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_lineOfSight_sizeZ()%")
      .setProperty("visible","showArrow")
      .setProperty("lineColor","red")
      .setProperty("fillColor","red")
      .getObject();
    // A fixed orange shape of size 20 at the origin of the galaxy panel.
    sunBall = (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(),"sunBall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","20")
      .setProperty("sizeY","20")
      .setProperty("sizeZ","20")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .getObject();
    // A sphere at the origin whose radius is bound to age, so it grows as the age slider moves. It
    // shows only while showBoundary is true.
    observableUniverse = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(),"observableUniverse")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","age")
      .setProperty("visible","showBoundary")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("fillColor","192,192,192,50")
      .setProperty("resolution","20,20,20")
      .getObject();
  }

// --------------------------
// public method to reset
// --------------------------

  public void reset() {
    // Re-applies a set of fixed properties: titles, texts, formats, colors, sizes and camera
    // settings. Properties bound to model variables are left to their bindings, and some fixed
    // ones are also not re-applied, such as frame size and location and the panel limits of the
    // observer panel.
    getElement("observerFrame")
      .setProperty("title",_simulation.translateString("View.observerFrame.title","\"Observer Frame\""))
      .setProperty("visible","true");
    getElement("observerPanel")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("cameraX","0.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","1250.0")
      .setProperty("enabled","false")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black");
    getElement("invisStars")
      .setProperty("sizeX","0.9")
      .setProperty("sizeY","0.9")
      .setProperty("sizeZ","0.9")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement("starSet")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE");
    // altPanel is only looked up, and none of its properties change. The same goes for
    // bottomPanel, azPanel, timePanel and galaxyMenuBar.
    getElement("altPanel");
    getElement("altLabel")
      .setProperty("text",_simulation.translateString("View.altLabel.text","\"Lat:\""))
      .setProperty("alignment","CENTER");
    // Only the fixed range and orientation are re-applied, because the bound variable altDeg
    // updates through its binding.
    getElement("altSlider")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("orientation","VERTICAL");
    getElement("altValue")
      .setProperty("format",_simulation.translateString("View.altValue.format","\"0.0\""))
      .setProperty("columns","3");
    getElement("bottomPanel");
    getElement("azPanel");
    getElement("azLabel")
      .setProperty("text",_simulation.translateString("View.azLabel.text","\"Lon: \""));
    getElement("azSlider")
      .setProperty("minimum","0")
      .setProperty("maximum","360");
    getElement("azValue")
      .setProperty("format",_simulation.translateString("View.azValue.format","\"0.0\""))
      .setProperty("columns","3");
    getElement("timePanel");
    getElement("ageLabel")
      .setProperty("text",_simulation.translateString("View.ageLabel.text","\"Age: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.ageLabel.tooltip","\"The time that has elapsed since the stars began shining.\""));
    // The maximum is not re-applied because it is bound to length.
    getElement("ageSlider")
      .setProperty("minimum","0")
      .setProperty("tooltip",_simulation.translateString("View.ageSlider.tooltip","\"The time that has elapsed since the stars began shining.\""));
    getElement("galacticFrame")
      .setProperty("title",_simulation.translateString("View.galacticFrame.title","\"Star System Frame\""))
      .setProperty("visible","true");
    getElement("galaxyMenuBar");
    getElement("optionsMenu")
      .setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Viewing Options\""));
    getElement("showInvisible")
      .setProperty("text",_simulation.translateString("View.showInvisible.text","\"Show Invisible Stars\""));
    getElement("showBoundaryBox")
      .setProperty("text",_simulation.translateString("View.showBoundaryBox.text","\"Show Boundary of Visible Universe\""));
    getElement("showArrowBox")
      .setProperty("text",_simulation.translateString("View.showArrowBox.text","\"Show Line of Sight Arrow\""));
    // Restores the camera to its starting position and focus. The axis limits are left out because
    // they are bound to length or to model methods.
    getElement("galaxyDrawingPanel3D")
      .setProperty("cameraX","-901.5913978011124")
      .setProperty("cameraY","-251.06934496565572")
      .setProperty("cameraZ","352.27423327509007")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","2422.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black");
    getElement("invisGalaxy")
      .setProperty("sizeX","0.9")
      .setProperty("sizeY","0.9")
      .setProperty("sizeZ","0.9")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement("galaxySet")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    // Only the origin and color of the arrow are reset. Its size and visibility follow model
    // methods and showArrow.
    getElement("lineOfSight")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","red")
      .setProperty("fillColor","red");
    getElement("sunBall")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","20")
      .setProperty("sizeY","20")
      .setProperty("sizeZ","20")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange");
    // The sphere's radius and visibility are left out because they are bound to age and
    // showBoundary.
    getElement("observableUniverse")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("fillColor","192,192,192,50")
      .setProperty("resolution","20,20,20");
    // Every flag is set back to true before super.reset(), which undoes any blockVariable calls,
    // so all twenty variables propagate again after a reset.
    __nst_canBeChanged__ = true;
    __pstar_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __azDeg_canBeChanged__ = true;
    __altDeg_canBeChanged__ = true;
    __xFocus_canBeChanged__ = true;
    __yFocus_canBeChanged__ = true;
    __zFocus_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dl_canBeChanged__ = true;
    __showBoundary_canBeChanged__ = true;
    __age_canBeChanged__ = true;
    __seestar_canBeChanged__ = true;
    __dstar_canBeChanged__ = true;
    __showIS_canBeChanged__ = true;
    __showArrow_canBeChanged__ = true;
    __cfactor_canBeChanged__ = true;
    // The superclass reset runs last, after the elements and flags have been restored.
    super.reset();
  }

// --------------------------
// private variables to decide if changing a value is possible
// --------------------------

  private boolean __nst_canBeChanged__ = true;
  /**
   * Every flag in this group starts true. While a flag is false, propagateValues skips pushing
   * that variable. blockVariable is the only method that clears a flag, and read(String) for the
   * same name or reset sets it back.
   */
  private boolean __pstar_canBeChanged__ = true;
  private boolean __length_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __alt_canBeChanged__ = true;
  private boolean __azDeg_canBeChanged__ = true;
  private boolean __altDeg_canBeChanged__ = true;
  private boolean __xFocus_canBeChanged__ = true;
  private boolean __yFocus_canBeChanged__ = true;
  private boolean __zFocus_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __dl_canBeChanged__ = true;
  private boolean __showBoundary_canBeChanged__ = true;
  private boolean __age_canBeChanged__ = true;
  private boolean __seestar_canBeChanged__ = true;
  private boolean __dstar_canBeChanged__ = true;
  private boolean __showIS_canBeChanged__ = true;
  private boolean __showArrow_canBeChanged__ = true;
  /**
   * The cfactor flag is the last of the twenty. It follows the same rules as the others and
   * matches the last addListener call in the constructor.
   */
  private boolean __cfactor_canBeChanged__ = true;

}
