/*
 * Starts the simulation as an applet. Four optional runtime tools are switched off in a static
 * block, before any instance exists. init then registers resource search paths, builds a
 * MilneUniverse and keeps its simulation and view.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class MilneUniverseApplet extends LauncherApplet {
	static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; 
    org.opensourcephysics.display.OSPRuntime.loadVideoTool      = false; 
    org.opensourcephysics.display.OSPRuntime.loadDataTool       = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool     = false;
  }

  public void init() {
	  super.init();
	  
	  ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
	  ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/");
  	ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// With a parent frame, the model's main window is built under the name universeFrame
		// inside it; without one, both name and frame are passed as null.
		if (this.getParentFrame()!=null) { 
			_model = new MilneUniverse("universeFrame", this.getParentFrame(), this.getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new MilneUniverse(null, null, this.getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Runs after _simulation is set, since it is called on that field.
		_simulation.initMoodle();
	}

	/**
	 * Resets the applet to its initial state
	 */
	public void _reset() {
		((MilneUniverse)_model)._reset();
	}
	
	/**
	 * Initializes the applet instance
	 */
	public void _initialize() {
		((MilneUniverse)_model)._initialize();
	}
	
	public void stop() {
		_model.getSimulation().onExit();
	}
}
