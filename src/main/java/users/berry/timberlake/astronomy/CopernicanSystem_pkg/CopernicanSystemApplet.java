/*
 * Starts the simulation as an applet: init registers resource search paths and the default help
 * page, then builds a CopernicanSystem model bound to this applet and keeps its simulation and
 * view. Reset and initialize are passed on to the model, and stop ends the simulation.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CopernicanSystemApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// This registration repeats what _common_initialization does, since init never calls that
		// method.
		CopernicanSystem._addHtmlPageInfo("CopernicanSystem", "_default_", "CopernicanSystem", "/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");
		// With a parent frame the model gets the name "orbitFrame"; without one it is built with
		// no window name or frame.
		if (getParentFrame()!=null) {
			_model = new CopernicanSystem("orbitFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new CopernicanSystem(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle();
	}

	@Override
	public void _reset() {
		((CopernicanSystem) _model)._reset();
    }

	@Override
	public void _initialize() {
		((CopernicanSystem) _model)._initialize();
	}

	@Override
	public void stop() {
		// The applet's own stop is not called, so stopping the applet exits the simulation.
		_model.getSimulation().onExit();
	}
}
