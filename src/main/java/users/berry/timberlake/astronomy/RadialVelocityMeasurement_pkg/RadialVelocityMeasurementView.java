/*
 * Builds and runs the Swing window for a radial-velocity spectrum model: a frame with a lab
 * spectrum plot above a source spectrum plot, a zoom slider, and sliders and number fields for the
 * center, the radial velocity and the wavelength. Model fields are tied to view elements by
 * variable name. propagateValues pushes model values into the view, and read(name) copies a value
 * the view has changed back into the matching model field. A flag for each variable, cleared by
 * blockVariable and set again by read or reset, decides whether propagateValues may overwrite that
 * variable. The constructor must link and reset the model, build the elements on the Swing event
 * thread, and only then register the listeners.
 */
package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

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
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/** 
 * RadialVelocityMeasurementView is the view for RadialVelocityMeasurement.
 */
class RadialVelocityMeasurementView extends EjsControl implements View {
  /**
   * Set once in the constructor; the propagated _isPlaying and _isPaused values are read from it.
   */
  private RadialVelocityMeasurementSimulation _simulation;
  /**
   * The model whose public fields are read and written by name in read and propagateValues; the
   * constructor casts simulation.getModel() to this type, so any other model type throws
   * ClassCastException there.
   */
  private RadialVelocityMeasurement _model;


// VARIABLE DECLARATIONS 

  // Variable declarations
  private boolean __vR_canBeChanged__ = true;
  /**
   * Each of these flags, together with the vR flag just above, guards one model variable: while it
   * is false, propagateValues leaves the view's copy alone. All start true, so the first
   * propagation pushes every model value into the view.
   */
  private boolean __wlng_canBeChanged__ = true;
  private boolean __wavelength_canBeChanged__ = true;
  private boolean __wavelength2_canBeChanged__ = true;
  private boolean __nz_canBeChanged__ = true;
  private boolean __zZ_canBeChanged__ = true;
  private boolean __center_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __minimum_canBeChanged__ = true;
  private boolean __maximum_canBeChanged__ = true;
  private boolean __showVR_canBeChanged__ = true;
  private boolean __showWlng_canBeChanged__ = true;
  private boolean __showLab_canBeChanged__ = true;


// PUBLIC ELEMENT DECLARATIONS 

  // Public element declarations
  public Component Spectrum_Frame;
  /**
   * These fields hold the Swing and drawing objects returned by getObject() in createControl, so
   * they stay null until createControl has run; the cast type of each must match the object its
   * control element creates.
   */
  public JMenuBar spectrumMenuBar;
  public JMenu spectrumMenu;
  public JCheckBoxMenuItem showWavelengthBox;
  public JCheckBoxMenuItem showLabSpectrumBox;
  public JCheckBoxMenuItem showVelocityValueBox;
  public JPanel zoomPanel;
  public JSliderDouble zoomSlider;
  public JLabel zoomLabel;
  public JPanel twoPlotPanel;
  public PlottingPanel2D plottingPanel2;
  public Plot2DWrapper InterpolatedPlot2;
  public Set segmentSet2;
  public ElementSegment wavelengthSegment;
  public PlottingPanel2D plottingPanel;
  public Plot2DWrapper InterpolatedPlot;
  public Set segmentSet;
  public ElementSegment wavelengthSegment2;
  public JPanel bottomPanel;
  public JPanel centerPanel;
  public JSliderDouble centerSlider;
  public JLabel centerLabel;
  public JPanel vrPanel;
  public JSliderDouble vrSlider;
  public JLabel vrLabel;
  public JTextField vrValue;
  public JPanel WavelengthPanel;
  public JLabel wavelengthLabel;
  public JSliderDouble wavelengthSlider;
  public JTextField wavelengthValue;


// CONSTRUCTOR 

