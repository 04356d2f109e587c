/*
 * Applet entry point for the celestial globe. A static block turns off three OSPRuntime tools.
 * init registers resource search paths and an HTML info page, builds the model, and starts Moodle
 * support. Reset, initialize and stop are forwarded to the model or its simulation.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// Applet class

public class CelestialGlobeApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;  
	}
  public void init() { 
    super.init();
      ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
      ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
  ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    
    CelestialGlobe._addHtmlPageInfo("Celestial Globe","_default_","Celestial Globe", "/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");
    
    // The model gets the window name globeFrame and the parent frame only when a parent frame
    // exists. Otherwise both arguments are null.
    if (getParentFrame() != null) {
      _model = new CelestialGlobe("globeFrame",getParentFrame(),getCodeBase(),this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new CelestialGlobe(null,null,getCodeBase(),this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initMoodle();
  }
  public void _reset() { ((CelestialGlobe) _model)._reset(); }
  public void _initialize() { ((CelestialGlobe) _model)._initialize(); }
  public void stop() { _model.getSimulation().onExit(); }
}
