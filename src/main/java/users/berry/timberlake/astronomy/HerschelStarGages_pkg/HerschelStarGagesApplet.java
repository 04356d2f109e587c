/*
 * Launches the simulation as an applet. Loading the class turns off two OSP tools. init adds
 * resource search paths, builds the HerschelStarGages model and keeps its simulation and view,
 * then sets up Moodle. Reset, initialize and stop are passed on to the model.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class HerschelStarGagesApplet extends LauncherApplet {
	/**
	 * Constructor
	 */
	public HerschelStarGagesApplet () {
		super ();
	}


	/**
	 * Turn off the translator and export tools
	 */
	static {
		OSPRuntime.loadTranslatorTool=false;
		OSPRuntime.loadExportTool=false;
	}

	/**
	 * The initialize
	 */
	@Override
	public void init () {
		super.init ();
		ResourceLoader.addAppletSearchPath ("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath (getCodeBase ()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath ("users/berry/timberlake/astronomy/");
		HerschelStarGages._addHtmlPageInfo ("HerschelStarGages","_default_","HerschelStarGages","/users/berry/timberlake/astronomy/HerschelStarGages/HerschelStarGages.html");
		
		
		// With a parent frame, the model is built as the window "telescopeFrame" inside that
		// frame; otherwise both the name and the frame are null.
		if (getParentFrame () != null) {
			_model = new HerschelStarGages ("telescopeFrame", getParentFrame (), getCodeBase (), this, null, true);
			_simulation = _model._getSimulation ();
			_view = _model._getView ();
		} 
		else {
			_model = new HerschelStarGages (null, null, getCodeBase (), this, null, true);
			_simulation = _model._getSimulation ();
			_view = _model._getView ();
		}
		// This has to come after _simulation is assigned in either branch, because it is called on
		// that object.
		_simulation.initMoodle ();		
	}

	/**
	 * The reset
	 */
	@Override public void _reset () {
		((HerschelStarGages) _model)._reset ();
	}

	/**
	 * The initialize
	 */
	@Override public void _initialize () {
		((HerschelStarGages) _model)._initialize ();
	}

	@Override public void stop() {
		_model.getSimulation().onExit();
	}
}
