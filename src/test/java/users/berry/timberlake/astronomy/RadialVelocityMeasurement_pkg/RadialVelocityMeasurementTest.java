/*
 * Tests for the radial-velocity model. One test types a velocity and checks that the slider
 * follows it and the line shifts. The other test checks the wavelength window that the zoom and
 * centre sliders set.
 */
package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class RadialVelocityMeasurementTest {

  @Test
  void aRecedingStarShiftsItsLinesToTheRed() {
    RadialVelocityMeasurement model = new RadialVelocityMeasurement((String[]) null);
    type(model._view.vrValue, "3000");
    assertEquals(3000, model.vR);
    // The slider follows a value typed into the field.
    assertEquals(3000, model._view.vrSlider.getDoubleValue());
    // At 3000 km/s, beta is 0.01, and the relativistic Doppler factor sqrt(1.01/0.99) moves 656.3
    // nm to about 662.9 nm.
    assertEquals(656.3 * Math.sqrt(1.01 / 0.99), model.wavelength2[7], 1e-9);
  }

  @Test
  void zoomNarrowsTheWindowAroundItsCentre() {
    RadialVelocityMeasurement model = new RadialVelocityMeasurement((String[]) null);
    slide(model._view.zoomSlider, 2);
    slide(model._view.centerSlider, 600);
    // Zoom 2 with the centre at 600 gives a window of 150 nm, from 525 to 675.
    assertEquals(525, model.minimum, 1e-9);
    assertEquals(675, model.maximum, 1e-9);
  }
}
