/*
 * Browser entry point: init adds resource search paths and builds a JanskyAntenna model bound to
 * the parent frame when one exists, or frameless otherwise. It then copies the model's simulation
 * and view and lets the simulation try a Moodle connection. _reset and _initialize forward to the
 * model, and stop tells the simulation to exit.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet to run a simulation in a web browser.
 */
@SuppressWarnings("serial")
public class JanskyAntennaApplet extends LauncherApplet {
  static {
  	OSPRuntime.loadTranslatorTool = false;
  	OSPRuntime.loadVideoTool      = false;
  	OSPRuntime.loadDataTool       = false;
  	OSPRuntime.loadExportTool     = false;
  }

  public void init() {
  	super.init();
  	ResourceLoader.addAppletSearchPath("/users/example/author/astronomy/");
  	ResourceLoader.addSearchPath(this.getCodeBase()+"users/example/author/astronomy/");
  	ResourceLoader.addSearchPath("users/example/author/astronomy/");
	if(this.getParentFrame()!=null) {
		_model = new JanskyAntenna("antennaFrame",this.getParentFrame(),this.getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	} else {
		_model = new JanskyAntenna(null, null, this.getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	_simulation.initMoodle();
  }
  // Methods

  public void _reset() { ((JanskyAntenna)_model)._reset(); }

  public void _initialize() { ((JanskyAntenna)_model)._initialize(); }

  public void stop() { _model.getSimulation().onExit(); }

} // end of class JanskyAntennaApplet
