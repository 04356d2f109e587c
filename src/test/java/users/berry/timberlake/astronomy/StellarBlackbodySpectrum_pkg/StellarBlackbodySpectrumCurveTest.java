package users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.drag;

import org.junit.jupiter.api.Test;

class StellarBlackbodySpectrumCurveTest {

  /** The red curve takes np points from rmin to rmax of the expression fT: Planck's law at the slider's T. */
  @Test
  void theRedCurveIsThePlanckCurveAtTheSlidersTemperature() {
    StellarBlackbodySpectrum m = new StellarBlackbodySpectrum((String[]) null);
    drag(m._view.SliderT, 4000);
    // Dragging lands within one slider step of 4000, hence the 20.
    assertEquals(4000, m.T, 20);
    double[][] curve = m._view.redcurve.getData();
    assertEquals(m.np, curve.length);
    for (int i : new int[] { 0, m.np / 3, m.np - 1 }) {
      // Samples are evenly spaced, so index 0 is rmin and index np - 1 is rmax.
      double r = m.rmin + i * (m.rmax - m.rmin) / (m.np - 1);
      assertEquals(r, curve[i][0], 1e-9);
      // The tolerance is relative because the curve spans orders of magnitude.
      assertEquals(m.planck(r, m.T), curve[i][1], 1e-9 * m.planck(r, m.T));
    }
  }
}
