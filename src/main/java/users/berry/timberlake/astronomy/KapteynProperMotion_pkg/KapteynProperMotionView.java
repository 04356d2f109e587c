/*
 * Builds and drives the interface of a Kapteyn proper-motion simulation. It shows a 3D
 * space-velocity frame with sliders, a 2D proper-motion frame and a four-bar histogram frame, all
 * tied to public fields of the KapteynProperMotion model. The constructor links the model to this
 * view, resets the model, builds every widget on the Swing event thread through createControl, and
 * then registers one listener per synchronized variable. propagateValues pushes model fields into
 * the named control variables, and read copies a changed control variable back into the model. A
 * per-variable canBeChanged flag decides whether propagateValues may overwrite that variable:
 * blockVariable clears it, and read or reset sets it again.
 */
package users.berry.timberlake.astronomy.KapteynProperMotion_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlArrowSet3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.Set;

/**
 * Extends EjsControl, which supplies the element registry (addElement, getElement), the named
 * variable store (setValue, getValue, getDouble) and listener registration used throughout.
 * Implements View through read, propagateValues, blockVariable and reset, which together keep
 * model fields and control variables in step.
 */
class KapteynProperMotionView extends EjsControl implements View {

  /**
   * Owning simulation, kept so propagateValues can report its playing and paused state to the
   * controls.
   */
  private KapteynProperMotionSimulation _simulation;
  /**
   * Model whose public fields are mirrored to and from the controls. It comes from casting
   * simulation.getModel(), so a simulation whose model is any other type makes the constructor
   * fail with a ClassCastException.
   */
  private KapteynProperMotion           _model;

// ---------------------------------------------------------------------
// Variables
// ---------------------------------------------------------------------

  public Component spaceFrame;
  /**
   * Each element reference below is assigned once in createControl from the created element's
   * getObject(). All of them are null until createControl has finished, so code that runs before
   * then must not use them.
   */
  public DrawingPanel3D spacePanel;
  /**
   * 3D arrow set with one arrow per star. Its element count follows nstar and each arrow's
   * components come from the matching row of vstar.
   */
  public Set vstarSet;
  public ElementShape sun;
  /**
   * Single 3D arrow drawn from the origin. Its components are bound to the model's vsun array.
   */
  public ElementArrow vsun;
  /**
   * Red marker placed at the point held in the model's r array.
   */
  public ElementShape starLocation;
  public JPanel controlPanel;
  public JPanel velocityPanel;
  public JLabel velocityLabel;
  /**
   * Slider bound to the model variable v over the range 0 to 1; velocityValue displays the same
   * value.
   */
  public JSliderDouble velocitySlider;
  public JTextField velocityValue;
  public JPanel RApanel;
  public JLabel RAlabel;
  /**
   * Slider bound to RA over 0 to 24, labelled in hours.
   */
  public JSliderDouble RAslider;
  public JTextField RAvalue;
  public JPanel DecPanel;
  public JLabel DecLabel;
  /**
   * Slider bound to Dec over -90 to 90, labelled in degrees.
   */
  public JSliderDouble DecSlider;
  public JTextField DecValue;
  public JPanel topPanel;
  /**
   * Checkbox bound to the boolean stream. Clicking it also calls the model's streamBox action
   * method.
   */
  public JCheckBox streamBox;
  public Component properMotionFrame;
  public DrawingPanel2D properMotionPanel;
  public ElementSegment xAxis;
  public ElementSegment yAxis;
  /**
   * Written fully qualified because the short name Set is already imported for the 3D arrow set.
   * This is the 2D set that draws one proper-motion arrow per star from the origin.
   */
  public org.opensourcephysics.drawing2d.Set pmstarSet;
  /**
   * Also fully qualified, because ElementArrow is imported from the 3D package for vsun. This 2D
   * arrow is the fixed green pointer labelled To Apex.
   */
  public org.opensourcephysics.drawing2d.ElementArrow apexArrow;
  public ElementText apexLabel;
  /**
   * Frame that holds histogramPanel. The element name used for it in createControl and reset has
   * the same spelling as this field.
   */
  public Component historgramFrame;
  public DrawingPanel2D histogramPanel;
  /**
   * Histogram bars. Their heights come from model methods given as percent-wrapped property
   * strings, so the bar heights follow the model rather than any fixed value here.
   */
  public org.opensourcephysics.drawing2d.ElementShape quad1;
  public org.opensourcephysics.drawing2d.ElementShape quad2;
  public org.opensourcephysics.drawing2d.ElementShape quad3;
  public org.opensourcephysics.drawing2d.ElementShape quad4;
  /**
   * Text labels under the four bars. Their y position and height also come from model methods.
   */
  public ElementText quad1Label;
  public ElementText quad2Label;
  public ElementText quad3Label;
  public ElementText quad4Label;

  /**
   * One flag per synchronized variable, 34 in all, each starting true. propagateValues pushes a
   * model field only while its flag is true; blockVariable clears it, and read or reset sets it
   * again. A new model variable needs a flag here plus matching lines in read, propagateValues,
   * blockVariable, reset and the listener block, or it is synchronized in only one direction.
   */
  private boolean __RA_canBeChanged__ = true;
  private boolean __Dec_canBeChanged__ = true;
  private boolean __ApexRA_canBeChanged__ = true;
  private boolean __ApexDec_canBeChanged__ = true;
  private boolean __nstar_canBeChanged__ = true;
  private boolean __rand_canBeChanged__ = true;
  private boolean __star_canBeChanged__ = true;
  private boolean __vstar_canBeChanged__ = true;
  private boolean __pmstar_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __counts_canBeChanged__ = true;
  private boolean __ApexPhi_canBeChanged__ = true;
  private boolean __ApexTheta_canBeChanged__ = true;
  private boolean __Phi_canBeChanged__ = true;
  private boolean __Theta_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __relr_canBeChanged__ = true;
  private boolean __cross_canBeChanged__ = true;
  private boolean __vperp_canBeChanged__ = true;
  private boolean __perpr_canBeChanged__ = true;
  private boolean __relrdotr_canBeChanged__ = true;
  private boolean __magperpr_canBeChanged__ = true;
  private boolean __magcross_canBeChanged__ = true;
  private boolean __vdotr_canBeChanged__ = true;
  private boolean __vistar_canBeChanged__ = true;
  private boolean __vsun_canBeChanged__ = true;
  private boolean __subsun_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __pm_canBeChanged__ = true;
  private boolean __magv_canBeChanged__ = true;
  private boolean __stream_canBeChanged__ = true;
  private boolean __voff_canBeChanged__ = true;
  private boolean __vfac_canBeChanged__ = true;

// ---------------------------------------------------------------------
// Constructor and initializer
// ---------------------------------------------------------------------

