/*
 * Tests for the parallactic proper-motion model. The test places a star with a slider and a text
 * field, moves the sun with another slider, and uses the helper separation() to check that the
 * star's angular distance from the apex grows.
 */
package users.berry.timberlake.astronomy.ParallacticProperMotion_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class ParallacticProperMotionTest {

  /** Angle between two sky positions given in hours and degrees. */
  private static double separation(double ra1, double dec1, double ra2, double dec2) {
    // Right ascension in hours becomes radians through pi/12, which is 15 degrees per hour;
    // declination is given in degrees.
    double a1 = Math.PI * ra1 / 12, d1 = Math.toRadians(dec1), a2 = Math.PI * ra2 / 12, d2 = Math.toRadians(dec2);
    // This is the spherical law of cosines for the great-circle angle between the two positions.
    return Math.acos(Math.sin(d1) * Math.sin(d2) + Math.cos(d1) * Math.cos(d2) * Math.cos(a1 - a2));
  }

  @Test
  void theStarDriftsAwayFromTheApexAsTheSunMoves() {
    ParallacticProperMotion model = new ParallacticProperMotion((String[]) null);
    slide(model._view.raSlider, 6);
    type(model._view.decValue, "10");
    assertEquals(6, model.appRA, 1e-9);
    assertEquals(10, model.appDec, 1e-9);
    slide(model._view.sunMovesSlider, 200);
    assertEquals(200, model.d);
    double before = separation(6, 10, model.RAVS, model.DecVS);
    double after = separation(model.appRA, model.appDec, model.RAVS, model.DecVS);
    // The star must move at least 0.01 radian farther from the apex.
    assertTrue(after > before + 0.01);
    // phiApex is the apex right ascension RAVS converted to radians.
    assertEquals(Math.PI * model.RAVS / 12, model.phiApex, 1e-12);
  }
}
