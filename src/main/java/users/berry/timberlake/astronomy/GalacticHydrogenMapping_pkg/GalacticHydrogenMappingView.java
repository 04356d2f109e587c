/*
 * Builds the windows of a galaxy hydrogen-mapping simulation and keeps them in step with the
 * public fields of the model object. The constructor links the view, simulation and model, builds
 * the elements on the Swing event thread, and then registers a listener for each variable name.
 * Values move by name in both directions: propagateValues copies model fields into view variables
 * of the same name, and read(String) copies a changed view variable back into its model field.
 * Each variable has a boolean flag. blockVariable clears it so propagateValues stops overwriting
 * the view's value, and read of that name or reset sets it again.
 */
package users.berry.timberlake.astronomy.GalacticHydrogenMapping_pkg;

import java.awt.Component;
import java.awt.Frame;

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
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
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
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.Set;

/****************************************************************************************/
/*                                                                                      */
/*                  Class GalacticHydrogenMapping View                                  */
/*                                                                                      */
/****************************************************************************************/

class GalacticHydrogenMappingView extends EjsControl implements View {

	// --------------------------
	// Instance variables
	// --------------------------

	private GalacticHydrogenMappingSimulation _simulation = null;
	/**
	 * Model whose public fields read and propagateValues copy to and from. The constructor also
	 * stores this view in the model's _view field, so model and view each hold a reference to the
	 * other.
	 */
	private GalacticHydrogenMapping _model = null;

	// --------------------------
	// Elements
	// --------------------------

  public Component galaxyFrame;
  /**
   * Main drawing panel. Its limits are fixed at -2 to 2 on both axes with a square aspect, so a
   * star at (1, 0) is drawn halfway from the centre to the right edge.
   */
  public DrawingPanel2D galaxyPanel;
  /**
   * One small white dot per element. The number of dots follows nst, and each dot's position comes
   * from the matching entries of the x and y arrays.
   */
  public Set hydrogen;
  /**
   * Orange marker drawn at (xsun, ysun), slightly larger than a hydrogen dot (0.05 against 0.03).
   */
  public ElementShape sun;
  /**
   * Arrow set anchored at the same x and y arrays as the dots, with components taken from vx and
   * vy. It is drawn only while showv is true.
   */
  public Set velocities;
  /**
   * Green segment that starts at the sun's position and whose extent is computed by two model
   * methods each time properties are evaluated.
   */
  public ElementSegment los;
  /**
   * Cyan marker at (xspot, yspot), twice the drawn size of the sun (0.1 against 0.05).
   */
  public ElementShape spot;
  public JMenuBar galaxyMenuBar;
  public JMenu optionsMenu;
  /**
   * Menu check item bound to showv. Ticking it writes the boolean through read(String), and that
   * same boolean controls the velocity arrows in both windows.
   */
  public JCheckBoxMenuItem showVelocity;
  /**
   * Bound to showrel, which is also the visible property of spotFrame, so this item opens and
   * closes the measurement-region window.
   */
  public JCheckBoxMenuItem showRelative;
  /**
   * Bound to showradio, which is also the visible property of RadioControlFrame, so this item
   * opens and closes the spectroscopy controls.
   */
  public JCheckBoxMenuItem showRadio;
  public Component spotFrame;
  /**
   * Zoomed drawing panel whose four limits are computed by model methods, so the visible region
   * moves as those methods' results change.
   */
  public DrawingPanel2D spotPanel;
  public ElementShape relSun;
  /**
   * Shows the same stars as hydrogen, but the dot sizes come from model methods so they can be
   * scaled to the zoomed limits.
   */
  public Set relStars;
  /**
   * Arrow starting at the spot position; its components are computed by model methods.
   */
  public ElementArrow toGalacticCenter;
  /**
   * Group whose visible property follows showvrel; hiding the group also hides the relVelocities
   * arrows placed inside it.
   */
  public Group relVelGroup;
  /**
   * Arrows at each star built from the vrelx and vrely arrays, drawn in magenta.
   */
  public Set relVelocities;
  /**
   * Group whose visible property follows showvrad and which holds only vradStars.
   */
  public Group radVelGroup;
  /**
   * Radial arrows built from vradx and vrady. Their line and fill colours come per arrow from the
   * vradc array, not from one fixed colour.
   */
  public Set vradStars;
  /**
   * Cyan marker for the spot on the zoomed panel, with its size taken from model methods rather
   * than the fixed 0.1 used on the main panel.
   */
  public ElementShape relSpot;
  /**
   * Copy of the line-of-sight segment for the zoomed panel, starting at the sun but sized by its
   * own pair of model methods.
   */
  public ElementSegment spotLOS;
  /**
   * Main-panel velocity arrows repeated on the zoomed panel. They share showv, so one menu tick
   * shows or hides both sets.
   */
  public Set spotVelocities;
  public JMenuBar spotMenuBar;
  public JMenu spotMenu;
  public JCheckBoxMenuItem showVrad;
  public JCheckBoxMenuItem showVrel;
  public JPanel sliderPanel;
  public JPanel rmaxPanel;
  public JLabel rmaxLabel;
  /**
   * Slider bound to rmax over 0.1 to 3. It shares the variable with the rmaxValue text field, so
   * moving either one updates the other through the model.
   */
  public JSliderDouble rmaxSlider;
  public JTextField rmaxValue;
  public Component RadioControlFrame;
  public JPanel longitudeControlPanel;
  public JLabel longitudeLabel;
  /**
   * Slider bound to losdeg over 0 to 360, paired with the longitudeValue field on the same
   * variable.
   */
  public JSliderDouble longitudeSlider;
  public JTextField longitudeValue;
  public JPanel distanceControlPanel;
  public JLabel distanceLabel;
  /**
   * Slider bound to dist over 0.1 to 30, paired with the distanceValue field.
   */
  public JSliderDouble distanceSlider;
  public JTextField distanceValue;
  public JPanel wavelengthReadoutPanel;
  public JLabel wavelengthLabel;
  /**
   * Number field that shows lambda with three decimals.
   */
  public JTextField wavelengthValue;
  public JPanel dFromCenterPanel;
  public JLabel dFromCenterLabel;
  /**
   * Number field that shows cdist.
   */
  public JTextField dFromCenterValue;
  public JPanel intensityMeasurementPanel;
  /**
   * Button whose action calls a model method by name through the _model target registered in the
   * constructor.
   */
  public JButton intensityButton;
  public JLabel intensityLabel;
  /**
   * Number field that shows intensity with two decimals.
   */
  public JTextField intensityValue;

	// --------------------------
	// Variables
	// --------------------------

