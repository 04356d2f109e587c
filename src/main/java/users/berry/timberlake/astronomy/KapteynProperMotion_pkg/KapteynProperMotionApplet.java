package users.berry.timberlake.astronomy.KapteynProperMotion_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An EJS applet that runs users.berry.timberlake.astronomy.KapteynProperMotion
 */

public class KapteynProperMotionApplet extends LauncherApplet {

	static {
		// OSP tools not loaded for the simulation
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}
		
	public void init () {
		super.init();
		// Search paths are added before the model is built so its resources can be found from the
		// applet codebase or relative paths.
		ResourceLoader.addAppletSearchPath ("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// With a parent frame the view is built with the window name "spaceFrame"; without one it
		// gets no window name.
		if (getParentFrame() != null) {
			_model = new KapteynProperMotion ("spaceFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new KapteynProperMotion (null, null, getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle(); 
	}

	/** Resets the applet */
	public void _reset () {
		((KapteynProperMotion) _model)._reset();
	}

	/** Initializes the applet */
	public void _initialize () {
		((KapteynProperMotion) _model)._initialize();
	}

	public void stop () {
		_model.getSimulation().onExit();
	}
	
} // end of class KapteynProperMotionApplet
