/*
 * Connects the fields of a StellarBlackbodySpectrum model to named view variables, builds the
 * windows, plot, sliders and star-colour display, and keeps model and view in step. The
 * constructor links model and view, resets the model, builds the elements on the Swing event
 * thread and then registers one listener per variable name. When a control changes, read(String)
 * copies that value into the matching model field. propagateValues pushes model fields back into
 * the view, except for variables that blockVariable has marked as being edited. reset restores the
 * fixed element properties, clears every block and then hands over to the superclass reset.
 */
package users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class StellarBlackbodySpectrumView extends EjsControl implements View {
	/**
	 * Typed handle on the simulation, used for play and pause state, string translation and as a
	 * listener target.
	 */
	private StellarBlackbodySpectrumSimulation 	_simulation;
	/**
	 * The model whose public fields are read and written by name in read(String) and
	 * propagateValues; it is cast from _simulation.getModel().
	 */
	private StellarBlackbodySpectrum 	_model;
	/**
	 * Element handles filled in by createControl from the objects returned by the wrapper; they
	 * stay null until createControl has run.
	 */
	public Component 	spectrumFrame;
	public PlottingPanel2D 	PlottingPanel;
	public Plot2DWrapper 	InterpolatedPlot;
	public ElementText text;
	public InteractivePoligon 	redcurve;
	public JPanel 	controlPanel;
	public JPanel 	sliderPanel;
	public JSliderDouble 	SliderT;
	public JSliderDouble 	sliderT2;
	public JSliderDouble 	SliderRMAX;
	public Component 	starFrame;
	public DrawingPanel2D 	starPanel;
	public ElementShape starDisk;
	public ElementText spectralClassText;
	/**
	 * Each variable has one flag: true lets propagateValues overwrite the view value, false means
	 * blockVariable has marked it as being edited; read(String) and reset set it back to true, so
	 * adding a model variable needs a flag here plus entries in read(String), propagateValues,
	 * blockVariable, reset and the listener list.
	 */
	private boolean 	__range_canBeChanged__ = true;
	private boolean 	__xmin_canBeChanged__ = true;
	private boolean 	__xmax_canBeChanged__ = true;
	private boolean 	__ymin_canBeChanged__ = true;
	private boolean 	__ymax_canBeChanged__ = true;
	private boolean 	__t_canBeChanged__ = true;
	private boolean 	__dt_canBeChanged__ = true;
	private boolean 	__size_canBeChanged__ = true;
	private boolean 	__label_canBeChanged__ = true;
	private boolean 	__T1_canBeChanged__ = true;
	private boolean 	__T2_canBeChanged__ = true;
	private boolean 	__nz_canBeChanged__ = true;
	private boolean 	__z_canBeChanged__ = true;
	private boolean 	__h_canBeChanged__ = true;
	private boolean 	__h4_canBeChanged__ = true;
	private boolean 	__c_canBeChanged__ = true;
	private boolean 	__eightpihc2_canBeChanged__ = true;
	private boolean 	__twohc2_canBeChanged__ = true;
	private boolean 	__k_canBeChanged__ = true;
	private boolean 	__cst_canBeChanged__ = true;
	private boolean 	__f6000_canBeChanged__ = true;
	private boolean 	__f3000_canBeChanged__ = true;
	private boolean 	__f2000_canBeChanged__ = true;
	private boolean 	__fT_canBeChanged__ = true;
	private boolean 	__fT2_canBeChanged__ = true;
	private boolean 	__rmin_canBeChanged__ = true;
	private boolean 	__rmax_canBeChanged__ = true;
	private boolean 	__np_canBeChanged__ = true;
	private boolean 	__Imin_canBeChanged__ = true;
	private boolean 	__Imax_canBeChanged__ = true;
	private boolean 	__n_canBeChanged__ = true;
	private boolean 	__TS0_canBeChanged__ = true;
	private boolean 	__TS_canBeChanged__ = true;
	private boolean 	__T_canBeChanged__ = true;
	private boolean 	__scale_canBeChanged__ = true;
	private boolean 	__logscale_canBeChanged__ = true;
	private boolean 	__nTshow_canBeChanged__ = true;
	private boolean 	__TX_canBeChanged__ = true;
	private boolean 	__TY_canBeChanged__ = true;
	private boolean 	__TMSG_canBeChanged__ = true;
	private boolean 	__xm_canBeChanged__ = true;
	private boolean 	__TXred_canBeChanged__ = true;
	private boolean 	__TYred_canBeChanged__ = true;
	private boolean 	__TMSGred_canBeChanged__ = true;
	private boolean 	__xmred_canBeChanged__ = true;
	private boolean 	__color_canBeChanged__ = true;
	private boolean 	__Tsh_canBeChanged__ = true;
	private boolean 	__r1_canBeChanged__ = true;
	private boolean 	__g1_canBeChanged__ = true;
	private boolean 	__b1_canBeChanged__ = true;
	private boolean 	__specClass_canBeChanged__ = true;
	private boolean 	__l_title_canBeChanged__ = true;
	private boolean 	__l_xtitle_canBeChanged__ = true;
	private boolean 	__l_ytitle_canBeChanged__ = true;
	private boolean 	__l_T_canBeChanged__ = true;
	private boolean 	__l_Tmin_canBeChanged__ = true;
	private boolean 	__l_Tmax_canBeChanged__ = true;
	private boolean 	__l_lambda_canBeChanged__ = true;

/**
 * StellarBlackbodySpectrumView constructor
 */
public StellarBlackbodySpectrumView(final StellarBlackbodySpectrumSimulation _simulation, final String _name, final Frame _frame) {
	// The superclass keeps the simulation, name and parent frame; the fields below are set only
	// after it returns.
	super(_simulation, _name, _frame);
	this._simulation = _simulation;
	// The cast assumes the simulation's model is a StellarBlackbodySpectrum; any other type throws
	// ClassCastException here.
	this._model = (StellarBlackbodySpectrum) _simulation.getModel();
	// Gives the model a back-reference to this view before any model code runs, so the reset and
	// the element methods can reach it.
	_model._view = this; // Crosslink to the model
	// Registers the simulation and model under the names "_simulation" and "_model", the same
	// prefix the action and property strings in createControl use, such as
	// "_model._method_for_SliderT_dragaction()".
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
	// The model is reset before initialize and the first update, so the first values the view sees
	// are the initial ones and not leftovers.
	_model._resetModel(); // Initialize all variables
	initialize();
	// Switched off while the view is being built, and switched back on after the second update
	// near the end of the constructor.
	setUpdateSimulation(false);
	// If the jnlp.codebase property is not set, getProperty returns null and the URL constructor
	// throws; that exception, like any other here, is dropped, and the user codebase is left
	// unset.
	try { setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase"))); }
	catch(Exception exc) {}
	// This first update runs before any element exists; the second update, after createControl, is
	// the one that fills the new controls.
	update();
	// Swing components must be built on the event dispatch thread, so createControl runs directly
	// when already on it and otherwise through invokeAndWait.
	if (SwingUtilities.isEventDispatchThread())
		createControl();
	else
		try {
			// invokeAndWait blocks until createControl has finished, so the menu entries and the
			// second update below always find the elements in place; if creation fails, the stack
			// trace is printed and construction goes on.
			SwingUtilities.invokeAndWait (new Runnable(){
				public void run() {createControl();}
			});
		}
		catch (InvocationTargetException e) { e.printStackTrace(); }
		catch (InterruptedException   e) { e.printStackTrace(); }
	// Runs after createControl, because the menu entries refer to elements that must already
	// exist.
	addElementsMenuEntries();
	// The second update pushes the reset model values into the controls that now exist.
	update();
	setUpdateSimulation(true);
	// One listener per variable name; the names match the strings tested in read(String),
	// propagateValues and blockVariable, and a name missing from one of those lists is not
	// synchronized in that direction.
	addListener("range");
	addListener("xmin");
	addListener("xmax");
	addListener("ymin");
	addListener("ymax");
	addListener("t");
	addListener("dt");
	addListener("size");
	addListener("label");
	addListener("T1");
	addListener("T2");
	addListener("nz");
	addListener("z");
	addListener("h");
	addListener("h4");
	addListener("c");
	addListener("eightpihc2");
	addListener("twohc2");
	addListener("k");
	addListener("cst");
	addListener("f6000");
	addListener("f3000");
	addListener("f2000");
	addListener("fT");
	addListener("fT2");
	addListener("rmin");
	addListener("rmax");
	addListener("np");
	addListener("Imin");
	addListener("Imax");
	addListener("n");
	addListener("TS0");
	addListener("TS");
	addListener("T");
	addListener("scale");
	addListener("logscale");
	addListener("nTshow");
	addListener("TX");
	addListener("TY");
	addListener("TMSG");
	addListener("xm");
	addListener("TXred");
	addListener("TYred");
	addListener("TMSGred");
	addListener("xmred");
	addListener("color");
	addListener("Tsh");
	addListener("r1");
	addListener("g1");
	addListener("b1");
	addListener("specClass");
	addListener("l_title");
	addListener("l_xtitle");
	addListener("l_ytitle");
	addListener("l_T");
	addListener("l_Tmin");
	addListener("l_Tmax");
	addListener("l_lambda");
}

/**
 * The no-argument form copies nothing; all view-to-model transfer happens one variable at a time
 * in read(String).
 */
public void read() { // Gets data from the view and stores it in the simulation
}

/**
 * Separate if statements, not else-if, so every test is evaluated, but the names are distinct and
 * at most one branch matches; an unknown name changes nothing. Each matching branch writes the
 * model field and sets its flag back to true, ending any block that blockVariable set.
 */
public void read(String _vName) { // Gets data from the view and stores it in the simulation
	if ("range".equals(_vName)) {
		_model.range = getDouble("range");
		__range_canBeChanged__ = true;
	}
	if ("xmin".equals(_vName)) {
		_model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
	}
	if ("xmax".equals(_vName)) {
		_model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
	}
	if ("ymin".equals(_vName)) {
		_model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
	}
	if ("ymax".equals(_vName)) {
		_model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
	}
	if ("t".equals(_vName)) {
		_model.t = getDouble("t");
		__t_canBeChanged__ = true;
	}
	if ("dt".equals(_vName)) {
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if ("size".equals(_vName)) {
		_model.size = getDouble("size");
		__size_canBeChanged__ = true;
	}
	if ("label".equals(_vName)) {
		_model.label = getString("label");
		__label_canBeChanged__ = true;
	}
	if ("T1".equals(_vName)) {
		_model.T1 = getDouble("T1");
		__T1_canBeChanged__ = true;
	}
	if ("T2".equals(_vName)) {
		_model.T2 = getDouble("T2");
		__T2_canBeChanged__ = true;
	}
	if ("nz".equals(_vName)) {
		// Integer variables are read with getInt, doubles with getDouble and text with getString,
		// each matching the type of the model field.
		_model.nz = getInt("nz");
		__nz_canBeChanged__ = true;
	}
	if ("z".equals(_vName)) {
		// The matrix is copied cell by cell into the model's existing array instead of replacing
		// it, and each dimension is cut to the shorter of the two: for a 3x5 view value and a 2x4
		// model array, only the 2x4 overlap is copied and the rest of the view data is ignored.
		// Model rows shorter than the view rows keep their extra cells as they were.
		double[][]_original_ = (double[][]) getValue("z").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.z.length) _length_ = _model.z.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			int _length1_ = _original_[_i_].length;
			// The column limit is worked out per row, so ragged arrays are handled row by row and
			// no index ever goes past either row.
			if (_length1_>_model.z[_i_].length) _length1_ = _model.z[_i_].length;
			for(int _i1_ = 0; _i1_<_length1_; _i1_++) {
				_model.z[_i_][_i1_] = _original_[_i_][_i1_];
			}
		}
		__z_canBeChanged__ = true;
	}
	if ("h".equals(_vName)) {
		_model.h = getDouble("h");
		__h_canBeChanged__ = true;
	}
	if ("h4".equals(_vName)) {
		_model.h4 = getDouble("h4");
		__h4_canBeChanged__ = true;
	}
	if ("c".equals(_vName)) {
		_model.c = getDouble("c");
		__c_canBeChanged__ = true;
	}
	if ("eightpihc2".equals(_vName)) {
		_model.eightpihc2 = getDouble("eightpihc2");
		__eightpihc2_canBeChanged__ = true;
	}
	if ("twohc2".equals(_vName)) {
		_model.twohc2 = getDouble("twohc2");
		__twohc2_canBeChanged__ = true;
	}
	if ("k".equals(_vName)) {
		_model.k = getDouble("k");
		__k_canBeChanged__ = true;
	}
	if ("cst".equals(_vName)) {
		_model.cst = getDouble("cst");
		__cst_canBeChanged__ = true;
	}
	if ("f6000".equals(_vName)) {
		_model.f6000 = getString("f6000");
		__f6000_canBeChanged__ = true;
	}
	if ("f3000".equals(_vName)) {
		_model.f3000 = getString("f3000");
		__f3000_canBeChanged__ = true;
	}
	if ("f2000".equals(_vName)) {
		_model.f2000 = getString("f2000");
		__f2000_canBeChanged__ = true;
	}
	if ("fT".equals(_vName)) {
		_model.fT = getString("fT");
		__fT_canBeChanged__ = true;
	}
	if ("fT2".equals(_vName)) {
		_model.fT2 = getString("fT2");
		__fT2_canBeChanged__ = true;
	}
	if ("rmin".equals(_vName)) {
		_model.rmin = getDouble("rmin");
		__rmin_canBeChanged__ = true;
	}
	if ("rmax".equals(_vName)) {
		_model.rmax = getDouble("rmax");
		__rmax_canBeChanged__ = true;
	}
	if ("np".equals(_vName)) {
		_model.np = getInt("np");
		__np_canBeChanged__ = true;
	}
	if ("Imin".equals(_vName)) {
		_model.Imin = getDouble("Imin");
		__Imin_canBeChanged__ = true;
	}
	if ("Imax".equals(_vName)) {
		_model.Imax = getDouble("Imax");
		__Imax_canBeChanged__ = true;
	}
	if ("n".equals(_vName)) {
		_model.n = getInt("n");
		__n_canBeChanged__ = true;
	}
	if ("TS0".equals(_vName)) {
		// Same truncating element-by-element copy as for z, in one dimension: a view array longer
		// than _model.TS0 is cut to the model length, and a shorter one leaves the model's tail
		// entries as they were.
		double[]_original_ = (double[]) getValue("TS0").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.TS0.length) _length_ = _model.TS0.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			_model.TS0[_i_] = _original_[_i_];
		}
		__TS0_canBeChanged__ = true;
	}
	if ("TS".equals(_vName)) {
		double[]_original_ = (double[]) getValue("TS").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.TS.length) _length_ = _model.TS.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			_model.TS[_i_] = _original_[_i_];
		}
		__TS_canBeChanged__ = true;
	}
	if ("T".equals(_vName)) {
		_model.T = getDouble("T");
		__T_canBeChanged__ = true;
	}
	if ("scale".equals(_vName)) {
		_model.scale = getInt("scale");
		__scale_canBeChanged__ = true;
	}
	if ("logscale".equals(_vName)) {
		// The value becomes a primitive boolean in the model; the view side is read as a boolean
		// value.
		_model.logscale = getBoolean("logscale");
		__logscale_canBeChanged__ = true;
	}
	if ("nTshow".equals(_vName)) {
		_model.nTshow = getInt("nTshow");
		__nTshow_canBeChanged__ = true;
	}
	if ("TX".equals(_vName)) {
		double[]_original_ = (double[]) getValue("TX").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.TX.length) _length_ = _model.TX.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			_model.TX[_i_] = _original_[_i_];
		}
		__TX_canBeChanged__ = true;
	}
	if ("TY".equals(_vName)) {
		double[]_original_ = (double[]) getValue("TY").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.TY.length) _length_ = _model.TY.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			_model.TY[_i_] = _original_[_i_];
		}
		__TY_canBeChanged__ = true;
	}
	if ("TMSG".equals(_vName)) {
		// String arrays use the same truncating copy; only the references are copied, not the
		// strings.
		String[]_original_ = (String[]) getValue("TMSG").getObject();
		int _length_ = _original_.length;
		if (_length_>_model.TMSG.length) _length_ = _model.TMSG.length;
		for(int _i_ = 0; _i_<_length_; _i_++) {
			_model.TMSG[_i_] = _original_[_i_];
		}
		__TMSG_canBeChanged__ = true;
	}
	if ("xm".equals(_vName)) {
		_model.xm = getDouble("xm");
		__xm_canBeChanged__ = true;
	}
	if ("TXred".equals(_vName)) {
		_model.TXred = getDouble("TXred");
		__TXred_canBeChanged__ = true;
	}
	if ("TYred".equals(_vName)) {
		_model.TYred = getDouble("TYred");
		__TYred_canBeChanged__ = true;
	}
	if ("TMSGred".equals(_vName)) {
		_model.TMSGred = getString("TMSGred");
		__TMSGred_canBeChanged__ = true;
	}
	if ("xmred".equals(_vName)) {
		_model.xmred = getDouble("xmred");
		__xmred_canBeChanged__ = true;
	}
	if ("color".equals(_vName)) {
		// getObject returns an Object, so a view value that is not a java.awt.Color fails here
		// with ClassCastException.
		_model.color = (java.awt.Color) getObject("color");
		__color_canBeChanged__ = true;
	}
	if ("Tsh".equals(_vName)) {
		_model.Tsh = getDouble("Tsh");
		__Tsh_canBeChanged__ = true;
	}
	if ("r1".equals(_vName)) {
		_model.r1 = getDouble("r1");
		__r1_canBeChanged__ = true;
	}
	if ("g1".equals(_vName)) {
		_model.g1 = getDouble("g1");
		__g1_canBeChanged__ = true;
	}
	if ("b1".equals(_vName)) {
		_model.b1 = getDouble("b1");
		__b1_canBeChanged__ = true;
	}
	if ("specClass".equals(_vName)) {
		_model.specClass = getString("specClass");
		__specClass_canBeChanged__ = true;
	}
	if ("l_title".equals(_vName)) {
		_model.l_title = getString("l_title");
		__l_title_canBeChanged__ = true;
	}
	if ("l_xtitle".equals(_vName)) {
		_model.l_xtitle = getString("l_xtitle");
		__l_xtitle_canBeChanged__ = true;
	}
	if ("l_ytitle".equals(_vName)) {
		_model.l_ytitle = getString("l_ytitle");
		__l_ytitle_canBeChanged__ = true;
	}
	if ("l_T".equals(_vName)) {
		_model.l_T = getString("l_T");
		__l_T_canBeChanged__ = true;
	}
	if ("l_Tmin".equals(_vName)) {
		_model.l_Tmin = getString("l_Tmin");
		__l_Tmin_canBeChanged__ = true;
	}
	if ("l_Tmax".equals(_vName)) {
		_model.l_Tmax = getString("l_Tmax");
		__l_Tmax_canBeChanged__ = true;
	}
	if ("l_lambda".equals(_vName)) {
		_model.l_lambda = getString("l_lambda");
		__l_lambda_canBeChanged__ = true;
	}
}

