/*
 * Builds the simulation that drives the model and its single window, and ties the three together.
 * The constructor links the model and view to this simulation and to each other before reset runs,
 * so reset and the locale setting work on a complete trio. It writes the model's _simulation and
 * _view fields itself. setViewLocale pushes fixed text, sizes, formats and tooltips onto named
 * view elements, then defers to the superclass. initMoodle opens a Moodle connection only when all
 * six required applet parameters are present.
 */
package users.berry.timberlake.astronomy.ParallacticProperMotion_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class ParallacticProperMotionSimulation extends Simulation {
private ParallacticProperMotionView mMainView;
/** simulation class constructor */
public ParallacticProperMotionSimulation (final ParallacticProperMotion _model,  final String _windowName, final Frame _frame, final URL _codeBase, final boolean _autoplayFirst) {
	super();
	videoUtil = new VideoUtilClass();
   // Reading a system property can throw a SecurityException in a restricted environment such as
   // an applet. In that case the flag falls back to false instead of aborting construction.
   try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
      catch (final Exception exception) { this.setUnderEjs(false); }
	this.setCodebase(_codeBase);
   this.setModel(_model);
	// Set here as well as by the model's own constructor, which assigns the same object again
	// after this returns. This way the model already refers to this simulation during the steps
	// below.
	_model._simulation = this;
	// The same view object is kept in mMainView, typed as the generated view class, for use by
	// setViewLocale.
	mMainView = _model._view = new ParallacticProperMotionView(this,_windowName,_frame); // Creates the view
	this.setView(_model._view);
	// Only under an applet is the window captured. "threeDframe" is the sole window named in
	// getWindowsList.
	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"threeDframe");
	
	// With 20 frames per second and the model's preferred 1 step per display, playing would
	// advance the model 20 steps each second.
	this.setFPS(20); this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
	// Both branches end with autoplay off. Only the order of reset and setAutoplay changes with
	// _autoplayFirst.
	if (_autoplayFirst) { this.setAutoplay(false); this.reset(); } else { this.reset(); this.setAutoplay(false); }
   this.addDescriptionPage("ParallacticProperMotion",693,325,true);
	this.recreateDescriptionPanel();
   // Sets the locale, taken from the applet parameter if there is one
   if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
   else this.setLocaleItem(this.getLocaleItem(),false);
}

