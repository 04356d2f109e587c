package users.berry.timberlake.astronomy.GalacticHydrogenMapping_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class GalacticHydrogenMappingTest {

  /** Points the telescope at (px, py) with the two fields and measures the intensity there. */
  private static double measureAt(GalacticHydrogenMapping m, double px, double py) {
    double dx = px - m.xsun, dy = py - m.ysun;
    // Longitude counts from the direction from the Sun to the centre.
    double l = Math.toDegrees(Math.atan2(dy, dx) - Math.atan2(-m.ysun, -m.xsun));
    // Folds a negative angle into [0, 360): −30 becomes 330.
    type(m._view.longitudeValue, Double.toString((l % 360 + 360) % 360));
    // The hypot is in model units; m.d converts it to the field's units.
    type(m._view.distanceValue, Double.toString(Math.hypot(dx, dy) * m.d));
    assertEquals(px, m.xspot, 1e-9);
    assertEquals(py, m.yspot, 1e-9);
    click(m._view.intensityButton);
    return m.intensity;
  }

  @Test
  void startsAndTheSpectroscopyWindowFollowsItsMenuItem() {
    GalacticHydrogenMapping m = new GalacticHydrogenMapping((String[]) null);
    assertTrue(m._view.galaxyFrame.isShowing());
    assertTrue(m._view.RadioControlFrame.isShowing());
    click(m._view.showRadio);
    assertFalse(m._view.RadioControlFrame.isVisible());
    click(m._view.showRadio);
    assertTrue(m._view.RadioControlFrame.isVisible());
  }

  @Test
  void sliderAndFieldMoveTheSpotItsLineOfSightAndTheZoomWindow() {
    GalacticHydrogenMapping m = new GalacticHydrogenMapping((String[]) null);
    slide(m._view.longitudeSlider, 90);
    type(m._view.distanceValue, "5");
    // l = 90 deg points along the sun's motion; 5 kpc is half the sun's distance from the centre
    double speed = Math.hypot(m.vxsun, m.vysun);
    assertEquals(m.xsun + 0.5 * m.vxsun / speed, m.xspot, 1e-9);
    assertEquals(m.ysun + 0.5 * m.vysun / speed, m.yspot, 1e-9);
    assertEquals(m.losr * m.vxsun / speed, m._method_for_los_sizeX(), 1e-9);
    // The spot is sqrt(1² + 0.5²) = sqrt(1.25) units from the centre, × 10 = 11.18.
    assertEquals(Math.sqrt(1.25) * 10, m.cdist, 1e-9);
    assertEquals("11.18", m._view.dFromCenterValue.getText());
    type(m._view.rmaxValue, "0.3");
    // The zoom window spans rmax either side of the spot.
    assertEquals(m.xspot - 0.3, m._method_for_spotPanel_minimumX(), 1e-12);
    assertEquals(m.yspot + 0.3, m._method_for_spotPanel_maximumY(), 1e-12);
  }

  @Test
  void radialVelocityAndDopplerShiftFollowTheFlatRotationLaw() {
    GalacticHydrogenMapping m = new GalacticHydrogenMapping((String[]) null);
    type(m._view.distanceValue, "5");
    // v (R0/R - 1) sin l, with R the spot's distance from the centre: zero at l = 0 and 180 deg
    for (int l : new int[] {0, 45, 90, 180, 300}) {
      type(m._view.longitudeValue, Integer.toString(l));
      // By the law of cosines with the Sun at 1 and the spot at 0.5: R² = 1 + 0.25 − cos l.
      double R = Math.sqrt(1.25 - Math.cos(Math.toRadians(l)));
      assertEquals(220 * (1 / R - 1) * Math.sin(Math.toRadians(l)), m.vradspot, 1e-9);
    }
    type(m._view.longitudeValue, "90");
    // gas beyond the solar circle at l = 90 deg approaches, at 23.2 km/s: a shift of -0.016 mm
    assertEquals(211.06 * m.vradspot / 299792.458, m.lambda, 1e-12);
    assertEquals("-0.016", m._view.wavelengthValue.getText());
  }

  @Test
  void cloudVelocitiesAreRadialAlongTheSunsLineOfSightAndColouredBySign() {
    GalacticHydrogenMapping m = new GalacticHydrogenMapping((String[]) null);
    for (int i = 0; i < m.nst; i++) {
      double dx = m.x[i] - m.xsun, dy = m.y[i] - m.ysun;
      // The cross product of the Sun's position and the line of sight, over the cloud's distance.
      double sinl = (m.ysun * dx - m.xsun * dy) / Math.hypot(dx, dy); // sun at distance 1
      assertEquals(m.v * (1 / m.r[i] - 1) * sinl, m.vrad[i], 1e-9);
      // A zero cross product means the velocity lies along the line of sight.
      assertEquals(0, m.vradx[i] * dy - m.vrady[i] * dx, 1e-12);
      // Receding clouds are red; the rest are blue.
      assertEquals(m.vrad[i] > 0 ? Color.red : Color.blue, m.vradc[i]);
    }
  }

  @Test
  void aSpotOnAnArmMeasuresMoreHydrogenThanOneBetweenArms() {
    GalacticHydrogenMapping m = new GalacticHydrogenMapping((String[]) null);
    int i = 0;
    while (m.r[i] < 0.7 || m.r[i] > 1.3) i++;
    double onArm = measureAt(m, m.x[i], m.y[i]);
    // the three arms are 120 deg apart, so turning the cloud 60 deg about the centre lands between two
    double a = Math.atan2(m.y[i], m.x[i]) + Math.PI / 3;
    double between = measureAt(m, m.r[i] * Math.cos(a), m.r[i] * Math.sin(a));
    assertTrue(onArm >= 1, "on an arm: " + onArm);
    assertTrue(between < 0.1, "between arms: " + between);
  }
}