	//----Flag for update simulation----
	private boolean __xsun_canBeChanged__ = true,
		 __ysun_canBeChanged__ = true,
		 __v_canBeChanged__ = true,
		 __nst_canBeChanged__ = true,
		 __r_canBeChanged__ = true,
		 __th_canBeChanged__ = true,
		 __x_canBeChanged__ = true,
		 __y_canBeChanged__ = true,
		 __vxsun_canBeChanged__ = true,
		 __vysun_canBeChanged__ = true,
		 __vx_canBeChanged__ = true,
		 __vy_canBeChanged__ = true,
		 __x0_canBeChanged__ = true,
		 __y0_canBeChanged__ = true,
		 __t0_canBeChanged__ = true,
		 __ang1_canBeChanged__ = true,
		 __ang2_canBeChanged__ = true,
		 __ang3_canBeChanged__ = true,
		 __rmin_canBeChanged__ = true,
		 __rmax_canBeChanged__ = true,
		 __show_canBeChanged__ = true,
		 __d_canBeChanged__ = true,
		 __vrelx_canBeChanged__ = true,
		 __vrely_canBeChanged__ = true,
		 __vrad_canBeChanged__ = true,
		 __vradx_canBeChanged__ = true,
		 __vrady_canBeChanged__ = true,
		 __vradc_canBeChanged__ = true,
		 __l0_canBeChanged__ = true,
		 __showvrad_canBeChanged__ = true,
		 __showvrel_canBeChanged__ = true,
		 __showv_canBeChanged__ = true,
		 __showrel_canBeChanged__ = true,
		 __showplot_canBeChanged__ = true,
		 __useold_canBeChanged__ = true,
		 __vscale_canBeChanged__ = true,
		 __abs_canBeChanged__ = true,
		 __rnum_canBeChanged__ = true,
		 __phisun_canBeChanged__ = true,
		 __losang_canBeChanged__ = true,
		 __losr_canBeChanged__ = true,
		 __lambda_canBeChanged__ = true,
		 __intensity_canBeChanged__ = true,
		 __xspot_canBeChanged__ = true,
		 __yspot_canBeChanged__ = true,
		 __vxspot_canBeChanged__ = true,
		 __vyspot_canBeChanged__ = true,
		 __vrelxspot_canBeChanged__ = true,
		 __vrelyspot_canBeChanged__ = true,
		 __vradspot_canBeChanged__ = true,
		 __vradxspot_canBeChanged__ = true,
		 __vradyspot_canBeChanged__ = true,
		 __rspot_canBeChanged__ = true,
		 __showradio_canBeChanged__ = true,
		 __losdeg_canBeChanged__ = true,
		 __lambda0_canBeChanged__ = true,
		 __thspot_canBeChanged__ = true,
		 __dspot_canBeChanged__ = true,
		 __dist_canBeChanged__ = true,
		 __cdist_canBeChanged__ = true;

	// --------------------------
	// Constructor
	// --------------------------

