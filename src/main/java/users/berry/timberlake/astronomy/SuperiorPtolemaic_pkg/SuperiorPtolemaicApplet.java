package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SuperiorPtolemaicApplet extends LauncherApplet {

  static {
    // Runs once when the class loads, before any applet instance exists, so these tools are never
    // loaded.
    OSPRuntime.loadTranslatorTool = false; // loads the Translator Tool, which translates the interfaces
    OSPRuntime.loadDataTool = false;       // loads the Data Tool, which helps plot data
    OSPRuntime.loadExportTool = false; 		// loads the Export Tool
  }

  /** This method initializes the applet */
  public void init () {
    // super.init creates the window that getParentFrame returns below.
    super.init();                          // First of all, creates the window required to display the model and its view
    // The model directory is searched inside the applet jar, under the code base, and relative to
    // the working directory.
    ResourceLoader.addAppletSearchPath ("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath (getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath ("users/berry/timberlake/astronomy/");

    // The applet does not go through _common_initialization, so the default html page is
    // registered here.
    SuperiorPtolemaic._addHtmlPageInfo ("SuperiorPtolemaic", "_default_", "SuperiorPtolemaic", "/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");

    if (getParentFrame()!=null) { // This is a normal launcher
      _model = new SuperiorPtolemaic ("orbitFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else { // This is a launcher by an application page
      // Without a parent frame, the model is built with no frame name.
      _model = new SuperiorPtolemaic (null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initMoodle ();

  }

  /** 
   * Method inherited from LauncherApplet that is invoked when the user presses the _reset control button 
   */
  public void _reset () {
    ((SuperiorPtolemaic) _model)._reset ();
      }

  /** 
   * Method inherited from LauncherApplet that is invoked when the user presses the _initialize control button 
   */
  public void _initialize () {
    ((SuperiorPtolemaic) _model)._initialize ();
      }

  /** This method that is executed when the HTML page with the applet is closed */
  public void stop () {
    // Closing the page ends the simulation.
    _model.getSimulation().onExit();
  }

} // End of class SuperiorPtolemaicApplet
