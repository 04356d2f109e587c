/*
 * Builds the simulation side of the HerschelStarGages model. The constructor links the model, this
 * simulation and a new view to one another. It then sets timing, resets with autoplay off, adds
 * the description page and applies a locale. setViewLocale writes titles, sizes, labels and
 * tooltips onto named view elements and then defers to the superclass. initMoodle opens a
 * MoodleConnection only when the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to generate the Simulation part of the model
 */
@SuppressWarnings("all")
class HerschelStarGagesSimulation extends Simulation {
	/**
	 * Created in the constructor before the locale is applied at its end; setViewLocale looks up
	 * all its elements by name through this field.
	 */
	private HerschelStarGagesView mMainView;

	public HerschelStarGagesSimulation (HerschelStarGages _model, String _name, Frame frame, URL _codebase, boolean _autoplayFirst){
		super ();
		videoUtil = new VideoUtilClass();
		// Under-EJS mode is on only when the osp_ejs system property is exactly "true". Any
		// exception while reading it, such as a security refusal in a sandbox, leaves the mode
		// off.
		try { this.setUnderEjs ("true".equals (System.getProperty ("osp_ejs")));
		} catch (Exception e) { this.setUnderEjs (false); }
		this.setCodebase (_codebase);
		this.setModel (_model);
		// The model gets back-references to this simulation and its view here, and setView
		// follows, so both exist before the reset further down.
		_model._simulation = this;
		mMainView = new HerschelStarGagesView(this,_name,frame);
		_model._view = mMainView;
		this.setView (_model._view);
		// Only when running as an applet is the main window, "telescopeFrame", handed to the
		// applet by name.
		if (_model._isApplet ()) _model._getApplet ().captureWindow(_model, "telescopeFrame");
		// The display refreshes at 20 frames per second, and the model decides how many steps run
		// between displays.
		this.setFPS (20);
		this.setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());
		// Autoplay ends up off in both branches. With _autoplayFirst it is turned off before the
		// reset, otherwise after.
		if (_autoplayFirst) { this.setAutoplay (false); this.reset (); }
		else { this.reset (); this.setAutoplay (false);  }
		// The page "HerschelStarGages" is added at 693 by 325, and the panel is rebuilt afterwards
		// so that it includes this page.
		this.addDescriptionPage ("HerschelStarGages",693,325,true);
		this.recreateDescriptionPanel ();
		// An applet "locale" parameter takes precedence. Otherwise the current locale item is
		// applied again, so element text is still set in both cases.
		if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
			this.setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else this.setLocaleItem(this.getLocaleItem(),false);
	}
	/**
	 * Get a list of the windows in this simulation
	 * @return List<String>
	 */
	@Override
	public List<String> getWindowsList () {
		// The three window names, with the main window first to match getMainWindow.
		List<String> _list = new ArrayList<String> ();
		_list.add ("telescopeFrame");
		_list.add ("starSystemFrame");
		_list.add ("gagePlotFrame");
		return _list;
	}
	/**
	 * Get the name of the main window in this simulation
	 * @return String
	 */
	@Override
	public String getMainWindow () {
		return "telescopeFrame";
	}

	/**
	 * Set localized properties
	 */
	@Override
	protected void setViewLocale () { 
		// Sizes are "width,height" strings, so the telescope window is 314 by 305. Lines below
		// that call no setProperty only fetch an element and set nothing on it.
		mMainView.getConfigurableElement("telescopeFrame").setProperty("title","Telescope View").setProperty("size","314,305");
		mMainView.getConfigurableElement("telescopeMenuBar");
		mMainView.getConfigurableElement("telescopeOptions").setProperty("text","Telescope Options");
		mMainView.getConfigurableElement("showPlot").setProperty("text","Show Plot of Star Gages");
		mMainView.getConfigurableElement("showStarSystem").setProperty("text","Show 3D View of Star System");
		mMainView.getConfigurableElement("limitDBox").setProperty("text","Limit Telescope Viewing Distance");
		mMainView.getConfigurableElement("systemsMenu").setProperty("text","System");
		mMainView.getConfigurableElement("uni1button").setProperty("text","Uniform 1");
		mMainView.getConfigurableElement("uni2button").setProperty("text","Uniform 2");
		mMainView.getConfigurableElement("uni3button").setProperty("text","Uniform 3");
		mMainView.getConfigurableElement("nonuni1button").setProperty("text","Nonuniform 1");
		mMainView.getConfigurableElement("nonuni2button").setProperty("text","Nonuniform 2");
		mMainView.getConfigurableElement("nonuni3button").setProperty("text","Nonuniform 3");
		mMainView.getConfigurableElement("activityMenu").setProperty("text","Activity");
		mMainView.getConfigurableElement("openPDF").setProperty("text","Open Handout (.pdf)");
		mMainView.getConfigurableElement("openDOC").setProperty("text","Open Handout (.doc)");
		mMainView.getConfigurableElement("openTEX").setProperty("text","Open Handout (.tex)");
		mMainView.getConfigurableElement("telescopeView");
		mMainView.getConfigurableElement("apertureDisk");
		mMainView.getConfigurableElement("starSet");
		mMainView.getConfigurableElement("endStarSet");
		mMainView.getConfigurableElement("numberText");
		mMainView.getConfigurableElement("bottomPanel");
		mMainView.getConfigurableElement("azPanel");
		mMainView.getConfigurableElement("azLabel").setProperty("text"," Angle:  ").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
		mMainView.getConfigurableElement("azSlider").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
		// The "0.0" format shows one decimal place; for example, an angle of 45 is shown as 45.0.
		mMainView.getConfigurableElement("azValue").setProperty("format","0.0").setProperty("tooltip","Azimuthal angle for pointing the telescope (in degrees).");
		mMainView.getConfigurableElement("dmaxPanel");
		mMainView.getConfigurableElement("dmaxLabel").setProperty("text"," d_max: ").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
		mMainView.getConfigurableElement("dmaxSlider").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
		mMainView.getConfigurableElement("dmaxValue").setProperty("format","0.0").setProperty("tooltip","Maximum distance at which stars are visible through telescope (in stellar units).");
		// The star system window is 394 by 393 and the gage plot window is 342 by 328, each set
		// the same way as the telescope window.
		mMainView.getConfigurableElement("starSystemFrame").setProperty("title","Star System").setProperty("size","394,393");
		mMainView.getConfigurableElement("starSystemMenuBar");
		mMainView.getConfigurableElement("starSystemOptions").setProperty("text","Star System Options");
		mMainView.getConfigurableElement("showAllBox").setProperty("text","Show All Stars in System");
		mMainView.getConfigurableElement("showConeBox").setProperty("text","Show Cone for Telescope's Field of View");
		mMainView.getConfigurableElement("starSystemDrawingPanel3D");
		mMainView.getConfigurableElement("starSystemSet");
		mMainView.getConfigurableElement("sunBall");
		mMainView.getConfigurableElement("inFieldSet");
		mMainView.getConfigurableElement("zRotate");
		mMainView.getConfigurableElement("yRotate");
		mMainView.getConfigurableElement("viewingCone");
		mMainView.getConfigurableElement("gagePlotFrame").setProperty("title","Star Gage Plot").setProperty("size","342,328");
		// BLmessage puts the note about units on the plot panel.
		mMainView.getConfigurableElement("gagePlotPanel").setProperty("BLmessage","Distances in stellar units.");
		mMainView.getConfigurableElement("fullTrail");
		mMainView.getConfigurableElement("fullPoints");
		mMainView.getConfigurableElement("shortTrail");
		mMainView.getConfigurableElement("shortPoints");
		mMainView.getConfigurableElement("plotControlPanel");
		// The continuous option and the Plot button describe the two ways data gets added: each
		// time the Angle slider moves, or only on a click.
		mMainView.getConfigurableElement("continuousBox").setProperty("text","Plot Data Continuously").setProperty("tooltip","Plot star gage data continuously as Angle slider is moved.");
		mMainView.getConfigurableElement("addDataButton").setProperty("text","Plot").setProperty("tooltip","Plot star gage data for current Angle (if not plotting continuously).");
		mMainView.getConfigurableElement("clearData").setProperty("text","Clear").setProperty("tooltip","Clear all data from the plot.");
		// The superclass runs only after every element property above has been set.
		super.setViewLocale ();
	}

	/**
	 * Override initMoodle() to enable moodle upload of data collected for this model
	 * 
	 */
	@Override
	public LauncherApplet initMoodle() {
		// The superclass returns the launching applet, or null. A MoodleConnection is created only
		// if all six parameters are present; if any one is missing the moodle field is left as it
		// was, and the applet is still returned.
		LauncherApplet ret = super.initMoodle();
		if (ret != null && ret.getParameter("moodle_upload_file") != null && ret.getParameter("ejsapp_id") != null
				&& ret.getParameter("user_id") != null && ret.getParameter("context_id") != null
				&& ret.getParameter("language") != null && ret.getParameter("username") != null) {
			moodle = new MoodleConnection(ret, this);
		}
		return ret;
	}

}
