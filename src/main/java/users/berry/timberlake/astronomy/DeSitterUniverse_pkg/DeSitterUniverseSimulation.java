/*
 * Builds and configures the simulation that drives the de Sitter universe model. The constructor
 * links the model, this simulation and a new view to each other, then sets frame rate and steps
 * per display, resets with autoplay off, rebuilds the description panel and applies a locale.
 * setViewLocale sets frame titles and sizes, menu and label texts, number formats and button icons
 * by element name. getWindowsList and getMainWindow report the two frame names, with
 * "spacetimeFrame" as the main one.
 */
package users.berry.timberlake.astronomy.DeSitterUniverse_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class DeSitterUniverseSimulation extends Simulation { 
/**
 * Assigned once in the constructor to the view also given to setView; setViewLocale uses it for
 * its name lookups.
 */
private DeSitterUniverseView mMainView;
public DeSitterUniverseSimulation(DeSitterUniverse _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
 super();
 videoUtil = new VideoUtil();
 // A SecurityException from reading the property falls back to false; a missing property also
 // gives false.
 try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false);}
 setCodebase(_codebase);
 setModel(_model);
 _model._simulation = this;
 // One view object is stored both in the model's _view field and in mMainView.
 mMainView = _model._view = new DeSitterUniverseView(this,_name,_frame);
 setView(_model._view);
 // "spacetimeFrame" must match the element configured in setViewLocale and the name returned by
 // getMainWindow.
 if (_model._isApplet()) _model._getApplet().captureWindow(_model,"spacetimeFrame");
 setFPS(20);
 setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
 // Both branches end with autoplay off; only the order of setting the flag and resetting differs.
 if (_autoplayFirst) {
   setAutoplay(false);
   reset();
 } else {
   reset();
   setAutoplay(false);
 }
 recreateDescriptionPanel();
 // An applet "locale" parameter wins; otherwise the current locale item is set again, with false
 // passed in both cases.
 if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
 else setLocaleItem(getLocaleItem(),false);
}
/**
 * A new list is built on each call, holding the two frames configured in setViewLocale.
 */
public List<String> getWindowsList() {List<String> _list = new ArrayList<String>(); _list.add("spacetimeFrame"); _list.add("dataFrame"); return _list;}
public String getMainWindow() {return "spacetimeFrame";}
protected void setViewLocale() {
 // Element lookups without setProperty change nothing; the size "571,554" is a "width,height"
 // string.
 mMainView.getConfigurableElement("spacetimeFrame").setProperty("title", "Spacetime Frame").setProperty("size","571,554");
 mMainView.getConfigurableElement("spacetimeMenuBar"); // Empty
 mMainView.getConfigurableElement("optionsMenu").setProperty("text", "Options");
 mMainView.getConfigurableElement("showGrid").setProperty("text", "Show Coordinate Grid");
 mMainView.getConfigurableElement("showTrace").setProperty("text", "Show Observers' Worldlines");
 mMainView.getConfigurableElement("showData").setProperty("text", "Show Observer Data");
 mMainView.getConfigurableElement("spacetimePanel"); // Empty
 mMainView.getConfigurableElement("rotateY"); // Empty
 mMainView.getConfigurableElement("rotateX"); // Empty
 mMainView.getConfigurableElement("observerA"); // Empty
 mMainView.getConfigurableElement("observerB"); // Empty
 mMainView.getConfigurableElement("traceA"); // Empty
 mMainView.getConfigurableElement("traceB"); // Empty
 mMainView.getConfigurableElement("sphericalSpacetime"); // Empty
 mMainView.getConfigurableElement("bottomPanel"); // Empty
 mMainView.getConfigurableElement("buttonPanel"); // Empty
 mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
 // The model's reset action for this button calls _initialize.
 mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif");
 mMainView.getConfigurableElement("timePanel"); // Empty
 mMainView.getConfigurableElement("timeLabel").setProperty("text", "            Time Coordinate: ");
 mMainView.getConfigurableElement("timeValue"); // Empty
 mMainView.getConfigurableElement("aPanel"); // Empty
 mMainView.getConfigurableElement("rAlabel").setProperty("text", "    r_A : ");
 // The format "0.00" shows two decimals; the matching slider range is set in the model from -π/2
 // to π/2.
 mMainView.getConfigurableElement("aField").setProperty("format","0.00");
 mMainView.getConfigurableElement("aSlider"); // Empty
 mMainView.getConfigurableElement("bPanel"); // Empty
 mMainView.getConfigurableElement("rBlabel").setProperty("text", "    r_B : ");
 mMainView.getConfigurableElement("bSlider"); // Empty
 // The format gives r_B two decimal places, the same as r_A.
 mMainView.getConfigurableElement("bValue").setProperty("format","0.00");
 mMainView.getConfigurableElement("dataFrame").setProperty("title", "Observer Data").setProperty("size","396,150");
 mMainView.getConfigurableElement("elapsedTimeA"); // Empty
 mMainView.getConfigurableElement("ptimeLabelA").setProperty("text", " Elapsed Time for Observer A: ");
 mMainView.getConfigurableElement("ptimeValueA"); // Empty
 mMainView.getConfigurableElement("elapsedTimeB"); // Empty
 mMainView.getConfigurableElement("ptimeLabelB").setProperty("text", "  Elapsed Time for Observer B: ");
 mMainView.getConfigurableElement("ptimeValueB"); // Empty
 mMainView.getConfigurableElement("separationPanel"); // Empty
 mMainView.getConfigurableElement("separationLabel").setProperty("text", "                  Spatial Separation: ");
 mMainView.getConfigurableElement("separationValue"); // Empty
 // The superclass runs last, after every element property above has been set.
 super.setViewLocale();
}
}
