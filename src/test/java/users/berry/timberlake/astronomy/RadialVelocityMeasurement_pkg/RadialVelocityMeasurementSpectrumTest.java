package users.berry.timberlake.astronomy.RadialVelocityMeasurement_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.onSwing;
import static users.berry.timberlake.astronomy.UserActions.type;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class RadialVelocityMeasurementSpectrumTest {

  /**
   * The source spectrum is a colour band from violet at 400 nm to red at 700 nm with a dark line at each
   * shifted wavelength: at 3000 km/s the H-alpha line moves from 656.3 nm to about 662.9 nm.
   */
  @Test
  void theSourceSpectrumShowsItsLinesAtTheShiftedWavelengths() {
    RadialVelocityMeasurement m = new RadialVelocityMeasurement((String[]) null);
    type(m._view.vrValue, "3000");
    // Segment 7 is drawn exactly at the shifted wavelength of the 656.3 nm line.
    assertEquals(m.wavelength2[7], m._view.segmentSet.getElement(7).getX(), 0);
    PlottingPanel2D plot = m._view.plottingPanel;
    BufferedImage image = new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB);
    onSwing(() -> plot.paint(image.getGraphics()));
    // 410 and 690 nm sit just inside the violet and red ends of the band.
    Color violet = color(plot, image, 410), red = color(plot, image, 690), line = color(plot, image, m.wavelength2[7]);
    assertTrue(violet.getBlue() > 200 && violet.getGreen() < 50, violet.toString());
    assertTrue(red.getRed() > 200 && red.getBlue() < 50, red.toString());
    // A dark line reads as near black: the three channels sum to under 100.
    assertTrue(line.getRed() + line.getGreen() + line.getBlue() < 100, line.toString());
    assertTrue(color(plot, image, 656.3).getRed() > 200); // no line left at the lab wavelength
  }

  /**
   * Reads the painted pixel at a wavelength and height 0.25 in plot units; flooring picks the
   * pixel holding that point.
   */
  private static Color color(PlottingPanel2D plot, BufferedImage image, double wavelength) {
    Point2D p = plot.toPixel(wavelength, 0.25);
    return new Color(image.getRGB((int) Math.floor(p.getX()), (int) Math.floor(p.getY())));
  }
}
