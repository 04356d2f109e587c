/*
 * Applet entry point that disables optional OSP tools at class load and registers resource search
 * paths. In init it builds the model and simulation, and it forwards reset, initialize and stop to
 * the model or simulation.
 */
package users.berry.timberlake.astronomy.LemaitreUniverse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class LemaitreUniverseApplet extends LauncherApplet {
  static {
   OSPRuntime.loadTranslatorTool = false; // Disable translator
   OSPRuntime.loadVideoTool = false; // Disable video
   OSPRuntime.loadDataTool = false; // Disable data tool
   OSPRuntime.loadExportTool = false; // Disable export tool
  } 
public void init() {
 super.init();
 ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/"); // absolute
 ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
 ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // relative 
 // With a parent frame the main window is named and attached to it; without one a null window name
 // is passed. In both cases the simulation and view are read back from the model.
 if (getParentFrame()!=null) {
   _model = new LemaitreUniverse("spacetimeFrame",getParentFrame(),getCodeBase(),(LauncherApplet)this,(String[])null,true);
   _simulation = _model._getSimulation();
   _view = _model._getView();
 } else {
   _model = new LemaitreUniverse((String)null,null,getCodeBase(),(LauncherApplet)this,(String[])null,true);
   _simulation = _model._getSimulation();
   _view = _model._getView();
 }
 // begin Moodle-specific changes 
 _simulation.initMoodle();
 // end Moodle-specific changes 
}
public void _reset() {
 ((LemaitreUniverse)_model)._reset();
}
public void _initialize() {
 ((LemaitreUniverse)_model)._initialize();
}
// begin Moodle-specific changes 
 public void stop() {
 	// Stopping the applet hands exit handling to the simulation's onExit.
 	_model.getSimulation().onExit();
 	// end Moodle-specific changes
 }
}