  /** Constructs RadialVelocityMeasurementView. */
  public RadialVelocityMeasurementView(RadialVelocityMeasurementSimulation simulation, String _name, Frame _frame) {
		// The superclass must be set up before any addTarget, addElement or setValue call below,
		// since all of them act on its state.
		super(simulation,_name,_frame);

    // Identify the simulation and model
    _simulation = simulation;
    // The back-link _model._view is set right after this, so the model can reach this view before
    // the view is even initialised.
    _model = (RadialVelocityMeasurement)simulation.getModel();

    // Complete the link between the view and the model
    _model._view = this;

    // Add the simulation and model targets
    addTarget("_simulation",_simulation);
    // Registered by the names _simulation and _model, the names under which the view library can
    // reach these two objects.
    addTarget("_model",_model);

    // Initialize the model
    _model._resetModel();

    // Initialize the view
    initialize();

// BUILD THE VIEW 

    // Disable the simulation updater
		setUpdateSimulation(false);

    // Add the jnlp codebase containing the resources for this simulation to the list of user-defined codebase
    try {
      // When the jnlp.codebase system property is not set, new URL(null) throws
      // MalformedURLException; the empty catch skips that, and any other bad URL, leaving the
      // default codebase unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) { }

    // Invoke a surrogate updater to propagate the initial values through the view
		update();

    // Build the view
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event thread, so the elements
      // exist before the second update() and the listener registration below. If the build fails,
      // the stack trace is printed and construction goes on.
      try {
        SwingUtilities.invokeAndWait( 
          new Runnable() { public void run() { createControl();}}
        );
      } 
      catch  (InvocationTargetException e) { e.printStackTrace(); }
      catch (InterruptedException e) { e.printStackTrace(); }
    }

    // Add menu bars
    addElementsMenuEntries();

    // Invoke a surrogate updater to propagate the initial values through the view
		update();

    // Re-enable the simulation updater
		setUpdateSimulation(true);

    // Add listeners
    addListener("vR");
    // One listener per model variable, 13 in all, using the same names as read(name),
    // propagateValues and blockVariable; a variable added to the model needs an entry in all four
    // places.
    addListener("wlng");
    addListener("wavelength");
    addListener("wavelength2");
    addListener("nz");
    addListener("zZ");
    addListener("center");
    addListener("zoom");
    addListener("minimum");
    addListener("maximum");
    addListener("showVR");
    addListener("showWlng");
    addListener("showLab");

  }


// READ METHODS 

  /** Reads and stores the values from the variables' view into the model */
  public void read() {}

