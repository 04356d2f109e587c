package users.berry.timberlake.astronomy.VenusPhases_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class VenusPhasesTest {

  private static void click(AbstractButton button) throws Exception {
    // Unlike UserActions.click, this must not be called on the Swing thread, where invokeAndWait
    // throws.
    SwingUtilities.invokeAndWait(button::doClick);
  }

  /** Moves the angle slider to a value, as a user would. */
  private static void slide(VenusPhases m, double value) throws Exception {
    SwingUtilities.invokeAndWait(() -> m._view.angleSlider.setDoubleValue(value));
  }

  /** Area of the polygon drawn in the telescope view and the mean x of its points (the side the lit limb is on). */
  private static double[] image(VenusPhases m) {
    // The shoelace formula gives the polygon's area, and abs makes the winding direction
    // irrelevant; a unit square gives 1. With no points both results are 0.
    double[][] points = m._view.venusBrightTelescope.getData();
    double area = 0, x = 0;
    int n = points.length;
    for (int i = 0; i < n; i++) {
      double[] p = points[i], q = points[(i + 1) % n];
      area += (p[0] * q[1] - q[0] * p[1]) / 2;
      x += p[0] / n;
    }
    return new double[] { Math.abs(area), x };
  }

  /**
   * Copernican, starting at inferior conjunction: Venus is new and largest. Half way round it is at
   * superior conjunction, nearly full and smallest, and the telescope shows a full small disk.
   */
  @Test
  void copernicanVenusShowsAllPhases() throws Exception {
    VenusPhases m = new VenusPhases((String[]) null);
    assertTrue(m.copernican && m._view.copernicanRadioButton.isSelected());
    assertEquals(0, m.litFrac, 1e-12);
    assertEquals(0.9, m.rho, 1e-12);
    // New Venus has no lit area, so the polygon encloses nothing.
    assertEquals(0, image(m)[0], 1e-9);

    slide(m, Math.PI);
    // At angle pi Venus lies on the -x axis, opposite the Earth, which starts at x = 1.
    assertEquals(-m.rV, m.xV, 1e-2);
    assertEquals(1, m.litFrac, 1e-4);
    // rho is inversely proportional to the Earth-Venus distance, 1 - rV at the start and 1 + rV at
    // pi.
    assertEquals(0.9 * (1 - m.rV) / (1 + m.rV), m.rho, 1e-3);
    // The 2% tolerance allows for the polygon only approximating a circle.
    assertEquals(Math.PI * m.rho * m.rho, image(m)[0], 0.02 * Math.PI * m.rho * m.rho);
  }

  /** The lit part seen in the telescope is litFrac of the disk, and lies on the Sun's side: the left for morning Venus. */
  @Test
  void telescopeShowsThePhaseOnTheSunsSide() throws Exception {
    VenusPhases m = new VenusPhases((String[]) null);
    for (double angle : new double[] { 1.0, Math.PI / 2, 4.0, 3 * Math.PI / 2 }) {
      slide(m, angle);
      double disk = Math.PI * m.rho * m.rho;
      assertEquals(m.litFrac * disk, image(m)[0], 0.02 * disk);
      // Venus at +y with the Earth at +x is west of the Sun in the sky: morning Venus, lit on the east (left)
      assertEquals(angle < Math.PI, image(m)[1] < 0);
    }
  }

  /**
   * Ptolemaic: Venus keeps between the Earth and the Sun, seen in the same direction as in the
   * Copernican system, but never more than half lit.
   */
  @Test
  void ptolemaicVenusIsNeverMoreThanHalfLit() throws Exception {
    VenusPhases m = new VenusPhases((String[]) null);
    // Copernican directions from the Earth at 36 angles 10 degrees apart, compared below with the
    // Ptolemaic ones.
    double[] direction = new double[36];
    for (int i = 0; i < direction.length; i++) {
      slide(m, i * Math.PI / 18);
      direction[i] = Math.atan2(m.yV - m.yE, m.xV - m.xE);
    }
    click(m._view.ptolemaicRadioButton);
    assertFalse(m.copernican);
    assertEquals(0, Math.hypot(m.xE, m.yE), 0);
    double most = 0;
    for (int i = 0; i < direction.length; i++) {
      slide(m, i * Math.PI / 18);
      assertTrue(m.litFrac < 0.5);
      assertTrue(m.dEV < Math.hypot(m.xS - m.xE, m.yS - m.yE));
      // The difference is taken modulo 2 pi, so directions a whole turn apart count as equal.
      assertEquals(0, Math.IEEEremainder(Math.atan2(m.yV - m.yE, m.xV - m.xE) - direction[i], 2 * Math.PI), 1e-2);
      most = Math.max(most, m.litFrac);
    }
    // Shows the phase reaches past 0.3 at some angle rather than staying near new.
    assertTrue(most > 0.3);
  }

  /** Step advances the Earth and Venus; reset zeroes the angles and keeps the system; full reset restores the start. */
  @Test
  void runControlsAndResets() throws Exception {
    VenusPhases m = new VenusPhases((String[]) null);
    click(m._view.ptolemaicRadioButton);
    click(m._view.stepButton);
    click(m._view.stepButton);
    // Each step adds dt to thE and wV * dt to thV.
    assertEquals(2 * m.dt, m.thE, 1e-12);
    assertEquals(2 * m.wV * m.dt, m.thV, 1e-12);
    // The Earth sits at the origin here, so the Sun appears at -cos(thE).
    assertEquals(-Math.cos(m.thE), m.xS, 1e-12);

    click(m._view.playPauseButton);
    assertTrue(m._simulation.isPlaying());
    // Waits at most 10 s for t to reach 0.2 before pausing.
    long end = System.currentTimeMillis() + 10000;
    while (m.t < 0.2 && System.currentTimeMillis() < end) Thread.sleep(20);
    click(m._view.playPauseButton);
    assertTrue(m._simulation.isPaused());
    assertTrue(m.t >= 0.2);

    click(m._view.resetButton);
    assertEquals(0, m.thE, 0);
    assertEquals(0, m.thV, 0);
    // The reset keeps the Ptolemaic system chosen above.
    assertFalse(m.copernican);
    assertEquals(-1, m.xS, 1e-12);

    click(m._view.fullReset);
    assertTrue(m.copernican && m._view.copernicanRadioButton.isSelected());
    assertEquals(1, m.xE, 1e-12);
  }
}
