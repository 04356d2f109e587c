/*
 * Builds and runs the interface of a telescope star-gage simulation as named EJS elements: a
 * telescope window with angle and distance controls, a 3D star-system window and a polar plot
 * window. The constructor links view and model in both directions, builds the element tree on the
 * Swing event thread, and then registers one listener for each model variable name. Values move
 * through those names both ways. read(String) copies a changed view value into the model field of
 * the same name, and propagateValues pushes model fields back out. A flag for each variable
 * decides which model values propagateValues may push; blockVariable clears it, and read or reset
 * sets it again.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

class HerschelStarGagesView extends EjsControl implements View {
  /**
   * Model whose public fields read and propagateValues copy to and from. It is set once in the
   * constructor by casting the simulation's model, so a simulation holding any other model type
   * makes the constructor throw ClassCastException.
   */
  private HerschelStarGages _model = null;

  /**
   * Simulation passed to the constructor; propagateValues asks it for its playing and paused state
   * on every call.
   */
  private HerschelStarGagesSimulation _simulation = null;

  /**
   * Typed handles to the Swing components and drawing objects behind the named elements. Each one
   * stays null until createControl50 fetches it with getElement(name).getObject() and casts it, so
   * code that uses these fields must run after the constructor has finished building the elements.
   */
  public javax.swing.JCheckBox continuousBox;
  public javax.swing.JButton addDataButton;
  public javax.swing.JButton clearData;
  public org.colos.ejs.library.control.swing.JSliderDouble azSlider;
  public org.colos.ejs.library.control.swing.JSliderDouble dmaxSlider;
  /**
   * Frames are held as plain java.awt.Component, so anything specific to frames needs a further
   * cast.
   */
  public java.awt.Component telescopeFrame;
  public javax.swing.JMenuBar telescopeMenuBar;
  public javax.swing.JMenu telescopeOptions;
  public javax.swing.JCheckBoxMenuItem showPlot;
  public javax.swing.JCheckBoxMenuItem showStarSystem;
  public javax.swing.JCheckBoxMenuItem limitDBox;
  public javax.swing.JMenu systemsMenu;
  public javax.swing.JRadioButtonMenuItem uni1button;
  public javax.swing.JRadioButtonMenuItem uni2button;
  public javax.swing.JRadioButtonMenuItem uni3button;
  public javax.swing.JRadioButtonMenuItem nonuni1button;
  public javax.swing.JRadioButtonMenuItem nonuni2button;
  public javax.swing.JRadioButtonMenuItem nonuni3button;
  public javax.swing.JMenu activityMenu;
  public javax.swing.JRadioButtonMenuItem openPDF;
  public javax.swing.JRadioButtonMenuItem openDOC;
  public javax.swing.JRadioButtonMenuItem openTEX;
  public org.opensourcephysics.drawing2d.DrawingPanel2D telescopeView;
  public org.opensourcephysics.drawing2d.ElementShape apertureDisk;
  public org.opensourcephysics.drawing2d.Set starSet;
  public org.opensourcephysics.drawing2d.Set endStarSet;
  public org.opensourcephysics.drawing2d.ElementText numberText;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel azPanel;
  public javax.swing.JLabel azLabel;
  public javax.swing.JTextField azValue;
  public javax.swing.JPanel dmaxPanel;
  public javax.swing.JLabel dmaxLabel;
  public javax.swing.JTextField dmaxValue;
  public java.awt.Component starSystemFrame;
  public javax.swing.JMenuBar starSystemMenuBar;
  public javax.swing.JMenu starSystemOptions;
  public javax.swing.JCheckBoxMenuItem showAllBox;
  public javax.swing.JCheckBoxMenuItem showConeBox;
  public org.opensourcephysics.drawing3d.DrawingPanel3D starSystemDrawingPanel3D;
  public org.opensourcephysics.drawing3d.Set starSystemSet;
  public org.opensourcephysics.drawing3d.ElementShape sunBall;
  public org.opensourcephysics.drawing3d.Set inFieldSet;
  public org.opensourcephysics.drawing3d.Group zRotate;
  public org.opensourcephysics.drawing3d.Group yRotate;
  public org.opensourcephysics.drawing3d.ElementCone viewingCone;
  public java.awt.Component gagePlotFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D gagePlotPanel;
  public org.opensourcephysics.drawing2d.ElementTrail fullTrail;
  public org.opensourcephysics.drawing2d.ElementTrail fullPoints;
  public org.opensourcephysics.drawing2d.ElementTrail shortTrail;
  public org.opensourcephysics.drawing2d.ElementTrail shortPoints;
  public javax.swing.JPanel plotControlPanel;

  /**
   * Builds the view in a fixed order: link to the model, reset the model, initialize, build the
   * elements, refresh twice, then listen. Simulation updates are off from before the first
   * update() until every element exists and the second update() has run, and they are switched
   * back on only after that.
   */
  public HerschelStarGagesView(
      final HerschelStarGagesSimulation _simulation,
      final String                      _windowName,
      final java.awt.Frame              _frame) {
    super(_simulation,_windowName,_frame);
    this._simulation = _simulation;
    this._model = (HerschelStarGages) _simulation.getModel();
    // The model receives this view as its _view before _resetModel runs, so the link is already in
    // place during that reset.
    this._model._view = this;
    // Registers the simulation and model under the names _simulation and _model; the action and
    // property strings given to elements in createControl, such as
    // _model._method_for_uni1button_action(), refer to the model by this name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and before any element exists, so the first update()
    // below works on freshly reset model fields.
    _model._resetModel();
    initialize();
    // Turns simulation updates off while the elements are built; the matching
    // setUpdateSimulation(true) comes only after the second update() below.
    setUpdateSimulation(false);
    // The codebase URL is built from the jnlp.codebase system property. Any exception thrown while
    // building or setting it is caught and ignored, and construction continues without a user
    // codebase.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc){}
    update(); // First update to obtain elements from the model
    // Swing components must be created on the event dispatch thread. createControl runs directly
    // when the constructor is already on that thread; otherwise invokeAndWait runs it there and
    // blocks until it returns. Unless it fails, the steps below therefore see every element in
    // place. Failures are only printed, and construction goes on.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});
      } catch (java.lang.reflect.InvocationTargetException itex) {itex.printStackTrace();
      } catch (java.lang.InterruptedException itex) {itex.printStackTrace(); }
    }
    // The second update() runs with all elements built, and only after it are simulation updates
    // switched back on.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, under the same names that read, propagateValues and
    // blockVariable test. A variable added to the model needs an entry here, a branch in each of
    // those three methods and its own flag field. Without a branch in read, changes made in the
    // view never reach the model.
    addListener("length");
    addListener("az");
    addListener("azDeg");
    addListener("x");
    addListener("y");
    addListener("z");
    addListener("phimin");
    addListener("phimax");
    addListener("thetamin");
    addListener("thetamax");
    addListener("count");
    addListener("rdata");
    addListener("xdata");
    addListener("ydata");
    addListener("r");
    addListener("field");
    addListener("hfactor");
    addListener("hcolor");
    addListener("d");
    addListener("dmax");
    addListener("rnum");
    addListener("datacolor");
    addListener("ang");
    addListener("dist");
    addListener("xdataS");
    addListener("ydataS");
    addListener("nst");
    addListener("pstar");
    addListener("rstar");
    addListener("phi");
    addListener("theta");
    addListener("phiend");
    addListener("inField");
    addListener("inFieldEnd");
    addListener("inFieldSS");
    addListener("cone");
    addListener("showAll");
    addListener("showSS");
    addListener("showPlot");
    addListener("cont");
    addListener("showBoundary");
    addListener("limitD");
  }

  /**
   * Puts the constant property values back on the elements, mostly the same constants
   * createControl set. It then marks every variable as changeable again before handing on to
   * super.reset(). Elements that createControl binds to variables or model methods, such as the
   * axis bounds of telescopeView, are only fetched here and are not given those bound properties
   * again.
   */
  public void reset() {
    // telescopeFrame is the only frame made visible here with a constant; the star-system and plot
    // frames get their visibility from showSS and showPlot in createControl and are not set here.
    getElement("telescopeFrame").setProperty("title","Telescope View").setProperty("visible","true");
    getElement("telescopeMenuBar");
    getElement("telescopeOptions").setProperty("text","Telescope Options");
    getElement("showPlot").setProperty("text","Show Plot of Star Gages");
    getElement("showStarSystem").setProperty("text","Show 3D View of Star System");
    getElement("limitDBox").setProperty("text","Limit Telescope Viewing Distance");
    getElement("systemsMenu").setProperty("text","System");
    // Only uni1button, uni2button and nonuni1button get noUnselect, the same three that
    // createControl marks that way.
    getElement("uni1button").setProperty("text","Uniform 1").setProperty("noUnselect","true");
    getElement("uni2button").setProperty("text","Uniform 2").setProperty("noUnselect","true");
    getElement("uni3button").setProperty("text","Uniform 3");
    getElement("nonuni1button").setProperty("text","Nonuniform 1").setProperty("noUnselect","true");
    getElement("nonuni2button").setProperty("text","Nonuniform 2");
    getElement("nonuni3button").setProperty("text","Nonuniform 3");
    getElement("activityMenu").setProperty("text","Activity");
    getElement("openPDF").setProperty("text","Open Handout (.pdf)");
    getElement("openDOC").setProperty("text","Open Handout (.doc)");
    getElement("openTEX").setProperty("text","Open Handout (.tex)");
    // telescopeView gets back only its constant settings; its axis bounds, bound to phimin,
    // phimax, thetamin and thetamax in createControl, are left to those variables.
    getElement("telescopeView").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","GRAY");
    getElement("apertureDisk").setProperty("lineColor","black").setProperty("fillColor","black");
    getElement("starSet").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("endStarSet").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("numberText").setProperty("sizeX","0.02").setProperty("sizeY","0.01").setProperty("elementposition","SOUTH_WEST").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("bottomPanel");
    getElement("azPanel");
    getElement("azLabel").setProperty("text"," Angle:  ").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    // Restores the slider's range of 0 to 360; its position is bound to azDeg and is not touched
    // here.
    getElement("azSlider").setProperty("minimum","0").setProperty("maximum","360").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    getElement("azValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    getElement("dmaxPanel");
    getElement("dmaxLabel").setProperty("text"," d_max: ").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    // Same for the d_max slider, whose range is 0 to 60 and whose value is bound to dmax.
    getElement("dmaxSlider").setProperty("minimum","0").setProperty("maximum","60").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    getElement("dmaxValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    getElement("starSystemFrame").setProperty("title","Star System");
    getElement("starSystemMenuBar");
    getElement("starSystemOptions").setProperty("text","Star System Options");
    getElement("showAllBox").setProperty("text","Show All Stars in System");
    getElement("showConeBox").setProperty("text","Show Cone for Telescope's Field of View");
    // Repeats the projection and camera settings from createControl, so a reset puts the 3D view
    // back at the same starting camera.
    getElement("starSystemDrawingPanel3D").setProperty("projectionMode","PERSPECTIVE_ON").setProperty("cameraX","-9467.05951030088").setProperty("cameraY","-15822.00421407705").setProperty("cameraZ","7748.481585326879").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","54500.0").setProperty("implementation","SIMPLE3D").setProperty("decorationType","NONE").setProperty("squareAspect","true").setProperty("background","black");
    getElement("starSystemSet").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("sunBall").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("inFieldSet");
    getElement("zRotate").setProperty("x","0").setProperty("y","0").setProperty("z","0");
    getElement("yRotate").setProperty("x","0").setProperty("y","0").setProperty("z","0");
    getElement("viewingCone").setProperty("x","0").setProperty("y","0").setProperty("lineColor","none").setProperty("fillColor","255,255,0,100");
    getElement("gagePlotFrame").setProperty("title","Star Gage Plot");
    // Restores the polar axes and the −30 to 30 bounds set in createControl, with autoscaling
    // still on.
    getElement("gagePlotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-30").setProperty("maximumX","30").setProperty("minimumY","-30").setProperty("maximumY","30").setProperty("square","true").setProperty("axesType","POLAR2").setProperty("BLmessage","Distances in stellar units.");
    getElement("fullTrail").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red").setProperty("lineWidth","3");
    getElement("fullPoints").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red").setProperty("lineWidth","3");
    getElement("shortTrail").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","BLUE").setProperty("lineWidth","3");
    getElement("shortPoints").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","BLUE").setProperty("lineWidth","3");
    getElement("plotControlPanel");
    getElement("continuousBox").setProperty("text","Plot Data Continuously").setProperty("tooltip","Plot star gage data continuously as Angle slider is moved.");
    getElement("addDataButton").setProperty("text","Plot").setProperty("tooltip","Plot star gage data for current Angle (if not plotting continuously).");
    getElement("clearData").setProperty("text","Clear").setProperty("tooltip","Clear all data from the plot.");
    // Every flag goes back to true. After a reset, propagateValues therefore pushes all model
    // values again, including variables blocked earlier. This happens before super.reset() runs.
    __length_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __azDeg_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __phimin_canBeChanged__ = true;
    __phimax_canBeChanged__ = true;
    __thetamin_canBeChanged__ = true;
    __thetamax_canBeChanged__ = true;
    __count_canBeChanged__ = true;
    __rdata_canBeChanged__ = true;
    __xdata_canBeChanged__ = true;
    __ydata_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __field_canBeChanged__ = true;
    __hfactor_canBeChanged__ = true;
    __hcolor_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __dmax_canBeChanged__ = true;
    __rnum_canBeChanged__ = true;
    __datacolor_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __xdataS_canBeChanged__ = true;
    __ydataS_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __pstar_canBeChanged__ = true;
    __rstar_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __phiend_canBeChanged__ = true;
    __inField_canBeChanged__ = true;
    __inFieldEnd_canBeChanged__ = true;
    __inFieldSS_canBeChanged__ = true;
    __cone_canBeChanged__ = true;
    __showAll_canBeChanged__ = true;
    __showSS_canBeChanged__ = true;
    __showPlot_canBeChanged__ = true;
    __cont_canBeChanged__ = true;
    __showBoundary_canBeChanged__ = true;
    __limitD_canBeChanged__ = true;
    super.reset();
  }

  /**
   * Left empty: values come back from the view only through read(String), one named variable at a
   * time.
   */
  public void read() {
  }

  /**
   * Copies the view's current value of one named variable into the model field of the same name.
   * It then sets that variable's flag again, so propagateValues may push it once more. Each name
   * is compared with equals on a literal, so an unknown or null name matches nothing and the call
   * does nothing.
   */
  public void read(final String _name) {
    if("length".equals(_name)) {
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
    if("az".equals(_name)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if("azDeg".equals(_name)) {
      _model.azDeg = getDouble("azDeg");
      __azDeg_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("z".equals(_name)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true;
    }
    if("phimin".equals(_name)) {
      _model.phimin = getDouble("phimin");
      __phimin_canBeChanged__ = true;
    }
    if("phimax".equals(_name)) {
      _model.phimax = getDouble("phimax");
      __phimax_canBeChanged__ = true;
    }
    if("thetamin".equals(_name)) {
      _model.thetamin = getDouble("thetamin");
      __thetamin_canBeChanged__ = true;
    }
    if("thetamax".equals(_name)) {
      _model.thetamax = getDouble("thetamax");
      __thetamax_canBeChanged__ = true;
    }
    // count and, further down, nst are read with getInt because their model fields are ints. Every
    // other scalar is read as a double or a boolean, except the two colours, which are read as
    // objects.
    if("count".equals(_name)) {
      _model.count = getInt("count");
      __count_canBeChanged__ = true;
    }
    if("rdata".equals(_name)) {
      _model.rdata = getDouble("rdata");
      __rdata_canBeChanged__ = true;
    }
    if("xdata".equals(_name)) {
      _model.xdata = getDouble("xdata");
      __xdata_canBeChanged__ = true;
    }
    if("ydata".equals(_name)) {
      _model.ydata = getDouble("ydata");
      __ydata_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("field".equals(_name)) {
      _model.field = getDouble("field");
      __field_canBeChanged__ = true;
    }
    if("hfactor".equals(_name)) {
      _model.hfactor = getDouble("hfactor");
      __hfactor_canBeChanged__ = true;
    }
    // The cast to java.awt.Color throws ClassCastException if the view holds any other kind of
    // object under this name; datacolor below is handled the same way.
    if("hcolor".equals(_name)) {
      _model.hcolor = (java.awt.Color) getObject("hcolor");
      __hcolor_canBeChanged__ = true;
    }
    if("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("dmax".equals(_name)) {
      _model.dmax = getDouble("dmax");
      __dmax_canBeChanged__ = true;
    }
    if("rnum".equals(_name)) {
      _model.rnum = getDouble("rnum");
      __rnum_canBeChanged__ = true;
    }
    if("datacolor".equals(_name)) {
      _model.datacolor = (java.awt.Color) getObject("datacolor");
      __datacolor_canBeChanged__ = true;
    }
    if("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("dist".equals(_name)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if("xdataS".equals(_name)) {
      _model.xdataS = getDouble("xdataS");
      __xdataS_canBeChanged__ = true;
    }
    if("ydataS".equals(_name)) {
      _model.ydataS = getDouble("ydataS");
      __ydataS_canBeChanged__ = true;
    }
    if("nst".equals(_name)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    // Arrays are copied element by element into the model's existing arrays rather than replacing
    // them, clipped to the smaller size in each dimension. Example: a 5×3 view array copied into a
    // 4×3 model array fills rows 0 to 3 only. A 2×3 view array overwrites rows 0 and 1 and leaves
    // rows 2 and 3 as they were. The model's array sizes never change here.
    if("pstar".equals(_name)) {
      double[][] variablepstar = (double[][]) getValue("pstar").getObject();
      int lengthDouble = variablepstar.length;
      if(lengthDouble>_model.pstar.length) lengthDouble = _model.pstar.length;
      for(int i=0; i<lengthDouble; i++) {
        int length2Double = variablepstar[i].length;
        // Each row is clipped on its own: a view row of length 2 against a model row of length 3
        // leaves the last entry of that model row untouched.
        if(length2Double>_model.pstar[i].length) length2Double = _model.pstar[i].length;
        for(int j=0; j<length2Double; j++) _model.pstar[i][j] = variablepstar[i][j];
      }
      __pstar_canBeChanged__ = true;
    }
    // One-dimensional arrays use the same clipping. Copying a 10-element view array into an
    // 8-element model array stops at index 7. phi, theta and phiend below follow the same pattern.
    if("rstar".equals(_name)) {
      double[] variablerstar = (double[]) getValue("rstar").getObject();
      int lengthDouble = variablerstar.length;
      if(lengthDouble>_model.rstar.length) lengthDouble = _model.rstar.length;
      for(int i=0; i<lengthDouble; i++) _model.rstar[i] = variablerstar[i];
      __rstar_canBeChanged__ = true;
    }
    if("phi".equals(_name)) {
      double[] variablephi = (double[]) getValue("phi").getObject();
      int lengthDouble = variablephi.length;
      if(lengthDouble>_model.phi.length) lengthDouble = _model.phi.length;
      for(int i=0; i<lengthDouble; i++) _model.phi[i] = variablephi[i];
      __phi_canBeChanged__ = true;
    }
    if("theta".equals(_name)) {
      double[] variabletheta = (double[]) getValue("theta").getObject();
      int lengthDouble = variabletheta.length;
      if(lengthDouble>_model.theta.length) lengthDouble = _model.theta.length;
      for(int i=0; i<lengthDouble; i++) _model.theta[i] = variabletheta[i];
      __theta_canBeChanged__ = true;
    }
    if("phiend".equals(_name)) {
      double[] variablephiend = (double[]) getValue("phiend").getObject();
      int lengthDouble = variablephiend.length;
      if(lengthDouble>_model.phiend.length) lengthDouble = _model.phiend.length;
      for(int i=0; i<lengthDouble; i++) _model.phiend[i] = variablephiend[i];
      __phiend_canBeChanged__ = true;
    }
    // The boolean masks are copied with the same clipping; in createControl, inField, inFieldEnd
    // and inFieldSS drive the visible property of starSet, endStarSet and inFieldSet.
    if("inField".equals(_name)) {
      boolean[] variableinField = (boolean[]) getValue("inField").getObject();
      int lengthBoolean = variableinField.length;
      if(lengthBoolean>_model.inField.length) lengthBoolean = _model.inField.length;
      for(int i=0; i<lengthBoolean; i++) _model.inField[i] = variableinField[i];
      __inField_canBeChanged__ = true;
    }
    if("inFieldEnd".equals(_name)) {
      boolean[] variableinFieldEnd = (boolean[]) getValue("inFieldEnd").getObject();
      int lengthBoolean = variableinFieldEnd.length;
      if(lengthBoolean>_model.inFieldEnd.length) lengthBoolean = _model.inFieldEnd.length;
      for(int i=0; i<lengthBoolean; i++) _model.inFieldEnd[i] = variableinFieldEnd[i];
      __inFieldEnd_canBeChanged__ = true;
    }
    if("inFieldSS".equals(_name)) {
      boolean[] variableinFieldSS = (boolean[]) getValue("inFieldSS").getObject();
      int lengthBoolean = variableinFieldSS.length;
      if(lengthBoolean>_model.inFieldSS.length) lengthBoolean = _model.inFieldSS.length;
      for(int i=0; i<lengthBoolean; i++) _model.inFieldSS[i] = variableinFieldSS[i];
      __inFieldSS_canBeChanged__ = true;
    }
    // Scalar booleans that createControl binds to check items: cone to showConeBox, showAll to
    // showAllBox, showSS to showStarSystem, showPlot to the showPlot item, cont to continuousBox
    // and limitD to limitDBox.
    if("cone".equals(_name)) {
      _model.cone = getBoolean("cone");
      __cone_canBeChanged__ = true;
    }
    if("showAll".equals(_name)) {
      _model.showAll = getBoolean("showAll");
      __showAll_canBeChanged__ = true;
    }
    if("showSS".equals(_name)) {
      _model.showSS = getBoolean("showSS");
      __showSS_canBeChanged__ = true;
    }
    if("showPlot".equals(_name)) {
      _model.showPlot = getBoolean("showPlot");
      __showPlot_canBeChanged__ = true;
    }
    if("cont".equals(_name)) {
      _model.cont = getBoolean("cont");
      __cont_canBeChanged__ = true;
    }
    if("showBoundary".equals(_name)) {
      _model.showBoundary = getBoolean("showBoundary");
      __showBoundary_canBeChanged__ = true;
    }
    if("limitD".equals(_name)) {
      _model.limitD = getBoolean("limitD");
      __limitD_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the view. _isPlaying and _isPaused come from the simulation and are
   * sent on every call, while each model variable is sent only while its flag is true. Example:
   * after blockVariable("azDeg"), later calls still send every other variable but leave the view's
   * azDeg alone until read("azDeg") or reset() sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__length_canBeChanged__) {
      setValue("length",_model.length);
    }
    if(__az_canBeChanged__) {
      setValue("az",_model.az);
    }
    if(__azDeg_canBeChanged__) {
      setValue("azDeg",_model.azDeg);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__z_canBeChanged__) {
      setValue("z",_model.z);
    }
    if(__phimin_canBeChanged__) {
      setValue("phimin",_model.phimin);
    }
    if(__phimax_canBeChanged__) {
      setValue("phimax",_model.phimax);
    }
    if(__thetamin_canBeChanged__) {
      setValue("thetamin",_model.thetamin);
    }
    if(__thetamax_canBeChanged__) {
      setValue("thetamax",_model.thetamax);
    }
    if(__count_canBeChanged__) {
      setValue("count",_model.count);
    }
    if(__rdata_canBeChanged__) {
      setValue("rdata",_model.rdata);
    }
    if(__xdata_canBeChanged__) {
      setValue("xdata",_model.xdata);
    }
    if(__ydata_canBeChanged__) {
      setValue("ydata",_model.ydata);
    }
    if(__r_canBeChanged__) {
      setValue("r",_model.r);
    }
    if(__field_canBeChanged__) {
      setValue("field",_model.field);
    }
    if(__hfactor_canBeChanged__) {
      setValue("hfactor",_model.hfactor);
    }
    if(__hcolor_canBeChanged__) {
      setValue("hcolor",_model.hcolor);
    }
    if(__d_canBeChanged__) {
      setValue("d",_model.d);
    }
    if(__dmax_canBeChanged__) {
      setValue("dmax",_model.dmax);
    }
    if(__rnum_canBeChanged__) {
      setValue("rnum",_model.rnum);
    }
    if(__datacolor_canBeChanged__) {
      setValue("datacolor",_model.datacolor);
    }
    if(__ang_canBeChanged__) {
      setValue("ang",_model.ang);
    }
    if(__dist_canBeChanged__) {
      setValue("dist",_model.dist);
    }
    if(__xdataS_canBeChanged__) {
      setValue("xdataS",_model.xdataS);
    }
    if(__ydataS_canBeChanged__) {
      setValue("ydataS",_model.ydataS);
    }
    if(__nst_canBeChanged__) {
      setValue("nst",_model.nst);
    }
    // The model's own array objects are passed to setValue; this method makes no copy of them
    // itself.
    if(__pstar_canBeChanged__) {
      setValue("pstar",_model.pstar);
    }
    if(__rstar_canBeChanged__) {
      setValue("rstar",_model.rstar);
    }
    if(__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if(__phiend_canBeChanged__) {
      setValue("phiend",_model.phiend);
    }
    if(__inField_canBeChanged__) {
      setValue("inField",_model.inField);
    }
    if(__inFieldEnd_canBeChanged__) {
      setValue("inFieldEnd",_model.inFieldEnd);
    }
    if(__inFieldSS_canBeChanged__) {
      setValue("inFieldSS",_model.inFieldSS);
    }
    if(__cone_canBeChanged__) {
      setValue("cone",_model.cone);
    }
    if(__showAll_canBeChanged__) {
      setValue("showAll",_model.showAll);
    }
    if(__showSS_canBeChanged__) {
      setValue("showSS",_model.showSS);
    }
    if(__showPlot_canBeChanged__) {
      setValue("showPlot",_model.showPlot);
    }
    if(__cont_canBeChanged__) {
      setValue("cont",_model.cont);
    }
    if(__showBoundary_canBeChanged__) {
      setValue("showBoundary",_model.showBoundary);
    }
    if(__limitD_canBeChanged__) {
      setValue("limitD",_model.limitD);
    }
  }

  /**
   * Builds every element of the view by type and name and wires it to variables and actions. Each
   * element is added after the element it names as its parent, and the parent and position
   * properties place it in that parent's layout. A property value that names a model variable,
   * such as phimin, binds the property to that variable. A value wrapped in percent signs names a
   * _model method instead. action and dragaction strings name the model method to run on user
   * input. Every element gets the same second action, updateAfterModelAction().
   */
  private void createControl() {
    // _TOP_SECRET_ is a frame created invisible, with no children added to it here.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The telescope frame is the only frame shown with a constant visible value and the only one
    // with exit set; the star-system and plot frames follow showSS and showPlot.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"telescopeFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Telescope View").setProperty("layout","border").setProperty("visible","true").setProperty("location","5,22").setProperty("size","314,305");
    addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(),"telescopeMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeFrame");
    addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"telescopeOptions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeMenuBar").setProperty("text","Telescope Options");
    // The three check items write showPlot, showSS and limitD. These are the same variables that
    // drive the visibility of gagePlotFrame, starSystemFrame and dmaxPanel below, so ticking an
    // item shows or hides that part of the interface.
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeOptions").setProperty("variable","showPlot").setProperty("text","Show Plot of Star Gages");
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showStarSystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeOptions").setProperty("variable","showSS").setProperty("text","Show 3D View of Star System");
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"limitDBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeOptions").setProperty("variable","limitD").setProperty("text","Limit Telescope Viewing Distance");
    addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"systemsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeMenuBar").setProperty("text","System");
    // Six radio items, each running its own model method when chosen; only uni1button, uni2button
    // and nonuni1button are marked noUnselect.
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"uni1button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Uniform 1").setProperty("noUnselect","true").setProperty("action","_model._method_for_uni1button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"uni2button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Uniform 2").setProperty("noUnselect","true").setProperty("action","_model._method_for_uni2button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"uni3button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Uniform 3").setProperty("action","_model._method_for_uni3button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"nonuni1button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Nonuniform 1").setProperty("noUnselect","true").setProperty("action","_model._method_for_nonuni1button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"nonuni2button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Nonuniform 2").setProperty("action","_model._method_for_nonuni2button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"nonuni3button").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","systemsMenu").setProperty("text","Nonuniform 3").setProperty("action","_model._method_for_nonuni3button_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"activityMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeMenuBar").setProperty("text","Activity");
    // The Activity entries are radio items too, each running its own model method when chosen.
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"openPDF").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","activityMenu").setProperty("text","Open Handout (.pdf)").setProperty("action","_model._method_for_openPDF_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"openDOC").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","activityMenu").setProperty("text","Open Handout (.doc)").setProperty("action","_model._method_for_openDOC_action()");
    addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(),"openTEX").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","activityMenu").setProperty("text","Open Handout (.tex)").setProperty("action","_model._method_for_openTEX_action()");
    // The telescope view's axes follow phimin, phimax, thetamin and thetamax with autoscaling off,
    // so the model sets the visible window: x spans the phi range and y spans the theta range.
    addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"telescopeView").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","telescopeFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","phimin").setProperty("maximumX","phimax").setProperty("minimumY","thetamin").setProperty("maximumY","thetamax").setProperty("square","true").setProperty("background","GRAY");
    addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"apertureDisk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeView").setProperty("x","%_model._method_for_apertureDisk_x()%").setProperty("y","%_model._method_for_apertureDisk_y()%").setProperty("sizeX","%_model._method_for_apertureDisk_sizeX()%").setProperty("sizeY","%_model._method_for_apertureDisk_sizeY()%").setProperty("lineColor","black").setProperty("fillColor","black");
    // Both star sets hold nst shapes sized by rstar[i], and both use theta[i] as y. starSet puts
    // star i at phi[i] and shows it when inField[i] is true. endStarSet puts it at phiend[i] and
    // shows it when inFieldEnd[i] is true.
    addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(),"starSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeView").setProperty("numberOfElements","nst").setProperty("x","phi").setProperty("y","theta").setProperty("sizeX","rstar").setProperty("sizeY","rstar").setProperty("visible","inField").setProperty("lineColor","white").setProperty("fillColor","white");
    addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(),"endStarSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeView").setProperty("numberOfElements","nst").setProperty("x","phiend").setProperty("y","theta").setProperty("sizeX","rstar").setProperty("sizeY","rstar").setProperty("visible","inFieldEnd").setProperty("lineColor","white").setProperty("fillColor","white");
    // The text is anchored SOUTH_WEST at (phimin, thetamin), the corner where both axes of
    // telescopeView start; its content comes from a model method.
    addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"numberText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","telescopeView").setProperty("x","phimin").setProperty("y","thetamin").setProperty("sizeX","0.02").setProperty("sizeY","0.01").setProperty("text","%_model._method_for_numberText_text()%").setProperty("elementposition","SOUTH_WEST").setProperty("lineColor","white").setProperty("fillColor","white");
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","telescopeFrame").setProperty("layout","border");
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"azPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","border");
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"azLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","azPanel").setProperty("text"," Angle:  ").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    // The slider and the number field beside it are both bound to azDeg. The slider spans 0 to 360
    // and runs a model method while it is dragged; the field runs a different model method when a
    // value is entered.
    addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"azSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","azPanel").setProperty("variable","azDeg").setProperty("minimum","0").setProperty("maximum","360").setProperty("dragaction","_model._method_for_azSlider_dragaction()").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"azValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","azPanel").setProperty("variable","azDeg").setProperty("format","0.0").setProperty("action","_model._method_for_azValue_action()").setProperty("columns","3").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
    // dmaxPanel's visibility is bound to limitD, so the d_max slider and field appear only while
    // limitDBox is ticked. Both are bound to dmax, the slider over 0 to 60, and dmax also sets the
    // height (sizeZ) of viewingCone in the 3D view.
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"dmaxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("visible","limitD");
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"dmaxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dmaxPanel").setProperty("text"," d_max: ").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"dmaxSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dmaxPanel").setProperty("variable","dmax").setProperty("minimum","0").setProperty("maximum","60").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"dmaxValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dmaxPanel").setProperty("variable","dmax").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
    // The star-system frame is shown or hidden by showSS.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"starSystemFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Star System").setProperty("layout","border").setProperty("visible","showSS").setProperty("location","365,22").setProperty("size","394,393");
    addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(),"starSystemMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemFrame");
    addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"starSystemOptions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemMenuBar").setProperty("text","Star System Options");
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showAllBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemOptions").setProperty("variable","showAll").setProperty("text","Show All Stars in System");
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),"showConeBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemOptions").setProperty("variable","cone").setProperty("text","Show Cone for Telescope's Field of View");
    // Each axis of the 3D panel runs from a minimum computed by a model method up to length. The
    // camera values are the same ones reset() puts back.
    addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(),"starSystemDrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","starSystemFrame").setProperty("minimumX","%_model._method_for_starSystemDrawingPanel3D_minimumX()%").setProperty("maximumX","length").setProperty("minimumY","%_model._method_for_starSystemDrawingPanel3D_minimumY()%").setProperty("maximumY","length").setProperty("minimumZ","%_model._method_for_starSystemDrawingPanel3D_minimumZ()%").setProperty("maximumZ","length").setProperty("projectionMode","PERSPECTIVE_ON").setProperty("cameraX","-9467.05951030088").setProperty("cameraY","-15822.00421407705").setProperty("cameraZ","7748.481585326879").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","54500.0").setProperty("implementation","SIMPLE3D").setProperty("decorationType","NONE").setProperty("squareAspect","true").setProperty("background","black");
    // Two sets draw the same nst positions taken from pstar. starSystemSet is white and its
    // visibility follows the single flag showAll. inFieldSet is drawn in hcolor and is shown star
    // by star through inFieldSS. sunBall stays fixed at the origin.
    addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"starSystemSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemDrawingPanel3D").setProperty("numberOfElements","nst").setProperty("position","pstar").setProperty("sizeX","%_model._method_for_starSystemSet_sizeX()%").setProperty("sizeY","%_model._method_for_starSystemSet_sizeY()%").setProperty("sizeZ","%_model._method_for_starSystemSet_sizeZ()%").setProperty("visible","showAll").setProperty("lineColor","white").setProperty("fillColor","white");
    addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(),"sunBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_sunBall_sizeX()%").setProperty("sizeY","%_model._method_for_sunBall_sizeY()%").setProperty("sizeZ","%_model._method_for_sunBall_sizeZ()%").setProperty("lineColor","orange").setProperty("fillColor","orange");
    addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(),"inFieldSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemDrawingPanel3D").setProperty("numberOfElements","nst").setProperty("position","pstar").setProperty("sizeX","%_model._method_for_inFieldSet_sizeX()%").setProperty("sizeY","%_model._method_for_inFieldSet_sizeY()%").setProperty("sizeZ","%_model._method_for_inFieldSet_sizeZ()%").setProperty("visible","inFieldSS").setProperty("lineColor","hcolor").setProperty("fillColor","hcolor");
    // viewingCone sits inside yRotate, which sits inside zRotate, all at the origin. zRotate's
    // transformation therefore applies to everything under it, including yRotate's own. zRotate's
    // visibility is bound to cone, the variable behind showConeBox.
    addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(),"zRotate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starSystemDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("transformation","%_model._method_for_zRotate_transformation()%").setProperty("visible","cone");
    addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(),"yRotate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","zRotate").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("transformation","%_model._method_for_yRotate_transformation()%");
    // The cone's z offset and base sizes come from model methods, while its height sizeZ is dmax.
    addElement(new org.colos.ejs.library.control.drawing3d.ControlCone3D(),"viewingCone").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yRotate").setProperty("x","0").setProperty("y","0").setProperty("z","%_model._method_for_viewingCone_z()%").setProperty("sizeX","%_model._method_for_viewingCone_sizeX()%").setProperty("sizeY","%_model._method_for_viewingCone_sizeY()%").setProperty("sizeZ","dmax").setProperty("lineColor","none").setProperty("fillColor","255,255,0,100");
    // The plot frame is shown or hidden by showPlot.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"gagePlotFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Star Gage Plot").setProperty("layout","border").setProperty("visible","showPlot").setProperty("location","8,390").setProperty("size","342,328");
    addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"gagePlotPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","gagePlotFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-30").setProperty("maximumX","30").setProperty("minimumY","-30").setProperty("maximumY","30").setProperty("square","true").setProperty("axesType","POLAR2").setProperty("BLmessage","Distances in stellar units.");
    // fullTrail and shortTrail take their points from xdata, ydata and from xdataS, ydataS, and
    // they are active only while cont is true. fullPoints and shortPoints have no input variables
    // here and get their active state from model methods. Red marks the full data and blue the
    // short data, drawn as unconnected points with norepeat.
    addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"fullTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gagePlotPanel").setProperty("inputX","xdata").setProperty("inputY","ydata").setProperty("active","cont").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red").setProperty("lineWidth","3");
    addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"fullPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gagePlotPanel").setProperty("active","%_model._method_for_fullPoints_active()%").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red").setProperty("lineWidth","3");
    addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"shortTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gagePlotPanel").setProperty("inputX","xdataS").setProperty("inputY","ydataS").setProperty("active","cont").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","BLUE").setProperty("lineWidth","3");
    // Element creation continues in createControl50, which also fetches the typed handle for every
    // element, including those added above.
    createControl50();
  }

  /**
   * Adds the last elements and then fills every public handle field from its element. All the
   * fetches come after the last addElement call, so every named element exists when it is looked
   * up.
   */
  private void createControl50() {
    addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"shortPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gagePlotPanel").setProperty("active","%_model._method_for_shortPoints_active()%").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","BLUE").setProperty("lineWidth","3");
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotControlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","gagePlotFrame").setProperty("layout","hbox");
    // continuousBox writes cont, the same flag that turns fullTrail and shortTrail on. The Plot
    // button's enabled state comes from a model method, and Clear runs its own model method.
    addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"continuousBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plotControlPanel").setProperty("variable","cont").setProperty("text","Plot Data Continuously").setProperty("tooltip","Plot star gage data continuously as Angle slider is moved.");
    addElement(new org.colos.ejs.library.control.swing.ControlButton(),"addDataButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","plotControlPanel").setProperty("text","Plot").setProperty("enabled","%_model._method_for_addDataButton_enabled()%").setProperty("action","_model._method_for_addDataButton_action()").setProperty("tooltip","Plot star gage data for current Angle (if not plotting continuously).");
    addElement(new org.colos.ejs.library.control.swing.ControlButton(),"clearData").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","plotControlPanel").setProperty("text","Clear").setProperty("action","_model._method_for_clearData_action()").setProperty("tooltip","Clear all data from the plot.");
    // Each cast must match the object type the library creates for that control; a mismatch throws
    // ClassCastException during construction.
    continuousBox = (javax.swing.JCheckBox) getElement("continuousBox").getObject();
    addDataButton = (javax.swing.JButton) getElement("addDataButton").getObject();
    clearData = (javax.swing.JButton) getElement("clearData").getObject();
    telescopeFrame = (java.awt.Component) getElement("telescopeFrame").getObject();
    telescopeMenuBar = (javax.swing.JMenuBar) getElement("telescopeMenuBar").getObject();
    telescopeOptions = (javax.swing.JMenu) getElement("telescopeOptions").getObject();
    showPlot = (javax.swing.JCheckBoxMenuItem) getElement("showPlot").getObject();
    showStarSystem = (javax.swing.JCheckBoxMenuItem) getElement("showStarSystem").getObject();
    limitDBox = (javax.swing.JCheckBoxMenuItem) getElement("limitDBox").getObject();
    systemsMenu = (javax.swing.JMenu) getElement("systemsMenu").getObject();
    uni1button = (javax.swing.JRadioButtonMenuItem) getElement("uni1button").getObject();
    uni2button = (javax.swing.JRadioButtonMenuItem) getElement("uni2button").getObject();
    uni3button = (javax.swing.JRadioButtonMenuItem) getElement("uni3button").getObject();
    nonuni1button = (javax.swing.JRadioButtonMenuItem) getElement("nonuni1button").getObject();
    nonuni2button = (javax.swing.JRadioButtonMenuItem) getElement("nonuni2button").getObject();
    nonuni3button = (javax.swing.JRadioButtonMenuItem) getElement("nonuni3button").getObject();
    activityMenu = (javax.swing.JMenu) getElement("activityMenu").getObject();
    openPDF = (javax.swing.JRadioButtonMenuItem) getElement("openPDF").getObject();
    openDOC = (javax.swing.JRadioButtonMenuItem) getElement("openDOC").getObject();
    openTEX = (javax.swing.JRadioButtonMenuItem) getElement("openTEX").getObject();
    telescopeView = (org.opensourcephysics.drawing2d.DrawingPanel2D) getElement("telescopeView").getObject();
    apertureDisk = (org.opensourcephysics.drawing2d.ElementShape) getElement("apertureDisk").getObject();
    starSet = (org.opensourcephysics.drawing2d.Set) getElement("starSet").getObject();
    endStarSet = (org.opensourcephysics.drawing2d.Set) getElement("endStarSet").getObject();
    numberText = (org.opensourcephysics.drawing2d.ElementText) getElement("numberText").getObject();
    bottomPanel = (javax.swing.JPanel) getElement("bottomPanel").getObject();
    azPanel = (javax.swing.JPanel) getElement("azPanel").getObject();
    azLabel = (javax.swing.JLabel) getElement("azLabel").getObject();
    azSlider = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("azSlider").getObject();
    azValue = (javax.swing.JTextField) getElement("azValue").getObject();
    dmaxPanel = (javax.swing.JPanel) getElement("dmaxPanel").getObject();
    dmaxLabel = (javax.swing.JLabel) getElement("dmaxLabel").getObject();
    dmaxSlider = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("dmaxSlider").getObject();
    dmaxValue = (javax.swing.JTextField) getElement("dmaxValue").getObject();
    starSystemFrame = (java.awt.Component) getElement("starSystemFrame").getObject();
    starSystemMenuBar = (javax.swing.JMenuBar) getElement("starSystemMenuBar").getObject();
    starSystemOptions = (javax.swing.JMenu) getElement("starSystemOptions").getObject();
    showAllBox = (javax.swing.JCheckBoxMenuItem) getElement("showAllBox").getObject();
    showConeBox = (javax.swing.JCheckBoxMenuItem) getElement("showConeBox").getObject();
    starSystemDrawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) getElement("starSystemDrawingPanel3D").getObject();
    starSystemSet = (org.opensourcephysics.drawing3d.Set) getElement("starSystemSet").getObject();
    sunBall = (org.opensourcephysics.drawing3d.ElementShape) getElement("sunBall").getObject();
    inFieldSet = (org.opensourcephysics.drawing3d.Set) getElement("inFieldSet").getObject();
    zRotate = (org.opensourcephysics.drawing3d.Group) getElement("zRotate").getObject();
    yRotate = (org.opensourcephysics.drawing3d.Group) getElement("yRotate").getObject();
    viewingCone = (org.opensourcephysics.drawing3d.ElementCone) getElement("viewingCone").getObject();
    gagePlotFrame = (java.awt.Component) getElement("gagePlotFrame").getObject();
    gagePlotPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) getElement("gagePlotPanel").getObject();
    fullTrail = (org.opensourcephysics.drawing2d.ElementTrail) getElement("fullTrail").getObject();
    fullPoints = (org.opensourcephysics.drawing2d.ElementTrail) getElement("fullPoints").getObject();
    shortTrail = (org.opensourcephysics.drawing2d.ElementTrail) getElement("shortTrail").getObject();
    shortPoints = (org.opensourcephysics.drawing2d.ElementTrail) getElement("shortPoints").getObject();
    plotControlPanel = (javax.swing.JPanel) getElement("plotControlPanel").getObject();
  }

  /**
   * One flag per model variable: while it is true, propagateValues may push that model value to
   * the view. Every flag starts true. blockVariable clears one, and read(String) for that name or
   * reset() sets it again.
   */
  private boolean __length_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __azDeg_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __phimin_canBeChanged__ = true;
  private boolean __phimax_canBeChanged__ = true;
  private boolean __thetamin_canBeChanged__ = true;
  private boolean __thetamax_canBeChanged__ = true;
  private boolean __count_canBeChanged__ = true;
  private boolean __rdata_canBeChanged__ = true;
  private boolean __xdata_canBeChanged__ = true;
  private boolean __ydata_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __field_canBeChanged__ = true;
  private boolean __hfactor_canBeChanged__ = true;
  private boolean __hcolor_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __dmax_canBeChanged__ = true;
  private boolean __rnum_canBeChanged__ = true;
  private boolean __datacolor_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __xdataS_canBeChanged__ = true;
  private boolean __ydataS_canBeChanged__ = true;
  private boolean __nst_canBeChanged__ = true;
  private boolean __pstar_canBeChanged__ = true;
  private boolean __rstar_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __phiend_canBeChanged__ = true;
  private boolean __inField_canBeChanged__ = true;
  private boolean __inFieldEnd_canBeChanged__ = true;
  private boolean __inFieldSS_canBeChanged__ = true;
  private boolean __cone_canBeChanged__ = true;
  private boolean __showAll_canBeChanged__ = true;
  private boolean __showSS_canBeChanged__ = true;
  private boolean __showPlot_canBeChanged__ = true;
  private boolean __cont_canBeChanged__ = true;
  private boolean __showBoundary_canBeChanged__ = true;
  private boolean __limitD_canBeChanged__ = true;

  /**
   * Clears the flag of one named variable so that propagateValues stops overwriting the view's
   * value for it. Names are compared with equals on a literal, so an unknown or null name changes
   * nothing, and blocking a variable that is already blocked leaves it blocked.
   */
  public void blockVariable(final String _name) {
    if("length".equals(_name)) __length_canBeChanged__ = false;
    if("az".equals(_name)) __az_canBeChanged__ = false;
    if("azDeg".equals(_name)) __azDeg_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("z".equals(_name)) __z_canBeChanged__ = false;
    if("phimin".equals(_name)) __phimin_canBeChanged__ = false;
    if("phimax".equals(_name)) __phimax_canBeChanged__ = false;
    if("thetamin".equals(_name)) __thetamin_canBeChanged__ = false;
    if("thetamax".equals(_name)) __thetamax_canBeChanged__ = false;
    if("count".equals(_name)) __count_canBeChanged__ = false;
    if("rdata".equals(_name)) __rdata_canBeChanged__ = false;
    if("xdata".equals(_name)) __xdata_canBeChanged__ = false;
    if("ydata".equals(_name)) __ydata_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("field".equals(_name)) __field_canBeChanged__ = false;
    if("hfactor".equals(_name)) __hfactor_canBeChanged__ = false;
    if("hcolor".equals(_name)) __hcolor_canBeChanged__ = false;
    if("d".equals(_name)) __d_canBeChanged__ = false;
    if("dmax".equals(_name)) __dmax_canBeChanged__ = false;
    if("rnum".equals(_name)) __rnum_canBeChanged__ = false;
    if("datacolor".equals(_name)) __datacolor_canBeChanged__ = false;
    if("ang".equals(_name)) __ang_canBeChanged__ = false;
    if("dist".equals(_name)) __dist_canBeChanged__ = false;
    if("xdataS".equals(_name)) __xdataS_canBeChanged__ = false;
    if("ydataS".equals(_name)) __ydataS_canBeChanged__ = false;
    if("nst".equals(_name)) __nst_canBeChanged__ = false;
    if("pstar".equals(_name)) __pstar_canBeChanged__ = false;
    if("rstar".equals(_name)) __rstar_canBeChanged__ = false;
    if("phi".equals(_name)) __phi_canBeChanged__ = false;
    if("theta".equals(_name)) __theta_canBeChanged__ = false;
    if("phiend".equals(_name)) __phiend_canBeChanged__ = false;
    if("inField".equals(_name)) __inField_canBeChanged__ = false;
    if("inFieldEnd".equals(_name)) __inFieldEnd_canBeChanged__ = false;
    if("inFieldSS".equals(_name)) __inFieldSS_canBeChanged__ = false;
    if("cone".equals(_name)) __cone_canBeChanged__ = false;
    if("showAll".equals(_name)) __showAll_canBeChanged__ = false;
    if("showSS".equals(_name)) __showSS_canBeChanged__ = false;
    if("showPlot".equals(_name)) __showPlot_canBeChanged__ = false;
    if("cont".equals(_name)) __cont_canBeChanged__ = false;
    if("showBoundary".equals(_name)) __showBoundary_canBeChanged__ = false;
    if("limitD".equals(_name)) __limitD_canBeChanged__ = false;
  }

}