/**
 * Runs in the opposite direction to read(String): model fields are written into the view
 * variables, and the calls happen in the order of this list.
 */
public void propagateValues() { // Gets data from model and stores it in the wrapper of the view 
	// The play and pause states are pushed every time, with no block flag, so controls bound to
	// _isPlaying or _isPaused always follow the simulation.
	setValue("_isPlaying", Boolean.valueOf(_simulation.isPlaying()));
	setValue("_isPaused", Boolean.valueOf(_simulation.isPaused()));
	// A variable is skipped while its flag is false, so a value the user is editing is not
	// overwritten until read(String) or reset clears the block.
	if (__range_canBeChanged__) setValue("range", _model.range);
	if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
	if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
	if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
	if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
	if (__t_canBeChanged__) setValue("t", _model.t);
	if (__dt_canBeChanged__) setValue("dt", _model.dt);
	if (__size_canBeChanged__) setValue("size", _model.size);
	if (__label_canBeChanged__) setValue("label", _model.label);
	if (__T1_canBeChanged__) setValue("T1", _model.T1);
	if (__T2_canBeChanged__) setValue("T2", _model.T2);
	if (__nz_canBeChanged__) setValue("nz", _model.nz);
	// Arrays are handed over as the model's own array objects, the same ones read(String) fills in
	// place.
	if (__z_canBeChanged__) setValue("z", _model.z);
	if (__h_canBeChanged__) setValue("h", _model.h);
	if (__h4_canBeChanged__) setValue("h4", _model.h4);
	if (__c_canBeChanged__) setValue("c", _model.c);
	if (__eightpihc2_canBeChanged__) setValue("eightpihc2", _model.eightpihc2);
	if (__twohc2_canBeChanged__) setValue("twohc2", _model.twohc2);
	if (__k_canBeChanged__) setValue("k", _model.k);
	if (__cst_canBeChanged__) setValue("cst", _model.cst);
	if (__f6000_canBeChanged__) setValue("f6000", _model.f6000);
	if (__f3000_canBeChanged__) setValue("f3000", _model.f3000);
	if (__f2000_canBeChanged__) setValue("f2000", _model.f2000);
	if (__fT_canBeChanged__) setValue("fT", _model.fT);
	if (__fT2_canBeChanged__) setValue("fT2", _model.fT2);
	if (__rmin_canBeChanged__) setValue("rmin", _model.rmin);
	if (__rmax_canBeChanged__) setValue("rmax", _model.rmax);
	if (__np_canBeChanged__) setValue("np", _model.np);
	if (__Imin_canBeChanged__) setValue("Imin", _model.Imin);
	if (__Imax_canBeChanged__) setValue("Imax", _model.Imax);
	if (__n_canBeChanged__) setValue("n", _model.n);
	if (__TS0_canBeChanged__) setValue("TS0", _model.TS0);
	if (__TS_canBeChanged__) setValue("TS", _model.TS);
	if (__T_canBeChanged__) setValue("T", _model.T);
	if (__scale_canBeChanged__) setValue("scale", _model.scale);
	if (__logscale_canBeChanged__) setValue("logscale", _model.logscale);
	if (__nTshow_canBeChanged__) setValue("nTshow", _model.nTshow);
	if (__TX_canBeChanged__) setValue("TX", _model.TX);
	if (__TY_canBeChanged__) setValue("TY", _model.TY);
	if (__TMSG_canBeChanged__) setValue("TMSG", _model.TMSG);
	if (__xm_canBeChanged__) setValue("xm", _model.xm);
	if (__TXred_canBeChanged__) setValue("TXred", _model.TXred);
	if (__TYred_canBeChanged__) setValue("TYred", _model.TYred);
	if (__TMSGred_canBeChanged__) setValue("TMSGred", _model.TMSGred);
	if (__xmred_canBeChanged__) setValue("xmred", _model.xmred);
	if (__color_canBeChanged__) setValue("color", _model.color);
	if (__Tsh_canBeChanged__) setValue("Tsh", _model.Tsh);
	if (__r1_canBeChanged__) setValue("r1", _model.r1);
	if (__g1_canBeChanged__) setValue("g1", _model.g1);
	if (__b1_canBeChanged__) setValue("b1", _model.b1);
	if (__specClass_canBeChanged__) setValue("specClass", _model.specClass);
	if (__l_title_canBeChanged__) setValue("l_title", _model.l_title);
	if (__l_xtitle_canBeChanged__) setValue("l_xtitle", _model.l_xtitle);
	if (__l_ytitle_canBeChanged__) setValue("l_ytitle", _model.l_ytitle);
	if (__l_T_canBeChanged__) setValue("l_T", _model.l_T);
	if (__l_Tmin_canBeChanged__) setValue("l_Tmin", _model.l_Tmin);
	if (__l_Tmax_canBeChanged__) setValue("l_Tmax", _model.l_Tmax);
	if (__l_lambda_canBeChanged__) setValue("l_lambda", _model.l_lambda);
}

