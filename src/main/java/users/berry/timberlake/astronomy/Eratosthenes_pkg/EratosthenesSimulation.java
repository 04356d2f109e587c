/*
 * Builds the simulation for the Eratosthenes model and ties it to a new view in the constructor.
 * The model's simulation and view fields are set before the view is registered, and the model is
 * reset once before a locale is applied. setViewLocale pushes titles, menu texts, tooltips and
 * number formats onto view elements looked up by name, then lets the superclass finish. Element
 * and window names must match those the view defines.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class EratosthenesSimulation extends Simulation { 
private EratosthenesView mMainView;
public EratosthenesSimulation(Eratosthenes _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
 super();
 videoUtil = new VideoUtil();
 // Reading a system property can throw a SecurityException, for example under an applet; the catch
 // then treats the run as not being under Ejs.
 try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false);}
 setCodebase(_codebase);
 setModel(_model);
 _model._simulation = this;
 // The model's _getView returns _view, so the view has to be stored on the model as well as kept
 // here for setViewLocale.
 mMainView = _model._view = new EratosthenesView(this,_name,_frame);
 setView(_model._view);
 // The name given here must match the one returned by getWindowsList and getMainWindow.
 if (_model._isApplet()) _model._getApplet().captureWindow(_model,"eratosthenesFrame");
 setFPS(20);
 // The model asks for 1, so the display refreshes after every step.
 setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
 // Both branches leave autoplay off after a single reset; they differ only in whether autoplay is
 // switched off before or after it.
 if (_autoplayFirst) {
   setAutoplay(false);
   reset();
 } else {
   reset();
   setAutoplay(false);
 }
 recreateDescriptionPanel();
 // An applet's locale parameter wins; otherwise the simulation's current locale item is applied
 // again.
 if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
 else setLocaleItem(getLocaleItem(),false);
}
public List<String> getWindowsList() {List<String> _list = new ArrayList<String>(); _list.add("eratosthenesFrame"); return _list;}
public String getMainWindow() {return "eratosthenesFrame";}
protected void setViewLocale() {
 // Property values are passed as strings, so the size is written as one text, "591,635".
 mMainView.getConfigurableElement("eratosthenesFrame").setProperty("title", "Eratosthenes Measures Earth").setProperty("size", "591,635");
 mMainView.getConfigurableElement("eratosthenesMenuBar"); // Empty
 mMainView.getConfigurableElement("displayOptionsMenu").setProperty("text", "Display Options");
 mMainView.getConfigurableElement("showEarthBox").setProperty("text", "Show Earth").setProperty("tooltip", "Deselect this option to hide Earth for a better view of the geometry.");
 mMainView.getConfigurableElement("showLengthBox").setProperty("text", "Show Length of Shadow").setProperty("tooltip", "Displays a panel at the bottom of the window that gives the length of the shadow.");
 mMainView.getConfigurableElement("showAngleBox").setProperty("text", "Show Angle Between Gnomons").setProperty("tooltip", "Displays a panel at the bottom of the window that shows the angle between the gnomons.");
 mMainView.getConfigurableElement("showBeamsBox").setProperty("text", "Show Sunbeams");
 mMainView.getConfigurableElement("showCenterBox").setProperty("text", "Show Center of Earth");
 mMainView.getConfigurableElement("eratosthenesDrawingPanel"); // Empty
 mMainView.getConfigurableElement("fixedSunBeam"); // Empty
 mMainView.getConfigurableElement("moveableSunBeam"); // Empty
 mMainView.getConfigurableElement("fixedGnomon"); // Empty
 mMainView.getConfigurableElement("moveableGnomon"); // Empty
 mMainView.getConfigurableElement("earthDisk"); // Empty
 mMainView.getConfigurableElement("earthCenter"); // Empty
 mMainView.getConfigurableElement("shadowLine"); // Empty
 mMainView.getConfigurableElement("bottomPanel"); // Empty
 mMainView.getConfigurableElement("distancePanel"); // Empty
 mMainView.getConfigurableElement("distanceLabel").setProperty("text", " Distance: ").setProperty("tooltip", "Distance (in km) between the two gnomons.");
 mMainView.getConfigurableElement("distanceSlider").setProperty("tooltip", "Distance (in km) between the two gnomons.");
 mMainView.getConfigurableElement("aField").setProperty("format", "0.0").setProperty("tooltip", "Distance (in km) between the two gnomons.");
 mMainView.getConfigurableElement("shadowLengthPanel"); // Empty
 mMainView.getConfigurableElement("shadowText").setProperty("text", " The length of the top gnomon's shadow is ");
 // At the default 800 km the model's ratio tan(800/6371) ≈ 0.12623 would show as 0.126.
 mMainView.getConfigurableElement("shadowValue").setProperty("format", "0.000");
 mMainView.getConfigurableElement("shadowUnits").setProperty("text", " times the length of the top gnomon.        ");
 mMainView.getConfigurableElement("anglePanel"); // Empty
 mMainView.getConfigurableElement("angleText").setProperty("text", " The angle between the sunbeam and the top gnomon is ");
 // With one decimal, the default angle of 800/6371 rad ≈ 7.195 degrees would show as 7.2.
 mMainView.getConfigurableElement("angleValue").setProperty("format", "0.0");
 mMainView.getConfigurableElement("angleUnits").setProperty("text", " degrees.                               ");
 // The superclass call comes last, after every element text has been set.
 super.setViewLocale();
}
}
