/*
 * Starts the 3D aberration model as an applet. It registers resource search paths and the HTML
 * description page. It then constructs StellarAberration3D, whose constructor hides control
 * windows while it builds the simulation and processes the null argument list. Finally it caches
 * the simulation and view, then sets up Moodle.
 */
package users.berry.timberlake.astronomy.StellarAberration3D_pkg;

import org.colos.ejs.library.LauncherApplet;

public class StellarAberration3DApplet extends LauncherApplet {

    static {
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

  @Override
  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    StellarAberration3D._addHtmlPageInfo("StellarAberration3D","_default_","StellarAberration3D","/users/berry/timberlake/astronomy/StellarAberration3D/StellarAberration3D.html");

    if (getParentFrame()!=null) {
    	// With a parent frame, the model uses the "threeDframe" window; otherwise it gets no name
    	// or frame.
    	_model = new StellarAberration3D("threeDframe",getParentFrame(),getCodeBase(),this,(String[]) null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
     }
    else {
    	_model = new StellarAberration3D(null,null,getCodeBase(),this,(String[]) null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
    }

    // This runs after either branch has assigned _simulation.
    _simulation.initMoodle();
  }

  @Override
  public void _reset() {
    ((StellarAberration3D) _model)._reset();
  }

  @Override
  public void _initialize() {
    ((StellarAberration3D) _model)._initialize();
  }

  public void stop() {
    // Stopping the applet ends the simulation through onExit, not through a pause.
    _model.getSimulation().onExit();
  }

}
