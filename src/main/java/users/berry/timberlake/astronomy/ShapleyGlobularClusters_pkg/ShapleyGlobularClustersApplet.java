package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Browser entry point: builds the model inside the applet and hands its simulation and view to the
 * launcher.
 */
public class ShapleyGlobularClustersApplet extends LauncherApplet {


/** Applet init method */
  public void init() {
      super.init();
	  ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
	  ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/"); // where resources are located
	  ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); // and for tool launcher standalone mode
	  
    // Registered before the model is built, because the simulation constructor adds a description
    // page under this same name.
    ShapleyGlobularClusters._addHtmlPageInfo("ShapleyGlobularClusters","_default_","ShapleyGlobularClusters","/users/berry/timberlake/astronomy/ShapleyGlobularClusters/ShapleyGlobularClusters.html"); 

	  // With a parent frame the model is given the main window name so that window can be
	  // captured; otherwise the name and frame are null.
	  if (getParentFrame() !=null) {
		 _model = new ShapleyGlobularClusters("clusterFrame3D", getParentFrame(),getCodeBase(),this, null, true);
		 _simulation = _model._getSimulation(); // transfer the simulation to the Applet
		 _view       = _model._getView();       // transfer the view to the Applet
	  } 
	  else {
		 _model = new ShapleyGlobularClusters(null,null,getCodeBase(),this, null, true);
		 _simulation = _model._getSimulation(); // transfer the simulation to the Applet
		 _view       = _model._getView();       // transfer the view to the Applet
	  }
	  // Runs only after the simulation exists, since the Moodle link is attached to it.
	  _simulation.initMoodle(); 
  }


  /** Applets need some special handling to achieve a complete reset; so this method should be overwritten */
  public void _reset () {
	  ShapleyGlobularClusters theModel = (ShapleyGlobularClusters)_model;
	  theModel._reset();		
  }
  
  public void _initialize () {
	  ShapleyGlobularClusters theModel = (ShapleyGlobularClusters)_model;
	  theModel._initialize();		  
  }
  
  public void stop() {
		_model.getSimulation().onExit();
  }
  
/** Static initializer */
	static {
		// A static block runs before any applet instance exists, so these tools are already off
		// when init() starts.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
}
