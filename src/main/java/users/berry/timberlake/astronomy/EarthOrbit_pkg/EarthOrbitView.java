/*
 * Builds and runs the interface of the Earth-orbit simulation. It has a 3D orbit window (sun,
 * Earth, rotation axis, pole trails, star sets, planes and grids, with buttons, sliders and menus)
 * and a 2D sky-view window. The constructor links view and model, resets the model, and creates
 * every element on the Swing event thread while simulation updates are off; it then registers a
 * listener for each model variable. Values flow from model to interface through propagateValues,
 * gated by one boolean flag per variable, and from interface to model through read(String), which
 * reopens that flag. blockVariable(String) closes a flag, and reset() restores literal properties
 * and reopens all flags.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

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
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * EarthOrbitView is the view of the EarthOrbit model
 */
class EarthOrbitView extends EjsControl implements View {

	/**
	 * Owning simulation, kept so propagateValues can publish its playing and paused state as the
	 * _isPlaying and _isPaused variables.
	 */
	private EarthOrbitSimulation _simulation;
	/**
	 * Model whose public fields this view reads and writes by name. It is taken from the
	 * simulation in the constructor and cast, so a simulation holding any other model type fails
	 * there with a ClassCastException.
	 */
	private EarthOrbit _model;

	// **** Public variables ****
	/** Object orbitDrawingFrame */
	public Component orbitDrawingFrame;
	/** Object orbitDrawingPanel3D */
	public DrawingPanel3D orbitDrawingPanel3D;
	/** Object rotateStarsY */
	public Group rotateStarsY;
	/** Object rotateStarsZ */
	public Group rotateStarsZ;
	/** Object starPoints */
	public Set starPoints;
	/** Object brightStarPoints */
	public Set brightStarPoints;
	/** Object eclipticCylinder */
	public ElementCylinder eclipticCylinder;
	/** Object eclipticCylinderNT */
	public ElementCylinder eclipticCylinderNT;
	/** Object sunArrow */
	public ElementArrow sunArrow;
	/** Object rotateEquatorY */
	public Group rotateEquatorY;
	/** Object celGrid */
	public ElementSphere celGrid;
	/** Object equatorCylinder */
	public ElementCylinder equatorCylinder;
	/** Object equatorCylinderNT */
	public ElementCylinder equatorCylinderNT;
	/** Object eclipticGrid */
	public ElementSphere eclipticGrid;
	/** Object sunBall */
	public ElementShape sunBall;
	/** Object earthBall */
	public ElementShape earthBall;
	/** Object poleGroup */
	public Group poleGroup;
	/** Object axisLine */
	public ElementSegment axisLine;
	/** Object northTip */
	public ElementShape northTip;
	/** Object northPoleTrail */
	public MultiTrail northPoleTrail;
	/** Object southPoleTrail */
	public MultiTrail southPoleTrail;
	/** Object bottomPanel */
	public JPanel bottomPanel;
	/** Object buttonsPanel */
	public JPanel buttonsPanel;
	/** Object startStopButton */
	public JButton startStopButton;
	/** Object stepButton */
	public JButton stepButton;
	/** Object resetButton */
	public JButton resetButton;
	/** Object clearTracesButton */
	public JButton clearTracesButton;
	/** Object slidersPanel */
	public JPanel slidersPanel;
	/** Object timePanel */
	public JPanel timePanel;
	/** Object timeLabel */
	public JLabel timeLabel;
	/** Object timeSlider */
	public JSliderDouble timeSlider;
	/** Object timeValue */
	public JTextField timeValue;
	/** Object radiusPanel */
	public JPanel radiusPanel;
	/** Object radiusLabel */
	public JLabel radiusLabel;
	/** Object radiusSlider */
	public JSliderDouble radiusSlider;
	/** Object radiusValue */
	public JTextField radiusValue;
	/** Object tiltPanel */
	public JPanel tiltPanel;
	/** Object tiltLabel */
	public JLabel tiltLabel;
	/** Object tiltSlider */
	public JSliderDouble tiltSlider;
	/** Object tiltValue */
	public JTextField tiltValue;
	/** Object orbitMenuBar */
	public JMenuBar orbitMenuBar;
	/** Object displayOptionsMenu */
	public JMenu displayOptionsMenu;
	/** Object skyViewBox */
	public JCheckBoxMenuItem skyViewBox;
	/** Object equatorBox */
	public JCheckBoxMenuItem equatorBox;
	/** Object eqGridBox */
	public JCheckBoxMenuItem eqGridBox;
	/** Object eclipticBox */
	public JCheckBoxMenuItem eclipticBox;
	/** Object eclGridBox */
	public JCheckBoxMenuItem eclGridBox;
	/** Object losBox */
	public JCheckBoxMenuItem losBox;
	/** Object starsBox */
	public JCheckBoxMenuItem starsBox;
	/** Object bstarsBox */
	public JCheckBoxMenuItem bstarsBox;
	/** Object axisBox */
	public JCheckBoxMenuItem axisBox;
	/** Object showNorthTip */
	public JCheckBoxMenuItem showNorthTip;
	/** Object tracePolesBox */
	public JCheckBoxMenuItem tracePolesBox;
	/** Object useTransBox */
	public JCheckBoxMenuItem useTransBox;
	/** Object selectDayMenu */
	public JMenu selectDayMenu;
	/** Object winterSolstice */
	public JRadioButtonMenuItem winterSolstice;
	/** Object vernalEquinox */
	public JRadioButtonMenuItem vernalEquinox;
	/** Object summerSolstice */
	public JRadioButtonMenuItem summerSolstice;
	/** Object autumnalEquinox */
	public JRadioButtonMenuItem autumnalEquinox;
	/** Object skyViewDrawingFrame */
	public Component skyViewDrawingFrame;
	/** Object skyViewDrawingPanel */
	public DrawingPanel2D skyViewDrawingPanel;
	/** Object eclipticStars */
	public org.opensourcephysics.drawing2d.Set eclipticStars;
	/** Object brightStars */
	public org.opensourcephysics.drawing2d.Set brightStars;
	/** Object westLabel */
	public InteractiveText westLabel;
	/** Object westArrow */
	public InteractiveArrow westArrow;
	/** Object reverseWestLabel */
	public InteractiveText reverseWestLabel;
	/** Object reverseWestArrow */
	public InteractiveArrow reverseWestArrow;
	/** Object sunDisk */
	public InteractiveParticle sunDisk;
	/** Object skyViewMenuBar */
	public JMenuBar skyViewMenuBar;
	/** Object skyViewDisplayOptionsMenu */
	public JMenu skyViewDisplayOptionsMenu;
	/** Object starsBoxSV */
	public JCheckBoxMenuItem starsBoxSV;
	/** Object bstarsBoxSV */
	public JCheckBoxMenuItem bstarsBoxSV;
	/** Object arrowBox */
	public JCheckBoxMenuItem arrowBox;

	// **** Flags telling whether the model may update each view variable ****
	private boolean rcs_canBeChanged = true;
	/**
	 * A flag that is true lets propagateValues copy the model's current value into the matching
	 * interface variable. blockVariable(String) sets it false, and read(String) and reset() set it
	 * back to true. While it is false, the model's value for that variable is not pushed, so
	 * whatever the interface holds stays in place.
	 */
	private boolean wE_canBeChanged = true;
	private boolean t_canBeChanged = true;
	private boolean dt_canBeChanged = true;
	private boolean R_canBeChanged = true;
	private boolean x_canBeChanged = true;
	private boolean y_canBeChanged = true;
	private boolean xa_canBeChanged = true;
	private boolean za_canBeChanged = true;
	private boolean rs_canBeChanged = true;
	private boolean rE_canBeChanged = true;
	private boolean theta_canBeChanged = true;
	private boolean xsP_canBeChanged = true;
	private boolean ysP_canBeChanged = true;
	private boolean tilt_canBeChanged = true;
	private boolean tiltRad_canBeChanged = true;
	private boolean axisL_canBeChanged = true;
	private boolean realtilt_canBeChanged = true;
	private boolean dN_canBeChanged = true;
	private boolean dS_canBeChanged = true;
	private boolean alpha_canBeChanged = true;
	private boolean nst_canBeChanged = true;
	private boolean nES_canBeChanged = true;
	private boolean lonES_canBeChanged = true;
	private boolean latES_canBeChanged = true;
	private boolean magES_canBeChanged = true;
	private boolean magstar_canBeChanged = true;
	private boolean xstar_canBeChanged = true;
	private boolean ystar_canBeChanged = true;
	private boolean zstar_canBeChanged = true;
	private boolean nbright_canBeChanged = true;
	private boolean xbright_canBeChanged = true;
	private boolean ybright_canBeChanged = true;
	private boolean zbright_canBeChanged = true;
	private boolean lonbright_canBeChanged = true;
	private boolean latbright_canBeChanged = true;
	private boolean magbright_canBeChanged = true;
	private boolean colorbright_canBeChanged = true;
	private boolean cgrid_canBeChanged = true;
	private boolean egrid_canBeChanged = true;
	private boolean los_canBeChanged = true;
	private boolean ecliptic_canBeChanged = true;
	private boolean equator_canBeChanged = true;
	private boolean axis_canBeChanged = true;
	private boolean stars_canBeChanged = true;
	private boolean bstars_canBeChanged = true;
	private boolean starsSV_canBeChanged = true;
	private boolean bstarsSV_canBeChanged = true;
	private boolean west_canBeChanged = true;
	private boolean skyview_canBeChanged = true;
	private boolean eqColor_canBeChanged = true;
	private boolean eclColor_canBeChanged = true;
	private boolean fill_canBeChanged = true;
	private boolean rightWest_canBeChanged = true;
	private boolean leftWest_canBeChanged = true;
	private boolean showNend_canBeChanged = true;
	private boolean tracePoles_canBeChanged = true;
	private boolean traceOn_canBeChanged = true;