	public GalacticHydrogenMappingView(GalacticHydrogenMappingSimulation simulation, String _name, Frame _frame) {
		// The base class receives the simulation, name and frame before any other setup step uses
		// this view.
		super(simulation, _name, _frame);
		_simulation = simulation;
		// The cast requires the simulation's model to be a GalacticHydrogenMapping; any other
		// model type makes construction fail with a ClassCastException.
		_model = (GalacticHydrogenMapping) simulation.getModel();
		// The back link is set before _resetModel and initialize run, so model code called during
		// those steps already finds this view.
		_model._view = this;
		// Registers the names "_simulation" and "_model". Action and property strings such as
		// "_model._method_for_intensityButton_action()" and "%_model._method_for_los_sizeX()%" are
		// resolved through these names.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Gives the model fields their starting values before the first update copies them into
		// the view.
		_model._resetModel(); // Initializes some variables

		initialize();
		// Kept false while the elements are built and first filled from the model, and set back to
		// true once setup ends.
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase system property is absent, getProperty returns null, the URL
			// constructor throws, and the empty catch leaves the codebase unset.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// Runs before the elements exist. A second update runs after createControl, once the
		// elements are in place to receive the values.
		update();
		// Swing components are built on the event dispatch thread. When the constructor already
		// runs there, createControl is called directly.
		if (SwingUtilities.isEventDispatchThread())
			this.createControl();
		else {
			try {
				// invokeAndWait blocks until createControl finishes, so the element fields are
				// assigned before addElementsMenuEntries and the second update run.
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() { GalacticHydrogenMappingView.this.createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				// If building throws, the stack trace is printed and construction carries on with
				// whatever elements had been added by then.
				exc.printStackTrace();
			} catch(InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Adds menu entries for the elements, which is only possible once createControl has
		// registered them.
		addElementsMenuEntries();
		// Pushes the model's initial values into the newly built elements.
		update();
		// Set back to true only after the elements exist and hold the model's values.
		setUpdateSimulation(true);
		// One listener per view variable, in the same order and with the same names that
		// read(String) and propagateValues handle.
		addListener("xsun");
		addListener("ysun");
		addListener("v");
		addListener("nst");
		addListener("r");
		addListener("th");
		addListener("x");
		addListener("y");
		addListener("vxsun");
		addListener("vysun");
		addListener("vx");
		addListener("vy");
		addListener("x0");
		addListener("y0");
		addListener("t0");
		addListener("ang1");
		addListener("ang2");
		addListener("ang3");
		addListener("rmin");
		addListener("rmax");
		addListener("show");
		addListener("d");
		addListener("vrelx");
		addListener("vrely");
		addListener("vrad");
		addListener("vradx");
		addListener("vrady");
		addListener("vradc");
		addListener("l0");
		addListener("showvrad");
		addListener("showvrel");
		addListener("showv");
		addListener("showrel");
		addListener("showplot");
		addListener("useold");
		addListener("vscale");
		addListener("abs");
		addListener("rnum");
		addListener("phisun");
		addListener("losang");
		addListener("losr");
		addListener("lambda");
		addListener("intensity");
		addListener("xspot");
		addListener("yspot");
		addListener("vxspot");
		addListener("vyspot");
		addListener("vrelxspot");
		addListener("vrelyspot");
		addListener("vradspot");
		addListener("vradxspot");
		addListener("vradyspot");
		addListener("rspot");
		addListener("showradio");
		addListener("losdeg");
		addListener("lambda0");
		addListener("thspot");
		addListener("dspot");
		addListener("dist");
		addListener("cdist");
	}

	// --------------------------
	// Methods
	// --------------------------

	@Override
	public void read() {
	}

	/**
	 * Copies the single view variable named by _name into the model field of the same name, then
	 * sets that variable's flag to true. Each case is tested in turn, and a name that matches none
	 * changes nothing. Scalars are fetched with getDouble, getInt or getBoolean to match the
	 * field's type.
	 */
	@Override
	public void read(java.lang.String _name) {
		if("xsun".equals(_name)) {
			_model.xsun  = getDouble("xsun");
			// Setting the flag back to true undoes an earlier blockVariable, so the next
			// propagateValues writes xsun to the view again.
			__xsun_canBeChanged__  = true;
		}
		if("ysun".equals(_name)) {
			_model.ysun  = getDouble("ysun");
			__ysun_canBeChanged__  = true;
		}
		if("v".equals(_name)) {
			_model.v  = getDouble("v");
			__v_canBeChanged__  = true;
		}
		if("nst".equals(_name)) {
			// nst is read as an int because it sets numberOfElements for the dot and arrow sets
			// bound to it.
			_model.nst  = getInt("nst");
			__nst_canBeChanged__  = true;
		}
		if("r".equals(_name)) {
			// Arrays are copied element by element into the model's existing array instead of
			// replacing it, so the model array keeps its length. For example, a five-element view
			// array copied into a three-element model array fills indexes 0 to 2 and drops the
			// rest, while a two-element one leaves model index 2 unchanged.
			double[] function_element = (double[]) getValue("r").getObject();
			int max = function_element.length;
			// Limits the copy to the shorter of the two arrays, so a longer view array never
			// indexes past the end of the model array.
			if (max>_model.r.length) max = _model.r.length;
			for(int i=0;i<max; i++)_model.r[i] = function_element[i];
			__r_canBeChanged__  = true;
		}
		if("th".equals(_name)) {
			double[] function_element = (double[]) getValue("th").getObject();
			int max = function_element.length;
			if (max>_model.th.length) max = _model.th.length;
			for(int i=0;i<max; i++)_model.th[i] = function_element[i];
			__th_canBeChanged__  = true;
		}
		if("x".equals(_name)) {
			double[] function_element = (double[]) getValue("x").getObject();
			int max = function_element.length;
			if (max>_model.x.length) max = _model.x.length;
			for(int i=0;i<max; i++)_model.x[i] = function_element[i];
			__x_canBeChanged__  = true;
		}
		if("y".equals(_name)) {
			double[] function_element = (double[]) getValue("y").getObject();
			int max = function_element.length;
			if (max>_model.y.length) max = _model.y.length;
			for(int i=0;i<max; i++)_model.y[i] = function_element[i];
			__y_canBeChanged__  = true;
		}
		if("vxsun".equals(_name)) {
			_model.vxsun  = getDouble("vxsun");
			__vxsun_canBeChanged__  = true;
		}
		if("vysun".equals(_name)) {
			_model.vysun  = getDouble("vysun");
			__vysun_canBeChanged__  = true;
		}
		if("vx".equals(_name)) {
			double[] function_element = (double[]) getValue("vx").getObject();
			int max = function_element.length;
			if (max>_model.vx.length) max = _model.vx.length;
			for(int i=0;i<max; i++)_model.vx[i] = function_element[i];
			__vx_canBeChanged__  = true;
		}
		if("vy".equals(_name)) {
			double[] function_element = (double[]) getValue("vy").getObject();
			int max = function_element.length;
			if (max>_model.vy.length) max = _model.vy.length;
			for(int i=0;i<max; i++)_model.vy[i] = function_element[i];
			__vy_canBeChanged__  = true;
		}
		if("x0".equals(_name)) {
			_model.x0  = getDouble("x0");
			__x0_canBeChanged__  = true;
		}
		if("y0".equals(_name)) {
			_model.y0  = getDouble("y0");
			__y0_canBeChanged__  = true;
		}
		if("t0".equals(_name)) {
			_model.t0  = getDouble("t0");
			__t0_canBeChanged__  = true;
		}
		if("ang1".equals(_name)) {
			_model.ang1  = getDouble("ang1");
			__ang1_canBeChanged__  = true;
		}
		if("ang2".equals(_name)) {
			_model.ang2  = getDouble("ang2");
			__ang2_canBeChanged__  = true;
		}
		if("ang3".equals(_name)) {
			_model.ang3  = getDouble("ang3");
			__ang3_canBeChanged__  = true;
		}
		if("rmin".equals(_name)) {
			_model.rmin  = getDouble("rmin");
			__rmin_canBeChanged__  = true;
		}
		if("rmax".equals(_name)) {
			_model.rmax  = getDouble("rmax");
			__rmax_canBeChanged__  = true;
		}
		if("show".equals(_name)) {
			// The show array is boolean, but it is copied with the same min-length rule as the
			// double arrays.
			boolean[] function_element = (boolean[]) getValue("show").getObject();
			int max = function_element.length;
			if (max>_model.show.length) max = _model.show.length;
			for(int i=0;i<max; i++)_model.show[i] = function_element[i];
			__show_canBeChanged__  = true;
		}
		if("d".equals(_name)) {
			_model.d  = getDouble("d");
			__d_canBeChanged__  = true;
		}
		if("vrelx".equals(_name)) {
			double[] function_element = (double[]) getValue("vrelx").getObject();
			int max = function_element.length;
			if (max>_model.vrelx.length) max = _model.vrelx.length;
			for(int i=0;i<max; i++)_model.vrelx[i] = function_element[i];
			__vrelx_canBeChanged__  = true;
		}
		if("vrely".equals(_name)) {
			double[] function_element = (double[]) getValue("vrely").getObject();
			int max = function_element.length;
			if (max>_model.vrely.length) max = _model.vrely.length;
			for(int i=0;i<max; i++)_model.vrely[i] = function_element[i];
			__vrely_canBeChanged__  = true;
		}
		if("vrad".equals(_name)) {
			double[] function_element = (double[]) getValue("vrad").getObject();
			int max = function_element.length;
			if (max>_model.vrad.length) max = _model.vrad.length;
			for(int i=0;i<max; i++)_model.vrad[i] = function_element[i];
			__vrad_canBeChanged__  = true;
		}
		if("vradx".equals(_name)) {
			double[] function_element = (double[]) getValue("vradx").getObject();
			int max = function_element.length;
			if (max>_model.vradx.length) max = _model.vradx.length;
			for(int i=0;i<max; i++)_model.vradx[i] = function_element[i];
			__vradx_canBeChanged__  = true;
		}
		if("vrady".equals(_name)) {
			double[] function_element = (double[]) getValue("vrady").getObject();
			int max = function_element.length;
			if (max>_model.vrady.length) max = _model.vrady.length;
			for(int i=0;i<max; i++)_model.vrady[i] = function_element[i];
			__vrady_canBeChanged__  = true;
		}
		if("vradc".equals(_name)) {
			// Colours are copied per element with the same clamping. They become the line and fill
			// colour of each radial-velocity arrow.
			java.awt.Color[] function_element = (java.awt.Color[]) getValue("vradc").getObject();
			int max = function_element.length;
			if (max>_model.vradc.length) max = _model.vradc.length;
			for(int i=0;i<max; i++)_model.vradc[i] = function_element[i];
			__vradc_canBeChanged__  = true;
		}
		if("l0".equals(_name)) {
			_model.l0  = getDouble("l0");
			__l0_canBeChanged__  = true;
		}
		if("showvrad".equals(_name)) {
			// showvrad is the visible property of radVelGroup, so this assignment also decides
			// whether the radial arrows are drawn.
			_model.showvrad  = getBoolean("showvrad");
			__showvrad_canBeChanged__  = true;
		}
		if("showvrel".equals(_name)) {
			_model.showvrel  = getBoolean("showvrel");
			__showvrel_canBeChanged__  = true;
		}
		if("showv".equals(_name)) {
			_model.showv  = getBoolean("showv");
			__showv_canBeChanged__  = true;
		}
		if("showrel".equals(_name)) {
			_model.showrel  = getBoolean("showrel");
			__showrel_canBeChanged__  = true;
		}
		if("showplot".equals(_name)) {
			_model.showplot  = getBoolean("showplot");
			__showplot_canBeChanged__  = true;
		}
		if("useold".equals(_name)) {
			_model.useold  = getBoolean("useold");
			__useold_canBeChanged__  = true;
		}
		if("vscale".equals(_name)) {
			_model.vscale  = getDouble("vscale");
			__vscale_canBeChanged__  = true;
		}
		if("abs".equals(_name)) {
			_model.abs  = getDouble("abs");
			__abs_canBeChanged__  = true;
		}
		if("rnum".equals(_name)) {
			_model.rnum  = getDouble("rnum");
			__rnum_canBeChanged__  = true;
		}
		if("phisun".equals(_name)) {
			_model.phisun  = getDouble("phisun");
			__phisun_canBeChanged__  = true;
		}
		if("losang".equals(_name)) {
			_model.losang  = getDouble("losang");
			__losang_canBeChanged__  = true;
		}
		if("losr".equals(_name)) {
			_model.losr  = getDouble("losr");
			__losr_canBeChanged__  = true;
		}
		if("lambda".equals(_name)) {
			_model.lambda  = getDouble("lambda");
			__lambda_canBeChanged__  = true;
		}
		if("intensity".equals(_name)) {
			// intensity is bound to the intensityValue field, so an edit typed there reaches the
			// model through this case.
			_model.intensity  = getDouble("intensity");
			__intensity_canBeChanged__  = true;
		}
		if("xspot".equals(_name)) {
			_model.xspot  = getDouble("xspot");
			__xspot_canBeChanged__  = true;
		}
		if("yspot".equals(_name)) {
			_model.yspot  = getDouble("yspot");
			__yspot_canBeChanged__  = true;
		}
		if("vxspot".equals(_name)) {
			_model.vxspot  = getDouble("vxspot");
			__vxspot_canBeChanged__  = true;
		}
		if("vyspot".equals(_name)) {
			_model.vyspot  = getDouble("vyspot");
			__vyspot_canBeChanged__  = true;
		}
		if("vrelxspot".equals(_name)) {
			_model.vrelxspot  = getDouble("vrelxspot");
			__vrelxspot_canBeChanged__  = true;
		}
		if("vrelyspot".equals(_name)) {
			_model.vrelyspot  = getDouble("vrelyspot");
			__vrelyspot_canBeChanged__  = true;
		}
		if("vradspot".equals(_name)) {
			_model.vradspot  = getDouble("vradspot");
			__vradspot_canBeChanged__  = true;
		}
		if("vradxspot".equals(_name)) {
			_model.vradxspot  = getDouble("vradxspot");
			__vradxspot_canBeChanged__  = true;
		}
		if("vradyspot".equals(_name)) {
			_model.vradyspot  = getDouble("vradyspot");
			__vradyspot_canBeChanged__  = true;
		}
		if("rspot".equals(_name)) {
			_model.rspot  = getDouble("rspot");
			__rspot_canBeChanged__  = true;
		}
		if("showradio".equals(_name)) {
			// showradio is both the showRadio menu item's variable and RadioControlFrame's visible
			// property.
			_model.showradio  = getBoolean("showradio");
			__showradio_canBeChanged__  = true;
		}
		if("losdeg".equals(_name)) {
			// losdeg is written by both longitudeSlider and longitudeValue, and each of them
			// arrives through this case.
			_model.losdeg  = getDouble("losdeg");
			__losdeg_canBeChanged__  = true;
		}
		if("lambda0".equals(_name)) {
			_model.lambda0  = getDouble("lambda0");
			__lambda0_canBeChanged__  = true;
		}
		if("thspot".equals(_name)) {
			_model.thspot  = getDouble("thspot");
			__thspot_canBeChanged__  = true;
		}
		if("dspot".equals(_name)) {
			_model.dspot  = getDouble("dspot");
			__dspot_canBeChanged__  = true;
		}
		if("dist".equals(_name)) {
			// dist is written by both distanceSlider and distanceValue through this case.
			_model.dist  = getDouble("dist");
			__dist_canBeChanged__  = true;
		}
		if("cdist".equals(_name)) {
			// cdist is displayed by dFromCenterValue. A value entered there is copied into the
			// model here like any other.
			_model.cdist  = getDouble("cdist");
			__cdist_canBeChanged__  = true;
		}
	}

	/**
	 * Writes the model's current values into the view variables. The play and pause state go
	 * first, followed by each model field whose flag is still true. A variable that blockVariable
	 * has cleared keeps the view's own value until read of that name or reset sets its flag again.
	 */
	@Override
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag, so they are written on every call.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__xsun_canBeChanged__) setValue("xsun",_model.xsun);
		if (__ysun_canBeChanged__) setValue("ysun",_model.ysun);
		if (__v_canBeChanged__) setValue("v",_model.v);
		if (__nst_canBeChanged__) setValue("nst",_model.nst);
		// Array fields are passed as whole arrays, so elements bound to r, x, vx and similar names
		// receive all their entries in one call.
		if (__r_canBeChanged__) setValue("r",_model.r);
		if (__th_canBeChanged__) setValue("th",_model.th);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__vxsun_canBeChanged__) setValue("vxsun",_model.vxsun);
		if (__vysun_canBeChanged__) setValue("vysun",_model.vysun);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__x0_canBeChanged__) setValue("x0",_model.x0);
		if (__y0_canBeChanged__) setValue("y0",_model.y0);
		if (__t0_canBeChanged__) setValue("t0",_model.t0);
		if (__ang1_canBeChanged__) setValue("ang1",_model.ang1);
		if (__ang2_canBeChanged__) setValue("ang2",_model.ang2);
		if (__ang3_canBeChanged__) setValue("ang3",_model.ang3);
		if (__rmin_canBeChanged__) setValue("rmin",_model.rmin);
		if (__rmax_canBeChanged__) setValue("rmax",_model.rmax);
		// The show array is written like the numeric arrays, with one setValue for the whole
		// array.
		if (__show_canBeChanged__) setValue("show",_model.show);
		if (__d_canBeChanged__) setValue("d",_model.d);
		if (__vrelx_canBeChanged__) setValue("vrelx",_model.vrelx);
		if (__vrely_canBeChanged__) setValue("vrely",_model.vrely);
		if (__vrad_canBeChanged__) setValue("vrad",_model.vrad);
		if (__vradx_canBeChanged__) setValue("vradx",_model.vradx);
		if (__vrady_canBeChanged__) setValue("vrady",_model.vrady);
		// The colour array goes out whole and supplies every arrow colour of vradStars.
		if (__vradc_canBeChanged__) setValue("vradc",_model.vradc);
		if (__l0_canBeChanged__) setValue("l0",_model.l0);
		if (__showvrad_canBeChanged__) setValue("showvrad",_model.showvrad);
		if (__showvrel_canBeChanged__) setValue("showvrel",_model.showvrel);
		if (__showv_canBeChanged__) setValue("showv",_model.showv);
		if (__showrel_canBeChanged__) setValue("showrel",_model.showrel);
		if (__showplot_canBeChanged__) setValue("showplot",_model.showplot);
		if (__useold_canBeChanged__) setValue("useold",_model.useold);
		if (__vscale_canBeChanged__) setValue("vscale",_model.vscale);
		if (__abs_canBeChanged__) setValue("abs",_model.abs);
		if (__rnum_canBeChanged__) setValue("rnum",_model.rnum);
		if (__phisun_canBeChanged__) setValue("phisun",_model.phisun);
		if (__losang_canBeChanged__) setValue("losang",_model.losang);
		if (__losr_canBeChanged__) setValue("losr",_model.losr);
		if (__lambda_canBeChanged__) setValue("lambda",_model.lambda);
		if (__intensity_canBeChanged__) setValue("intensity",_model.intensity);
		if (__xspot_canBeChanged__) setValue("xspot",_model.xspot);
		if (__yspot_canBeChanged__) setValue("yspot",_model.yspot);
		if (__vxspot_canBeChanged__) setValue("vxspot",_model.vxspot);
		if (__vyspot_canBeChanged__) setValue("vyspot",_model.vyspot);
		if (__vrelxspot_canBeChanged__) setValue("vrelxspot",_model.vrelxspot);
		if (__vrelyspot_canBeChanged__) setValue("vrelyspot",_model.vrelyspot);
		if (__vradspot_canBeChanged__) setValue("vradspot",_model.vradspot);
		if (__vradxspot_canBeChanged__) setValue("vradxspot",_model.vradxspot);
		if (__vradyspot_canBeChanged__) setValue("vradyspot",_model.vradyspot);
		if (__rspot_canBeChanged__) setValue("rspot",_model.rspot);
		if (__showradio_canBeChanged__) setValue("showradio",_model.showradio);
		if (__losdeg_canBeChanged__) setValue("losdeg",_model.losdeg);
		if (__lambda0_canBeChanged__) setValue("lambda0",_model.lambda0);
		if (__thspot_canBeChanged__) setValue("thspot",_model.thspot);
		if (__dspot_canBeChanged__) setValue("dspot",_model.dspot);
		if (__dist_canBeChanged__) setValue("dist",_model.dist);
		if (__cdist_canBeChanged__) setValue("cdist",_model.cdist);
	}

	/**
	 * Clears the flag of the named variable so that propagateValues stops overwriting it. A name
	 * that matches no case changes nothing. The flag becomes true again only through read of that
	 * same name or through reset, which sets all flags.
	 */
	@Override
	public void blockVariable(String _variable) {
		if("xsun".equals(_variable)) __xsun_canBeChanged__ = false;
		if("ysun".equals(_variable)) __ysun_canBeChanged__ = false;
		if("v".equals(_variable)) __v_canBeChanged__ = false;
		if("nst".equals(_variable)) __nst_canBeChanged__ = false;
		if("r".equals(_variable)) __r_canBeChanged__ = false;
		if("th".equals(_variable)) __th_canBeChanged__ = false;
		if("x".equals(_variable)) __x_canBeChanged__ = false;
		if("y".equals(_variable)) __y_canBeChanged__ = false;
		if("vxsun".equals(_variable)) __vxsun_canBeChanged__ = false;
		if("vysun".equals(_variable)) __vysun_canBeChanged__ = false;
		if("vx".equals(_variable)) __vx_canBeChanged__ = false;
		if("vy".equals(_variable)) __vy_canBeChanged__ = false;
		if("x0".equals(_variable)) __x0_canBeChanged__ = false;
		if("y0".equals(_variable)) __y0_canBeChanged__ = false;
		if("t0".equals(_variable)) __t0_canBeChanged__ = false;
		if("ang1".equals(_variable)) __ang1_canBeChanged__ = false;
		if("ang2".equals(_variable)) __ang2_canBeChanged__ = false;
		if("ang3".equals(_variable)) __ang3_canBeChanged__ = false;
		if("rmin".equals(_variable)) __rmin_canBeChanged__ = false;
		if("rmax".equals(_variable)) __rmax_canBeChanged__ = false;
		if("show".equals(_variable)) __show_canBeChanged__ = false;
		if("d".equals(_variable)) __d_canBeChanged__ = false;
		if("vrelx".equals(_variable)) __vrelx_canBeChanged__ = false;
		if("vrely".equals(_variable)) __vrely_canBeChanged__ = false;
		if("vrad".equals(_variable)) __vrad_canBeChanged__ = false;
		if("vradx".equals(_variable)) __vradx_canBeChanged__ = false;
		if("vrady".equals(_variable)) __vrady_canBeChanged__ = false;
		if("vradc".equals(_variable)) __vradc_canBeChanged__ = false;
		if("l0".equals(_variable)) __l0_canBeChanged__ = false;
		if("showvrad".equals(_variable)) __showvrad_canBeChanged__ = false;
		if("showvrel".equals(_variable)) __showvrel_canBeChanged__ = false;
		if("showv".equals(_variable)) __showv_canBeChanged__ = false;
		if("showrel".equals(_variable)) __showrel_canBeChanged__ = false;
		if("showplot".equals(_variable)) __showplot_canBeChanged__ = false;
		if("useold".equals(_variable)) __useold_canBeChanged__ = false;
		if("vscale".equals(_variable)) __vscale_canBeChanged__ = false;
		if("abs".equals(_variable)) __abs_canBeChanged__ = false;
		if("rnum".equals(_variable)) __rnum_canBeChanged__ = false;
		if("phisun".equals(_variable)) __phisun_canBeChanged__ = false;
		if("losang".equals(_variable)) __losang_canBeChanged__ = false;
		if("losr".equals(_variable)) __losr_canBeChanged__ = false;
		if("lambda".equals(_variable)) __lambda_canBeChanged__ = false;
		if("intensity".equals(_variable)) __intensity_canBeChanged__ = false;
		if("xspot".equals(_variable)) __xspot_canBeChanged__ = false;
		if("yspot".equals(_variable)) __yspot_canBeChanged__ = false;
		if("vxspot".equals(_variable)) __vxspot_canBeChanged__ = false;
		if("vyspot".equals(_variable)) __vyspot_canBeChanged__ = false;
		if("vrelxspot".equals(_variable)) __vrelxspot_canBeChanged__ = false;
		if("vrelyspot".equals(_variable)) __vrelyspot_canBeChanged__ = false;
		if("vradspot".equals(_variable)) __vradspot_canBeChanged__ = false;
		if("vradxspot".equals(_variable)) __vradxspot_canBeChanged__ = false;
		if("vradyspot".equals(_variable)) __vradyspot_canBeChanged__ = false;
		if("rspot".equals(_variable)) __rspot_canBeChanged__ = false;
		if("showradio".equals(_variable)) __showradio_canBeChanged__ = false;
		if("losdeg".equals(_variable)) __losdeg_canBeChanged__ = false;
		if("lambda0".equals(_variable)) __lambda0_canBeChanged__ = false;
		if("thspot".equals(_variable)) __thspot_canBeChanged__ = false;
		if("dspot".equals(_variable)) __dspot_canBeChanged__ = false;
		if("dist".equals(_variable)) __dist_canBeChanged__ = false;
		if("cdist".equals(_variable)) __cdist_canBeChanged__ = false;
	}

	/**
	 * Creates all view elements in one pass. Each element is registered under a name with its
	 * properties, and its Swing or drawing object is kept in a field. A parent property names an
	 * element added earlier, so the order matters: each frame comes before its panel and menu bar,
	 * and each container before its children. A property string that matches a variable name, such
	 * as nst or showv, takes its value from that view variable. A string inside percent signs
	 * calls the named model method.
	 */
	private void createControl() {
		// A frame registered first under a fixed name, with visible set to false, so it is never
		// shown on screen.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// The main window. Its visible property is the literal true, whereas spotFrame and
		// RadioControlFrame follow showrel and showradio.
		galaxyFrame = (java.awt.Component) addElement(new ControlFrame(),"galaxyFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Galaxy")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "4,23")
				.setProperty("size", "393,330")
				.getObject();
		// Fixed limits of -2 to 2 with autoscaling off, so the view does not rescale as stars
		// move.
		galaxyPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"galaxyPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "galaxyFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-2")
				.setProperty("maximumX", "2")
				.setProperty("minimumY", "-2")
				.setProperty("maximumY", "2")
				.setProperty("square", "true")
				.setProperty("background", "black")
				.getObject();
		// numberOfElements is bound to nst, so the number of dots drawn follows that variable
		// while positions come from the x and y arrays.
		hydrogen = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"hydrogen")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white")
				.getObject();
		sun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"sun")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "0.05")
				.setProperty("sizeY", "0.05")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.getObject();
		// An arrow starts at (x[i], y[i]) and extends by (vx[i], vy[i]). For example, a star at
		// (1, 0) with vx 0 and vy 0.3 gets an arrow ending at (1, 0.3).
		velocities = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"velocities")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vx")
				.setProperty("sizeY", "vy")
				.setProperty("visible", "showv")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK")
				.getObject();
		// The segment runs from (xsun, ysun) to the sun's position plus the two method results, so
		// moving the line of sight depends only on what those model methods return.
		los = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"los")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "%_model._method_for_los_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_los_sizeY()%")
				.setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2")
				.getObject();
		spot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"spot")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("x", "xspot")
				.setProperty("y", "yspot")
				.setProperty("sizeX", "0.1")
				.setProperty("sizeY", "0.1")
				.setProperty("lineColor", "CYAN")
				.setProperty("fillColor", "CYAN")
				.getObject();
		galaxyMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"galaxyMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyFrame")
				.getObject();
		optionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"optionsMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyMenuBar")
				.setProperty("text", "Galaxy Options")
				.getObject();
		// The same showv variable controls both velocities and spotVelocities, so this one item
		// toggles arrows in both windows.
		showVelocity = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVelocity")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showv")
				.setProperty("text", "Show Velocity Vectors")
				.getObject();
		showRelative = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showRelative")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showrel")
				.setProperty("text", "Show Detail of Measurement Region")
				.getObject();
		showRadio = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showRadio")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showradio")
				.setProperty("text", "Show Controls for 21 cm Spectroscopy")
				.getObject();
		// Opened and closed through showrel. Its size and location are set here once, and reset
		// does not restate them.
		spotFrame = (java.awt.Component) addElement(new ControlFrame(),"spotFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Measurement Region")
				.setProperty("layout", "border")
				.setProperty("visible", "showrel")
				.setProperty("location", "523,22")
				.setProperty("size", "363,355")
				.getObject();
		// The percent-sign limits are recomputed from model methods on each evaluation, which is
		// how this panel follows the measurement spot.
		spotPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"spotPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "spotFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "%_model._method_for_spotPanel_minimumX()%")
				.setProperty("maximumX", "%_model._method_for_spotPanel_maximumX()%")
				.setProperty("minimumY", "%_model._method_for_spotPanel_minimumY()%")
				.setProperty("maximumY", "%_model._method_for_spotPanel_maximumY()%")
				.setProperty("square", "true")
				.setProperty("background", "black")
				.getObject();
		// The sun shares xsun and ysun with the main panel but takes its size from model methods,
		// so it stays in proportion to the zoomed limits.
		relSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"relSun")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "%_model._method_for_relSun_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relSun_sizeY()%")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.getObject();
		relStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"relStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "%_model._method_for_relStars_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relStars_sizeY()%")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white")
				.getObject();
		// Starts at the spot; its direction and length come from two model methods.
		toGalacticCenter = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"toGalacticCenter")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("x", "xspot")
				.setProperty("y", "yspot")
				.setProperty("sizeX", "%_model._method_for_toGalacticCenter_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_toGalacticCenter_sizeY()%")
				.setProperty("lineColor", "WHITE")
				.setProperty("fillColor", "white")
				.getObject();
		relVelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"relVelGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("visible", "showvrel")
				.getObject();
		// Placed inside relVelGroup instead of directly in spotPanel, so the group's showvrel
		// visibility governs it.
		relVelocities = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"relVelocities")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "relVelGroup")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vrelx")
				.setProperty("sizeY", "vrely")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta")
				.getObject();
		radVelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"radVelGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("visible", "showvrad")
				.getObject();
		// lineColor and fillColor name the vradc variable rather than a fixed colour, so each
		// arrow takes the colour at its own index.
		vradStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"vradStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "radVelGroup")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vradx")
				.setProperty("sizeY", "vrady")
				.setProperty("lineColor", "vradc")
				.setProperty("fillColor", "vradc")
				.getObject();
		relSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"relSpot")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("x", "xspot")
				.setProperty("y", "yspot")
				.setProperty("sizeX", "%_model._method_for_relSpot_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relSpot_sizeY()%")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan")
				.getObject();
		// Mirrors los on the zoomed panel with separate size methods, because the fixed extent
		// used on the main panel would not suit the zoomed scale.
		spotLOS = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"spotLOS")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "%_model._method_for_spotLOS_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_spotLOS_sizeY()%")
				.setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2")
				.getObject();
		// Same x, y, vx and vy bindings and the same showv visibility as velocities, so both
		// panels show identical arrows.
		spotVelocities = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"spotVelocities")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotPanel")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vx")
				.setProperty("sizeY", "vy")
				.setProperty("visible", "showv")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK")
				.getObject();
		spotMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"spotMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotFrame")
				.getObject();
		spotMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"spotMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotMenuBar")
				.setProperty("text", "Measurement Region Menu")
				.getObject();
		showVrad = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVrad")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotMenu")
				.setProperty("variable", "showvrad")
				.setProperty("text", "Show Radial Velocity Vectors")
				.getObject();
		showVrel = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVrel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "spotMenu")
				.setProperty("variable", "showvrel")
				.setProperty("text", "Show Relative Velocity Vectors")
				.getObject();
		// Vertical box placed at the south edge of spotFrame; it holds the rmax controls.
		sliderPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"sliderPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "spotFrame")
				.setProperty("layout", "VBOX")
				.setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		rmaxPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"rmaxPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "sliderPanel")
				.setProperty("layout", "border")
				.getObject();
		rmaxLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"rmaxLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "rmaxPanel")
				.setProperty("text", " r_max/R:  ")
				.getObject();
		// Slider over 0.1 to 3 bound to rmax. The text field below shares that variable, so the
		// slider and the field show the same number.
		rmaxSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"rmaxSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "rmaxPanel")
				.setProperty("variable", "rmax")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "3")
				.getObject();
		rmaxValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"rmaxValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "rmaxPanel")
				.setProperty("variable", "rmax")
				.getObject();
		// Spectroscopy window with a vertical box layout. It is shown while showradio is true.
		RadioControlFrame = (java.awt.Component) addElement(new ControlFrame(),"RadioControlFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Hydrogen Spectroscopy")
				.setProperty("layout", "VBOX")
				.setProperty("visible", "showradio")
				.setProperty("location", "11,437")
				.setProperty("size", "549,198")
				.getObject();
		longitudeControlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"longitudeControlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "RadioControlFrame")
				.setProperty("layout", "border")
				.getObject();
		longitudeLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"longitudeLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "longitudeControlPanel")
				.setProperty("text", " Angle from Galactic Center (deg): ")
				.getObject();
		// Longitude slider over 0 to 360, bound to losdeg.
		longitudeSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"longitudeSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "longitudeControlPanel")
				.setProperty("variable", "losdeg")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "360")
				.getObject();
		// Decimal pattern with three integer digits and one decimal, so 45 would display as 045.0.
		longitudeValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"longitudeValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "longitudeControlPanel")
				.setProperty("variable", "losdeg")
				.setProperty("format", "000.0")
				.setProperty("columns", "4")
				.getObject();
		distanceControlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"distanceControlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "RadioControlFrame")
				.setProperty("layout", "border")
				.getObject();
		distanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"distanceLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "distanceControlPanel")
				.setProperty("text", "              Distance From Sun (kpc): ")
				.getObject();
		// Distance slider over 0.1 to 30, bound to dist, which distanceValue also shows.
		distanceSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"distanceSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "distanceControlPanel")
				.setProperty("variable", "dist")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "30")
				.getObject();
		// Pattern 00.00 pads to two integer digits, so 8.5 would display as 08.50.
		distanceValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"distanceValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "distanceControlPanel")
				.setProperty("variable", "dist")
				.setProperty("format", "00.00")
				.setProperty("columns", "4")
				.getObject();
		wavelengthReadoutPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"wavelengthReadoutPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "RadioControlFrame")
				.setProperty("layout", "border")
				.getObject();
		wavelengthLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"wavelengthLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "wavelengthReadoutPanel")
				.setProperty("text", "Doppler Shift of H-line (mm): ")
				.setProperty("alignment", "RIGHT")
				.getObject();
		// Shows lambda with pattern 0.000, so 0.2114 would display as 0.211.
		wavelengthValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"wavelengthValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "wavelengthReadoutPanel")
				.setProperty("variable", "lambda")
				.setProperty("format", "0.000")
				.setProperty("columns", "4")
				.getObject();
		dFromCenterPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"dFromCenterPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "RadioControlFrame")
				.setProperty("layout", "border")
				.getObject();
		dFromCenterLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"dFromCenterLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dFromCenterPanel")
				.setProperty("text", " Distance of Measurement Spot from Center of Galaxy (kpc): ")
				.setProperty("alignment", "RIGHT")
				.getObject();
		// Shows cdist with the same 00.00 pattern as the distance field.
		dFromCenterValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"dFromCenterValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "dFromCenterPanel")
				.setProperty("variable", "cdist")
				.setProperty("format", "00.00")
				.setProperty("columns", "4")
				.getObject();
		// The intensity controls are added by a second method. It runs after RadioControlFrame
		// exists, because its first panel names that frame as parent.
		createControl50();
	}

	/**
	 * Adds the last row of RadioControlFrame: a panel holding the measurement button, its label
	 * and the intensity readout, in that parent-before-child order.
	 */
	private void createControl50() {
		intensityMeasurementPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"intensityMeasurementPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "RadioControlFrame")
				.setProperty("layout", "border")
				.getObject();
		// Pressing the button evaluates the action string, which calls a model method through the
		// _model target registered in the constructor.
		intensityButton = (javax.swing.JButton) addElement(new ControlButton(),"intensityButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "intensityMeasurementPanel")
				.setProperty("text", "Measure Intensity")
				.setProperty("action", "_model._method_for_intensityButton_action()")
				.getObject();
		intensityLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"intensityLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "intensityMeasurementPanel")
				.setProperty("text", "  Intensity of H-line: ")
				.setProperty("alignment", "RIGHT")
				.getObject();
		// Bound to intensity with two decimals, so a value the model stores after the button
		// action appears here on the next propagation.
		intensityValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"intensityValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "intensityMeasurementPanel")
				.setProperty("variable", "intensity")
				.setProperty("format", "0.00")
				.setProperty("columns", "4")
				.getObject();
	}

	/**
	 * Restores the fixed properties of the elements to the values createControl gave them, sets
	 * every flag back to true, and only then runs the base class reset. Properties bound to
	 * variables or to model methods, such as positions, visibility and spotPanel's limits, are not
	 * restated here because they follow the model on the next propagation.
	 */
	@Override
	public void reset() {
		// visible is set to the literal true again, so a main window hidden in the meantime is
		// shown after reset.
		getElement("galaxyFrame")
				.setProperty("title", "Galaxy")
				.setProperty("visible", "true");
		getElement("galaxyPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-2")
				.setProperty("maximumX", "2")
				.setProperty("minimumY", "-2")
				.setProperty("maximumY", "2")
				.setProperty("square", "true")
				.setProperty("background", "black");
		getElement("hydrogen")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white");
		getElement("sun")
				.setProperty("sizeX", "0.05")
				.setProperty("sizeY", "0.05")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange");
		getElement("velocities")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK");
		getElement("los")
				.setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2");
		getElement("spot")
				.setProperty("sizeX", "0.1")
				.setProperty("sizeY", "0.1")
				.setProperty("lineColor", "CYAN")
				.setProperty("fillColor", "CYAN");
		getElement("galaxyMenuBar");
		getElement("optionsMenu")
				.setProperty("text", "Galaxy Options");
		getElement("showVelocity")
				.setProperty("text", "Show Velocity Vectors");
		getElement("showRelative")
				.setProperty("text", "Show Detail of Measurement Region");
		getElement("showRadio")
				.setProperty("text", "Show Controls for 21 cm Spectroscopy");
		getElement("spotFrame")
				.setProperty("title", "Measurement Region");
		// Only autoscale, aspect and background are restored; this panel's limits come from model
		// methods and are not restated.
		getElement("spotPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("square", "true")
				.setProperty("background", "black");
		getElement("relSun")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange");
		getElement("relStars")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white");
		getElement("toGalacticCenter")
				.setProperty("lineColor", "WHITE")
				.setProperty("fillColor", "white");
		getElement("relVelGroup");
		getElement("relVelocities")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta");
		getElement("radVelGroup");
		getElement("vradStars");
		getElement("relSpot")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan");
		getElement("spotLOS")
				.setProperty("elementposition", "NORTH_EAST")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2");
		getElement("spotVelocities")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK");
		getElement("spotMenuBar");
		getElement("spotMenu")
				.setProperty("text", "Measurement Region Menu");
		getElement("showVrad")
				.setProperty("text", "Show Radial Velocity Vectors");
		getElement("showVrel")
				.setProperty("text", "Show Relative Velocity Vectors");
		getElement("sliderPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("rmaxPanel");
		getElement("rmaxLabel")
				.setProperty("text", " r_max/R:  ");
		// Slider limits go back to 0.1 and 3. The rmax value itself is not set here and comes from
		// the model.
		getElement("rmaxSlider")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "3");
		getElement("rmaxValue");
		getElement("RadioControlFrame")
				.setProperty("title", "Hydrogen Spectroscopy");
		getElement("longitudeControlPanel");
		getElement("longitudeLabel")
				.setProperty("text", " Angle from Galactic Center (deg): ");
		// Restores the 0 to 360 range of the longitude slider.
		getElement("longitudeSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "360");
		getElement("longitudeValue")
				.setProperty("format", "000.0")
				.setProperty("columns", "4");
		getElement("distanceControlPanel");
		getElement("distanceLabel")
				.setProperty("text", "              Distance From Sun (kpc): ");
		// Restores the 0.1 to 30 range of the distance slider.
		getElement("distanceSlider")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "30");
		getElement("distanceValue")
				.setProperty("format", "00.00")
				.setProperty("columns", "4");
		getElement("wavelengthReadoutPanel");
		getElement("wavelengthLabel")
				.setProperty("text", "Doppler Shift of H-line (mm): ")
				.setProperty("alignment", "RIGHT");
		getElement("wavelengthValue")
				.setProperty("format", "0.000")
				.setProperty("columns", "4");
		getElement("dFromCenterPanel");
		getElement("dFromCenterLabel")
				.setProperty("text", " Distance of Measurement Spot from Center of Galaxy (kpc): ")
				.setProperty("alignment", "RIGHT");
		getElement("dFromCenterValue")
				.setProperty("format", "00.00")
				.setProperty("columns", "4");
		getElement("intensityMeasurementPanel");
		getElement("intensityButton")
				.setProperty("text", "Measure Intensity");
		getElement("intensityLabel")
				.setProperty("text", "  Intensity of H-line: ")
				.setProperty("alignment", "RIGHT");
		getElement("intensityValue")
				.setProperty("format", "0.00")
				.setProperty("columns", "4");
		// All flags go back to true, so every variable that blockVariable had cleared is written
		// again by the next propagateValues.
		__xsun_canBeChanged__ = true;
		__ysun_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__nst_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__th_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vxsun_canBeChanged__ = true;
		__vysun_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__t0_canBeChanged__ = true;
		__ang1_canBeChanged__ = true;
		__ang2_canBeChanged__ = true;
		__ang3_canBeChanged__ = true;
		__rmin_canBeChanged__ = true;
		__rmax_canBeChanged__ = true;
		__show_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__vrelx_canBeChanged__ = true;
		__vrely_canBeChanged__ = true;
		__vrad_canBeChanged__ = true;
		__vradx_canBeChanged__ = true;
		__vrady_canBeChanged__ = true;
		__vradc_canBeChanged__ = true;
		__l0_canBeChanged__ = true;
		__showvrad_canBeChanged__ = true;
		__showvrel_canBeChanged__ = true;
		__showv_canBeChanged__ = true;
		__showrel_canBeChanged__ = true;
		__showplot_canBeChanged__ = true;
		__useold_canBeChanged__ = true;
		__vscale_canBeChanged__ = true;
		__abs_canBeChanged__ = true;
		__rnum_canBeChanged__ = true;
		__phisun_canBeChanged__ = true;
		__losang_canBeChanged__ = true;
		__losr_canBeChanged__ = true;
		__lambda_canBeChanged__ = true;
		__intensity_canBeChanged__ = true;
		__xspot_canBeChanged__ = true;
		__yspot_canBeChanged__ = true;
		__vxspot_canBeChanged__ = true;
		__vyspot_canBeChanged__ = true;
		__vrelxspot_canBeChanged__ = true;
		__vrelyspot_canBeChanged__ = true;
		__vradspot_canBeChanged__ = true;
		__vradxspot_canBeChanged__ = true;
		__vradyspot_canBeChanged__ = true;
		__rspot_canBeChanged__ = true;
		__showradio_canBeChanged__ = true;
		__losdeg_canBeChanged__ = true;
		__lambda0_canBeChanged__ = true;
		__thspot_canBeChanged__ = true;
		__dspot_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__cdist_canBeChanged__ = true;
		// The base class reset runs last, after the fixed properties are restored and all flags
		// are set.
		super.reset(); // resets the view to the values defined in the EJS
	}

}
