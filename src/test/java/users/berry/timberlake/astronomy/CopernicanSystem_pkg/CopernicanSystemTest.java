/*
 * Checks the heliocentric planet model. The sky longitude theta and the line of sight (xLOS, yLOS)
 * must point from the Earth to the selected planet, both for fixed planets and for a user-defined
 * eccentric orbit. Play, pause, reset, the sky-view toggle and the trace clear button are checked
 * as well. The helper places the Earth on a unit circle at angle t - lonP and turns directions
 * back by lonP, so planet coordinates here are in a frame rotated by lonP.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class CopernicanSystemTest {

  /** Difference of two angles, reduced to (-pi, pi]. */
  private static double turn(double a, double b) {
    // IEEEremainder gives the difference nearest zero modulo 2π, so angles that differ by whole
    // turns compare equal; for example turn(3π/2, 0) = -π/2.
    return Math.IEEEremainder(a - b, 2*Math.PI);
  }

  /** The sky longitude and line of sight agree with the planet (px,py) seen from the Earth on its orbit. */
  private static void assertSeenFromEarth(CopernicanSystem m, double px, double py) {
    double xE = Math.cos(m.t - m.lonP), yE = Math.sin(m.t - m.lonP);
    // theta must be the negative of the Earth-to-planet direction, and the line of sight its
    // positive.
    double direction = Math.atan2(py - yE, px - xE) + m.lonP;
    assertEquals(0, turn(m.theta, -direction), 1e-9);
    assertEquals(0, turn(Math.atan2(m.yLOS, m.xLOS), direction), 1e-9);
  }

  @Test
  void selectedPlanetStepsAlongItsOrbitAndIsSeenAlongTheLineOfSight() throws Exception {
    CopernicanSystem m = new CopernicanSystem((String[]) null);
    click(m._view.jupiterButton);
    // Jupiter starts at (5.219, 0) in the rotated frame.
    assertSeenFromEarth(m, 5.219, 0);
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    // Three steps give t = 0.3, so each step adds 0.1, and Jupiter then sits at angle 0.0842·t on
    // its circle.
    assertEquals(0.3, m.t, 1e-12);
    double a = 0.0842*m.t;
    assertSeenFromEarth(m, 5.219*Math.cos(a), 5.219*Math.sin(a));
  }

  @Test
  void userDefinedEccentricOrbitFollowsItsParameters() throws Exception {
    CopernicanSystem m = new CopernicanSystem((String[]) null);
    click(m._view.userDefButton);
    assertTrue(m._view.userDefinedFrame.isVisible());
    click(m._view.simpleOrbitCheckbox);
    type(m._view.defSpeedValue, "1.5");
    click(m._view.stepButton);
    type(m._view.lonApValue, "90");
    // Typing 90 as the longitude makes lonP exactly π.
    assertEquals(Math.PI, m.lonP, 1e-12);
    double e = 0.222, w = 1.5, t = m.t;
    // The user orbit has x = e + 1.52 cos(wt) - (e/3) cos(2wt) and y = 1.52 sin(wt) - (e/3)
    // sin(2wt), with w the typed speed 1.5. At t = 0 it starts at (1.52 + 2e/3, 0).
    assertSeenFromEarth(m, e + 1.52*Math.cos(w*t) - e/3*Math.cos(2*w*t), 1.52*Math.sin(w*t) - e/3*Math.sin(2*w*t));
  }

  @Test
  void playPauseAndReset() throws Exception {
    CopernicanSystem m = new CopernicanSystem((String[]) null);
    click(m._view.saturnButton);
    click(m._view.playPauseButton);
    // Waits up to about two seconds for the run to move t off zero.
    for (int i = 0; i < 100 && m.t == 0; i++) Thread.sleep(20);
    click(m._view.playPauseButton);
    double t = m.t;
    Thread.sleep(200);
    assertTrue(t > 0);
    assertEquals(t, m.t);
    // resetButton2 restores t = 0 and rD = 1.52 and selects Mars in place of Saturn.
    click(m._view.resetButton2);
    assertEquals(0, m.t);
    assertEquals(1.52, m.rD);
    assertTrue(m._view.marsButton.isSelected());
  }

  @Test
  void optionsMenuHidesAndShowsTheSkyView() throws Exception {
    CopernicanSystem m = new CopernicanSystem((String[]) null);
    assertTrue(m._view.skyViewFrame.isVisible());
    click(m._view.showSkyViewBox);
    assertFalse(m._view.skyViewFrame.isVisible());
    click(m._view.showSkyViewBox);
    assertTrue(m._view.skyViewFrame.isVisible());
  }

  @Test
  void clearRestartsTheTraceAtThePlanet() throws Exception {
    CopernicanSystem m = new CopernicanSystem((String[]) null);
    click(m._view.simpleOrbitCheckbox);
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    assertTrue(m._view.trailPlanet.getNumberOfPoints() > 1);
    click(m._view.clearTraceButton);
    // Clear leaves exactly one point, the planet's current (x, y), so the new trace starts at the
    // planet.
    assertEquals(1, m._view.trailPlanet.getNumberOfPoints());
    assertArrayEquals(new double[] { m.x, m.y }, m._view.trailPlanet.getPoint(0));
  }
}