  /** Reads and stores the value for the variable named name */
  public void read(String name) {
    // The branches are separate if statements rather than else-if, so every name is tested; an
    // unknown name matches none and changes nothing, and a null name is safe because equals is
    // called on the literal.
    if("vR".equals(name)) {
			// Copying the value back into the model is also why the flag is set true again:
			// propagateValues may then push model values for vR into the view once more.
			_model.vR = getDouble("vR");
      __vR_canBeChanged__ = true;
    }
    if("wlng".equals(name)) {
			_model.wlng = getDouble("wlng");
      __wlng_canBeChanged__ = true;
    }
    if("wavelength".equals(name)) {
      // The view's array is copied element by element into the model's existing array rather than
      // replacing it, so the model keeps its own array object and its length.
      double[] unBoxedValue = (double[])getValue("wavelength").getObject();
      // The copy length is the smaller of the two lengths. For example, a view array of 10 copied
      // into a model array of 8 writes indices 0..7 only; a view array of 5 writes 0..4 and leaves
      // model indices 5..7 at their old values.
      int length = unBoxedValue.length;
      if(length>_model.wavelength.length)
        length = _model.wavelength.length;
      for(int i = 0; i<length; i++)
        _model.wavelength[i] = unBoxedValue[i];
      __wavelength_canBeChanged__ = true;
    }
    if("wavelength2".equals(name)) {
      // Same clamped element-wise copy as for wavelength, applied to the second wavelength array.
      double[] unBoxedValue = (double[])getValue("wavelength2").getObject();
      int length = unBoxedValue.length;
      if(length>_model.wavelength2.length)
        length = _model.wavelength2.length;
      for(int i = 0; i<length; i++)
        _model.wavelength2[i] = unBoxedValue[i];
      __wavelength2_canBeChanged__ = true;
    }
    if("nz".equals(name)) {
			_model.nz = getInt("nz");
      __nz_canBeChanged__ = true;
    }
    if("zZ".equals(name)) {
      // Two-level clamped copy: the row count is the smaller of the two arrays' row counts, and
      // each row is then clamped on its own length. With a 3x4 view grid and a 2x5 model grid,
      // only rows 0..1, columns 0..3 are written, and column 4 of the model keeps its value.
      double[][] unBoxedValue = (double[][])getValue("zZ").getObject();
      int length = unBoxedValue.length;
      if(length>_model.zZ.length)
        length = _model.zZ.length;
      for(int i = 0; i<length; i++) {
        // Rows are clamped one at a time, so ragged rows of different lengths are handled without
        // going out of bounds on either side.
        int length2 = unBoxedValue[i].length;
        if(length2>_model.zZ[i].length)
          length2 = _model.zZ[i].length;
        for(int j = 0; j<length2; j++)
          _model.zZ[i][j] = unBoxedValue[i][j];
      }
      __zZ_canBeChanged__ = true;
    }
    if("center".equals(name)) {
			// The remaining scalar variables follow the same pattern: read the typed value by
			// name, store it in the model, and set the flag true again.
			_model.center = getDouble("center");
      __center_canBeChanged__ = true;
    }
    if("zoom".equals(name)) {
			_model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("minimum".equals(name)) {
			_model.minimum = getDouble("minimum");
      __minimum_canBeChanged__ = true;
    }
    if("maximum".equals(name)) {
			_model.maximum = getDouble("maximum");
      __maximum_canBeChanged__ = true;
    }
    if("showVR".equals(name)) {
			_model.showVR = getBoolean("showVR");
      __showVR_canBeChanged__ = true;
    }
    if("showWlng".equals(name)) {
			_model.showWlng = getBoolean("showWlng");
      __showWlng_canBeChanged__ = true;
    }
    if("showLab".equals(name)) {
			_model.showLab = getBoolean("showLab");
      __showLab_canBeChanged__ = true;
    }
  }


// PROPAGATE METHODS 

  /** Propagates values from the model to the view  */
  public void propagateValues() {
    // Propagate model variables
    setValue("_isPlaying",_simulation.isPlaying());
    // _isPlaying and _isPaused are pushed on every call with no flag, so elements bound to them
    // always reflect the simulation state.
    setValue("_isPaused",_simulation.isPaused());
    // Variables writable by the model
    if(__vR_canBeChanged__)
      setValue("vR",_model.vR);
    // A variable whose flag is false is skipped here, so the view keeps whatever value it holds
    // until read(name) or reset() sets the flag true again.
    if(__wlng_canBeChanged__)
      setValue("wlng",_model.wlng);
    if(__wavelength_canBeChanged__)
      setValue("wavelength",_model.wavelength);
    if(__wavelength2_canBeChanged__)
      setValue("wavelength2",_model.wavelength2);
    if(__nz_canBeChanged__)
      setValue("nz",_model.nz);
    if(__zZ_canBeChanged__)
      setValue("zZ",_model.zZ);
    if(__center_canBeChanged__)
      setValue("center",_model.center);
    if(__zoom_canBeChanged__)
      setValue("zoom",_model.zoom);
    if(__minimum_canBeChanged__)
      setValue("minimum",_model.minimum);
    if(__maximum_canBeChanged__)
      setValue("maximum",_model.maximum);
    if(__showVR_canBeChanged__)
      setValue("showVR",_model.showVR);
    if(__showWlng_canBeChanged__)
      setValue("showWlng",_model.showWlng);
    if(__showLab_canBeChanged__)
      setValue("showLab",_model.showLab);
  }


// BLOCK-UNBLOCK METHODS 

  /** Prevents the view from changing the value of a given variable */
  public void blockVariable(String name) {
    // Only clears flags; nothing here sets one back to true, which is left to read(name) and
    // reset(). A name that matches no variable has no effect.
    if("vR".equals(name))
      __vR_canBeChanged__ = false;
    if("wlng".equals(name))
      __wlng_canBeChanged__ = false;
    if("wavelength".equals(name))
      __wavelength_canBeChanged__ = false;
    if("wavelength2".equals(name))
      __wavelength2_canBeChanged__ = false;
    if("nz".equals(name))
      __nz_canBeChanged__ = false;
    if("zZ".equals(name))
      __zZ_canBeChanged__ = false;
    if("center".equals(name))
      __center_canBeChanged__ = false;
    if("zoom".equals(name))
      __zoom_canBeChanged__ = false;
    if("minimum".equals(name))
      __minimum_canBeChanged__ = false;
    if("maximum".equals(name))
      __maximum_canBeChanged__ = false;
    if("showVR".equals(name))
      __showVR_canBeChanged__ = false;
    if("showWlng".equals(name))
      __showWlng_canBeChanged__ = false;
    if("showLab".equals(name))
      __showLab_canBeChanged__ = false;
  }


// CONTROL METHOD 

  /** Creates the control and builds the view */
  private void createControl() {
    // A hidden 100x100 frame, not referenced by any field; unlike Spectrum_Frame it is never made
    // visible.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window, 753x420 at screen position 5,40, with a border layout: zoomPanel goes east,
    // twoPlotPanel in the center and bottomPanel to the south. Every element also registers
    // updateAfterModelAction() as its second action.
    Spectrum_Frame = (Component)addElement(new ControlFrame(),"Spectrum_Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Spectrum Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","5,40")
      .setProperty("size","753,420")
      .getObject();
    // Elements are attached by the parent name given as a string, so each parent must be added
    // before its children, as the order of this method shows.
    spectrumMenuBar = (JMenuBar)addElement(new ControlMenuBar(),"spectrumMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Spectrum_Frame")
      .getObject();
    spectrumMenu = (JMenu)addElement(new ControlMenu(),"spectrumMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spectrumMenuBar")
      .setProperty("text","Viewing Options")
      .getObject();
    // The three menu check boxes are bound to showWlng, showLab and showVR; those booleans in turn
    // set the visible property of the measurement segments, the lab plotting panel and the
    // velocity number field.
    showWavelengthBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showWavelengthBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spectrumMenu")
      .setProperty("variable","showWlng")
      .setProperty("text","Show Measurement Line")
      .getObject();
    showLabSpectrumBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showLabSpectrumBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spectrumMenu")
      .setProperty("variable","showLab")
      .setProperty("text","Show Lab Spectrum")
      .getObject();
    showVelocityValueBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showVelocityValueBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","spectrumMenu")
      .setProperty("variable","showVR")
      .setProperty("text","Show Velocity Value")
      .getObject();
    zoomPanel = (JPanel)addElement(new ControlPanel(),"zoomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Spectrum_Frame")
      .setProperty("layout","border")
      .setProperty("size","50,20")
      .getObject();
    // Vertical slider bound to zoom, ranging from 1 to 100. It writes only the zoom variable; the
    // axes of the plotting panels below follow minimum and maximum, not zoom.
    zoomSlider = (JSliderDouble)addElement(new ControlSlider(),"zoomSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","zoomPanel")
      .setProperty("variable","zoom")
      .setProperty("minimum","1")
      .setProperty("maximum","100")
      .setProperty("orientation","VERTICAL")
      .setProperty("tooltip","Slide to zoom the plot")
      .getObject();
    zoomLabel = (JLabel)addElement(new ControlLabel(),"zoomLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","zoomPanel")
      .setProperty("text","Zoom")
      .setProperty("alignment","CENTER")
      .getObject();
    twoPlotPanel = (JPanel)addElement(new ControlPanel(),"twoPlotPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Spectrum_Frame")
      .setProperty("layout","VBOX")
      .getObject();
    // The upper plot. Its x range is bound to the model variables minimum and maximum with
    // autoscaling off, so the visible wavelength window is whatever the model stores there; y is
    // fixed at 0..1, and the whole panel is shown only while showLab is true.
    plottingPanel2 = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","twoPlotPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","minimum")
      .setProperty("maximumX","maximum")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","(Stationary) Lab Spectrum")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("visible","showLab")
      .setProperty("interiorBackground","BLACK")
      .getObject();
    // Draws the zZ grid as a colour field over x 400..700 and y 0..1 with 100 SPECTRUM-mode levels
    // and autoscaleZ on. Since the panel axis can be narrower than 400..700, only part of the
    // field may be visible.
    InterpolatedPlot2 = (Plot2DWrapper)addElement(new ControlZInterpolatedPlot(),"InterpolatedPlot2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("z","zZ")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false")
      .getObject();
    // Eight segments with sizeX 0 and sizeY 1 starting at y 0, so each one is a full-height
    // vertical black line at x = wavelength[i] across the 0..1 plot.
    segmentSet2 = (Set)addElement(new ControlSegmentSet2D(),"segmentSet2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("numberOfElements","8")
      .setProperty("x","wavelength")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2")
      .getObject();
    // A white vertical line from y 0 to 0.5 at x = wlng, so it covers the lower half of the plot;
    // it is shown only while showWlng is true.
    wavelengthSegment = (ElementSegment)addElement(new ControlSegment2D(),"wavelengthSegment")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","wlng")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.5")
      .setProperty("visible","showWlng")
      .setProperty("lineColor","white")
      .setProperty("lineWidth","2")
      .getObject();
    // The lower plot, set up like the upper one for the x range, y range and background, but with
    // no visible binding, so it is always shown.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","twoPlotPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","minimum")
      .setProperty("maximumX","maximum")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","(Moving) Source Spectrum")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("interiorBackground","BLACK")
      .getObject();
    // Bound to the same zZ grid as InterpolatedPlot2, so both panels draw the same colour field;
    // the two plots differ only in their line positions.
    InterpolatedPlot = (Plot2DWrapper)addElement(new ControlZInterpolatedPlot(),"InterpolatedPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("z","zZ")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false")
      .getObject();
    // Like segmentSet2 but placed at wavelength2, so the eight black lines in this plot can be
    // drawn at positions that differ from those in the upper plot.
    segmentSet = (Set)addElement(new ControlSegmentSet2D(),"segmentSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("numberOfElements","8")
      .setProperty("x","wavelength2")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2")
      .getObject();
    // Bound to the same wlng as wavelengthSegment, so the measurement line sits at the same
    // wavelength in both plots.
    wavelengthSegment2 = (ElementSegment)addElement(new ControlSegment2D(),"wavelengthSegment2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","wlng")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.5")
      .setProperty("visible","showWlng")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","2")
      .getObject();
    // Stacks three rows vertically in this order: the center slider row, the radial velocity row
    // and the wavelength row.
    bottomPanel = (JPanel)addElement(new ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Spectrum_Frame")
      .setProperty("layout","VBOX")
      .getObject();
    centerPanel = (JPanel)addElement(new ControlPanel(),"centerPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .setProperty("size","780,20")
      .getObject();
    // Horizontal slider bound to center over 400..700, the same span as the x extent of the
    // interpolated plots.
    centerSlider = (JSliderDouble)addElement(new ControlSlider(),"centerSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","centerPanel")
      .setProperty("variable","center")
      .setProperty("minimum","400")
      .setProperty("maximum","700")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("tooltip","Slide to change the center of the plot")
      .getObject();
    centerLabel = (JLabel)addElement(new ControlLabel(),"centerLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","centerPanel")
      .setProperty("text"," Center: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,80")
      .getObject();
    vrPanel = (JPanel)addElement(new ControlPanel(),"vrPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .getObject();
    // Bound to vR over -5000..5000; vrValue below is bound to the same variable, so moving the
    // slider or typing a number updates the same model value.
    vrSlider = (JSliderDouble)addElement(new ControlSlider(),"vrSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","vrPanel")
      .setProperty("variable","vR")
      .setProperty("minimum","-5000")
      .setProperty("maximum","5000")
      .getObject();
    vrLabel = (JLabel)addElement(new ControlLabel(),"vrLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","vrPanel")
      .setProperty("text"," Radial Velocity (km/s): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,30")
      .getObject();
    // The pattern 0000.0 pads to four integer digits and shows one decimal, so 12.34 is shown as
    // 0012.3. The field is shown only while showVR is true.
    vrValue = (JTextField)addElement(new ControlParsedNumberField(),"vrValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","vrPanel")
      .setProperty("variable","vR")
      .setProperty("format","0000.0")
      .setProperty("columns","5")
      .setProperty("visible","showVR")
      .getObject();
    WavelengthPanel = (JPanel)addElement(new ControlPanel(),"WavelengthPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .getObject();
    wavelengthLabel = (JLabel)addElement(new ControlLabel(),"wavelengthLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","WavelengthPanel")
      .setProperty("text","Wavelength (nm): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,30")
      .getObject();
    // Bound to wlng over 400..700; this is the position of both white measurement segments.
    wavelengthSlider = (JSliderDouble)addElement(new ControlSlider(),"wavelengthSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","WavelengthPanel")
      .setProperty("variable","wlng")
      .setProperty("minimum","400")
      .setProperty("maximum","700")
      .getObject();
    // The pattern 000.00 pads to three integer digits and shows two decimals, so 65.5 is shown as
    // 065.50 and 500 as 500.00.
    wavelengthValue = (JTextField)addElement(new ControlParsedNumberField(),"wavelengthValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","WavelengthPanel")
      .setProperty("variable","wlng")
      .setProperty("format","000.00")
      .setProperty("columns","5")
      .getObject();
  }


// RESET METHODS 

  /** Resets the view */
  public void reset() {
    // Restores only the fixed properties set in createControl. Properties bound to model
    // variables, such as variable, visible, x, minimumX and maximumX, are not set here.
    getElement("Spectrum_Frame")
      .setProperty("title","Spectrum Frame")
      .setProperty("visible","true");
    // Looked up with no property changes, as are twoPlotPanel, bottomPanel, vrPanel and
    // WavelengthPanel below.
    getElement("spectrumMenuBar");
    getElement("spectrumMenu")
      .setProperty("text","Viewing Options");
    getElement("showWavelengthBox")
      .setProperty("text","Show Measurement Line");
    getElement("showLabSpectrumBox")
      .setProperty("text","Show Lab Spectrum");
    getElement("showVelocityValueBox")
      .setProperty("text","Show Velocity Value");
    getElement("zoomPanel")
      .setProperty("size","50,20");
    getElement("zoomSlider")
      .setProperty("minimum","1")
      .setProperty("maximum","100")
      .setProperty("orientation","VERTICAL")
      .setProperty("tooltip","Slide to zoom the plot");
    getElement("zoomLabel")
      .setProperty("text","Zoom")
      .setProperty("alignment","CENTER");
    getElement("twoPlotPanel");
    getElement("plottingPanel2")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","(Stationary) Lab Spectrum")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("interiorBackground","BLACK");
    getElement("InterpolatedPlot2")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false");
    getElement("segmentSet2")
      .setProperty("numberOfElements","8")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2");
    getElement("wavelengthSegment")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.5")
      .setProperty("lineColor","white")
      .setProperty("lineWidth","2");
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","(Moving) Source Spectrum")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("interiorBackground","BLACK");
    getElement("InterpolatedPlot")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false");
    getElement("segmentSet")
      .setProperty("numberOfElements","8")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2");
    getElement("wavelengthSegment2")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0.5")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","2");
    getElement("bottomPanel");
    getElement("centerPanel")
      .setProperty("size","780,20");
    getElement("centerSlider")
      .setProperty("minimum","400")
      .setProperty("maximum","700")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("tooltip","Slide to change the center of the plot");
    getElement("centerLabel")
      .setProperty("text"," Center: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,80");
    getElement("vrPanel");
    getElement("vrSlider")
      .setProperty("minimum","-5000")
      .setProperty("maximum","5000");
    getElement("vrLabel")
      .setProperty("text"," Radial Velocity (km/s): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,30");
    getElement("vrValue")
      .setProperty("format","0000.0")
      .setProperty("columns","5");
    getElement("WavelengthPanel");
    getElement("wavelengthLabel")
      .setProperty("text","Wavelength (nm): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","150,30");
    getElement("wavelengthSlider")
      .setProperty("minimum","400")
      .setProperty("maximum","700");
    getElement("wavelengthValue")
      .setProperty("format","000.00")
      .setProperty("columns","5");
    // All 13 flags go back to true, undoing any earlier blockVariable calls, so the next
    // propagateValues pushes every model variable into the view again.
    __vR_canBeChanged__ = true;
    __wlng_canBeChanged__ = true;
    __wavelength_canBeChanged__ = true;
    __wavelength2_canBeChanged__ = true;
    __nz_canBeChanged__ = true;
    __zZ_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __minimum_canBeChanged__ = true;
    __maximum_canBeChanged__ = true;
    __showVR_canBeChanged__ = true;
    __showWlng_canBeChanged__ = true;
    __showLab_canBeChanged__ = true;
    // Runs after the element properties and flags above have been restored.
    super.reset();
  }
}
