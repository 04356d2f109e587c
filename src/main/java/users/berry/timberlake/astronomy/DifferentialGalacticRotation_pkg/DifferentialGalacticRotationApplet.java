package users.berry.timberlake.astronomy.DifferentialGalacticRotation_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet to run the DifferentialGalacticRotation Model
 * This applet class simply calls the original model class.
 */
public class DifferentialGalacticRotationApplet extends LauncherApplet {

// --------------------------------------------------------------------------
//  Class constructors and initializers
// --------------------------------------------------------------------------
	static {
		// The static block runs once when the class loads, before any applet instance calls into
		// OSPRuntime, so the tools are switched off before anything can load them.
		OSPRuntime.loadTranslatorTool= false;
		OSPRuntime.loadExportTool= false;
	}

	public DifferentialGalacticRotationApplet() {
		super();
	}

	/**
	 * A method to initialize use in applets
	 */
	public void init() {
		super.init();
		// Three search paths are registered so resources resolve from the applet jar, from the
		// code base URL and from a relative path.
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		DifferentialGalacticRotation._addHtmlPageInfo("DifferentialGalacticRotation","_default_", "DifferentialGalacticRotation", "/users/berry/timberlake/astronomy/DifferentialGalacticRotation/DifferentialGalacticRotation.html");
		// With a parent frame the model is told to use "galaxyFrame" as its first-level window;
		// without one it gets null for both, and the same model, simulation and view fields are
		// filled either way.
		if (getParentFrame()!=null) {
		 	_model = new DifferentialGalacticRotation("galaxyFrame",getParentFrame(),getCodeBase(),this, (String []) null, true);
		 	_simulation = _model._getSimulation();
		 	_view = _model._getView();
		}
		else {
		 	_model = new DifferentialGalacticRotation(null,null,getCodeBase(),this, (String []) null, true);
		 	_simulation = _model._getSimulation();
		 	_view = _model._getView();
		}
		// This runs last because it needs _simulation, which exists only after the model has been
		// built in one of the two branches above.
		_simulation.initMoodle();
	}

/**
 * Resets the advanced model
 */
	public void _reset() {
		((DifferentialGalacticRotation) _model)._reset();
	}

/**
 * Initializes the advanced model
 */
	public void _initialize() {
		((DifferentialGalacticRotation) _model)._initialize();
	}

/**
 * Exits the simulation when the applet stops
 */
	public void stop() {
		// Stopping the applet ends the simulation through onExit, so a later start does not resume
		// the same run.
		_model.getSimulation().onExit();
	}
}
// End of class DifferentialGalacticRotationApplet
