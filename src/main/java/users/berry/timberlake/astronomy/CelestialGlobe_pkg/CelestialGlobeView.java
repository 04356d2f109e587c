/*
 * Builds the windows, 3D globe, 2D sky view and Swing controls of the celestial globe simulation
 * on top of EJS control elements, and keeps those elements and the model's public fields in step.
 * The constructor ties itself to the simulation's model, creates every element on the Swing event
 * thread through the chained createControl, createControl50 and createControl100 calls, and then
 * registers the variable names it handles. A value edited in the view enters the model through
 * read(variable), which copies it into a _model field and marks that variable as writable again.
 * propagateValues copies model fields back out, but only for variables whose flag blockVariable
 * has not cleared. reset restores the fixed element properties and sets every flag back to true.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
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
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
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
 * Extends EjsControl, so elements are created with addElement and found by name with getElement,
 * and serves as the View through read, propagateValues, blockVariable and reset. The public
 * element fields below are assigned only inside the createControl chain and stay null until that
 * chain has run.
 */
class CelestialGlobeView extends EjsControl implements View {

	// ------------------------------------
	// Internal variables
	// ------------------------------------

	private CelestialGlobeSimulation _simulation = null;
	/**
	 * Model whose public fields read writes and propagateValues copies out. It comes from
	 * simulation.getModel() through a cast, so the simulation must return a CelestialGlobe or the
	 * constructor fails with a ClassCastException.
	 */
	private CelestialGlobe _model = null;

	// ---------------------------------------------------
	// Constructor
	// ---------------------------------------------------

