/*
 * Builds and wires the user interface for a star-field simulation. It has a photograph window that
 * draws a set of stars, one separately sized shape named variable and an optional red measuring
 * circle, with sliders for t and r and play, reset and step buttons. A second window plots mvar
 * against daymod, with a slider for tmod. The constructor links the view to the model, creates
 * every element on the Swing event thread, then registers a listener for each model variable name.
 * Values flow both ways through those names: propagateValues copies model fields into the
 * controls, and read copies an edited control value back into the matching model field. A flag for
 * each variable, cleared by blockVariable and set again by read or reset, stops propagateValues
 * from overwriting a value the user is still changing.
 */
package users.berry.timberlake.astronomy.LeavittCepheidVariables_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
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
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * A class that defines the simulation's view.
 */

class LeavittCepheidVariablesView 
		extends EjsControl 
		implements View {
  /**
   * Simulation that owns this view; propagateValues asks it for its playing and paused state on
   * every call.
   */
  private LeavittCepheidVariablesSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads; the constructor also
   * stores this view in the model's _view field.
   */
  private LeavittCepheidVariables _model;
  /**
   * Each public field from here on is set by createControl to the object behind the element of the
   * same name, cast to its Swing or drawing type. All of them stay null until createControl has
   * run, so code in the constructor may use them only after that call.
   */
  @SuppressWarnings("all")
  public Component photographFrame;
  @SuppressWarnings("all")
  public JMenuBar photographMenuBar;
  @SuppressWarnings("all")
  public JMenu photographMenu;
  @SuppressWarnings("all")
  public JCheckBoxMenuItem measureBox;
  @SuppressWarnings("all")
  public JCheckBoxMenuItem showPlotBox;
  @SuppressWarnings("all")
  public DrawingPanel2D photographView;
  @SuppressWarnings("all")
  public Set starSet;
  @SuppressWarnings("all")
  public ElementShape variable;
  @SuppressWarnings("all")
  public ElementShape measurementCircle;
  @SuppressWarnings("all")
  public JPanel bottomPanel;
  @SuppressWarnings("all")
  public JPanel slidersPanel;
  @SuppressWarnings("all")
  public JPanel timeSection;
  @SuppressWarnings("all")
  public JSliderDouble tSlider;
  @SuppressWarnings("all")
  public JTextField tValue;
  @SuppressWarnings("all")
  public JLabel tLabel;
  @SuppressWarnings("all")
  public JPanel rPanel;
  @SuppressWarnings("all")
  public JLabel rLabel;
  @SuppressWarnings("all")
  public JSliderDouble rSlider;
  @SuppressWarnings("all")
  public JTextField rValue;
  @SuppressWarnings("all")
  public JPanel buttonsSection;
  @SuppressWarnings("all")
  public JButton playPauseButton;
  @SuppressWarnings("all")
  public JButton resetButton;
  @SuppressWarnings("all")
  public JButton stepButton;
  @SuppressWarnings("all")
  public JButton backButton;
  @SuppressWarnings("all")
  public Component plotFrame;
  @SuppressWarnings("all")
  public PlottingPanel2D plotPanel;
  @SuppressWarnings("all")
  public Set vardata;
  @SuppressWarnings("all")
  public JPanel plotBottomPanel;
  @SuppressWarnings("all")
  public JPanel tmodPanel;
  @SuppressWarnings("all")
  public JLabel tmodLabel;
  @SuppressWarnings("all")
  public JSliderDouble tmodSlider;
  @SuppressWarnings("all")
  public JTextField tmodField;
  @SuppressWarnings("all")
  public JPanel tvalPanel;
  @SuppressWarnings("all")
  public JLabel minLabel;
  @SuppressWarnings("all")
  public JTextField tshort;
  @SuppressWarnings("all")
  public JLabel maxLabel;
  @SuppressWarnings("all")
  public JTextField tlong;

  /**
   * One flag for each bound model variable, all starting true. While a flag is true,
   * propagateValues pushes the model value to the controls. blockVariable clears it, and read or
   * reset sets it again, so a control being edited is not overwritten by the model partway through
   * the change.
   */
  private boolean __t_canBeChanged__ = true,
		__tmax_canBeChanged__ = true,
		__pvar_canBeChanged__ = true,
		__mvar_canBeChanged__ = true,
		__mvarmed_canBeChanged__ = true,
		__period_canBeChanged__ = true,
		__w_canBeChanged__ = true,
		__phase_canBeChanged__ = true,
		__rvar_canBeChanged__ = true,
		__day_canBeChanged__ = true,
		__daymod_canBeChanged__ = true,
		__nst_canBeChanged__ = true,
		__pstar_canBeChanged__ = true,
		__mstar_canBeChanged__ = true,
		__rstar_canBeChanged__ = true,
		__showPlot_canBeChanged__ = true,
		__measure_canBeChanged__ = true,
		__r_canBeChanged__ = true,
		__scale_canBeChanged__ = true,
		__m_canBeChanged__ = true,
		__maxm_canBeChanged__ = true,
		__minm_canBeChanged__ = true,
		__tmod_canBeChanged__ = true,
		__tshort_canBeChanged__ = true,
		__tlong_canBeChanged__ = true;

  /**
   * Builds the view for the given simulation, window name and frame, connecting the model before
   * any control exists.
   */
  public LeavittCepheidVariablesView(LeavittCepheidVariablesSimulation _simulation, String _windowName, Frame _frame) {
  	super(_simulation, _windowName, _frame);
  	this._simulation = _simulation;
    // The simulation's model must be a LeavittCepheidVariables instance, otherwise this cast
    // throws ClassCastException.
    _model = (LeavittCepheidVariables) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model; the action
    // and expression strings in createControl, such as _model._method_for_stepButton_action(),
    // start with the second of these names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before any element is built, so the first values
    // the controls receive come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updating stays off while the controls are assembled and is switched back on only
    // after the second update below.
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is absent, new URL(null) throws MalformedURLException,
    // and the empty catch leaves the user codebase unchanged; a malformed value is ignored in the
    // same way.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
    } catch(Exception exc) {}
    // update runs twice: once here, before any element exists, and once after createControl has
    // built them all.
    update();
    // Swing components are created on the event dispatch thread. When the constructor runs on
    // another thread, invokeAndWait blocks until createControl returns, so the elements normally
    // exist before the next call. An exception inside createControl, or an interrupt while
    // waiting, is only printed, and construction carries on.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable(){
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace();
      } catch(InterruptedException exc) { exc.printStackTrace(); }
  	}
    // Called only once createControl has put every element in place.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Registers all 25 model variable names. Keep this list in step with the branches of
    // read(String), propagateValues and blockVariable, the flag fields and the flag resets in
    // reset; a name added here needs an entry in each of them.
    addListener("t");
    addListener("tmax");
    addListener("pvar");
    addListener("mvar");
    addListener("mvarmed");
    addListener("period");
    addListener("w");
    addListener("phase");
    addListener("rvar");
    addListener("day");
    addListener("daymod");
    addListener("nst");
    addListener("pstar");
    addListener("mstar");
    addListener("rstar");
    addListener("showPlot");
    addListener("measure");
    addListener("r");
    addListener("scale");
    addListener("m");
    addListener("maxm");
    addListener("minm");
    addListener("tmod");
    addListener("tshort");
    addListener("tlong");
  }

  /**
   * The no-argument form does nothing; values reach the model one variable at a time through
   * read(String).
   */
  public void read() {}

  /**
   * Copies the control value for the named variable into the model field of the same name, then
   * re-enables propagation of that variable. Names are matched with exact, case-sensitive equals,
   * and an unknown name changes nothing. Scalars replace the field, while arrays are copied
   * element by element into the array the model already holds rather than replacing it.
   */
  public void read(String _name) {
    if("t".equals(_name)) {
      _model.t = getInt("t");
      __t_canBeChanged__ = true;
    }
    if("tmax".equals(_name)) {
      _model.tmax = getInt("tmax");
      __tmax_canBeChanged__ = true;
    }
    if("pvar".equals(_name)) {
      // Copies only the shorter of the two lengths. With an incoming array of 3 and a model array
      // of 5, indices 0 to 2 are overwritten and 3 and 4 keep their old values; if the incoming
      // array is longer, its extra entries are dropped. The cast throws ClassCastException if the
      // stored object is not a double[]. The same rule applies to mvar, rvar, day, daymod, mstar
      // and rstar.
      double[] array;
      array = ((double[])getValue("pvar").getObject());
      int _size_= array.length;
      if(_size_>_model.pvar.length) _size_ = _model.pvar.length;
      for(int i=0;i<_size_;i++) _model.pvar[i] = array[i];
      __pvar_canBeChanged__ = true;
    }
    if("mvar".equals(_name)) {
      double[] array;
      array = ((double[])getValue("mvar").getObject());
      int _size_= array.length;
      if(_size_>_model.mvar.length) _size_ = _model.mvar.length;
      for(int i=0;i<_size_;i++) _model.mvar[i] = array[i];
      __mvar_canBeChanged__ = true;
    }
    if("mvarmed".equals(_name)) {
      _model.mvarmed = getDouble("mvarmed");
      __mvarmed_canBeChanged__ = true;
    }
    if("period".equals(_name)) {
      _model.period = getDouble("period");
      __period_canBeChanged__ = true;
    }
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("phase".equals(_name)) {
      _model.phase = getDouble("phase");
      __phase_canBeChanged__ = true;
    }
    if("rvar".equals(_name)) {
      double[] array;
      array = ((double[])getValue("rvar").getObject());
      int _size_= array.length;
      if(_size_>_model.rvar.length) _size_ = _model.rvar.length;
      for(int i=0;i<_size_;i++) _model.rvar[i] = array[i];
      __rvar_canBeChanged__ = true;
    }
    if("day".equals(_name)) {
      double[] array;
      array = ((double[])getValue("day").getObject());
      int _size_= array.length;
      if(_size_>_model.day.length) _size_ = _model.day.length;
      for(int i=0;i<_size_;i++) _model.day[i] = array[i];
      __day_canBeChanged__ = true;
    }
    if("daymod".equals(_name)) {
      double[] array;
      array = ((double[])getValue("daymod").getObject());
      int _size_= array.length;
      if(_size_>_model.daymod.length) _size_ = _model.daymod.length;
      for(int i=0;i<_size_;i++) _model.daymod[i] = array[i];
      __daymod_canBeChanged__ = true;
    }
    if("nst".equals(_name)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if("pstar".equals(_name)) {
      // The two-dimensional copy is clipped on both axes: rows up to the smaller row count, and
      // within row i, columns up to the shorter of the two row lengths. An incoming 4 by 3 array
      // copied into a 10 by 2 model array writes rows 0 to 3, columns 0 and 1 only.
      double[][] array;
      array = ((double[][])getValue("pstar").getObject());
      int _size_= array.length;
      if(_size_>_model.pstar.length) _size_ = _model.pstar.length;
      for(int i=0;i<_size_;i++) {
      int _sizeOfDim2_ = array[i].length;
      if(_sizeOfDim2_> _model.pstar[i].length) _sizeOfDim2_ = _model.pstar[i].length;
      for(int j=0;j<_sizeOfDim2_;j++) _model.pstar[i][j] = array[i][j];
      }
      __pstar_canBeChanged__ = true;
    }
    if("mstar".equals(_name)) {
      double[] array;
      array = ((double[])getValue("mstar").getObject());
      int _size_= array.length;
      if(_size_>_model.mstar.length) _size_ = _model.mstar.length;
      for(int i=0;i<_size_;i++) _model.mstar[i] = array[i];
      __mstar_canBeChanged__ = true;
    }
    if("rstar".equals(_name)) {
      double[] array;
      array = ((double[])getValue("rstar").getObject());
      int _size_= array.length;
      if(_size_>_model.rstar.length) _size_ = _model.rstar.length;
      for(int i=0;i<_size_;i++) _model.rstar[i] = array[i];
      __rstar_canBeChanged__ = true;
    }
    if("showPlot".equals(_name)) {
      _model.showPlot = getBoolean("showPlot");
      __showPlot_canBeChanged__ = true;
    }
    if("measure".equals(_name)) {
      _model.measure = getBoolean("measure");
      __measure_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("scale".equals(_name)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if("maxm".equals(_name)) {
      _model.maxm = getDouble("maxm");
      __maxm_canBeChanged__ = true;
    }
    if("minm".equals(_name)) {
      _model.minm = getDouble("minm");
      __minm_canBeChanged__ = true;
    }
    if("tmod".equals(_name)) {
      _model.tmod = getDouble("tmod");
      __tmod_canBeChanged__ = true;
    }
    if("tshort".equals(_name)) {
      _model.tshort = getDouble("tshort");
      __tshort_canBeChanged__ = true;
    }
    if("tlong".equals(_name)) {
      _model.tlong = getDouble("tlong");
      __tlong_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the named variables that the controls are bound to. _isPlaying and
   * _isPaused are read from the simulation on every call, so the play button bound to _isPaused
   * follows the real run state. Each model variable is pushed only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
  	if(__t_canBeChanged__) {
  		setValue("t",_model.t);
  	}
  	if(__tmax_canBeChanged__) {
  		setValue("tmax",_model.tmax);
  	}
  	if(__pvar_canBeChanged__) {
  		setValue("pvar",_model.pvar);
  	}
  	if(__mvar_canBeChanged__) {
  		setValue("mvar",_model.mvar);
  	}
  	if(__mvarmed_canBeChanged__) {
  		setValue("mvarmed",_model.mvarmed);
  	}
  	if(__period_canBeChanged__) {
  		setValue("period",_model.period);
  	}
  	if(__w_canBeChanged__) {
  		setValue("w",_model.w);
  	}
  	if(__phase_canBeChanged__) {
  		setValue("phase",_model.phase);
  	}
  	if(__rvar_canBeChanged__) {
  		setValue("rvar",_model.rvar);
  	}
  	if(__day_canBeChanged__) {
  		setValue("day",_model.day);
  	}
  	if(__daymod_canBeChanged__) {
  		setValue("daymod",_model.daymod);
  	}
  	if(__nst_canBeChanged__) {
  		setValue("nst",_model.nst);
  	}
  	if(__pstar_canBeChanged__) {
  		setValue("pstar",_model.pstar);
  	}
  	if(__mstar_canBeChanged__) {
  		setValue("mstar",_model.mstar);
  	}
  	if(__rstar_canBeChanged__) {
  		setValue("rstar",_model.rstar);
  	}
  	if(__showPlot_canBeChanged__) {
  		setValue("showPlot",_model.showPlot);
  	}
  	if(__measure_canBeChanged__) {
  		setValue("measure",_model.measure);
  	}
  	if(__r_canBeChanged__) {
  		setValue("r",_model.r);
  	}
  	if(__scale_canBeChanged__) {
  		setValue("scale",_model.scale);
  	}
  	if(__m_canBeChanged__) {
  		setValue("m",_model.m);
  	}
  	if(__maxm_canBeChanged__) {
  		setValue("maxm",_model.maxm);
  	}
  	if(__minm_canBeChanged__) {
  		setValue("minm",_model.minm);
  	}
  	if(__tmod_canBeChanged__) {
  		setValue("tmod",_model.tmod);
  	}
  	if(__tshort_canBeChanged__) {
  		setValue("tshort",_model.tshort);
  	}
  	if(__tlong_canBeChanged__) {
  		setValue("tlong",_model.tlong);
  	}
  }

  /**
   * Stops propagateValues from writing the named variable until read for that name, or reset, sets
   * its flag again. Unknown names are ignored, and blocking the same name twice has the same
   * effect as blocking it once.
   */
  public void blockVariable(String _name) {
    if("t".equals(_name)) { __t_canBeChanged__ = false; }
    if("tmax".equals(_name)) { __tmax_canBeChanged__ = false; }
    if("pvar".equals(_name)) { __pvar_canBeChanged__ = false; }
    if("mvar".equals(_name)) { __mvar_canBeChanged__ = false; }
    if("mvarmed".equals(_name)) { __mvarmed_canBeChanged__ = false; }
    if("period".equals(_name)) { __period_canBeChanged__ = false; }
    if("w".equals(_name)) { __w_canBeChanged__ = false; }
    if("phase".equals(_name)) { __phase_canBeChanged__ = false; }
    if("rvar".equals(_name)) { __rvar_canBeChanged__ = false; }
    if("day".equals(_name)) { __day_canBeChanged__ = false; }
    if("daymod".equals(_name)) { __daymod_canBeChanged__ = false; }
    if("nst".equals(_name)) { __nst_canBeChanged__ = false; }
    if("pstar".equals(_name)) { __pstar_canBeChanged__ = false; }
    if("mstar".equals(_name)) { __mstar_canBeChanged__ = false; }
    if("rstar".equals(_name)) { __rstar_canBeChanged__ = false; }
    if("showPlot".equals(_name)) { __showPlot_canBeChanged__ = false; }
    if("measure".equals(_name)) { __measure_canBeChanged__ = false; }
    if("r".equals(_name)) { __r_canBeChanged__ = false; }
    if("scale".equals(_name)) { __scale_canBeChanged__ = false; }
    if("m".equals(_name)) { __m_canBeChanged__ = false; }
    if("maxm".equals(_name)) { __maxm_canBeChanged__ = false; }
    if("minm".equals(_name)) { __minm_canBeChanged__ = false; }
    if("tmod".equals(_name)) { __tmod_canBeChanged__ = false; }
    if("tshort".equals(_name)) { __tshort_canBeChanged__ = false; }
    if("tlong".equals(_name)) { __tlong_canBeChanged__ = false; }
  }

  /**
   * Creates every element and registers it under a fixed name, with each parent added before its
   * children. A property value that names a model variable, such as nst or pstar, is bound to that
   * variable; a value wrapped in percent signs is an expression calling a model method; other
   * strings are constants. Every element except the first frame gets updateAfterModelAction() as
   * its second action.
   */
  private void createControl() {
    // Hidden 100 by 100 frame that is never made visible here and has no children in this method.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window, placed at 5,22 with size 475 by 481; unlike plotFrame it sets exit to true and
    // is always visible.
    photographFrame = (Component) addElement(new ControlFrame(),"photographFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Photographic Negative Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","5,22")
      .setProperty("size","475,481")
      .getObject();
    photographMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"photographMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographFrame")
      .getObject();
    photographMenu = (JMenu) addElement(new ControlMenu(),"photographMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographMenuBar")
      .setProperty("text","Options")
      .getObject();
    // Check box bound to measure. The same variable is the visible property of measurementCircle
    // and rPanel, so ticking it shows the circle and its slider row together.
    measureBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"measureBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographMenu")
      .setProperty("variable","measure")
      .setProperty("text","Display Magnitude Measuring Tool")
      .getObject();
    // Bound to showPlot, which is also plotFrame's visible property, so this check box opens and
    // closes the plot window.
    showPlotBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showPlotBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographMenu")
      .setProperty("variable","showPlot")
      .setProperty("text","Show Light Curve Plot")
      .getObject();
    // Both axes are fixed from -0.05 to 1.05, with autoscaling off and square set, leaving a 0.05
    // margin on every side of the 0 to 1 range.
    photographView = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"photographView")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","photographFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-0.05")
      .setProperty("maximumX","1.05")
      .setProperty("minimumY","-0.05")
      .setProperty("maximumY","1.05")
      .setProperty("square","true")
      .setProperty("background","white")
      .getObject();
    // One shape per star: nst sets the count, pstar supplies each position, and rstar supplies
    // each size, used for both width and height, so every star is drawn as wide as it is tall.
    starSet = (Set) addElement(new ControlShapeSet2D(),"starSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographView")
      .setProperty("numberOfElements","nst")
      .setProperty("position","pstar")
      .setProperty("sizeX","rstar")
      .setProperty("sizeY","rstar")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .getObject();
    // Placed at pvar, with width and height computed by model methods each time the view is
    // updated rather than bound directly to a variable.
    variable = (ElementShape) addElement(new ControlShape2D(),"variable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographView")
      .setProperty("position","pvar")
      .setProperty("sizeX","%_model._method_for_variable_sizeX()%")
      .setProperty("sizeY","%_model._method_for_variable_sizeY()%")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .getObject();
    // Red, unfilled ellipse of width and height r, centred on its position and starting at
    // 0.5,0.5; it is shown only while measure is true.
    measurementCircle = (ElementShape) addElement(new ControlShape2D(),"measurementCircle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","photographView")
      .setProperty("x","0.5")
      .setProperty("y","0.5")
      .setProperty("sizeX","r")
      .setProperty("sizeY","r")
      .setProperty("visible","measure")
      .setProperty("enabledPosition","true")
      .setProperty("sensitivity","0")
      .setProperty("style","ELLIPSE")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","red")
      .setProperty("fillColor","none")
      .setProperty("lineWidth","1")
      .getObject();
    // Bottom strip of the photograph window; slidersPanel fills its centre and buttonsSection sits
    // on its west side.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","photographFrame")
      .setProperty("layout","border")
      .getObject();
    slidersPanel = (JPanel) addElement(new ControlPanel(),"slidersPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .getObject();
    timeSection = (JPanel) addElement(new ControlPanel(),"timeSection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","slidersPanel")
      .setProperty("layout","border")
      .getObject();
    // The slider for t runs from 0 to a maximum computed by a model method. tValue is bound to the
    // same t, so moving either control updates the other, and its format of 0 shows t as a whole
    // number.
    tSlider = (JSliderDouble) addElement(new ControlSlider(),"tSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","timeSection")
      .setProperty("variable","t")
      .setProperty("minimum","0.0")
      .setProperty("maximum","%_model._method_for_tSlider_maximum()%")
      .setProperty("tooltip","Time (in days)")
      .getObject();
    tValue = (JTextField) addElement(new ControlParsedNumberField(),"tValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","timeSection")
      .setProperty("variable","t")
      .setProperty("format","0")
      .setProperty("columns","4")
      .setProperty("tooltip","Time (in days)")
      .getObject();
    tLabel = (JLabel) addElement(new ControlLabel(),"tLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","timeSection")
      .setProperty("text","  Day: ")
      .setProperty("tooltip","Time (in days)")
      .getObject();
    rPanel = (JPanel) addElement(new ControlPanel(),"rPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","slidersPanel")
      .setProperty("layout","border")
      .setProperty("visible","measure")
      .getObject();
    rLabel = (JLabel) addElement(new ControlLabel(),"rLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","rPanel")
      .setProperty("text","     m: ")
      .setProperty("tooltip","Magnitude for measurement circle.")
      .getObject();
    // rSlider moves r between 0 and 0.1, the same r that sizes measurementCircle. The rValue field
    // next to it is bound to m instead, so the number shown beside the slider is whatever the
    // model holds in m, not the slider position itself.
    rSlider = (JSliderDouble) addElement(new ControlSlider(),"rSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","rPanel")
      .setProperty("variable","r")
      .setProperty("minimum","0")
      .setProperty("maximum","0.1")
      .setProperty("tooltip","Magnitude for measurement circle.")
      .getObject();
    rValue = (JTextField) addElement(new ControlParsedNumberField(),"rValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","rPanel")
      .setProperty("variable","m")
      .setProperty("format","0.0")
      .setProperty("columns","4")
      .setProperty("tooltip","Magnitude for measurement circle.")
      .getObject();
    // Two-by-two grid with no gaps that holds the four buttons added after it, with a line border.
    buttonsSection = (JPanel) addElement(new ControlPanel(),"buttonsSection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","GRID:2,2,0,0")
      .setProperty("borderType","LINE")
      .getObject();
    // Bound to _isPaused, which propagateValues refreshes from the simulation. In the on state the
    // button shows the play image and runs the model's actionOn method; in the off state it shows
    // the pause image and runs actionOff.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","buttonsSection")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Play/pause simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Runs the model's reset-button method; its tooltip says this generates a new star field.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","buttonsSection")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset simulations (generates new star field).")
      .getObject();
    // This button and the next step one day forward and one day back through model methods,
    // according to their tooltips; neither is given a position in the grid.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsSection")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Step forward by one day.")
      .getObject();
    backButton = (JButton) addElement(new ControlButton(),"backButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsSection")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
      .setProperty("action","_model._method_for_backButton_action()")
      .setProperty("tooltip","Step back by one day.")
      .getObject();
    // Plot window shown only while showPlot is true, placed at 575,22 to the right of the
    // photograph window.
    plotFrame = (Component) addElement(new ControlFrame(),"plotFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Light Curve Frame")
      .setProperty("layout","border")
      .setProperty("visible","showPlot")
      .setProperty("location","575,22")
      .setProperty("size","486,447")
      .getObject();
    // x autoscales to the data, while the y range stays fixed and comes from the model, with maxm
    // passed as the minimum and minm as the maximum.
    plotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plotPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plotFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","maxm")
      .setProperty("maximumY","minm")
      .setProperty("titleX","Time (days)")
      .setProperty("titleY","m")
      .getObject();
    // The number of points follows tmax, each x value comes from daymod and each y value from
    // mvar, and every point is a 0.01 by 0.01 shape. scalex follows tmod, so moving the period
    // slider changes this property, while scaley stays fixed at 2.
    vardata = (Set) addElement(new ControlShapeSet2D(),"vardata")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plotPanel")
      .setProperty("numberOfElements","tmax")
      .setProperty("x","daymod")
      .setProperty("y","mvar")
      .setProperty("sizeX","0.01")
      .setProperty("sizeY","0.01")
      .setProperty("scalex","tmod")
      .setProperty("scaley","2")
      .getObject();
    plotBottomPanel = (JPanel) addElement(new ControlPanel(),"plotBottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plotFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    tmodPanel = (JPanel) addElement(new ControlPanel(),"tmodPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plotBottomPanel")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    tmodLabel = (JLabel) addElement(new ControlLabel(),"tmodLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","tmodPanel")
      .setProperty("text"," Period: ")
      .setProperty("tooltip","Test period (in days).")
      .getObject();
    // Slider for tmod whose range is bound to tshort and tlong. Editing the Min and Max fields
    // below therefore changes the slider's range, and tmodField shows the same tmod to three
    // decimal places.
    tmodSlider = (JSliderDouble) addElement(new ControlSlider(),"tmodSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","tmodPanel")
      .setProperty("variable","tmod")
      .setProperty("minimum","tshort")
      .setProperty("maximum","tlong")
      .setProperty("tooltip","Test period (in days).")
      .getObject();
    tmodField = (JTextField) addElement(new ControlParsedNumberField(),"tmodField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","tmodPanel")
      .setProperty("variable","tmod")
      .setProperty("format","0.000")
      .setProperty("columns","5")
      .setProperty("tooltip","Test period (in days).")
      .getObject();
    // Horizontal box in which the Min label, the tshort field, the Max label and the tlong field
    // sit in the order they are added.
    tvalPanel = (JPanel) addElement(new ControlPanel(),"tvalPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plotBottomPanel")
      .setProperty("layout","HBOX")
      .getObject();
    minLabel = (JLabel) addElement(new ControlLabel(),"minLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tvalPanel")
      .setProperty("text"," Min: ")
      .setProperty("tooltip","Minimum period for slider (days).")
      .getObject();
    // Unlike the other number fields, tshort and tlong are given no format property.
    tshort = (JTextField) addElement(new ControlParsedNumberField(),"tshort")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","tvalPanel")
      .setProperty("variable","tshort")
      .setProperty("tooltip","Minimum period for slider (days).")
      .getObject();
    maxLabel = (JLabel) addElement(new ControlLabel(),"maxLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tvalPanel")
      .setProperty("text"," Max: ")
      .setProperty("tooltip","Maximum period for slider (days).")
      .getObject();
    tlong = (JTextField) addElement(new ControlParsedNumberField(),"tlong")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","tvalPanel")
      .setProperty("variable","tlong")
      .setProperty("tooltip","Maximum period for slider (days).")
      .getObject();
  }

  /**
   * Restores every constant property to the value createControl gave it and leaves alone the
   * properties bound to model variables or model methods, since those are refreshed from the
   * model. Elements without constant properties are only looked up. After that, every propagation
   * flag is set true again, cancelling any pending blockVariable, and only then does the
   * superclass reset run.
   */
  public void reset() {
  	// visible is set back to true here because it is a constant for this frame, whereas
  	// plotFrame's visibility follows showPlot and is not touched.
  	getElement("photographFrame")
  		.setProperty("title","Photographic Negative Frame")
  		.setProperty("visible","true");
  	getElement("photographMenuBar");
  	getElement("photographMenu")
  		.setProperty("text","Options");
  	getElement("measureBox")
  		.setProperty("text","Display Magnitude Measuring Tool");
  	getElement("showPlotBox")
  		.setProperty("text","Show Light Curve Plot");
  	getElement("photographView")
  		.setProperty("autoscaleX","false")
  		.setProperty("autoscaleY","false")
  		.setProperty("minimumX","-0.05")
  		.setProperty("maximumX","1.05")
  		.setProperty("minimumY","-0.05")
  		.setProperty("maximumY","1.05")
  		.setProperty("square","true")
  		.setProperty("background","white");
  	getElement("starSet")
  		.setProperty("lineColor","black")
  		.setProperty("fillColor","black");
  	getElement("variable")
  		.setProperty("lineColor","black")
  		.setProperty("fillColor","black");
  	getElement("measurementCircle")
  		.setProperty("x","0.5")
  		.setProperty("y","0.5")
  		.setProperty("enabledPosition","true")
  		.setProperty("sensitivity","0")
  		.setProperty("style","ELLIPSE")
  		.setProperty("elementposition","CENTERED")
  		.setProperty("lineColor","red")
  		.setProperty("fillColor","none")
  		.setProperty("lineWidth","1");
  	getElement("bottomPanel");
  	getElement("slidersPanel");
  	getElement("timeSection");
  	// Only the fixed minimum of 0.0 is restored; the maximum comes from a model method and is left
  	// to update.
  	getElement("tSlider")
  		.setProperty("minimum","0.0")
  		.setProperty("tooltip","Time (in days)");
  	getElement("tValue")
  		.setProperty("format","0")
  		.setProperty("columns","4")
  		.setProperty("tooltip","Time (in days)");
  	getElement("tLabel")
  		.setProperty("text","  Day: ")
  		.setProperty("tooltip","Time (in days)");
  	getElement("rPanel");
  	getElement("rLabel")
  		.setProperty("text","     m: ")
  		.setProperty("tooltip","Magnitude for measurement circle.");
  	// Both limits of rSlider are constants, so both are restored, unlike tmodSlider, whose limits
  	// are bound to tshort and tlong.
  	getElement("rSlider")
  		.setProperty("minimum","0")
  		.setProperty("maximum","0.1")
  		.setProperty("tooltip","Magnitude for measurement circle.");
  	getElement("rValue")
  		.setProperty("format","0.0")
  		.setProperty("columns","4")
  		.setProperty("tooltip","Magnitude for measurement circle.");
  	getElement("buttonsSection")
  		.setProperty("borderType","LINE");
  	getElement("playPauseButton")
  		.setProperty("tooltip","Play/pause simulation.")
  		.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
  		.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  	getElement("resetButton")
  		.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
  		.setProperty("tooltip","Reset simulations (generates new star field).");
  	getElement("stepButton")
  		.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
  		.setProperty("tooltip","Step forward by one day.");
  	getElement("backButton")
  		.setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
  		.setProperty("tooltip","Step back by one day.");
  	// Only the title is restored; the visibility of this window follows showPlot.
  	getElement("plotFrame")
  		.setProperty("title","Light Curve Frame");
  	getElement("plotPanel")
  		.setProperty("autoscaleX","true")
  		.setProperty("autoscaleY","false")
  		.setProperty("titleX","Time (days)")
  		.setProperty("titleY","m");
  	// sizeX, sizeY and scaley are restored, but not scalex, which is bound to tmod.
  	getElement("vardata")
  		.setProperty("sizeX","0.01")
  		.setProperty("sizeY","0.01")
  		.setProperty("scaley","2");
  	getElement("plotBottomPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	getElement("tmodPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	getElement("tmodLabel")
  		.setProperty("text"," Period: ")
  		.setProperty("tooltip","Test period (in days).");
  	getElement("tmodSlider")
  		.setProperty("tooltip","Test period (in days).");
  	getElement("tmodField")
  		.setProperty("format","0.000")
  		.setProperty("columns","5")
  		.setProperty("tooltip","Test period (in days).");
  	getElement("tvalPanel");
  	getElement("minLabel")
  		.setProperty("text"," Min: ")
  		.setProperty("tooltip","Minimum period for slider (days).");
  	getElement("tshort")
  		.setProperty("tooltip","Minimum period for slider (days).");
  	getElement("maxLabel")
  		.setProperty("text"," Max: ")
  		.setProperty("tooltip","Maximum period for slider (days).");
  	getElement("tlong")
  		.setProperty("tooltip","Maximum period for slider (days).");
    // Every flag is set true before super.reset, so any value propagation that follows writes
    // every variable, including ones blocked before the reset.
    __t_canBeChanged__ = true;
    __tmax_canBeChanged__ = true;
    __pvar_canBeChanged__ = true;
    __mvar_canBeChanged__ = true;
    __mvarmed_canBeChanged__ = true;
    __period_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __phase_canBeChanged__ = true;
    __rvar_canBeChanged__ = true;
    __day_canBeChanged__ = true;
    __daymod_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __pstar_canBeChanged__ = true;
    __mstar_canBeChanged__ = true;
    __rstar_canBeChanged__ = true;
    __showPlot_canBeChanged__ = true;
    __measure_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __maxm_canBeChanged__ = true;
    __minm_canBeChanged__ = true;
    __tmod_canBeChanged__ = true;
    __tshort_canBeChanged__ = true;
    __tlong_canBeChanged__ = true;
    super.reset();
  }
}
