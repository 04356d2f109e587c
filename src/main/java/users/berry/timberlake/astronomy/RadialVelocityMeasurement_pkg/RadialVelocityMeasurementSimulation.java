/*
 * Connects one RadialVelocityMeasurement model to its RadialVelocityMeasurementView and sets how
 * the pair runs. The constructor links model, simulation and view in both directions, optionally
 * lets the applet capture the main window, sets 20 frames per second, resets, and applies a locale
 * taken from an applet parameter or the current setting. setViewLocale assigns the English texts,
 * sizes, tooltips and number formats of the named view elements before deferring to the base
 * class. initMoodle adds a MoodleConnection only when the applet supplies all required parameters.
 */
package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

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
* Class RadialVelocityMeasurementSimulation
*/
class RadialVelocityMeasurementSimulation extends Simulation {
  private RadialVelocityMeasurementView mMainView;

  public RadialVelocityMeasurementSimulation(RadialVelocityMeasurement _model, String _top_window_name, Frame _parentFrame, URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // Runs under EJS only when the osp_ejs property is exactly "true"; any exception while reading
    // it means false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's back-references are set here, before the view is built, because the view is
    // constructed from this simulation and assigned into the model.
    _model._simulation = this;
    mMainView = _model._view = new RadialVelocityMeasurementView(this, _top_window_name, _parentFrame);
    setView(_model._view);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Spectrum_Frame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; only the order of the two calls differs.
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    recreateDescriptionPanel(); // description

    // The applet's "locale" parameter takes precedence; otherwise the simulation's current locale
    // is reapplied.
    if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem(), false);
  }

  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("Spectrum_Frame");
    return list;
  }

  public String getMainWindow() {
    return "Spectrum_Frame";
  }

  protected void setViewLocale() {
    // Only elements followed by setProperty receive texts or sizes; the bare lookups set nothing.
    // The base method runs last, after these values are in place.
    mMainView.getConfigurableElement("Spectrum_Frame").setProperty("title", "Spectrum Frame")
      .setProperty("size", "753,420");
    mMainView.getConfigurableElement("spectrumMenuBar");
    mMainView.getConfigurableElement("spectrumMenu").setProperty("text", "Viewing Options");
    mMainView.getConfigurableElement("showWavelengthBox").setProperty("text", "Show Measurement Line");
    mMainView.getConfigurableElement("showLabSpectrumBox").setProperty("text", "Show Lab Spectrum")
      ;
    mMainView.getConfigurableElement("showVelocityValueBox").setProperty("text", "Show Velocity Value")
      ;
    mMainView.getConfigurableElement("zoomPanel").setProperty("size", "50,20");
    mMainView.getConfigurableElement("zoomSlider").setProperty("tooltip", "Slide to zoom the plot")
      ;
    mMainView.getConfigurableElement("zoomLabel").setProperty("text", "Zoom");
    mMainView.getConfigurableElement("twoPlotPanel");
    mMainView.getConfigurableElement("plottingPanel2").setProperty("title", "(Stationary) Lab Spectrum")
      .setProperty("titleX", "Wavelength (nm)");
    mMainView.getConfigurableElement("InterpolatedPlot2");
    mMainView.getConfigurableElement("segmentSet2");
    mMainView.getConfigurableElement("wavelengthSegment") ;
    mMainView.getConfigurableElement("plottingPanel").setProperty("title", "(Moving) Source Spectrum")
      .setProperty("titleX", "Wavelength (nm)");
    mMainView.getConfigurableElement("InterpolatedPlot");
    mMainView.getConfigurableElement("segmentSet");
    mMainView.getConfigurableElement("wavelengthSegment2") ;
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("centerPanel").setProperty("size", "780,20");
    mMainView.getConfigurableElement("centerSlider").setProperty("tooltip", "Slide to change the center of the plot")
      ;
    mMainView.getConfigurableElement("centerLabel").setProperty("text", " Center: ").setProperty("size", "150,80")
      ;
    mMainView.getConfigurableElement("vrPanel");
    mMainView.getConfigurableElement("vrSlider");
    mMainView.getConfigurableElement("vrLabel").setProperty("text", " Radial Velocity (km/s): ").setProperty("size", "150,30")
      ;
    // Pattern "0000.0" shows the velocity with one decimal, zero-padded to four integer digits;
    // the wavelength uses "000.00".
    mMainView.getConfigurableElement("vrValue").setProperty("format", "0000.0");
    mMainView.getConfigurableElement("WavelengthPanel");
    mMainView.getConfigurableElement("wavelengthLabel").setProperty("text", "Wavelength (nm): ").setProperty("size", "150,30")
      ;
    mMainView.getConfigurableElement("wavelengthSlider") ;
    mMainView.getConfigurableElement("wavelengthValue").setProperty("format", "000.00");

    super.setViewLocale();
  }

  public LauncherApplet initMoodle() {
		LauncherApplet result = super.initMoodle();
		if(result!=null) {
			// All six parameters must be present; if any is missing, no connection is created here
			// and the applet is still returned.
			if(result.getParameter("moodle_upload_file")!=null && result.getParameter("ejsapp_id")!=null && result.getParameter("user_id")!=null && result.getParameter("context_id")!=null && result.getParameter("language")!=null && result.getParameter("username")!=null) {
				moodle = new MoodleConnection(result, this);
			}
		}
		return result;
	}

}
