package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model: an object of diameter d at distance r (both in Earth diameters) seen from the Earth at
 * the origin, and its angular diameter theta in degrees.
 */
public class AngularDiameter extends Model {

	// ----------------------------------------------------------------
	// Fields
	// ----------------------------------------------------------------

	/** The simulation */
	public AngularDiameterSimulation _simulation = null;

	/** The view */
	public AngularDiameterView _view = null;

	/** The model */
	public AngularDiameter _model = this;

	// --------------------------
	// Main
	// --------------------------

	/**
	 * The Java Main method launches the model
	 * @param args String[]
	 */
	public static void main(String[] args){
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) {

			} else {
				System.exit(-1);
			}
			return;
		}

		new AngularDiameter(args);
	}

	/** 
	 * Changes the look and feel
	 * Changes the default screen mode
	 * @param args
	 * @return
	 */
	public static boolean _common_initialization(String[] args) {
		String lookandFeel = null;
		boolean lookandFeelRequired = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// The look-and-feel name is the argument after the flag; i is advanced past it so
				// the name is not read as a flag.
				if (args[i].equals("-_lookAndFeel")) {
					lookandFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					lookandFeelRequired = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					lookandFeelRequired = false;
				}
			}
		}
		// The decorate flags take effect only together with a look-and-feel name; on their own
		// they change nothing.
		if (lookandFeel!=null){
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(lookandFeelRequired, lookandFeel);
		}

		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		try {
			if ("true".equals( System.getProperty("org.osp.launcher") )) // If called from the OSPLauncher
			   org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch (Exception e) { }

		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is left as it was.
		try { // Accept a "screen" property to set the default screen
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception e){   }
		return true;
	}

	// ----------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------

  /**
   * Constructor AngularDiameter
   * @param args String[]
   */
  public AngularDiameter(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * Constructor AngularDiameter
   * @param _windowName String
   * @param _frame Frame
   * @param _codeBase URL
   * @param _applet LauncherApplet
   * @param args String[]
   * @param _autoplayFirst boolean
   */
  public AngularDiameter(String _windowName, java.awt.Frame _frame, URL _codeBase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
  	// Windows stay hidden while the simulation builds and resets the view and processes the
  	// arguments; they are shown only once all that is done.
  	ControlWindow.setKeepHidden(true); // So the windows are not shown 
  	__theArguments = args;
  	__theApplet = _applet;
  	java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
  	if (numberFormat instanceof java.text.DecimalFormat)
  		((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
	  // The simulation constructor sets this model's _simulation and _view, so _view is null until
	  // this call returns.
	  this._simulation = new AngularDiameterSimulation(this, _windowName, _frame, _codeBase, _autoplayFirst);

	  _simulation.processArguments(args);
		ControlWindow.setKeepHidden(false); // So the windows show
  }

  // ----------------------------------------------------------------
  // Implementation of the methods in the Model class
  // ----------------------------------------------------------------

	/**
	 * Gets the view
	 * @return View 
	 */
	public org.colos.ejs.library.View _getView() {
		return _view;
	}

	/**
	 * Gets the simulation
	 * @return Simulation 
	 */
	public Simulation _getSimulation() {
		return _simulation;
	}

  /**
   * _getPreferredStepsPerDisplay
   * @return int
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

	/**
	 * Resets every variable in the model to initialize the model
	 */
	public void _resetModel() {
		// The Sun at 1 AU: 149.6 million km away and 1.39 million km across, over an Earth diameter
		// of 12742 km.
		d = 109;
		r = 11740;
		// theta is recomputed on the first update; for d = 109, r = 11740 it becomes
		// 2*atan(109/23480) in degrees, about 0.53.
		theta = 0;
		fixed = false;
		changeD = false;
		changeR = false;
		dE = 1;
	}

	/**
	 * Updates the model
	 */
	public void _updateModel() {
		__shouldBreak = false;
		_constraints1();
	}

	/**
	 * Frees time-consuming resources when the model is not needed anymore
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		java.lang.System.gc(); // Do this at the very end
	}

	// ----------------------------------------------------------------
	// Variables
	// ----------------------------------------------------------------

	public double d = 109; // diameter of the object (in Earth diameters)
	public double r = 11740; // distance to the object (in Earth diameters)
	public double theta; // angular diameter (in degrees)
	public boolean fixed = false; // keep theta while r or d changes
	public boolean changeD = false; // d was changed by the user
	public boolean changeR = false; // r was changed by the user
	public double dE = 1; // diameter of the Earth, the unit of r and d
	private double dLast = d, rLast = r; // d and r after the last update

	static {
		__translatorUtil = new TranslatorUtil();
	}

	// ----------------------------------------------------------------
	// Pages
	// ----------------------------------------------------------------

	public void _constraints1() {
		// A value typed in a field, or r set by dragging the Sun, counts as a change too.
		if (r != rLast) changeR = true;
		if (d != dLast) changeD = true;
		// With fixed set, the theta from the last update is kept. If r changed, d is rescaled;
		// only otherwise does a changed d rescale r. For example, doubling r from 11740 to 23480
		// at 0.53 degrees takes d from 109 to 218.
		if (fixed) {
			// theta*PI/360 is half of theta, in radians.
			double tanHalf = Math.tan(theta*Math.PI/360);
			if (changeR) d = 2*r*tanHalf;
			else if (changeD) r = d/(2*tanHalf);
		}
		// This is the exact formula, not the small-angle one. In fixed mode it gives back the kept
		// theta.
		theta = 2*Math.atan(d/(2*r))*180/Math.PI;
		// The flags are cleared and the last values recorded, so the next update sees only new
		// changes.
		changeR = false;
		changeD = false;
		rLast = r;
		dLast = d;
	}

	// ----------------------------------------------------------------
	// Public Methods
	// ----------------------------------------------------------------

	public double _method_for_SunRay1_sizey() {
		// The two rays run to the top and bottom edges of the disk, at +d/2 and -d/2.
		return d/2;
	}

	public double _method_for_SunRay2_sizey() {
		return -d/2;
	}

	public double _method_for_Sun_sizex() {
		// One unit of x spans about 4.8 times fewer pixels than one of y, so the disk looks round.
		return 4.8*d;
	}

	/**
	 * The slider handlers mark which quantity the user moved, so fixed mode knows whether to
	 * recompute d or r.
	 */
	public void _method_for_rSlider_dragaction() {
		changeR = true;
	}

	public void _method_for_rSlider_action() {
		changeR = true;
	}

	public void _method_for_dSlider_dragaction() {
		changeD = true;
	}

	public void _method_for_dSlider_action() {
		changeD = true;
	}

} // end of AngularDiameter class