  public KapteynProperMotionView (final KapteynProperMotionSimulation simulation, final String _windowName, final Frame _frame) {
    super(simulation, _windowName, _frame);
    // Kept before any other setup so the casts and calls that follow can reach the simulation and
    // its model.
    _simulation = simulation;
    _model      = (KapteynProperMotion) simulation.getModel();
    // Back-link set before _resetModel runs, so model code running during that reset can already
    // reach this view.
    _model._view = this;
    // Registers both objects as targets under these exact names. The action strings in
    // createControl, such as _model._method_for_RAslider_dragaction(), call through the name
    // _model, so renaming a target breaks every action that uses it.
    addTarget ("_simulation", _simulation);
    addTarget ("_model",      _model);
    // Returns the model to its start state before initialize and the first update. The first
    // values pushed to the controls therefore come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while elements and menu entries are being created, and are
    // switched back on only after the second update.
    setUpdateSimulation (false);
    try {
        // Reads the codebase from the jnlp.codebase system property. When that property is unset
        // or not a valid URL, the URL constructor throws, the exception is dropped, and the
        // codebase stays as it was.
        setUserCodebase (new java.net.URL (System.getProperty("jnlp.codebase")));
    } catch (Exception e) {}
    update();
    // createControl builds Swing components, so it runs on the event dispatch thread. If the
    // constructor is already on that thread, the call is direct, because
    // SwingUtilities.invokeAndWait throws an Error when called from the dispatch thread itself.
    // Otherwise invokeAndWait blocks until every element exists.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) 
    	createControl();
    else try {
      javax.swing.SwingUtilities.invokeAndWait (new Runnable() { 
      	public void run() {
        	createControl();
        }
      });
    }
    catch (java.lang.reflect.InvocationTargetException exc) {
      // A failure inside createControl is only printed and construction carries on. Any element
      // reference not reached before the failure stays null.
      exc.printStackTrace();
      }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    // This second update runs after the elements exist. Unlike the first one, it has widgets to
    // reach.
    update();
    // Simulation updates are re-enabled only here, once the controls, the menu entries and both
    // updates are done.
    setUpdateSimulation (true);
    { // creates variable listeners;
      // One listener per synchronized name, using exactly the names handled in read and
      // blockVariable. They are added last, after the controls exist and simulation updates are
      // back on.
      addListener ("RA");
      addListener ("Dec");
      addListener ("ApexRA");
      addListener ("ApexDec");
      addListener ("nstar");
      addListener ("rand");
      addListener ("star");
      addListener ("vstar");
      addListener ("pmstar");
      addListener ("d");
      addListener ("v");
      addListener ("counts");
      addListener ("ApexPhi");
      addListener ("ApexTheta");
      addListener ("Phi");
      addListener ("Theta");
      addListener ("r");
      addListener ("relr");
      addListener ("cross");
      addListener ("vperp");
      addListener ("perpr");
      addListener ("relrdotr");
      addListener ("magperpr");
      addListener ("magcross");
      addListener ("vdotr");
      addListener ("vistar");
      addListener ("vsun");
      addListener ("subsun");
      addListener ("ang");
      addListener ("pm");
      addListener ("magv");
      addListener ("stream");
      addListener ("voff");
      addListener ("vfac");
    }
  }

// ---------------------------------------------------------------------
// Methods that synchronize the view and the simulation
// ---------------------------------------------------------------------

  public void read() { // empty
  }

  /**
   * Copies one named control variable back into the model field of the same name, then sets that
   * variable's flag so propagateValues may push it again. Each branch is a separate if on a
   * distinct name, so at most one branch runs, and an unknown name changes nothing. Scalars go
   * through getDouble, getInt or getBoolean according to the field's type.
   */
  public void read (String _variable) {
    if ("RA".equals(_variable)) { _model.RA = getDouble ("RA"); __RA_canBeChanged__ = true; }
    if ("Dec".equals(_variable)) { _model.Dec = getDouble ("Dec"); __Dec_canBeChanged__ = true; }
    if ("ApexRA".equals(_variable)) { _model.ApexRA = getDouble ("ApexRA"); __ApexRA_canBeChanged__ = true; }
    if ("ApexDec".equals(_variable)) { _model.ApexDec = getDouble ("ApexDec"); __ApexDec_canBeChanged__ = true; }
    if ("nstar".equals(_variable)) { _model.nstar = getInt ("nstar"); __nstar_canBeChanged__ = true; }
    if ("rand".equals(_variable)) {
      // A 2D value is cast to double[][] and copied element by element into the model's existing
      // array, which is never replaced. Each dimension is clamped to the shorter length. For
      // example, a 5-row incoming array into a 3-row model array copies rows 0 to 2 only, while a
      // 2-row incoming array leaves model rows 2 onward untouched. Row lengths are clamped row by
      // row in the same way.
      double[][] _array = (double[][]) getValue("rand").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.rand.length) _dim0 = _model.rand.length;
      for (int i0=0;i0<_dim0;i0++) {
        int _dim1 = _array[i0].length;
        if (_dim1 > _model.rand[i0].length) _dim1 = _model.rand[i0].length;
        for (int i1=0;i1<_dim1;i1++) {
          _model.rand[i0][i1] = _array[i0][i1];
        }
      }
// The flag is set after the copy, so a variable blocked during editing is released once its new
// value is in the model.
__rand_canBeChanged__ = true;
    }
    if ("star".equals(_variable)) {
      double[][] _array = (double[][]) getValue("star").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.star.length) _dim0 = _model.star.length;
      for (int i0=0;i0<_dim0;i0++) {
        int _dim1 = _array[i0].length;
        if (_dim1 > _model.star[i0].length) _dim1 = _model.star[i0].length;
        for (int i1=0;i1<_dim1;i1++) {
          _model.star[i0][i1] = _array[i0][i1];
        }
      }
__star_canBeChanged__ = true;
    }
    if ("vstar".equals(_variable)) {
      double[][] _array = (double[][]) getValue("vstar").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.vstar.length) _dim0 = _model.vstar.length;
      for (int i0=0;i0<_dim0;i0++) {
        int _dim1 = _array[i0].length;
        if (_dim1 > _model.vstar[i0].length) _dim1 = _model.vstar[i0].length;
        for (int i1=0;i1<_dim1;i1++) {
          _model.vstar[i0][i1] = _array[i0][i1];
        }
      }
