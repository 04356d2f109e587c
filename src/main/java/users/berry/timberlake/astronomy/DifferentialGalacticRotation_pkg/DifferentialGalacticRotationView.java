/*
 * Builds the three windows of the galactic rotation simulation (galaxy, solar neighbourhood and
 * radial velocity plot) and keeps them in step with the public fields of the
 * DifferentialGalacticRotation model. The constructor resets the model, builds every element on
 * the Swing event thread through createControl and createControl50, and then registers one
 * listener per model variable. Values go out in propagateValues, which copies each model field
 * into the view unless blockVariable has closed that field's flag. Values come back in through
 * read(String), which copies one changed view value into the model and opens its flag again.
 * Element properties hold a constant, a model variable's name, or a call to a _model._method_for_
 * method that derives a value such as the zoomed panel's limits; reset puts back the constant ones
 * and reopens every flag.
 */
package users.berry.timberlake.astronomy.DifferentialGalacticRotation_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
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
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/****************************************************************************************/
/*                                                                                      */
/*                  Class DifferentialGalacticRotation View                             */
/*                                                                                      */
/****************************************************************************************/

class DifferentialGalacticRotationView extends EjsControl implements View {

	// --------------------------
	// Instance variables
	// --------------------------

	private DifferentialGalacticRotationSimulation _simulation = null;
	/**
	 * The model whose public fields this view reads and writes directly. The constructor sets it
	 * by casting simulation.getModel(), so the simulation must hold a
	 * DifferentialGalacticRotation, or the cast throws ClassCastException before any element
	 * exists.
	 */
	private DifferentialGalacticRotation _model = null;

	// --------------------------
	// Elements
	// --------------------------
  public Component galaxyFrame;
  /**
   * Whole-galaxy panel with fixed limits of -2 to 2. Disc stars are placed at radii from 0.1 to 2
   * and keep their radius as they turn, and high-velocity stars lie within radius 2 of (x0, y0).
   * With the centre at the origin set by _resetModel, every star therefore stays inside this
   * panel.
   */
  public DrawingPanel2D galaxyPanel;
  /**
   * One marker per disc star, n in all. _constraints1 recomputes x and y from r and th on every
   * update, and its colour comes from starc: yellow inside the rmin..rmax shell around the sun,
   * white outside it.
   */
  public Set stars;
  /**
   * High-velocity stars take part in no rotation: _initialization1 sets xhv and yhv once and
   * _evolution1 never moves them. These markers stay fixed while the disc turns past them.
   */
  public Set hvstars;
  /**
   * Groups the galactic-frame velocity arrows of the stars and the sun, so that the showv flag
   * shows or hides all of them at once.
   */
  public Group velocityGroup;
  public Set vstars;
  public ElementArrow vsun;
  public ElementShape sun;
  public ElementShape galacticCenter;
  public JMenuBar galaxyMenuBar;
  public JMenu optionsMenu;
  /**
   * Each check-box item is tied to one boolean model field through its variable property. Ticking
   * an item writes that field through read(String), and a change made in the model moves the tick
   * on the next propagateValues.
   */
  public JCheckBoxMenuItem showVelocity;
  public JCheckBoxMenuItem showRelative;
  public JCheckBoxMenuItem showPlot;
  public JCheckBoxMenuItem showHV;
  /**
   * While fixcolor is set, _constraints1 leaves any starc entry that already holds a colour
   * unchanged, so each star keeps the colour it had when the flag was ticked. Entries that are
   * still null just after Initialize are coloured anyway.
   */
  public JCheckBoxMenuItem fixColor;
  public JPanel bottomPanel;
  public JPanel buttonsPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel nstarsPanel;
  public JLabel nstLabel;
  /**
   * Edits nst only. Every per-star set is sized by n, and n changes only when _initialization1
   * copies nst into it, so a typed count has no effect until Initialize runs.
   */
  public JTextField nstValue;
  public JButton initButton;
  public JPanel sliderPanel;
  public JPanel rminPanel;
  public JLabel rminLabel;
  public JSliderDouble rminSlider;
  public JTextField rminValue;
  public JPanel rmaxPanel;
  public JLabel rmaxLabel;
  public JSliderDouble rmaxSlider;
  public JTextField rmaxValue;
  public Component solarFrame;
  /**
   * Zoomed panel centred on the sun. Its limits are recomputed from xsun, ysun and rmax, so it
   * follows the sun along its orbit.
   */
  public DrawingPanel2D solarPanel;
  public ElementShape relSun;
  public Set relStars;
  public Set hvRelStars;
  /**
   * Arrow drawn from the sun toward (x0, y0), so the direction of the galactic centre stays
   * readable in the zoomed panel.
   */
  public ElementArrow toGalacticCenter;
  public Group relVelGroup;
  public Set relVelocities;
  public Set hvVelocities;
  public Group radVelGroup;
  public Set vradStars;
  public Set hvradStars;
  public JMenuBar solarMenuBar;
  public JMenu solarMenu;
  public JCheckBoxMenuItem showVrad;
  public JCheckBoxMenuItem showVrel;
  public Component plottingFrame;
  /**
   * Plot of radial velocity against galactic longitude for the stars in the shell, together with
   * two model curves and two pairs of optional data sets.
   */
  public PlottingPanel2D plottingPanel;
  public Group starGroup;
  public Set vradPoints;
  public Set hvradPoints;
  public ElementPolygon rmaxCurve;
  public ElementPolygon rminCurve;
  public Set cepheidGroup2;
  public Set cepheidGroup3;
  public Set cepheidGroup2new;
  public Set cepheidGroup3new;
  public JMenuBar plotMenuBar;
  public JMenu plotMenu;
  /**
   * Chooses the longitude system used by the star points, the curves and the data sets on the
   * plot.
   */
  public JCheckBoxMenuItem useOld;
  public JCheckBoxMenuItem showCurves;
  public JCheckBoxMenuItem showStars;
  public JCheckBoxMenuItem showGroup2;
  public JCheckBoxMenuItem showGroup3;

	// --------------------------
	// Variables
	// --------------------------

	//----Flag for update simulation----
	private boolean __dt_canBeChanged__ = true,
		 __v_canBeChanged__ = true,
		 __vscale_canBeChanged__ = true,
		 __nst_canBeChanged__ = true,
		 __n_canBeChanged__ = true,
		 __nhv_canBeChanged__ = true,
		 __x0_canBeChanged__ = true,
		 __y0_canBeChanged__ = true,
		 __phisun_canBeChanged__ = true,
		 __xsun_canBeChanged__ = true,
		 __ysun_canBeChanged__ = true,
		 __vxsun_canBeChanged__ = true,
		 __vysun_canBeChanged__ = true,
		 __rmin_canBeChanged__ = true,
		 __rmax_canBeChanged__ = true,
		 __l0_canBeChanged__ = true,
		 __r_canBeChanged__ = true,
		 __th_canBeChanged__ = true,
		 __x_canBeChanged__ = true,
		 __y_canBeChanged__ = true,
		 __vx_canBeChanged__ = true,
		 __vy_canBeChanged__ = true,
		 __d_canBeChanged__ = true,
		 __vrelx_canBeChanged__ = true,
		 __vrely_canBeChanged__ = true,
		 __vrad_canBeChanged__ = true,
		 __vradx_canBeChanged__ = true,
		 __vrady_canBeChanged__ = true,
		 __vradc_canBeChanged__ = true,
		 __l_canBeChanged__ = true,
		 __show_canBeChanged__ = true,
		 __starc_canBeChanged__ = true,
		 __xhv_canBeChanged__ = true,
		 __yhv_canBeChanged__ = true,
		 __vrelxhv_canBeChanged__ = true,
		 __vrelyhv_canBeChanged__ = true,
		 __vradhv_canBeChanged__ = true,
		 __vradxhv_canBeChanged__ = true,
		 __vradyhv_canBeChanged__ = true,
		 __vradchv_canBeChanged__ = true,
		 __lhv_canBeChanged__ = true,
		 __showhvstar_canBeChanged__ = true,
		 __showv_canBeChanged__ = true,
		 __showrel_canBeChanged__ = true,
		 __showplot_canBeChanged__ = true,
		 __showhv_canBeChanged__ = true,
		 __fixcolor_canBeChanged__ = true,
		 __showvrad_canBeChanged__ = true,
		 __showvrel_canBeChanged__ = true,
		 __useold_canBeChanged__ = true,
		 __showcurves_canBeChanged__ = true,
		 __showstars_canBeChanged__ = true,
		 __showg2_canBeChanged__ = true,
		 __showg3_canBeChanged__ = true,
		 __npts_canBeChanged__ = true,
		 __maxCurve_canBeChanged__ = true,
		 __minCurve_canBeChanged__ = true,
		 __vmax_canBeChanged__ = true,
		 __n2_canBeChanged__ = true,
		 __n3_canBeChanged__ = true,
		 __lon2_canBeChanged__ = true,
		 __vr2_canBeChanged__ = true,
		 __lon2new_canBeChanged__ = true,
		 __lon3_canBeChanged__ = true,
		 __vr3_canBeChanged__ = true,
		 __lon3new_canBeChanged__ = true;

