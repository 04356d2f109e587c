/*
 * Builds the Swing interface of the Venus phases model and keeps it in step with the model's
 * fields. The interface has three windows: an orbit view with buttons, slider and menus, a
 * telescope view, and a fixed image. The constructor links model and view, resets the model,
 * builds every element on the event dispatch thread and then registers each variable name. Values
 * go from model to view in propagateValues, which skips any name that blockVariable has blocked.
 * They come back one name at a time through read(String), which also lifts that block. Element
 * properties name model fields as plain strings and model methods between % signs, so a renamed
 * field or method must be renamed in those strings too.
 */
package users.berry.timberlake.astronomy.VenusPhases_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Each public component field is assigned once in createControl from the object its element wraps,
 * so all of them are null until createControl has run.
 */
class VenusPhasesView extends EjsControl implements View {
  /**
   * Both are set in the constructor. _model is the simulation's model cast to VenusPhases, so the
   * simulation must carry a VenusPhases model or the cast throws.
   */
  private VenusPhasesSimulation _simulation;
  private VenusPhases _model;

  /**
   * Kept as a plain Component. VenusPhases.getModelPane fetches the same element by the name
   * "orbitFrame" and casts it to JComponent.
   */
  public Component orbitFrame;
  /**
   * Both axes span -1.3 to 1.3, which holds the unit-radius Earth or Sun circle plus a body radius
   * of 0.05 with room to spare.
   */
  public DrawingPanel2D orbitDrawingPanel;
  /**
   * A circle of radius rV around the Sun, a diameter of 2·0.7193 = 1.4386 by default.
   */
  public ElementShape venusOrbit;
  public ElementShape earthOrbit;
  public ElementShape sunOrbit;
  public ElementShape venusDeferent;
  public ElementShape venusEpicycle;
  /**
   * Both polygons are filled from the model's arrays, which hold nHalf points each and are
   * refilled in place on every model update.
   */
  public ElementPolygon venusBright;
  public ElementPolygon venusDark;
  public ElementShape sunDisk;
  public ElementPolygon earthBright;
  public ElementPolygon earthDark;
  public ElementPolygon lightBand;
  public JPanel bottomPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton fullReset;
  /**
   * Bound to thV, the angle of Venus on its orbit or epicycle. No control in this view sets thE.
   */
  public JSliderDouble angleSlider;
  public JMenuBar orbitMenuBar;
  public JMenu selectSystemMenu;
  public JRadioButtonMenuItem copernicanRadioButton;
  public JRadioButtonMenuItem ptolemaicRadioButton;
  public JMenu genOptionsMenu;
  public JCheckBoxMenuItem showTelescopeView;
  public JCheckBoxMenuItem showLightBand;
  public JCheckBoxMenuItem showGalileoDrawing;
  public JMenu copernicanOptions;
  public JCheckBoxMenuItem showVenusOrbit;
  public JCheckBoxMenuItem showEarthOrbit;
  public JMenu ptolemaicOptions;
  public JCheckBoxMenuItem showVenusDeferent;
  public JCheckBoxMenuItem showVenusEpicycle;
  public JCheckBoxMenuItem showSunOrbit;
  /**
   * The telescope window is opened and closed through showTel, and the Galileo window through
   * showGalileo, both set from the General Options menu.
   */
  public Component telescopeFrame;
  public DrawingPanel2D telescopeDrawingPanel;
  public ElementPolygon venusBrightTelescope;
  public Component galileoFrame;
  public DrawingPanel2D galileoPanel;
  public ElementImage galileoVenus;

  /**
   * One flag per model variable. blockVariable() clears it so propagateValues() leaves that variable
   * out; read(String) and reset() set it back.
   */
  private boolean __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
      __copernican_canBeChanged__ = true, __thE_canBeChanged__ = true, __thV_canBeChanged__ = true,
      __rV_canBeChanged__ = true, __wV_canBeChanged__ = true, __rDef_canBeChanged__ = true,
      __rEpi_canBeChanged__ = true, __rSun_canBeChanged__ = true, __rBody_canBeChanged__ = true,
      __xS_canBeChanged__ = true, __yS_canBeChanged__ = true, __xE_canBeChanged__ = true,
      __yE_canBeChanged__ = true, __xV_canBeChanged__ = true, __yV_canBeChanged__ = true,
      __xC_canBeChanged__ = true, __yC_canBeChanged__ = true, __alpha_canBeChanged__ = true,
      __litFrac_canBeChanged__ = true, __dEV_canBeChanged__ = true, __rho_canBeChanged__ = true,
      __nHalf_canBeChanged__ = true, __venusLit_canBeChanged__ = true,
      __venusShade_canBeChanged__ = true, __earthLit_canBeChanged__ = true,
      __earthShade_canBeChanged__ = true, __telescope_canBeChanged__ = true,
      __band_canBeChanged__ = true, __showTel_canBeChanged__ = true,
      __showBand_canBeChanged__ = true, __showGalileo_canBeChanged__ = true,
      __showVOrbit_canBeChanged__ = true, __showEOrbit_canBeChanged__ = true,
      __showDef_canBeChanged__ = true, __showEpi_canBeChanged__ = true,
      __showSOrbit_canBeChanged__ = true;

