/*
 * Connects the model to an applet host. init registers the resource search paths and the help
 * page, builds the model with this applet and its codebase, and takes the simulation and view from
 * that model. It then starts the Moodle hookup. _reset and _initialize forward to the model, and
 * stop hands exit to the simulation. The static block runs once at class load, before any init.
 */
package users.berry.timberlake.astronomy.ParallacticProperMotion_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ParallacticProperMotionApplet extends LauncherApplet {

/**
 * Constructor
 */
public ParallacticProperMotionApplet () { } // end of constructor

// Methods
public void init() {
   super.init();
   ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
   ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
   ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
   ParallacticProperMotion._addHtmlPageInfo("ParallacticProperMotion","_default_","ParallacticProperMotion","/users/berry/timberlake/astronomy/ParallacticProperMotion/ParallacticProperMotion.html");
   if (getParentFrame()!=null) {
      // When the applet has a parent frame, the model is built for the "threeDframe" window;
      // without one, no window is named.
      _model = new ParallacticProperMotion("threeDframe",getParentFrame(),getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
   } else {
      _model = new ParallacticProperMotion(null,null,getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
   }
   // Runs only after _simulation has been taken from the new model, since that field is null
   // before then.
   _simulation.initMoodle();
} // end of method
public void _reset() { ((ParallacticProperMotion) _model)._reset();}
public void _initialize() { ((ParallacticProperMotion) _model)._initialize();}
public void stop() { _model.getSimulation().onExit(); }


static {
   // Turns off loading of the translator and export tools for every later model in this class
   // loader.
   OSPRuntime.loadTranslatorTool = false; 
   OSPRuntime.loadExportTool = false;

} //Ends static initializer
}