__vstar_canBeChanged__ = true;
    }
    if ("pmstar".equals(_variable)) {
      double[][] _array = (double[][]) getValue("pmstar").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.pmstar.length) _dim0 = _model.pmstar.length;
      for (int i0=0;i0<_dim0;i0++) {
        int _dim1 = _array[i0].length;
        if (_dim1 > _model.pmstar[i0].length) _dim1 = _model.pmstar[i0].length;
        for (int i1=0;i1<_dim1;i1++) {
          _model.pmstar[i0][i1] = _array[i0][i1];
        }
      }
__pmstar_canBeChanged__ = true;
    }
    if ("d".equals(_variable)) { _model.d = getDouble ("d"); __d_canBeChanged__ = true; }
    if ("v".equals(_variable)) { _model.v = getDouble ("v"); __v_canBeChanged__ = true; }
    if ("counts".equals(_variable)) {
      // A 1D value is copied with the same clamping. For example, a length-2 incoming array into a
      // length-4 model array overwrites indices 0 and 1 and leaves 2 and 3 as they were.
      double[] _array = (double[]) getValue("counts").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.counts.length) _dim0 = _model.counts.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.counts[i0] = _array[i0];
      }
__counts_canBeChanged__ = true;
    }
    if ("ApexPhi".equals(_variable)) { _model.ApexPhi = getDouble ("ApexPhi"); __ApexPhi_canBeChanged__ = true; }
    if ("ApexTheta".equals(_variable)) { _model.ApexTheta = getDouble ("ApexTheta"); __ApexTheta_canBeChanged__ = true; }
    if ("Phi".equals(_variable)) { _model.Phi = getDouble ("Phi"); __Phi_canBeChanged__ = true; }
    if ("Theta".equals(_variable)) { _model.Theta = getDouble ("Theta"); __Theta_canBeChanged__ = true; }
    if ("r".equals(_variable)) {
      double[] _array = (double[]) getValue("r").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.r.length) _dim0 = _model.r.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.r[i0] = _array[i0];
      }
__r_canBeChanged__ = true;
    }
    if ("relr".equals(_variable)) {
      double[] _array = (double[]) getValue("relr").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.relr.length) _dim0 = _model.relr.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.relr[i0] = _array[i0];
      }
__relr_canBeChanged__ = true;
    }
    if ("cross".equals(_variable)) {
      double[] _array = (double[]) getValue("cross").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.cross.length) _dim0 = _model.cross.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.cross[i0] = _array[i0];
      }
__cross_canBeChanged__ = true;
    }
    if ("vperp".equals(_variable)) {
      double[] _array = (double[]) getValue("vperp").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.vperp.length) _dim0 = _model.vperp.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.vperp[i0] = _array[i0];
      }
__vperp_canBeChanged__ = true;
    }
    if ("perpr".equals(_variable)) {
      double[] _array = (double[]) getValue("perpr").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.perpr.length) _dim0 = _model.perpr.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.perpr[i0] = _array[i0];
      }
__perpr_canBeChanged__ = true;
    }
    if ("relrdotr".equals(_variable)) { _model.relrdotr = getDouble ("relrdotr"); __relrdotr_canBeChanged__ = true; }
    if ("magperpr".equals(_variable)) { _model.magperpr = getDouble ("magperpr"); __magperpr_canBeChanged__ = true; }
    if ("magcross".equals(_variable)) { _model.magcross = getDouble ("magcross"); __magcross_canBeChanged__ = true; }
    if ("vdotr".equals(_variable)) { _model.vdotr = getDouble ("vdotr"); __vdotr_canBeChanged__ = true; }
    if ("vistar".equals(_variable)) {
      double[][] _array = (double[][]) getValue("vistar").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.vistar.length) _dim0 = _model.vistar.length;
      for (int i0=0;i0<_dim0;i0++) {
        int _dim1 = _array[i0].length;
        if (_dim1 > _model.vistar[i0].length) _dim1 = _model.vistar[i0].length;
        for (int i1=0;i1<_dim1;i1++) {
          _model.vistar[i0][i1] = _array[i0][i1];
        }
      }
__vistar_canBeChanged__ = true;
    }
    if ("vsun".equals(_variable)) {
      double[] _array = (double[]) getValue("vsun").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.vsun.length) _dim0 = _model.vsun.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.vsun[i0] = _array[i0];
      }