  /**
   * The steps are ordered. The model gets its view reference and its arrays first, then the
   * elements are created, and the variable names are registered last.
   */
  public VenusPhasesView(VenusPhasesSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // _model._view is set before the elements exist, so the model's _getView returns this object
    // even while createControl is still running.
    _model = (VenusPhases) _simulation.getModel();
    _model._view = this;
    // These two target names are the prefixes used in the action strings and % expressions of
    // createControl, for example "_model._method_for_stepButton_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The arrays the elements bind to are allocated by the model's reset
    _model._resetModel();
    initialize();
    // Switched off for the whole set-up and switched back on only after the elements are built and
    // updated.
    setUpdateSimulation(false);
    // A missing or malformed jnlp.codebase property throws here. The exception is swallowed, so no
    // user codebase is set and construction carries on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception ignored) { }
    update();
    // Swing components are built on the event dispatch thread
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // invokeAndWait blocks until createControl returns, so the calls that follow see every
      // element. If createControl throws or the wait is interrupted, the trace is printed and
      // construction goes on with whatever elements exist by then.
      SwingUtilities.invokeAndWait(new Runnable() {
              @Override
              public void run() { createControl(); }
            }
          );
    } catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // The same name strings are matched in read(String), propagateValues and blockVariable, each
    // with its own flag. A new model variable needs an entry in all four places and a new flag
    // field.
    addListener("t");
    addListener("dt");
    addListener("copernican");
    addListener("thE");
    addListener("thV");
    addListener("rV");
    addListener("wV");
    addListener("rDef");
    addListener("rEpi");
    addListener("rSun");
    addListener("rBody");
    addListener("xS");
    addListener("yS");
    addListener("xE");
    addListener("yE");
    addListener("xV");
    addListener("yV");
    addListener("xC");
    addListener("yC");
    addListener("alpha");
    addListener("litFrac");
    addListener("dEV");
    addListener("rho");
    addListener("nHalf");
    addListener("venusLit");
    addListener("venusShade");
    addListener("earthLit");
    addListener("earthShade");
    addListener("telescope");
    addListener("band");
    addListener("showTel");
    addListener("showBand");
    addListener("showGalileo");
    addListener("showVOrbit");
    addListener("showEOrbit");
    addListener("showDef");
    addListener("showEpi");
    addListener("showSOrbit");
  }

  /**
   * Does nothing. Values come back from the view only one name at a time, through read(String).
   */
  @Override
  public void read() {
  }

  /**
   * Copies one variable from the view into the model. Arrays are copied into the model's own
   * arrays, over the part both have.
   */
  @Override
  public void read(String _name) {
    // Every test runs in turn. The names are distinct, so at most one body executes, and an
    // unknown name changes nothing. Reading a value also lifts its block, so propagateValues sends
    // it again.
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    // No element built here binds copernican. The radio items set the model field directly through
    // their actions instead.
    if ("copernican".equals(_name)) {
      _model.copernican = getBoolean("copernican");
      __copernican_canBeChanged__ = true;
    }
    if ("thE".equals(_name)) {
      _model.thE = getDouble("thE");
      __thE_canBeChanged__ = true;
    }
    // The angle slider writes thV here without wrapping it. Only the model's step pulls thV back,
    // by subtracting 2π once it reaches 2π.
    if ("thV".equals(_name)) {
      _model.thV = getDouble("thV");
      __thV_canBeChanged__ = true;
    }
    if ("rV".equals(_name)) {
      _model.rV = getDouble("rV");
      __rV_canBeChanged__ = true;
    }
    if ("wV".equals(_name)) {
      _model.wV = getDouble("wV");
      __wV_canBeChanged__ = true;
    }
    if ("rDef".equals(_name)) {
      _model.rDef = getDouble("rDef");
      __rDef_canBeChanged__ = true;
    }
    // Setting rEpi alone does not tie it back to rV·rDef. That product is formed only in the
    // model's reset.
    if ("rEpi".equals(_name)) {
      _model.rEpi = getDouble("rEpi");
      __rEpi_canBeChanged__ = true;
    }
    if ("rSun".equals(_name)) {
      _model.rSun = getDouble("rSun");
      __rSun_canBeChanged__ = true;
    }
    if ("rBody".equals(_name)) {
      _model.rBody = getDouble("rBody");
      __rBody_canBeChanged__ = true;
    }
    if ("xS".equals(_name)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if ("yS".equals(_name)) {
      _model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if ("xE".equals(_name)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("xV".equals(_name)) {
      _model.xV = getDouble("xV");
      __xV_canBeChanged__ = true;
    }
    if ("yV".equals(_name)) {
      _model.yV = getDouble("yV");
      __yV_canBeChanged__ = true;
    }
    if ("xC".equals(_name)) {
      _model.xC = getDouble("xC");
      __xC_canBeChanged__ = true;
    }
    if ("yC".equals(_name)) {
      _model.yC = getDouble("yC");
      __yC_canBeChanged__ = true;
    }
    if ("alpha".equals(_name)) {
      _model.alpha = getDouble("alpha");
      __alpha_canBeChanged__ = true;
    }
    if ("litFrac".equals(_name)) {
      _model.litFrac = getDouble("litFrac");
      __litFrac_canBeChanged__ = true;
    }
    if ("dEV".equals(_name)) {
      _model.dEV = getDouble("dEV");
      __dEV_canBeChanged__ = true;
    }
    if ("rho".equals(_name)) {
      _model.rho = getDouble("rho");
      __rho_canBeChanged__ = true;
    }
    // nHalf must not exceed the value the arrays were allocated with at the last model reset.
    // halfDisks writes rows up to nHalf-1, and telescopeView writes rows up to 2·nHalf-1.
    if ("nHalf".equals(_name)) {
      _model.nHalf = getInt("nHalf");
      __nHalf_canBeChanged__ = true;
    }
    // Copies value by value into the model's existing array instead of replacing it, limited to
    // the rows both arrays have. For example, a 25-row array sent into the default 21-row array
    // fills rows 0 to 20 and drops the rest. A 15-row array leaves model rows 15 to 20 unchanged.
    if ("venusLit".equals(_name)) {
      double[][] array = (double[][]) getValue("venusLit").getObject();
      int size = array.length;
      if (size>_model.venusLit.length) size = _model.venusLit.length;
      for (int i=0;i<size;i++) {
        // The same limit is applied per row on columns. These arrays have two columns, x and y.
        int nsize = array[i].length;
        if (nsize>_model.venusLit[i].length) nsize = _model.venusLit[i].length;
        for (int ii=0;ii<nsize;ii++) _model.venusLit[i][ii] = array[i][ii];
      }
      __venusLit_canBeChanged__ = true;
    }
    if ("venusShade".equals(_name)) {
      double[][] array = (double[][]) getValue("venusShade").getObject();
      int size = array.length;
      if (size>_model.venusShade.length) size = _model.venusShade.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.venusShade[i].length) nsize = _model.venusShade[i].length;
        for (int ii=0;ii<nsize;ii++) _model.venusShade[i][ii] = array[i][ii];
      }
      __venusShade_canBeChanged__ = true;
    }
    if ("earthLit".equals(_name)) {
      double[][] array = (double[][]) getValue("earthLit").getObject();
      int size = array.length;
      if (size>_model.earthLit.length) size = _model.earthLit.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.earthLit[i].length) nsize = _model.earthLit[i].length;
        for (int ii=0;ii<nsize;ii++) _model.earthLit[i][ii] = array[i][ii];
      }
      __earthLit_canBeChanged__ = true;
    }
    if ("earthShade".equals(_name)) {
      double[][] array = (double[][]) getValue("earthShade").getObject();
      int size = array.length;
      if (size>_model.earthShade.length) size = _model.earthShade.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.earthShade[i].length) nsize = _model.earthShade[i].length;
        for (int ii=0;ii<nsize;ii++) _model.earthShade[i][ii] = array[i][ii];
      }
      __earthShade_canBeChanged__ = true;
    }
    // The model's telescope array has 2·nHalf rows, 42 at the default nHalf of 21. The same
    // bounded copy applies.
    if ("telescope".equals(_name)) {
      double[][] array = (double[][]) getValue("telescope").getObject();
      int size = array.length;
      if (size>_model.telescope.length) size = _model.telescope.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.telescope[i].length) nsize = _model.telescope[i].length;
        for (int ii=0;ii<nsize;ii++) _model.telescope[i][ii] = array[i][ii];
      }
      __telescope_canBeChanged__ = true;
    }
    // band always has four corner rows, set by the model's lightBand.
    if ("band".equals(_name)) {
      double[][] array = (double[][]) getValue("band").getObject();
      int size = array.length;
      if (size>_model.band.length) size = _model.band.length;
      for (int i=0;i<size;i++) {
        int nsize = array[i].length;
        if (nsize>_model.band[i].length) nsize = _model.band[i].length;
        for (int ii=0;ii<nsize;ii++) _model.band[i][ii] = array[i][ii];
      }
      __band_canBeChanged__ = true;
    }
    // showTel is read both by the telescope menu item and by the telescope frame's visible
    // property.
    if ("showTel".equals(_name)) {
      _model.showTel = getBoolean("showTel");
      __showTel_canBeChanged__ = true;
    }
    if ("showBand".equals(_name)) {
      _model.showBand = getBoolean("showBand");
      __showBand_canBeChanged__ = true;
    }
    if ("showGalileo".equals(_name)) {
      _model.showGalileo = getBoolean("showGalileo");
      __showGalileo_canBeChanged__ = true;
    }
    if ("showVOrbit".equals(_name)) {
      _model.showVOrbit = getBoolean("showVOrbit");
      __showVOrbit_canBeChanged__ = true;
    }
    if ("showEOrbit".equals(_name)) {
      _model.showEOrbit = getBoolean("showEOrbit");
      __showEOrbit_canBeChanged__ = true;
    }
    if ("showDef".equals(_name)) {
      _model.showDef = getBoolean("showDef");
      __showDef_canBeChanged__ = true;
    }
    if ("showEpi".equals(_name)) {
      _model.showEpi = getBoolean("showEpi");
      __showEpi_canBeChanged__ = true;
    }
    if ("showSOrbit".equals(_name)) {
      _model.showSOrbit = getBoolean("showSOrbit");
      __showSOrbit_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // Sent on every call and never blocked. The play/pause button's state follows _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A blocked name keeps whatever value the view last held until read(String) or reset lifts the
    // block.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__copernican_canBeChanged__) setValue("copernican",_model.copernican);
    if (__thE_canBeChanged__) setValue("thE",_model.thE);
    if (__thV_canBeChanged__) setValue("thV",_model.thV);
    if (__rV_canBeChanged__) setValue("rV",_model.rV);
    if (__wV_canBeChanged__) setValue("wV",_model.wV);
    if (__rDef_canBeChanged__) setValue("rDef",_model.rDef);
    if (__rEpi_canBeChanged__) setValue("rEpi",_model.rEpi);
    if (__rSun_canBeChanged__) setValue("rSun",_model.rSun);
    if (__rBody_canBeChanged__) setValue("rBody",_model.rBody);
    if (__xS_canBeChanged__) setValue("xS",_model.xS);
    if (__yS_canBeChanged__) setValue("yS",_model.yS);
    if (__xE_canBeChanged__) setValue("xE",_model.xE);
    if (__yE_canBeChanged__) setValue("yE",_model.yE);
    if (__xV_canBeChanged__) setValue("xV",_model.xV);
    if (__yV_canBeChanged__) setValue("yV",_model.yV);
    if (__xC_canBeChanged__) setValue("xC",_model.xC);
    if (__yC_canBeChanged__) setValue("yC",_model.yC);
    if (__alpha_canBeChanged__) setValue("alpha",_model.alpha);
    if (__litFrac_canBeChanged__) setValue("litFrac",_model.litFrac);
    if (__dEV_canBeChanged__) setValue("dEV",_model.dEV);
    if (__rho_canBeChanged__) setValue("rho",_model.rho);
    if (__nHalf_canBeChanged__) setValue("nHalf",_model.nHalf);
    // The model's own array objects are passed on every call. halfDisks, telescopeView and
    // lightBand refill them in place, so their sizes change only when the model resets.
    if (__venusLit_canBeChanged__) setValue("venusLit",_model.venusLit);
    if (__venusShade_canBeChanged__) setValue("venusShade",_model.venusShade);
    if (__earthLit_canBeChanged__) setValue("earthLit",_model.earthLit);
    if (__earthShade_canBeChanged__) setValue("earthShade",_model.earthShade);
    if (__telescope_canBeChanged__) setValue("telescope",_model.telescope);
    if (__band_canBeChanged__) setValue("band",_model.band);
    if (__showTel_canBeChanged__) setValue("showTel",_model.showTel);
    if (__showBand_canBeChanged__) setValue("showBand",_model.showBand);
    if (__showGalileo_canBeChanged__) setValue("showGalileo",_model.showGalileo);
    if (__showVOrbit_canBeChanged__) setValue("showVOrbit",_model.showVOrbit);
    if (__showEOrbit_canBeChanged__) setValue("showEOrbit",_model.showEOrbit);
    if (__showDef_canBeChanged__) setValue("showDef",_model.showDef);
    if (__showEpi_canBeChanged__) setValue("showEpi",_model.showEpi);
    if (__showSOrbit_canBeChanged__) setValue("showSOrbit",_model.showSOrbit);
  }

  @Override
  public void blockVariable(final String _name) {
    // Names that match none of these tests are ignored. Blocking stops only the model-to-view
    // direction. read(String) still writes into the model and lifts the block.
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("copernican".equals(_name)) __copernican_canBeChanged__ = false;
    if ("thE".equals(_name)) __thE_canBeChanged__ = false;
    if ("thV".equals(_name)) __thV_canBeChanged__ = false;
    if ("rV".equals(_name)) __rV_canBeChanged__ = false;
    if ("wV".equals(_name)) __wV_canBeChanged__ = false;
    if ("rDef".equals(_name)) __rDef_canBeChanged__ = false;
    if ("rEpi".equals(_name)) __rEpi_canBeChanged__ = false;
    if ("rSun".equals(_name)) __rSun_canBeChanged__ = false;
    if ("rBody".equals(_name)) __rBody_canBeChanged__ = false;
    if ("xS".equals(_name)) __xS_canBeChanged__ = false;
    if ("yS".equals(_name)) __yS_canBeChanged__ = false;
    if ("xE".equals(_name)) __xE_canBeChanged__ = false;
    if ("yE".equals(_name)) __yE_canBeChanged__ = false;
    if ("xV".equals(_name)) __xV_canBeChanged__ = false;
    if ("yV".equals(_name)) __yV_canBeChanged__ = false;
    if ("xC".equals(_name)) __xC_canBeChanged__ = false;
    if ("yC".equals(_name)) __yC_canBeChanged__ = false;
    if ("alpha".equals(_name)) __alpha_canBeChanged__ = false;
    if ("litFrac".equals(_name)) __litFrac_canBeChanged__ = false;
    if ("dEV".equals(_name)) __dEV_canBeChanged__ = false;
    if ("rho".equals(_name)) __rho_canBeChanged__ = false;
    if ("nHalf".equals(_name)) __nHalf_canBeChanged__ = false;
    if ("venusLit".equals(_name)) __venusLit_canBeChanged__ = false;
    if ("venusShade".equals(_name)) __venusShade_canBeChanged__ = false;
    if ("earthLit".equals(_name)) __earthLit_canBeChanged__ = false;
    if ("earthShade".equals(_name)) __earthShade_canBeChanged__ = false;
    if ("telescope".equals(_name)) __telescope_canBeChanged__ = false;
    if ("band".equals(_name)) __band_canBeChanged__ = false;
    if ("showTel".equals(_name)) __showTel_canBeChanged__ = false;
    if ("showBand".equals(_name)) __showBand_canBeChanged__ = false;
    if ("showGalileo".equals(_name)) __showGalileo_canBeChanged__ = false;
    if ("showVOrbit".equals(_name)) __showVOrbit_canBeChanged__ = false;
    if ("showEOrbit".equals(_name)) __showEOrbit_canBeChanged__ = false;
    if ("showDef".equals(_name)) __showDef_canBeChanged__ = false;
    if ("showEpi".equals(_name)) __showEpi_canBeChanged__ = false;
    if ("showSOrbit".equals(_name)) __showSOrbit_canBeChanged__ = false;
  }

  /**
   * Builds the three windows. A parent is added before its children; a value that names a model
   * variable binds to it, and a value in % is taken from the model method it names.
   */
  private void createControl() {
    // A hidden 100 by 100 frame. No other element here names it as its parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame ends the program
    orbitFrame = (Component)addElement(new ControlFrame(),"orbitFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Orbit Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","5,22")
      .setProperty("size","694,617").getObject();
    // Sun-centred in the Copernican system, Earth-centred in the Ptolemaic one
    orbitDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"orbitDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","orbitFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.3")
      .setProperty("maximumX","1.3")
      .setProperty("minimumY","-1.3")
      .setProperty("maximumY","1.3")
      .setProperty("square","true")
      .setProperty("background","black").getObject();
    // Centred on the Sun's coordinates, so in the Copernican system it rings the origin. It shows
    // only when the system is Copernican and showVOrbit is set; the model method tests both.
    venusOrbit = (ElementShape)addElement(new ControlShape2D(),"venusOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xS")
      .setProperty("y","yS")
      .setProperty("sizeX","%_model._method_for_venusOrbit_sizeX()%")
      .setProperty("sizeY","%_model._method_for_venusOrbit_sizeY()%")
      .setProperty("visible","%_model._method_for_venusOrbit_visible()%")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false").getObject();
    // The fixed diameter of 2 matches the Earth's unit distance from the Sun, since xE and yE are
    // the cosine and sine of thE.
    earthOrbit = (ElementShape)addElement(new ControlShape2D(),"earthOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xS")
      .setProperty("y","yS")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("visible","%_model._method_for_earthOrbit_visible()%")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false").getObject();
    // Centred on the Earth with a diameter of 2, because in the Ptolemaic system the Sun sits at
    // distance 1 from the Earth at the origin.
    sunOrbit = (ElementShape)addElement(new ControlShape2D(),"sunOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("visible","%_model._method_for_sunOrbit_visible()%")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false").getObject();
    // Its diameter is 2·rDef, 1.1 by default. The epicycle centre xC, yC lies on this circle, at
    // rDef along the line from the Earth to the Sun.
    venusDeferent = (ElementShape)addElement(new ControlShape2D(),"venusDeferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("sizeX","%_model._method_for_venusDeferent_sizeX()%")
      .setProperty("sizeY","%_model._method_for_venusDeferent_sizeY()%")
      .setProperty("visible","%_model._method_for_venusDeferent_visible()%")
      .setProperty("lineColor","green")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false").getObject();
    // Follows the moving centre xC, yC. The default diameter is 2·0.7193·0.55 ≈ 0.791, which gives
    // Venus the same greatest angle from the Sun as the Copernican orbit.
    venusEpicycle = (ElementShape)addElement(new ControlShape2D(),"venusEpicycle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xC")
      .setProperty("y","yC")
      .setProperty("sizeX","%_model._method_for_venusEpicycle_sizeX()%")
      .setProperty("sizeY","%_model._method_for_venusEpicycle_sizeY()%")
      .setProperty("visible","%_model._method_for_venusEpicycle_visible()%")
      .setProperty("lineColor","magenta")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false").getObject();
    // Each body is two half-disks: the one facing the Sun is lit
    venusBright = (ElementPolygon)addElement(new ControlPolygon2D(),"venusBright")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("data","venusLit")
      .setProperty("closed","true")
      .setProperty("lineColor","255,255,210")
      .setProperty("fillColor","255,255,210").getObject();
    // Filled from venusShade, the half turned away from the Sun. halfDisks refills it together
    // with venusLit on every update.
    venusDark = (ElementPolygon)addElement(new ControlPolygon2D(),"venusDark")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("data","venusShade")
      .setProperty("closed","true")
      .setProperty("lineColor","90,90,90")
      .setProperty("fillColor","90,90,90").getObject();
    // Unlike the orbit circles it has no visible binding. Its diameter is 2·rSun, 0.2 by default.
    sunDisk = (ElementShape)addElement(new ControlShape2D(),"sunDisk")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","xS")
      .setProperty("y","yS")
      .setProperty("sizeX","%_model._method_for_sunDisk_sizeX()%")
      .setProperty("sizeY","%_model._method_for_sunDisk_sizeY()%")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow").getObject();
    // In the Ptolemaic system xE and yE stay 0, so the Earth is drawn fixed at the centre while
    // its lit half turns toward the Sun.
    earthBright = (ElementPolygon)addElement(new ControlPolygon2D(),"earthBright")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("data","earthLit")
      .setProperty("closed","true")
      .setProperty("lineColor","100,160,255")
      .setProperty("fillColor","100,160,255").getObject();
    earthDark = (ElementPolygon)addElement(new ControlPolygon2D(),"earthDark")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("data","earthShade")
      .setProperty("closed","true")
      .setProperty("lineColor","0,0,130")
      .setProperty("fillColor","0,0,130").getObject();
    // Sunlight on its way from the Sun to Venus
    lightBand = (ElementPolygon)addElement(new ControlPolygon2D(),"lightBand")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("data","band")
      .setProperty("visible","showBand")
      .setProperty("closed","true")
      .setProperty("lineColor","255,255,0,80")
      .setProperty("fillColor","255,255,0,80").getObject();
    // Spans the south edge of the orbit frame. The buttons sit on its west side and the angle
    // slider takes the rest.
    bottomPanel = (JPanel)addElement(new ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","orbitFrame")
      .setProperty("layout","border").getObject();
    // HBOX lays out the four buttons side by side.
    buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","HBOX").getObject();
    // Bound to _isPaused, which propagateValues sends on every call. The two actions call the
    // model's _play and _pause.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Play/pause simulation")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // The model's _step runs one step of dt = 0.02 by default.
    stepButton = (JButton)addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Advance simulation by one step").getObject();
    // Sets only t, thE and thV back to 0. Radii, the chosen system and the display options keep
    // their current values.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset angles to zero.").getObject();
    // Calls the model's _reset instead of just zeroing the angles.
    fullReset = (JButton)addElement(new ControlButton(),"fullReset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("action","_model._method_for_fullReset_action()")
      .setProperty("tooltip","Reset simulation to initial state.").getObject();
    // The maximum comes from a model method returning 2π ≈ 6.2832. That matches the range the
    // model's step keeps thV in.
    angleSlider = (JSliderDouble)addElement(new ControlSlider(),"angleSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("variable","thV")
      .setProperty("minimum","0")
      .setProperty("maximum","%_model._method_for_angleSlider_maximum()%")
      .setProperty("tooltip","Slider adjusts location of Venus in its orbit/epicycle.").getObject();
    // Four menus hang from this bar: system choice, general options and one options menu for each
    // system.
    orbitMenuBar = (JMenuBar)addElement(new ControlMenuBar(),"orbitMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitFrame").getObject();
    // The model's visibility methods read copernican on each update.
    selectSystemMenu = (JMenu)addElement(new ControlMenu(),"selectSystemMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","Select System").getObject();
    // The model starts Copernican
    copernicanRadioButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"copernicanRadioButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectSystemMenu")
      .setProperty("selected","true")
      .setProperty("noUnselect","true")
      .setProperty("text","Copernican")
      .setProperty("action","_model._method_for_copernicanRadioButton_action()").getObject();
    // Starts unselected. Its action only sets copernican to false; no position is recomputed here.
    ptolemaicRadioButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"ptolemaicRadioButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectSystemMenu")
      .setProperty("noUnselect","true")
      .setProperty("text","Ptolemaic")
      .setProperty("action","_model._method_for_ptolemaicRadioButton_action()").getObject();
    // Each item here is bound to a model flag.
    genOptionsMenu = (JMenu)addElement(new ControlMenu(),"genOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","General Options").getObject();
    // showTel is also the telescope frame's visible value, so this item shows and hides that whole
    // window.
    showTelescopeView = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showTelescopeView")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","genOptionsMenu")
      .setProperty("variable","showTel")
      .setProperty("text","Show Telescope View of Venus").getObject();
    // showBand drives the light band's visible property directly.
    showLightBand = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showLightBand")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","genOptionsMenu")
      .setProperty("variable","showBand")
      .setProperty("text","Show Light Band").getObject();
    // showGalileo is the Galileo frame's visible value, so this item shows and hides that window.
    showGalileoDrawing = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showGalileoDrawing")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","genOptionsMenu")
      .setProperty("variable","showGalileo")
      .setProperty("text","Show Galileo's Drawings of Venus").getObject();
    // These items only set flags. The model's visibility methods also require the matching system,
    // so showVOrbit and showEOrbit have no effect while the Ptolemaic system is chosen.
    copernicanOptions = (JMenu)addElement(new ControlMenu(),"copernicanOptions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","Copernican Options").getObject();
    // The model's venusOrbit visibility method reads this flag.
    showVenusOrbit = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showVenusOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","copernicanOptions")
      .setProperty("variable","showVOrbit")
      .setProperty("text","Show Orbit of Venus").getObject();
    // Read by the Earth orbit visibility method together with copernican.
    showEarthOrbit = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showEarthOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","copernicanOptions")
      .setProperty("variable","showEOrbit")
      .setProperty("text","Show Earth's Orbit (Copernican)").getObject();
    // The flags set here affect the drawing only while copernican is false.
    ptolemaicOptions = (JMenu)addElement(new ControlMenu(),"ptolemaicOptions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text","Ptolemaic Options").getObject();
    // showDef together with !copernican decides whether the deferent circle shows.
    showVenusDeferent = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showVenusDeferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ptolemaicOptions")
      .setProperty("variable","showDef")
      .setProperty("text","Show Deferent of Venus (Ptolemaic)").getObject();
    // showEpi together with !copernican decides whether the epicycle circle shows.
    showVenusEpicycle = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showVenusEpicycle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ptolemaicOptions")
      .setProperty("variable","showEpi")
      .setProperty("text","Show Epicycle of Venus").getObject();
    // The Sun's circle around the Earth shows only when showSOrbit is set and copernican is false.
    showSunOrbit = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showSunOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ptolemaicOptions")
      .setProperty("variable","showSOrbit")
      .setProperty("text","Show Sun's Orbit (Ptolemaic)").getObject();
    // Placed at x = 705, just right of the orbit frame, which starts at 5 and is 694 wide.
    telescopeFrame = (Component)addElement(new ControlFrame(),"telescopeFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Telescope View Frame")
      .setProperty("layout","border")
      .setProperty("visible","showTel")
      .setProperty("location","705,22")
      .setProperty("size","386,381").getObject();
    // Both axes span -1 to 1. The telescope points lie within rho of the origin, and rho reaches
    // 0.9 only at Venus's nearest approach. In the Copernican case dEV runs from 1-0.7193 = 0.2807
    // to 1.7193, so rho runs from 0.9 down to 0.9·0.2807/1.7193 ≈ 0.147. In the Ptolemaic case dEV
    // runs from 0.55-0.3956 ≈ 0.154 up to about 0.946, again giving at most 0.9.
    telescopeDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"telescopeDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","telescopeFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("square","true")
      .setProperty("background","black").getObject();
    // Only the lit part is drawn; the dark side does not show against the black sky
    venusBrightTelescope = (ElementPolygon)addElement(new ControlPolygon2D(),"venusBrightTelescope")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","telescopeDrawingPanel")
      .setProperty("data","telescope")
      .setProperty("closed","true")
      .setProperty("lineColor","255,255,210")
      .setProperty("fillColor","255,255,210").getObject();
    // Placed below the telescope frame, whose top at y = 22 plus height 381 ends at 403.
    galileoFrame = (Component)addElement(new ControlFrame(),"galileoFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Galileo's Drawings of Venus")
      .setProperty("layout","border")
      .setProperty("visible","showGalileo")
      .setProperty("location","705,410")
      .setProperty("size","385,193").getObject();
    // The range is 2 wide by 1 high and, unlike the other two panels, has no square setting. The
    // image path is relative and matches the resource listed under the model's directory.
    galileoPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"galileoPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","galileoFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-0.5")
      .setProperty("maximumY","0.5")
      .setProperty("background","black").getObject();
    // The image fills the panel
    galileoVenus = (ElementImage)addElement(new ControlImage2D(),"galileoVenus")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","galileoPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","1")
      .setProperty("imageFile","./VenusPhases/GalileoVenus.jpg").getObject();
  }

  /**
   * Puts the constant properties back, selects the Copernican item to match the model's reset,
   * and unblocks every variable.
   */
  @Override
  public void reset() {
    // Only literal properties are put back here. Bound properties such as x, sizeX, data and
    // visible are left to the next propagateValues.
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    getElement("orbitDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.3").setProperty("maximumX","1.3").setProperty("minimumY","-1.3").setProperty("maximumY","1.3").setProperty("square","true").setProperty("background","black");
    getElement("venusOrbit").setProperty("lineColor","yellow").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("earthOrbit").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","blue").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("sunOrbit").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","orange").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("venusDeferent").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("venusEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("venusBright").setProperty("closed","true").setProperty("lineColor","255,255,210").setProperty("fillColor","255,255,210");
    getElement("venusDark").setProperty("closed","true").setProperty("lineColor","90,90,90").setProperty("fillColor","90,90,90");
    getElement("sunDisk").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
    getElement("earthBright").setProperty("closed","true").setProperty("lineColor","100,160,255").setProperty("fillColor","100,160,255");
    getElement("earthDark").setProperty("closed","true").setProperty("lineColor","0,0,130").setProperty("fillColor","0,0,130");
    getElement("lightBand").setProperty("closed","true").setProperty("lineColor","255,255,0,80").setProperty("fillColor","255,255,0,80");
    // Panels and the menu bar have no literal property to restore, so these lookups change
    // nothing.
    getElement("bottomPanel");
    getElement("buttonsPanel");
    getElement("playPauseButton").setProperty("tooltip","Play/pause simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance simulation by one step");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset angles to zero.");
    getElement("fullReset").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Reset simulation to initial state.");
    // The slider's maximum comes from a model method, so only the minimum and the tooltip are
    // restored here.
    getElement("angleSlider").setProperty("minimum","0").setProperty("tooltip","Slider adjusts location of Venus in its orbit/epicycle.");
    getElement("orbitMenuBar");
    getElement("selectSystemMenu").setProperty("text","Select System");
    // Only this radio item gets a selected value back.
    getElement("copernicanRadioButton").setProperty("selected","true").setProperty("text","Copernican");
    getElement("ptolemaicRadioButton").setProperty("text","Ptolemaic");
    getElement("genOptionsMenu").setProperty("text","General Options");
    getElement("showTelescopeView").setProperty("text","Show Telescope View of Venus");
    getElement("showLightBand").setProperty("text","Show Light Band");
    getElement("showGalileoDrawing").setProperty("text","Show Galileo's Drawings of Venus");
    getElement("copernicanOptions").setProperty("text","Copernican Options");
    getElement("showVenusOrbit").setProperty("text","Show Orbit of Venus");
    getElement("showEarthOrbit").setProperty("text","Show Earth's Orbit (Copernican)");
    getElement("ptolemaicOptions").setProperty("text","Ptolemaic Options");
    getElement("showVenusDeferent").setProperty("text","Show Deferent of Venus (Ptolemaic)");
    getElement("showVenusEpicycle").setProperty("text","Show Epicycle of Venus");
    getElement("showSunOrbit").setProperty("text","Show Sun's Orbit (Ptolemaic)");
    getElement("telescopeFrame").setProperty("title","Telescope View Frame");
    getElement("telescopeDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("square","true").setProperty("background","black");
    getElement("venusBrightTelescope").setProperty("closed","true").setProperty("lineColor","255,255,210").setProperty("fillColor","255,255,210");
    getElement("galileoFrame").setProperty("title","Galileo's Drawings of Venus");
    getElement("galileoPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-0.5").setProperty("maximumY","0.5").setProperty("background","black");
    // Every property of the image is literal, so all of them are restored.
    getElement("galileoVenus").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","1").setProperty("imageFile","./VenusPhases/GalileoVenus.jpg");
    // Lifts every block, so the next propagateValues sends all variables again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __copernican_canBeChanged__ = true;
    __thE_canBeChanged__ = true;
    __thV_canBeChanged__ = true;
    __rV_canBeChanged__ = true;
    __wV_canBeChanged__ = true;
    __rDef_canBeChanged__ = true;
    __rEpi_canBeChanged__ = true;
    __rSun_canBeChanged__ = true;
    __rBody_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yS_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __xV_canBeChanged__ = true;
    __yV_canBeChanged__ = true;
    __xC_canBeChanged__ = true;
    __yC_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __litFrac_canBeChanged__ = true;
    __dEV_canBeChanged__ = true;
    __rho_canBeChanged__ = true;
    __nHalf_canBeChanged__ = true;
    __venusLit_canBeChanged__ = true;
    __venusShade_canBeChanged__ = true;
    __earthLit_canBeChanged__ = true;
    __earthShade_canBeChanged__ = true;
    __telescope_canBeChanged__ = true;
    __band_canBeChanged__ = true;
    __showTel_canBeChanged__ = true;
    __showBand_canBeChanged__ = true;
    __showGalileo_canBeChanged__ = true;
    __showVOrbit_canBeChanged__ = true;
    __showEOrbit_canBeChanged__ = true;
    __showDef_canBeChanged__ = true;
    __showEpi_canBeChanged__ = true;
    __showSOrbit_canBeChanged__ = true;
    // Called after the flags are cleared, so any propagation it starts sees every variable
    // unblocked.
    super.reset();
  }

}
