/*
 * Connects the spectrum model to its view and sets up how the simulation runs. The constructor
 * stores the model and a new view, sets the frame rate and steps per display, resets once, and
 * rebuilds the description panel. It then picks a locale, either from the applet's "locale"
 * parameter or by re-applying the current one. setViewLocale pushes translated titles, sizes and
 * slider formats to named view elements, and getWindowsList and getMainWindow report the two
 * frames.
 */
package users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class StellarBlackbodySpectrumSimulation extends Simulation { 
private StellarBlackbodySpectrumView mMainView;
public StellarBlackbodySpectrumSimulation(StellarBlackbodySpectrum _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
 super();
 videoUtil = new VideoUtil();
 // setUnderEjs is true only when the osp_ejs system property is exactly "true"; if reading the
 // property throws, the flag falls back to false.
 try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false);}
 setCodebase(_codebase);
 setModel(_model);
 _model._simulation = this;
 // The model's _view field and mMainView end up holding one view object, so the model's _getView
 // and setViewLocale work on the same elements.
 mMainView = _model._view = new StellarBlackbodySpectrumView(this,_name,_frame);
 setView(_model._view);
 if (_model._isApplet()) _model._getApplet().captureWindow(_model,"spectrumFrame");
 setFPS(20);
 setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
 // The two branches differ only in order: with _autoplayFirst, autoplay is switched off before
 // reset, otherwise after it; either way autoplay ends off.
 if (_autoplayFirst) {
   setAutoplay(false);
   reset();
 } else {
   reset();
   setAutoplay(false);
 }
 recreateDescriptionPanel();
 // The applet's locale parameter is used only when an applet exists and supplies that parameter;
 // in every other case the current locale item is set again.
 if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
 else setLocaleItem(getLocaleItem(),false);
}
public List<String> getWindowsList() {List<String> _list = new ArrayList<String>(); _list.add("spectrumFrame"); _list.add("starFrame"); return _list;}
public String getMainWindow() {return "spectrumFrame";}
protected void setViewLocale() {
 // Each translateString call takes a resource key and a fallback default, and the defaults keep
 // their own inner quotes.
 mMainView.getConfigurableElement("spectrumFrame").setProperty("title", translateString("View.spectrumFrame.title", "\"Stellar Blackbody Spectrum\"")).setProperty("size", translateString("View.spectrumFrame.size", "\"791,474\""));
 mMainView.getConfigurableElement("PlottingPanel").setProperty("title", translateString("View.PlottingPanel.title", "\"Spectrum\"")).setProperty("titleX", translateString("View.PlottingPanel.titleX", "\"$\\lamda$  wavelength nm\"")).setProperty("titleY", translateString("View.PlottingPanel.titleY", "\"Intensity W.e^{-5} /(m^{2}nm)\""));
 mMainView.getConfigurableElement("InterpolatedPlot");
 mMainView.getConfigurableElement("text");
 mMainView.getConfigurableElement("redcurve");
 mMainView.getConfigurableElement("controlPanel");
 mMainView.getConfigurableElement("sliderPanel");
 mMainView.getConfigurableElement("SliderT").setProperty("format", translateString("View.SliderT.format", "\"T= 0000 K\""));
 mMainView.getConfigurableElement("sliderT2").setProperty("format", translateString("View.sliderT2.format", "\"Tmax=0 K\""));
 mMainView.getConfigurableElement("SliderRMAX").setProperty("format", translateString("View.SliderRMAX.format", "\"$\\lamda$_max = 000 nm\""));
 mMainView.getConfigurableElement("starFrame").setProperty("title", translateString("View.starFrame.title", "\"Star Color\"")).setProperty("size", translateString("View.starFrame.size", "\"300,300\""));
 mMainView.getConfigurableElement("starPanel");
 mMainView.getConfigurableElement("starDisk");
 mMainView.getConfigurableElement("spectralClassText");
 super.setViewLocale();
}
}
