/*
 * Runs the parallax model as an applet: it adds resource search paths, registers the HTML page,
 * and builds the model in the parent frame's "threeDframe" window when there is one, otherwise
 * with no name or frame. It keeps the simulation and view references and starts Moodle support.
 * Reset and initialize are passed to the model, and stop ends the simulation.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

public class AstronomicalParallax3DApplet extends org.colos.ejs.library.LauncherApplet {

	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool=false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool=false;
	}

	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		AstronomicalParallax3D._addHtmlPageInfo("AstronomicalParallax3D", "_default_", "AstronomicalParallax3D", "/users/berry/timberlake/astronomy/AstronomicalParallax3D/AstronomicalParallax3D.html");
		if (getParentFrame()!=null) {
			_model = new AstronomicalParallax3D("threeDframe",getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new AstronomicalParallax3D(null,null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle();
	}

	public void _reset() {
		((AstronomicalParallax3D)_model)._reset();
	}

	public void _initialize() {
		((AstronomicalParallax3D)_model)._initialize();
	}

	public void stop() {
		_model.getSimulation().onExit();
	}

}
