package users.berry.timberlake.astronomy.LeavittCepheidVariables_pkg;

/**
 * The applet builds the model with the applet attached and registers the model's resource search
 * paths.
 */
public class LeavittCepheidVariablesApplet extends org.colos.ejs.library.LauncherApplet {

  static {
    // Do not load the translator and export tools
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }
  


  public void init() {
    super.init();
    
    // Resources are searched applet-relative, then under the code base URL, then by relative path.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");  // For other resources

  // -------------- HTML pages URLs
    LeavittCepheidVariables._addHtmlPageInfo("CepheidDescription","_default_","CepheidDescription", "/users/berry/timberlake/astronomy/LeavittCepheidVariables/LeavittCepheidVariables.html");

    // With a parent frame, "photographFrame" is passed as the window name; without one, the name
    // is null.
    if (getParentFrame()!=null) {
      _model = new LeavittCepheidVariables("photographFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
       
    }
    else {
      _model = new LeavittCepheidVariables(null,null,getCodeBase(),this, (String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
      
    }
    // Runs only after the model, simulation and view exist.
    _simulation.initMoodle();
    
  }
  
  public void _reset() {
    ((LeavittCepheidVariables) _model)._reset();
  }
  
  public void _initialize() {
    ((LeavittCepheidVariables) _model)._initialize();
  }
  
  /**
   * Stopping the applet ends the simulation through onExit.
   */
  public void stop() {
    _model.getSimulation().onExit();
  }
  

} // end of class
