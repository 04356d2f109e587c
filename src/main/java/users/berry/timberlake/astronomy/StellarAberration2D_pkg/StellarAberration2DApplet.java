/*
 * Starts the 2D aberration model as an applet. It registers resource search paths and the model's
 * HTML description page, then builds the model and caches the simulation and view it exposes. Next
 * it sets up the Moodle link. Reset, initialize and stop are passed on to the model and its
 * simulation.
 */
package users.berry.timberlake.astronomy.StellarAberration2D_pkg;

import org.colos.ejs.library.LauncherApplet;

public class StellarAberration2DApplet extends LauncherApplet {

    static {
        // Runs once when the class loads, so the translator and export tools are turned off before
        // init builds any model.
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

  @Override
  public void init() {
    super.init();
    // Three search paths are registered so resources can be found from the applet root, from the
    // code base URL and from a relative directory.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    StellarAberration2D._addHtmlPageInfo("StellarAberration2D","_default_","StellarAberration2D","/users/berry/timberlake/astronomy/StellarAberration2D/StellarAberration2D.html");

    // With a parent frame, the model is bound to the "aberration2Dframe" window in that frame.
    // Without one, it is built with no window name or frame.
    if (getParentFrame()!=null) {
    	_model = new StellarAberration2D("aberration2Dframe",getParentFrame(),getCodeBase(),this,(String[]) null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
     }
    else {
    	_model = new StellarAberration2D(null,null,getCodeBase(),this,(String[]) null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
    }

    // This must come after the branch above, because _simulation is only assigned there.
    _simulation.initMoodle();
  }

  @Override
  public void _reset() {
    ((StellarAberration2D) _model)._reset();
  }

  @Override
  public void _initialize() {
    ((StellarAberration2D) _model)._initialize();
  }

  public void stop() {
    _model.getSimulation().onExit();
  }

}
