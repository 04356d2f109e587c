package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet to run the EarthOrbit Model
 * This applet class simply calls the original model class.
 */
public class EarthOrbitApplet extends LauncherApplet {

// --------------------------------------------------------------------------
//  Class constructors and initializers
// --------------------------------------------------------------------------
	static {
		// Unlike the rotation applet, this one also turns off the data tool before any instance is
		// made.
		OSPRuntime.loadTranslatorTool= false;
		OSPRuntime.loadDataTool= false;
		OSPRuntime.loadExportTool= false;
	}

	public EarthOrbitApplet() {
		super();
	}

	/**
	 * A method to initialize use in applets
	 */
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// The page info points to a relative HTML path, resolved against wherever the page is
		// loaded from.
		EarthOrbit._addHtmlPageInfo("EarthOrbit","_default_", "EarthOrbit", "./EarthOrbit_Intro_1.html");
		// With a parent frame the model uses "orbitDrawingFrame" as its first-level window;
		// otherwise null frame and window are passed.
		if (getParentFrame()!=null) {
		 	_model = new EarthOrbit("orbitDrawingFrame",getParentFrame(),getCodeBase(),this, (String []) null, true);
		 	_simulation = _model._getSimulation();
		 	_view = _model._getView();
		}
		else {
		 	_model = new EarthOrbit(null,null,getCodeBase(),this, (String []) null, true);
		 	_simulation = _model._getSimulation();
		 	_view = _model._getView();
		}
		// Must follow model creation, since _simulation is set only in the branches above.
		_simulation.initMoodle();
	}

/**
 * Resets the advanced model
 */
	public void _reset() {
		((EarthOrbit) _model)._reset();
	}

/**
 * Initializes the advanced model
 */
	public void _initialize() {
		((EarthOrbit) _model)._initialize();
	}

/**
 * Exits the simulation when the applet stops
 */
	public void stop() {
		// Stopping the applet ends the simulation rather than pausing it.
		_model.getSimulation().onExit();
	}
}
// End of class EarthOrbitApplet
