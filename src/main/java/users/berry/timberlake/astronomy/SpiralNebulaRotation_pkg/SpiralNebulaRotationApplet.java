package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SpiralNebulaRotationApplet extends LauncherApplet {


/** Applet init method */
  public void init() {
      // Must run first; it prepares the applet before the search paths and the model are set up.
      super.init();
	  ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
	  ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/"); // where resources are located
	  ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // and for tool launcher standalone mode
	  
      // Html pages
      SpiralNebulaRotation._addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/berry/timberlake/astronomy/SpiralNebulaRotation/SpiralNebulaRotation.html"); 
      
	  // The model is built only after the "Intro Page" registration above, which the simulation
	  // constructor looks up.
	  if (getParentFrame() !=null) {
		 _model = new SpiralNebulaRotation("nebulaFrame", getParentFrame(),getCodeBase(),this, null, true);
		 _simulation = _model._getSimulation(); // transfer the simulation to the Applet
		 _view       = _model._getView();       // transfer the view to the Applet
	  } 
	  else {
		 _model = new SpiralNebulaRotation(null,null,getCodeBase(),this, null, true);
		 _simulation = _model._getSimulation(); // transfer the simulation to the Applet
		 _view       = _model._getView();       // transfer the view to the Applet
	  }
	  // Called once the simulation exists, because the Moodle connection is attached to it.
	  _simulation.initMoodle(); 
   }


  /** Applets need some special handling to achieve a complete reset; so this method should be overwritten */
  public void _reset () {
	  SpiralNebulaRotation theModel = (SpiralNebulaRotation)_model;
	  theModel._reset();		
  }
  
  public void _initialize () {
	  SpiralNebulaRotation theModel = (SpiralNebulaRotation)_model;
	  theModel._initialize();		  
  }
  
  public void stop() {
		_model.getSimulation().onExit();
  }
  
/** Static initializer */
	static {
		// Besides the translator and export tools, the video and data tools are also turned off
		// before any instance exists.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}
}
