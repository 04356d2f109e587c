/*
 * These tests drive the planet-motion simulation through its Swing controls, as a user would, and
 * then check the model's fields. Each test builds a fresh model with null arguments and acts on it
 * through the shared click and type helpers, which run on the Swing thread. assertSkyView checks
 * that the planet sits at the expected point and that both sky angles match directions seen from
 * the Earth at the origin, offset by lonP. Angles are compared through turn, so values a whole
 * turn apart count as equal.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class SuperiorPtolemaicTest {

  /** Difference of two angles, reduced to (-pi, pi]. */
  private static double turn(double a, double b) {
    // IEEEremainder rounds the quotient to the nearest integer, so the result lies within [-pi,
    // pi]; for example, turn(3*pi/2, 0) gives -pi/2.
    return Math.IEEEremainder(a - b, 2*Math.PI);
  }

  /** The planet is at (px,py) and the sky shows it, and the Sun, as seen from the Earth at the origin. */
  private static void assertSkyView(SuperiorPtolemaic m, double px, double py) {
    assertEquals(px, m.x, 1e-9);
    assertEquals(py, m.y, 1e-9);
    assertEquals(0, turn(m.theta, -Math.atan2(py, px) - m.lonP), 1e-9);
    // The Sun's point is the unit vector at this angle, added to (xCSO, yCSO).
    double sun = m.t + m.lonP + Math.PI;
    assertEquals(0, turn(m.thetaS, -Math.atan2(m.yCSO + Math.sin(sun), m.xCSO + Math.cos(sun))), 1e-9);
  }

  @Test
  void selectedPlanetStepsAlongDeferentAndEpicycle() throws Exception {
    SuperiorPtolemaic m = new SuperiorPtolemaic((String[]) null);
    click(m._view.jupiterButton);
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    // The deferent angle advances 0.0846 times as fast as the epicycle angle t; at t = 0.3 it is
    // about 0.0254.
    double t = m.t, a = 0.0846*t;
    // Three steps reach 0.3, so each step adds 0.1 to t.
    assertEquals(0.3, t, 1e-12);
    assertSkyView(m, 5*Math.cos(a) - 0.96*Math.cos(t), 5*Math.sin(a) - 0.96*Math.sin(t));
  }

  @Test
  void userDefinedOrbitUsesDeferentEquantAndApogee() throws Exception {
    SuperiorPtolemaic m = new SuperiorPtolemaic((String[]) null);
    click(m._view.userDefButton);
    assertTrue(m._view.userDefinedFrame.isVisible());
    click(m._view.simpleOrbitCheckbox);
    type(m._view.defSpeedValue, "1.5");
    click(m._view.stepButton);
    type(m._view.lonApValue, "90");
    assertEquals(Math.PI, m.lonP, 1e-12);
    double e = 0.5, t = m.t;
    // The deferent point lies on the circle about (e,0), in the direction 1.5 t seen from the equant (2e,0).
    assertEquals(5, Math.hypot(m.xD - e, m.yD), 1e-9);
    assertEquals(0, turn(Math.atan2(m.yD, m.xD - 2*e), 1.5*t), 1e-9);
    assertSkyView(m, m.xD - 3.29*Math.cos(t), m.yD - 3.29*Math.sin(t));
  }

  @Test
  void playPauseAndReset() throws Exception {
    SuperiorPtolemaic m = new SuperiorPtolemaic((String[]) null);
    click(m._view.saturnButton);
    click(m._view.playPauseButton);
    // This polls up to 100 times at 20 ms, about 2 s, until the play loop has moved t.
    for (int i = 0; i < 100 && m.t == 0; i++) Thread.sleep(20);
    click(m._view.playPauseButton);
    double t = m.t;
    Thread.sleep(200);
    assertTrue(t > 0);
    // Once paused, t must stay unchanged through the 200 ms wait.
    assertEquals(t, m.t);
    // Reset restores the defaults, the 3.29 epicycle radius and Mars, even though Saturn was
    // chosen.
    click(m._view.resetButton2);
    assertEquals(0, m.t);
    assertEquals(3.29, m.rE);
    assertTrue(m._view.marsButton.isSelected());
  }

  @Test
  void optionsMenuHidesAndShowsTheSkyView() throws Exception {
    SuperiorPtolemaic m = new SuperiorPtolemaic((String[]) null);
    assertTrue(m._view.skyViewFrame.isVisible());
    click(m._view.showSkyViewBox);
    assertFalse(m._view.skyViewFrame.isVisible());
    click(m._view.showSkyViewBox);
    assertTrue(m._view.skyViewFrame.isVisible());
  }

  @Test
  void clearRestartsTheTraceAtThePlanet() throws Exception {
    SuperiorPtolemaic m = new SuperiorPtolemaic((String[]) null);
    click(m._view.simpleOrbitCheckbox);
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    assertTrue(m._view.trailPlanet.getNumberOfPoints() > 1);
    click(m._view.clearTraceButton);
    // After clearing, the trail holds exactly one point, at the planet's current position.
    assertEquals(1, m._view.trailPlanet.getNumberOfPoints());
    assertArrayEquals(new double[] { m.x, m.y }, m._view.trailPlanet.getPoint(0));
  }
}
