/*
 * Runs the model inside an applet. The static block switches off three OSP tools before any
 * instance exists, and init registers resource search paths, builds the model together with its
 * simulation and view, and then opens the Moodle link. stop hands shutdown to the simulation.
 */
package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* RadialVelocityMeasurementApplet is an applet that contains an EJS model and view
*/
public class RadialVelocityMeasurementApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
  * Creates the model, its simulation and view
  */
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // With a parent frame, the model's "Spectrum_Frame" window is attached to it; without one, no
    // top window name or frame is passed.
    if(getParentFrame()!=null) {
      _model = new RadialVelocityMeasurement("Spectrum_Frame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new RadialVelocityMeasurement(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initMoodle();
  }


  /**
  * Method _reset
  */
  public void _reset() {
    ((RadialVelocityMeasurement) _model)._reset();
  }


  /**
  * Method _initialize
  */
  public void _initialize() {
    ((RadialVelocityMeasurement) _model)._initialize();
  }

  /**
   * Delegates shutdown to the simulation's onExit when the applet stops.
   */
  public void stop() {
    _model.getSimulation().onExit();
  }
}