/**
 * Called for a variable whose view value is being edited; clearing its flag stops propagateValues
 * from writing the model value back until read(String) stores the edit or reset runs.
 */
public void blockVariable(String _vName) { // Prevents updating a value from the model if it is being edited. 
	// Unknown names match no branch and leave every flag unchanged; several calls for the same
	// name have the same effect as one.
	if ("range".equals(_vName))
		__range_canBeChanged__ = false;
	if ("xmin".equals(_vName))
		__xmin_canBeChanged__ = false;
	if ("xmax".equals(_vName))
		__xmax_canBeChanged__ = false;
	if ("ymin".equals(_vName))
		__ymin_canBeChanged__ = false;
	if ("ymax".equals(_vName))
		__ymax_canBeChanged__ = false;
	if ("t".equals(_vName))
		__t_canBeChanged__ = false;
	if ("dt".equals(_vName))
		__dt_canBeChanged__ = false;
	if ("size".equals(_vName))
		__size_canBeChanged__ = false;
	if ("label".equals(_vName))
		__label_canBeChanged__ = false;
	if ("T1".equals(_vName))
		__T1_canBeChanged__ = false;
	if ("T2".equals(_vName))
		__T2_canBeChanged__ = false;
	if ("nz".equals(_vName))
		__nz_canBeChanged__ = false;
	if ("z".equals(_vName))
		__z_canBeChanged__ = false;
	if ("h".equals(_vName))
		__h_canBeChanged__ = false;
	if ("h4".equals(_vName))
		__h4_canBeChanged__ = false;
	if ("c".equals(_vName))
		__c_canBeChanged__ = false;
	if ("eightpihc2".equals(_vName))
		__eightpihc2_canBeChanged__ = false;
	if ("twohc2".equals(_vName))
		__twohc2_canBeChanged__ = false;
	if ("k".equals(_vName))
		__k_canBeChanged__ = false;
	if ("cst".equals(_vName))
		__cst_canBeChanged__ = false;
	if ("f6000".equals(_vName))
		__f6000_canBeChanged__ = false;
	if ("f3000".equals(_vName))
		__f3000_canBeChanged__ = false;
	if ("f2000".equals(_vName))
		__f2000_canBeChanged__ = false;
	if ("fT".equals(_vName))
		__fT_canBeChanged__ = false;
	if ("fT2".equals(_vName))
		__fT2_canBeChanged__ = false;
	if ("rmin".equals(_vName))
		__rmin_canBeChanged__ = false;
	if ("rmax".equals(_vName))
		__rmax_canBeChanged__ = false;
	if ("np".equals(_vName))
		__np_canBeChanged__ = false;
	if ("Imin".equals(_vName))
		__Imin_canBeChanged__ = false;
	if ("Imax".equals(_vName))
		__Imax_canBeChanged__ = false;
	if ("n".equals(_vName))
		__n_canBeChanged__ = false;
	if ("TS0".equals(_vName))
		__TS0_canBeChanged__ = false;
	if ("TS".equals(_vName))
		__TS_canBeChanged__ = false;
	if ("T".equals(_vName))
		__T_canBeChanged__ = false;
	if ("scale".equals(_vName))
		__scale_canBeChanged__ = false;
	if ("logscale".equals(_vName))
		__logscale_canBeChanged__ = false;
	if ("nTshow".equals(_vName))
		__nTshow_canBeChanged__ = false;
	if ("TX".equals(_vName))
		__TX_canBeChanged__ = false;
	if ("TY".equals(_vName))
		__TY_canBeChanged__ = false;
	if ("TMSG".equals(_vName))
		__TMSG_canBeChanged__ = false;
	if ("xm".equals(_vName))
		__xm_canBeChanged__ = false;
	if ("TXred".equals(_vName))
		__TXred_canBeChanged__ = false;
	if ("TYred".equals(_vName))
		__TYred_canBeChanged__ = false;
	if ("TMSGred".equals(_vName))
		__TMSGred_canBeChanged__ = false;
	if ("xmred".equals(_vName))
		__xmred_canBeChanged__ = false;
	if ("color".equals(_vName))
		__color_canBeChanged__ = false;
	if ("Tsh".equals(_vName))
		__Tsh_canBeChanged__ = false;
	if ("r1".equals(_vName))
		__r1_canBeChanged__ = false;
	if ("g1".equals(_vName))
		__g1_canBeChanged__ = false;
	if ("b1".equals(_vName))
		__b1_canBeChanged__ = false;
	if ("specClass".equals(_vName))
		__specClass_canBeChanged__ = false;
	if ("l_title".equals(_vName))
		__l_title_canBeChanged__ = false;
	if ("l_xtitle".equals(_vName))
		__l_xtitle_canBeChanged__ = false;
	if ("l_ytitle".equals(_vName))
		__l_ytitle_canBeChanged__ = false;
	if ("l_T".equals(_vName))
		__l_T_canBeChanged__ = false;
	if ("l_Tmin".equals(_vName))
		__l_Tmin_canBeChanged__ = false;
	if ("l_Tmax".equals(_vName))
		__l_Tmax_canBeChanged__ = false;
	if ("l_lambda".equals(_vName))
		__l_lambda_canBeChanged__ = false;
}