__vsun_canBeChanged__ = true;
    }
    // Booleans use getBoolean. subsun and stream are the only two boolean variables synchronized
    // here.
    if ("subsun".equals(_variable)) { _model.subsun = getBoolean ("subsun"); __subsun_canBeChanged__ = true; }
    if ("ang".equals(_variable)) { _model.ang = getDouble ("ang"); __ang_canBeChanged__ = true; }
    if ("pm".equals(_variable)) { _model.pm = getDouble ("pm"); __pm_canBeChanged__ = true; }
    if ("magv".equals(_variable)) { _model.magv = getDouble ("magv"); __magv_canBeChanged__ = true; }
    // stream is the variable behind streamBox, so a checkbox change reaches the model through this
    // branch.
    if ("stream".equals(_variable)) { _model.stream = getBoolean ("stream"); __stream_canBeChanged__ = true; }
    if ("voff".equals(_variable)) {
      double[] _array = (double[]) getValue("voff").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.voff.length) _dim0 = _model.voff.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.voff[i0] = _array[i0];
      }
__voff_canBeChanged__ = true;
    }
    if ("vfac".equals(_variable)) {
      double[] _array = (double[]) getValue("vfac").getObject();
      int _dim0 = _array.length;
      if (_dim0 > _model.vfac.length) _dim0 = _model.vfac.length;
      for (int i0=0;i0<_dim0;i0++) {
        _model.vfac[i0] = _array[i0];
      }
__vfac_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the control variables. The playing and paused state of the simulation
   * is always pushed. Each model field is then pushed only while its flag is true, so a blocked
   * variable keeps whatever value the control holds. Arrays are handed to setValue as the model's
   * own array objects.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag, no listener and no read branch, so they flow only
    // from the simulation to the controls.
    setValue ("_isPlaying", _simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused());
    if (__RA_canBeChanged__) setValue ("RA", _model.RA);
    if (__Dec_canBeChanged__) setValue ("Dec", _model.Dec);
    if (__ApexRA_canBeChanged__) setValue ("ApexRA", _model.ApexRA);
    if (__ApexDec_canBeChanged__) setValue ("ApexDec", _model.ApexDec);
    // nstar is pushed as an int. Both vstarSet and pmstarSet take it as their numberOfElements, so
    // changing it changes how many arrows each set draws.
    if (__nstar_canBeChanged__) setValue ("nstar", _model.nstar);
    if (__rand_canBeChanged__) setValue ("rand", _model.rand);
    if (__star_canBeChanged__) setValue ("star", _model.star);
    // vstar feeds vstarSet and pmstar feeds pmstarSet as their size property. Row i therefore
    // gives arrow i its components.
    if (__vstar_canBeChanged__) setValue ("vstar", _model.vstar);
    if (__pmstar_canBeChanged__) setValue ("pmstar", _model.pmstar);
    if (__d_canBeChanged__) setValue ("d", _model.d);
    if (__v_canBeChanged__) setValue ("v", _model.v);
    if (__counts_canBeChanged__) setValue ("counts", _model.counts);
    if (__ApexPhi_canBeChanged__) setValue ("ApexPhi", _model.ApexPhi);
    if (__ApexTheta_canBeChanged__) setValue ("ApexTheta", _model.ApexTheta);
    if (__Phi_canBeChanged__) setValue ("Phi", _model.Phi);
    if (__Theta_canBeChanged__) setValue ("Theta", _model.Theta);
    // r positions starLocation, and vsun sizes the vsun arrow; both are pushed here along with the
    // other vectors.
    if (__r_canBeChanged__) setValue ("r", _model.r);
    if (__relr_canBeChanged__) setValue ("relr", _model.relr);
    if (__cross_canBeChanged__) setValue ("cross", _model.cross);
    if (__vperp_canBeChanged__) setValue ("vperp", _model.vperp);
    if (__perpr_canBeChanged__) setValue ("perpr", _model.perpr);
    if (__relrdotr_canBeChanged__) setValue ("relrdotr", _model.relrdotr);
    if (__magperpr_canBeChanged__) setValue ("magperpr", _model.magperpr);
    if (__magcross_canBeChanged__) setValue ("magcross", _model.magcross);
    if (__vdotr_canBeChanged__) setValue ("vdotr", _model.vdotr);
    if (__vistar_canBeChanged__) setValue ("vistar", _model.vistar);
    if (__vsun_canBeChanged__) setValue ("vsun", _model.vsun);
    if (__subsun_canBeChanged__) setValue ("subsun", _model.subsun);
    if (__ang_canBeChanged__) setValue ("ang", _model.ang);
    if (__pm_canBeChanged__) setValue ("pm", _model.pm);
    if (__magv_canBeChanged__) setValue ("magv", _model.magv);
    if (__stream_canBeChanged__) setValue ("stream", _model.stream);
    if (__voff_canBeChanged__) setValue ("voff", _model.voff);
    if (__vfac_canBeChanged__) setValue ("vfac", _model.vfac);
  }

  /**
   * Clears the flag for one name, so later propagateValues calls leave that control variable
   * alone. The flag becomes true again when read handles the same name or reset runs. An unknown
   * name is ignored, and blocking an already blocked name changes nothing.
   */
  public void blockVariable (String _variable) {
    if ("RA".equals(_variable)) __RA_canBeChanged__ = false;
    if ("Dec".equals(_variable)) __Dec_canBeChanged__ = false;
    if ("ApexRA".equals(_variable)) __ApexRA_canBeChanged__ = false;
    if ("ApexDec".equals(_variable)) __ApexDec_canBeChanged__ = false;
    if ("nstar".equals(_variable)) __nstar_canBeChanged__ = false;
    if ("rand".equals(_variable)) __rand_canBeChanged__ = false;
    if ("star".equals(_variable)) __star_canBeChanged__ = false;
    if ("vstar".equals(_variable)) __vstar_canBeChanged__ = false;
    if ("pmstar".equals(_variable)) __pmstar_canBeChanged__ = false;
    if ("d".equals(_variable)) __d_canBeChanged__ = false;
    if ("v".equals(_variable)) __v_canBeChanged__ = false;
    if ("counts".equals(_variable)) __counts_canBeChanged__ = false;
    if ("ApexPhi".equals(_variable)) __ApexPhi_canBeChanged__ = false;
    if ("ApexTheta".equals(_variable)) __ApexTheta_canBeChanged__ = false;
    if ("Phi".equals(_variable)) __Phi_canBeChanged__ = false;
    if ("Theta".equals(_variable)) __Theta_canBeChanged__ = false;
    if ("r".equals(_variable)) __r_canBeChanged__ = false;
    if ("relr".equals(_variable)) __relr_canBeChanged__ = false;
    if ("cross".equals(_variable)) __cross_canBeChanged__ = false;
    if ("vperp".equals(_variable)) __vperp_canBeChanged__ = false;
    if ("perpr".equals(_variable)) __perpr_canBeChanged__ = false;
    if ("relrdotr".equals(_variable)) __relrdotr_canBeChanged__ = false;
    if ("magperpr".equals(_variable)) __magperpr_canBeChanged__ = false;
    if ("magcross".equals(_variable)) __magcross_canBeChanged__ = false;
    if ("vdotr".equals(_variable)) __vdotr_canBeChanged__ = false;
    if ("vistar".equals(_variable)) __vistar_canBeChanged__ = false;
    if ("vsun".equals(_variable)) __vsun_canBeChanged__ = false;
    if ("subsun".equals(_variable)) __subsun_canBeChanged__ = false;
    if ("ang".equals(_variable)) __ang_canBeChanged__ = false;
    if ("pm".equals(_variable)) __pm_canBeChanged__ = false;
    if ("magv".equals(_variable)) __magv_canBeChanged__ = false;
    if ("stream".equals(_variable)) __stream_canBeChanged__ = false;
    if ("voff".equals(_variable)) __voff_canBeChanged__ = false;
    if ("vfac".equals(_variable)) __vfac_canBeChanged__ = false;
  }

