/*
 * Starts the parallax simulation as a browser applet. It registers resource search paths and the
 * intro HTML page, then builds the model and takes its simulation and view from it. A parent frame
 * decides which view name and frame the model gets. Reset and initialize requests go to the model,
 * and stopping the applet runs the simulation's exit hook.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet for the AstronomicalParallax2D Simulation
 */
public class AstronomicalParallax2DApplet extends LauncherApplet {
  static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool=false; }

  /**
   * Initializes the applet
   */
  @Override
public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    AstronomicalParallax2D._addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");

    // With a parent frame, the model gets the "spaceFrame" view name and that frame; without one,
    // both are null.
    if(this.getParentFrame()!=null) {
      _model = new AstronomicalParallax2D( "spaceFrame", this.getParentFrame(),this.getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new AstronomicalParallax2D(null, null,this.getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Creates a Moodle connection only when all six required applet parameters are present.
    _simulation.initMoodle();
  }

  /**
   * Resets the model to the value it has initialized
   */
  @Override
public void _reset() {
    ((AstronomicalParallax2D) _model)._reset();
  }

  /**
   * Initializes the model
   */
  @Override
public void _initialize() {
    ((AstronomicalParallax2D) _model)._initialize();
  }

  /**
   * Stops the model
   */
  @Override
public void stop() {
    // Stopping the applet hands shutdown to the simulation's exit hook rather than stopping the
    // model directly.
    _model.getSimulation().onExit();
  }
}