/** Windows associated to this class */
public List<String> getWindowsList() {
   final List<String> result = new ArrayList<String>();
   result.add("threeDframe");
   return result;
}
/** The main window. The first in the getWindowsList list */
public String getMainWindow() {return "threeDframe";}
/** Sets the locale to all elements belonging to this simulation */
protected void setViewLocale() {
	// The size "710,728" matches the applet dimension the model reports from
	// _getEjsAppletDimension.
	mMainView.getConfigurableElement("threeDframe").setProperty("title","Parallactic Proper Motion").setProperty("size","710,728");
	// Elements with no text to localize are only looked up here; no property is set on them.
	mMainView.getConfigurableElement("parallaxMenuBar");
	mMainView.getConfigurableElement("optionsMenu").setProperty("text","Viewing Options");
	mMainView.getConfigurableElement("sphereBox").setProperty("text","Show Celestial Sphere");
	mMainView.getConfigurableElement("greatCirclesBox").setProperty("text","Show Great Circles");
	mMainView.getConfigurableElement("apexLineBox").setProperty("text","Show Apex Line");
	mMainView.getConfigurableElement("endSunBox").setProperty("text","Show Final Position of Sun");
	mMainView.getConfigurableElement("initialLineBox").setProperty("text","Show Initial Line of Sight");
	mMainView.getConfigurableElement("sunStarLineBox").setProperty("text","Show Final Line of Sight");
	mMainView.getConfigurableElement("appLineBox").setProperty("text","Show Celestial Position Line");
	mMainView.getConfigurableElement("threeDpanel");
	mMainView.getConfigurableElement("sun");
	mMainView.getConfigurableElement("zRotateGroup");
	mMainView.getConfigurableElement("yRotateGroup");
	mMainView.getConfigurableElement("star");
	mMainView.getConfigurableElement("appStar");
	mMainView.getConfigurableElement("apexLine");
	mMainView.getConfigurableElement("sunStarLine");
	mMainView.getConfigurableElement("apexLabel").setProperty("text","Apex");
	mMainView.getConfigurableElement("arcTrace");
	mMainView.getConfigurableElement("endSun");
	mMainView.getConfigurableElement("antapexLabel").setProperty("text","Antapex");
	mMainView.getConfigurableElement("appLine");
	mMainView.getConfigurableElement("greatCircle1");
	mMainView.getConfigurableElement("greatCircle2");
	mMainView.getConfigurableElement("greatCircle3");
	mMainView.getConfigurableElement("greatCircle4");
	mMainView.getConfigurableElement("starArrow");
	mMainView.getConfigurableElement("appArrow");
	mMainView.getConfigurableElement("celStar");
	mMainView.getConfigurableElement("initialLine");
	mMainView.getConfigurableElement("celestialSphere");
	mMainView.getConfigurableElement("northPoleLabel").setProperty("text","NCP");
	mMainView.getConfigurableElement("southPoleLabel").setProperty("text","SCP");
	mMainView.getConfigurableElement("bottomPanel");
	mMainView.getConfigurableElement("slidersPanel");
	mMainView.getConfigurableElement("raPanel");
	// The same tooltip is set on the label, slider and value field, so hovering over any of the
	// three shows the same explanation.
	mMainView.getConfigurableElement("raLabel").setProperty("text"," Original RA: ").setProperty("size","100,30").setProperty("tooltip","Original right ascension of star (in hours).");
	mMainView.getConfigurableElement("raSlider").setProperty("tooltip","Original right ascension of star (in hours).");
	// The "0.0" pattern shows one decimal, so 17.46 appears as 17.5. The distance and displacement
	// fields below use "0" and round to whole AU.
	mMainView.getConfigurableElement("raValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Original right ascension of star (in hours).");
	mMainView.getConfigurableElement("decPanel");
	mMainView.getConfigurableElement("decLabel").setProperty("text","Original Dec: ").setProperty("size","100,30").setProperty("tooltip","Original declination of star (in degrees).");
	mMainView.getConfigurableElement("decSlider").setProperty("tooltip","Original declination of star (in degrees).");
	mMainView.getConfigurableElement("decValue").setProperty("format","0.0").setProperty("size","50,30").setProperty("tooltip","Original declination of star (in degrees).");
	mMainView.getConfigurableElement("distancePanel");
	mMainView.getConfigurableElement("distanceLabel").setProperty("text","Star Distance: ").setProperty("size","100,30").setProperty("tooltip","Distance to star (in AU).");
	mMainView.getConfigurableElement("distanceSlider").setProperty("tooltip","Distance to star (in AU).");
	mMainView.getConfigurableElement("distanceValue").setProperty("format","0").setProperty("size","50,30").setProperty("tooltip","Distance to star (in AU).");
	mMainView.getConfigurableElement("sunMovesPanel");
	mMainView.getConfigurableElement("sunMovesLabel").setProperty("text","Displacement: ").setProperty("size","100,30").setProperty("tooltip","Displacement of sun along apex line (in AU).");
	mMainView.getConfigurableElement("sunMovesSlider").setProperty("tooltip","Displacement of sun along apex line (in AU).");
	mMainView.getConfigurableElement("sunMovesValue").setProperty("format","0").setProperty("size","50,30").setProperty("tooltip","Displacement of sun along apex line (in AU).");
	mMainView.getConfigurableElement("appCoordsPanel");
	// The final RA and Dec value fields get only tooltips here, with no format property.
	mMainView.getConfigurableElement("appRAlabel").setProperty("text"," Final RA: ").setProperty("tooltip","Final right ascension of star (in hours).");
	mMainView.getConfigurableElement("appRAvalue").setProperty("tooltip","Final right ascension of star (in hours).");
	mMainView.getConfigurableElement("appDeclabel").setProperty("text"," Final Dec: ").setProperty("tooltip","Final declination of star (in degrees).");
	mMainView.getConfigurableElement("appDecValue").setProperty("tooltip","Final declination of star (in degrees).");
	// Called last, after all the specific element settings have been applied.
	super.setViewLocale();
}

/** Opens a Moodle connection when the applet supplies all the needed parameters **/
public LauncherApplet initMoodle() {
   // The superclass result is either the hosting applet or null, and only a non-null applet is
   // checked further.
   final LauncherApplet applet = super.initMoodle();
   if ( applet!=null && 
         applet.getParameter("moodle_upload_file")!=null && 
         applet.getParameter("ejsapp_id")!=null && 
         applet.getParameter("user_id")!=null && 
         applet.getParameter("context_id")!=null && 
         applet.getParameter("language")!=null &&
         applet.getParameter("username")!=null) {
      // Each of the six parameters above must be non-null; if any one is missing, no connection is
      // created and moodle is left as it was.
      moodle = new MoodleConnection(applet, this);
   }
   // The applet is returned whether or not a connection was opened.
   return applet;
}
}