// ---------------------------------------------------------------------
// Methods that create the control
// ---------------------------------------------------------------------

  private void createControl() {
    // Hidden 100 by 100 frame registered under the name _TOP_SECRET_. It is created first, is
    // never made visible here, and reset does not touch it.
    addElement (new ControlFrame(), "_TOP_SECRET_")
       .setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // Main frame with a border layout: the 3D panel in the center, the slider column to the south
    // and the stream checkbox to the north. This is the only frame created with exit set to true.
    // Every element from here on is given the same _ejs_SecondAction_, updateAfterModelAction().
    spaceFrame = (Component) addElement (new ControlFrame(), "spaceFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("waitForReset","true")
       .setProperty("title","Space Velocity Frame")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","5,22")
       .setProperty("size","366,404")
       .getObject();
    // The view cube runs from -1 to 1 on every axis and is centered on the origin, where the sun
    // is drawn. The camera values set a fixed starting view, which reset applies again.
    spacePanel = (DrawingPanel3D) addElement (new ControlDrawingPanel3D(), "spacePanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","spaceFrame")
       .setProperty("minimumX","-1")
       .setProperty("maximumX","1")
       .setProperty("minimumY","-1")
       .setProperty("maximumY","1")
       .setProperty("minimumZ","-1")
       .setProperty("maximumZ","1")
       .setProperty("cameraAzimuth","-1.9100000000000013")
       .setProperty("cameraAltitude","0.09500000000000001")
       .setProperty("cameraFocusX","0.0")
       .setProperty("cameraFocusY","0.0")
       .setProperty("cameraFocusZ","0.0")
       .setProperty("cameraRotation","0.0")
       .setProperty("cameraDistanceToScreen","5.0")
       .setProperty("implementation","SIMPLE3D")
       .setProperty("decorationType","NONE")
       .setProperty("background","black")
       .getObject();
    // x, y and z are percent-wrapped calls to model methods rather than variable names, while size
    // names the vstar variable directly. As a result, positions come from model code and arrow
    // components come from the pushed vstar rows.
    vstarSet = (Set) addElement (new ControlArrowSet3D(), "vstarSet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","spacePanel")
       .setProperty("numberOfElements","nstar")
       .setProperty("x","%_model._method_for_vstarSet_x()%")
       .setProperty("y","%_model._method_for_vstarSet_y()%")
       .setProperty("z","%_model._method_for_vstarSet_z()%")
       .setProperty("size","vstar")
       .setProperty("lineColor","white")
       .setProperty("fillColor","white")
       .getObject();
    // Orange cube 0.1 on a side at the origin, one twentieth of the 2-unit span of the cube.
    sun = (ElementShape) addElement (new ControlShape3D(), "sun")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","spacePanel")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","orange")
       .setProperty("fillColor","orange")
       .getObject();
    // Orange arrow from the origin whose components are the vsun array, drawn with width 2 so it
    // stands out from the white star arrows.
    vsun = (ElementArrow) addElement (new ControlArrow3D(), "vsun")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","spacePanel")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("z","0")
       .setProperty("size","vsun")
       .setProperty("lineColor","orange")
       .setProperty("fillColor","orange")
       .setProperty("lineWidth","2")
       .getObject();
    // position is bound to the 3-component r variable, so this red cube moves each time r is
    // pushed.
    starLocation = (ElementShape) addElement (new ControlShape3D(), "starLocation")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","spacePanel")
       .setProperty("position","r")
       .setProperty("sizeX","0.1")
       .setProperty("sizeY","0.1")
       .setProperty("sizeZ","0.1")
       .setProperty("lineColor","red")
       .setProperty("fillColor","red")
       .getObject();
    // A VBOX stacks its children vertically in creation order: velocity row first, then RA, then
    // Dec.
    controlPanel = (JPanel) addElement (new ControlPanel(), "controlPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","spaceFrame")
       .setProperty("layout","VBOX")
       .setProperty("borderType","LOWERED_ETCHED")
       .getObject();
    velocityPanel = (JPanel) addElement (new ControlPanel(), "velocityPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlPanel")
       .setProperty("layout","border")
       .getObject();
    velocityLabel = (JLabel) addElement (new ControlLabel(), "velocityLabel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","velocityPanel")
       .setProperty("text"," Sun's Speed: ")
       .setProperty("alignment","RIGHT")
       .getObject();
    // The slider and the read-only field beside it share the variable v, so dragging updates the
    // field as well. Each drag also calls the model's velocitySlider drag method.
    velocitySlider = (JSliderDouble) addElement (new ControlSlider(), "velocitySlider")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","velocityPanel")
       .setProperty("variable","v")
       .setProperty("minimum","0.0")
       .setProperty("maximum","1.0")
       .setProperty("dragaction","_model._method_for_velocitySlider_dragaction()")
       .getObject();
    // Shows v with two decimals in a 4-column box. editable is false, so the value can be changed
    // only through the slider.
    velocityValue = (JTextField) addElement (new ControlParsedNumberField(), "velocityValue")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","velocityPanel")
       .setProperty("variable","v")
       .setProperty("format","0.00")
       .setProperty("editable","false")
       .setProperty("columns","4")
       .getObject();
    RApanel = (JPanel) addElement (new ControlPanel(), "RApanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlPanel")
       .setProperty("layout","border")
       .getObject();
    RAlabel = (JLabel) addElement (new ControlLabel(), "RAlabel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","RApanel")
       .setProperty("text","       RA (hrs): ")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Covers RA from 0 to 24. The value field beside it shows one decimal, for example 13.5.
    RAslider = (JSliderDouble) addElement (new ControlSlider(), "RAslider")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","RApanel")
       .setProperty("variable","RA")
       .setProperty("minimum","0")
       .setProperty("maximum","24")
       .setProperty("dragaction","_model._method_for_RAslider_dragaction()")
       .getObject();
    RAvalue = (JTextField) addElement (new ControlParsedNumberField(), "RAvalue")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","RApanel")
       .setProperty("variable","RA")
       .setProperty("format","0.0")
       .setProperty("editable","false")
       .setProperty("columns","4")
       .getObject();
    DecPanel = (JPanel) addElement (new ControlPanel(), "DecPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlPanel")
       .setProperty("layout","border")
       .getObject();
    DecLabel = (JLabel) addElement (new ControlLabel(), "DecLabel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","DecPanel")
       .setProperty("text","    Dec (deg): ")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Covers Dec from -90 to 90 with its own drag method. Like RA, its value field is read-only.
    DecSlider = (JSliderDouble) addElement (new ControlSlider(), "DecSlider")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","DecPanel")
       .setProperty("variable","Dec")
       .setProperty("minimum","-90")
       .setProperty("maximum","90")
       .setProperty("dragaction","_model._method_for_DecSlider_dragaction()")
       .getObject();
    DecValue = (JTextField) addElement (new ControlParsedNumberField(), "DecValue")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","DecPanel")
       .setProperty("variable","Dec")
       .setProperty("format","0.0")
       .setProperty("editable","false")
       .setProperty("columns","4")
       .getObject();
    topPanel = (JPanel) addElement (new ControlPanel(), "topPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north")
       .setProperty("parent","spaceFrame")
       .setProperty("layout","border")
       .getObject();
    // Checkbox bound to stream. Clicking it toggles the variable and also calls the model's
    // streamBox action method.
    streamBox = (JCheckBox) addElement (new ControlCheckBox(), "streamBox")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","topPanel")
       .setProperty("variable","stream")
       .setProperty("text","Star Stream")
       .setProperty("enabled","true")
       .setProperty("action","_model._method_for_streamBox_action()")
       .getObject();
    // Placed at x 369, beside spaceFrame, which spans from 5 to 5+366 = 371. The two frames
    // therefore overlap by 2 pixels.
    properMotionFrame = (Component) addElement (new ControlFrame(), "properMotionFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("waitForReset","true")
       .setProperty("title","Proper Motion Frame")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","369,22")
       .setProperty("size","338,336")
       .getObject();
    // Fixed limits of -1.5 to 1.5 on both axes with square set to true, so one unit has the same
    // length horizontally and vertically and arrow directions are not distorted.
    properMotionPanel = (DrawingPanel2D) addElement (new ControlDrawingPanel(), "properMotionPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","properMotionFrame")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("minimumX","-1.5")
       .setProperty("maximumX","1.5")
       .setProperty("minimumY","-1.5")
       .setProperty("maximumY","1.5")
       .setProperty("square","true")
       .setProperty("background","black")
       .getObject();
    // Centered segment 4 units long, spanning -2 to 2. That reaches past the ±1.5 view, so the
    // axis crosses the whole panel.
    xAxis = (ElementSegment) addElement (new ControlSegment2D(), "xAxis")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","properMotionPanel")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("sizeX","4")
       .setProperty("sizeY","0")
       .setProperty("elementposition","CENTERED")
       .setProperty("lineColor","red")
       .setProperty("lineWidth","2")
       .getObject();
    // Vertical counterpart of xAxis, also 4 units long and centered on the origin.
    yAxis = (ElementSegment) addElement (new ControlSegment2D(), "yAxis")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","properMotionPanel")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("sizeX","0")
       .setProperty("sizeY","4")
       .setProperty("elementposition","CENTERED")
       .setProperty("lineColor","red")
       .setProperty("lineWidth","2")
       .getObject();
    // Every arrow starts at the origin, because x and y are 0. Only the sizes from pmstar differ,
    // so the panel shows a fan of proper-motion vectors, nstar of them.
    pmstarSet = (org.opensourcephysics.drawing2d.Set) addElement (new ControlArrowSet2D(), "pmstarSet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","properMotionPanel")
       .setProperty("numberOfElements","nstar")
       .setProperty("x","0")
       .setProperty("y","0")
       .setProperty("size","pmstar")
       .setProperty("lineColor","white")
       .setProperty("fillColor","white")
       .getObject();
    // Fixed green arrow from (0.6, 0) to (1.2, 0) pointing along +x. It is constant and is not
    // bound to ApexRA or ApexDec.
    apexArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement (new ControlArrow2D(), "apexArrow")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","properMotionPanel")
       .setProperty("x","0.6")
       .setProperty("y","0")
       .setProperty("sizeX","0.6")
       .setProperty("sizeY","0")
       .setProperty("style","ARROW")
       .setProperty("lineColor","green")
       .setProperty("fillColor","green")
       .setProperty("lineWidth","2")
       .getObject();
    // Text centered at (0.9, -0.2), below the midpoint of apexArrow, which runs from 0.6 to 1.2.
    apexLabel = (ElementText) addElement (new ControlText2D(), "apexLabel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","properMotionPanel")
       .setProperty("x","0.9")
       .setProperty("y","-0.2")
       .setProperty("sizeX","0.5")
       .setProperty("sizeY","0.14")
       .setProperty("text","To Apex")
       .setProperty("lineColor","green")
       .setProperty("fillColor","green")
       .getObject();
    // Placed at y 486, below spaceFrame, which ends at 22+404 = 426.
    historgramFrame = (Component) addElement (new ControlFrame(), "historgramFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("waitForReset","true")
       .setProperty("title","Histogram Frame")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","36,486")
       .setProperty("size","300,300")
       .getObject();
    // The x range of -2 to 2 exactly fits four bars 1 unit wide. The y limits come from model
    // methods so they can track the bar heights.
    histogramPanel = (DrawingPanel2D) addElement (new ControlDrawingPanel(), "histogramPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","historgramFrame")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("minimumX","-2")
       .setProperty("maximumX","2")
       .setProperty("minimumY","%_model._method_for_histogramPanel_minimumY()%")
       .setProperty("maximumY","%_model._method_for_histogramPanel_maximumY()%")
       .getObject();
    // Bars centered at -1.5, -0.5, 0.5 and 1.5, each 1 wide, tile the x range with no gaps: quad1
    // covers -2 to -1 and quad4 covers 1 to 2. The SOUTH position puts the reference point at the
    // bar's bottom, so each bar rises from y 0 by its model-supplied height. The fill alternates
    // blue and green.
    quad1 = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "quad1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","-1.5")
       .setProperty("y","0")
       .setProperty("sizeX","1")
       .setProperty("sizeY","%_model._method_for_quad1_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("elementposition","SOUTH")
       .setProperty("lineColor","red")
       .setProperty("fillColor","blue")
       .getObject();
    quad2 = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "quad2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","-0.5")
       .setProperty("y","0")
       .setProperty("sizeX","1")
       .setProperty("sizeY","%_model._method_for_quad2_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("elementposition","SOUTH")
       .setProperty("lineColor","red")
       .setProperty("fillColor","green")
       .getObject();
    quad3 = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "quad3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","0.5")
       .setProperty("y","0")
       .setProperty("sizeX","1")
       .setProperty("sizeY","%_model._method_for_quad3_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("elementposition","SOUTH")
       .setProperty("lineColor","red")
       .setProperty("fillColor","blue")
       .getObject();
    quad4 = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "quad4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","1.5")
       .setProperty("y","0")
       .setProperty("sizeX","1")
       .setProperty("sizeY","%_model._method_for_quad4_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("elementposition","SOUTH")
       .setProperty("lineColor","red")
       .setProperty("fillColor","green")
       .getObject();
    // Labels share the x centers of their bars, and their widths grow from 0.5 to 0.8 as the text
    // lengthens from 4 to 7 characters. Each text names a 90-unit range, one per bar.
    quad1Label = (ElementText) addElement (new ControlText2D(), "quad1Label")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","-1.5")
       .setProperty("y","%_model._method_for_quad1Label_y()%")
       .setProperty("sizeX","0.5")
       .setProperty("sizeY","%_model._method_for_quad1Label_sizeY()%")
       .setProperty("text","0-90")
       .getObject();
    quad2Label = (ElementText) addElement (new ControlText2D(), "quad2Label")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","-0.5")
       .setProperty("y","%_model._method_for_quad2Label_y()%")
       .setProperty("sizeX","0.7")
       .setProperty("sizeY","%_model._method_for_quad2Label_sizeY()%")
       .setProperty("text","90-180")
       .getObject();
    quad3Label = (ElementText) addElement (new ControlText2D(), "quad3Label")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","0.5")
       .setProperty("y","%_model._method_for_quad3Label_y()%")
       .setProperty("sizeX","0.8")
       .setProperty("sizeY","%_model._method_for_quad3Label_sizeY()%")
       .setProperty("text","180-270")
       .getObject();
    quad4Label = (ElementText) addElement (new ControlText2D(), "quad4Label")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","histogramPanel")
       .setProperty("x","1.5")
       .setProperty("y","%_model._method_for_quad4Label_y()%")
       .setProperty("sizeX","0.8")
       .setProperty("sizeY","%_model._method_for_quad4Label_sizeY()%")
       .setProperty("text","270-360")
       .getObject();
  }

// ---------------------------------------------------------------------
// Method that resets the elements of the view  
// ---------------------------------------------------------------------

  public void reset() {
    // Reapplies the fixed values from createControl so runtime changes are undone, for example a
    // closed frame is shown again. Properties bound to variables or model methods are left out
    // because propagateValues supplies them: variable, numberOfElements, size, position and the
    // percent-wrapped values. Layout, parent, location and frame size are not reapplied either.
    getElement ("spaceFrame")
      .setProperty("title","Space Velocity Frame")
      .setProperty("visible","true");
    getElement ("spacePanel")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("cameraAzimuth","-1.9100000000000013")
      .setProperty("cameraAltitude","0.09500000000000001")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","NONE")
      .setProperty("background","black");
    // Only colors are reset here. The count and the arrow components come from nstar and vstar.
    getElement ("vstarSet")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement ("sun")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange");
    getElement ("vsun")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .setProperty("lineWidth","2");
    // The position of starLocation is not reset here; it follows r.
    getElement ("starLocation")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("sizeZ","0.1")
      .setProperty("lineColor","red")
      .setProperty("fillColor","red");
    getElement ("controlPanel")
    .setProperty("borderType","LOWERED_ETCHED");
    // These panels have only layout and placement properties, so the lookup is kept but nothing is
    // set on them.
    getElement ("velocityPanel")
      ;
    getElement ("velocityLabel")
      .setProperty("text"," Sun's Speed: ")
      .setProperty("alignment","RIGHT");
    getElement ("velocitySlider")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0");
    getElement ("velocityValue")
      .setProperty("format","0.00")
      .setProperty("editable","false")
      .setProperty("columns","4");
    getElement ("RApanel")
      ;
    getElement ("RAlabel")
      .setProperty("text","       RA (hrs): ")
      .setProperty("alignment","RIGHT");
    getElement ("RAslider")
      .setProperty("minimum","0")
      .setProperty("maximum","24");
    getElement ("RAvalue")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4");
    getElement ("DecPanel")
      ;
    getElement ("DecLabel")
      .setProperty("text","    Dec (deg): ")
      .setProperty("alignment","RIGHT");
    getElement ("DecSlider")
      .setProperty("minimum","-90")
      .setProperty("maximum","90");
    getElement ("DecValue")
      .setProperty("format","0.0")
      .setProperty("editable","false")
      .setProperty("columns","4");
    getElement ("topPanel")
     ;
    getElement ("streamBox")
      .setProperty("text","Star Stream")
      .setProperty("enabled","true");
    getElement ("properMotionFrame")
      .setProperty("title","Proper Motion Frame")
      .setProperty("visible","true");
    getElement ("properMotionPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.5")
      .setProperty("maximumX","1.5")
      .setProperty("minimumY","-1.5")
      .setProperty("maximumY","1.5")
      .setProperty("square","true")
      .setProperty("background","black");
    getElement ("xAxis")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","4")
      .setProperty("sizeY","0")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","2");
    getElement ("yAxis")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","4")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","red")
      .setProperty("lineWidth","2");
    // x and y are restored to 0 while size is left to pmstar, so all arrows start from the origin
    // again.
    getElement ("pmstarSet")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","white")
      .setProperty("fillColor","white");
    getElement ("apexArrow")
      .setProperty("x","0.6")
      .setProperty("y","0")
      .setProperty("sizeX","0.6")
      .setProperty("sizeY","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .setProperty("lineWidth","2");
    getElement ("apexLabel")
      .setProperty("x","0.9")
      .setProperty("y","-0.2")
      .setProperty("sizeX","0.5")
      .setProperty("sizeY","0.14")
      .setProperty("text","To Apex")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement ("historgramFrame")
      .setProperty("title","Histogram Frame")
      .setProperty("visible","true");
    // The y limits are omitted because they come from model methods, not constants.
    getElement ("histogramPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-2")
      .setProperty("maximumX","2")
      ;
    getElement ("quad1")
      .setProperty("x","-1.5")
      .setProperty("y","0")
      .setProperty("sizeX","1")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","red")
      .setProperty("fillColor","blue");
    getElement ("quad2")
      .setProperty("x","-0.5")
      .setProperty("y","0")
      .setProperty("sizeX","1")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","red")
      .setProperty("fillColor","green");
    getElement ("quad3")
      .setProperty("x","0.5")
      .setProperty("y","0")
      .setProperty("sizeX","1")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","red")
      .setProperty("fillColor","blue");
    getElement ("quad4")
      .setProperty("x","1.5")
      .setProperty("y","0")
      .setProperty("sizeX","1")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","red")
      .setProperty("fillColor","green");
    // Only x, width and text are reset. The y position and height of the label come from model
    // methods.
    getElement ("quad1Label")
      .setProperty("x","-1.5")
      .setProperty("sizeX","0.5")
      .setProperty("text","0-90");
    getElement ("quad2Label")
      .setProperty("x","-0.5")
      .setProperty("sizeX","0.7")
      .setProperty("text","90-180");
    getElement ("quad3Label")
      .setProperty("x","0.5")
      .setProperty("sizeX","0.8")
      .setProperty("text","180-270");
    getElement ("quad4Label")
      .setProperty("x","1.5")
      .setProperty("sizeX","0.8")
      .setProperty("text","270-360");
    // Every flag goes back to true, so the next propagateValues pushes every model field,
    // including any that were blocked.
    __RA_canBeChanged__ = true;
    __Dec_canBeChanged__ = true;
    __ApexRA_canBeChanged__ = true;
    __ApexDec_canBeChanged__ = true;
    __nstar_canBeChanged__ = true;
    __rand_canBeChanged__ = true;
    __star_canBeChanged__ = true;
    __vstar_canBeChanged__ = true;
    __pmstar_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __counts_canBeChanged__ = true;
    __ApexPhi_canBeChanged__ = true;
    __ApexTheta_canBeChanged__ = true;
    __Phi_canBeChanged__ = true;
    __Theta_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __relr_canBeChanged__ = true;
    __cross_canBeChanged__ = true;
    __vperp_canBeChanged__ = true;
    __perpr_canBeChanged__ = true;
    __relrdotr_canBeChanged__ = true;
    __magperpr_canBeChanged__ = true;
    __magcross_canBeChanged__ = true;
    __vdotr_canBeChanged__ = true;
    __vistar_canBeChanged__ = true;
    __vsun_canBeChanged__ = true;
    __subsun_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __pm_canBeChanged__ = true;
    __magv_canBeChanged__ = true;
    __stream_canBeChanged__ = true;
    __voff_canBeChanged__ = true;
    __vfac_canBeChanged__ = true;
    // Called last, after the element properties and flags have been restored.
    super.reset();
  }
  
  
}