	/**
	 * Constructor EarthOrbitView
	 *
	 * @param simulation EarthOrbitSimulation
	 * @param _name String
	 * @param _frame Frame
	 */
	public EarthOrbitView(EarthOrbitSimulation simulation, String _name,
			Frame _frame) {
		// The superclass receives the simulation, the view name and the parent frame before any
		// other setup. The fields below are assigned only after that call.
		super(simulation, _name, _frame);
		_simulation = simulation;
		_model = (EarthOrbit) simulation.getModel();
		// Gives the model a back reference to this view, so model code can reach the elements
		// created later.
		_model._view = this;
		// Registers the two objects under the names "_simulation" and "_model". The action strings
		// and the %_model._method_for_...()% property expressions in createControl refer to these
		// names, so the registration has to come before createControl.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resetting the model before initialize() and before any element exists means the first
		// update() pushes initialized model values rather than Java defaults. For example, star
		// arrays and counts such as nst are meant to be valid before the star sets bind to them.
		_model._resetModel(); // Initialize the model
		initialize();
		// Suspends simulation updates while the elements are being created; setUpdateSimulation(true)
		// below turns them back on only after every element exists.
		setUpdateSimulation(false);
		// Reads the jnlp.codebase system property. If it is absent, System.getProperty returns
		// null, the URL constructor throws, and the empty catch leaves the user codebase unset.
		// Construction then continues as if the property had never been looked at.
		try {
			setUserCodebase(new URL( System.getProperty( "jnlp.codebase" ) ));
		} catch (Exception exc) {}
		// First update, run before any element exists. It runs with simulation updates switched
		// off by the line above.
		update();
		// Creates a control structure and initialize its elements
		if (SwingUtilities.isEventDispatchThread()) {
			// Already on the event dispatch thread, so the elements are built directly. Calling
			// invokeAndWait from this thread would throw an Error.
			createControl();
		} else {
			// Off the event thread, invokeAndWait runs createControl on it and blocks until all
			// elements exist. The fields read by the following lines are therefore assigned before
			// they are used.
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				// A failure inside createControl is only printed, and construction goes on. Any
				// element not created before the failure is then missing for the rest of the run.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				// An interrupt while waiting is also only printed. The constructor continues
				// without knowing whether createControl finished.
				exc.printStackTrace();
			}
		}
		// Runs only after createControl has returned, whichever thread built the elements.
		addElementsMenuEntries();
		// Second update, now with every element in place, so bound properties take the model's
		// current values. Simulation updates are switched back on only after this.
		update();
		// From here on, updates may drive the simulation again. The listeners are added after this
		// point.
		setUpdateSimulation(true);
		// Add listeners to variables in target objects
		addListener("rcs");
		// One listener per model variable, with rcs registered just above. Every name here has a
		// matching branch in read(String), blockVariable(String) and propagateValues. Adding a new
		// bound variable needs an entry in all four places plus a new _canBeChanged flag.
		addListener("wE");
		addListener("t");
		addListener("dt");
		addListener("R");
		addListener("x");
		addListener("y");
		addListener("xa");
		addListener("za");
		addListener("rs");
		addListener("rE");
		addListener("theta");
		addListener("xsP");
		addListener("ysP");
		addListener("tilt");
		addListener("tiltRad");
		addListener("axisL");
		addListener("realtilt");
		addListener("dN");
		addListener("dS");
		addListener("alpha");
		addListener("nst");
		addListener("nES");
		addListener("lonES");
		addListener("latES");
		addListener("magES");
		addListener("magstar");
		addListener("xstar");
		addListener("ystar");
		addListener("zstar");
		addListener("nbright");
		addListener("xbright");
		addListener("ybright");
		addListener("zbright");
		addListener("lonbright");
		addListener("latbright");
		addListener("magbright");
		addListener("colorbright");
		addListener("cgrid");
		addListener("egrid");
		addListener("los");
		addListener("ecliptic");
		addListener("equator");
		addListener("axis");
		addListener("stars");
		addListener("bstars");
		addListener("starsSV");
		addListener("bstarsSV");
		addListener("west");
		addListener("skyview");
		addListener("eqColor");
		addListener("eclColor");
		addListener("fill");
		addListener("rightWest");
		addListener("leftWest");
		addListener("showNend");
		addListener("tracePoles");
		addListener("traceOn");
	}

	/**
	 * Empty on purpose. Model fields change only through the per-variable read(String), never
	 * through a full sweep.
	 */
	public void read() { // no spontaneous reads
	}

	/**
	 * Copies one interface variable, named by _var, into the model field of the same name, then
	 * reopens that variable's propagation flag. The tests are independent ifs, not else-ifs, but
	 * the names are distinct, so at most one branch runs. An unknown name or null matches nothing
	 * and changes nothing. Scalars use getDouble, getInt or getBoolean; arrays and colors are cast
	 * from getValue or getObject.
	 */
	public void read(String _var) {
		// A double variable. After the assignment, rcs_canBeChanged is set back to true, so the
		// next propagateValues pushes the model's rcs to the interface again.
		if ("rcs".equals(_var)) {
			_model.rcs = getDouble("rcs");
			rcs_canBeChanged = true;
		}
		if ("wE".equals(_var)) {
			_model.wE = getDouble("wE");
			wE_canBeChanged = true;
		}
		if ("t".equals(_var)) {
			_model.t = getDouble("t");
			t_canBeChanged = true;
		}
		if ("dt".equals(_var)) {
			_model.dt = getDouble("dt");
			dt_canBeChanged = true;
		}
		if ("R".equals(_var)) {
			_model.R = getDouble("R");
			R_canBeChanged = true;
		}
		if ("x".equals(_var)) {
			_model.x = getDouble("x");
			x_canBeChanged = true;
		}
		if ("y".equals(_var)) {
			_model.y = getDouble("y");
			y_canBeChanged = true;
		}
		if ("xa".equals(_var)) {
			_model.xa = getDouble("xa");
			xa_canBeChanged = true;
		}
		if ("za".equals(_var)) {
			_model.za = getDouble("za");
			za_canBeChanged = true;
		}
		if ("rs".equals(_var)) {
			_model.rs = getDouble("rs");
			rs_canBeChanged = true;
		}
		if ("rE".equals(_var)) {
			_model.rE = getDouble("rE");
			rE_canBeChanged = true;
		}
		if ("theta".equals(_var)) {
			_model.theta = getDouble("theta");
			theta_canBeChanged = true;
		}
		if ("xsP".equals(_var)) {
			_model.xsP = getDouble("xsP");
			xsP_canBeChanged = true;
		}
		if ("ysP".equals(_var)) {
			_model.ysP = getDouble("ysP");
			ysP_canBeChanged = true;
		}
		if ("tilt".equals(_var)) {
			_model.tilt = getDouble("tilt");
			tilt_canBeChanged = true;
		}
		if ("tiltRad".equals(_var)) {
			_model.tiltRad = getDouble("tiltRad");
			tiltRad_canBeChanged = true;
		}
		if ("axisL".equals(_var)) {
			_model.axisL = getDouble("axisL");
			axisL_canBeChanged = true;
		}
		if ("realtilt".equals(_var)) {
			_model.realtilt = getDouble("realtilt");
			realtilt_canBeChanged = true;
		}
		if ("dN".equals(_var)) {
			_model.dN = getDouble("dN");
			dN_canBeChanged = true;
		}
		if ("dS".equals(_var)) {
			_model.dS = getDouble("dS");
			dS_canBeChanged = true;
		}
		if ("alpha".equals(_var)) {
			_model.alpha = getDouble("alpha");
			alpha_canBeChanged = true;
		}
		if ("nst".equals(_var)) {
			// Counts such as nst, nES and nbright are read as ints with getInt. The star sets use
			// them as their numberOfElements.
			_model.nst = getInt("nst");
			nst_canBeChanged = true;
		}
		if ("nES".equals(_var)) {
			_model.nES = getInt("nES");
			nES_canBeChanged = true;
		}
		if ("lonES".equals(_var)) {
			// Array variables are copied element by element into the model's existing array, not
			// by replacing the reference. Any code holding _model.lonES keeps seeing the same
			// array object. The cast assumes the interface holds a double[]; any other type throws
			// ClassCastException here.
			double[] dArray = (double[]) getValue("lonES").getObject();
			int len = dArray.length;
			// The copy length is the shorter of the two arrays. For example, with an incoming
			// length of 5 and a model length of 3, indices 0 to 2 are copied and 3 and 4 are
			// dropped. With an incoming length of 2 and a model length of 3, index 2 keeps its old
			// model value. The model arrays never grow.
			if (len > _model.lonES.length) {
				len = _model.lonES.length;
			}
			for (int i = 0; i < len; i++) {
				_model.lonES[i] = dArray[i];
			}
			// The flag is reopened only after the whole copy has finished.
			lonES_canBeChanged = true;
		}
		if ("latES".equals(_var)) {
			double[] dArray = (double[]) getValue("latES").getObject();
			int len = dArray.length;
			if (len > _model.latES.length) {
				len = _model.latES.length;
			}
			for (int i = 0; i < len; i++) {
				_model.latES[i] = dArray[i];
			}
			latES_canBeChanged = true;
		}
		if ("magES".equals(_var)) {
			double[] dArray = (double[]) getValue("magES").getObject();
			int len = dArray.length;
			if (len > _model.magES.length) {
				len = _model.magES.length;
			}
			for (int i = 0; i < len; i++) {
				_model.magES[i] = dArray[i];
			}
			magES_canBeChanged = true;
		}
		if ("magstar".equals(_var)) {
			double[] dArray = (double[]) getValue("magstar").getObject();
			int len = dArray.length;
			if (len > _model.magstar.length) {
				len = _model.magstar.length;
			}
			for (int i = 0; i < len; i++) {
				_model.magstar[i] = dArray[i];
			}
			magstar_canBeChanged = true;
		}
		if ("xstar".equals(_var)) {
			double[] dArray = (double[]) getValue("xstar").getObject();
			int len = dArray.length;
			if (len > _model.xstar.length) {
				len = _model.xstar.length;
			}
			for (int i = 0; i < len; i++) {
				_model.xstar[i] = dArray[i];
			}
			xstar_canBeChanged = true;
		}
		if ("ystar".equals(_var)) {
			double[] dArray = (double[]) getValue("ystar").getObject();
			int len = dArray.length;
			if (len > _model.ystar.length) {
				len = _model.ystar.length;
			}
			for (int i = 0; i < len; i++) {
				_model.ystar[i] = dArray[i];
			}
			ystar_canBeChanged = true;
		}
		if ("zstar".equals(_var)) {
			double[] dArray = (double[]) getValue("zstar").getObject();
			int len = dArray.length;
			if (len > _model.zstar.length) {
				len = _model.zstar.length;
			}
			for (int i = 0; i < len; i++) {
				_model.zstar[i] = dArray[i];
			}
			zstar_canBeChanged = true;
		}
		if ("nbright".equals(_var)) {
			_model.nbright = getInt("nbright");
			nbright_canBeChanged = true;
		}
		if ("xbright".equals(_var)) {
			double[] dArray = (double[]) getValue("xbright").getObject();
			int len = dArray.length;
			if (len > _model.xbright.length) {
				len = _model.xbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.xbright[i] = dArray[i];
			}
			xbright_canBeChanged = true;
		}
		if ("ybright".equals(_var)) {
			double[] dArray = (double[]) getValue("ybright").getObject();
			int len = dArray.length;
			if (len > _model.ybright.length) {
				len = _model.ybright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.ybright[i] = dArray[i];
			}
			ybright_canBeChanged = true;
		}
		if ("zbright".equals(_var)) {
			double[] dArray = (double[]) getValue("zbright").getObject();
			int len = dArray.length;
			if (len > _model.zbright.length) {
				len = _model.zbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.zbright[i] = dArray[i];
			}
			zbright_canBeChanged = true;
		}
		if ("lonbright".equals(_var)) {
			double[] dArray = (double[]) getValue("lonbright").getObject();
			int len = dArray.length;
			if (len > _model.lonbright.length) {
				len = _model.lonbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.lonbright[i] = dArray[i];
			}
			lonbright_canBeChanged = true;
		}
		if ("latbright".equals(_var)) {
			double[] dArray = (double[]) getValue("latbright").getObject();
			int len = dArray.length;
			if (len > _model.latbright.length) {
				len = _model.latbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.latbright[i] = dArray[i];
			}
			latbright_canBeChanged = true;
		}
		if ("magbright".equals(_var)) {
			double[] dArray = (double[]) getValue("magbright").getObject();
			int len = dArray.length;
			if (len > _model.magbright.length) {
				len = _model.magbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.magbright[i] = dArray[i];
			}
			magbright_canBeChanged = true;
		}
		if ("colorbright".equals(_var)) {
			// Same bounded copy as the double arrays, but for the bright-star colors. The
			// interface value must be a java.awt.Color[], or the cast fails.
			java.awt.Color[] cArray = (java.awt.Color[]) getValue("colorbright").getObject();
			int len = cArray.length;
			if (len > _model.colorbright.length) {
				len = _model.colorbright.length;
			}
			for (int i = 0; i < len; i++) {
				_model.colorbright[i] = cArray[i];
			}
			colorbright_canBeChanged = true;
		}
		if ("cgrid".equals(_var)) {
			// Display toggles are booleans bound to the check-box menu items and to the visible
			// properties of elements in createControl.
			_model.cgrid = getBoolean("cgrid");
			cgrid_canBeChanged = true;
		}
		if ("egrid".equals(_var)) {
			_model.egrid = getBoolean("egrid");
			egrid_canBeChanged = true;
		}
		if ("los".equals(_var)) {
			_model.los = getBoolean("los");
			los_canBeChanged = true;
		}
		if ("ecliptic".equals(_var)) {
			_model.ecliptic = getBoolean("ecliptic");
			ecliptic_canBeChanged = true;
		}
		if ("equator".equals(_var)) {
			_model.equator = getBoolean("equator");
			equator_canBeChanged = true;
		}
		if ("axis".equals(_var)) {
			_model.axis = getBoolean("axis");
			axis_canBeChanged = true;
		}
		if ("stars".equals(_var)) {
			_model.stars = getBoolean("stars");
			stars_canBeChanged = true;
		}
		if ("bstars".equals(_var)) {
			_model.bstars = getBoolean("bstars");
			bstars_canBeChanged = true;
		}
		if ("starsSV".equals(_var)) {
			_model.starsSV = getBoolean("starsSV");
			starsSV_canBeChanged = true;
		}
		if ("bstarsSV".equals(_var)) {
			_model.bstarsSV = getBoolean("bstarsSV");
			bstarsSV_canBeChanged = true;
		}
		if ("west".equals(_var)) {
			_model.west = getBoolean("west");
			west_canBeChanged = true;
		}
		if ("skyview".equals(_var)) {
			_model.skyview = getBoolean("skyview");
			skyview_canBeChanged = true;
		}
		if ("eqColor".equals(_var)) {
			// Colors are fetched with getObject and cast to java.awt.Color. A non-Color value
			// throws ClassCastException, while null passes through and is stored in the model as
			// null.
			_model.eqColor = (java.awt.Color) getObject("eqColor");
			eqColor_canBeChanged = true;
		}
		if ("eclColor".equals(_var)) {
			_model.eclColor = (java.awt.Color) getObject("eclColor");
			eclColor_canBeChanged = true;
		}
		if ("fill".equals(_var)) {
			_model.fill = getBoolean("fill");
			fill_canBeChanged = true;
		}
		if ("rightWest".equals(_var)) {
			_model.rightWest = getBoolean("rightWest");
			rightWest_canBeChanged = true;
		}
		if ("leftWest".equals(_var)) {
			_model.leftWest = getBoolean("leftWest");
			leftWest_canBeChanged = true;
		}
		if ("showNend".equals(_var)) {
			_model.showNend = getBoolean("showNend");
			showNend_canBeChanged = true;
		}
		if ("tracePoles".equals(_var)) {
			_model.tracePoles = getBoolean("tracePoles");
			tracePoles_canBeChanged = true;
		}
		if ("traceOn".equals(_var)) {
			_model.traceOn = getBoolean("traceOn");
			traceOn_canBeChanged = true;
		}
	}

	/**
	 * Pushes the model into the interface variables. _isPlaying and _isPaused are sent on every
	 * call, and each model variable is sent only while its _canBeChanged flag is true. A variable
	 * blocked by blockVariable keeps its interface value until read(String) for that name copies
	 * it into the model and reopens the flag.
	 */
	@Override
	public void propagateValues() {
		// Always sent and not gated by a flag. _isPaused feeds the startStopButton state and the
		// enabled property of the time, radius and tilt sliders, so those sliders can be dragged
		// only while paused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (rcs_canBeChanged) {
			setValue("rcs", _model.rcs);
		}
		if (wE_canBeChanged) {
			setValue("wE", _model.wE);
		}
		if (t_canBeChanged) {
			setValue("t", _model.t);
		}
		if (dt_canBeChanged) {
			setValue("dt", _model.dt);
		}
		if (R_canBeChanged) {
			setValue("R", _model.R);
		}
		if (x_canBeChanged) {
			setValue("x", _model.x);
		}
		if (y_canBeChanged) {
			setValue("y", _model.y);
		}
		if (xa_canBeChanged) {
			setValue("xa", _model.xa);
		}
		if (za_canBeChanged) {
			setValue("za", _model.za);
		}
		if (rs_canBeChanged) {
			setValue("rs", _model.rs);
		}
		if (rE_canBeChanged) {
			setValue("rE", _model.rE);
		}
		if (theta_canBeChanged) {
			setValue("theta", _model.theta);
		}
		if (xsP_canBeChanged) {
			setValue("xsP", _model.xsP);
		}
		if (ysP_canBeChanged) {
			setValue("ysP", _model.ysP);
		}
		if (tilt_canBeChanged) {
			setValue("tilt", _model.tilt);
		}
		if (tiltRad_canBeChanged) {
			setValue("tiltRad", _model.tiltRad);
		}
		if (axisL_canBeChanged) {
			setValue("axisL", _model.axisL);
		}
		if (realtilt_canBeChanged) {
			setValue("realtilt", _model.realtilt);
		}
		if (dN_canBeChanged) {
			setValue("dN", _model.dN);
		}
		if (dS_canBeChanged) {
			setValue("dS", _model.dS);
		}
		if (alpha_canBeChanged) {
			setValue("alpha", _model.alpha);
		}
		if (nst_canBeChanged) {
			// Ints, doubles, booleans, arrays and colors all go through setValue. The array fields
			// are passed as the model's own array references.
			setValue("nst", _model.nst);
		}
		if (nES_canBeChanged) {
			setValue("nES", _model.nES);
		}
		if (lonES_canBeChanged) {
			setValue("lonES", _model.lonES);
		}
		if (latES_canBeChanged) {
			setValue("latES", _model.latES);
		}
		if (magES_canBeChanged) {
			setValue("magES", _model.magES);
		}
		if (magstar_canBeChanged) {
			setValue("magstar", _model.magstar);
		}
		if (xstar_canBeChanged) {
			setValue("xstar", _model.xstar);
		}
		if (ystar_canBeChanged) {
			setValue("ystar", _model.ystar);
		}
		if (zstar_canBeChanged) {
			setValue("zstar", _model.zstar);
		}
		if (nbright_canBeChanged) {
			setValue("nbright", _model.nbright);
		}
		if (xbright_canBeChanged) {
			setValue("xbright", _model.xbright);
		}
		if (ybright_canBeChanged) {
			setValue("ybright", _model.ybright);
		}
		if (zbright_canBeChanged) {
			setValue("zbright", _model.zbright);
		}
		if (lonbright_canBeChanged) {
			setValue("lonbright", _model.lonbright);
		}
		if (latbright_canBeChanged) {
			setValue("latbright", _model.latbright);
		}
		if (magbright_canBeChanged) {
			setValue("magbright", _model.magbright);
		}
		if (colorbright_canBeChanged) {
			// The bright-star colors are pushed even when nbright is smaller than the array. Both
			// star sets take their element count from nbright.
			setValue("colorbright", _model.colorbright);
		}
		if (cgrid_canBeChanged) {
			setValue("cgrid", _model.cgrid);
		}
		if (egrid_canBeChanged) {
			setValue("egrid", _model.egrid);
		}
		if (los_canBeChanged) {
			setValue("los", _model.los);
		}
		if (ecliptic_canBeChanged) {
			setValue("ecliptic", _model.ecliptic);
		}
		if (equator_canBeChanged) {
			setValue("equator", _model.equator);
		}
		if (axis_canBeChanged) {
			setValue("axis", _model.axis);
		}
		if (stars_canBeChanged) {
			setValue("stars", _model.stars);
		}
		if (bstars_canBeChanged) {
			setValue("bstars", _model.bstars);
		}
		if (starsSV_canBeChanged) {
			setValue("starsSV", _model.starsSV);
		}
		if (bstarsSV_canBeChanged) {
			setValue("bstarsSV", _model.bstarsSV);
		}
		if (west_canBeChanged) {
			setValue("west", _model.west);
		}
		if (skyview_canBeChanged) {
			setValue("skyview", _model.skyview);
		}
		if (eqColor_canBeChanged) {
			setValue("eqColor", _model.eqColor);
		}
		if (eclColor_canBeChanged) {
			setValue("eclColor", _model.eclColor);
		}
		if (fill_canBeChanged) {
			setValue("fill", _model.fill);
		}
		if (rightWest_canBeChanged) {
			setValue("rightWest", _model.rightWest);
		}
		if (leftWest_canBeChanged) {
			setValue("leftWest", _model.leftWest);
		}
		if (showNend_canBeChanged) {
			setValue("showNend", _model.showNend);
		}
		if (tracePoles_canBeChanged) {
			setValue("tracePoles", _model.tracePoles);
		}
		if (traceOn_canBeChanged) {
			setValue("traceOn", _model.traceOn);
		}
	}

	/**
	 * Stops propagateValues from sending the named variable, by clearing its flag. The flag stays
	 * cleared until read(String) receives the same name or reset() runs. An unknown or null name
	 * matches no branch and blocks nothing. Blocking twice has the same effect as blocking once.
	 */
	public void blockVariable(String name) {
		// Each test uses the same literal as the matching branch in read(String) and
		// propagateValues, so the three methods stay in step only if a name is spelled identically
		// in all of them.
		if ("rcs".equals(name)) {
			rcs_canBeChanged = false;
		}
		if ("wE".equals(name)) {
			wE_canBeChanged = false;
		}
		if ("t".equals(name)) {
			t_canBeChanged = false;
		}
		if ("dt".equals(name)) {
			dt_canBeChanged = false;
		}
		if ("R".equals(name)) {
			R_canBeChanged = false;
		}
		if ("x".equals(name)) {
			x_canBeChanged = false;
		}
		if ("y".equals(name)) {
			y_canBeChanged = false;
		}
		if ("xa".equals(name)) {
			xa_canBeChanged = false;
		}
		if ("za".equals(name)) {
			za_canBeChanged = false;
		}
		if ("rs".equals(name)) {
			rs_canBeChanged = false;
		}
		if ("rE".equals(name)) {
			rE_canBeChanged = false;
		}
		if ("theta".equals(name)) {
			theta_canBeChanged = false;
		}
		if ("xsP".equals(name)) {
			xsP_canBeChanged = false;
		}
		if ("ysP".equals(name)) {
			ysP_canBeChanged = false;
		}
		if ("tilt".equals(name)) {
			tilt_canBeChanged = false;
		}
		if ("tiltRad".equals(name)) {
			tiltRad_canBeChanged = false;
		}
		if ("axisL".equals(name)) {
			axisL_canBeChanged = false;
		}
		if ("realtilt".equals(name)) {
			realtilt_canBeChanged = false;
		}
		if ("dN".equals(name)) {
			dN_canBeChanged = false;
		}
		if ("dS".equals(name)) {
			dS_canBeChanged = false;
		}
		if ("alpha".equals(name)) {
			alpha_canBeChanged = false;
		}
		if ("nst".equals(name)) {
			nst_canBeChanged = false;
		}
		if ("nES".equals(name)) {
			nES_canBeChanged = false;
		}
		if ("lonES".equals(name)) {
			lonES_canBeChanged = false;
		}
		if ("latES".equals(name)) {
			latES_canBeChanged = false;
		}
		if ("magES".equals(name)) {
			magES_canBeChanged = false;
		}
		if ("magstar".equals(name)) {
			magstar_canBeChanged = false;
		}
		if ("xstar".equals(name)) {
			xstar_canBeChanged = false;
		}
		if ("ystar".equals(name)) {
			ystar_canBeChanged = false;
		}
		if ("zstar".equals(name)) {
			zstar_canBeChanged = false;
		}
		if ("nbright".equals(name)) {
			nbright_canBeChanged = false;
		}
		if ("xbright".equals(name)) {
			xbright_canBeChanged = false;
		}
		if ("ybright".equals(name)) {
			ybright_canBeChanged = false;
		}
		if ("zbright".equals(name)) {
			zbright_canBeChanged = false;
		}
		if ("lonbright".equals(name)) {
			lonbright_canBeChanged = false;
		}
		if ("latbright".equals(name)) {
			latbright_canBeChanged = false;
		}
		if ("magbright".equals(name)) {
			magbright_canBeChanged = false;
		}
		if ("colorbright".equals(name)) {
			colorbright_canBeChanged = false;
		}
		if ("cgrid".equals(name)) {
			cgrid_canBeChanged = false;
		}
		if ("egrid".equals(name)) {
			egrid_canBeChanged = false;
		}
		if ("los".equals(name)) {
			los_canBeChanged = false;
		}
		if ("ecliptic".equals(name)) {
			ecliptic_canBeChanged = false;
		}
		if ("equator".equals(name)) {
			equator_canBeChanged = false;
		}
		if ("axis".equals(name)) {
			axis_canBeChanged = false;
		}
		if ("stars".equals(name)) {
			stars_canBeChanged = false;
		}
		if ("bstars".equals(name)) {
			bstars_canBeChanged = false;
		}
		if ("starsSV".equals(name)) {
			starsSV_canBeChanged = false;
		}
		if ("bstarsSV".equals(name)) {
			bstarsSV_canBeChanged = false;
		}
		if ("west".equals(name)) {
			west_canBeChanged = false;
		}
		if ("skyview".equals(name)) {
			skyview_canBeChanged = false;
		}
		if ("eqColor".equals(name)) {
			eqColor_canBeChanged = false;
		}
		if ("eclColor".equals(name)) {
			eclColor_canBeChanged = false;
		}
		if ("fill".equals(name)) {
			fill_canBeChanged = false;
		}
		if ("rightWest".equals(name)) {
			rightWest_canBeChanged = false;
		}
		if ("leftWest".equals(name)) {
			leftWest_canBeChanged = false;
		}
		if ("showNend".equals(name)) {
			showNend_canBeChanged = false;
		}
		if ("tracePoles".equals(name)) {
			tracePoles_canBeChanged = false;
		}
		if ("traceOn".equals(name)) {
			traceOn_canBeChanged = false;
		}
	}

	/**
	 * Creates the visual interface
	 */
	private void createControl() {
		// A first frame that is never shown, 100x100 with a green background and waitForReset set.
		// Unlike the other elements, it has no "_ejs_SecondAction_" property. Nothing else names
		// it as a parent.
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// Main window, with a border layout and 539x573 pixels at 35,40. The 3D panel goes in the
		// center, the bottom controls to the south, the tilt panel to the east and the menu bar to
		// the north. Only this frame sets "exit" to true; the sky-view frame does not.
		orbitDrawingFrame = (Component) addElement(new ControlFrame(), "orbitDrawingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Orbit Frame")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "35,40")
				.setProperty("size", "539,573")
				.getObject();
		// The 3D scene spans -1 to 1 on every axis, matching the tooltip's unit where the
		// celestial sphere has radius 1. Camera angles, focus and distance are fixed literals, and
		// reset() sets the same values again. A square aspect keeps spheres from being stretched
		// into ellipses when the frame is resized.
		orbitDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "orbitDrawingPanel3D")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "orbitDrawingFrame")
				.setProperty("minimumX", "-1")
				.setProperty("maximumX", "1")
				.setProperty("minimumY", "-1")
				.setProperty("maximumY", "1")
				.setProperty("minimumZ", "-1")
				.setProperty("maximumZ", "1")
				.setProperty("cameraAzimuth", "-1.830000000000001")
				.setProperty("cameraAltitude", "0.33579632679489646")
				.setProperty("cameraFocusX", "0.0")
				.setProperty("cameraFocusY", "0.0")
				.setProperty("cameraFocusZ", "0.0")
				.setProperty("cameraRotation", "0.0")
				.setProperty("cameraDistanceToScreen", "7.540000000000002")
				.setProperty("implementation", "SIMPLE3D")
				.setProperty("decorationType", "NONE")
				.setProperty("removeHiddenLines", "true")
				.setProperty("allowQuickRedraw", "false")
				.setProperty("squareAspect", "true")
				.setProperty("background", "black")
				.getObject();
		// Outer of two nested transform groups. Its transformation comes from a model method,
		// evaluated through the %...% expression on updates.
		rotateStarsY = (Group) addElement(new ControlGroup3D(), "rotateStarsY")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("transformation", "%_model._method_for_rotateStarsY_transformation()%")
				.getObject();
		// Inner group, placed inside rotateStarsY. Both star sets below are children of this
		// group, so the transforms of both groups apply to every star point.
		rotateStarsZ = (Group) addElement(new ControlGroup3D(), "rotateStarsZ")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateStarsY")
				.setProperty("transformation", "%_model._method_for_rotateStarsZ_transformation()%")
				.getObject();
		// Faint stars, drawn as nst shapes at xstar, ystar and zstar, with magstar used for all
		// three sizes. Values that are bare names bind to model variables, while %...% values call
		// model methods. Each array should hold at least nst entries. Visibility follows the stars
		// toggle.
		starPoints = (Set) addElement(new ControlShapeSet3D(), "starPoints")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateStarsZ")
				.setProperty("numberOfElements", "nst")
				.setProperty("x", "xstar")
				.setProperty("y", "ystar")
				.setProperty("z", "zstar")
				.setProperty("sizeX", "magstar")
				.setProperty("sizeY", "magstar")
				.setProperty("sizeZ", "magstar")
				.setProperty("visible", "stars")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white")
				.getObject();
		// Bright stars, drawn as nbright shapes, each with its own colorbright color. Visibility
		// is not bound to bstars directly but computed by a model method, which may also look at
		// other toggles.
		brightStarPoints = (Set) addElement(new ControlShapeSet3D(), "brightStarPoints")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateStarsZ")
				.setProperty("numberOfElements", "nbright")
				.setProperty("x", "xbright")
				.setProperty("y", "ybright")
				.setProperty("z", "zbright")
				.setProperty("sizeX", "magbright")
				.setProperty("sizeY", "magbright")
				.setProperty("sizeZ", "magbright")
				.setProperty("visible", "%_model._method_for_brightStarPoints_visible()%")
				.setProperty("lineColor", "colorbright")
				.setProperty("fillColor", "colorbright")
				.getObject();
		// A flat disk (sizeZ 0) at the origin, filled with eclColor and drawn without lines. Its
		// sizes and visibility come from model methods. It sits directly in the panel, outside the
		// equator's rotation group, so it stays in the scene's unrotated frame.
		eclipticCylinder = (ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinder")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_eclipticCylinder_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_eclipticCylinder_sizeY()%")
				.setProperty("sizeZ", "0")
				.setProperty("visible", "%_model._method_for_eclipticCylinder_visible()%")
				.setProperty("fillColor", "eclColor")
				.setProperty("drawingLines", "false")
				.setProperty("resolution", "10,24,0")
				.getObject();
		// Outline twin of the ecliptic disk: yellow lines, no fill, same position and resolution.
		// Model methods decide separately when each twin is visible and how large it is.
		eclipticCylinderNT = (ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNT")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_eclipticCylinderNT_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_eclipticCylinderNT_sizeY()%")
				.setProperty("sizeZ", "0")
				.setProperty("visible", "%_model._method_for_eclipticCylinderNT_visible()%")
				.setProperty("lineColor", "YELLOW")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "10,24,0")
				.getObject();
		// Arrow starting at the Earth position (x, y, 0), lying in the z = 0 plane. Its direction
		// and length come from model methods. It is shown when the los toggle is on.
		sunArrow = (ElementArrow) addElement(new ControlArrow3D(), "sunArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_sunArrow_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_sunArrow_sizeY()%")
				.setProperty("sizeZ", "0")
				.setProperty("visible", "los")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.setProperty("lineWidth", "1.5")
				.getObject();
		// Rotation group for the equatorial items. The celestial grid and both equator disks are
		// its children, so they turn together under one model-supplied transformation.
		rotateEquatorY = (Group) addElement(new ControlGroup3D(), "rotateEquatorY")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("transformation", "%_model._method_for_rotateEquatorY_transformation()%")
				.getObject();
		// Wire sphere of radius rcs, drawn in blue lines only. Because it sits inside
		// rotateEquatorY, it turns with the equator, whereas eclipticGrid below uses the same rcs
		// but is not rotated.
		celGrid = (ElementSphere) addElement(new ControlSphere3D(), "celGrid")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateEquatorY")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("radius", "rcs")
				.setProperty("visible", "cgrid")
				.setProperty("lineColor", "blue")
				.setProperty("fillColor", "none")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "24,24,18")
				.getObject();
		// Filled equatorial disk in eqColor, with lines off. It is the equatorial counterpart of
		// eclipticCylinder, and its size and visibility come from model methods.
		equatorCylinder = (ElementCylinder) addElement(new ControlCylinder3D(), "equatorCylinder")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateEquatorY")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_equatorCylinder_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_equatorCylinder_sizeY()%")
				.setProperty("sizeZ", "0")
				.setProperty("visible", "%_model._method_for_equatorCylinder_visible()%")
				.setProperty("fillColor", "eqColor")
				.setProperty("drawingLines", "false")
				.setProperty("resolution", "10,24,0")
				.getObject();
		// Outline equatorial disk in magenta with fill off. It is paired with the filled disk
		// above in the same way the two ecliptic disks are paired.
		equatorCylinderNT = (ElementCylinder) addElement(new ControlCylinder3D(), "equatorCylinderNT")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "rotateEquatorY")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_equatorCylinderNT_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_equatorCylinderNT_sizeY()%")
				.setProperty("sizeZ", "0")
				.setProperty("visible", "%_model._method_for_equatorCylinderNT_visible()%")
				.setProperty("lineColor", "MAGENTA")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "10,24,0")
				.getObject();
		// Ecliptic grid sphere, also of radius rcs but with a finer 36,36,18 resolution and gray
		// lines. It sits directly in the panel, so no rotation group applies.
		eclipticGrid = (ElementSphere) addElement(new ControlSphere3D(), "eclipticGrid")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("radius", "rcs")
				.setProperty("visible", "egrid")
				.setProperty("lineColor", "GRAY")
				.setProperty("fillColor", "none")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "36,36,18")
				.getObject();
		// Sun shape fixed at the origin. Its three sizes come from model methods, and unlike most
		// elements here it has no visibility binding.
		sunBall = (ElementShape) addElement(new ControlShape3D(), "sunBall")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_sunBall_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_sunBall_sizeY()%")
				.setProperty("sizeZ", "%_model._method_for_sunBall_sizeZ()%")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.getObject();
		// Earth shape placed at the model's (x, y) in the z = 0 plane, which is also where
		// sunArrow starts. Its sizes come from model methods.
		earthBall = (ElementShape) addElement(new ControlShape3D(), "earthBall")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("z", "0")
				.setProperty("sizeX", "%_model._method_for_earthBall_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_earthBall_sizeY()%")
				.setProperty("sizeZ", "%_model._method_for_earthBall_sizeZ()%")
				.setProperty("lineColor", "blue")
				.setProperty("fillColor", "blue")
				.getObject();
		// Group holding the axis line, the north marker and both pole trails. It has no
		// transformation of its own.
		poleGroup = (Group) addElement(new ControlGroup3D(), "poleGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitDrawingPanel3D")
				.getObject();
		// Axis segment whose y coordinate is the Earth's y and whose sizeY is 0. The segment
		// therefore stays in the plane y = model y, with its x and z start and extent supplied by
		// model methods.
		axisLine = (ElementSegment) addElement(new ControlSegment3D(), "axisLine")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "poleGroup")
				.setProperty("x", "%_model._method_for_axisLine_x()%")
				.setProperty("y", "y")
				.setProperty("z", "%_model._method_for_axisLine_z()%")
				.setProperty("sizeX", "%_model._method_for_axisLine_sizeX()%")
				.setProperty("sizeY", "0")
				.setProperty("sizeZ", "%_model._method_for_axisLine_sizeZ()%")
				.setProperty("visible", "axis")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2")
				.getObject();
		// Small red marker, 0.015 on each side, at one end of the axis. Its x and z come from
		// model methods and its visibility is computed by a model method. depthFactor 0.95 is a
		// fixed literal that reset() applies again.
		northTip = (ElementShape) addElement(new ControlShape3D(), "northTip")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "poleGroup")
				.setProperty("x", "%_model._method_for_northTip_x()%")
				.setProperty("y", "y")
				.setProperty("z", "%_model._method_for_northTip_z()%")
				.setProperty("sizeX", "0.015")
				.setProperty("sizeY", "0.015")
				.setProperty("sizeZ", "0.015")
				.setProperty("visible", "%_model._method_for_northTip_visible()%")
				.setProperty("lineColor", "red")
				.setProperty("fillColor", "red")
				.setProperty("depthFactor", "0.95")
				.getObject();
		// North pole trail. Its input point takes y from the model's y and x, z from model
		// methods. The visible property follows tracePoles, while active follows traceOn, so the
		// trail can be hidden while still recording, or shown while not recording.
		northPoleTrail = (MultiTrail) addElement(new ControlTrail3D(), "northPoleTrail")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "poleGroup")
				.setProperty("inputX", "%_model._method_for_northPoleTrail_inputX()%")
				.setProperty("inputY", "y")
				.setProperty("inputZ", "%_model._method_for_northPoleTrail_inputZ()%")
				.setProperty("visible", "tracePoles")
				.setProperty("active", "traceOn")
				.setProperty("lineColor", "red")
				.setProperty("lineWidth", "2")
				.getObject();
		// South pole trail, identical to the north trail apart from the cyan color and the model
		// methods that supply its x and z.
		southPoleTrail = (MultiTrail) addElement(new ControlTrail3D(), "southPoleTrail")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "poleGroup")
				.setProperty("inputX", "%_model._method_for_southPoleTrail_inputX()%")
				.setProperty("inputY", "y")
				.setProperty("inputZ", "%_model._method_for_southPoleTrail_inputZ()%")
				.setProperty("visible", "tracePoles")
				.setProperty("active", "traceOn")
				.setProperty("lineColor", "cyan")
				.setProperty("lineWidth", "2")
				.getObject();
		// Container along the bottom of the main window. Its west side holds the buttons and its
		// center holds the time and radius sliders.
		bottomPanel = (JPanel) addElement(new ControlPanel(), "bottomPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "orbitDrawingFrame")
				.setProperty("layout", "BORDER:0,0")
				.getObject();
		// A 2x2 grid for the four buttons that follow. The "position" property set on
		// startStopButton has no slot in a grid layout.
		buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "bottomPanel")
				.setProperty("layout", "GRID:2,2,0,0")
				.getObject();
		// Toggle bound to _isPaused, which propagateValues refreshes on every call. The "on" image
		// and action are the play side and the "off" ones are the pause side; each side calls its
		// own model method.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "buttonsPanel")
				.setProperty("variable", "_isPaused")
				.setProperty("tooltip", "Start and stop the simulation.")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
				.setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
				.getObject();
		// Single-step button. Its action is a model method, evaluated through the "_model" target
		// registered in the constructor.
		stepButton = (JButton) addElement(new ControlButton(), "stepButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonsPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("action", "_model._method_for_stepButton_action()")
				.setProperty("tooltip", "Advance the simulation by one time step.")
				.getObject();
		// Reset button, which calls a model method. The tooltip text is restored again by reset().
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonsPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("action", "_model._method_for_resetButton_action()")
				.setProperty("tooltip", "Reset the simulation to its initial state.")
				.getObject();
		// Calls a model method to clear traces. The trail elements themselves are not referenced
		// here.
		clearTracesButton = (JButton) addElement(new ControlButton(), "clearTracesButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonsPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
				.setProperty("action", "_model._method_for_clearTracesButton_action()")
				.setProperty("tooltip", "Clear all traces.")
				.getObject();
		// Center of the bottom panel, with the time row to the north and the radius row to the
		// south.
		slidersPanel = (JPanel) addElement(new ControlPanel(), "slidersPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "bottomPanel")
				.setProperty("layout", "border")
				.getObject();
		timePanel = (JPanel) addElement(new ControlPanel(), "timePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "slidersPanel")
				.setProperty("layout", "border")
				.getObject();
		// Label text starts with four spaces and the radius label with one, so the rows line up to
		// the left of their sliders.
		timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "timePanel")
				.setProperty("text", "    Time: ")
				.setProperty("tooltip", "Time (in years) since winter solstice.")
				.getObject();
		// Time slider over t from 0.0 to 1.0. It is enabled only while _isPaused is true, so time
		// cannot be dragged while the simulation runs. timeValue below is bound to the same t, so
		// editing either control moves the other.
		timeSlider = (JSliderDouble) addElement(new ControlSlider(), "timeSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "timePanel")
				.setProperty("variable", "t")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.0")
				.setProperty("enabled", "_isPaused")
				.setProperty("tooltip", "Time (in years) since winter solstice.")
				.getObject();
		// Number field for t, showing two decimals (for example, 0.25 is shown as "0.25") in three
		// columns.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(), "timeValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "timePanel")
				.setProperty("variable", "t")
				.setProperty("format", "0.00")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Time (in years) since winter solstice.")
				.getObject();
		radiusPanel = (JPanel) addElement(new ControlPanel(), "radiusPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "slidersPanel")
				.setProperty("layout", "border")
				.getObject();
		radiusLabel = (JLabel) addElement(new ControlLabel(), "radiusLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "radiusPanel")
				.setProperty("text", " Radius: ")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).")
				.getObject();
		// Radius slider over R from 0.0 to 1.0, also enabled only while paused. It calls one model
		// method while dragging and another when released, so model values derived from R can
		// follow the drag.
		radiusSlider = (JSliderDouble) addElement(new ControlSlider(), "radiusSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "radiusPanel")
				.setProperty("variable", "R")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.0")
				.setProperty("enabled", "_isPaused")
				.setProperty("dragaction", "_model._method_for_radiusSlider_dragaction()")
				.setProperty("action", "_model._method_for_radiusSlider_action()")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).")
				.getObject();
		// Number field for R, also with the "0.00" format, kept in step with the slider through
		// the shared variable.
		radiusValue = (JTextField) addElement(new ControlParsedNumberField(), "radiusValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "radiusPanel")
				.setProperty("variable", "R")
				.setProperty("format", "0.00")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).")
				.getObject();
		// East side of the main window, a vertical strip with the label above, the slider in the
		// middle and the value below.
		tiltPanel = (JPanel) addElement(new ControlPanel(), "tiltPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "orbitDrawingFrame")
				.setProperty("layout", "border")
				.getObject();
		tiltLabel = (JLabel) addElement(new ControlLabel(), "tiltLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "tiltPanel")
				.setProperty("text", " Tilt: ")
				.setProperty("alignment", "CENTER")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.")
				.getObject();
		// Vertical tilt slider from -180 to 180, enabled only while paused. Like the radius
		// slider, it has separate drag and release actions in the model.
		tiltSlider = (JSliderDouble) addElement(new ControlSlider(), "tiltSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "tiltPanel")
				.setProperty("variable", "tilt")
				.setProperty("minimum", "-180")
				.setProperty("maximum", "180")
				.setProperty("orientation", "VERTICAL")
				.setProperty("enabled", "_isPaused")
				.setProperty("dragaction", "_model._method_for_tiltSlider_dragaction()")
				.setProperty("action", "_model._method_for_tiltSlider_action()")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.")
				.getObject();
		// Tilt field with one decimal. For example, a tilt of 23.44 is shown as "23.4".
		tiltValue = (JTextField) addElement(new ControlParsedNumberField(), "tiltValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "tiltPanel")
				.setProperty("variable", "tilt")
				.setProperty("format", "0.0")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.")
				.getObject();
		// Menu bar placed in the north slot of the main frame's border layout. It holds the
		// display options and the day selector.
		orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "orbitMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "orbitDrawingFrame")
				.getObject();
		displayOptionsMenu = (JMenu) addElement(new ControlMenu(), "displayOptionsMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitMenuBar")
				.setProperty("text", "Display Options")
				.getObject();
		// Check item bound to skyview, which is also the visible property of skyViewDrawingFrame.
		// Ticking it opens the sky view window on the next update.
		skyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "skyViewBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "skyview")
				.setProperty("text", "Show Sky View")
				.getObject();
		// Bound to equator. The equatorial disks' visibility is computed by model methods rather
		// than bound to this flag directly.
		equatorBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "equatorBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "equator")
				.setProperty("text", "Show Equatorial Plane")
				.getObject();
		// Bound to cgrid, which drives the visible property of celGrid directly.
		eqGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "eqGridBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "cgrid")
				.setProperty("text", "Show Celestial Grid")
				.getObject();
		eclipticBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "eclipticBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "ecliptic")
				.setProperty("text", "Show Ecliptic Plane")
				.getObject();
		eclGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "eclGridBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "egrid")
				.setProperty("text", "Show Ecliptic Grid")
				.getObject();
		// Bound to los, which drives the visible property of sunArrow directly.
		losBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "losBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "los")
				.setProperty("text", "Show Line of Sight Through Sun")
				.getObject();
		// The remaining elements are created in createControl50, whose first items go into
		// displayOptionsMenu, which already exists at this point.
		createControl50();
	}

	/**
	 * Continues the element list begun in createControl and is called only from its end. Parents
	 * named here (displayOptionsMenu, orbitMenuBar) were created there, and this method creates
	 * the sky-view frame before its own children.
	 */
	private void createControl50() {
		starsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "starsBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "stars")
				.setProperty("text", "Show Stars")
				.getObject();
		// Bound to bstars and enabled only while stars is true, so bright-star highlighting can be
		// changed only while stars are shown.
		bstarsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "bstarsBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "bstars")
				.setProperty("text", "Highlight Bright Stars")
				.setProperty("enabled", "stars")
				.getObject();
		axisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "axisBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "axis")
				.setProperty("text", "Show Earth's Axis of Rotation")
				.getObject();
		// Bound to showNend. The marker's visibility comes from a model method rather than
		// directly from this flag.
		showNorthTip = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showNorthTip")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "showNend")
				.setProperty("text", "Highlight North End of Axis Line")
				.setProperty("tooltip", "Put a red dot at the north end of Earth's rotational axis.")
				.getObject();
		// Bound to tracePoles, which is the visible property of both pole trails. Recording is
		// governed separately by traceOn.
		tracePolesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "tracePolesBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "tracePoles")
				.setProperty("text", "Trace Motion of Celestial Poles")
				.setProperty("tooltip", "Trace motion of north (red) and south (cyan) celestial poles.")
				.getObject();
		// Bound to fill. The tooltip describes filling the ecliptic and equatorial planes, whose
		// filled and outline disks get their visibility from model methods.
		useTransBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "useTransBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "fill")
				.setProperty("text", "Use Transparency")
				.setProperty("tooltip", "Fill in ecliptic and equatorial planes with partially transparent color.")
				.getObject();
		// Day menu whose enabled state is computed by a model method on each update.
		selectDayMenu = (JMenu) addElement(new ControlMenu(), "selectDayMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitMenuBar")
				.setProperty("text", "Select Day")
				.setProperty("enabled", "%_model._method_for_selectDayMenu_enabled()%")
				.getObject();
		// Each day item calls its own model method when selected. Nothing in this view sets t
		// directly from these items.
		winterSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "winterSolstice")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "selectDayMenu")
				.setProperty("text", "Winter Solstice")
				.setProperty("actionon", "_model._method_for_winterSolstice_actionon()")
				.getObject();
		vernalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "vernalEquinox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "selectDayMenu")
				.setProperty("text", "Vernal Equinox")
				.setProperty("actionon", "_model._method_for_vernalEquinox_actionon()")
				.getObject();
		summerSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "summerSolstice")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "selectDayMenu")
				.setProperty("text", "Summer Solstice")
				.setProperty("actionon", "_model._method_for_summerSolstice_actionon()")
				.getObject();
		autumnalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "autumnalEquinox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "selectDayMenu")
				.setProperty("text", "Autumnal Equinox")
				.setProperty("actionon", "_model._method_for_autumnalEquinox_actionon()")
				.getObject();
		// Second window, 1054x133 at 13,718, whose visible property is bound to skyview so it
		// opens and closes with the menu toggle. It has waitForReset set and no "exit" property,
		// unlike the main frame.
		skyViewDrawingFrame = (Component) addElement(new ControlFrame(), "skyViewDrawingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Sky View Frame")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("visible", "skyview")
				.setProperty("location", "13,718")
				.setProperty("size", "1054,133")
				.setProperty("resizable", "true")
				.getObject();
		// 2D sky panel with autoscaling off. The y range is fixed at -0.3 to 0.3, while the x
		// range comes from model methods on each update, so the visible strip can move
		// horizontally. The square setting keeps x and y units equal.
		skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "skyViewDrawingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "skyViewDrawingFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "%_model._method_for_skyViewDrawingPanel_minimumX()%")
				.setProperty("maximumX", "%_model._method_for_skyViewDrawingPanel_maximumX()%")
				.setProperty("minimumY", "-0.3")
				.setProperty("maximumY", "0.3")
				.setProperty("square", "true")
				.setProperty("background", "black")
				.getObject();
		// Ecliptic stars in 2D, drawn as nES shapes at (lonES, latES), sized by magES and scaled
		// by 1.5 in both directions. Visibility follows starsSV, which is separate from the 3D
		// view's stars toggle.
		eclipticStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "eclipticStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("numberOfElements", "nES")
				.setProperty("x", "lonES")
				.setProperty("y", "latES")
				.setProperty("sizeX", "magES")
				.setProperty("sizeY", "magES")
				.setProperty("scalex", "1.5")
				.setProperty("scaley", "1.5")
				.setProperty("visible", "starsSV")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white")
				.getObject();
		// Bright stars in the sky view. They reuse the same nbright count and colorbright colors
		// as the 3D bright set, but their coordinates come from lonbright and latbright.
		// Visibility is computed by a model method.
		brightStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "brightStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("numberOfElements", "nbright")
				.setProperty("x", "lonbright")
				.setProperty("y", "latbright")
				.setProperty("sizeX", "magbright")
				.setProperty("sizeY", "magbright")
				.setProperty("scalex", "1.5")
				.setProperty("scaley", "1.5")
				.setProperty("visible", "%_model._method_for_brightStars_visible()%")
				.setProperty("lineColor", "colorbright")
				.setProperty("fillColor", "colorbright")
				.getObject();
		// "West" label at y = 0, with its x position and visibility supplied by model methods.
		westLabel = (InteractiveText) addElement(new ControlText(), "westLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "%_model._method_for_westLabel_x()%")
				.setProperty("y", "0")
				.setProperty("visible", "%_model._method_for_westLabel_visible()%")
				.setProperty("enabled", "true")
				.setProperty("text", "West")
				.setProperty("color", "green")
				.getObject();
		// Arrow of length 0.2 pointing toward +x from a model-supplied x. reverseWestArrow below
		// uses -0.2, so the two arrows point in opposite directions. Model methods decide which
		// pair is visible.
		westArrow = (InteractiveArrow) addElement(new ControlArrow(), "westArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "%_model._method_for_westArrow_x()%")
				.setProperty("y", "0")
				.setProperty("sizex", "0.2")
				.setProperty("sizey", "0")
				.setProperty("visible", "%_model._method_for_westArrow_visible()%")
				.setProperty("enabled", "true")
				.setProperty("color", "green")
				.setProperty("secondaryColor", "green")
				.getObject();
		// Second "West" label, paired with reverseWestArrow in the same way westLabel is paired
		// with westArrow.
		reverseWestLabel = (InteractiveText) addElement(new ControlText(), "reverseWestLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "%_model._method_for_reverseWestLabel_x()%")
				.setProperty("y", "0")
				.setProperty("visible", "%_model._method_for_reverseWestLabel_visible()%")
				.setProperty("enabled", "true")
				.setProperty("text", "West")
				.setProperty("color", "green")
				.getObject();
		// Mirror of westArrow, with sizex -0.2 so it points toward -x. The properties are
		// otherwise identical apart from the model methods it calls.
		reverseWestArrow = (InteractiveArrow) addElement(new ControlArrow(), "reverseWestArrow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "%_model._method_for_reverseWestArrow_x()%")
				.setProperty("y", "0")
				.setProperty("sizex", "-0.2")
				.setProperty("sizey", "0")
				.setProperty("visible", "%_model._method_for_reverseWestArrow_visible()%")
				.setProperty("enabled", "true")
				.setProperty("color", "green")
				.setProperty("secondaryColor", "green")
				.getObject();
		// Sun marker on the sky strip, at y = 0 with a 0.1 x 0.1 size. Its x comes from a model
		// method, and it has no visibility binding.
		sunDisk = (InteractiveParticle) addElement(new ControlParticle(), "sunDisk")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "%_model._method_for_sunDisk_x()%")
				.setProperty("y", "0")
				.setProperty("sizex", "0.1")
				.setProperty("sizey", "0.1")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "orange")
				.setProperty("color", "orange")
				.getObject();
		// Menu bar placed in the north slot of the sky-view frame.
		skyViewMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "skyViewMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "skyViewDrawingFrame")
				.getObject();
		skyViewDisplayOptionsMenu = (JMenu) addElement(new ControlMenu(), "skyViewDisplayOptionsMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewMenuBar")
				.setProperty("text", "Display Options")
				.getObject();
		starsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "starsBoxSV")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDisplayOptionsMenu")
				.setProperty("variable", "starsSV")
				.setProperty("text", "Show Stars")
				.getObject();
		// Enabled only while starsSV is true, mirroring how bstarsBox depends on stars in the main
		// menu.
		bstarsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "bstarsBoxSV")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDisplayOptionsMenu")
				.setProperty("variable", "bstarsSV")
				.setProperty("text", "Highlight Bright Stars")
				.setProperty("enabled", "starsSV")
				.getObject();
		// Bound to west, with its enabled state computed by a model method. The west labels and
		// arrows read their visibility from model methods, not from this flag directly.
		arrowBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "arrowBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "skyViewDisplayOptionsMenu")
				.setProperty("variable", "west")
				.setProperty("text", "Show West Arrow")
				.setProperty("enabled", "%_model._method_for_arrowBox_enabled()%")
				.getObject();
	}

	/**
	 * Restores only the properties set to literal values in createControl, such as titles, colors,
	 * ranges, sizes, images and texts. Properties bound to variables or %...% model expressions
	 * are left alone, because they follow the model on the next update. The method then reopens
	 * all propagation flags and finally defers to the superclass.
	 */
	@Override
	public void reset() {
		// Restores the title and visibility. The location and size set at creation are not
		// reapplied, so a moved or resized main window keeps its geometry.
		getElement("orbitDrawingFrame")
				.setProperty("title", "Orbit Frame")
				.setProperty("visible", "true");
		// Reapplies the same fixed bounds and camera settings used at creation, so a camera moved
		// by the user returns to its starting view.
		getElement("orbitDrawingPanel3D")
				.setProperty("minimumX", "-1")
				.setProperty("maximumX", "1")
				.setProperty("minimumY", "-1")
				.setProperty("maximumY", "1")
				.setProperty("minimumZ", "-1")
				.setProperty("maximumZ", "1")
				.setProperty("cameraAzimuth", "-1.830000000000001")
				.setProperty("cameraAltitude", "0.33579632679489646")
				.setProperty("cameraFocusX", "0.0")
				.setProperty("cameraFocusY", "0.0")
				.setProperty("cameraFocusZ", "0.0")
				.setProperty("cameraRotation", "0.0")
				.setProperty("cameraDistanceToScreen", "7.540000000000002")
				.setProperty("implementation", "SIMPLE3D")
				.setProperty("decorationType", "NONE")
				.setProperty("removeHiddenLines", "true")
				.setProperty("allowQuickRedraw", "false")
				.setProperty("squareAspect", "true")
				.setProperty("background", "black");
		getElement("rotateStarsY");
		getElement("rotateStarsZ");
		// Only the colors are literals for this set. The count, positions, sizes and visibility
		// are bound to variables and are refreshed by the model.
		getElement("starPoints")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white");
		getElement("brightStarPoints");
		// Resets the origin, the zero thickness, lines-off and the resolution. Sizes, visibility
		// and fill color are bound and are not touched here.
		getElement("eclipticCylinder")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeZ", "0")
				.setProperty("drawingLines", "false")
				.setProperty("resolution", "10,24,0");
		getElement("eclipticCylinderNT")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeZ", "0")
				.setProperty("lineColor", "YELLOW")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "10,24,0");
		// The arrow's start x and y are bound to the model, so only the z-plane, colors and width
		// are restored.
		getElement("sunArrow")
				.setProperty("z", "0")
				.setProperty("sizeZ", "0")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.setProperty("lineWidth", "1.5");
		getElement("rotateEquatorY");
		getElement("celGrid")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("lineColor", "blue")
				.setProperty("fillColor", "none")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "24,24,18");
		getElement("equatorCylinder")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeZ", "0")
				.setProperty("drawingLines", "false")
				.setProperty("resolution", "10,24,0");
		getElement("equatorCylinderNT")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("sizeZ", "0")
				.setProperty("lineColor", "MAGENTA")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "10,24,0");
		getElement("eclipticGrid")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("lineColor", "GRAY")
				.setProperty("fillColor", "none")
				.setProperty("drawingFill", "false")
				.setProperty("resolution", "36,36,18");
		getElement("sunBall")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("z", "0")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange");
		// The Earth's x and y are bound, so only z and the colors are literals to restore.
		getElement("earthBall")
				.setProperty("z", "0")
				.setProperty("lineColor", "blue")
				.setProperty("fillColor", "blue");
		getElement("poleGroup");
		getElement("axisLine")
				.setProperty("sizeY", "0")
				.setProperty("lineColor", "green")
				.setProperty("lineWidth", "2");
		getElement("northTip")
				.setProperty("sizeX", "0.015")
				.setProperty("sizeY", "0.015")
				.setProperty("sizeZ", "0.015")
				.setProperty("lineColor", "red")
				.setProperty("fillColor", "red")
				.setProperty("depthFactor", "0.95");
		getElement("northPoleTrail")
				.setProperty("lineColor", "red")
				.setProperty("lineWidth", "2");
		getElement("southPoleTrail")
				.setProperty("lineColor", "cyan")
				.setProperty("lineWidth", "2");
		getElement("bottomPanel");
		getElement("buttonsPanel");
		getElement("startStopButton")
				.setProperty("tooltip", "Start and stop the simulation.")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("tooltip", "Advance the simulation by one time step.");
		getElement("resetButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip", "Reset the simulation to its initial state.");
		getElement("clearTracesButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
				.setProperty("tooltip", "Clear all traces.");
		getElement("slidersPanel");
		getElement("timePanel");
		getElement("timeLabel")
				.setProperty("text", "    Time: ")
				.setProperty("tooltip", "Time (in years) since winter solstice.");
		// Restores the 0.0 to 1.0 time range. The value itself comes from t on the next
		// propagation.
		getElement("timeSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.0")
				.setProperty("tooltip", "Time (in years) since winter solstice.");
		getElement("timeValue")
				.setProperty("format", "0.00")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Time (in years) since winter solstice.");
		getElement("radiusPanel");
		getElement("radiusLabel")
				.setProperty("text", " Radius: ")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("radiusSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.0")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("radiusValue")
				.setProperty("format", "0.00")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("tiltPanel");
		getElement("tiltLabel")
				.setProperty("text", " Tilt: ")
				.setProperty("alignment", "CENTER")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
		// Restores the -180 to 180 tilt range and the vertical orientation.
		getElement("tiltSlider")
				.setProperty("minimum", "-180")
				.setProperty("maximum", "180")
				.setProperty("orientation", "VERTICAL")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
		getElement("tiltValue")
				.setProperty("format", "0.0")
				.setProperty("columns", "3")
				.setProperty("tooltip", "Tilt of Earth's rotational axis relative to its orbital axis.");
		getElement("orbitMenuBar");
		getElement("displayOptionsMenu")
				.setProperty("text", "Display Options");
		getElement("skyViewBox")
				.setProperty("text", "Show Sky View");
		getElement("equatorBox")
				.setProperty("text", "Show Equatorial Plane");
		getElement("eqGridBox")
				.setProperty("text", "Show Celestial Grid");
		getElement("eclipticBox")
				.setProperty("text", "Show Ecliptic Plane");
		getElement("eclGridBox")
				.setProperty("text", "Show Ecliptic Grid");
		getElement("losBox")
				.setProperty("text", "Show Line of Sight Through Sun");
		getElement("starsBox")
				.setProperty("text", "Show Stars");
		getElement("bstarsBox")
				.setProperty("text", "Highlight Bright Stars");
		getElement("axisBox")
				.setProperty("text", "Show Earth's Axis of Rotation");
		getElement("showNorthTip")
				.setProperty("text", "Highlight North End of Axis Line")
				.setProperty("tooltip", "Put a red dot at the north end of Earth's rotational axis.");
		getElement("tracePolesBox")
				.setProperty("text", "Trace Motion of Celestial Poles")
				.setProperty("tooltip", "Trace motion of north (red) and south (cyan) celestial poles.");
		getElement("useTransBox")
				.setProperty("text", "Use Transparency")
				.setProperty("tooltip", "Fill in ecliptic and equatorial planes with partially transparent color.");
		getElement("selectDayMenu")
				.setProperty("text", "Select Day");
		getElement("winterSolstice")
				.setProperty("text", "Winter Solstice");
		getElement("vernalEquinox")
				.setProperty("text", "Vernal Equinox");
		getElement("summerSolstice")
				.setProperty("text", "Summer Solstice");
		getElement("autumnalEquinox")
				.setProperty("text", "Autumnal Equinox");
		// Restores the title and resizability. Visibility is bound to skyview, and the location
		// and size set at creation are not reapplied.
		getElement("skyViewDrawingFrame")
				.setProperty("title", "Sky View Frame")
				.setProperty("resizable", "true");
		// The x bounds are bound to model methods, so only the fixed y range, autoscale switches,
		// square aspect and background are restored.
		getElement("skyViewDrawingPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumY", "-0.3")
				.setProperty("maximumY", "0.3")
				.setProperty("square", "true")
				.setProperty("background", "black");
		getElement("eclipticStars")
				.setProperty("scalex", "1.5")
				.setProperty("scaley", "1.5")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white");
		getElement("brightStars")
				.setProperty("scalex", "1.5")
				.setProperty("scaley", "1.5");
		getElement("westLabel")
				.setProperty("y", "0")
				.setProperty("enabled", "true")
				.setProperty("text", "West")
				.setProperty("color", "green");
		// Restores the +0.2 length, which must stay opposite in sign to reverseWestArrow's -0.2.
		getElement("westArrow")
				.setProperty("y", "0")
				.setProperty("sizex", "0.2")
				.setProperty("sizey", "0")
				.setProperty("enabled", "true")
				.setProperty("color", "green")
				.setProperty("secondaryColor", "green");
		getElement("reverseWestLabel")
				.setProperty("y", "0")
				.setProperty("enabled", "true")
				.setProperty("text", "West")
				.setProperty("color", "green");
		getElement("reverseWestArrow")
				.setProperty("y", "0")
				.setProperty("sizex", "-0.2")
				.setProperty("sizey", "0")
				.setProperty("enabled", "true")
				.setProperty("color", "green")
				.setProperty("secondaryColor", "green");
		getElement("sunDisk")
				.setProperty("y", "0")
				.setProperty("sizex", "0.1")
				.setProperty("sizey", "0.1")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "orange")
				.setProperty("color", "orange");
		getElement("skyViewMenuBar");
		getElement("skyViewDisplayOptionsMenu")
				.setProperty("text", "Display Options");
		getElement("starsBoxSV")
				.setProperty("text", "Show Stars");
		getElement("bstarsBoxSV")
				.setProperty("text", "Highlight Bright Stars");
		getElement("arrowBox")
				.setProperty("text", "Show West Arrow");
		// Reopens propagation for every variable, including any left blocked by blockVariable
		// without a matching read(String). This runs before super.reset(), so any propagation
		// triggered during the superclass reset sends all model values.
		rcs_canBeChanged = true;
		wE_canBeChanged = true;
		t_canBeChanged = true;
		dt_canBeChanged = true;
		R_canBeChanged = true;
		x_canBeChanged = true;
		y_canBeChanged = true;
		xa_canBeChanged = true;
		za_canBeChanged = true;
		rs_canBeChanged = true;
		rE_canBeChanged = true;
		theta_canBeChanged = true;
		xsP_canBeChanged = true;
		ysP_canBeChanged = true;
		tilt_canBeChanged = true;
		tiltRad_canBeChanged = true;
		axisL_canBeChanged = true;
		realtilt_canBeChanged = true;
		dN_canBeChanged = true;
		dS_canBeChanged = true;
		alpha_canBeChanged = true;
		nst_canBeChanged = true;
		nES_canBeChanged = true;
		lonES_canBeChanged = true;
		latES_canBeChanged = true;
		magES_canBeChanged = true;
		magstar_canBeChanged = true;
		xstar_canBeChanged = true;
		ystar_canBeChanged = true;
		zstar_canBeChanged = true;
		nbright_canBeChanged = true;
		xbright_canBeChanged = true;
		ybright_canBeChanged = true;
		zbright_canBeChanged = true;
		lonbright_canBeChanged = true;
		latbright_canBeChanged = true;
		magbright_canBeChanged = true;
		colorbright_canBeChanged = true;
		cgrid_canBeChanged = true;
		egrid_canBeChanged = true;
		los_canBeChanged = true;
		ecliptic_canBeChanged = true;
		equator_canBeChanged = true;
		axis_canBeChanged = true;
		stars_canBeChanged = true;
		bstars_canBeChanged = true;
		starsSV_canBeChanged = true;
		bstarsSV_canBeChanged = true;
		west_canBeChanged = true;
		skyview_canBeChanged = true;
		eqColor_canBeChanged = true;
		eclColor_canBeChanged = true;
		fill_canBeChanged = true;
		rightWest_canBeChanged = true;
		leftWest_canBeChanged = true;
		showNend_canBeChanged = true;
		tracePoles_canBeChanged = true;
		traceOn_canBeChanged = true;
		// Superclass reset runs last, after the literal properties and flags are back in their
		// initial state.
		super.reset();
	}
}
