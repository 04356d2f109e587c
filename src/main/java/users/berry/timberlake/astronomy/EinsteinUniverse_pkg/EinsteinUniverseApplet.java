package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet that simulates EinsteinUniverse.
 */
public class EinsteinUniverseApplet extends LauncherApplet {

	static {
		// Turns off optional OSP tools before any applet instance is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	* Initializes the applet
	*/
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		// Resources are looked up under the codebase URL as well as the relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// With a parent frame the main window is named "spacetimeFrame"; without one, no name is
		// passed.
		if(getParentFrame()!=null) {
			_model = new EinsteinUniverse("spacetimeFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new EinsteinUniverse(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Starts the connection to moodle
		_simulation.initMoodle();
	}
	
	/**
	* Overrides _reset in LauncherApplet
	*/
	public void _reset() { ((EinsteinUniverse) _model)._reset(); }

	/**
	* Initializes the model and the view
	*/
	public void _initialize() { ((EinsteinUniverse) _model)._initialize(); }

	/**
	* Stops the simulation and closes associated windows
	*/
	public void stop() { _model.getSimulation().onExit(); }

}