	public CelestialGlobeView(final CelestialGlobeSimulation simulation, final String name, final Frame frame) {
		// Construction order matters: link to simulation and model, reset the model, initialize,
		// build all elements on the event thread, add menu entries, update, and only then register
		// the variable names. The update-simulation setting is false while elements are created
		// and is set back to true only after the second update().
		super(simulation, name, frame);
		_simulation = simulation;
		// _model must be assigned before _view, addTarget and _resetModel below, because each of
		// them uses this reference.
		_model = (CelestialGlobe) simulation.getModel();
		// Gives the model a back reference to this view before _resetModel and initialize run, so
		// anything those calls do through the model's _view field already sees this object.
		_model._view = this;
		// The target names match the prefix of the action and expression strings passed to
		// elements later, such as "_model._method_for_step_action()" and
		// "%_model._method_for_latGroup_transformation()%"; those strings start with "_model", the
		// name registered here for the model.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model gets its starting values before initialize and before any element exists, so
		// the first update() and the elements created afterwards start from the reset state rather
		// than from field defaults.
		_model._resetModel();
		initialize();
		// Kept false while elements are created; it is switched back to true only after
		// addElementsMenuEntries and the second update().
		setUpdateSimulation(false);
		try {
			// System.getProperty returns null when "jnlp.codebase" is not set, and the URL
			// constructor then throws; the empty catch swallows that or any other failure, so the
			// user codebase is simply not set and construction carries on.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (final Exception exception) {
		}
		// First update runs before any element exists; a second one follows once createControl has
		// finished and the menu entries have been added.
		update();
		// Swing components must be created on the event dispatch thread. If the caller is already
		// on it, createControl runs directly, because invokeAndWait called from that thread throws
		// an Error; otherwise invokeAndWait blocks the constructor until creation is complete, so
		// the steps after this block see every element.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// invokeAndWait returns only after run() has finished on the event thread, so the
				// fields assigned inside createControl are set when the constructor continues.
				SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						createControl();
					}
				});
			} catch (final InvocationTargetException invocationException) {
				// An exception thrown inside createControl arrives wrapped here and is only
				// printed; the constructor does not stop and goes on to the menu entries, update
				// and listener registration.
				invocationException.printStackTrace();
			} catch (final InterruptedException interruptedException) {
				// An interrupt while waiting is likewise only printed, and construction continues.
				interruptedException.printStackTrace();
			}
		}
		// Runs only after createControl has returned, directly or through invokeAndWait, so it
		// runs with every element already added.
		addElementsMenuEntries();
		// Second update, now with all elements present.
		update();
		// Set back to true only at this point, after the elements, the menu entries and the second
		// update are in place.
		setUpdateSimulation(true);
		// Registers each variable name the view handles. The names listed here match, in the same
		// order, those handled in read, propagateValues and blockVariable, and each has a flag
		// reset in reset. A new model variable therefore needs a listener here, a branch in each
		// of those methods and its own flag field.
		addListener("xs");
		addListener("ys");
		addListener("zs");
		addListener("theta");
		addListener("lat");
		addListener("tilt");
		addListener("tday");
		addListener("tyear");
		addListener("ratio");
		// "time" is the variable behind both timeSlider and timeValue, so a change made through
		// either one reaches the model under this single name.
		addListener("time");
		addListener("axis");
		addListener("lr");
		addListener("angD");
		addListener("angY");
		addListener("angS");
		addListener("ecc");
		addListener("angP");
		addListener("year");
		addListener("tPrecess");
		addListener("phi");
		addListener("nstar");
		addListener("magstar");
		addListener("xst");
		addListener("yst");
		addListener("zst");
		addListener("dstar");
		addListener("angstar");
		addListener("xstar");
		addListener("ystar");
		addListener("zstar");
		addListener("svxs");
		addListener("svys");
		addListener("sunvis");
		addListener("svstar");
		addListener("starvis");
		addListener("svtrace");
		addListener("svgrid");
		addListener("daylight");
		addListener("ShowSunSV");
		addListener("ShowStarsSV");
		addListener("a");
		addListener("b");
		addListener("c");
		addListener("d");
		addListener("npts");
		// Array variables such as ecl, eclVis, eq, svstar, starvis, xstar and magstar are
		// registered just like scalars; the difference appears only in read, which copies them
		// element by element instead of assigning them.
		addListener("ecl");
		addListener("eclVis");
		addListener("eqpts");
		addListener("eq");
		addListener("skyColor");
		addListener("skyTrans");
		addListener("xNEP");
		addListener("yNEP");
		addListener("yNCP");
		addListener("xSEP");
		addListener("ySEP");
		addListener("tracesun");
		addListener("showeq");
		addListener("showecl");
		addListener("showgrid");
		addListener("showlgrid");
		addListener("horizon");
		addListener("pole");
		addListener("ShowSun");
		addListener("ShowStars");
		addListener("timeOn");
		addListener("dayOn");
		addListener("atPole");
		addListener("showNorth");
		addListener("showSV");
		addListener("uniform");
		addListener("altControls");
		addListener("showEgrid");
		addListener("seasons");
		addListener("minRatio");
		addListener("showEclSV");
		addListener("showEqSV");
		addListener("eaxis");
		addListener("showCP");
		addListener("showEP");
		addListener("visNCP");
		addListener("visSCP");
		addListener("visNEP");
		addListener("visSEP");
		addListener("eqColor");
		addListener("eclColor");
		addListener("horColor");
		addListener("useTrans");
		addListener("connectTrace");
	}

	// ---------------------------------------------------
	// Main methods
	// ---------------------------------------------------

	public void read() {
	}

	/**
	 * Copies one variable from the view into the model, chosen by name. Each branch is a separate
	 * if with no else, so every comparison runs; the names are distinct, so at most one branch
	 * matches. A name that matches none, or a null name (equals against null is false), changes
	 * nothing. Every matching branch also sets that variable's flag to true, so a variable that
	 * blockVariable had blocked is written back by the next propagateValues.
	 */
	public void read(final String variable) {
		// Scalar pattern. For example, if the view holds 45.0 for "lat", read("lat") stores 45.0
		// in _model.lat and sets the lat flag, and the next propagateValues writes 45.0 back to
		// every element bound to "lat".
		if ("xs".equals(variable)) {
			_model.xs = getDouble("xs");
			__xs_canBeChanged__ = true;
		}
		if ("ys".equals(variable)) {
			_model.ys = getDouble("ys");
			__ys_canBeChanged__ = true;
		}
		if ("zs".equals(variable)) {
			_model.zs = getDouble("zs");
			__zs_canBeChanged__ = true;
		}
		if ("theta".equals(variable)) {
			// "theta" has its own model field; the slider labelled Axial Tilt is bound to "axis",
			// not to this one.
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("lat".equals(variable)) {
			_model.lat = getDouble("lat");
			__lat_canBeChanged__ = true;
		}
		if ("tilt".equals(variable)) {
			_model.tilt = getDouble("tilt");
			__tilt_canBeChanged__ = true;
		}
		if ("tday".equals(variable)) {
			_model.tday = getDouble("tday");
			__tday_canBeChanged__ = true;
		}
		if ("tyear".equals(variable)) {
			_model.tyear = getDouble("tyear");
			__tyear_canBeChanged__ = true;
		}
		if ("ratio".equals(variable)) {
			_model.ratio = getDouble("ratio");
			__ratio_canBeChanged__ = true;
		}
		if ("time".equals(variable)) {
			_model.time = getDouble("time");
			__time_canBeChanged__ = true;
		}
		if ("axis".equals(variable)) {
			_model.axis = getDouble("axis");
			__axis_canBeChanged__ = true;
		}
		if ("lr".equals(variable)) {
			_model.lr = getDouble("lr");
			__lr_canBeChanged__ = true;
		}
		if ("angD".equals(variable)) {
			_model.angD = getDouble("angD");
			__angD_canBeChanged__ = true;
		}
		if ("angY".equals(variable)) {
			_model.angY = getDouble("angY");
			__angY_canBeChanged__ = true;
		}
		if ("angS".equals(variable)) {
			_model.angS = getDouble("angS");
			__angS_canBeChanged__ = true;
		}
		if ("ecc".equals(variable)) {
			_model.ecc = getDouble("ecc");
			__ecc_canBeChanged__ = true;
		}
		if ("angP".equals(variable)) {
			_model.angP = getDouble("angP");
			__angP_canBeChanged__ = true;
		}
		if ("year".equals(variable)) {
			_model.year = getDouble("year");
			__year_canBeChanged__ = true;
		}
		if ("tPrecess".equals(variable)) {
			_model.tPrecess = getDouble("tPrecess");
			__tPrecess_canBeChanged__ = true;
		}
		if ("phi".equals(variable)) {
			_model.phi = getDouble("phi");
			__phi_canBeChanged__ = true;
		}
		if ("nstar".equals(variable)) {
			// Integer variables (nstar, npts, eqpts, skyTrans) are read with getInt. nstar is the
			// element count for both starPoints and starsSV, but this branch does not resize
			// xstar, ystar, zstar, magstar or starvis; those arrays keep their current lengths.
			_model.nstar = getInt("nstar");
			__nstar_canBeChanged__ = true;
		}
		if ("magstar".equals(variable)) {
			// Array values are copied into the model's existing array instead of replacing it, so
			// the model keeps its own array. Only the first min(incoming length, model length)
			// entries are written. Example: 5 incoming values into a model array of length 3
			// copies indices 0 to 2 and drops the rest; 2 incoming values into length 3 copies
			// indices 0 and 1 and leaves index 2 unchanged.
			final double[] values = (double[]) getValue("magstar").getObject();
			int count = values.length;
			// Clamping to the model array's length keeps the loop from writing past its end; the
			// model array's size is never changed here.
			if (count > _model.magstar.length) {
				count = _model.magstar.length;
			}
			for (int index = 0; index < count; index++) {
				_model.magstar[index] = values[index];
			}
			// Set after the copy, as in the scalar branches, so the updated array is written back
			// on the next propagation.
			__magstar_canBeChanged__ = true;
		}
		if ("xst".equals(variable)) {
			_model.xst = getDouble("xst");
			__xst_canBeChanged__ = true;
		}
		if ("yst".equals(variable)) {
			_model.yst = getDouble("yst");
			__yst_canBeChanged__ = true;
		}
		if ("zst".equals(variable)) {
			_model.zst = getDouble("zst");
			__zst_canBeChanged__ = true;
		}
		if ("dstar".equals(variable)) {
			_model.dstar = getDouble("dstar");
			__dstar_canBeChanged__ = true;
		}
		if ("angstar".equals(variable)) {
			_model.angstar = getDouble("angstar");
			__angstar_canBeChanged__ = true;
		}
		if ("xstar".equals(variable)) {
			// Same bounded copy as magstar. xstar, ystar and zstar are copied independently, so if
			// the view sends arrays of different lengths, the three model arrays can end up
			// updated over different index ranges.
			final double[] values = (double[]) getValue("xstar").getObject();
			int count = values.length;
			if (count > _model.xstar.length) {
				count = _model.xstar.length;
			}
			for (int index = 0; index < count; index++) {
				_model.xstar[index] = values[index];
			}
			__xstar_canBeChanged__ = true;
		}
		if ("ystar".equals(variable)) {
			final double[] values = (double[]) getValue("ystar").getObject();
			int count = values.length;
			if (count > _model.ystar.length) {
				count = _model.ystar.length;
			}
			for (int index = 0; index < count; index++) {
				_model.ystar[index] = values[index];
			}
			__ystar_canBeChanged__ = true;
		}
		if ("zstar".equals(variable)) {
			final double[] values = (double[]) getValue("zstar").getObject();
			int count = values.length;
			if (count > _model.zstar.length) {
				count = _model.zstar.length;
			}
			for (int index = 0; index < count; index++) {
				_model.zstar[index] = values[index];
			}
			__zstar_canBeChanged__ = true;
		}
		if ("svxs".equals(variable)) {
			_model.svxs = getDouble("svxs");
			__svxs_canBeChanged__ = true;
		}
		if ("svys".equals(variable)) {
			_model.svys = getDouble("svys");
			__svys_canBeChanged__ = true;
		}
		if ("sunvis".equals(variable)) {
			// Boolean scalars use getBoolean; this one and the other sun and star flags below
			// follow the same assign-then-flag pattern.
			_model.sunvis = getBoolean("sunvis");
			__sunvis_canBeChanged__ = true;
		}
		if ("svstar".equals(variable)) {
			// Two-dimensional copy clips both dimensions: rows to the model's row count and,
			// within each row, columns to that model row's length. Example: incoming 3 rows of 2
			// values into a model of 2 rows of 3 values gives rows = 2, each row copies columns 0
			// and 1, and model[row][2] keeps its old value for both rows.
			final double[][] values = (double[][]) getValue("svstar").getObject();
			int rows = values.length;
			if (rows > _model.svstar.length) {
				rows = _model.svstar.length;
			}
			for (int row = 0; row < rows; row++) {
				// The column limit is worked out again for each row, so ragged arrays are handled
				// row by row rather than with one shared width.
				int columns = values[row].length;
				if (columns > _model.svstar[row].length) {
					columns = _model.svstar[row].length;
				}
				for (int column = 0; column < columns; column++) {
					_model.svstar[row][column] = values[row][column];
				}
			}
			__svstar_canBeChanged__ = true;
		}
		if ("starvis".equals(variable)) {
			// Same bounded copy for a boolean array; starvis feeds the per-star visible property
			// of starsSV, so entries past the incoming length keep their previous visibility.
			final boolean[] values = (boolean[]) getValue("starvis").getObject();
			int count = values.length;
			if (count > _model.starvis.length) {
				count = _model.starvis.length;
			}
			for (int index = 0; index < count; index++) {
				_model.starvis[index] = values[index];
			}
			__starvis_canBeChanged__ = true;
		}
		if ("svtrace".equals(variable)) {
			_model.svtrace = getBoolean("svtrace");
			__svtrace_canBeChanged__ = true;
		}
		if ("svgrid".equals(variable)) {
			_model.svgrid = getBoolean("svgrid");
			__svgrid_canBeChanged__ = true;
		}
		if ("daylight".equals(variable)) {
			_model.daylight = getBoolean("daylight");
			__daylight_canBeChanged__ = true;
		}
		if ("ShowSunSV".equals(variable)) {
			_model.ShowSunSV = getBoolean("ShowSunSV");
			__ShowSunSV_canBeChanged__ = true;
		}
		if ("ShowStarsSV".equals(variable)) {
			_model.ShowStarsSV = getBoolean("ShowStarsSV");
			__ShowStarsSV_canBeChanged__ = true;
		}
		if ("a".equals(variable)) {
			_model.a = getDouble("a");
			__a_canBeChanged__ = true;
		}
		if ("b".equals(variable)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		if ("c".equals(variable)) {
			_model.c = getDouble("c");
			__c_canBeChanged__ = true;
		}
		if ("d".equals(variable)) {
			_model.d = getDouble("d");
			__d_canBeChanged__ = true;
		}
		if ("npts".equals(variable)) {
			// npts is read on its own and does not resize ecl or eclVis; it is only the
			// numberOfElements given to eclipticPoints.
			_model.npts = getInt("npts");
			__npts_canBeChanged__ = true;
		}
		if ("ecl".equals(variable)) {
			// Same row- and column-clipped copy as svstar; ecl supplies the positions of
			// eclipticPoints in the sky view.
			final double[][] values = (double[][]) getValue("ecl").getObject();
			int rows = values.length;
			if (rows > _model.ecl.length) {
				rows = _model.ecl.length;
			}
			for (int row = 0; row < rows; row++) {
				int columns = values[row].length;
				if (columns > _model.ecl[row].length) {
					columns = _model.ecl[row].length;
				}
				for (int column = 0; column < columns; column++) {
					_model.ecl[row][column] = values[row][column];
				}
			}
			__ecl_canBeChanged__ = true;
		}
		if ("eclVis".equals(variable)) {
			// eclVis holds a visibility flag for each ecliptic point; same bounded copy as the
			// other boolean array.
			final boolean[] values = (boolean[]) getValue("eclVis").getObject();
			int count = values.length;
			if (count > _model.eclVis.length) {
				count = _model.eclVis.length;
			}
			for (int index = 0; index < count; index++) {
				_model.eclVis[index] = values[index];
			}
			__eclVis_canBeChanged__ = true;
		}
		if ("eqpts".equals(variable)) {
			// eqpts is read here, but no element created in this class names it; equatorPolygon
			// takes its points from eq alone.
			_model.eqpts = getInt("eqpts");
			__eqpts_canBeChanged__ = true;
		}
		if ("eq".equals(variable)) {
			// eq holds the data points of equatorPolygon and is copied with the same row and
			// column clipping as ecl.
			final double[][] values = (double[][]) getValue("eq").getObject();
			int rows = values.length;
			if (rows > _model.eq.length) {
				rows = _model.eq.length;
			}
			for (int row = 0; row < rows; row++) {
				int columns = values[row].length;
				if (columns > _model.eq[row].length) {
					columns = _model.eq[row].length;
				}
				for (int column = 0; column < columns; column++) {
					_model.eq[row][column] = values[row][column];
				}
			}
			__eq_canBeChanged__ = true;
		}
		if ("skyColor".equals(variable)) {
			// getObject returns a plain Object; a value of any other type makes this cast throw
			// ClassCastException, while null passes through and leaves skyColor null.
			_model.skyColor = (Color) getObject("skyColor");
			__skyColor_canBeChanged__ = true;
		}
		if ("skyTrans".equals(variable)) {
			// skyTrans is read as an int, unlike the colour variables next to it, which are read
			// as objects.
			_model.skyTrans = getInt("skyTrans");
			__skyTrans_canBeChanged__ = true;
		}
		if ("xNEP".equals(variable)) {
			_model.xNEP = getDouble("xNEP");
			__xNEP_canBeChanged__ = true;
		}
		if ("yNEP".equals(variable)) {
			_model.yNEP = getDouble("yNEP");
			__yNEP_canBeChanged__ = true;
		}
		if ("yNCP".equals(variable)) {
			_model.yNCP = getDouble("yNCP");
			__yNCP_canBeChanged__ = true;
		}
		if ("xSEP".equals(variable)) {
			_model.xSEP = getDouble("xSEP");
			__xSEP_canBeChanged__ = true;
		}
		if ("ySEP".equals(variable)) {
			_model.ySEP = getDouble("ySEP");
			__ySEP_canBeChanged__ = true;
		}
		if ("tracesun".equals(variable)) {
			_model.tracesun = getBoolean("tracesun");
			__tracesun_canBeChanged__ = true;
		}
		if ("showeq".equals(variable)) {
			_model.showeq = getBoolean("showeq");
			__showeq_canBeChanged__ = true;
		}
		if ("showecl".equals(variable)) {
			_model.showecl = getBoolean("showecl");
			__showecl_canBeChanged__ = true;
		}
		if ("showgrid".equals(variable)) {
			_model.showgrid = getBoolean("showgrid");
			__showgrid_canBeChanged__ = true;
		}
		if ("showlgrid".equals(variable)) {
			_model.showlgrid = getBoolean("showlgrid");
			__showlgrid_canBeChanged__ = true;
		}
		if ("horizon".equals(variable)) {
			_model.horizon = getBoolean("horizon");
			__horizon_canBeChanged__ = true;
		}
		if ("pole".equals(variable)) {
			_model.pole = getBoolean("pole");
			__pole_canBeChanged__ = true;
		}
		if ("ShowSun".equals(variable)) {
			_model.ShowSun = getBoolean("ShowSun");
			__ShowSun_canBeChanged__ = true;
		}
		if ("ShowStars".equals(variable)) {
			_model.ShowStars = getBoolean("ShowStars");
			__ShowStars_canBeChanged__ = true;
		}
		if ("timeOn".equals(variable)) {
			_model.timeOn = getBoolean("timeOn");
			__timeOn_canBeChanged__ = true;
		}
		if ("dayOn".equals(variable)) {
			_model.dayOn = getBoolean("dayOn");
			__dayOn_canBeChanged__ = true;
		}
		if ("atPole".equals(variable)) {
			_model.atPole = getBoolean("atPole");
			__atPole_canBeChanged__ = true;
		}
		if ("showNorth".equals(variable)) {
			_model.showNorth = getBoolean("showNorth");
			__showNorth_canBeChanged__ = true;
		}
		if ("showSV".equals(variable)) {
			_model.showSV = getBoolean("showSV");
			__showSV_canBeChanged__ = true;
		}
		if ("uniform".equals(variable)) {
			_model.uniform = getBoolean("uniform");
			__uniform_canBeChanged__ = true;
		}
		if ("altControls".equals(variable)) {
			_model.altControls = getBoolean("altControls");
			__altControls_canBeChanged__ = true;
		}
		if ("showEgrid".equals(variable)) {
			_model.showEgrid = getBoolean("showEgrid");
			__showEgrid_canBeChanged__ = true;
		}
		if ("seasons".equals(variable)) {
			_model.seasons = getBoolean("seasons");
			__seasons_canBeChanged__ = true;
		}
		if ("minRatio".equals(variable)) {
			// minRatio is the lower bound of ratioSlider, so changing it moves that slider's
			// minimum as well as the model field.
			_model.minRatio = getDouble("minRatio");
			__minRatio_canBeChanged__ = true;
		}
		if ("showEclSV".equals(variable)) {
			_model.showEclSV = getBoolean("showEclSV");
			__showEclSV_canBeChanged__ = true;
		}
		if ("showEqSV".equals(variable)) {
			_model.showEqSV = getBoolean("showEqSV");
			__showEqSV_canBeChanged__ = true;
		}
		if ("eaxis".equals(variable)) {
			_model.eaxis = getBoolean("eaxis");
			__eaxis_canBeChanged__ = true;
		}
		if ("showCP".equals(variable)) {
			_model.showCP = getBoolean("showCP");
			__showCP_canBeChanged__ = true;
		}
		if ("showEP".equals(variable)) {
			_model.showEP = getBoolean("showEP");
			__showEP_canBeChanged__ = true;
		}
		if ("visNCP".equals(variable)) {
			_model.visNCP = getBoolean("visNCP");
			__visNCP_canBeChanged__ = true;
		}
		if ("visSCP".equals(variable)) {
			_model.visSCP = getBoolean("visSCP");
			__visSCP_canBeChanged__ = true;
		}
		if ("visNEP".equals(variable)) {
			_model.visNEP = getBoolean("visNEP");
			__visNEP_canBeChanged__ = true;
		}
		if ("visSEP".equals(variable)) {
			_model.visSEP = getBoolean("visSEP");
			__visSEP_canBeChanged__ = true;
		}
		if ("eqColor".equals(variable)) {
			// Same Color cast as skyColor; eqColor, eclColor and horColor are the fill colours of
			// the equator, ecliptic and horizon disks.
			_model.eqColor = (Color) getObject("eqColor");
			__eqColor_canBeChanged__ = true;
		}
		if ("eclColor".equals(variable)) {
			_model.eclColor = (Color) getObject("eclColor");
			__eclColor_canBeChanged__ = true;
		}
		if ("horColor".equals(variable)) {
			_model.horColor = (Color) getObject("horColor");
			__horColor_canBeChanged__ = true;
		}
		if ("useTrans".equals(variable)) {
			_model.useTrans = getBoolean("useTrans");
			__useTrans_canBeChanged__ = true;
		}
		if ("connectTrace".equals(variable)) {
			// Last branch of the list; a new variable's branch goes alongside these, matching its
			// position in the listener list.
			_model.connectTrace = getBoolean("connectTrace");
			__connectTrace_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values into the view. Each variable is written only while its flag is true;
	 * blockVariable sets a flag to false and read or reset set it back to true. Passing values
	 * this way keeps the view from overwriting a variable whose flag has been cleared.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag, no listener and no read branch: they are taken
		// from the simulation and written on every pass. The play/pause button, the sliders'
		// enabled state and useTransparency's enabled state all depend on _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Example: after blockVariable("xs"), this test fails and the view keeps its own xs value,
		// while ys and zs are still written.
		if (__xs_canBeChanged__)
			setValue("xs", _model.xs);
		if (__ys_canBeChanged__)
			setValue("ys", _model.ys);
		if (__zs_canBeChanged__)
			setValue("zs", _model.zs);
		if (__theta_canBeChanged__)
			setValue("theta", _model.theta);
		if (__lat_canBeChanged__)
			setValue("lat", _model.lat);
		if (__tilt_canBeChanged__)
			setValue("tilt", _model.tilt);
		if (__tday_canBeChanged__)
			setValue("tday", _model.tday);
		if (__tyear_canBeChanged__)
			setValue("tyear", _model.tyear);
		if (__ratio_canBeChanged__)
			setValue("ratio", _model.ratio);
		if (__time_canBeChanged__)
			setValue("time", _model.time);
		if (__axis_canBeChanged__)
			setValue("axis", _model.axis);
		if (__lr_canBeChanged__)
			setValue("lr", _model.lr);
		if (__angD_canBeChanged__)
			setValue("angD", _model.angD);
		if (__angY_canBeChanged__)
			setValue("angY", _model.angY);
		if (__angS_canBeChanged__)
			setValue("angS", _model.angS);
		if (__ecc_canBeChanged__)
			setValue("ecc", _model.ecc);
		if (__angP_canBeChanged__)
			setValue("angP", _model.angP);
		if (__year_canBeChanged__)
			setValue("year", _model.year);
		if (__tPrecess_canBeChanged__)
			setValue("tPrecess", _model.tPrecess);
		if (__phi_canBeChanged__)
			setValue("phi", _model.phi);
		if (__nstar_canBeChanged__)
			setValue("nstar", _model.nstar);
		// Array variables pass the model's array object to setValue; this method makes no copy of
		// its own.
		if (__magstar_canBeChanged__)
			setValue("magstar", _model.magstar);
		if (__xst_canBeChanged__)
			setValue("xst", _model.xst);
		if (__yst_canBeChanged__)
			setValue("yst", _model.yst);
		if (__zst_canBeChanged__)
			setValue("zst", _model.zst);
		if (__dstar_canBeChanged__)
			setValue("dstar", _model.dstar);
		if (__angstar_canBeChanged__)
			setValue("angstar", _model.angstar);
		if (__xstar_canBeChanged__)
			setValue("xstar", _model.xstar);
		if (__ystar_canBeChanged__)
			setValue("ystar", _model.ystar);
		if (__zstar_canBeChanged__)
			setValue("zstar", _model.zstar);
		if (__svxs_canBeChanged__)
			setValue("svxs", _model.svxs);
		if (__svys_canBeChanged__)
			setValue("svys", _model.svys);
		if (__sunvis_canBeChanged__)
			setValue("sunvis", _model.sunvis);
		if (__svstar_canBeChanged__)
			setValue("svstar", _model.svstar);
		if (__starvis_canBeChanged__)
			setValue("starvis", _model.starvis);
		if (__svtrace_canBeChanged__)
			setValue("svtrace", _model.svtrace);
		if (__svgrid_canBeChanged__)
			setValue("svgrid", _model.svgrid);
		if (__daylight_canBeChanged__)
			setValue("daylight", _model.daylight);
		if (__ShowSunSV_canBeChanged__)
			setValue("ShowSunSV", _model.ShowSunSV);
		if (__ShowStarsSV_canBeChanged__)
			setValue("ShowStarsSV", _model.ShowStarsSV);
		if (__a_canBeChanged__)
			setValue("a", _model.a);
		if (__b_canBeChanged__)
			setValue("b", _model.b);
		if (__c_canBeChanged__)
			setValue("c", _model.c);
		if (__d_canBeChanged__)
			setValue("d", _model.d);
		if (__npts_canBeChanged__)
			setValue("npts", _model.npts);
		if (__ecl_canBeChanged__)
			setValue("ecl", _model.ecl);
		if (__eclVis_canBeChanged__)
			setValue("eclVis", _model.eclVis);
		if (__eqpts_canBeChanged__)
			setValue("eqpts", _model.eqpts);
		if (__eq_canBeChanged__)
			setValue("eq", _model.eq);
		// Colour variables are pushed as Color objects; the elements whose fill or line colour
		// names these variables pick them up from here.
		if (__skyColor_canBeChanged__)
			setValue("skyColor", _model.skyColor);
		if (__skyTrans_canBeChanged__)
			setValue("skyTrans", _model.skyTrans);
		if (__xNEP_canBeChanged__)
			setValue("xNEP", _model.xNEP);
		if (__yNEP_canBeChanged__)
			setValue("yNEP", _model.yNEP);
		if (__yNCP_canBeChanged__)
			setValue("yNCP", _model.yNCP);
		if (__xSEP_canBeChanged__)
			setValue("xSEP", _model.xSEP);
		if (__ySEP_canBeChanged__)
			setValue("ySEP", _model.ySEP);
		if (__tracesun_canBeChanged__)
			setValue("tracesun", _model.tracesun);
		if (__showeq_canBeChanged__)
			setValue("showeq", _model.showeq);
		if (__showecl_canBeChanged__)
			setValue("showecl", _model.showecl);
		if (__showgrid_canBeChanged__)
			setValue("showgrid", _model.showgrid);
		if (__showlgrid_canBeChanged__)
			setValue("showlgrid", _model.showlgrid);
		if (__horizon_canBeChanged__)
			setValue("horizon", _model.horizon);
		if (__pole_canBeChanged__)
			setValue("pole", _model.pole);
		if (__ShowSun_canBeChanged__)
			setValue("ShowSun", _model.ShowSun);
		if (__ShowStars_canBeChanged__)
			setValue("ShowStars", _model.ShowStars);
		if (__timeOn_canBeChanged__)
			setValue("timeOn", _model.timeOn);
		if (__dayOn_canBeChanged__)
			setValue("dayOn", _model.dayOn);
		if (__atPole_canBeChanged__)
			setValue("atPole", _model.atPole);
		if (__showNorth_canBeChanged__)
			setValue("showNorth", _model.showNorth);
		if (__showSV_canBeChanged__)
			setValue("showSV", _model.showSV);
		if (__uniform_canBeChanged__)
			setValue("uniform", _model.uniform);
		if (__altControls_canBeChanged__)
			setValue("altControls", _model.altControls);
		if (__showEgrid_canBeChanged__)
			setValue("showEgrid", _model.showEgrid);
		if (__seasons_canBeChanged__)
			setValue("seasons", _model.seasons);
		if (__minRatio_canBeChanged__)
			setValue("minRatio", _model.minRatio);
		if (__showEclSV_canBeChanged__)
			setValue("showEclSV", _model.showEclSV);
		if (__showEqSV_canBeChanged__)
			setValue("showEqSV", _model.showEqSV);
		if (__eaxis_canBeChanged__)
			setValue("eaxis", _model.eaxis);
		if (__showCP_canBeChanged__)
			setValue("showCP", _model.showCP);
		if (__showEP_canBeChanged__)
			setValue("showEP", _model.showEP);
		if (__visNCP_canBeChanged__)
			setValue("visNCP", _model.visNCP);
		if (__visSCP_canBeChanged__)
			setValue("visSCP", _model.visSCP);
		if (__visNEP_canBeChanged__)
			setValue("visNEP", _model.visNEP);
		if (__visSEP_canBeChanged__)
			setValue("visSEP", _model.visSEP);
		if (__eqColor_canBeChanged__)
			setValue("eqColor", _model.eqColor);
		if (__eclColor_canBeChanged__)
			setValue("eclColor", _model.eclColor);
		if (__horColor_canBeChanged__)
			setValue("horColor", _model.horColor);
		if (__useTrans_canBeChanged__)
			setValue("useTrans", _model.useTrans);
		// Last guard of the list; every flag field has one guard here, in the same order as the
		// listener registrations.
		if (__connectTrace_canBeChanged__)
			setValue("connectTrace", _model.connectTrace);
	}

	/**
	 * Stops propagateValues from writing the named variable by setting its flag to false; all
	 * other flags are left alone. A name that matches nothing, or null, has no effect. The flag
	 * stays false until read of the same name or reset sets it back to true.
	 */
	public void blockVariable(final String variable) {
		// Example: blockVariable("lat") keeps propagateValues from writing _model.lat to the view
		// until read("lat") or reset sets the flag back to true.
		if ("xs".equals(variable))
			__xs_canBeChanged__ = false;
		if ("ys".equals(variable))
			__ys_canBeChanged__ = false;
		if ("zs".equals(variable))
			__zs_canBeChanged__ = false;
		if ("theta".equals(variable))
			__theta_canBeChanged__ = false;
		if ("lat".equals(variable))
			__lat_canBeChanged__ = false;
		if ("tilt".equals(variable))
			__tilt_canBeChanged__ = false;
		if ("tday".equals(variable))
			__tday_canBeChanged__ = false;
		if ("tyear".equals(variable))
			__tyear_canBeChanged__ = false;
		if ("ratio".equals(variable))
			__ratio_canBeChanged__ = false;
		if ("time".equals(variable))
			__time_canBeChanged__ = false;
		if ("axis".equals(variable))
			__axis_canBeChanged__ = false;
		if ("lr".equals(variable))
			__lr_canBeChanged__ = false;
		if ("angD".equals(variable))
			__angD_canBeChanged__ = false;
		if ("angY".equals(variable))
			__angY_canBeChanged__ = false;
		if ("angS".equals(variable))
			__angS_canBeChanged__ = false;
		if ("ecc".equals(variable))
			__ecc_canBeChanged__ = false;
		if ("angP".equals(variable))
			__angP_canBeChanged__ = false;
		if ("year".equals(variable))
			__year_canBeChanged__ = false;
		if ("tPrecess".equals(variable))
			__tPrecess_canBeChanged__ = false;
		if ("phi".equals(variable))
			__phi_canBeChanged__ = false;
		if ("nstar".equals(variable))
			__nstar_canBeChanged__ = false;
		if ("magstar".equals(variable))
			__magstar_canBeChanged__ = false;
		if ("xst".equals(variable))
			__xst_canBeChanged__ = false;
		if ("yst".equals(variable))
			__yst_canBeChanged__ = false;
		if ("zst".equals(variable))
			__zst_canBeChanged__ = false;
		if ("dstar".equals(variable))
			__dstar_canBeChanged__ = false;
		if ("angstar".equals(variable))
			__angstar_canBeChanged__ = false;
		if ("xstar".equals(variable))
			__xstar_canBeChanged__ = false;
		if ("ystar".equals(variable))
			__ystar_canBeChanged__ = false;
		if ("zstar".equals(variable))
			__zstar_canBeChanged__ = false;
		if ("svxs".equals(variable))
			__svxs_canBeChanged__ = false;
		if ("svys".equals(variable))
			__svys_canBeChanged__ = false;
		if ("sunvis".equals(variable))
			__sunvis_canBeChanged__ = false;
		if ("svstar".equals(variable))
			__svstar_canBeChanged__ = false;
		if ("starvis".equals(variable))
			__starvis_canBeChanged__ = false;
		if ("svtrace".equals(variable))
			__svtrace_canBeChanged__ = false;
		if ("svgrid".equals(variable))
			__svgrid_canBeChanged__ = false;
		if ("daylight".equals(variable))
			__daylight_canBeChanged__ = false;
		if ("ShowSunSV".equals(variable))
			__ShowSunSV_canBeChanged__ = false;
		if ("ShowStarsSV".equals(variable))
			__ShowStarsSV_canBeChanged__ = false;
		if ("a".equals(variable))
			__a_canBeChanged__ = false;
		if ("b".equals(variable))
			__b_canBeChanged__ = false;
		if ("c".equals(variable))
			__c_canBeChanged__ = false;
		if ("d".equals(variable))
			__d_canBeChanged__ = false;
		if ("npts".equals(variable))
			__npts_canBeChanged__ = false;
		if ("ecl".equals(variable))
			__ecl_canBeChanged__ = false;
		if ("eclVis".equals(variable))
			__eclVis_canBeChanged__ = false;
		if ("eqpts".equals(variable))
			__eqpts_canBeChanged__ = false;
		if ("eq".equals(variable))
			__eq_canBeChanged__ = false;
		if ("skyColor".equals(variable))
			__skyColor_canBeChanged__ = false;
		if ("skyTrans".equals(variable))
			__skyTrans_canBeChanged__ = false;
		if ("xNEP".equals(variable))
			__xNEP_canBeChanged__ = false;
		if ("yNEP".equals(variable))
			__yNEP_canBeChanged__ = false;
		if ("yNCP".equals(variable))
			__yNCP_canBeChanged__ = false;
		if ("xSEP".equals(variable))
			__xSEP_canBeChanged__ = false;
		if ("ySEP".equals(variable))
			__ySEP_canBeChanged__ = false;
		if ("tracesun".equals(variable))
			__tracesun_canBeChanged__ = false;
		if ("showeq".equals(variable))
			__showeq_canBeChanged__ = false;
		if ("showecl".equals(variable))
			__showecl_canBeChanged__ = false;
		if ("showgrid".equals(variable))
			__showgrid_canBeChanged__ = false;
		if ("showlgrid".equals(variable))
			__showlgrid_canBeChanged__ = false;
		if ("horizon".equals(variable))
			__horizon_canBeChanged__ = false;
		if ("pole".equals(variable))
			__pole_canBeChanged__ = false;
		if ("ShowSun".equals(variable))
			__ShowSun_canBeChanged__ = false;
		if ("ShowStars".equals(variable))
			__ShowStars_canBeChanged__ = false;
		if ("timeOn".equals(variable))
			__timeOn_canBeChanged__ = false;
		if ("dayOn".equals(variable))
			__dayOn_canBeChanged__ = false;
		if ("atPole".equals(variable))
			__atPole_canBeChanged__ = false;
		if ("showNorth".equals(variable))
			__showNorth_canBeChanged__ = false;
		if ("showSV".equals(variable))
			__showSV_canBeChanged__ = false;
		if ("uniform".equals(variable))
			__uniform_canBeChanged__ = false;
		if ("altControls".equals(variable))
			__altControls_canBeChanged__ = false;
		if ("showEgrid".equals(variable))
			__showEgrid_canBeChanged__ = false;
		if ("seasons".equals(variable))
			__seasons_canBeChanged__ = false;
		if ("minRatio".equals(variable))
			__minRatio_canBeChanged__ = false;
		if ("showEclSV".equals(variable))
			__showEclSV_canBeChanged__ = false;
		if ("showEqSV".equals(variable))
			__showEqSV_canBeChanged__ = false;
		if ("eaxis".equals(variable))
			__eaxis_canBeChanged__ = false;
		if ("showCP".equals(variable))
			__showCP_canBeChanged__ = false;
		if ("showEP".equals(variable))
			__showEP_canBeChanged__ = false;
		if ("visNCP".equals(variable))
			__visNCP_canBeChanged__ = false;
		if ("visSCP".equals(variable))
			__visSCP_canBeChanged__ = false;
		if ("visNEP".equals(variable))
			__visNEP_canBeChanged__ = false;
		if ("visSEP".equals(variable))
			__visSEP_canBeChanged__ = false;
		if ("eqColor".equals(variable))
			__eqColor_canBeChanged__ = false;
		if ("eclColor".equals(variable))
			__eclColor_canBeChanged__ = false;
		if ("horColor".equals(variable))
			__horColor_canBeChanged__ = false;
		if ("useTrans".equals(variable))
			__useTrans_canBeChanged__ = false;
		// Last case; like read and propagateValues, this list must gain a case whenever a variable
		// is added.
		if ("connectTrace".equals(variable))
			__connectTrace_canBeChanged__ = false;
	}

	// ---------------------------------------------------
	// Methods that create all controls
	// ---------------------------------------------------

	private void createControl() {
		// Creates the first batch of elements and then hands off to createControl50, which in turn
		// calls createControl100, so the whole chain runs on the thread the constructor picked.
		// Each element is added under a name, configured through chained setProperty calls, and
		// its underlying object is fetched with getObject and cast to the type of its field. The
		// first frame, "_TOP_SECRET_", is hidden, green and 100 by 100, and unlike every other
		// element created here it sets no second action.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Main window: border layout, so children choose their area with "position". Its "exit"
		// property is "true". Every element from here on sets the same second action,
		// "updateAfterModelAction()".
		globeFrame = (Component) addElement(new ControlFrame(), "globeFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("waitForReset", "true").setProperty("title", "Celestial Globe")
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "24,22").setProperty("size", "608,551").getObject();
		// The 3D scene spans -1 to 1 on every axis, which matches the radius-1 spheres and the
		// 2-wide disks placed inside it. The camera values set here are set again in reset. The
		// background string is the same one used by the sky view panel.
		globeDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "globeDrawingPanel3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "globeFrame")
				.setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("minimumZ", "-1").setProperty("maximumZ", "1").setProperty("cameraAzimuth",
						"-1.3600000000000032").setProperty("cameraAltitude", "0.3861748577298487").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation",
						"0.0").setProperty("cameraDistanceToScreen", "8.399999999999979").setProperty("implementation", "SIMPLE3D").setProperty("decorationType", "NONE").setProperty("removeHiddenLines", "true").setProperty(
						"allowQuickRedraw", "false").setProperty("squareAspect", "true").setProperty("background", "0,0,50,255").getObject();
		// The sun marker sits directly in the drawing panel rather than inside any group, so no
		// group transformation moves it; its position comes only from xs, ys and zs.
		sunBall = (ElementShape) addElement(new ControlShape3D(), "sunBall").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeDrawingPanel3D").setProperty("x", "xs").setProperty("y", "ys").setProperty("z",
				"zs").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("sizeZ", "0.1").setProperty("visible", "ShowSun").setProperty("lineColor", "orange").setProperty("fillColor", "orange").getObject();
		// Both traces sample the same inputs (xs, ys, zs) and are shown only while tracesun is
		// true. This one collects points while timeOn is true, uses its default connection and is
		// drawn in orange.
		timeTrace = (MultiTrail) addElement(new ControlTrail3D(), "timeTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeDrawingPanel3D").setProperty("inputX", "xs").setProperty("inputY", "ys")
				.setProperty("inputZ", "zs").setProperty("visible", "tracesun").setProperty("active", "timeOn").setProperty("lineColor", "orange").getObject();
		// Collects points while dayOn is true instead. Its connected property is fixed at "false",
		// unlike dayTrailSV in the sky view, whose connection follows connectTrace. Drawn pink at
		// width 2.
		dayTrace = (MultiTrail) addElement(new ControlTrail3D(), "dayTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeDrawingPanel3D").setProperty("inputX", "xs").setProperty("inputY", "ys")
				.setProperty("inputZ", "zs").setProperty("visible", "tracesun").setProperty("active", "dayOn").setProperty("connected", "false").setProperty("lineColor", "PINK").setProperty("lineWidth", "2").getObject();
		// Outermost of four nested groups: latGroup, then spinGroup, eclipticGroup and
		// precessionGroup. Each child's transformation is applied inside its parent's, so stars in
		// precessionGroup are moved by all four. The transformation here is an expression
		// evaluated by a model method.
		latGroup = (Group) addElement(new ControlGroup3D(), "latGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeDrawingPanel3D").setProperty("transformation",
				"%_model._method_for_latGroup_transformation()%").getObject();
		// Segment from z = -1 running 2 units along z, so it spans the full diameter of the unit
		// sphere; x is left at its default. It sits in latGroup, outside spinGroup, so it follows
		// latGroup's transformation but not spinGroup's. Shown while pole is true.
		axisLine = (ElementSegment) addElement(new ControlSegment3D(), "axisLine").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "latGroup").setProperty("y", "0").setProperty("z", "-1")
				.setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "2").setProperty("visible", "pole").setProperty("lineColor", "CYAN").setProperty("lineWidth", "3").getObject();
		// Nested in latGroup; everything added to spinGroup follows both transformations.
		spinGroup = (Group) addElement(new ControlGroup3D(), "spinGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "latGroup").setProperty("transformation",
				"%_model._method_for_spinGroup_transformation()%").getObject();
		// Wireframe unit sphere (drawingFill false) centred at the origin, rotating with
		// spinGroup; shown while showgrid is true.
		celestialGrid = (ElementSphere) addElement(new ControlSphere3D(), "celestialGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "spinGroup").setProperty("x", "0").setProperty("y", "0")
				.setProperty("z", "0").setProperty("radius", "1").setProperty("visible", "showgrid").setProperty("lineColor", "BLUE").setProperty("drawingFill", "false").setProperty("resolution", "24,24,18").getObject();
		// A disk: 2 by 2 across with only 0.01 thickness, centred at the origin, so it cuts the
		// unit sphere through its middle. Fill colour follows the eqColor variable; shown while
		// showeq is true.
		equatorCylinder = (ElementCylinder) addElement(new ControlCylinder3D(), "equatorCylinder").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "spinGroup").setProperty("x", "0").setProperty("y",
				"0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("visible", "showeq").setProperty("lineColor", "BLUE").setProperty("fillColor", "eqColor").setProperty(
				"resolution", "10,24,1").getObject();
		// Nested in spinGroup, so the ecliptic disk, grid and pole follow latGroup, spinGroup and
		// this group's own model-computed transformation.
		eclipticGroup = (Group) addElement(new ControlGroup3D(), "eclipticGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "spinGroup").setProperty("transformation",
				"%_model._method_for_eclipticGroup_transformation()%").getObject();
		// Same thin 2-by-2 disk geometry as the equator disk, but red-edged and filled with
		// eclColor; shown while showecl is true.
		eclipticCylinder = (ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinder").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "eclipticGroup").setProperty("x", "0").setProperty("y",
				"0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("visible", "showecl").setProperty("lineColor", "RED").setProperty("fillColor", "eclColor").setProperty(
				"resolution", "10,24,1").getObject();
		// Second wireframe unit sphere, finer (36,36,18) than the celestial grid's 24,24,18, with
		// fill turned off twice over: fillColor "none" and drawingFill false.
		eclipticGrid = (ElementSphere) addElement(new ControlSphere3D(), "eclipticGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "eclipticGroup").setProperty("x", "0").setProperty("y", "0")
				.setProperty("z", "0").setProperty("radius", "1").setProperty("visible", "showEgrid").setProperty("lineColor", "RED").setProperty("fillColor", "none").setProperty("drawingFill", "false").setProperty("resolution",
						"36,36,18").getObject();
		// Same geometry as axisLine (z from -1, length 2), but red and inside eclipticGroup, so it
		// follows the ecliptic frame; shown while eaxis is true.
		eclipticPole = (ElementSegment) addElement(new ControlSegment3D(), "eclipticPole").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "eclipticGroup").setProperty("x", "0").setProperty("y", "0")
				.setProperty("z", "-1").setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "2").setProperty("visible", "eaxis").setProperty("lineColor", "red").setProperty("lineWidth", "3").getObject();
		// Innermost group; only starPoints is placed in it.
		precessionGroup = (Group) addElement(new ControlGroup3D(), "precessionGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "eclipticGroup").setProperty("transformation",
				"%_model._method_for_precessionGroup_transformation()%").getObject();
		// One shape per star, numberOfElements taken from nstar. Each star's x, y and z come from
		// xstar, ystar and zstar at the same index, and magstar sets its size on all three axes.
		// Everything passes through the four nested group transformations. Shown while ShowStars
		// is true.
		starPoints = (Set) addElement(new ControlShapeSet3D(), "starPoints").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "precessionGroup").setProperty("numberOfElements", "nstar")
				.setProperty("x", "xstar").setProperty("y", "ystar").setProperty("z", "zstar").setProperty("sizeX", "magstar").setProperty("sizeY", "magstar").setProperty("sizeZ", "magstar").setProperty("visible", "ShowStars")
				.setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
		// Sets no transformation, unlike the four sky groups, so the local grid, north arrow and
		// horizon disk are not moved by latGroup, spinGroup, eclipticGroup or precessionGroup.
		observerGroup = (Group) addElement(new ControlGroup3D(), "observerGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeDrawingPanel3D").getObject();
		// Green wireframe unit sphere; no x, y or z is set, so it stays at the element's default
		// position.
		localGrid = (ElementSphere) addElement(new ControlSphere3D(), "localGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "observerGroup").setProperty("radius", "1").setProperty("visible",
				"showlgrid").setProperty("lineColor", "green").setProperty("drawingFill", "false").setProperty("resolution", "36,36,18").getObject();
		// Starts at x = 0.5 and extends 0.4 along x, so its tip is at x = 0.9, inside the radius-1
		// horizon disk. Its visibility comes from a model method rather than directly from
		// showNorth.
		northArrow = (ElementArrow) addElement(new ControlArrow3D(), "northArrow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "observerGroup").setProperty("x", "0.5").setProperty("y", "0")
				.setProperty("z", "0").setProperty("sizeX", "0.4").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("visible", "%_model._method_for_northArrow_visible()%").setProperty("lineColor", "black").setProperty(
						"fillColor", "black").setProperty("lineWidth", "4").setProperty("resolution", "10,10,1").setProperty("depthFactor", "0.9").getObject();
		// Same thin 2-by-2 disk as the equator disk, with 36 segments around instead of 24; filled
		// with horColor and shown while horizon is true.
		horizonCylinder = (ElementCylinder) addElement(new ControlCylinder3D(), "horizonCylinder").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "observerGroup").setProperty("x", "0").setProperty("y",
				"0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("visible", "horizon").setProperty("lineColor", "green").setProperty("fillColor", "horColor").setProperty(
				"resolution", "10,36,1").getObject();
		// Placed in the north area of globeFrame's border layout. The three menus appear in the
		// order they are added: Display Options, Select Day, Extra Options.
		globeMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "globeMenuBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "globeFrame").getObject();
		displayOptionsMenu = (JMenu) addElement(new ControlMenu(), "displayOptionsMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeMenuBar").setProperty("text", "Display Options")
				.getObject();
		// Each check box's "variable" names a boolean model field; the element that uses the same
		// field reacts to it. Here showSV also drives the visible property of skyViewFrame.
		showSkyView = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSkyView").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showSV").setProperty("text", "Show Sky View").getObject();
		showEquator = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEquator").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showeq").setProperty("text", "Show Equator").getObject();
		showEcliptic = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEcliptic").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showecl").setProperty("text", "Show Ecliptic").getObject();
		showCelGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCelGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showgrid").setProperty("text", "Show Celestial Grid").getObject();
		// Toggles pole, the variable behind axisLine's visibility.
		showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showAxis").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "pole")
				.setProperty("text", "Show Celestial Axis").getObject();
		showLocalGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLocalGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showlgrid").setProperty("text", "Show Local Grid").getObject();
		showHorizon = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showHorizon").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"horizon").setProperty("text", "Show Horizon Plane").getObject();
		// Toggles tracesun, which both 3D traces use for visibility; whether they collect points
		// depends on timeOn and dayOn.
		showSunTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSunTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"tracesun").setProperty("text", "Show Trace of Sun's Path").getObject();
		showSun = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSun").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "ShowSun")
				.setProperty("text", "Show Sun").getObject();
		showStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showStars").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"ShowStars").setProperty("text", "Show Stars").getObject();
		// Toggles showNorth; northArrow's visibility is computed by a model method rather than
		// read from this variable directly.
		showN = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showN").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable", "showNorth")
				.setProperty("text", "Show North Arrow").getObject();
		showEclipticAxisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticAxisBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu")
				.setProperty("variable", "eaxis").setProperty("text", "Show Ecliptic Axis").getObject();
		showEgridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEgridBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "displayOptionsMenu").setProperty("variable",
				"showEgrid").setProperty("text", "Show Ecliptic Grid").getObject();
		// Menu is enabled only while seasons is true.
		selectDayMenu = (JMenu) addElement(new ControlMenu(), "selectDayMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeMenuBar").setProperty("text", "Select Day").setProperty(
				"enabled", "seasons").getObject();
		// Each radio item calls its own model method when switched on. Only Vernal Equinox starts
		// selected, and reset selects it again.
		radioButtonVE = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonVE").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectDayMenu").setProperty("selected",
				"true").setProperty("text", "Vernal Equinox").setProperty("actionon", "_model._method_for_radioButtonVE_actionon()").getObject();
		radioButtonSS = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonSS").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectDayMenu").setProperty("text",
				"Summer Solstice").setProperty("actionon", "_model._method_for_radioButtonSS_actionon()").getObject();
		radioButtonAE = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonAE").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectDayMenu").setProperty("text",
				"Autumnal Equinox").setProperty("actionon", "_model._method_for_radioButtonAE_actionon()").getObject();
		radioButtonWS = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonWS").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectDayMenu").setProperty("text",
				"Winter Solstice").setProperty("actionon", "_model._method_for_radioButtonWS_actionon()").getObject();
		// Groups options that change rendering or motion rather than which parts are shown.
		extraOptionsMenu = (JMenu) addElement(new ControlMenu(), "extraOptionsMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "globeMenuBar").setProperty("text", "Extra Options").setProperty(
				"tooltip", "Extra options that should only be changed if problems occur.").getObject();
		altControlsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "altControlsBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "extraOptionsMenu").setProperty("variable",
				"altControls").setProperty("text", "Display Additional Controls").getObject();
		// Toggles uniform, a model flag; this class only passes it along.
		uniformBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "uniformBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "extraOptionsMenu").setProperty("variable", "uniform")
				.setProperty("text", "Use Uniform Sun").setProperty("tooltip", "This makes the motion of Sun along the ecliptic uniform (constant speed).").getObject();
		// Toggles connectTrace, which drives dayTrailSV's connected property in the sky view; the
		// 3D dayTrace keeps its fixed "false".
		connectDayTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "connectDayTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "extraOptionsMenu").setProperty("variable",
				"connectTrace").setProperty("text", "Connect Day Trace").setProperty("tooltip", "Connect to fix display of day trace on Mac running Java 1.5.").getObject();
		// Enabled only while _isPaused is true, the same condition that enables the sliders.
		useTransparency = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "useTransparency").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "extraOptionsMenu").setProperty(
				"variable", "useTrans").setProperty("text", "Use Transparency While Running").setProperty("enabled", "_isPaused").setProperty("tooltip",
				"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.").getObject();
		// Second window for the play, step, reset and clear buttons and the time, day and latitude
		// rows; resizable.
		controlFrame = (Component) addElement(new ControlFrame(), "controlFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Controls")
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "47,550").setProperty("size", "450,97").setProperty("resizable", "true").getObject();
		// A 2x2 grid holds the four buttons in creation order: play/pause, step, reset and clear.
		// Three of them are added in createControl50.
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlFrame").setProperty("layout",
				"GRID:2,2,0,0").setProperty("borderType", "ROUNDED_LINE").getObject();
		// Two-state button tied to _isPaused, which propagateValues writes from the simulation on
		// every pass. It shows the play image and runs actionOn in one state, and shows the pause
		// image and runs actionOff in the other. _isPaused has no read branch, so the button acts
		// on the model only through these two action methods.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("variable", "_isPaused")
				.setProperty("size", "40,23").setProperty("tooltip", "Play/pause the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn",
						"_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff",
						"_model._method_for_playPauseButton_actionOff()").getObject();
		createControl50();
	}

	// ---------------------------------------------------
	// Methods that create more controls
	// ---------------------------------------------------

	private void createControl50() {
		// Continues the element chain: the remaining three buttons, the time, day and latitude
		// rows, and the whole sky view window. It is called only from the end of createControl, so
		// it runs on the same thread and after buttonPanel and controlFrame exist, which the
		// elements here use as parents.
		step = (JButton) addElement(new ControlButton(), "step").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action", "_model._method_for_step_action()").setProperty("size", "40,23").setProperty("tooltip", "Advance the simulation by one time step.")
				.getObject();
		// Calls a model method; this class does not reset anything itself when it is pressed.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action", "_model._method_for_resetButton_action()").setProperty("size", "40,23").setProperty("tooltip", "Reset simulation to its initial state.")
				.getObject();
		// Calls a model method; the traces it acts on are the 3D and sky view trails created in
		// this chain.
		clearButton = (JButton) addElement(new ControlButton(), "clearButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action", "_model._method_for_clearButton_action()").setProperty("size", "40,23").setProperty("tooltip", "Clear traces.").getObject();
		// Centre of controlFrame, next to the buttons in the west. Its border layout places the
		// time row north, the day row centre and the latitude row south.
		regularParams = (JPanel) addElement(new ControlPanel(), "regularParams").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlFrame").setProperty(
				"layout", "border").setProperty("borderType", "ROUNDED_LINE").getObject();
		// Each row uses border layout: label west, slider centre, number field east.
		timePanel = (JPanel) addElement(new ControlPanel(), "timePanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "regularParams").setProperty("layout",
				"border").getObject();
		// Fixed 100-wide label so the three rows line up; the same width is used for the day and
		// latitude labels.
		timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "timePanel").setProperty("text",
				" Time of Day: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip", "Time (in days) since midnight (12AM)").getObject();
		// Edits "time" from 0.0 to 1.0 and is enabled only while _isPaused is true. While it is
		// dragged, its dragaction calls a model method.
		timeSlider = (JSliderDouble) addElement(new ControlSlider(), "timeSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "timePanel").setProperty(
				"variable", "time").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("enabled", "_isPaused").setProperty("dragaction", "_model._method_for_timeSlider_dragaction()").setProperty("tooltip",
				"Time (in days) since midnight (12AM)").getObject();
		// Bound to the same "time" variable as the slider beside it, so editing one changes the
		// other on the next propagation. It sets editable true explicitly, as does dayValue.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(), "timeValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "timePanel").setProperty(
				"variable", "time").setProperty("format", "0.00").setProperty("editable", "true").setProperty("columns", "3").setProperty("tooltip", "Time (in days) since midnight (12AM)").getObject();
		dayPanel = (JPanel) addElement(new ControlPanel(), "dayPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "regularParams").setProperty("layout",
				"border").getObject();
		dayLabel = (JLabel) addElement(new ControlLabel(), "dayLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "dayPanel").setProperty("text",
				" Time of Year: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)").getObject();
		// The field is added before the slider here, unlike the time row; the border layout places
		// them by position, not by the order they are added.
		dayValue = (JTextField) addElement(new ControlParsedNumberField(), "dayValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "dayPanel").setProperty(
				"variable", "tyear").setProperty("format", "0.00").setProperty("editable", "true").setProperty("columns", "3").setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)").getObject();
		// Same 0 to 1 range and paused-only enabling as timeSlider, bound to tyear, with its own
		// drag method.
		daySlider = (JSliderDouble) addElement(new ControlSlider(), "daySlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "dayPanel").setProperty(
				"variable", "tyear").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("enabled", "_isPaused").setProperty("dragaction", "_model._method_for_daySlider_dragaction()").setProperty("tooltip",
				"Time of year (in years) since Vernal Equinox (~March 21)").getObject();
		latPanel = (JPanel) addElement(new ControlPanel(), "latPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "regularParams").setProperty("layout",
				"border").getObject();
		latLabel = (JLabel) addElement(new ControlLabel(), "latLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "latPanel").setProperty("text",
				" Latitude: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes.").getObject();
		// Latitude from -90 to 90, enabled only while paused, with a drag method like the time and
		// day sliders.
		latSlider = (JSliderDouble) addElement(new ControlSlider(), "latSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "latPanel").setProperty(
				"variable", "lat").setProperty("minimum", "-90").setProperty("maximum", "90").setProperty("enabled", "_isPaused").setProperty("dragaction", "_model._method_for_latSlider_dragaction()").setProperty("tooltip",
				"Latitude of observer (in degrees North).  Use negative values for southern latitudes.").getObject();
		// Unlike timeValue and dayValue, it does not set "editable".
		latValue = (JTextField) addElement(new ControlParsedNumberField(), "latValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "latPanel").setProperty(
				"variable", "lat").setProperty("format", "0.0").setProperty("columns", "3").setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes.").getObject();
		// Shown or hidden through showSV, the same variable as the showSkyView check box, so
		// ticking that box opens this window.
		skyViewFrame = (Component) addElement(new ControlFrame(), "skyViewFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Sky View")
				.setProperty("layout", "border").setProperty("visible", "showSV").setProperty("location", "670,22").setProperty("size", "504,551").getObject();
		// The sky view has its own menu bar and options menu, separate from the globe window's.
		skyViewMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "skyViewMenuBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "skyViewFrame")
				.setProperty("visible", "true").getObject();
		skyViewMenu = (JMenu) addElement(new ControlMenu(), "skyViewMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenuBar").setProperty("text", "Sky View Options").getObject();
		// Each of these check boxes drives a sky view element: svgrid the grid group, svtrace the
		// trails, showEqSV the equator line, showEclSV the ecliptic points, daylight the sky
		// shape, and ShowSunSV and ShowStarsSV the sun and star drawing; showCP and showEP are not
		// named by any element here.
		showSVGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVGrid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable", "svgrid")
				.setProperty("text", "Show Local Grid").getObject();
		showSVTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVTrace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"svtrace").setProperty("text", "Show Trace of Sun's Path").getObject();
		showEquatorSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEquatorSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"showEqSV").setProperty("text", "Show Celestial Equator").getObject();
		showCelestialPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCelestialPoles").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty(
				"variable", "showCP").setProperty("text", "Show Celestial Poles").setProperty("tooltip", "Show North (blue) and South (cyan) Celestial Poles.").getObject();
		showEclipticSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"showEclSV").setProperty("text", "Show Ecliptic").getObject();
		showEclipticPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticPoles").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty(
				"variable", "showEP").setProperty("text", "Show Ecliptic Poles").setProperty("tooltip", "Show North (red) and South (magenta) Ecliptic Poles.").getObject();
		showDaylight = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showDaylight").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"daylight").setProperty("text", "Show Daylight (Blue Sky)").getObject();
		showSVSun = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVSun").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"ShowSunSV").setProperty("text", "Show Sun").getObject();
		showSVStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVStars").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewMenu").setProperty("variable",
				"ShowStarsSV").setProperty("text", "Show Stars").getObject();
		// Fixed 2D range from -1.2 to 1.2 on both axes with autoscale off, so the radius-1 sky
		// disk leaves room for the compass labels at ±1.1. Uses the same background string as the
		// 3D panel.
		skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "skyViewDrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent",
				"skyViewFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.2").setProperty("maximumX", "1.2").setProperty("minimumY", "-1.2").setProperty("maximumY", "1.2")
				.setProperty("square", "true").setProperty("background", "0,0,50,255").getObject();
		// Black shape 2 by 2 at the origin, filling the -1 to 1 region behind the sky.
		backgroundColor = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "backgroundColor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel")
				.setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("lineColor", "black").setProperty("fillColor", "black").getObject());
		// Shows or hides the two altitude rings and four azimuth lines together through svgrid.
		gridGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "gridGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty(
				"visible", "svgrid").getObject();
		// Rings of diameter 1.333 and 0.667 split the radius-1 disk into thirds, at radius 0.667
		// and 0.333.
		alt30 = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "alt30").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x", "0")
				.setProperty("y", "0").setProperty("sizeX", "1.333").setProperty("sizeY", "1.333").setProperty("lineColor", "gray").setProperty("fillColor", "none").getObject());
		alt60 = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "alt60").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x", "0")
				.setProperty("y", "0").setProperty("sizeX", ".667").setProperty("sizeY", ".667").setProperty("lineColor", "gray").setProperty("fillColor", "none").getObject());
		// Vertical line x = 0 from y = -1 to y = 1, across the full sky disk.
		az0 = ((org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x", "0")
				.setProperty("y", "-1").setProperty("sizeX", "0").setProperty("sizeY", "2").setProperty("lineColor", "gray").getObject());
		// All four geometry values come from model methods, so reset restores only its line
		// colour.
		az45 = ((org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az45").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x",
				"%_model._method_for_az45_x()%").setProperty("y", "%_model._method_for_az45_y()%").setProperty("sizeX", "%_model._method_for_az45_sizeX()%").setProperty("sizeY", "%_model._method_for_az45_sizeY()%").setProperty(
				"lineColor", "gray").getObject());
		// Horizontal line y = 0 from x = -1 to x = 1; together with az0 it crosses at the centre.
		az90 = ((org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az90").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x", "-1")
				.setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "0").setProperty("lineColor", "gray").getObject());
		// Like az45, computed entirely by model methods.
		az135 = ((org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az135").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gridGroup").setProperty("x",
				"%_model._method_for_az135_x()%").setProperty("y", "%_model._method_for_az135_y()%").setProperty("sizeX", "%_model._method_for_az135_sizeX()%").setProperty("sizeY", "%_model._method_for_az135_sizeY()%").setProperty(
				"lineColor", "gray").getObject());
		// Open polyline (closed false) through the points in eq; shown while showEqSV is true.
		equatorPolygon = (ElementPolygon) addElement(new ControlPolygon2D(), "equatorPolygon").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("data", "eq")
				.setProperty("visible", "showEqSV").setProperty("closed", "false").setProperty("lineColor", "blue").setProperty("drawingFill", "false").getObject();
		// Group visibility (showEclSV) hides all ecliptic points at once; each point also has its
		// own flag in eclVis.
		eclPointGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "eclPointGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel")
				.setProperty("visible", "showEclSV").getObject();
		// npts points, positions from the rows of ecl, each 0.01 in size and shown only where both
		// the group and its eclVis entry allow.
		eclipticPoints = ((org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "eclipticPoints").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "eclPointGroup").setProperty(
				"numberOfElements", "npts").setProperty("position", "ecl").setProperty("sizeX", "0.01").setProperty("sizeY", "0.01").setProperty("visible", "eclVis").setProperty("lineColor", "red").setProperty("fillColor", "red")
				.getObject());
		// Sets no visibility of its own; each of the four poles carries its own model-computed
		// visibility.
		poleGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "poleGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").getObject();
		// Always on the vertical axis (x = 0), moving only in y through yNCP.
		northCP = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "northCP").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "poleGroup").setProperty("x", "0")
				.setProperty("y", "yNCP").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("visible", "%_model._method_for_northCP_visible()%").setProperty("lineColor", "blue").setProperty("fillColor", "blue")
				.getObject());
		// Also on x = 0, but its y comes from a model method rather than a variable.
		southCP = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "southCP").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "poleGroup").setProperty("x", "0")
				.setProperty("y", "%_model._method_for_southCP_y()%").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("visible", "%_model._method_for_southCP_visible()%").setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan").getObject());
		// North ecliptic pole moves in both x and y, through xNEP and yNEP.
		northEP = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "northEP").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "poleGroup").setProperty("x",
				"xNEP").setProperty("y", "yNEP").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("visible", "%_model._method_for_northEP_visible()%").setProperty("lineColor", "red").setProperty("fillColor", "red")
				.getObject());
		// South ecliptic pole uses its own variables, xSEP and ySEP.
		southEP = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "southEP").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "poleGroup").setProperty("x",
				"xSEP").setProperty("y", "ySEP").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("visible", "%_model._method_for_southEP_visible()%").setProperty("lineColor", "magenta").setProperty("fillColor",
				"magenta").getObject());
		// nstar shapes placed by the rows of svstar and sized by magstar, the same size array used
		// by the 3D stars. Each star's visibility comes from starvis, while ShowStarsSV switches
		// drawing of lines and fill for the whole set.
		starsSV = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "starsSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty(
				"numberOfElements", "nstar").setProperty("position", "svstar").setProperty("sizeX", "magstar").setProperty("sizeY", "magstar").setProperty("visible", "starvis").setProperty("lineColor", "white").setProperty("fillColor",
				"white").setProperty("drawingLines", "ShowStarsSV").setProperty("drawingFill", "ShowStarsSV").getObject();
		// 2.02 across, slightly wider than the 2-wide black background. Shown while daylight is
		// true, with line and fill both taken from skyColor.
		blueSky = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "blueSky").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty(
				"x", "0").setProperty("y", "0").setProperty("sizeX", "2.02").setProperty("sizeY", "2.02").setProperty("visible", "daylight").setProperty("lineColor", "skyColor").setProperty("fillColor", "skyColor").getObject());
		// Both sky view trails sample svxs and svys, the same coordinates as the sun marker, and
		// are shown while svtrace is true. Whether each collects points is decided by a model
		// method.
		timeTrailSV = (ElementTrail) addElement(new ControlTrail2D(), "timeTrailSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("inputX", "svxs")
				.setProperty("inputY", "svys").setProperty("visible", "svtrace").setProperty("active", "%_model._method_for_timeTrailSV_active()%").setProperty("lineColor", "orange").getObject();
		// Its connection follows connectTrace; drawn at width 2 in its own colour string.
		dayTrailSV = (ElementTrail) addElement(new ControlTrail2D(), "dayTrailSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("inputX", "svxs")
				.setProperty("inputY", "svys").setProperty("visible", "svtrace").setProperty("active", "%_model._method_for_dayTrailSV_active()%").setProperty("connected", "connectTrace").setProperty("lineColor", "0,200,220,255")
				.setProperty("lineWidth", "2").getObject();
		// Placed at svxs, svys, the inputs of both trails; its visibility comes from a model
		// method rather than directly from ShowSunSV.
		sunSV = ((org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "sunSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("x",
				"svxs").setProperty("y", "svys").setProperty("sizeX", ".05").setProperty("sizeY", ".05").setProperty("visible", "%_model._method_for_sunSV_visible()%").setProperty("lineColor", "orange").setProperty("fillColor",
				"orange").getObject());
		// Last step of this part of the chain; the labels and the additional controls window are
		// created next.
		createControl100();
	}

	// ---------------------------------------------------
	// Methods that create more controls
	// ---------------------------------------------------

	private void createControl100() {
		// Final part of the chain: the compass labels of the sky view and the additional controls
		// window. It adds the last elements, which reset later finds by name.
		labelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "labelGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").getObject();
		// Labels sit at ±1.1, just outside the radius-1 disk and inside the ±1.2 panel range: N at
		// y = -1.1, S at y = 1.1, E at x = 1.1, W at x = -1.1.
		northLabel = (ElementText) addElement(new ControlText2D(), "northLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "labelGroup").setProperty("x", "0").setProperty("y", "-1.1")
				.setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "N").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
		southLabel = (ElementText) addElement(new ControlText2D(), "southLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "labelGroup").setProperty("x", "0").setProperty("y", "1.1")
				.setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "S").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
		eastLabel = (ElementText) addElement(new ControlText2D(), "eastLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "labelGroup").setProperty("x", "1.1").setProperty("y", "0")
				.setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "E").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
		westLabel = (ElementText) addElement(new ControlText2D(), "westLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "labelGroup").setProperty("x", "-1.1").setProperty("y", "0")
				.setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "W").setProperty("lineColor", "white").setProperty("fillColor", "white").getObject();
		// Shown or hidden through altControls, the variable toggled by altControlsBox in the Extra
		// Options menu.
		altControlsFrame = (Component) addElement(new ControlFrame(), "altControlsFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title",
				"Additional Controls").setProperty("layout", "border").setProperty("visible", "altControls").setProperty("location", "617,567").setProperty("size", "395,130").getObject();
		// Vertical box that stacks the ratio, tilt, eccentricity and year rows in the order they
		// are added below.
		alternateControlsPanel = (JPanel) addElement(new ControlPanel(), "alternateControlsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent",
				"altControlsFrame").setProperty("layout", "VBOX").getObject();
		ratioPanel = (JPanel) addElement(new ControlPanel(), "ratioPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "alternateControlsPanel").setProperty("layout", "border").getObject();
		ratioLabel = (JLabel) addElement(new ControlLabel(), "ratioLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "ratioPanel").setProperty("text",
				" Days Per Year: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Number of (solar) days in a year").getObject();
		// Its minimum is the minRatio variable rather than a fixed number, so it moves with the
		// model; the maximum is fixed at 500. Enabled only while paused, with no drag action.
		ratioSlider = (JSliderDouble) addElement(new ControlSlider(), "ratioSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "ratioPanel").setProperty(
				"variable", "ratio").setProperty("minimum", "minRatio").setProperty("maximum", "500").setProperty("enabled", "_isPaused").setProperty("tooltip", "Number of (solar) days in a year").getObject();
		// Same "ratio" variable as the slider, shown with one decimal in 4 columns.
		ratioValue = (JTextField) addElement(new ControlParsedNumberField(), "ratioValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "ratioPanel").setProperty(
				"variable", "ratio").setProperty("format", "0.0").setProperty("columns", "4").setProperty("tooltip", "Number of (solar) days in a year").getObject();
		thetaPanel = (JPanel) addElement(new ControlPanel(), "thetaPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "alternateControlsPanel").setProperty("layout", "border").getObject();
		thetaLabel = (JLabel) addElement(new ControlLabel(), "thetaLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "thetaPanel").setProperty("text",
				"        Axial Tilt: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Tilt of Axis (deg)").getObject();
		// Bound to "axis", not to "theta" or "tilt", over -180 to 180. Enabled only while paused,
		// with a model drag method.
		thetaSlider = (JSliderDouble) addElement(new ControlSlider(), "thetaSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "thetaPanel").setProperty(
				"variable", "axis").setProperty("minimum", "-180").setProperty("maximum", "180").setProperty("orientation", "HORIZONTAL").setProperty("enabled", "_isPaused").setProperty("dragaction",
				"_model._method_for_thetaSlider_dragaction()").getObject();
		// Shares "axis" with thetaSlider, so both show the same value.
		thetaValue = (JTextField) addElement(new ControlParsedNumberField(), "thetaValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "thetaPanel").setProperty(
				"variable", "axis").setProperty("format", "0.0").setProperty("columns", "4").getObject();
		eccPanel = (JPanel) addElement(new ControlPanel(), "eccPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "alternateControlsPanel").setProperty("layout", "border").getObject();
		eccLabel = (JLabel) addElement(new ControlLabel(), "eccLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "eccPanel").setProperty("text",
				"    Eccentricity: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.").getObject();
		// Range 0 to 0.5, enabled only while paused; unlike the tilt slider it has no drag action.
		eccSlider = (JSliderDouble) addElement(new ControlSlider(), "eccSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "eccPanel").setProperty(
				"variable", "ecc").setProperty("minimum", "0.0").setProperty("maximum", "0.5").setProperty("orientation", "HORIZONTAL").setProperty("enabled", "_isPaused").setProperty("tooltip",
				"Eccentricity of Earth's orbit around Sun.").getObject();
		// Three decimal places, because the values on this slider are small fractions.
		eccValue = (JTextField) addElement(new ControlParsedNumberField(), "eccValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "eccPanel").setProperty(
				"variable", "ecc").setProperty("format", "0.000").setProperty("columns", "4").setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.").getObject();
		yearPanel = (JPanel) addElement(new ControlPanel(), "yearPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "alternateControlsPanel").setProperty("layout", "border").getObject();
		yearLabel = (JLabel) addElement(new ControlLabel(), "yearLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "yearPanel").setProperty("text",
				"               Year: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.").getObject();
		// Year from -15000 to 15000, enabled only while paused.
		yearSlider = (JSliderDouble) addElement(new ControlSlider(), "yearSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "yearPanel").setProperty(
				"variable", "year").setProperty("minimum", "-15000").setProperty("maximum", "15000").setProperty("enabled", "_isPaused").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.").getObject();
		// Format "0" shows whole numbers only.
		yearValue = (JTextField) addElement(new ControlParsedNumberField(), "yearValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "yearPanel").setProperty(
				"variable", "year").setProperty("format", "0").setProperty("columns", "4").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.").getObject();
	}

	// ---------------------------------------------------
	// Method to reset the control
	// ---------------------------------------------------

	public void reset() {
		// Puts each element's fixed properties back to the values createControl gave them, then
		// sets every flag to true and calls the superclass reset. Mostly properties tied to
		// variables or model expressions (positions, visibility, enabled state, actions) are left
		// out and follow the model through propagation instead. A few variable-named values are
		// set again here all the same, such as the fillColor of the three disks.
		getElement("globeFrame").setProperty("title", "Celestial Globe").setProperty("visible", "true");
		// Sets the camera azimuth, altitude, focus, rotation and distance back to the exact
		// strings used at creation.
		getElement("globeDrawingPanel3D").setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("minimumZ", "-1").setProperty("maximumZ", "1").setProperty(
				"cameraAzimuth", "-1.3600000000000032").setProperty("cameraAltitude", "0.3861748577298487").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty(
				"cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "8.399999999999979").setProperty("implementation", "SIMPLE3D").setProperty("decorationType", "NONE").setProperty("removeHiddenLines", "true").setProperty(
				"allowQuickRedraw", "false").setProperty("squareAspect", "true").setProperty("background", "0,0,50,255");
		// Only sizes and colours are reset; x, y, z and visible are tied to xs, ys, zs and
		// ShowSun.
		getElement("sunBall").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("sizeZ", "0.1").setProperty("lineColor", "orange").setProperty("fillColor", "orange");
		getElement("timeTrace").setProperty("lineColor", "orange");
		// Resets dayTrace's connected property to its fixed "false" along with its colour and
		// width.
		getElement("dayTrace").setProperty("connected", "false").setProperty("lineColor", "PINK").setProperty("lineWidth", "2");
		getElement("latGroup");
		getElement("axisLine").setProperty("y", "0").setProperty("z", "-1").setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "2").setProperty("lineColor", "CYAN").setProperty("lineWidth", "3");
		getElement("spinGroup");
		getElement("celestialGrid").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("radius", "1").setProperty("lineColor", "BLUE").setProperty("drawingFill", "false").setProperty("resolution",
				"24,24,18");
		// fillColor is set back to the variable name "eqColor", the same string used at creation,
		// while visible (showeq) is left out.
		getElement("equatorCylinder").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("lineColor", "BLUE").setProperty(
				"fillColor", "eqColor").setProperty("resolution", "10,24,1");
		getElement("eclipticGroup");
		getElement("eclipticCylinder").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("lineColor", "RED")
				.setProperty("fillColor", "eclColor").setProperty("resolution", "10,24,1");
		getElement("eclipticGrid").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("radius", "1").setProperty("lineColor", "RED").setProperty("fillColor", "none").setProperty("drawingFill", "false").setProperty(
				"resolution", "36,36,18");
		getElement("eclipticPole").setProperty("x", "0").setProperty("y", "0").setProperty("z", "-1").setProperty("sizeX", "0").setProperty("sizeY", "0").setProperty("sizeZ", "2").setProperty("lineColor", "red").setProperty(
				"lineWidth", "3");
		getElement("precessionGroup");
		// Only the colours of starPoints are reset; count, positions, sizes and visibility come
		// from variables.
		getElement("starPoints").setProperty("lineColor", "white").setProperty("fillColor", "white");
		getElement("observerGroup");
		getElement("localGrid").setProperty("radius", "1").setProperty("lineColor", "green").setProperty("drawingFill", "false").setProperty("resolution", "36,36,18");
		// Geometry reset to start at x = 0.5 with length 0.4; visibility stays with the model
		// method.
		getElement("northArrow").setProperty("x", "0.5").setProperty("y", "0").setProperty("z", "0").setProperty("sizeX", "0.4").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("lineColor", "black").setProperty(
				"fillColor", "black").setProperty("lineWidth", "4").setProperty("resolution", "10,10,1").setProperty("depthFactor", "0.9");
		getElement("horizonCylinder").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "0.01").setProperty("lineColor", "green").setProperty(
				"fillColor", "horColor").setProperty("resolution", "10,36,1");
		getElement("globeMenuBar");
		getElement("displayOptionsMenu").setProperty("text", "Display Options");
		getElement("showSkyView").setProperty("text", "Show Sky View");
		getElement("showEquator").setProperty("text", "Show Equator");
		getElement("showEcliptic").setProperty("text", "Show Ecliptic");
		getElement("showCelGrid").setProperty("text", "Show Celestial Grid");
		getElement("showAxis").setProperty("text", "Show Celestial Axis");
		getElement("showLocalGrid").setProperty("text", "Show Local Grid");
		getElement("showHorizon").setProperty("text", "Show Horizon Plane");
		getElement("showSunTrace").setProperty("text", "Show Trace of Sun's Path");
		getElement("showSun").setProperty("text", "Show Sun");
		getElement("showStars").setProperty("text", "Show Stars");
		getElement("showN").setProperty("text", "Show North Arrow");
		getElement("showEclipticAxisBox").setProperty("text", "Show Ecliptic Axis");
		getElement("showEgridBox").setProperty("text", "Show Ecliptic Grid");
		getElement("selectDayMenu").setProperty("text", "Select Day");
		// Makes Vernal Equinox the selected item again; the other radio items get only their text.
		getElement("radioButtonVE").setProperty("selected", "true").setProperty("text", "Vernal Equinox");
		getElement("radioButtonSS").setProperty("text", "Summer Solstice");
		getElement("radioButtonAE").setProperty("text", "Autumnal Equinox");
		getElement("radioButtonWS").setProperty("text", "Winter Solstice");
		getElement("extraOptionsMenu").setProperty("text", "Extra Options").setProperty("tooltip", "Extra options that should only be changed if problems occur.");
		getElement("altControlsBox").setProperty("text", "Display Additional Controls");
		getElement("uniformBox").setProperty("text", "Use Uniform Sun").setProperty("tooltip", "This makes the motion of Sun along the ecliptic uniform (constant speed).");
		getElement("connectDayTrace").setProperty("text", "Connect Day Trace").setProperty("tooltip", "Connect to fix display of day trace on Mac running Java 1.5.");
		getElement("useTransparency").setProperty("text", "Use Transparency While Running").setProperty("tooltip",
				"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.");
		// The control window is forced visible again, while skyViewFrame and altControlsFrame get
		// only their titles, because their visibility follows showSV and altControls.
		getElement("controlFrame").setProperty("title", "Controls").setProperty("visible", "true").setProperty("resizable", "true");
		getElement("buttonPanel").setProperty("borderType", "ROUNDED_LINE");
		getElement("playPauseButton").setProperty("size", "40,23").setProperty("tooltip", "Play/pause the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff",
				"/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("step").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("size", "40,23").setProperty("tooltip", "Advance the simulation by one time step.");
		getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size", "40,23").setProperty("tooltip", "Reset simulation to its initial state.");
		getElement("clearButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("size", "40,23").setProperty("tooltip", "Clear traces.");
		getElement("regularParams").setProperty("borderType", "ROUNDED_LINE");
		getElement("timePanel");
		getElement("timeLabel").setProperty("text", " Time of Day: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip", "Time (in days) since midnight (12AM)");
		// Range and tooltip only; the variable, enabled state and drag action set at creation are
		// not repeated.
		getElement("timeSlider").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("tooltip", "Time (in days) since midnight (12AM)");
		getElement("timeValue").setProperty("format", "0.00").setProperty("editable", "true").setProperty("columns", "3").setProperty("tooltip", "Time (in days) since midnight (12AM)");
		getElement("dayPanel");
		getElement("dayLabel").setProperty("text", " Time of Year: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)");
		getElement("dayValue").setProperty("format", "0.00").setProperty("editable", "true").setProperty("columns", "3").setProperty("tooltip",
				"Time of year (in years) since Vernal Equinox (~March 21)");
		getElement("daySlider").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("tooltip", "Time of year (in years) since Vernal Equinox (~March 21)");
		getElement("latPanel");
		getElement("latLabel").setProperty("text", " Latitude: ").setProperty("alignment", "RIGHT").setProperty("size", "100,23").setProperty("tooltip",
				"Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		// Range -90 to 90 and tooltip, matching creation.
		getElement("latSlider").setProperty("minimum", "-90").setProperty("maximum", "90").setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		getElement("latValue").setProperty("format", "0.0").setProperty("columns", "3").setProperty("tooltip", "Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		getElement("skyViewFrame").setProperty("title", "Sky View");
		getElement("skyViewMenuBar").setProperty("visible", "true");
		getElement("skyViewMenu").setProperty("text", "Sky View Options");
		getElement("showSVGrid").setProperty("text", "Show Local Grid");
		getElement("showSVTrace").setProperty("text", "Show Trace of Sun's Path");
		getElement("showEquatorSV").setProperty("text", "Show Celestial Equator");
		getElement("showCelestialPoles").setProperty("text", "Show Celestial Poles").setProperty("tooltip", "Show North (blue) and South (cyan) Celestial Poles.");
		getElement("showEclipticSV").setProperty("text", "Show Ecliptic");
		getElement("showEclipticPoles").setProperty("text", "Show Ecliptic Poles").setProperty("tooltip", "Show North (red) and South (magenta) Ecliptic Poles.");
		getElement("showDaylight").setProperty("text", "Show Daylight (Blue Sky)");
		getElement("showSVSun").setProperty("text", "Show Sun");
		getElement("showSVStars").setProperty("text", "Show Stars");
		// Restores the fixed ±1.2 range, autoscale off and the square shape.
		getElement("skyViewDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.2").setProperty("maximumX", "1.2").setProperty("minimumY", "-1.2").setProperty("maximumY",
				"1.2").setProperty("square", "true").setProperty("background", "0,0,50,255");
		getElement("backgroundColor").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("lineColor", "black").setProperty("fillColor", "black");
		getElement("gridGroup");
		getElement("alt30").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "1.333").setProperty("sizeY", "1.333").setProperty("lineColor", "gray").setProperty("fillColor", "none");
		getElement("alt60").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", ".667").setProperty("sizeY", ".667").setProperty("lineColor", "gray").setProperty("fillColor", "none");
		getElement("az0").setProperty("x", "0").setProperty("y", "-1").setProperty("sizeX", "0").setProperty("sizeY", "2").setProperty("lineColor", "gray");
		// Only the line colour; this segment's geometry comes from model methods.
		getElement("az45").setProperty("lineColor", "gray");
		getElement("az90").setProperty("x", "-1").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "0").setProperty("lineColor", "gray");
		getElement("az135").setProperty("lineColor", "gray");
		getElement("equatorPolygon").setProperty("closed", "false").setProperty("lineColor", "blue").setProperty("drawingFill", "false");
		getElement("eclPointGroup");
		getElement("eclipticPoints").setProperty("sizeX", "0.01").setProperty("sizeY", "0.01").setProperty("lineColor", "red").setProperty("fillColor", "red");
		getElement("poleGroup");
		// x goes back to 0 for both celestial poles; their y values follow yNCP and a model
		// method.
		getElement("northCP").setProperty("x", "0").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("lineColor", "blue").setProperty("fillColor", "blue");
		getElement("southCP").setProperty("x", "0").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("lineColor", "cyan").setProperty("fillColor", "cyan");
		getElement("northEP").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("lineColor", "red").setProperty("fillColor", "red");
		getElement("southEP").setProperty("sizeX", "0.03").setProperty("sizeY", "0.03").setProperty("lineColor", "magenta").setProperty("fillColor", "magenta");
		getElement("starsSV").setProperty("lineColor", "white").setProperty("fillColor", "white");
		// Sizes only; the colours follow skyColor and visibility follows daylight.
		getElement("blueSky").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2.02").setProperty("sizeY", "2.02");
		getElement("timeTrailSV").setProperty("lineColor", "orange");
		// Restores the width and the fixed colour string; connected follows connectTrace.
		getElement("dayTrailSV").setProperty("lineColor", "0,200,220,255").setProperty("lineWidth", "2");
		getElement("sunSV").setProperty("sizeX", ".05").setProperty("sizeY", ".05").setProperty("lineColor", "orange").setProperty("fillColor", "orange");
		getElement("labelGroup");
		// Resets all four compass labels to their ±1.1 positions, text and colours.
		getElement("northLabel").setProperty("x", "0").setProperty("y", "-1.1").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "N").setProperty("lineColor", "white").setProperty("fillColor", "white");
		getElement("southLabel").setProperty("x", "0").setProperty("y", "1.1").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "S").setProperty("lineColor", "white").setProperty("fillColor", "white");
		getElement("eastLabel").setProperty("x", "1.1").setProperty("y", "0").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "E").setProperty("lineColor", "white").setProperty("fillColor", "white");
		getElement("westLabel").setProperty("x", "-1.1").setProperty("y", "0").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("text", "W").setProperty("lineColor", "white").setProperty("fillColor", "white");
		getElement("altControlsFrame").setProperty("title", "Additional Controls");
		getElement("alternateControlsPanel");
		getElement("ratioPanel");
		getElement("ratioLabel").setProperty("text", " Days Per Year: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Number of (solar) days in a year");
		// Maximum only; the minimum follows minRatio.
		getElement("ratioSlider").setProperty("maximum", "500").setProperty("tooltip", "Number of (solar) days in a year");
		getElement("ratioValue").setProperty("format", "0.0").setProperty("columns", "4").setProperty("tooltip", "Number of (solar) days in a year");
		getElement("thetaPanel");
		getElement("thetaLabel").setProperty("text", "        Axial Tilt: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Tilt of Axis (deg)");
		// Range and orientation only; the variable "axis" and the drag action are not repeated.
		getElement("thetaSlider").setProperty("minimum", "-180").setProperty("maximum", "180").setProperty("orientation", "HORIZONTAL");
		getElement("thetaValue").setProperty("format", "0.0").setProperty("columns", "4");
		getElement("eccPanel");
		getElement("eccLabel").setProperty("text", "    Eccentricity: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.");
		getElement("eccSlider").setProperty("minimum", "0.0").setProperty("maximum", "0.5").setProperty("orientation", "HORIZONTAL").setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.");
		getElement("eccValue").setProperty("format", "0.000").setProperty("columns", "4").setProperty("tooltip", "Eccentricity of Earth's orbit around Sun.");
		getElement("yearPanel");
		getElement("yearLabel").setProperty("text", "               Year: ").setProperty("alignment", "RIGHT").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.");
		getElement("yearSlider").setProperty("minimum", "-15000").setProperty("maximum", "15000").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.");
		getElement("yearValue").setProperty("format", "0").setProperty("columns", "4").setProperty("tooltip", "Calendar year (AD).  Use negative values for BC.");
		// Every variable becomes writable again, cancelling any blockVariable call made before the
		// reset.
		__xs_canBeChanged__ = true;
		__ys_canBeChanged__ = true;
		__zs_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__lat_canBeChanged__ = true;
		__tilt_canBeChanged__ = true;
		__tday_canBeChanged__ = true;
		__tyear_canBeChanged__ = true;
		__ratio_canBeChanged__ = true;
		__time_canBeChanged__ = true;
		__axis_canBeChanged__ = true;
		__lr_canBeChanged__ = true;
		__angD_canBeChanged__ = true;
		__angY_canBeChanged__ = true;
		__angS_canBeChanged__ = true;
		__ecc_canBeChanged__ = true;
		__angP_canBeChanged__ = true;
		__year_canBeChanged__ = true;
		__tPrecess_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__nstar_canBeChanged__ = true;
		__magstar_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__zst_canBeChanged__ = true;
		__dstar_canBeChanged__ = true;
		__angstar_canBeChanged__ = true;
		__xstar_canBeChanged__ = true;
		__ystar_canBeChanged__ = true;
		__zstar_canBeChanged__ = true;
		__svxs_canBeChanged__ = true;
		__svys_canBeChanged__ = true;
		__sunvis_canBeChanged__ = true;
		__svstar_canBeChanged__ = true;
		__starvis_canBeChanged__ = true;
		__svtrace_canBeChanged__ = true;
		__svgrid_canBeChanged__ = true;
		__daylight_canBeChanged__ = true;
		__ShowSunSV_canBeChanged__ = true;
		__ShowStarsSV_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__npts_canBeChanged__ = true;
		__ecl_canBeChanged__ = true;
		__eclVis_canBeChanged__ = true;
		__eqpts_canBeChanged__ = true;
		__eq_canBeChanged__ = true;
		__skyColor_canBeChanged__ = true;
		__skyTrans_canBeChanged__ = true;
		__xNEP_canBeChanged__ = true;
		__yNEP_canBeChanged__ = true;
		__yNCP_canBeChanged__ = true;
		__xSEP_canBeChanged__ = true;
		__ySEP_canBeChanged__ = true;
		__tracesun_canBeChanged__ = true;
		__showeq_canBeChanged__ = true;
		__showecl_canBeChanged__ = true;
		__showgrid_canBeChanged__ = true;
		__showlgrid_canBeChanged__ = true;
		__horizon_canBeChanged__ = true;
		__pole_canBeChanged__ = true;
		__ShowSun_canBeChanged__ = true;
		__ShowStars_canBeChanged__ = true;
		__timeOn_canBeChanged__ = true;
		__dayOn_canBeChanged__ = true;
		__atPole_canBeChanged__ = true;
		__showNorth_canBeChanged__ = true;
		__showSV_canBeChanged__ = true;
		__uniform_canBeChanged__ = true;
		__altControls_canBeChanged__ = true;
		__showEgrid_canBeChanged__ = true;
		__seasons_canBeChanged__ = true;
		__minRatio_canBeChanged__ = true;
		__showEclSV_canBeChanged__ = true;
		__showEqSV_canBeChanged__ = true;
		__eaxis_canBeChanged__ = true;
		__showCP_canBeChanged__ = true;
		__showEP_canBeChanged__ = true;
		__visNCP_canBeChanged__ = true;
		__visSCP_canBeChanged__ = true;
		__visNEP_canBeChanged__ = true;
		__visSEP_canBeChanged__ = true;
		__eqColor_canBeChanged__ = true;
		__eclColor_canBeChanged__ = true;
		__horColor_canBeChanged__ = true;
		__useTrans_canBeChanged__ = true;
		__connectTrace_canBeChanged__ = true;
		// Called last, after the flags are true again.
		super.reset();
	}

	// ---------------------------------------------------
	// Flags telling whether each variable may be propagated to the view
	// ---------------------------------------------------

	private boolean __xs_canBeChanged__ = true;
	/**
	 * Like the xs flag above, every flag starts true, so a new view writes all variables until
	 * blockVariable clears one.
	 */
	private boolean __ys_canBeChanged__ = true;
	private boolean __zs_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __lat_canBeChanged__ = true;
	private boolean __tilt_canBeChanged__ = true;
	private boolean __tday_canBeChanged__ = true;
	private boolean __tyear_canBeChanged__ = true;
	private boolean __ratio_canBeChanged__ = true;
	private boolean __time_canBeChanged__ = true;
	private boolean __axis_canBeChanged__ = true;
	private boolean __lr_canBeChanged__ = true;
	private boolean __angD_canBeChanged__ = true;
	private boolean __angY_canBeChanged__ = true;
	private boolean __angS_canBeChanged__ = true;
	private boolean __ecc_canBeChanged__ = true;
	private boolean __angP_canBeChanged__ = true;
	private boolean __year_canBeChanged__ = true;
	private boolean __tPrecess_canBeChanged__ = true;
	private boolean __phi_canBeChanged__ = true;
	private boolean __nstar_canBeChanged__ = true;
	private boolean __magstar_canBeChanged__ = true;
	private boolean __xst_canBeChanged__ = true;
	private boolean __yst_canBeChanged__ = true;
	private boolean __zst_canBeChanged__ = true;
	private boolean __dstar_canBeChanged__ = true;
	private boolean __angstar_canBeChanged__ = true;
	private boolean __xstar_canBeChanged__ = true;
	private boolean __ystar_canBeChanged__ = true;
	private boolean __zstar_canBeChanged__ = true;
	private boolean __svxs_canBeChanged__ = true;
	private boolean __svys_canBeChanged__ = true;
	private boolean __sunvis_canBeChanged__ = true;
	private boolean __svstar_canBeChanged__ = true;
	private boolean __starvis_canBeChanged__ = true;
	private boolean __svtrace_canBeChanged__ = true;
	private boolean __svgrid_canBeChanged__ = true;
	private boolean __daylight_canBeChanged__ = true;
	private boolean __ShowSunSV_canBeChanged__ = true;
	private boolean __ShowStarsSV_canBeChanged__ = true;
	private boolean __a_canBeChanged__ = true;
	private boolean __b_canBeChanged__ = true;
	private boolean __c_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __npts_canBeChanged__ = true;
	private boolean __ecl_canBeChanged__ = true;
	private boolean __eclVis_canBeChanged__ = true;
	private boolean __eqpts_canBeChanged__ = true;
	private boolean __eq_canBeChanged__ = true;
	private boolean __skyColor_canBeChanged__ = true;
	private boolean __skyTrans_canBeChanged__ = true;
	private boolean __xNEP_canBeChanged__ = true;
	private boolean __yNEP_canBeChanged__ = true;
	private boolean __yNCP_canBeChanged__ = true;
	private boolean __xSEP_canBeChanged__ = true;
	private boolean __ySEP_canBeChanged__ = true;
	private boolean __tracesun_canBeChanged__ = true;
	private boolean __showeq_canBeChanged__ = true;
	private boolean __showecl_canBeChanged__ = true;
	private boolean __showgrid_canBeChanged__ = true;
	private boolean __showlgrid_canBeChanged__ = true;
	private boolean __horizon_canBeChanged__ = true;
	private boolean __pole_canBeChanged__ = true;
	private boolean __ShowSun_canBeChanged__ = true;
	private boolean __ShowStars_canBeChanged__ = true;
	private boolean __timeOn_canBeChanged__ = true;
	private boolean __dayOn_canBeChanged__ = true;
	private boolean __atPole_canBeChanged__ = true;
	private boolean __showNorth_canBeChanged__ = true;
	private boolean __showSV_canBeChanged__ = true;
	private boolean __uniform_canBeChanged__ = true;
	private boolean __altControls_canBeChanged__ = true;
	private boolean __showEgrid_canBeChanged__ = true;
	private boolean __seasons_canBeChanged__ = true;
	private boolean __minRatio_canBeChanged__ = true;
	private boolean __showEclSV_canBeChanged__ = true;
	private boolean __showEqSV_canBeChanged__ = true;
	private boolean __eaxis_canBeChanged__ = true;
	private boolean __showCP_canBeChanged__ = true;
	private boolean __showEP_canBeChanged__ = true;
	private boolean __visNCP_canBeChanged__ = true;
	private boolean __visSCP_canBeChanged__ = true;
	private boolean __visNEP_canBeChanged__ = true;
	private boolean __visSEP_canBeChanged__ = true;
	private boolean __eqColor_canBeChanged__ = true;
	private boolean __eclColor_canBeChanged__ = true;
	private boolean __horColor_canBeChanged__ = true;
	private boolean __useTrans_canBeChanged__ = true;
	private boolean __connectTrace_canBeChanged__ = true;

	// ------------------------------------
	// Element declarations
	// ------------------------------------

	// "Basic" visual objects

	public Component globeFrame;
	/**
	 * 3D drawing panel that holds the sun, the traces, the four nested sky groups and the observer
	 * group.
	 */
	public DrawingPanel3D globeDrawingPanel3D;
	public ElementShape sunBall;
	/**
	 * timeTrace and dayTrace share inputs and visibility and differ in when they collect points
	 * (timeOn versus dayOn) and in their connection, colour and width.
	 */
	public MultiTrail timeTrace;
	public MultiTrail dayTrace;

	/**
	 * Outermost of the four nested sky groups; the declarations follow the same nesting order.
	 */
	public Group latGroup;
	public ElementSegment axisLine;

	public Group spinGroup;
	public ElementSphere celestialGrid;
	public ElementCylinder equatorCylinder;

	public Group eclipticGroup;
	public ElementCylinder eclipticCylinder;
	public ElementSphere eclipticGrid;
	public ElementSegment eclipticPole;

	public Group precessionGroup;
	/**
	 * 3D star set, innermost in the group chain.
	 */
	public Set starPoints;

	/**
	 * Holds the parts that do not turn with the sky groups.
	 */
	public Group observerGroup;
	public ElementSphere localGrid;
	public ElementArrow northArrow;
	public ElementCylinder horizonCylinder;

	// Menus

	public JMenuBar globeMenuBar;
	/**
	 * Check boxes in Display Options, each tied to one boolean variable.
	 */
	public JMenu displayOptionsMenu;
	public JCheckBoxMenuItem showSkyView;
	public JCheckBoxMenuItem showEquator;
	public JCheckBoxMenuItem showEcliptic;
	public JCheckBoxMenuItem showCelGrid;
	public JCheckBoxMenuItem showAxis;
	public JCheckBoxMenuItem showLocalGrid;
	public JCheckBoxMenuItem showHorizon;
	public JCheckBoxMenuItem showSunTrace;
	public JCheckBoxMenuItem showSun;
	public JCheckBoxMenuItem showStars;
	public JCheckBoxMenuItem showN;
	public JCheckBoxMenuItem showEclipticAxisBox;
	public JCheckBoxMenuItem showEgridBox;

	/**
	 * Enabled by the seasons variable; its items call model methods rather than setting a
	 * variable.
	 */
	public JMenu selectDayMenu;
	public JRadioButtonMenuItem radioButtonVE;
	public JRadioButtonMenuItem radioButtonSS;
	public JRadioButtonMenuItem radioButtonAE;
	public JRadioButtonMenuItem radioButtonWS;

	/**
	 * Options for rendering and motion; useTransparency is enabled only while paused.
	 */
	public JMenu extraOptionsMenu;
	public JCheckBoxMenuItem altControlsBox;
	public JCheckBoxMenuItem uniformBox;
	public JCheckBoxMenuItem connectDayTrace;
	public JCheckBoxMenuItem useTransparency;

	// Control Frame

	public Component controlFrame;
	public JPanel buttonPanel;
	/**
	 * Two-state button driven by _isPaused.
	 */
	public JButton playPauseButton;
	public JButton step;
	public JButton resetButton;
	public JButton clearButton;

	public JPanel regularParams;
	public JPanel timePanel;
	public JLabel timeLabel;
	/**
	 * Sliders use EJS's double-valued slider type; each of the time, day and latitude sliders
	 * shares its variable with a number field in the same row.
	 */
	public JSliderDouble timeSlider;
	public JTextField timeValue;
	public JPanel dayPanel;
	public JLabel dayLabel;
	public JTextField dayValue;
	public JSliderDouble daySlider;
	public JPanel latPanel;
	public JLabel latLabel;
	public JSliderDouble latSlider;
	public JTextField latValue;

	// Sky View

	public Component skyViewFrame;
	public JMenuBar skyViewMenuBar;
	public JMenu skyViewMenu;
	public JCheckBoxMenuItem showSVGrid;
	public JCheckBoxMenuItem showSVTrace;
	public JCheckBoxMenuItem showEquatorSV;
	public JCheckBoxMenuItem showCelestialPoles;
	public JCheckBoxMenuItem showEclipticSV;
	public JCheckBoxMenuItem showEclipticPoles;
	public JCheckBoxMenuItem showDaylight;
	public JCheckBoxMenuItem showSVSun;
	public JCheckBoxMenuItem showSVStars;
	/**
	 * 2D panel with fixed ±1.2 range that holds every sky view element.
	 */
	public DrawingPanel2D skyViewDrawingPanel;
	public org.opensourcephysics.drawing2d.ElementShape backgroundColor;
	public org.opensourcephysics.drawing2d.Group gridGroup;
	public org.opensourcephysics.drawing2d.ElementShape alt30;
	public org.opensourcephysics.drawing2d.ElementShape alt60;
	public org.opensourcephysics.drawing2d.ElementSegment az0;
	public org.opensourcephysics.drawing2d.ElementSegment az45;
	public org.opensourcephysics.drawing2d.ElementSegment az90;
	public org.opensourcephysics.drawing2d.ElementSegment az135;
	public ElementPolygon equatorPolygon;
	public org.opensourcephysics.drawing2d.Group eclPointGroup;
	public org.opensourcephysics.drawing2d.Set eclipticPoints;
	public org.opensourcephysics.drawing2d.Group poleGroup;
	public org.opensourcephysics.drawing2d.ElementShape northCP;
	public org.opensourcephysics.drawing2d.ElementShape southCP;
	public org.opensourcephysics.drawing2d.ElementShape northEP;
	public org.opensourcephysics.drawing2d.ElementShape southEP;
	/**
	 * 2D star set sized by nstar, with per-star visibility from starvis.
	 */
	public org.opensourcephysics.drawing2d.Set starsSV;
	public org.opensourcephysics.drawing2d.ElementShape blueSky;
	public ElementTrail timeTrailSV;
	public ElementTrail dayTrailSV;
	/**
	 * Sun marker at svxs, svys, the point both sky trails follow.
	 */
	public org.opensourcephysics.drawing2d.ElementShape sunSV;
	public org.opensourcephysics.drawing2d.Group labelGroup;
	public ElementText northLabel;
	public ElementText southLabel;
	public ElementText eastLabel;
	public ElementText westLabel;

	// Alternate controls window

	public Component altControlsFrame;
	/**
	 * Vertical box of the ratio, tilt, eccentricity and year rows.
	 */
	public JPanel alternateControlsPanel;

	public JPanel ratioPanel;
	public JLabel ratioLabel;
	/**
	 * Minimum follows minRatio; maximum fixed at 500.
	 */
	public JSliderDouble ratioSlider;
	public JTextField ratioValue;

	public JPanel thetaPanel;
	public JLabel thetaLabel;
	/**
	 * Bound to "axis", shared with thetaValue.
	 */
	public JSliderDouble thetaSlider;
	public JTextField thetaValue;

	public JPanel eccPanel;
	public JLabel eccLabel;
	public JSliderDouble eccSlider;
	public JTextField eccValue;

	public JPanel yearPanel;
	public JLabel yearLabel;
	/**
	 * Range -15000 to 15000, shown as whole numbers by yearValue.
	 */
	public JSliderDouble yearSlider;
	public JTextField yearValue;

}
