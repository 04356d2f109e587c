/*
 * Tests for the blackbody spectrum model, run in order on one shared model. drag() sets a slider
 * the way a user would, ending with the release. The first test checks the starting state at 6000
 * K. The other tests move the temperature and range sliders and check the peak from Wien's law,
 * the colour, the spectral class and the temperature limit.
 */
package users.berry.timberlake.astronomy.StellarBlackbodySpectrum_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StellarBlackbodySpectrumTest {
  /**
   * Shared by every test, so a slider left moved by one test carries over to the next.
   */
  private static StellarBlackbodySpectrum m;

  @BeforeAll
  static void start() {
    m = new StellarBlackbodySpectrum((String[]) null);
  }

  /** Drags a slider to a value as a user would, ending with the release. */
  private static void drag(JSliderDouble slider, double value) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // The value becomes one of 1000 ticks across the slider range, so the result is off by up to
      // half a tick; the tests allow for this with their tolerances.
      int ticks = (int) Math.round(1000 * (value - slider.getDoubleMinimum()) / (slider.getDoubleMaximum() - slider.getDoubleMinimum()));
      // Setting adjusting to true and then false copies a drag that ends with the mouse released.
      slider.setValueIsAdjusting(true);
      slider.setValue(ticks);
      slider.setValueIsAdjusting(false);
    });
  }

  /** At 6000 K the curve peaks at 483 nm, at about 1.0e5 W/(m^2 nm), and the band reaches 1.2 times that. */
  @Test
  @Order(1)
  void startsWithTheSpectrumOfA6000KStar() {
    assertEquals(6000, m.T, 0);
    assertEquals(483, m.TXred, 0.5);
    assertEquals(1.0, m.TYred, 0.01);
    assertEquals(1.2 * m.TYred, m.Imax, 1e-12);
    // Both neighbours 5 nm away lie below the peak, which confirms a maximum.
    assertTrue(m.planck(m.TXred - 5, m.T) < m.TYred && m.planck(m.TXred + 5, m.T) < m.TYred);
    assertTrue(m._method_for_text_visible());
    assertEquals("\u03bbmax = 483 nm", m.TMSGred);
    double[] top = {0, 0}; // the highest point of the drawn curve
    for (double[] p : m._view.redcurve.getData()) if (p[1] > top[1]) top = p;
    // The drawn maximum may be off by one sample spacing.
    assertEquals(m.TXred, top[0], (m.rmax - m.rmin) / (m.np - 1));
    assertEquals(m.TYred, top[1], 1e-3);
  }

  @Test
  void temperatureSliderMovesPeakAndColour() throws Exception {
    // T2 is raised first because SliderT's maximum follows T2, and 12000 must be reachable.
    drag(m._view.sliderT2, 20000);
    drag(m._view.SliderT, 12000);
    assertEquals(12000, m.T, 20);
    // 2.898e6 nm·K divided by 12000 K is about 241.5 nm.
    assertEquals(2.898e6 / m.T, m.TXred, 1e-9); // hotter: shorter wavelength
    assertTrue(m.TXred < 250 && m.TYred > 30);
    assertEquals(m.planck(m.TXred, m.T), m.TYred, 1e-12);
    assertTrue(m.color.getBlue() == 255 && m.color.getRed() < 200);
    assertEquals("Spectral Class: B", m._method_for_spectralClassText_text());

    drag(m._view.SliderT, 3000);
    // At 3000 K the peak is near 2.898e6 / 3000 = 966 nm.
    assertTrue(m.TXred > 950);
    assertTrue(m.color.getRed() == 255 && m.color.getBlue() < 100);
    assertEquals("Spectral Class: M", m._method_for_spectralClassText_text());
  }

  @Test
  void rangeSlidersSetTheTemperatureMaximumAndTheAxis() throws Exception {
    drag(m._view.sliderT2, 30000);
    assertEquals(30000, m.T2, 40);
    // The temperature slider's maximum follows T2.
    assertEquals(m.T2, m._view.SliderT.getDoubleMaximum(), 0);
    drag(m._view.SliderT, 25000);
    drag(m._view.sliderT2, 15000); // below T: T comes down with it
    assertEquals(m.T2, m.T, 0);

    drag(m._view.SliderRMAX, 150);
    assertEquals(150, m.rmax, 3);
    assertFalse(m._method_for_text_visible()); // the peak, at 193 nm, is off the axis
    // The axis is widened again so that tests running later see the peak.
    drag(m._view.SliderRMAX, 2000);
  }
}
