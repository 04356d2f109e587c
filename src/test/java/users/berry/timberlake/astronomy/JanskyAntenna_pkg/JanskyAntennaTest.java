/*
 * Checks the JanskyAntenna model: the time slider sets the beam direction and a signal worked out
 * from the path length, and the menu items show and hide the plot and Earth windows.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;

import java.awt.Component;

import org.junit.jupiter.api.Test;

class JanskyAntennaTest {

  @Test
  void theTimeSliderTurnsTheBeamAndTheSignalFollowsItsPath() {
    JanskyAntenna model = new JanskyAntenna((String[]) null);
    slide(model._view.timeSlider, 6);
    assertEquals(6, model.time, 1e-12);
    // Time 6 gives t = π/2, a quarter turn.
    assertEquals(Math.PI / 2, model.t, 1e-12);
    // (xg, yg, zg) is a unit direction, and lon is its azimuth.
    assertEquals(1, model.xg * model.xg + model.yg * model.yg + model.zg * model.zg, 1e-9);
    assertEquals(Math.atan2(model.yg, model.xg), model.lon, 1e-12);
    // The path is the shorter case: once length·|tan lat| reaches 0.01·R, it is 0.01·R/|sin lat|;
    // otherwise it is length/|cos lat|.
    double path = model.length * Math.abs(Math.tan(model.lat)) >= 0.01 * model.R
        ? 0.01 * model.R / Math.abs(Math.sin(model.lat)) : model.length / Math.abs(Math.cos(model.lat));
    // The signal is 10 plus the natural log of that path.
    assertEquals(10 + Math.log(path), model.signal, 1e-9);
  }

  @Test
  void menuItemsShowAndHideTheWindowsTheyName() {
    JanskyAntenna model = new JanskyAntenna((String[]) null);
    Component plotFrame = model._view.plottingFrame;
    assertTrue(plotFrame.isVisible());
    click(model._view.showPlot);
    assertFalse(model.plot);
    assertFalse(plotFrame.isVisible());
    // The Earth view starts hidden and appears only once its menu item is clicked.
    assertFalse(model._view.earthFrame.isVisible());
    click(model._view.showEarthView);
    assertTrue(model.earthview);
    assertTrue(model._view.earthFrame.isVisible());
  }
}