	// --------------------------
	// Constructor
	// --------------------------

	public DifferentialGalacticRotationView(DifferentialGalacticRotationSimulation simulation, String _name, Frame _frame) {
		super(simulation, _name, _frame);
		_simulation = simulation;
		_model = (DifferentialGalacticRotation) simulation.getModel();
		// Links the view into the model, so that the model's _getView returns this view.
		_model._view = this;
		// These target names are how property strings such as
		// "_model._method_for_stepButton_action()" and
		// "%_model._method_for_solarPanel_minimumX()%" reach their objects. Both targets are added
		// here, before createControl sets any of those properties.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// This runs before any element exists. It allocates maxCurve and minCurve with npts rows,
		// which the two curve polygons take as data, and it sets the showrel and showplot flags
		// that the visibility of two frames reads.
		_model._resetModel(); // Initializes some variables

		initialize();
		setUpdateSimulation(false);
		try {
			// The codebase comes from the jnlp.codebase system property. When the property is
			// unset or is not a valid URL, the exception is ignored and no user codebase is set.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		update();
		// Swing components are built on the event dispatch thread. The build is called directly
		// when already on that thread, because invokeAndWait throws an Error there. From any other
		// thread the build is handed over and waited for, so that every element exists before the
		// code below uses it.
		if (SwingUtilities.isEventDispatchThread())
			this.createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() { DifferentialGalacticRotationView.this.createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				// A failure inside createControl is only printed, and construction goes on with
				// whatever elements were built before it.
				exc.printStackTrace();
			} catch(InterruptedException exc) {
				// An interrupt while waiting for the event thread is handled the same way: the
				// stack trace is printed and the constructor continues.
				exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// Runs again now that the elements exist, so that they take the model values set by
		// _resetModel.
		update();
		setUpdateSimulation(true);
		// One listener for each model variable, in declaration order. Because of them, a change
		// made in a view element bound to one of these names comes back through read(String) under
		// that name.
		addListener("dt");
		addListener("v");
		addListener("vscale");
		addListener("nst");
		addListener("n");
		addListener("nhv");
		addListener("x0");
		addListener("y0");
		addListener("phisun");
		addListener("xsun");
		addListener("ysun");
		addListener("vxsun");
		addListener("vysun");
		addListener("rmin");
		addListener("rmax");
		addListener("l0");
		addListener("r");
		addListener("th");
		addListener("x");
		addListener("y");
		addListener("vx");
		addListener("vy");
		addListener("d");
		addListener("vrelx");
		addListener("vrely");
		addListener("vrad");
		addListener("vradx");
		addListener("vrady");
		addListener("vradc");
		addListener("l");
		addListener("show");
		addListener("starc");
		addListener("xhv");
		addListener("yhv");
		addListener("vrelxhv");
		addListener("vrelyhv");
		addListener("vradhv");
		addListener("vradxhv");
		addListener("vradyhv");
		addListener("vradchv");
		addListener("lhv");
		addListener("showhvstar");
		addListener("showv");
		addListener("showrel");
		addListener("showplot");
		addListener("showhv");
		addListener("fixcolor");
		addListener("showvrad");
		addListener("showvrel");
		addListener("useold");
		addListener("showcurves");
		addListener("showstars");
		addListener("showg2");
		addListener("showg3");
		addListener("npts");
		addListener("maxCurve");
		addListener("minCurve");
		addListener("vmax");
		addListener("n2");
		addListener("n3");
		addListener("lon2");
		addListener("vr2");
		addListener("lon2new");
		addListener("lon3");
		addListener("vr3");
		addListener("lon3new");
	}

	// --------------------------
	// Methods
	// --------------------------

	@Override
	public void read() {
	}

	/**
	 * Copies one named variable from the view into the model and reopens its propagation flag, so
	 * a variable that blockVariable had held back flows out again on the next propagateValues. The
	 * branches are separate ifs, but each compares against a different literal, so at most one of
	 * them runs, and an unknown name changes nothing.
	 */
	@Override
	public void read(java.lang.String _name) {
		// Scalars are assigned straight from the view's current value for the name, using the
		// getter that matches the field's type.
		if("dt".equals(_name)) {
			_model.dt  = getDouble("dt");
			__dt_canBeChanged__  = true;
		}
		if("v".equals(_name)) {
			_model.v  = getDouble("v");
			__v_canBeChanged__  = true;
		}
		if("vscale".equals(_name)) {
			_model.vscale  = getDouble("vscale");
			__vscale_canBeChanged__  = true;
		}
		if("nst".equals(_name)) {
			_model.nst  = getInt("nst");
			__nst_canBeChanged__  = true;
		}
		if("n".equals(_name)) {
			_model.n  = getInt("n");
			__n_canBeChanged__  = true;
		}
		if("nhv".equals(_name)) {
			_model.nhv  = getInt("nhv");
			__nhv_canBeChanged__  = true;
		}
		if("x0".equals(_name)) {
			_model.x0  = getDouble("x0");
			__x0_canBeChanged__  = true;
		}
		if("y0".equals(_name)) {
			_model.y0  = getDouble("y0");
			__y0_canBeChanged__  = true;
		}
		if("phisun".equals(_name)) {
			_model.phisun  = getDouble("phisun");
			__phisun_canBeChanged__  = true;
		}
		if("xsun".equals(_name)) {
			_model.xsun  = getDouble("xsun");
			__xsun_canBeChanged__  = true;
		}
		if("ysun".equals(_name)) {
			_model.ysun  = getDouble("ysun");
			__ysun_canBeChanged__  = true;
		}
		if("vxsun".equals(_name)) {
			_model.vxsun  = getDouble("vxsun");
			__vxsun_canBeChanged__  = true;
		}
		if("vysun".equals(_name)) {
			_model.vysun  = getDouble("vysun");
			__vysun_canBeChanged__  = true;
		}
		if("rmin".equals(_name)) {
			_model.rmin  = getDouble("rmin");
			__rmin_canBeChanged__  = true;
		}
		if("rmax".equals(_name)) {
			_model.rmax  = getDouble("rmax");
			__rmax_canBeChanged__  = true;
		}
		if("l0".equals(_name)) {
			_model.l0  = getDouble("l0");
			__l0_canBeChanged__  = true;
		}
		// Array values are copied one entry at a time into the model's own array instead of
		// replacing it, up to the shorter of the two lengths. For example, a 1000-entry view array
		// copied into a 500-entry r, after Initialize with nst = 500, fills 500 entries. A shorter
		// view array leaves the end of the model's array unchanged.
		if("r".equals(_name)) {
			double[] function_element = (double[]) getValue("r").getObject();
			int max = function_element.length;
			if (max>_model.r.length) max = _model.r.length;
			for(int i=0;i<max; i++)_model.r[i] = function_element[i];
			__r_canBeChanged__  = true;
		}
		// r and th carry over from one update to the next: _evolution1 turns th, and _constraints1
		// derives every position and velocity from r and th. Values copied in here therefore move
		// the star for good.
		if("th".equals(_name)) {
			double[] function_element = (double[]) getValue("th").getObject();
			int max = function_element.length;
			if (max>_model.th.length) max = _model.th.length;
			for(int i=0;i<max; i++)_model.th[i] = function_element[i];
			__th_canBeChanged__  = true;
		}
		// x and y are rebuilt from r and th on every _constraints1 run, so a value copied in here
		// lasts only until the next update.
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
		if("d".equals(_name)) {
			double[] function_element = (double[]) getValue("d").getObject();
			int max = function_element.length;
			if (max>_model.d.length) max = _model.d.length;
			for(int i=0;i<max; i++)_model.d[i] = function_element[i];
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
		// vrad is the star's velocity relative to the sun, projected on the line of sight and
		// divided by vscale to give km/s. _constraints1 overwrites it on every update, as it also
		// does vradx, vrady and vradc.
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
			// Colour arrays use the same bounded copy. A null entry coming from the view is copied
			// as null, and _constraints1 then colours that star even while fixcolor is set.
			java.awt.Color[] function_element = (java.awt.Color[]) getValue("vradc").getObject();
			int max = function_element.length;
			if (max>_model.vradc.length) max = _model.vradc.length;
			for(int i=0;i<max; i++)_model.vradc[i] = function_element[i];
			__vradc_canBeChanged__  = true;
		}
		if("l".equals(_name)) {
			double[] function_element = (double[]) getValue("l").getObject();
			int max = function_element.length;
			if (max>_model.l.length) max = _model.l.length;
			for(int i=0;i<max; i++)_model.l[i] = function_element[i];
			__l_canBeChanged__  = true;
		}
		// show controls the visibility of the zoomed star sets and of the plotted points.
		// _constraints1 rewrites every entry on each update from d, rmin and rmax, so a value read
		// here is soon replaced.
		if("show".equals(_name)) {
			boolean[] function_element = (boolean[]) getValue("show").getObject();
			int max = function_element.length;
			if (max>_model.show.length) max = _model.show.length;
			for(int i=0;i<max; i++)_model.show[i] = function_element[i];
			__show_canBeChanged__  = true;
		}
		if("starc".equals(_name)) {
			java.awt.Color[] function_element = (java.awt.Color[]) getValue("starc").getObject();
			int max = function_element.length;
			if (max>_model.starc.length) max = _model.starc.length;
			for(int i=0;i<max; i++)_model.starc[i] = function_element[i];
			__starc_canBeChanged__  = true;
		}
		// Unlike x and y, xhv and yhv are never recomputed by _constraints1. Values copied in here
		// stay until the next Initialize draws new positions.
		if("xhv".equals(_name)) {
			double[] function_element = (double[]) getValue("xhv").getObject();
			int max = function_element.length;
			if (max>_model.xhv.length) max = _model.xhv.length;
			for(int i=0;i<max; i++)_model.xhv[i] = function_element[i];
			__xhv_canBeChanged__  = true;
		}
		if("yhv".equals(_name)) {
			double[] function_element = (double[]) getValue("yhv").getObject();
			int max = function_element.length;
			if (max>_model.yhv.length) max = _model.yhv.length;
			for(int i=0;i<max; i++)_model.yhv[i] = function_element[i];
			__yhv_canBeChanged__  = true;
		}
		if("vrelxhv".equals(_name)) {
			double[] function_element = (double[]) getValue("vrelxhv").getObject();
			int max = function_element.length;
			if (max>_model.vrelxhv.length) max = _model.vrelxhv.length;
			for(int i=0;i<max; i++)_model.vrelxhv[i] = function_element[i];
			__vrelxhv_canBeChanged__  = true;
		}
		if("vrelyhv".equals(_name)) {
			double[] function_element = (double[]) getValue("vrelyhv").getObject();
			int max = function_element.length;
			if (max>_model.vrelyhv.length) max = _model.vrelyhv.length;
			for(int i=0;i<max; i++)_model.vrelyhv[i] = function_element[i];
			__vrelyhv_canBeChanged__  = true;
		}
		if("vradhv".equals(_name)) {
			double[] function_element = (double[]) getValue("vradhv").getObject();
			int max = function_element.length;
			if (max>_model.vradhv.length) max = _model.vradhv.length;
			for(int i=0;i<max; i++)_model.vradhv[i] = function_element[i];
			__vradhv_canBeChanged__  = true;
		}
		if("vradxhv".equals(_name)) {
			double[] function_element = (double[]) getValue("vradxhv").getObject();
			int max = function_element.length;
			if (max>_model.vradxhv.length) max = _model.vradxhv.length;
			for(int i=0;i<max; i++)_model.vradxhv[i] = function_element[i];
			__vradxhv_canBeChanged__  = true;
		}
		if("vradyhv".equals(_name)) {
			double[] function_element = (double[]) getValue("vradyhv").getObject();
			int max = function_element.length;
			if (max>_model.vradyhv.length) max = _model.vradyhv.length;
			for(int i=0;i<max; i++)_model.vradyhv[i] = function_element[i];
			__vradyhv_canBeChanged__  = true;
		}
		if("vradchv".equals(_name)) {
			java.awt.Color[] function_element = (java.awt.Color[]) getValue("vradchv").getObject();
			int max = function_element.length;
			if (max>_model.vradchv.length) max = _model.vradchv.length;
			for(int i=0;i<max; i++)_model.vradchv[i] = function_element[i];
			__vradchv_canBeChanged__  = true;
		}
		if("lhv".equals(_name)) {
			double[] function_element = (double[]) getValue("lhv").getObject();
			int max = function_element.length;
			if (max>_model.lhv.length) max = _model.lhv.length;
			for(int i=0;i<max; i++)_model.lhv[i] = function_element[i];
			__lhv_canBeChanged__  = true;
		}
		// showhvstar is derived too: _constraints1 sets it to showhv combined with the same
		// distance test used for show.
		if("showhvstar".equals(_name)) {
			boolean[] function_element = (boolean[]) getValue("showhvstar").getObject();
			int max = function_element.length;
			if (max>_model.showhvstar.length) max = _model.showhvstar.length;
			for(int i=0;i<max; i++)_model.showhvstar[i] = function_element[i];
			__showhvstar_canBeChanged__  = true;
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
		if("showhv".equals(_name)) {
			_model.showhv  = getBoolean("showhv");
			__showhv_canBeChanged__  = true;
		}
		if("fixcolor".equals(_name)) {
			_model.fixcolor  = getBoolean("fixcolor");
			__fixcolor_canBeChanged__  = true;
		}
		if("showvrad".equals(_name)) {
			_model.showvrad  = getBoolean("showvrad");
			__showvrad_canBeChanged__  = true;
		}
		if("showvrel".equals(_name)) {
			_model.showvrel  = getBoolean("showvrel");
			__showvrel_canBeChanged__  = true;
		}
		if("useold".equals(_name)) {
			_model.useold  = getBoolean("useold");
			__useold_canBeChanged__  = true;
		}
		if("showcurves".equals(_name)) {
			_model.showcurves  = getBoolean("showcurves");
			__showcurves_canBeChanged__  = true;
		}
		if("showstars".equals(_name)) {
			_model.showstars  = getBoolean("showstars");
			__showstars_canBeChanged__  = true;
		}
		if("showg2".equals(_name)) {
			_model.showg2  = getBoolean("showg2");
			__showg2_canBeChanged__  = true;
		}
		if("showg3".equals(_name)) {
			_model.showg3  = getBoolean("showg3");
			__showg3_canBeChanged__  = true;
		}
		if("npts".equals(_name)) {
			_model.npts  = getInt("npts");
			__npts_canBeChanged__  = true;
		}
		// Two-level bounded copy. Rows are copied up to the shorter row count, and within each row
		// up to the shorter length, so each (longitude, velocity) pair is written into the model's
		// existing row.
		if("maxCurve".equals(_name)) {
			double[][] function_element = (double[][]) getValue("maxCurve").getObject();
			int max = function_element.length;
			if (max>_model.maxCurve.length) max = _model.maxCurve.length;
			for(int i=0;i<max; i++) {
				int max2 = function_element[i].length;
				if (max2>_model.maxCurve[i].length) max2 = _model.maxCurve[i].length;
				for(int j=0;j<max2; j++)_model.maxCurve[i][j] = function_element[i][j];
			}
			__maxCurve_canBeChanged__  = true;
		}
		if("minCurve".equals(_name)) {
			double[][] function_element = (double[][]) getValue("minCurve").getObject();
			int max = function_element.length;
			if (max>_model.minCurve.length) max = _model.minCurve.length;
			for(int i=0;i<max; i++) {
				int max2 = function_element[i].length;
				if (max2>_model.minCurve[i].length) max2 = _model.minCurve[i].length;
				for(int j=0;j<max2; j++)_model.minCurve[i][j] = function_element[i][j];
			}
			__minCurve_canBeChanged__  = true;
		}
		// _constraints1 recomputes vmax at its end from the two curves, starting from v when
		// showhv is set. A value read here holds only until then, and the plot's vertical range
		// and the marker heights are derived from it.
		if("vmax".equals(_name)) {
			_model.vmax  = getDouble("vmax");
			__vmax_canBeChanged__  = true;
		}
		if("n2".equals(_name)) {
			_model.n2  = getInt("n2");
			__n2_canBeChanged__  = true;
		}
		if("n3".equals(_name)) {
			_model.n3  = getInt("n3");
			__n3_canBeChanged__  = true;
		}
		// These are old-system longitudes. lon2new is derived from them only in _initialization1,
		// as (lon + l0) mod 360: with l0 = 32.31, a value of 340 gives 12.31. Edits here therefore
		// reach the new-system markers only after Initialize.
		if("lon2".equals(_name)) {
			double[] function_element = (double[]) getValue("lon2").getObject();
			int max = function_element.length;
			if (max>_model.lon2.length) max = _model.lon2.length;
			for(int i=0;i<max; i++)_model.lon2[i] = function_element[i];
			__lon2_canBeChanged__  = true;
		}
		if("vr2".equals(_name)) {
			double[] function_element = (double[]) getValue("vr2").getObject();
			int max = function_element.length;
			if (max>_model.vr2.length) max = _model.vr2.length;
			for(int i=0;i<max; i++)_model.vr2[i] = function_element[i];
			__vr2_canBeChanged__  = true;
		}
		if("lon2new".equals(_name)) {
			double[] function_element = (double[]) getValue("lon2new").getObject();
			int max = function_element.length;
			if (max>_model.lon2new.length) max = _model.lon2new.length;
			for(int i=0;i<max; i++)_model.lon2new[i] = function_element[i];
			__lon2new_canBeChanged__  = true;
		}
		if("lon3".equals(_name)) {
			double[] function_element = (double[]) getValue("lon3").getObject();
			int max = function_element.length;
			if (max>_model.lon3.length) max = _model.lon3.length;
			for(int i=0;i<max; i++)_model.lon3[i] = function_element[i];
			__lon3_canBeChanged__  = true;
		}
		if("vr3".equals(_name)) {
			double[] function_element = (double[]) getValue("vr3").getObject();
			int max = function_element.length;
			if (max>_model.vr3.length) max = _model.vr3.length;
			for(int i=0;i<max; i++)_model.vr3[i] = function_element[i];
			__vr3_canBeChanged__  = true;
		}
		if("lon3new".equals(_name)) {
			double[] function_element = (double[]) getValue("lon3new").getObject();
			int max = function_element.length;
			if (max>_model.lon3new.length) max = _model.lon3new.length;
			for(int i=0;i<max; i++)_model.lon3new[i] = function_element[i];
			__lon3new_canBeChanged__  = true;
		}
	}

	/**
	 * Pushes the model to the view. The simulation's play state goes first, followed by each model
	 * field whose flag is open. A flag closed by blockVariable keeps the view's own value for that
	 * name until read(String) or reset opens the flag again.
	 */
	@Override
	public void propagateValues() {
		// The play state has no flag and is pushed on every call. The play/pause button is bound
		// to _isPaused, so it follows the simulation even when playing starts or stops through
		// other means.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__v_canBeChanged__) setValue("v",_model.v);
		if (__vscale_canBeChanged__) setValue("vscale",_model.vscale);
		if (__nst_canBeChanged__) setValue("nst",_model.nst);
		// n sets numberOfElements for every per-star set. After Initialize it reaches the view in
		// the same call as the newly allocated arrays of that length.
		if (__n_canBeChanged__) setValue("n",_model.n);
		if (__nhv_canBeChanged__) setValue("nhv",_model.nhv);
		if (__x0_canBeChanged__) setValue("x0",_model.x0);
		if (__y0_canBeChanged__) setValue("y0",_model.y0);
		if (__phisun_canBeChanged__) setValue("phisun",_model.phisun);
		if (__xsun_canBeChanged__) setValue("xsun",_model.xsun);
		if (__ysun_canBeChanged__) setValue("ysun",_model.ysun);
		if (__vxsun_canBeChanged__) setValue("vxsun",_model.vxsun);
		if (__vysun_canBeChanged__) setValue("vysun",_model.vysun);
		if (__rmin_canBeChanged__) setValue("rmin",_model.rmin);
		if (__rmax_canBeChanged__) setValue("rmax",_model.rmax);
		if (__l0_canBeChanged__) setValue("l0",_model.l0);
		// Arrays are pushed on every call like the scalars, so the arrays that Initialize
		// reallocates reach the view on the next propagation.
		if (__r_canBeChanged__) setValue("r",_model.r);
		if (__th_canBeChanged__) setValue("th",_model.th);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__d_canBeChanged__) setValue("d",_model.d);
		if (__vrelx_canBeChanged__) setValue("vrelx",_model.vrelx);
		if (__vrely_canBeChanged__) setValue("vrely",_model.vrely);
		if (__vrad_canBeChanged__) setValue("vrad",_model.vrad);
		if (__vradx_canBeChanged__) setValue("vradx",_model.vradx);
		if (__vrady_canBeChanged__) setValue("vrady",_model.vrady);
		if (__vradc_canBeChanged__) setValue("vradc",_model.vradc);
		if (__l_canBeChanged__) setValue("l",_model.l);
		if (__show_canBeChanged__) setValue("show",_model.show);
		if (__starc_canBeChanged__) setValue("starc",_model.starc);
		if (__xhv_canBeChanged__) setValue("xhv",_model.xhv);
		if (__yhv_canBeChanged__) setValue("yhv",_model.yhv);
		if (__vrelxhv_canBeChanged__) setValue("vrelxhv",_model.vrelxhv);
		if (__vrelyhv_canBeChanged__) setValue("vrelyhv",_model.vrelyhv);
		if (__vradhv_canBeChanged__) setValue("vradhv",_model.vradhv);
		if (__vradxhv_canBeChanged__) setValue("vradxhv",_model.vradxhv);
		if (__vradyhv_canBeChanged__) setValue("vradyhv",_model.vradyhv);
		if (__vradchv_canBeChanged__) setValue("vradchv",_model.vradchv);
		if (__lhv_canBeChanged__) setValue("lhv",_model.lhv);
		if (__showhvstar_canBeChanged__) setValue("showhvstar",_model.showhvstar);
		if (__showv_canBeChanged__) setValue("showv",_model.showv);
		if (__showrel_canBeChanged__) setValue("showrel",_model.showrel);
		if (__showplot_canBeChanged__) setValue("showplot",_model.showplot);
		if (__showhv_canBeChanged__) setValue("showhv",_model.showhv);
		if (__fixcolor_canBeChanged__) setValue("fixcolor",_model.fixcolor);
		if (__showvrad_canBeChanged__) setValue("showvrad",_model.showvrad);
		if (__showvrel_canBeChanged__) setValue("showvrel",_model.showvrel);
		if (__useold_canBeChanged__) setValue("useold",_model.useold);
		if (__showcurves_canBeChanged__) setValue("showcurves",_model.showcurves);
		if (__showstars_canBeChanged__) setValue("showstars",_model.showstars);
		if (__showg2_canBeChanged__) setValue("showg2",_model.showg2);
		if (__showg3_canBeChanged__) setValue("showg3",_model.showg3);
		if (__npts_canBeChanged__) setValue("npts",_model.npts);
		if (__maxCurve_canBeChanged__) setValue("maxCurve",_model.maxCurve);
		if (__minCurve_canBeChanged__) setValue("minCurve",_model.minCurve);
		// vmax goes out with the rest. The plot's y limits and marker heights are read from it
		// through the model's _method_for_ methods.
		if (__vmax_canBeChanged__) setValue("vmax",_model.vmax);
		if (__n2_canBeChanged__) setValue("n2",_model.n2);
		if (__n3_canBeChanged__) setValue("n3",_model.n3);
		if (__lon2_canBeChanged__) setValue("lon2",_model.lon2);
		if (__vr2_canBeChanged__) setValue("vr2",_model.vr2);
		if (__lon2new_canBeChanged__) setValue("lon2new",_model.lon2new);
		if (__lon3_canBeChanged__) setValue("lon3",_model.lon3);
		if (__vr3_canBeChanged__) setValue("vr3",_model.vr3);
		if (__lon3new_canBeChanged__) setValue("lon3new",_model.lon3new);
	}

	/**
	 * Closes the propagation flag of one named variable, so propagateValues stops overwriting it
	 * in the view. An unknown name changes nothing, and the flag opens again only through
	 * read(String) with the same name or through reset.
	 */
	@Override
	public void blockVariable(String _variable) {
		if("dt".equals(_variable)) __dt_canBeChanged__ = false;
		if("v".equals(_variable)) __v_canBeChanged__ = false;
		if("vscale".equals(_variable)) __vscale_canBeChanged__ = false;
		if("nst".equals(_variable)) __nst_canBeChanged__ = false;
		if("n".equals(_variable)) __n_canBeChanged__ = false;
		if("nhv".equals(_variable)) __nhv_canBeChanged__ = false;
		if("x0".equals(_variable)) __x0_canBeChanged__ = false;
		if("y0".equals(_variable)) __y0_canBeChanged__ = false;
		if("phisun".equals(_variable)) __phisun_canBeChanged__ = false;
		if("xsun".equals(_variable)) __xsun_canBeChanged__ = false;
		if("ysun".equals(_variable)) __ysun_canBeChanged__ = false;
		if("vxsun".equals(_variable)) __vxsun_canBeChanged__ = false;
		if("vysun".equals(_variable)) __vysun_canBeChanged__ = false;
		if("rmin".equals(_variable)) __rmin_canBeChanged__ = false;
		if("rmax".equals(_variable)) __rmax_canBeChanged__ = false;
		if("l0".equals(_variable)) __l0_canBeChanged__ = false;
		if("r".equals(_variable)) __r_canBeChanged__ = false;
		if("th".equals(_variable)) __th_canBeChanged__ = false;
		if("x".equals(_variable)) __x_canBeChanged__ = false;
		if("y".equals(_variable)) __y_canBeChanged__ = false;
		if("vx".equals(_variable)) __vx_canBeChanged__ = false;
		if("vy".equals(_variable)) __vy_canBeChanged__ = false;
		if("d".equals(_variable)) __d_canBeChanged__ = false;
		if("vrelx".equals(_variable)) __vrelx_canBeChanged__ = false;
		if("vrely".equals(_variable)) __vrely_canBeChanged__ = false;
		if("vrad".equals(_variable)) __vrad_canBeChanged__ = false;
		if("vradx".equals(_variable)) __vradx_canBeChanged__ = false;
		if("vrady".equals(_variable)) __vrady_canBeChanged__ = false;
		if("vradc".equals(_variable)) __vradc_canBeChanged__ = false;
		if("l".equals(_variable)) __l_canBeChanged__ = false;
		if("show".equals(_variable)) __show_canBeChanged__ = false;
		if("starc".equals(_variable)) __starc_canBeChanged__ = false;
		if("xhv".equals(_variable)) __xhv_canBeChanged__ = false;
		if("yhv".equals(_variable)) __yhv_canBeChanged__ = false;
		if("vrelxhv".equals(_variable)) __vrelxhv_canBeChanged__ = false;
		if("vrelyhv".equals(_variable)) __vrelyhv_canBeChanged__ = false;
		if("vradhv".equals(_variable)) __vradhv_canBeChanged__ = false;
		if("vradxhv".equals(_variable)) __vradxhv_canBeChanged__ = false;
		if("vradyhv".equals(_variable)) __vradyhv_canBeChanged__ = false;
		if("vradchv".equals(_variable)) __vradchv_canBeChanged__ = false;
		if("lhv".equals(_variable)) __lhv_canBeChanged__ = false;
		if("showhvstar".equals(_variable)) __showhvstar_canBeChanged__ = false;
		if("showv".equals(_variable)) __showv_canBeChanged__ = false;
		if("showrel".equals(_variable)) __showrel_canBeChanged__ = false;
		if("showplot".equals(_variable)) __showplot_canBeChanged__ = false;
		if("showhv".equals(_variable)) __showhv_canBeChanged__ = false;
		if("fixcolor".equals(_variable)) __fixcolor_canBeChanged__ = false;
		if("showvrad".equals(_variable)) __showvrad_canBeChanged__ = false;
		if("showvrel".equals(_variable)) __showvrel_canBeChanged__ = false;
		if("useold".equals(_variable)) __useold_canBeChanged__ = false;
		if("showcurves".equals(_variable)) __showcurves_canBeChanged__ = false;
		if("showstars".equals(_variable)) __showstars_canBeChanged__ = false;
		if("showg2".equals(_variable)) __showg2_canBeChanged__ = false;
		if("showg3".equals(_variable)) __showg3_canBeChanged__ = false;
		if("npts".equals(_variable)) __npts_canBeChanged__ = false;
		if("maxCurve".equals(_variable)) __maxCurve_canBeChanged__ = false;
		if("minCurve".equals(_variable)) __minCurve_canBeChanged__ = false;
		if("vmax".equals(_variable)) __vmax_canBeChanged__ = false;
		if("n2".equals(_variable)) __n2_canBeChanged__ = false;
		if("n3".equals(_variable)) __n3_canBeChanged__ = false;
		if("lon2".equals(_variable)) __lon2_canBeChanged__ = false;
		if("vr2".equals(_variable)) __vr2_canBeChanged__ = false;
		if("lon2new".equals(_variable)) __lon2new_canBeChanged__ = false;
		if("lon3".equals(_variable)) __lon3_canBeChanged__ = false;
		if("vr3".equals(_variable)) __vr3_canBeChanged__ = false;
		if("lon3new".equals(_variable)) __lon3new_canBeChanged__ = false;
	}

	/**
	 * Builds the galaxy window with its menu, buttons and sliders, then calls createControl50 for
	 * the other two windows. Each element is added under a name that the parent properties,
	 * getElement and reset use later, and parents are added before their children throughout.
	 */
	private void createControl() {
		// This frame is created invisible at 100 by 100 pixels, and no element names it as its
		// parent.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// The main window. Unlike the other two frames, its visible property is a constant and not
		// a menu flag, so it opens at start-up whatever the model holds.
		galaxyFrame = (java.awt.Component) addElement(new ControlFrame(),"galaxyFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Galaxy")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "4,23")
				.setProperty("size", "396,427")
				.getObject();
		// Autoscaling is off and square is on, so one unit spans the same number of pixels in x
		// and in y and circular orbits look circular. The zoomed panel's marker sizes are scaled
		// against this 4-unit width.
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
		// A marker 0.03 units across takes up 0.75% of the 4-unit panel. relStars reproduces that
		// same fraction in the zoomed panel.
		stars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"stars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03")
				.setProperty("lineColor", "starc")
				.setProperty("fillColor", "starc")
				.getObject();
		// Visibility is bound to showhv, the same flag that lets _constraints1 show these stars in
		// the zoomed panel and on the plot.
		hvstars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"hvstars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("numberOfElements", "nhv")
				.setProperty("x", "xhv")
				.setProperty("y", "yhv")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03")
				.setProperty("visible", "showhv")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green")
				.getObject();
		velocityGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"velocityGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("visible", "showv")
				.getObject();
		// Each arrow starts at its star, and its components vx and vy are vscale*v times the
		// tangent to the orbit. With v = 220 and vscale = 0.001, every arrow is 0.22 units long at
		// any radius, because the rotation curve is flat.
		vstars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"vstars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "velocityGroup")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vx")
				.setProperty("sizeY", "vy")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK")
				.getObject();
		// The sun's arrow is as long as a star's. At reset, phisun = -pi/2 puts the sun at (0,
		// -1), and vxsun = 0.22*sin(phisun) and vysun = -0.22*cos(phisun) give (-0.22, 0), the
		// clockwise direction of travel there.
		vsun = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"vsun")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "velocityGroup")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "vxsun")
				.setProperty("sizeY", "vysun")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.getObject();
		// 0.05 units is 1.25% of the 4-unit panel. relSun keeps the same fraction when zoomed.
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
		// Marks (x0, y0), the point that every orbit circles and that every longitude is measured
		// toward.
		galacticCenter = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"galacticCenter")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "galaxyPanel")
				.setProperty("x", "x0")
				.setProperty("y", "y0")
				.setProperty("sizeX", "0.05")
				.setProperty("sizeY", "0.05")
				.setProperty("lineColor", "red")
				.setProperty("fillColor", "red")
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
		// showv drives velocityGroup, so this item shows or hides the star and sun velocity arrows
		// together.
		showVelocity = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVelocity")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showv")
				.setProperty("text", "Show Velocity Vectors")
				.getObject();
		// showrel is the visible property of solarFrame, so this item opens and closes the whole
		// solar neighbourhood window.
		showRelative = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showRelative")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showrel")
				.setProperty("text", "Show Relative Motion Near Sun")
				.getObject();
		// showplot is the visible property of plottingFrame, so this item opens and closes the
		// radial velocity plot.
		showPlot = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showPlot")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showplot")
				.setProperty("text", "Show Plot of Radial Velocity vs. Longitude")
				.getObject();
		// Besides showing the green markers, showhv makes _constraints1 start vmax at v. With v =
		// 220, the plot's y range then reaches at least 1.1*220 = 242 km/s, which leaves room for
		// high-velocity stars seen head-on.
		showHV = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showHV")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "showhv")
				.setProperty("text", "Show 'High-Velocity' Stars")
				.getObject();
		fixColor = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"fixColor")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsMenu")
				.setProperty("variable", "fixcolor")
				.setProperty("text", "Keep Colors Fixed")
				.getObject();
		bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"bottomPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "galaxyFrame")
				.setProperty("layout", "border")
				.getObject();
		buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "bottomPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "buttonsPanel")
				.setProperty("layout", "HBOX")
				.getObject();
		// Two-state button bound to _isPaused, which propagateValues refreshes on every call. Its
		// actionOn and actionOff call the model wrappers that run _play and _pause.
		playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("variable", "_isPaused")
				.setProperty("tooltip", "Play or pause the simulation.")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
				.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
				.getObject();
		// One step runs _evolution1 once, which moves phisun back by vscale*v*dt = 0.001*220*0.05
		// = 0.011 rad and each th back by 0.011/r. A star at r = 0.5 therefore turns 0.022 rad per
		// step and pulls ahead of the sun.
		stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("action", "_model._method_for_stepButton_action()")
				.setProperty("tooltip", "Advance the simulation by one time step.")
				.getObject();
		// Calls the model's _reset through its wrapper. This view's own reset, further below,
		// restores the constant element properties and opens every flag.
		resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("action", "_model._method_for_resetButton_action()")
				.setProperty("tooltip", "Reset the simulation to its initial state.")
				.getObject();
		nstarsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"nstarsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "buttonsPanel")
				.setProperty("layout", "border")
				.getObject();
		nstLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"nstLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "nstarsPanel")
				.setProperty("text", " # of Stars: ")
				.setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).")
				.getObject();
		// Shows nst as a whole number in four columns, and writes nst only. Nothing is resized
		// until Initialize runs.
		nstValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"nstValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "nstarsPanel")
				.setProperty("variable", "nst")
				.setProperty("format", "0")
				.setProperty("columns", "4")
				.setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).")
				.getObject();
		// Calls _initialize, whose initialisation runs _initialization1. It reallocates every star
		// array with n = nst and draws new random positions for both kinds of star.
		initButton = (javax.swing.JButton) addElement(new ControlButton(),"initButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "nstarsPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
				.setProperty("action", "_model._method_for_initButton_action()")
				.setProperty("tooltip", "Initialize simulation with new number of stars.")
				.getObject();
		sliderPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"sliderPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "bottomPanel")
				.setProperty("layout", "VBOX")
				.setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		rminPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"rminPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "sliderPanel")
				.setProperty("layout", "border")
				.getObject();
		rminLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"rminLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "rminPanel")
				.setProperty("text", " r_min:   ")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
				.getObject();
		// The slider and the number field next to it are both bound to rmin, so changing one moves
		// the other on the next update. A star is in the shell only when rmin <= d <= rmax, so an
		// rmin above rmax leaves the shell empty.
		rminSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"rminSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "rminPanel")
				.setProperty("variable", "rmin")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
				.getObject();
		rminValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"rminValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "rminPanel")
				.setProperty("variable", "rmin")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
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
				.setProperty("text", " r_max:  ")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
				.getObject();
		// rmax also sets the zoom, since the solar panel extends rmax on each side of the sun. At
		// the slider's top value of 3 it spans 6 units, more than the whole galaxy panel.
		rmaxSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"rmaxSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "rmaxPanel")
				.setProperty("variable", "rmax")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "3")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
				.getObject();
		rmaxValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"rmaxValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "rmaxPanel")
				.setProperty("variable", "rmax")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.")
				.getObject();
		createControl50();
	}

	/**
	 * Builds the solar neighbourhood window and the radial velocity plot window with their menus.
	 * It is called last from createControl, so the model targets and the galaxy elements already
	 * exist.
	 */
	private void createControl50() {
		// Visibility is bound to showrel, so the window follows the Show Relative Motion menu item
		// and the model flag.
		solarFrame = (java.awt.Component) addElement(new ControlFrame(),"solarFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Solar Neighborhood")
				.setProperty("layout", "border")
				.setProperty("visible", "showrel")
				.setProperty("location", "523,22")
				.setProperty("size", "349,324")
				.getObject();
		// Limits come from model methods that return xsun ± rmax and ysun ± rmax. At reset the sun
		// is at (0, -1) and rmax is 0.4, so the panel covers x from -0.4 to 0.4 and y from -1.4 to
		// -0.6.
		solarPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"solarPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "solarFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "%_model._method_for_solarPanel_minimumX()%")
				.setProperty("maximumX", "%_model._method_for_solarPanel_maximumX()%")
				.setProperty("minimumY", "%_model._method_for_solarPanel_minimumY()%")
				.setProperty("maximumY", "%_model._method_for_solarPanel_maximumY()%")
				.setProperty("square", "true")
				.setProperty("background", "black")
				.getObject();
		// Size 0.025*rmax against a panel 2*rmax wide is 1.25%, the same fraction as the 0.05 sun
		// in the 4-unit galaxy panel. With rmax = 0.4 it is 0.01 units.
		relSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"relSun")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "%_model._method_for_relSun_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relSun_sizeY()%")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange")
				.getObject();
		// All n stars are in this set, but each one is visible only while its show entry is true,
		// which means only inside the rmin..rmax shell. Size 0.015*rmax is 0.75% of the panel
		// width, matching the galaxy view.
		relStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"relStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "%_model._method_for_relStars_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relStars_sizeY()%")
				.setProperty("visible", "show")
				.setProperty("lineColor", "white")
				.setProperty("fillColor", "white")
				.getObject();
		// Visibility per star comes from showhvstar, which already includes showhv, so this set
		// needs no separate group flag.
		hvRelStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"hvRelStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("numberOfElements", "nhv")
				.setProperty("x", "xhv")
				.setProperty("y", "yhv")
				.setProperty("sizeX", "%_model._method_for_relStars_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_relStars_sizeY()%")
				.setProperty("visible", "showhvstar")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green")
				.getObject();
		// The sun lies at distance 1 from the centre, so (x0 - xsun, y0 - ysun) is a unit vector,
		// and scaling it by 0.5*rmax gives an arrow half as long as the panel's half-width. At
		// reset this is (0, 0.2) with rmax = 0.4.
		toGalacticCenter = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"toGalacticCenter")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("x", "xsun")
				.setProperty("y", "ysun")
				.setProperty("sizeX", "%_model._method_for_toGalacticCenter_sizeX()%")
				.setProperty("sizeY", "%_model._method_for_toGalacticCenter_sizeY()%")
				.setProperty("lineColor", "WHITE")
				.setProperty("fillColor", "white")
				.getObject();
		// Relative velocity arrows are off at reset, because _resetModel sets showvrel to false.
		relVelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"relVelGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("visible", "showvrel")
				.getObject();
		// Arrows show vrelx and vrely, each star's velocity minus the sun's. They are drawn only
		// for stars in the shell, at the same scale as the galactic velocity arrows.
		relVelocities = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"relVelocities")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "relVelGroup")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vrelx")
				.setProperty("sizeY", "vrely")
				.setProperty("visible", "show")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta")
				.getObject();
		// High-velocity stars have no velocity of their own, so each relative velocity is just
		// minus the sun's velocity and all their arrows are equal: (0.22, 0) at reset.
		hvVelocities = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"hvVelocities")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "relVelGroup")
				.setProperty("numberOfElements", "nhv")
				.setProperty("x", "xhv")
				.setProperty("y", "yhv")
				.setProperty("sizeX", "vrelxhv")
				.setProperty("sizeY", "vrelyhv")
				.setProperty("visible", "showhvstar")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green")
				.getObject();
		// Radial velocity arrows are on at reset, because _resetModel sets showvrad to true.
		radVelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"radVelGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarPanel")
				.setProperty("visible", "showvrad")
				.getObject();
		// Each arrow is vscale*vrad along the unit vector from the sun to the star, so it lies on
		// the line of sight. 20 km/s gives 0.02 units. vradc is red when vrad > 0, meaning the
		// star is receding, and blue otherwise, including exactly zero.
		vradStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"vradStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "radVelGroup")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "vradx")
				.setProperty("sizeY", "vrady")
				.setProperty("visible", "show")
				.setProperty("lineColor", "vradc")
				.setProperty("fillColor", "vradc")
				.getObject();
		// For a high-velocity star straight ahead along the sun's motion, vradhv is -0.22/0.001 =
		// -220 km/s, so its arrow points back toward the sun and is blue.
		hvradStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"hvradStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "radVelGroup")
				.setProperty("numberOfElements", "nhv")
				.setProperty("x", "xhv")
				.setProperty("y", "yhv")
				.setProperty("sizeX", "vradxhv")
				.setProperty("sizeY", "vradyhv")
				.setProperty("visible", "showhvstar")
				.setProperty("lineColor", "vradchv")
				.setProperty("fillColor", "vradchv")
				.getObject();
		solarMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"solarMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarFrame")
				.getObject();
		solarMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"solarMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarMenuBar")
				.setProperty("text", "Solar Neighborhood Options")
				.getObject();
		showVrad = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVrad")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarMenu")
				.setProperty("variable", "showvrad")
				.setProperty("text", "Show Radial Velocity Vectors")
				.getObject();
		showVrel = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showVrel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "solarMenu")
				.setProperty("variable", "showvrel")
				.setProperty("text", "Show Relative Velocity Vectors")
				.getObject();
		// Visibility is bound to showplot, so the Show Plot menu item opens and closes the window.
		plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Radial Velocity Plot")
				.setProperty("layout", "border")
				.setProperty("visible", "showplot")
				.setProperty("location", "4,455")
				.setProperty("size", "500,305")
				.getObject();
		// The x axis runs from 0 to 360 because _constraints1 folds every longitude into that
		// range with ((a - lc) % 360 + 360) % 360. For example, -30 becomes 330. The y limits are
		// ±1.1*vmax, so vmax = 200 gives -220 to 220.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "plottingFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "0")
				.setProperty("maximumX", "360")
				.setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%")
				.setProperty("maximumY", "%_model._method_for_plottingPanel_maximumY()%")
				.setProperty("titleX", "Galactic Longitude (deg)")
				.setProperty("titleY", "Radial Velocity (km/s)")
				.getObject();
		// showstars hides or shows the star points of both kinds together.
		starGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"starGroup")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("visible", "showstars")
				.getObject();
		// One point per disc star at (l, vrad), visible only while the star is in the shell. The
		// width is 4 degrees of longitude, and the height of 0.04*vmax is about 1.8% of the
		// 2.2*vmax axis, so marker size stays steady as the range changes.
		vradPoints = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"vradPoints")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "starGroup")
				.setProperty("numberOfElements", "n")
				.setProperty("x", "l")
				.setProperty("y", "vrad")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "show")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "black")
				.getObject();
		hvradPoints = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"hvradPoints")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "starGroup")
				.setProperty("numberOfElements", "nhv")
				.setProperty("x", "lhv")
				.setProperty("y", "vradhv")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "showhvstar")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green")
				.getObject();
		// maxCurve holds npts (longitude, velocity) rows giving v(1/R - 1)sin(l) for a star at
		// distance rmax from the sun. At l = 90 with rmax = 0.4, R = sqrt(1.16) = 1.077 and the
		// value is 220*(0.9285 - 1) = -15.7 km/s. The curve is left open, so its ends at 0.5 and
		// 359.5 degrees are not joined.
		rmaxCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(),"rmaxCurve")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("data", "maxCurve")
				.setProperty("closed", "false")
				.setProperty("drawingFill", "false")
				.setProperty("visible", "showcurves")
				.setProperty("lineColor", "red")
				.getObject();
		// Same curve for distance rmin, drawn in blue. At l = 90 with rmin = 0.2, R = sqrt(1.04) =
		// 1.0198 and the value is -4.3 km/s, so in the simple case the shell's stars lie between
		// the two curves.
		rminCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(),"rminCurve")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("data", "minCurve")
				.setProperty("closed", "false")
				.setProperty("drawingFill", "false")
				.setProperty("visible", "showcurves")
				.setProperty("lineColor", "blue")
				.getObject();
		// Old-system longitudes lon2 against velocities vr2, visible only when showg2 and useold
		// are both set. The matching new-system set uses !useold, so at most one of the pair is
		// visible at a time.
		cepheidGroup2 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"cepheidGroup2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("numberOfElements", "n2")
				.setProperty("x", "lon2")
				.setProperty("y", "vr2")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "%_model._method_for_cepheidGroup2_visible()%")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta")
				.getObject();
		cepheidGroup3 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"cepheidGroup3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("numberOfElements", "n3")
				.setProperty("x", "lon3")
				.setProperty("y", "vr3")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "%_model._method_for_cepheidGroup3_visible()%")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan")
				.getObject();
		// The same velocities plotted at lon2new, the longitudes shifted by l0 in
		// _initialization1. This set is shown when the plot uses the new system.
		cepheidGroup2new = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"cepheidGroup2new")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("numberOfElements", "n2")
				.setProperty("x", "lon2new")
				.setProperty("y", "vr2")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "%_model._method_for_cepheidGroup2new_visible()%")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta")
				.getObject();
		cepheidGroup3new = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"cepheidGroup3new")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel")
				.setProperty("numberOfElements", "n3")
				.setProperty("x", "lon3new")
				.setProperty("y", "vr3")
				.setProperty("sizeX", "4")
				.setProperty("sizeY", "%_model._method_for_vradPoints_sizeY()%")
				.setProperty("visible", "%_model._method_for_cepheidGroup3new_visible()%")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan")
				.getObject();
		plotMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"plotMenuBar")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingFrame")
				.getObject();
		plotMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"plotMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenuBar")
				.setProperty("text", "Plot Options")
				.getObject();
		// With useold set, _constraints1 adds l0 to the centre direction, so every star's plotted
		// longitude drops by l0 modulo 360: 100 becomes 67.69. The curves are sampled at the same
		// shifted angle, and the data-set pairs switch along with them.
		useOld = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"useOld")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenu")
				.setProperty("variable", "useold")
				.setProperty("text", "Use Old (Pre-1958) Longitude System")
				.getObject();
		// showcurves is the visible property of both curve polygons at once.
		showCurves = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showCurves")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenu")
				.setProperty("variable", "showcurves")
				.setProperty("text", "Show Max/Min Curves")
				.getObject();
		showStars = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showStars")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenu")
				.setProperty("variable", "showstars")
				.setProperty("text", "Show Star Data")
				.getObject();
		// showg2 and showg3 act only through the model's visibility methods, which combine each
		// flag with useold.
		showGroup2 = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showGroup2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenu")
				.setProperty("variable", "showg2")
				.setProperty("text", "Show Joy's Group 2")
				.getObject();
		showGroup3 = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showGroup3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plotMenu")
				.setProperty("variable", "showg3")
				.setProperty("text", "Show Joy's Group 3")
				.getObject();
	}

	/**
	 * Puts back the constant properties that createControl gave the elements: titles, texts,
	 * tooltips, images, colours, fixed sizes and fixed axis ranges. It then opens every
	 * propagation flag and calls the base reset. Properties bound to model variables or to
	 * _model._method_for_ calls are not listed here, because they come from the model.
	 */
	@Override
	public void reset() {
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
		getElement("stars")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03");
		getElement("hvstars")
				.setProperty("sizeX", "0.03")
				.setProperty("sizeY", "0.03")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green");
		// Elements that have no constant property to put back are only looked up here.
		getElement("velocityGroup");
		getElement("vstars")
				.setProperty("lineColor", "PINK")
				.setProperty("fillColor", "PINK");
		getElement("vsun")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange");
		getElement("sun")
				.setProperty("sizeX", "0.05")
				.setProperty("sizeY", "0.05")
				.setProperty("lineColor", "orange")
				.setProperty("fillColor", "orange");
		getElement("galacticCenter")
				.setProperty("sizeX", "0.05")
				.setProperty("sizeY", "0.05")
				.setProperty("lineColor", "red")
				.setProperty("fillColor", "red");
		getElement("galaxyMenuBar");
		getElement("optionsMenu")
				.setProperty("text", "Galaxy Options");
		getElement("showVelocity")
				.setProperty("text", "Show Velocity Vectors");
		getElement("showRelative")
				.setProperty("text", "Show Relative Motion Near Sun");
		getElement("showPlot")
				.setProperty("text", "Show Plot of Radial Velocity vs. Longitude");
		getElement("showHV")
				.setProperty("text", "Show 'High-Velocity' Stars");
		getElement("fixColor")
				.setProperty("text", "Keep Colors Fixed");
		getElement("bottomPanel");
		getElement("buttonsPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonPanel");
		// Only the tooltip and the two images are put back. The actions and the _isPaused binding
		// stay as createControl set them.
		getElement("playPauseButton")
				.setProperty("tooltip", "Play or pause the simulation.")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("tooltip", "Advance the simulation by one time step.");
		getElement("resetButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip", "Reset the simulation to its initial state.");
		getElement("nstarsPanel");
		getElement("nstLabel")
				.setProperty("text", " # of Stars: ")
				.setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).");
		getElement("nstValue")
				.setProperty("format", "0")
				.setProperty("columns", "4")
				.setProperty("tooltip", "Number of stars to display (type in new value and hit Initialize button to change).");
		getElement("initButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
				.setProperty("tooltip", "Initialize simulation with new number of stars.");
		getElement("sliderPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("rminPanel");
		getElement("rminLabel")
				.setProperty("text", " r_min:   ")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		// The slider's range goes back to 0..1, while rmin itself comes from the model on the next
		// propagation.
		getElement("rminSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		getElement("rminValue")
				.setProperty("tooltip", "Minimum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		getElement("rmaxPanel");
		getElement("rmaxLabel")
				.setProperty("text", " r_max:  ")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		getElement("rmaxSlider")
				.setProperty("minimum", "0.1")
				.setProperty("maximum", "3")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		getElement("rmaxValue")
				.setProperty("tooltip", "Maximum distance for stars"+" shown in Solar Neighborhood frame. "+" Unit is the distance of the sun "+"from the galactic center.");
		getElement("solarFrame")
				.setProperty("title", "Solar Neighborhood");
		// The axis limits are not put back here, because they are derived from xsun, ysun and rmax
		// each time.
		getElement("solarPanel")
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
		getElement("hvRelStars")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green");
		getElement("toGalacticCenter")
				.setProperty("lineColor", "WHITE")
				.setProperty("fillColor", "white");
		getElement("relVelGroup");
		getElement("relVelocities")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta");
		getElement("hvVelocities")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green");
		getElement("radVelGroup");
		getElement("vradStars");
		getElement("hvradStars");
		getElement("solarMenuBar");
		getElement("solarMenu")
				.setProperty("text", "Solar Neighborhood Options");
		getElement("showVrad")
				.setProperty("text", "Show Radial Velocity Vectors");
		getElement("showVrel")
				.setProperty("text", "Show Relative Velocity Vectors");
		getElement("plottingFrame")
				.setProperty("title", "Radial Velocity Plot");
		// The x range goes back to 0..360. The y range is not listed, because it follows vmax.
		getElement("plottingPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "0")
				.setProperty("maximumX", "360")
				.setProperty("titleX", "Galactic Longitude (deg)")
				.setProperty("titleY", "Radial Velocity (km/s)");
		getElement("starGroup");
		getElement("vradPoints")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "black");
		getElement("hvradPoints")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "green")
				.setProperty("fillColor", "green");
		getElement("rmaxCurve")
				.setProperty("closed", "false")
				.setProperty("drawingFill", "false")
				.setProperty("lineColor", "red");
		getElement("rminCurve")
				.setProperty("closed", "false")
				.setProperty("drawingFill", "false")
				.setProperty("lineColor", "blue");
		getElement("cepheidGroup2")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta");
		getElement("cepheidGroup3")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan");
		getElement("cepheidGroup2new")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "magenta")
				.setProperty("fillColor", "magenta");
		getElement("cepheidGroup3new")
				.setProperty("sizeX", "4")
				.setProperty("lineColor", "cyan")
				.setProperty("fillColor", "cyan");
		getElement("plotMenuBar");
		getElement("plotMenu")
				.setProperty("text", "Plot Options");
		getElement("useOld")
				.setProperty("text", "Use Old (Pre-1958) Longitude System");
		getElement("showCurves")
				.setProperty("text", "Show Max/Min Curves");
		getElement("showStars")
				.setProperty("text", "Show Star Data");
		getElement("showGroup2")
				.setProperty("text", "Show Joy's Group 2");
		getElement("showGroup3")
				.setProperty("text", "Show Joy's Group 3");
		// With every flag open, the next propagateValues pushes every model field again, including
		// any the view had blocked before the reset.
		__dt_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__vscale_canBeChanged__ = true;
		__nst_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__nhv_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__phisun_canBeChanged__ = true;
		__xsun_canBeChanged__ = true;
		__ysun_canBeChanged__ = true;
		__vxsun_canBeChanged__ = true;
		__vysun_canBeChanged__ = true;
		__rmin_canBeChanged__ = true;
		__rmax_canBeChanged__ = true;
		__l0_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__th_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__vrelx_canBeChanged__ = true;
		__vrely_canBeChanged__ = true;
		__vrad_canBeChanged__ = true;
		__vradx_canBeChanged__ = true;
		__vrady_canBeChanged__ = true;
		__vradc_canBeChanged__ = true;
		__l_canBeChanged__ = true;
		__show_canBeChanged__ = true;
		__starc_canBeChanged__ = true;
		__xhv_canBeChanged__ = true;
		__yhv_canBeChanged__ = true;
		__vrelxhv_canBeChanged__ = true;
		__vrelyhv_canBeChanged__ = true;
		__vradhv_canBeChanged__ = true;
		__vradxhv_canBeChanged__ = true;
		__vradyhv_canBeChanged__ = true;
		__vradchv_canBeChanged__ = true;
		__lhv_canBeChanged__ = true;
		__showhvstar_canBeChanged__ = true;
		__showv_canBeChanged__ = true;
		__showrel_canBeChanged__ = true;
		__showplot_canBeChanged__ = true;
		__showhv_canBeChanged__ = true;
		__fixcolor_canBeChanged__ = true;
		__showvrad_canBeChanged__ = true;
		__showvrel_canBeChanged__ = true;
		__useold_canBeChanged__ = true;
		__showcurves_canBeChanged__ = true;
		__showstars_canBeChanged__ = true;
		__showg2_canBeChanged__ = true;
		__showg3_canBeChanged__ = true;
		__npts_canBeChanged__ = true;
		__maxCurve_canBeChanged__ = true;
		__minCurve_canBeChanged__ = true;
		__vmax_canBeChanged__ = true;
		__n2_canBeChanged__ = true;
		__n3_canBeChanged__ = true;
		__lon2_canBeChanged__ = true;
		__vr2_canBeChanged__ = true;
		__lon2new_canBeChanged__ = true;
		__lon3_canBeChanged__ = true;
		__vr3_canBeChanged__ = true;
		__lon3new_canBeChanged__ = true;
		super.reset(); // resets the view to its initial values
	}

}
