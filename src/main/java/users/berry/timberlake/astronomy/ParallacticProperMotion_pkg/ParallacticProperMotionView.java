/*
 * Connects a 3D scene and a panel of sliders and number fields to the model's variables. The
 * constructor links view and model and builds the element tree on the Swing event thread. It then
 * registers one listener per model variable. Edits made in the window come back through
 * read(String), which copies the named value into the model field, and propagateValues pushes
 * model fields out to the widgets. A flag per variable, shared by these methods, decides which
 * variables propagateValues may overwrite: blockVariable clears it, and read(String) and reset set
 * it again.
 */
package users.berry.timberlake.astronomy.ParallacticProperMotion_pkg;

import java.awt.Component;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlPolygon3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Acts both as the library control that owns every named element and as the View the simulation
 * drives, so the simulation can call read, propagateValues, blockVariable and reset on it.
 */
class ParallacticProperMotionView extends EjsControl implements View {

  // Declaration of variables
  private ParallacticProperMotionSimulation _simulation = null;
  /**
   * Typed handle on the simulation's model, cast once in the constructor so read(String) and
   * propagateValues can reach its fields directly without casting each time.
   */
  private ParallacticProperMotion _model = null;
  /**
   * The public element fields below stay null until createControl runs; each then holds the Swing
   * or 3D object that its addElement call created, for code that needs the object rather than its
   * name.
   */
  public Component threeDframe;
  public javax.swing.JMenuBar parallaxMenuBar;
  public javax.swing.JMenu optionsMenu;
  public javax.swing.JCheckBoxMenuItem sphereBox;
  public javax.swing.JCheckBoxMenuItem greatCirclesBox;
  public javax.swing.JCheckBoxMenuItem apexLineBox;
  public javax.swing.JCheckBoxMenuItem endSunBox;
  public javax.swing.JCheckBoxMenuItem initialLineBox;
  public javax.swing.JCheckBoxMenuItem sunStarLineBox;
  public javax.swing.JCheckBoxMenuItem appLineBox;
  /**
   * Drawing panel that holds the 3D scene; its bounds and camera are set in createControl and its
   * camera is restored again in reset.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D threeDpanel;
  public org.opensourcephysics.drawing3d.ElementShape sun;
  public org.opensourcephysics.drawing3d.Group zRotateGroup;
  public org.opensourcephysics.drawing3d.Group yRotateGroup;
  public org.opensourcephysics.drawing3d.ElementShape star;
  public org.opensourcephysics.drawing3d.ElementShape appStar;
  public org.opensourcephysics.drawing3d.ElementSegment apexLine;
  public org.opensourcephysics.drawing3d.ElementSegment sunStarLine;
  public org.opensourcephysics.drawing3d.ElementText apexLabel;
  public org.opensourcephysics.drawing3d.ElementPolygon arcTrace;
  public org.opensourcephysics.drawing3d.ElementShape endSun;
  public org.opensourcephysics.drawing3d.ElementText antapexLabel;
  public org.opensourcephysics.drawing3d.ElementSegment appLine;
  public org.opensourcephysics.drawing3d.ElementPolygon greatCircle1;
  public org.opensourcephysics.drawing3d.ElementPolygon greatCircle2;
  public org.opensourcephysics.drawing3d.ElementPolygon greatCircle3;
  public org.opensourcephysics.drawing3d.ElementPolygon greatCircle4;
  public org.opensourcephysics.drawing3d.ElementArrow starArrow;
  public org.opensourcephysics.drawing3d.ElementArrow appArrow;
  public org.opensourcephysics.drawing3d.ElementShape celStar;
  public org.opensourcephysics.drawing3d.ElementSegment initialLine;
  public org.opensourcephysics.drawing3d.ElementSphere celestialSphere;
  public org.opensourcephysics.drawing3d.ElementText northPoleLabel;
  public org.opensourcephysics.drawing3d.ElementText southPoleLabel;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel slidersPanel;
  public javax.swing.JPanel raPanel;
  public javax.swing.JLabel raLabel;
  /**
   * Sliders are the library's double-valued slider type rather than plain JSlider, so they can
   * bind directly to the model's double variables such as RA and Dec.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble raSlider;
  public javax.swing.JTextField raValue;
  public javax.swing.JPanel decPanel;
  public javax.swing.JLabel decLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble decSlider;
  public javax.swing.JTextField decValue;
  public javax.swing.JPanel distancePanel;
  public javax.swing.JLabel distanceLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble distanceSlider;
  public javax.swing.JTextField distanceValue;
  public javax.swing.JPanel sunMovesPanel;
  public javax.swing.JLabel sunMovesLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble sunMovesSlider;
  public javax.swing.JTextField sunMovesValue;
  public javax.swing.JPanel appCoordsPanel;
  public javax.swing.JLabel appRAlabel;
  public javax.swing.JTextField appRAvalue;
  public javax.swing.JLabel appDeclabel;
  public javax.swing.JTextField appDecValue;

  // Constructor
  public ParallacticProperMotionView(ParallacticProperMotionSimulation _simulation, String _name, java.awt.Frame _frame) {
    // The parent constructor must run first, because addTarget, initialize, update and addElement
    // below all rely on the control state it sets up.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is always a ParallacticProperMotion; any other model
    // type would throw ClassCastException here, before any element exists.
    this._model = (ParallacticProperMotion) _simulation.getModel();
    // Gives the model a back-reference to this view, so model code can reach the view; it is set
    // before _resetModel so that call already sees it.
    _model._view = this;
    // Registers the simulation and model under these names, which is what lets property strings
    // such as "%_model._method_for_threeDpanel_minimumX()%" in createControl be resolved against
    // the model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Puts the model variables at their starting values before initialize and the first update, so
    // the widgets are first filled from reset values rather than from Java field defaults.
    _model._resetModel();
    initialize();

    // Turns off simulation updates while the elements are built, so setting widget properties
    // during construction does not feed changes back into the model; it is turned on again only
    // after the second update.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is absent or is not a valid URL, the URL constructor throws
      // and the empty catch skips the call, so construction carries on without a user codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception __ejs_e) {
    }
    // This update runs before createControl, so it covers only what already exists; the second
    // update after the elements are built is the one that fills them.
    update();

    // Execution of control code
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl has finished, so addElementsMenuEntries and the
        // following update always see the full element tree; invokeLater would let them run before
        // the elements exist.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException e) {
        // A failure inside createControl or an interrupt while waiting is only printed, so the
        // constructor continues with whatever elements were created.
        e.printStackTrace();
      } catch (java.lang.InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Runs after the tree exists because it works on the elements that createControl added.
    addElementsMenuEntries();

    // Second refresh, now with every element present, so bound properties such as slider positions
    // and visibility take the model's values before the user can interact.
    update();
    // Simulation updates are turned back on only here, after both refreshes, so none of the setup
    // above counts as a user change.
    setUpdateSimulation(true);
    // One listener per model variable; each name matches a branch in read(String), blockVariable
    // and propagateValues, so a new model variable needs an entry in all four places to be kept in
    // sync.
    addListener("RA");
    addListener("Dec");
    addListener("Phi");
    addListener("Theta");
    addListener("appPhi");
    addListener("appTheta");
    addListener("x");
    addListener("y");
    addListener("z");
    addListener("appX");
    addListener("appY");
    addListener("appZ");
    addListener("r");
    addListener("size");
    addListener("RAVS");
    addListener("DecVS");
    addListener("appRA");
    addListener("appDec");
    addListener("thetaApex");
    addListener("phiApex");
    addListener("arc");
    addListener("arcTheta");
    addListener("effR");
    addListener("celX");
    addListener("celY");
    addListener("celZ");
    addListener("angDec");
    addListener("angRA");
    addListener("cX");
    addListener("cY");
    addListener("cZ");
    addListener("d");
    addListener("circle");
    addListener("ang");
    addListener("showEndLine");
    addListener("showAppLine");
    addListener("showSphere");
    addListener("showGreatCircles");
    addListener("showEndSun");
    addListener("showApexLine");
    addListener("showInitialLine");
  }


  /**
   * Intentionally empty: values are pulled one name at a time by read(String), which the listeners
   * registered in the constructor invoke.
   */
  @SuppressWarnings({"deprecation", "unchecked"})
  public void read() {
  }
  /**
   * Copies the single named value from the view into the matching model field and sets that
   * variable's flag back to true, so propagateValues may write it again. The if statements are
   * independent rather than chained, and a name that matches none of them does nothing.
   */
  @SuppressWarnings({"deprecation", "unchecked"})
  public void read(String _name) {
    if("RA".equals(_name)) {
      _model.RA = getDouble("RA");
      // Re-enabling here closes the window opened by blockVariable: between blockVariable("RA")
      // and this read, propagateValues skips RA, so the value being edited is not overwritten by
      // the model's older value.
      __RA_canBeChanged__ = true;
    }
    if("Dec".equals(_name)) {
      _model.Dec = getDouble("Dec");
      __Dec_canBeChanged__ = true;
    }
    if("Phi".equals(_name)) {
      _model.Phi = getDouble("Phi");
      __Phi_canBeChanged__ = true;
    }
    if("Theta".equals(_name)) {
      _model.Theta = getDouble("Theta");
      __Theta_canBeChanged__ = true;
    }
    if("appPhi".equals(_name)) {
      _model.appPhi = getDouble("appPhi");
      __appPhi_canBeChanged__ = true;
    }
    if("appTheta".equals(_name)) {
      _model.appTheta = getDouble("appTheta");
      __appTheta_canBeChanged__ = true;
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
    if("appX".equals(_name)) {
      _model.appX = getDouble("appX");
      __appX_canBeChanged__ = true;
    }
    if("appY".equals(_name)) {
      _model.appY = getDouble("appY");
      __appY_canBeChanged__ = true;
    }
    if("appZ".equals(_name)) {
      _model.appZ = getDouble("appZ");
      __appZ_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("RAVS".equals(_name)) {
      _model.RAVS = getDouble("RAVS");
      __RAVS_canBeChanged__ = true;
    }
    if("DecVS".equals(_name)) {
      _model.DecVS = getDouble("DecVS");
      __DecVS_canBeChanged__ = true;
    }
    if("appRA".equals(_name)) {
      _model.appRA = getDouble("appRA");
      __appRA_canBeChanged__ = true;
    }
    if("appDec".equals(_name)) {
      _model.appDec = getDouble("appDec");
      __appDec_canBeChanged__ = true;
    }
    if("thetaApex".equals(_name)) {
      _model.thetaApex = getDouble("thetaApex");
      __thetaApex_canBeChanged__ = true;
    }
    if("phiApex".equals(_name)) {
      _model.phiApex = getDouble("phiApex");
      __phiApex_canBeChanged__ = true;
    }
    if("arc".equals(_name)) {
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, so the model keeps its own array object and dimensions.
      double[][] _par = (double[][]) getValue("arc").getObject();
      int _len = _par.length;
      // Rows are clipped to the model array's length. For example, a 5-row view array copied into
      // a 3-row model array copies only rows 0 to 2, and a 2-row view array leaves the model's
      // third row unchanged.
      if(_len>_model.arc.length) _len = _model.arc.length;
      for (int _i=0; _i<_len; _i++) {
        // Each row is clipped the same way, to the shorter of the two row lengths, so a view row
        // longer than the model row cannot index past its end.
        int _len2 = _par[_i].length;
        if(_len2>_model.arc[_i].length) _len2 = _model.arc[_i].length;
        for (int _j=0; _j<_len2; _j++) _model.arc[_i][_j] = _par[_i][_j];
      }
      // The flag is set back only after the whole copy is done, as with the scalar variables.
      __arc_canBeChanged__ = true;
    }
    if("arcTheta".equals(_name)) {
      _model.arcTheta = getDouble("arcTheta");
      __arcTheta_canBeChanged__ = true;
    }
    if("effR".equals(_name)) {
      _model.effR = getDouble("effR");
      __effR_canBeChanged__ = true;
    }
    if("celX".equals(_name)) {
      _model.celX = getDouble("celX");
      __celX_canBeChanged__ = true;
    }
    if("celY".equals(_name)) {
      _model.celY = getDouble("celY");
      __celY_canBeChanged__ = true;
    }
    if("celZ".equals(_name)) {
      _model.celZ = getDouble("celZ");
      __celZ_canBeChanged__ = true;
    }
    if("angDec".equals(_name)) {
      _model.angDec = getDouble("angDec");
      __angDec_canBeChanged__ = true;
    }
    if("angRA".equals(_name)) {
      _model.angRA = getDouble("angRA");
      __angRA_canBeChanged__ = true;
    }
    if("cX".equals(_name)) {
      _model.cX = getDouble("cX");
      __cX_canBeChanged__ = true;
    }
    if("cY".equals(_name)) {
      _model.cY = getDouble("cY");
      __cY_canBeChanged__ = true;
    }
    if("cZ".equals(_name)) {
      _model.cZ = getDouble("cZ");
      __cZ_canBeChanged__ = true;
    }
    if("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("circle".equals(_name)) {
      // Same clipped, in-place copy as for arc: at most min(view rows, model rows) rows and,
      // within each row, the shorter of the two lengths; model cells beyond those keep their old
      // values.
      double[][] _par = (double[][]) getValue("circle").getObject();
      int _len = _par.length;
      if(_len>_model.circle.length) _len = _model.circle.length;
      for (int _i=0; _i<_len; _i++) {
        int _len2 = _par[_i].length;
        if(_len2>_model.circle[_i].length) _len2 = _model.circle[_i].length;
        for (int _j=0; _j<_len2; _j++) _model.circle[_i][_j] = _par[_i][_j];
      }
      __circle_canBeChanged__ = true;
    }
    if("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("showEndLine".equals(_name)) {
      // The show flags are booleans and are read with getBoolean; everything else here is read
      // with getDouble or, for arc and circle, as double[][].
      _model.showEndLine = getBoolean("showEndLine");
      __showEndLine_canBeChanged__ = true;
    }
    if("showAppLine".equals(_name)) {
      _model.showAppLine = getBoolean("showAppLine");
      __showAppLine_canBeChanged__ = true;
    }
    if("showSphere".equals(_name)) {
      _model.showSphere = getBoolean("showSphere");
      __showSphere_canBeChanged__ = true;
    }
    if("showGreatCircles".equals(_name)) {
      _model.showGreatCircles = getBoolean("showGreatCircles");
      __showGreatCircles_canBeChanged__ = true;
    }
    if("showEndSun".equals(_name)) {
      _model.showEndSun = getBoolean("showEndSun");
      __showEndSun_canBeChanged__ = true;
    }
    if("showApexLine".equals(_name)) {
      _model.showApexLine = getBoolean("showApexLine");
      __showApexLine_canBeChanged__ = true;
    }
    if("showInitialLine".equals(_name)) {
      _model.showInitialLine = getBoolean("showInitialLine");
      __showInitialLine_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the view. The play and pause state are sent on every call, and each
   * model variable is sent only while its flag is true.
   */
  public void propagateValues() {
    // These two names have no flag, so no blockVariable call can hold them back.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The flag check is what lets a widget being edited keep its value: after blockVariable("RA"),
    // this line is skipped until read("RA") or reset sets the flag again.
    if(__RA_canBeChanged__) setValue("RA", _model.RA);
    if(__Dec_canBeChanged__) setValue("Dec", _model.Dec);
    if(__Phi_canBeChanged__) setValue("Phi", _model.Phi);
    if(__Theta_canBeChanged__) setValue("Theta", _model.Theta);
    if(__appPhi_canBeChanged__) setValue("appPhi", _model.appPhi);
    if(__appTheta_canBeChanged__) setValue("appTheta", _model.appTheta);
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__y_canBeChanged__) setValue("y", _model.y);
    if(__z_canBeChanged__) setValue("z", _model.z);
    if(__appX_canBeChanged__) setValue("appX", _model.appX);
    if(__appY_canBeChanged__) setValue("appY", _model.appY);
    if(__appZ_canBeChanged__) setValue("appZ", _model.appZ);
    if(__r_canBeChanged__) setValue("r", _model.r);
    if(__size_canBeChanged__) setValue("size", _model.size);
    if(__RAVS_canBeChanged__) setValue("RAVS", _model.RAVS);
    if(__DecVS_canBeChanged__) setValue("DecVS", _model.DecVS);
    if(__appRA_canBeChanged__) setValue("appRA", _model.appRA);
    if(__appDec_canBeChanged__) setValue("appDec", _model.appDec);
    if(__thetaApex_canBeChanged__) setValue("thetaApex", _model.thetaApex);
    if(__phiApex_canBeChanged__) setValue("phiApex", _model.phiApex);
    // The model's array itself is handed to the view here, the reverse direction of the
    // element-wise copy in read(String).
    if(__arc_canBeChanged__) setValue("arc", _model.arc);
    if(__arcTheta_canBeChanged__) setValue("arcTheta", _model.arcTheta);
    if(__effR_canBeChanged__) setValue("effR", _model.effR);
    if(__celX_canBeChanged__) setValue("celX", _model.celX);
    if(__celY_canBeChanged__) setValue("celY", _model.celY);
    if(__celZ_canBeChanged__) setValue("celZ", _model.celZ);
    if(__angDec_canBeChanged__) setValue("angDec", _model.angDec);
    if(__angRA_canBeChanged__) setValue("angRA", _model.angRA);
    if(__cX_canBeChanged__) setValue("cX", _model.cX);
    if(__cY_canBeChanged__) setValue("cY", _model.cY);
    if(__cZ_canBeChanged__) setValue("cZ", _model.cZ);
    if(__d_canBeChanged__) setValue("d", _model.d);
    if(__circle_canBeChanged__) setValue("circle", _model.circle);
    if(__ang_canBeChanged__) setValue("ang", _model.ang);
    // The show flags drive the visible property of the 3D elements and the checked state of the
    // menu items in createControl, so pushing them here toggles both at once.
    if(__showEndLine_canBeChanged__) setValue("showEndLine", _model.showEndLine);
    if(__showAppLine_canBeChanged__) setValue("showAppLine", _model.showAppLine);
    if(__showSphere_canBeChanged__) setValue("showSphere", _model.showSphere);
    if(__showGreatCircles_canBeChanged__) setValue("showGreatCircles", _model.showGreatCircles);
    if(__showEndSun_canBeChanged__) setValue("showEndSun", _model.showEndSun);
    if(__showApexLine_canBeChanged__) setValue("showApexLine", _model.showApexLine);
    if(__showInitialLine_canBeChanged__) setValue("showInitialLine", _model.showInitialLine);
  }

  // Updating methods
  public void blockVariable(String _name) {
    // Clears the flag for the named variable so propagateValues stops writing it; an unknown name
    // changes nothing. Only read(String) for the same name, or reset, sets it back.
    if("RA".equals(_name)) __RA_canBeChanged__ = false;
    if("Dec".equals(_name)) __Dec_canBeChanged__ = false;
    if("Phi".equals(_name)) __Phi_canBeChanged__ = false;
    if("Theta".equals(_name)) __Theta_canBeChanged__ = false;
    if("appPhi".equals(_name)) __appPhi_canBeChanged__ = false;
    if("appTheta".equals(_name)) __appTheta_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("z".equals(_name)) __z_canBeChanged__ = false;
    if("appX".equals(_name)) __appX_canBeChanged__ = false;
    if("appY".equals(_name)) __appY_canBeChanged__ = false;
    if("appZ".equals(_name)) __appZ_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("size".equals(_name)) __size_canBeChanged__ = false;
    if("RAVS".equals(_name)) __RAVS_canBeChanged__ = false;
    if("DecVS".equals(_name)) __DecVS_canBeChanged__ = false;
    if("appRA".equals(_name)) __appRA_canBeChanged__ = false;
    if("appDec".equals(_name)) __appDec_canBeChanged__ = false;
    if("thetaApex".equals(_name)) __thetaApex_canBeChanged__ = false;
    if("phiApex".equals(_name)) __phiApex_canBeChanged__ = false;
    if("arc".equals(_name)) __arc_canBeChanged__ = false;
    if("arcTheta".equals(_name)) __arcTheta_canBeChanged__ = false;
    if("effR".equals(_name)) __effR_canBeChanged__ = false;
    if("celX".equals(_name)) __celX_canBeChanged__ = false;
    if("celY".equals(_name)) __celY_canBeChanged__ = false;
    if("celZ".equals(_name)) __celZ_canBeChanged__ = false;
    if("angDec".equals(_name)) __angDec_canBeChanged__ = false;
    if("angRA".equals(_name)) __angRA_canBeChanged__ = false;
    if("cX".equals(_name)) __cX_canBeChanged__ = false;
    if("cY".equals(_name)) __cY_canBeChanged__ = false;
    if("cZ".equals(_name)) __cZ_canBeChanged__ = false;
    if("d".equals(_name)) __d_canBeChanged__ = false;
    if("circle".equals(_name)) __circle_canBeChanged__ = false;
    if("ang".equals(_name)) __ang_canBeChanged__ = false;
    if("showEndLine".equals(_name)) __showEndLine_canBeChanged__ = false;
    if("showAppLine".equals(_name)) __showAppLine_canBeChanged__ = false;
    if("showSphere".equals(_name)) __showSphere_canBeChanged__ = false;
    if("showGreatCircles".equals(_name)) __showGreatCircles_canBeChanged__ = false;
    if("showEndSun".equals(_name)) __showEndSun_canBeChanged__ = false;
    if("showApexLine".equals(_name)) __showApexLine_canBeChanged__ = false;
    if("showInitialLine".equals(_name)) __showInitialLine_canBeChanged__ = false;
  }

  /**
   * Every flag starts true, so before any blockVariable call propagateValues writes all variables;
   * reset sets them all back to this state.
   */
  private boolean __RA_canBeChanged__ = true;
  private boolean __Dec_canBeChanged__ = true;
  private boolean __Phi_canBeChanged__ = true;
  private boolean __Theta_canBeChanged__ = true;
  private boolean __appPhi_canBeChanged__ = true;
  private boolean __appTheta_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __appX_canBeChanged__ = true;
  private boolean __appY_canBeChanged__ = true;
  private boolean __appZ_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __RAVS_canBeChanged__ = true;
  private boolean __DecVS_canBeChanged__ = true;
  private boolean __appRA_canBeChanged__ = true;
  private boolean __appDec_canBeChanged__ = true;
  private boolean __thetaApex_canBeChanged__ = true;
  private boolean __phiApex_canBeChanged__ = true;
  private boolean __arc_canBeChanged__ = true;
  private boolean __arcTheta_canBeChanged__ = true;
  private boolean __effR_canBeChanged__ = true;
  private boolean __celX_canBeChanged__ = true;
  private boolean __celY_canBeChanged__ = true;
  private boolean __celZ_canBeChanged__ = true;
  private boolean __angDec_canBeChanged__ = true;
  private boolean __angRA_canBeChanged__ = true;
  private boolean __cX_canBeChanged__ = true;
  private boolean __cY_canBeChanged__ = true;
  private boolean __cZ_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __circle_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __showEndLine_canBeChanged__ = true;
  private boolean __showAppLine_canBeChanged__ = true;
  private boolean __showSphere_canBeChanged__ = true;
  private boolean __showGreatCircles_canBeChanged__ = true;
  private boolean __showEndSun_canBeChanged__ = true;
  private boolean __showApexLine_canBeChanged__ = true;
  private boolean __showInitialLine_canBeChanged__ = true;

  // Panel initialization
  private void createControl() {
    // Builds the element tree. Each element names its container through "parent" (or "position"
    // inside a border layout), so a parent must be added before its children, and the "level"
    // comments give the nesting depth. Property values are either literal strings, names of model
    // variables they stay bound to, or "%...%" expressions evaluated on the model. This first
    // frame is created hidden and no element below names it as parent.
    addElement(new ControlFrame(), "_TOP_SECRET_") // level 0
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Main window with a border layout: the menu bar sits north, the 3D panel centre and the
    // control panels south, as their "position" properties show.
    threeDframe = (Component) addElement(new ControlFrame(), "threeDframe") // level 1
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Parallactic Proper Motion")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "4,22")
        .setProperty("size", "710,728")
        .getObject(); 
    // Menu bar and menu only hold the check items below; each item's state is bound to one show
    // variable of the model.
    parallaxMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "parallaxMenuBar") // level 2
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "threeDframe")
        .getObject(); 
    optionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "optionsMenu") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "parallaxMenuBar")
        .setProperty("text", "Viewing Options")
        .getObject(); 
    // Binding a check item to a boolean variable makes it two-way: ticking it changes showSphere,
    // and a change to showSphere made elsewhere changes the tick.
    sphereBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "sphereBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showSphere")
        .setProperty("text", "Show Celestial Sphere")
        .getObject(); 
    greatCirclesBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "greatCirclesBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showGreatCircles")
        .setProperty("text", "Show Great Circles")
        .getObject(); 
    apexLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "apexLineBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showApexLine")
        .setProperty("text", "Show Apex Line")
        .getObject(); 
    endSunBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "endSunBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showEndSun")
        .setProperty("text", "Show Final Position of Sun")
        .getObject(); 
    initialLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "initialLineBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showInitialLine")
        .setProperty("text", "Show Initial Line of Sight")
        .getObject(); 
    // The item labelled for the final line of sight drives showEndLine, which starArrow's
    // visibility reads; sunStarLine's visible property is the literal "false" and does not follow
    // this item.
    sunStarLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "sunStarLineBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showEndLine")
        .setProperty("text", "Show Final Line of Sight")
        .getObject(); 
    // Drives showAppLine, which sets appArrow's visibility; appLine's visible property is the
    // literal "false".
    appLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "appLineBox") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "optionsMenu")
        .setProperty("variable", "showAppLine")
        .setProperty("text", "Show Celestial Position Line")
        .getObject(); 
    // Upper bounds on all three axes are bound to r, while lower bounds come from model methods,
    // so the visible box changes size whenever r or those methods change. The camera values are
    // literals and are set again in reset.
    threeDpanel = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "threeDpanel") // level 2
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "threeDframe")
        .setProperty("minimumX", "%_model._method_for_threeDpanel_minimumX()%")
        .setProperty("maximumX", "r")
        .setProperty("minimumY", "%_model._method_for_threeDpanel_minimumY()%")
        .setProperty("maximumY", "r")
        .setProperty("minimumZ", "%_model._method_for_threeDpanel_minimumZ()%")
        .setProperty("maximumZ", "r")
        .setProperty("cameraAzimuth", "-0.4100000000000001")
        .setProperty("cameraAltitude", "-0.15000000000000002")
        .setProperty("cameraFocusX", "0.0")
        .setProperty("cameraFocusY", "0.0")
        .setProperty("cameraFocusZ", "0.0")
        .setProperty("cameraRotation", "0.0")
        .setProperty("cameraDistanceToScreen", "7000.0")
        .setProperty("implementation", "SIMPLE3D")
        .setProperty("decorationType", "NONE")
        .setProperty("background", "black")
        .getObject(); 
    // The sun is placed straight in the panel, outside both rotation groups, so it is not moved by
    // their transformations; only its z follows a variable.
    sun = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "sun") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "threeDpanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "zS")
        .setProperty("sizeX", "size")
        .setProperty("sizeY", "size")
        .setProperty("sizeZ", "size")
        .setProperty("lineColor", "orange")
        .setProperty("fillColor", "none")
        .getObject(); 
    // Two nested groups: zRotateGroup applies its model-computed transformation, and yRotateGroup
    // inside it applies a second one, so every element parented to yRotateGroup is drawn through
    // both, inner group first.
    zRotateGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "zRotateGroup") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "threeDpanel")
        .setProperty("transformation", "%_model._method_for_zRotateGroup_transformation()%")
        .getObject(); 
    yRotateGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "yRotateGroup") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "zRotateGroup")
        .setProperty("transformation", "%_model._method_for_yRotateGroup_transformation()%")
        .getObject(); 
    // The star's position is bound to x, y and z, so its coordinates are in the frame of
    // yRotateGroup rather than the panel's.
    star = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "star") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("z", "z")
        .setProperty("sizeX", "size")
        .setProperty("sizeY", "size")
        .setProperty("sizeZ", "size")
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "white")
        .getObject(); 
    // The second star uses appX, appY and appZ, and the magenta fill tells it apart from the white
    // star at x, y, z.
    appStar = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "appStar") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "appX")
        .setProperty("y", "appY")
        .setProperty("z", "appZ")
        .setProperty("sizeX", "size")
        .setProperty("sizeY", "size")
        .setProperty("sizeZ", "size")
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "magenta")
        .getObject(); 
    // The apex line runs along the group's local z axis, since x, y, sizeX and sizeY are all zero
    // and only its z start and z length come from model methods.
    apexLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "apexLine") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "%_model._method_for_apexLine_z()%")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "0")
        .setProperty("sizeZ", "%_model._method_for_apexLine_sizeZ()%")
        .setProperty("visible", "showApexLine")
        .setProperty("lineColor", "CYAN")
        .setProperty("lineWidth", "1")
        .getObject(); 
    // Segment from (0, 0, d) with extent (x, y, model value), the same geometry as starArrow; its
    // visible property is the literal "false", so it stays hidden.
    sunStarLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "sunStarLine") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "d")
        .setProperty("sizeX", "x")
        .setProperty("sizeY", "y")
        .setProperty("sizeZ", "%_model._method_for_sunStarLine_sizeZ()%")
        .setProperty("visible", "false")
        .setProperty("lineColor", "white")
        .setProperty("lineWidth", "1")
        .getObject(); 
    // The Apex and Antapex labels are placed on the local z axis at model-computed positions and
    // sizes.
    apexLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "apexLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "%_model._method_for_apexLabel_z()%")
        .setProperty("sizeX", "%_model._method_for_apexLabel_sizeX()%")
        .setProperty("sizeY", "%_model._method_for_apexLabel_sizeY()%")
        .setProperty("sizeZ", "%_model._method_for_apexLabel_sizeZ()%")
        .setProperty("text", "Apex")
        .setProperty("lineColor", "Cyan")
        .setProperty("fillColor", "Cyan")
        .getObject(); 
    // Draws the model's arc array as an open line; "data" is bound to arc, so each change to the
    // model's arc points redraws the trace.
    arcTrace = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "arcTrace") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("data", "arc")
        .setProperty("closed", "false")
        .setProperty("lineColor", "PINK")
        .setProperty("drawingFill", "false")
        .getObject(); 
    // The final sun sits at (0, 0, d) in the rotated frame, so moving the displacement slider
    // (bound to d) moves it along the local z axis; it shows only while showEndSun is true.
    endSun = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "endSun") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "d")
        .setProperty("sizeX", "size")
        .setProperty("sizeY", "size")
        .setProperty("sizeZ", "size")
        .setProperty("visible", "showEndSun")
        .setProperty("lineColor", "orange")
        .setProperty("fillColor", "orange")
        .getObject(); 
    antapexLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "antapexLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "%_model._method_for_antapexLabel_z()%")
        .setProperty("sizeX", "%_model._method_for_antapexLabel_sizeX()%")
        .setProperty("sizeY", "%_model._method_for_antapexLabel_sizeY()%")
        .setProperty("sizeZ", "%_model._method_for_antapexLabel_sizeZ()%")
        .setProperty("text", "Antapex")
        .setProperty("lineColor", "Cyan")
        .setProperty("fillColor", "Cyan")
        .getObject(); 
    // Line from the local origin to (appX, appY, appZ); its visible property is the literal
    // "false", so appArrow, which has the same geometry, is the one that shows.
    appLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "appLine") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("sizeX", "appX")
        .setProperty("sizeY", "appY")
        .setProperty("sizeZ", "appZ")
        .setProperty("visible", "false")
        .setProperty("lineColor", "magenta")
        .getObject(); 
    // All four great circles draw the same circle array scaled by r on each axis; the first three
    // are turned by their own model transformations, and all four follow showGreatCircles.
    greatCircle1 = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "greatCircle1") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("data", "circle")
        .setProperty("sizeX", "r")
        .setProperty("sizeY", "r")
        .setProperty("sizeZ", "r")
        .setProperty("transformation", "%_model._method_for_greatCircle1_transformation()%")
        .setProperty("visible", "showGreatCircles")
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false")
        .getObject(); 
    greatCircle2 = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "greatCircle2") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("data", "circle")
        .setProperty("sizeX", "r")
        .setProperty("sizeY", "r")
        .setProperty("sizeZ", "r")
        .setProperty("transformation", "%_model._method_for_greatCircle2_transformation()%")
        .setProperty("visible", "showGreatCircles")
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false")
        .getObject(); 
    greatCircle3 = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "greatCircle3") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("data", "circle")
        .setProperty("sizeX", "r")
        .setProperty("sizeY", "r")
        .setProperty("sizeZ", "r")
        .setProperty("transformation", "%_model._method_for_greatCircle3_transformation()%")
        .setProperty("visible", "showGreatCircles")
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false")
        .getObject(); 
    // Has no transformation of its own, so it is drawn only through the two enclosing groups'
    // rotations.
    greatCircle4 = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "greatCircle4") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("data", "circle")
        .setProperty("sizeX", "r")
        .setProperty("sizeY", "r")
        .setProperty("sizeZ", "r")
        .setProperty("visible", "showGreatCircles")
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false")
        .getObject(); 
    // Arrow from the final sun at (0, 0, d) with extent (x, y, model value); its visibility
    // follows showEndLine, which the menu item for the final line of sight controls.
    starArrow = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "starArrow") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "d")
        .setProperty("sizeX", "x")
        .setProperty("sizeY", "y")
        .setProperty("sizeZ", "%_model._method_for_starArrow_sizeZ()%")
        .setProperty("visible", "showEndLine")
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "white")
        .setProperty("lineWidth", "2")
        .getObject(); 
    // Arrow from the local origin to (appX, appY, appZ), the same geometry as appLine but shown
    // while showAppLine is true.
    appArrow = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "appArrow") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("sizeX", "appX")
        .setProperty("sizeY", "appY")
        .setProperty("sizeZ", "appZ")
        .setProperty("visible", "showAppLine")
        .setProperty("lineColor", "magenta")
        .setProperty("fillColor", "magenta")
        .setProperty("lineWidth", "2")
        .getObject(); 
    // All three coordinates come from model methods, unlike star and appStar, which are bound
    // straight to model variables.
    celStar = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "celStar") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "%_model._method_for_celStar_x()%")
        .setProperty("y", "%_model._method_for_celStar_y()%")
        .setProperty("z", "%_model._method_for_celStar_z()%")
        .setProperty("sizeX", "size")
        .setProperty("sizeY", "size")
        .setProperty("sizeZ", "size")
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "none")
        .getObject(); 
    // Line from the local origin with a model-computed extent, shown while showInitialLine is
    // true.
    initialLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "initialLine") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "yRotateGroup")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("sizeX", "%_model._method_for_initialLine_sizeX()%")
        .setProperty("sizeY", "%_model._method_for_initialLine_sizeY()%")
        .setProperty("sizeZ", "%_model._method_for_initialLine_sizeZ()%")
        .setProperty("visible", "showInitialLine")
        .setProperty("lineColor", "white")
        .setProperty("lineWidth", "1")
        .getObject(); 
    // The sphere is centred at the panel origin with radius r, outside the rotation groups, so it
    // stays fixed while the groups turn.
    celestialSphere = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "celestialSphere") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "threeDpanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("radius", "r")
        .setProperty("visible", "showSphere")
        .setProperty("lineColor", "blue")
        .setProperty("drawingFill", "false")
        .setProperty("resolution", "24,24,18")
        .getObject(); 
    // The pole labels also sit outside the rotation groups, on the panel's own z axis, at heights
    // from model methods.
    northPoleLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "northPoleLabel") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "threeDpanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "%_model._method_for_northPoleLabel_z()%")
        .setProperty("text", "NCP")
        .setProperty("lineColor", "green")
        .setProperty("fillColor", "green")
        .getObject(); 
    southPoleLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "southPoleLabel") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "threeDpanel")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "%_model._method_for_southPoleLabel_z()%")
        .setProperty("text", "SCP")
        .setProperty("lineColor", "green")
        .setProperty("fillColor", "green")
        .getObject(); 
    // Bottom area: sliders in its centre and the final-coordinate fields along its south edge.
    bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "bottomPanel") // level 2
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "threeDframe")
        .setProperty("layout", "BORDER:0,0")
        .setProperty("borderType", "LOWERED_BEVEL")
        .getObject(); 
    // Vertical box, so the slider rows added to it, here and in createControl50, are stacked in
    // the order they are created.
    slidersPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "slidersPanel") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "VBOX")
        .setProperty("borderType", "LOWERED_BEVEL")
        .getObject(); 
    raPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "raPanel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "slidersPanel")
        .setProperty("layout", "border")
        .getObject(); 
    raLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "raLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "raPanel")
        .setProperty("text", " Original RA: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Original right ascension of star (in hours).")
        .getObject(); 
    // Slider and number field in the same row share the variable RA, so moving one updates the
    // other. The slider is limited to 0 to 24, while the field carries no such limit here.
    raSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "raSlider") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "raPanel")
        .setProperty("variable", "RA")
        .setProperty("minimum", "0")
        .setProperty("maximum", "24")
        .setProperty("tooltip", "Original right ascension of star (in hours).")
        .getObject(); 
    // Format "0.0" shows one decimal place; the distance and displacement fields below use "0",
    // whole numbers.
    raValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "raValue") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "raPanel")
        .setProperty("variable", "RA")
        .setProperty("format", "0.0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Original right ascension of star (in hours).")
        .getObject(); 
    decPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "decPanel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "slidersPanel")
        .setProperty("layout", "border")
        .getObject(); 
    decLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "decLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "decPanel")
        .setProperty("text", "Original Dec: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Original declination of star (in degrees).")
        .getObject(); 
    decSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "decSlider") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "decPanel")
        .setProperty("variable", "Dec")
        .setProperty("minimum", "-90")
        .setProperty("maximum", "90")
        .setProperty("tooltip", "Original declination of star (in degrees).")
        .getObject(); 
    decValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "decValue") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "decPanel")
        .setProperty("variable", "Dec")
        .setProperty("format", "0.0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Original declination of star (in degrees).")
        .getObject(); 
    distancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "distancePanel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "slidersPanel")
        .setProperty("layout", "border")
        .getObject(); 
    distanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "distanceLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "distancePanel")
        .setProperty("text", "Star Distance: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Distance to star (in AU).")
        .getObject(); 
    // The distance slider is bound to effR, not to r, and covers 500 to 1000, so the distance
    // shown in the field is effR.
    distanceSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "distanceSlider") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "distancePanel")
        .setProperty("variable", "effR")
        .setProperty("minimum", "500")
        .setProperty("maximum", "1000")
        .setProperty("tooltip", "Distance to star (in AU).")
        .getObject(); 
    distanceValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "distanceValue") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "distancePanel")
        .setProperty("variable", "effR")
        .setProperty("format", "0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Distance to star (in AU).")
        .getObject(); 
    // The build carries on in a second method; its elements name slidersPanel and bottomPanel as
    // parents, so it must run after they are created above.
    createControl50();
  }
  /**
   * Adds the displacement row, a third row of the same kind, and the read-out fields for the final
   * coordinates.
   */
  private void createControl50() {
    sunMovesPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "sunMovesPanel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "slidersPanel")
        .setProperty("layout", "border")
        .getObject(); 
    sunMovesLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "sunMovesLabel") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "sunMovesPanel")
        .setProperty("text", "Displacement: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).")
        .getObject(); 
    // Displacement d ranges from 0 to 500; at 0 the final sun and the start of starArrow sit at
    // the local origin.
    sunMovesSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "sunMovesSlider") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "sunMovesPanel")
        .setProperty("variable", "d")
        .setProperty("minimum", "0")
        .setProperty("maximum", "500")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).")
        .getObject(); 
    sunMovesValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "sunMovesValue") // level 5
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "sunMovesPanel")
        .setProperty("variable", "d")
        .setProperty("format", "0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).")
        .getObject(); 
    // Horizontal box under the sliders; its four children are laid out left to right in creation
    // order.
    appCoordsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "appCoordsPanel") // level 3
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "HBOX")
        .getObject(); 
    appRAlabel = (javax.swing.JLabel) addElement(new ControlLabel(), "appRAlabel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "appCoordsPanel")
        .setProperty("text", " Final RA: ")
        .setProperty("tooltip", "Final right ascension of star (in hours).")
        .getObject(); 
    // No format is set for appRA or appDec, unlike the slider fields, so they show the field's
    // default formatting.
    appRAvalue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "appRAvalue") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "appCoordsPanel")
        .setProperty("variable", "appRA")
        .setProperty("tooltip", "Final right ascension of star (in hours).")
        .getObject(); 
    appDeclabel = (javax.swing.JLabel) addElement(new ControlLabel(), "appDeclabel") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "appCoordsPanel")
        .setProperty("text", " Final Dec: ")
        .setProperty("tooltip", "Final declination of star (in degrees).")
        .getObject(); 
    appDecValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "appDecValue") // level 4
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "appCoordsPanel")
        .setProperty("variable", "appDec")
        .setProperty("tooltip", "Final declination of star (in degrees).")
        .getObject(); 
  }

  /**
   * Restores the literal (non-bound) properties of existing elements, then sets all flags back to
   * true, then calls the parent reset. Properties bound to variables or "%...%" expressions are
   * not set here; they follow the model.
   */
  public void reset() {

    // The element must already exist, so reset is only valid after createControl has run.
    getElement("threeDframe") // level 1
        .setProperty("title", "Parallactic Proper Motion")
        .setProperty("visible", "true");
    // A getElement call with no setProperty after it only looks the element up and changes
    // nothing.
    getElement("parallaxMenuBar"); 
    getElement("optionsMenu") 
        .setProperty("text", "Viewing Options");
    getElement("sphereBox") 
        .setProperty("text", "Show Celestial Sphere");
    getElement("greatCirclesBox") 
        .setProperty("text", "Show Great Circles");
    getElement("apexLineBox") 
        .setProperty("text", "Show Apex Line");
    getElement("endSunBox") 
        .setProperty("text", "Show Final Position of Sun");
    getElement("initialLineBox") 
        .setProperty("text", "Show Initial Line of Sight");
    getElement("sunStarLineBox") 
        .setProperty("text", "Show Final Line of Sight");
    getElement("appLineBox") 
        .setProperty("text", "Show Celestial Position Line");
    // Camera settings are put back to the same literals used in createControl, which also undoes
    // any camera change made in the window.
    getElement("threeDpanel") 
        .setProperty("cameraAzimuth", "-0.4100000000000001")
        .setProperty("cameraAltitude", "-0.15000000000000002")
        .setProperty("cameraFocusX", "0.0")
        .setProperty("cameraFocusY", "0.0")
        .setProperty("cameraFocusZ", "0.0")
        .setProperty("cameraRotation", "0.0")
        .setProperty("cameraDistanceToScreen", "7000.0")
        .setProperty("implementation", "SIMPLE3D")
        .setProperty("decorationType", "NONE")
        .setProperty("background", "black");
    // Only the sun's literal x, y and colours are restored; its z and size come from variables and
    // are left to the model.
    getElement("sun") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("lineColor", "orange")
        .setProperty("fillColor", "none");
    getElement("zRotateGroup"); 
    getElement("yRotateGroup"); 
    getElement("star") 
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "white");
    getElement("appStar") 
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "magenta");
    getElement("apexLine") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "0")
        .setProperty("lineColor", "CYAN")
        .setProperty("lineWidth", "1");
    getElement("sunStarLine") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("visible", "false")
        .setProperty("lineColor", "white")
        .setProperty("lineWidth", "1");
    getElement("apexLabel") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("text", "Apex")
        .setProperty("lineColor", "Cyan")
        .setProperty("fillColor", "Cyan");
    getElement("arcTrace") 
        .setProperty("closed", "false")
        .setProperty("lineColor", "PINK")
        .setProperty("drawingFill", "false");
    getElement("endSun") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("lineColor", "orange")
        .setProperty("fillColor", "orange");
    getElement("antapexLabel") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("text", "Antapex")
        .setProperty("lineColor", "Cyan")
        .setProperty("fillColor", "Cyan");
    getElement("appLine") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("visible", "false")
        .setProperty("lineColor", "magenta");
    getElement("greatCircle1") 
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false");
    getElement("greatCircle2") 
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false");
    getElement("greatCircle3") 
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false");
    getElement("greatCircle4") 
        .setProperty("lineColor", "red")
        .setProperty("lineWidth", "3")
        .setProperty("drawingFill", "false");
    getElement("starArrow") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "white")
        .setProperty("lineWidth", "2");
    getElement("appArrow") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("lineColor", "magenta")
        .setProperty("fillColor", "magenta")
        .setProperty("lineWidth", "2");
    getElement("celStar") 
        .setProperty("lineColor", "white")
        .setProperty("fillColor", "none");
    getElement("initialLine") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("lineColor", "white")
        .setProperty("lineWidth", "1");
    getElement("celestialSphere") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("lineColor", "blue")
        .setProperty("drawingFill", "false")
        .setProperty("resolution", "24,24,18");
    getElement("northPoleLabel") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("text", "NCP")
        .setProperty("lineColor", "green")
        .setProperty("fillColor", "green");
    getElement("southPoleLabel") 
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("text", "SCP")
        .setProperty("lineColor", "green")
        .setProperty("fillColor", "green");
    getElement("bottomPanel") 
        .setProperty("borderType", "LOWERED_BEVEL");
    getElement("slidersPanel") 
        .setProperty("borderType", "LOWERED_BEVEL");
    getElement("raPanel"); 
    getElement("raLabel") 
        .setProperty("text", " Original RA: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Original right ascension of star (in hours).");
    getElement("raSlider") 
        .setProperty("minimum", "0")
        .setProperty("maximum", "24")
        .setProperty("tooltip", "Original right ascension of star (in hours).");
    getElement("raValue") 
        .setProperty("format", "0.0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Original right ascension of star (in hours).");
    getElement("decPanel"); 
    getElement("decLabel") 
        .setProperty("text", "Original Dec: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Original declination of star (in degrees).");
    getElement("decSlider") 
        .setProperty("minimum", "-90")
        .setProperty("maximum", "90")
        .setProperty("tooltip", "Original declination of star (in degrees).");
    getElement("decValue") 
        .setProperty("format", "0.0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Original declination of star (in degrees).");
    getElement("distancePanel"); 
    getElement("distanceLabel") 
        .setProperty("text", "Star Distance: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Distance to star (in AU).");
    getElement("distanceSlider") 
        .setProperty("minimum", "500")
        .setProperty("maximum", "1000")
        .setProperty("tooltip", "Distance to star (in AU).");
    getElement("distanceValue") 
        .setProperty("format", "0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Distance to star (in AU).");
    getElement("sunMovesPanel"); 
    getElement("sunMovesLabel") 
        .setProperty("text", "Displacement: ")
        .setProperty("alignment", "RIGHT")
        .setProperty("size", "100,30")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).");
    getElement("sunMovesSlider") 
        .setProperty("minimum", "0")
        .setProperty("maximum", "500")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).");
    getElement("sunMovesValue") 
        .setProperty("format", "0")
        .setProperty("size", "50,30")
        .setProperty("tooltip", "Displacement of sun along apex line (in AU).");
    getElement("appCoordsPanel"); 
    getElement("appRAlabel") // level 4
        .setProperty("text", " Final RA: ")
        .setProperty("tooltip", "Final right ascension of star (in hours).");
    getElement("appRAvalue") // level 4
        .setProperty("tooltip", "Final right ascension of star (in hours).");
    getElement("appDeclabel") // level 4
        .setProperty("text", " Final Dec: ")
        .setProperty("tooltip", "Final declination of star (in degrees).");
    getElement("appDecValue") // level 4
        .setProperty("tooltip", "Final declination of star (in degrees).");

    // All flags are set back to true after the element properties, so after reset propagateValues
    // writes every model variable again, whatever blockVariable had cleared before.
    __RA_canBeChanged__ = true; 
    __Dec_canBeChanged__ = true; 
    __Phi_canBeChanged__ = true; 
    __Theta_canBeChanged__ = true; 
    __appPhi_canBeChanged__ = true; 
    __appTheta_canBeChanged__ = true; 
    __x_canBeChanged__ = true; 
    __y_canBeChanged__ = true; 
    __z_canBeChanged__ = true; 
    __appX_canBeChanged__ = true; 
    __appY_canBeChanged__ = true; 
    __appZ_canBeChanged__ = true; 
    __r_canBeChanged__ = true; 
    __size_canBeChanged__ = true; 
    __RAVS_canBeChanged__ = true; 
    __DecVS_canBeChanged__ = true; 
    __appRA_canBeChanged__ = true; 
    __appDec_canBeChanged__ = true; 
    __thetaApex_canBeChanged__ = true; 
    __phiApex_canBeChanged__ = true; 
    __arc_canBeChanged__ = true; 
    __arcTheta_canBeChanged__ = true; 
    __effR_canBeChanged__ = true; 
    __celX_canBeChanged__ = true; 
    __celY_canBeChanged__ = true; 
    __celZ_canBeChanged__ = true; 
    __angDec_canBeChanged__ = true; 
    __angRA_canBeChanged__ = true; 
    __cX_canBeChanged__ = true; 
    __cY_canBeChanged__ = true; 
    __cZ_canBeChanged__ = true; 
    __d_canBeChanged__ = true; 
    __circle_canBeChanged__ = true; 
    __ang_canBeChanged__ = true; 
    __showEndLine_canBeChanged__ = true; 
    __showAppLine_canBeChanged__ = true; 
    __showSphere_canBeChanged__ = true; 
    __showGreatCircles_canBeChanged__ = true; 
    __showEndSun_canBeChanged__ = true; 
    __showApexLine_canBeChanged__ = true; 
    __showInitialLine_canBeChanged__ = true; 
    // The parent reset runs last, after the element properties and flags are in their reset state.
    super.reset();
  }

}
