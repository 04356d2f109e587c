/*
 * Connects a star-distribution model to two 3D windows and a set of Swing controls, keeping model
 * fields and view values in step in both directions. The constructor links the view and the model,
 * builds every element on the Swing event thread, then registers one listener for each shared
 * variable. Edits made in the view reach the model through read(String), which copies the named
 * value into the model field. The model reaches the view through propagateValues(), which pushes
 * each field back unless blockVariable() has marked it. One boolean flag per variable is the state
 * these methods share, and reset() restores fixed properties and re-arms every flag.
 */
package users.berry.timberlake.astronomy.StarSystemModels_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.Set;

/**
 * Element properties set to a plain variable name such as "nst" or "xFocus" refer to the model
 * variables registered with addListener. Values wrapped in percent signs call a model method. Both
 * kinds are taken from the model rather than fixed in this class.
 */
class StarSystemModelsView extends EjsControl implements View {
  private StarSystemModelsSimulation  _simulation;
  /**
   * Obtained by casting _simulation.getModel(), so the simulation must hold a StarSystemModels or
   * the constructor fails with a ClassCastException.
   */
  private StarSystemModels            _model;

  /**
   * These public fields hold the Swing and 3D objects that createControl() extracts with
   * getObject(). They stay null until createControl() has run, so any code reading them must run
   * after construction.
   */
  public Component observerFrame;
  public DrawingPanel3D observerPanel;
  public Set starSet;
  public ElementSphere celSphere;
  public Group starRotate;
  public Set starSetBiplane;
  public JMenuBar observerMenu;
  public JMenu starDistributionMenu;
  public JRadioButtonMenuItem keplerBox;
  public JRadioButtonMenuItem girdleBox;
  public JRadioButtonMenuItem stukeleyBox;
  public JRadioButtonMenuItem planeButton;
  public JRadioButtonMenuItem sphereButton;
  public JRadioButtonMenuItem ringButton;
  public JRadioButtonMenuItem diskButton;
  public JRadioButtonMenuItem biplaneBox;
  public JRadioButtonMenuItem doubleRingButton;
  public JRadioButtonMenuItem testBox;
  public JPanel azPanel;
  public JLabel azLabel;
  public JSliderDouble azSlider;
  public JTextField azValue;
  public JPanel altPanel;
  public JLabel altLabel;
  public JSliderDouble altSlider;
  public JTextField altValue;
  public Component galacticFrame;
  public DrawingPanel3D galaxyDrawingPanel3D;
  public Set galaxySet;
  public ElementArrow lineOfSight;
  public ElementShape sunBall;
  public ElementSphere galaxySphere;
  public Group galaxyStarRotate;
  public Set galaxySetBiplane;
  /**
   * One flag per shared variable, all starting true. blockVariable() clears a flag so
   * propagateValues() stops overwriting that view value. read(String) sets the flag again once the
   * view's value has been copied into the model, and reset() sets all of them. A new shared
   * variable needs a flag here, a branch in read(String), propagateValues(), blockVariable() and
   * reset(), and an addListener call in the constructor.
   */
  private boolean __nst_canBeChanged__ = true, __pstar_canBeChanged__ = true, __rstar_canBeChanged__ = true, 
      __length_canBeChanged__ = true, __width_canBeChanged__ = true, __height_canBeChanged__ = true, 
      __az_canBeChanged__ = true, __alt_canBeChanged__ = true, __azDeg_canBeChanged__ = true, 
      __altDeg_canBeChanged__ = true, __xFocus_canBeChanged__ = true, __yFocus_canBeChanged__ = true, 
      __zFocus_canBeChanged__ = true, __phi_canBeChanged__ = true, __theta_canBeChanged__ = true, 
      __dl_canBeChanged__ = true, __nstH_canBeChanged__ = true, __pstH_canBeChanged__ = true, 
      __showGalactic_canBeChanged__ = true, __showH_canBeChanged__ = true, __x_canBeChanged__ = true, 
      __y_canBeChanged__ = true, __plane_canBeChanged__ = true, __ring_canBeChanged__ = true, 
      __sphere_canBeChanged__ = true, __disk_canBeChanged__ = true, __biplane_canBeChanged__ = true, 
      __none_canBeChanged__ = true;