// Set the default values and add the elements to the wrapper
private void createControl() {
	// An invisible 100x100 frame element is registered first, before the visible windows, with
	// waitForReset set like the other frames.
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	// Every element gets updateAfterModelAction() as its second action. Titles and sizes pass
	// through translateString with a key and a quoted default, so localized text can replace the
	// default.
	spectrumFrame = (java.awt.Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"spectrumFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.spectrumFrame.title","\"Stellar Blackbody Spectrum\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size",_simulation.translateString("View.spectrumFrame.size","\"791,474\"")).getObject();
	// The x range is given as the variable names rmin and rmax, so the axis follows those model
	// values, while y autoscales and 0 to 1.2 is only the starting range.
	PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"PlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","spectrumFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","rmin").setProperty("maximumX","rmax").setProperty("minimumY","0").setProperty("maximumY","1.2").setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Spectrum\"")).setProperty("axesType","Cartesian1").setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"$\\lamda$  wavelength nm\"")).setProperty("xaxisType","LINEAR").setProperty("majorTicksX","true").setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"Intensity W.e^{-5} /(m^{2}nm)\"")).setProperty("yaxisType","scale").setProperty("showCoordinates","true").getObject();
	// The z matrix is drawn over the fixed wavelength band 400 to 700 on x and from 0 to the
	// model's Imax on y, with nz colour levels in spectrum colour mode; z itself autoscales.
	InterpolatedPlot = (org.colos.ejs.library.control.drawables.Plot2DWrapper)addElement(new org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot(),"InterpolatedPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("z","z").setProperty("autoscaleZ","true").setProperty("minimumZ","0").setProperty("maximumZ","1").setProperty("minimumX","400").setProperty("maximumX","700").setProperty("minimumY","0").setProperty("maximumY","Imax").setProperty("levels","nz").setProperty("colormode","SPECTRUM").setProperty("showgrid","false").getObject();
	// The label is placed at model coordinates TXred, TYred, shows the model's TMSGred text and is
	// shown or hidden by the result of a model method, read again on each update.
	text = (org.opensourcephysics.drawing2d.ElementText)addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","TXred").setProperty("y","TYred").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_text_visible()%").setProperty("text",_simulation.translateString("View.text.text","%TMSGred%")).setProperty("elementposition","SOUTH").setProperty("lineColor","black").setProperty("fillColor","black").setProperty("lineWidth","3").getObject();
	// The red curve is sampled at np points with r running from rmin to rmax; x is r and y is the
	// Java expression held in the model string fT, so changing fT changes the plotted function. It
	// is not enabled for interaction.
	redcurve = (org.opensourcephysics.displayejs.InteractivePoligon)addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"redcurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("points","np").setProperty("min","rmin").setProperty("max","rmax").setProperty("variable","r").setProperty("functionx","r").setProperty("functiony","%fT%").setProperty("javaSyntax","true").setProperty("color","red").setProperty("stroke","2").setProperty("enabled","false").getObject();
	controlPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","spectrumFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
	// A one-row grid with four columns holds the three sliders below.
	sliderPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"sliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","GRID:1,4,0,0").getObject();
	// Drives the model temperature T within the range T1 to T2, snapping to the nearest step;
	// dragging calls a model method on each change.
	SliderT = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderPanel").setProperty("variable","T").setProperty("minimum","T1").setProperty("maximum","T2").setProperty("format",_simulation.translateString("View.SliderT.format","\"T= 0000 K\"")).setProperty("closest","true").setProperty("dragaction","_model._method_for_SliderT_dragaction()").setProperty("foreground","RED").getObject();
	// Edits T2, the upper bound of SliderT, so moving it also changes the range of the temperature
	// slider; its lower bound comes from a model method and its upper bound is fixed at 35000.
	sliderT2 = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderT2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sliderPanel").setProperty("variable","T2").setProperty("minimum","%_model._method_for_sliderT2_minimum()%").setProperty("maximum","35000").setProperty("format",_simulation.translateString("View.sliderT2.format","\"Tmax=0 K\"")).setProperty("dragaction","_model._method_for_sliderT2_dragaction()").getObject();
	// Moves rmax between 0 and 3000, which also changes both the plot's x maximum and the end of
	// the red curve's range.
	SliderRMAX = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderRMAX").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sliderPanel").setProperty("variable","rmax").setProperty("minimum","0").setProperty("maximum","3000").setProperty("format",_simulation.translateString("View.SliderRMAX.format","\"$\\lamda$_max = 000 nm\"")).setProperty("closest","true").getObject();
	starFrame = (java.awt.Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"starFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.starFrame.title","\"Star Color\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","868,34").setProperty("size",_simulation.translateString("View.starFrame.size","\"300,300\"")).getObject();
	// Fixed square coordinates from -1 to 1 on both axes with autoscale off, so the disk and label
	// keep the same place and size whatever the model does.
	starPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"starPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","starFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","black").getObject();
	// A disk of size 1.5 centred at the origin, outlined and filled with the model's color field,
	// so the star colour changes whenever color is propagated.
	starDisk = (org.opensourcephysics.drawing2d.ElementShape)addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"starDisk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.5").setProperty("sizeY","1.5").setProperty("lineColor","color").setProperty("fillColor","color").getObject();
	// Placed near the bottom edge at y = -0.9 in the same colour as the disk; its text comes from
	// a model method.
	spectralClassText = (org.opensourcephysics.drawing2d.ElementText)addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"spectralClassText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starPanel").setProperty("x","0").setProperty("y","-0.9").setProperty("sizeX","1").setProperty("sizeY","0.2").setProperty("text","%_model._method_for_spectralClassText_text()%").setProperty("lineColor","color").setProperty("fillColor","color").getObject();
}