  /**
   * Builds the whole view synchronously, in a fixed order. The model is linked and reset before
   * initialize(). Elements exist before the menu entries are added. Simulation updates stay
   * switched off until the final update() has filled the elements from the model.
   */
  public StarSystemModelsView(StarSystemModelsSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (StarSystemModels) _simulation.getModel();
    // Handle anything that has to be done before instantiating elements
    _model._view = this;
    // Registering these two objects under "_simulation" and "_model" is what the action and
    // expression strings in createControl(), which start with "_model.", are written against.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize() so its fields, including the pstar, rstar and pstH
    // arrays that read(String) copies into, hold their starting values before any element reads
    // them.
    _model._resetModel();
    // Instantiate elements and read undefined variables
    initialize();

    // Simulation updates are kept off during construction and are re-enabled only at its end. The
    // codebase step just after this catches and ignores any exception, including the one raised
    // when the jnlp.codebase property is absent and the URL constructor receives null.
    setUpdateSimulation(false);

    // Use the JNLP codebase, if one is given
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception ignored) { }
    update();
    // Swing components are to be built on the event dispatch thread. If the constructor already
    // runs there, createControl() is called directly. Otherwise invokeAndWait blocks until
    // createControl() finishes, so every public field is set before the lines below run.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // Exceptions from the handoff are printed and not rethrown, so construction carries on past
      // this point either way.
      SwingUtilities.invokeAndWait(new Runnable() { 
              @Override
              public void run() { createControl(); }
            } 
          );
    } catch (InvocationTargetException exc) { exc.printStackTrace(); } 
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Placed after createControl() so the elements it created already exist when this call runs.
    addElementsMenuEntries();
    // Now we're ready to update and allow the simulation to update the view
    update();
    // Re-enabled only after the final update(), so the simulation starts driving the view with
    // every element already holding model values.
    setUpdateSimulation(true);

    // Twenty-eight names are registered, one for each flag. Each name matches one branch in
    // read(String), propagateValues() and blockVariable().
    addListener("nst");
    addListener("pstar");
    addListener("rstar");
    addListener("length");
    addListener("width");
    addListener("height");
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
    addListener("nstH");
    addListener("pstH");
    addListener("showGalactic");
    addListener("showH");
    addListener("x");
    addListener("y");
    addListener("plane");
    addListener("ring");
    addListener("sphere");
    addListener("disk");
    addListener("biplane");
    addListener("none");
  }
    
  /**
   * Left empty: values arrive one variable at a time through read(String), so there is no bulk
   * copy from the view to the model.
   */
  @Override
  public void read() {
  }
    
  /**
   * Copies the value the view holds for _name into the matching model field, using getInt,
   * getDouble or getBoolean to match the field's type. It then re-arms that variable's flag so
   * propagateValues() resumes sending it. The branches are independent ifs, but each tests a
   * distinct name, so at most one runs; an unknown name changes nothing.
   */
  @Override
  public void read(String _name) {
    if ("nst".equals(_name)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if ("pstar".equals(_name)) {
      // The array is copied element by element into the model's own array rather than replacing
      // it, so the model keeps its reference and allocated size. Only the overlap is copied. With
      // a 3-row incoming array and a 2-row model array, only rows 0 and 1 are written. An incoming
      // row of 4 values going into a model row of 3 copies 3. Model entries beyond a shorter
      // incoming array keep their old values.
      double[][] array = ((double[][])getValue("pstar").getObject());
      int size = array.length;
      if (size>_model.pstar.length) size = _model.pstar.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.pstar[i].length) nsize = _model.pstar[i].length;
        for (int ii=0;ii<nsize;ii++) _model.pstar[i][ii] = array[i][ii];
      }
      __pstar_canBeChanged__ = true;
    }
    if ("rstar".equals(_name)) {
      // The same overlap rule in one dimension. An incoming array of 10 into a model array of 8
      // copies indices 0 to 7. An incoming array of 5 into that model array leaves indices 5 to 7
      // unchanged.
      double[] array = (double[])getValue("rstar").getObject();
      int size = array.length;
      if (size>_model.rstar.length) size = _model.rstar.length;
      for (int i=0;i<size;i++) _model.rstar[i] = array[i];
      __rstar_canBeChanged__ = true;
    }
    if ("length".equals(_name)) {
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
    if ("width".equals(_name)) {
      _model.width = getDouble("width");
      __width_canBeChanged__ = true;
    }
    if ("height".equals(_name)) {
      _model.height = getDouble("height");
      __height_canBeChanged__ = true;
    }
    if ("az".equals(_name)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if ("alt".equals(_name)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if ("azDeg".equals(_name)) {
      _model.azDeg = getDouble("azDeg");
      __azDeg_canBeChanged__ = true;
    }
    if ("altDeg".equals(_name)) {
      _model.altDeg = getDouble("altDeg");
      __altDeg_canBeChanged__ = true;
    }
    if ("xFocus".equals(_name)) {
      _model.xFocus = getDouble("xFocus");
      __xFocus_canBeChanged__ = true;
    }
    if ("yFocus".equals(_name)) {
      _model.yFocus = getDouble("yFocus");
      __yFocus_canBeChanged__ = true;
    }
    if ("zFocus".equals(_name)) {
      _model.zFocus = getDouble("zFocus");
      __zFocus_canBeChanged__ = true;
    }
    if ("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("dl".equals(_name)) {
      _model.dl = getDouble("dl");
      __dl_canBeChanged__ = true;
    }
    if ("nstH".equals(_name)) {
      _model.nstH = getInt("nstH");
      __nstH_canBeChanged__ = true;
    }
    // pstH follows the same overlap rule as pstar, with its bounds taken from _model.pstH.
    if ("pstH".equals(_name)) {
      double[][] array = ((double[][])getValue("pstH").getObject());
      int size = array.length;
      if (size>_model.pstH.length) size = _model.pstH.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.pstH[i].length) nsize = _model.pstH[i].length;
        for (int ii=0;ii<nsize;ii++) _model.pstH[i][ii] = array[i][ii];
      }
      __pstH_canBeChanged__ = true;
    }
    if ("showGalactic".equals(_name)) {
      _model.showGalactic = getBoolean("showGalactic");
      __showGalactic_canBeChanged__ = true;
    }
    if ("showH".equals(_name)) {
      _model.showH = getBoolean("showH");
      __showH_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    // plane, ring, sphere, disk, biplane and none are each copied on their own. Nothing in this
    // method keeps them mutually exclusive.
    if ("plane".equals(_name)) {
      _model.plane = getBoolean("plane");
      __plane_canBeChanged__ = true;
    }
    if ("ring".equals(_name)) {
      _model.ring = getBoolean("ring");
      __ring_canBeChanged__ = true;
    }
    if ("sphere".equals(_name)) {
      _model.sphere = getBoolean("sphere");
      __sphere_canBeChanged__ = true;
    }
    if ("disk".equals(_name)) {
      _model.disk = getBoolean("disk");
      __disk_canBeChanged__ = true;
    }
    if ("biplane".equals(_name)) {
      _model.biplane = getBoolean("biplane");
      __biplane_canBeChanged__ = true;
    }
    if ("none".equals(_name)) {
      _model.none = getBoolean("none");
      __none_canBeChanged__ = true;
    }
  }
    
  /**
   * Pushes model state into the view. _isPlaying and _isPaused are sent on every call with no
   * flag. Each shared variable is sent only while its flag is true, and the arrays are passed as
   * the model's own array objects.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("nst"), the view's nst keeps whatever value it holds even if
    // _model.nst changes. This lasts until read("nst") or reset() sets the flag back to true.
    if (__nst_canBeChanged__) setValue("nst",_model.nst);
    if (__pstar_canBeChanged__) setValue("pstar",_model.pstar);
    if (__rstar_canBeChanged__) setValue("rstar",_model.rstar);
    if (__length_canBeChanged__) setValue("length",_model.length);
    if (__width_canBeChanged__) setValue("width",_model.width);
    if (__height_canBeChanged__) setValue("height",_model.height);
    if (__az_canBeChanged__) setValue("az",_model.az);
    if (__alt_canBeChanged__) setValue("alt",_model.alt);
    if (__azDeg_canBeChanged__) setValue("azDeg",_model.azDeg);
    if (__altDeg_canBeChanged__) setValue("altDeg",_model.altDeg);
    if (__xFocus_canBeChanged__) setValue("xFocus",_model.xFocus);
    if (__yFocus_canBeChanged__) setValue("yFocus",_model.yFocus);
    if (__zFocus_canBeChanged__) setValue("zFocus",_model.zFocus);
    if (__phi_canBeChanged__) setValue("phi",_model.phi);
    if (__theta_canBeChanged__) setValue("theta",_model.theta);
    if (__dl_canBeChanged__) setValue("dl",_model.dl);
    if (__nstH_canBeChanged__) setValue("nstH",_model.nstH);
    if (__pstH_canBeChanged__) setValue("pstH",_model.pstH);
    if (__showGalactic_canBeChanged__) setValue("showGalactic",_model.showGalactic);
    if (__showH_canBeChanged__) setValue("showH",_model.showH);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__plane_canBeChanged__) setValue("plane",_model.plane);
    if (__ring_canBeChanged__) setValue("ring",_model.ring);
    if (__sphere_canBeChanged__) setValue("sphere",_model.sphere);
    if (__disk_canBeChanged__) setValue("disk",_model.disk);
    if (__biplane_canBeChanged__) setValue("biplane",_model.biplane);
    if (__none_canBeChanged__) setValue("none",_model.none);
  }
    
  /**
   * Marks a variable whose view value must not be overwritten for now. Only the flag is cleared;
   * the value itself is neither read nor stored. A name matching no branch has no effect.
   */
  @Override
  public void blockVariable(final String _name) {
    if ("nst".equals(_name)) __nst_canBeChanged__ = false;
    if ("pstar".equals(_name)) __pstar_canBeChanged__ = false;
    if ("rstar".equals(_name)) __rstar_canBeChanged__ = false;
    if ("length".equals(_name)) __length_canBeChanged__ = false;
    if ("width".equals(_name)) __width_canBeChanged__ = false;
    if ("height".equals(_name)) __height_canBeChanged__ = false;
    if ("az".equals(_name)) __az_canBeChanged__ = false;
    if ("alt".equals(_name)) __alt_canBeChanged__ = false;
    if ("azDeg".equals(_name)) __azDeg_canBeChanged__ = false;
    if ("altDeg".equals(_name)) __altDeg_canBeChanged__ = false;
    if ("xFocus".equals(_name)) __xFocus_canBeChanged__ = false;
    if ("yFocus".equals(_name)) __yFocus_canBeChanged__ = false;
    if ("zFocus".equals(_name)) __zFocus_canBeChanged__ = false;
    if ("phi".equals(_name)) __phi_canBeChanged__ = false;
    if ("theta".equals(_name)) __theta_canBeChanged__ = false;
    if ("dl".equals(_name)) __dl_canBeChanged__ = false;
    if ("nstH".equals(_name)) __nstH_canBeChanged__ = false;
    if ("pstH".equals(_name)) __pstH_canBeChanged__ = false;
    if ("showGalactic".equals(_name)) __showGalactic_canBeChanged__ = false;
    if ("showH".equals(_name)) __showH_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("plane".equals(_name)) __plane_canBeChanged__ = false;
    if ("ring".equals(_name)) __ring_canBeChanged__ = false;
    if ("sphere".equals(_name)) __sphere_canBeChanged__ = false;
    if ("disk".equals(_name)) __disk_canBeChanged__ = false;
    if ("biplane".equals(_name)) __biplane_canBeChanged__ = false;
    if ("none".equals(_name)) __none_canBeChanged__ = false;
  }
    
  /**
   * Creates every element and stores the ones kept in public fields. Each "parent" property names
   * an element added earlier in this method, and "position" places a component in its parent's
   * border layout.
   */
  private void createControl() {
    // A hidden 100 by 100 frame named _TOP_SECRET_ is added first, before the visible frames. No
    // element in this method uses it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The title and size pass through translateString, with the quoted text as the default. This
    // frame is always visible and has exit set to true. Its menu bar goes north, the longitude
    // panel south and the latitude panel east, around the drawing panel in the centre.
    observerFrame = (Component)addElement(new ControlFrame(),"observerFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.observerFrame.title","\"Observer Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","5,22")
      .setProperty("size",_simulation.translateString("View.observerFrame.size","\"477,463\"")).getObject();
    // The observer camera sits at the origin and looks at the point (xFocus, yFocus, zFocus) taken
    // from the model, so moving that point turns the view. The drawing box runs from -250 to 250
    // on each axis. Both enabled and enabledPosition are false on this panel.
    observerPanel = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(),"observerPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","observerFrame")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("enabledPosition","false")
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
      .setProperty("background","black").getObject();
    // Draws nst stars at the rows of pstar as 0.1-sized white shapes. The count and the positions
    // are both bound to the model, so the model has to keep nst and the rows of pstar in
    // agreement.
    starSet = (Set)addElement(new ControlShapeSet3D(),"starSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerPanel")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white").getObject();
    // A wireframe sphere of radius 5 around the observer. Its visible property is set to false
    // both here and in reset().
    celSphere = (ElementSphere)addElement(new ControlSphere3D(),"celSphere")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","5")
      .setProperty("visible","false")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18").getObject();
    // Children of this group are drawn through the transformation returned by the model method.
    // The whole group is shown or hidden by the model's showH.
    starRotate = (Group)addElement(new ControlGroup3D(),"starRotate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerPanel")
      .setProperty("transformation","%_model._method_for_starRotate_transformation()%")
      .setProperty("visible","showH").getObject();
    // A second star set of nstH stars at pstH. Because it sits inside starRotate, it is
    // transformed along with that group and hidden when showH is false.
    starSetBiplane = (Set)addElement(new ControlShapeSet3D(),"starSetBiplane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starRotate")
      .setProperty("numberOfElements","nstH")
      .setProperty("position","pstH")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white").getObject();
    observerMenu = (JMenuBar)addElement(new ControlMenuBar(),"observerMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","observerFrame").getObject();
    starDistributionMenu = (JMenu)addElement(new ControlMenu(),"starDistributionMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","observerMenu")
      .setProperty("text",_simulation.translateString("View.starDistributionMenu.text","\"Star System Model\"")).getObject();
    // Each menu item calls a model method when picked. keplerBox, girdleBox, stukeleyBox,
    // biplaneBox, doubleRingButton and testBox use the "action" property. planeButton,
    // sphereButton, ringButton and diskButton use "actionon". None of these items is bound to a
    // model variable here.
    keplerBox = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"keplerBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.keplerBox.text","\"Kepler Ring\""))
      .setProperty("action","_model._method_for_keplerBox_action()").getObject();
    girdleBox = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"girdleBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.girdleBox.text","\"Gassendi Girdle\""))
      .setProperty("action","_model._method_for_girdleBox_action()").getObject();
    stukeleyBox = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"stukeleyBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.stukeleyBox.text","\"Stukeley Clusters\""))
      .setProperty("action","_model._method_for_stukeleyBox_action()").getObject();
    planeButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"planeButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.planeButton.text","\"Wright Plane\""))
      .setProperty("actionon","_model._method_for_planeButton_actionon()").getObject();
    sphereButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"sphereButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.sphereButton.text","\"Wright Sphere\""))
      .setProperty("actionon","_model._method_for_sphereButton_actionon()").getObject();
    ringButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"ringButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.ringButton.text","\"Wright's Ring\""))
      .setProperty("actionon","_model._method_for_ringButton_actionon()").getObject();
    diskButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"diskButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.diskButton.text","\"Kant/Lambert Disk\""))
      .setProperty("actionon","_model._method_for_diskButton_actionon()").getObject();
    biplaneBox = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"biplaneBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.biplaneBox.text","\"Herschel Split Plane\""))
      .setProperty("action","_model._method_for_biplaneBox_action()").getObject();
    doubleRingButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"doubleRingButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.doubleRingButton.text","\"John Herschel's Double Ring\""))
      .setProperty("action","_model._method_for_doubleRingButton_action()").getObject();
    testBox = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"testBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.testBox.text","\"Test Distribution\""))
      .setProperty("action","_model._method_for_testBox_action()").getObject();
    azPanel = (JPanel)addElement(new ControlPanel(),"azPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","observerFrame")
      .setProperty("layout","border").getObject();
    azLabel = (JLabel)addElement(new ControlLabel(),"azLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","azPanel")
      .setProperty("text",_simulation.translateString("View.azLabel.text","\"Lon: \"")).getObject();
    // azSlider and azValue both bind azDeg. Dragging the slider across 0 to 360 and typing in the
    // field therefore change the same model value.
    azSlider = (JSliderDouble)addElement(new ControlSlider(),"azSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","azPanel")
      .setProperty("variable","azDeg")
      .setProperty("minimum","0")
      .setProperty("maximum","360").getObject();
    // The text field shows azDeg with the "0.0" pattern in three columns, so for example 123.456
    // appears as 123.5.
    azValue = (JTextField)addElement(new ControlParsedNumberField(),"azValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","azPanel")
      .setProperty("variable","azDeg")
      .setProperty("format",_simulation.translateString("View.azValue.format","\"0.0\""))
      .setProperty("columns","3").getObject();
    // Holds the latitude controls east of the drawing panel: the label on top, a vertical slider
    // in the middle and the number field below.
    altPanel = (JPanel)addElement(new ControlPanel(),"altPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","observerFrame")
      .setProperty("layout","border").getObject();
    altLabel = (JLabel)addElement(new ControlLabel(),"altLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","altPanel")
      .setProperty("text",_simulation.translateString("View.altLabel.text","\"Lat:\""))
      .setProperty("alignment","CENTER").getObject();
    // Runs vertically from -90 to 90 and shares altDeg with altValue, in the same way as the
    // longitude pair shares azDeg.
    altSlider = (JSliderDouble)addElement(new ControlSlider(),"altSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","altPanel")
      .setProperty("variable","altDeg")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("orientation","VERTICAL").getObject();
    altValue = (JTextField)addElement(new ControlParsedNumberField(),"altValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","altPanel")
      .setProperty("variable","altDeg")
      .setProperty("format",_simulation.translateString("View.altValue.format","\"0.0\""))
      .setProperty("columns","3").getObject();
    // A second frame whose visibility follows the model's showGalactic. Unlike observerFrame, it
    // sets no exit property. It is placed at 496,22, to the right of the observer frame at 5,22.
    galacticFrame = (Component)addElement(new ControlFrame(),"galacticFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.galacticFrame.title","\"Star System Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","showGalactic")
      .setProperty("location","496,22")
      .setProperty("size",_simulation.translateString("View.galacticFrame.size","\"476,465\"")).getObject();
    // Gives an outside view of the same model. The camera is fixed at a preset point off the axes
    // and looks at the origin. It uses the same -250 to 250 box as the observer panel, and enabled
    // is not set to false here.
    galaxyDrawingPanel3D = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(),"galaxyDrawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","galacticFrame")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("cameraX","-901.5913978011124")
      .setProperty("cameraY","-251.06934496565572")
      .setProperty("cameraZ","352.27423327509007")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","1250.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black").getObject();
    // Binds the same nst and pstar as starSet, so both panels show the same stars, drawn here at
    // size 1 instead of 0.1.
    galaxySet = (Set)addElement(new ControlShapeSet3D(),"galaxySet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white").getObject();
    // An arrow from the origin whose three components come from model methods. Its direction and
    // length therefore follow whatever those methods return.
    lineOfSight = (ElementArrow)addElement(new ControlArrow3D(),"lineOfSight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_lineOfSight_sizeX()%")
      .setProperty("sizeY","%_model._method_for_lineOfSight_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_lineOfSight_sizeZ()%")
      .setProperty("lineColor","red")
      .setProperty("fillColor","red").getObject();
    // A small orange marker fixed at the origin, the same point where the observer camera sits.
    sunBall = (ElementShape)addElement(new ControlShape3D(),"sunBall")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange").getObject();
    // A hidden wireframe sphere whose radius comes from a model method, unlike celSphere's fixed
    // radius of 5.
    galaxySphere = (ElementSphere)addElement(new ControlSphere3D(),"galaxySphere")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","%_model._method_for_galaxySphere_radius()%")
      .setProperty("visible","false")
      .setProperty("lineColor","blue")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18").getObject();
    // The counterpart of starRotate for this panel. It has its own transformation method and the
    // same showH binding.
    galaxyStarRotate = (Group)addElement(new ControlGroup3D(),"galaxyStarRotate")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyDrawingPanel3D")
      .setProperty("transformation","%_model._method_for_galaxyStarRotate_transformation()%")
      .setProperty("visible","showH").getObject();
    // Mirrors starSetBiplane with size-1 shapes, so the nstH stars appear in both panels under the
    // same showH switch.
    galaxySetBiplane = (Set)addElement(new ControlShapeSet3D(),"galaxySetBiplane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galaxyStarRotate")
      .setProperty("numberOfElements","nstH")
      .setProperty("position","pstH")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white").getObject();
  }

  /**
   * Re-applies only the fixed property values from createControl(). Bound properties such as
   * numberOfElements, position, cameraFocus, variable, and the model-method expressions are not
   * set again here. Every flag is set true before super.reset().
   */
  @Override
  public void reset() {
    // observerFrame is made visible again. galacticFrame below gets only its title back, because
    // its visibility is bound to showGalactic.
    getElement("observerFrame")
      .setProperty("title",_simulation.translateString("View.observerFrame.title","\"Observer Frame\""))
      .setProperty("visible","true");
    // The camera is put back at the origin and the fixed ranges are reapplied. The focus stays
    // with the bound xFocus, yFocus and zFocus.
    getElement("observerPanel")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("enabledPosition","false")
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
    getElement("starSet")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement("celSphere")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","5")
      .setProperty("visible","false")
      .setProperty("lineColor","blue")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18");
    getElement("starRotate");
    getElement("starSetBiplane")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement("observerMenu");
    getElement("starDistributionMenu")
      .setProperty("text",_simulation.translateString("View.starDistributionMenu.text","\"Star System Model\""));
    getElement("keplerBox")
      .setProperty("text",_simulation.translateString("View.keplerBox.text","\"Kepler Ring\""));
    getElement("girdleBox")
      .setProperty("text",_simulation.translateString("View.girdleBox.text","\"Gassendi Girdle\""));
    getElement("stukeleyBox")
      .setProperty("text",_simulation.translateString("View.stukeleyBox.text","\"Stukeley Clusters\""));
    getElement("planeButton")
      .setProperty("text",_simulation.translateString("View.planeButton.text","\"Wright Plane\""));
    getElement("sphereButton")
      .setProperty("text",_simulation.translateString("View.sphereButton.text","\"Wright Sphere\""));
    getElement("ringButton")
      .setProperty("text",_simulation.translateString("View.ringButton.text","\"Wright's Ring\""));
    getElement("diskButton")
      .setProperty("text",_simulation.translateString("View.diskButton.text","\"Kant/Lambert Disk\""));
    getElement("biplaneBox")
      .setProperty("text",_simulation.translateString("View.biplaneBox.text","\"Herschel Split Plane\""));
    getElement("doubleRingButton")
      .setProperty("text",_simulation.translateString("View.doubleRingButton.text","\"John Herschel's Double Ring\""));
    getElement("testBox")
      .setProperty("text",_simulation.translateString("View.testBox.text","\"Test Distribution\""));
    getElement("azPanel");
    getElement("azLabel")
      .setProperty("text",_simulation.translateString("View.azLabel.text","\"Lon: \""));
    getElement("azSlider")
      .setProperty("minimum","0")
      .setProperty("maximum","360");
    getElement("azValue")
      .setProperty("format",_simulation.translateString("View.azValue.format","\"0.0\""))
      .setProperty("columns","3");
    getElement("altPanel");
    getElement("altLabel")
      .setProperty("text",_simulation.translateString("View.altLabel.text","\"Lat:\""))
      .setProperty("alignment","CENTER");
    getElement("altSlider")
      .setProperty("minimum","-90")
      .setProperty("maximum","90")
      .setProperty("orientation","VERTICAL");
    getElement("altValue")
      .setProperty("format",_simulation.translateString("View.altValue.format","\"0.0\""))
      .setProperty("columns","3");
    getElement("galacticFrame")
      .setProperty("title",_simulation.translateString("View.galacticFrame.title","\"Star System Frame\""));
    // Restores the preset outside camera position and focus from createControl().
    getElement("galaxyDrawingPanel3D")
      .setProperty("minimumX","-250")
      .setProperty("maximumX","250")
      .setProperty("minimumY","-250")
      .setProperty("maximumY","250")
      .setProperty("minimumZ","-250")
      .setProperty("maximumZ","250")
      .setProperty("cameraX","-901.5913978011124")
      .setProperty("cameraY","-251.06934496565572")
      .setProperty("cameraZ","352.27423327509007")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","1250.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("squareAspect","true")
      .setProperty("background","black");
    getElement("galaxySet")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    // lineOfSight gets its origin and colours back. Its three sizes stay with the model methods.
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
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange");
    // The radius is left out here because it comes from a model method.
    getElement("galaxySphere")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","false")
      .setProperty("lineColor","blue")
      .setProperty("drawingFill","false")
      .setProperty("resolution","36,36,18");
    getElement("galaxyStarRotate");
    getElement("galaxySetBiplane")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","1")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    // All flags are re-armed so that no variable stays blocked across a reset, and the next
    // propagateValues() sends every model value.
    __nst_canBeChanged__ = true;
    __pstar_canBeChanged__ = true;
    __rstar_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __width_canBeChanged__ = true;
    __height_canBeChanged__ = true;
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
    __nstH_canBeChanged__ = true;
    __pstH_canBeChanged__ = true;
    __showGalactic_canBeChanged__ = true;
    __showH_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __plane_canBeChanged__ = true;
    __ring_canBeChanged__ = true;
    __sphere_canBeChanged__ = true;
    __disk_canBeChanged__ = true;
    __biplane_canBeChanged__ = true;
    __none_canBeChanged__ = true;
    // Called last, after the fixed properties and all flags have been restored.
    super.reset();
  }

}