/**
 * Resets the view
 */
public void reset() {
	// Only properties with constant values are applied again; properties bound to model variables,
	// such as minimumX "rmin" or the slider variables, are not repeated here and stay as set in
	// createControl.
	getElement("spectrumFrame").setProperty("title",_simulation.translateString("View.spectrumFrame.title","\"Stellar Blackbody Spectrum\"")).setProperty("visible","true");
	getElement("PlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("maximumY","1.2").setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Spectrum\"")).setProperty("axesType","Cartesian1").setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"$\\lamda$  wavelength nm\"")).setProperty("xaxisType","LINEAR").setProperty("majorTicksX","true").setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"Intensity W.e^{-5} /(m^{2}nm)\"")).setProperty("showCoordinates","true");
	// maximumY and levels are not reapplied, because they are bound to Imax and nz.
	getElement("InterpolatedPlot").setProperty("autoscaleZ","true").setProperty("minimumZ","0").setProperty("maximumZ","1").setProperty("minimumX","400").setProperty("maximumX","700").setProperty("minimumY","0").setProperty("colormode","SPECTRUM").setProperty("showgrid","false");
	getElement("text").setProperty("pixelSize","true").setProperty("elementposition","SOUTH").setProperty("lineColor","black").setProperty("fillColor","black").setProperty("lineWidth","3");
	getElement("redcurve").setProperty("variable","r").setProperty("functionx","r").setProperty("javaSyntax","true").setProperty("color","red").setProperty("stroke","2").setProperty("enabled","false");
	getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
	getElement("sliderPanel");
	getElement("SliderT").setProperty("format",_simulation.translateString("View.SliderT.format","\"T= 0000 K\"")).setProperty("closest","true").setProperty("foreground","RED");
	// The minimum of this slider is computed by a model method, so only the fixed maximum and the
	// format are restored.
	getElement("sliderT2").setProperty("maximum","35000").setProperty("format",_simulation.translateString("View.sliderT2.format","\"Tmax=0 K\""));
	getElement("SliderRMAX").setProperty("minimum","0").setProperty("maximum","3000").setProperty("format",_simulation.translateString("View.SliderRMAX.format","\"$\\lamda$_max = 000 nm\"")).setProperty("closest","true");
	getElement("starFrame").setProperty("title",_simulation.translateString("View.starFrame.title","\"Star Color\"")).setProperty("visible","true");
	getElement("starPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","black");
	getElement("starDisk").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.5").setProperty("sizeY","1.5");
	getElement("spectralClassText").setProperty("x","0").setProperty("y","-0.9").setProperty("sizeX","1").setProperty("sizeY","0.2");
	// Every block is cleared before super.reset, so the next propagateValues writes every variable
	// from the model, including any that were being edited.
	__range_canBeChanged__ = true;
	__xmin_canBeChanged__ = true;
	__xmax_canBeChanged__ = true;
	__ymin_canBeChanged__ = true;
	__ymax_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__size_canBeChanged__ = true;
	__label_canBeChanged__ = true;
	__T1_canBeChanged__ = true;
	__T2_canBeChanged__ = true;
	__nz_canBeChanged__ = true;
	__z_canBeChanged__ = true;
	__h_canBeChanged__ = true;
	__h4_canBeChanged__ = true;
	__c_canBeChanged__ = true;
	__eightpihc2_canBeChanged__ = true;
	__twohc2_canBeChanged__ = true;
	__k_canBeChanged__ = true;
	__cst_canBeChanged__ = true;
	__f6000_canBeChanged__ = true;
	__f3000_canBeChanged__ = true;
	__f2000_canBeChanged__ = true;
	__fT_canBeChanged__ = true;
	__fT2_canBeChanged__ = true;
	__rmin_canBeChanged__ = true;
	__rmax_canBeChanged__ = true;
	__np_canBeChanged__ = true;
	__Imin_canBeChanged__ = true;
	__Imax_canBeChanged__ = true;
	__n_canBeChanged__ = true;
	__TS0_canBeChanged__ = true;
	__TS_canBeChanged__ = true;
	__T_canBeChanged__ = true;
	__scale_canBeChanged__ = true;
	__logscale_canBeChanged__ = true;
	__nTshow_canBeChanged__ = true;
	__TX_canBeChanged__ = true;
	__TY_canBeChanged__ = true;
	__TMSG_canBeChanged__ = true;
	__xm_canBeChanged__ = true;
	__TXred_canBeChanged__ = true;
	__TYred_canBeChanged__ = true;
	__TMSGred_canBeChanged__ = true;
	__xmred_canBeChanged__ = true;
	__color_canBeChanged__ = true;
	__Tsh_canBeChanged__ = true;
	__r1_canBeChanged__ = true;
	__g1_canBeChanged__ = true;
	__b1_canBeChanged__ = true;
	__specClass_canBeChanged__ = true;
	__l_title_canBeChanged__ = true;
	__l_xtitle_canBeChanged__ = true;
	__l_ytitle_canBeChanged__ = true;
	__l_T_canBeChanged__ = true;
	__l_Tmin_canBeChanged__ = true;
	__l_Tmax_canBeChanged__ = true;
	__l_lambda_canBeChanged__ = true;
	// The superclass reset runs last, after the element properties and flags above have been
	// restored.
	super.reset();
}

}
