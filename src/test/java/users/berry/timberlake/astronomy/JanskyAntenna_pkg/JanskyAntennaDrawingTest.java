/*
 * Checks that the 3D antenna view draws the Earth's axis, by painting the panel into an image and
 * sampling pixels at points along the axis. It then hides the axis through the menu and expects
 * none of those points to be red.
 */
package users.berry.timberlake.astronomy.JanskyAntenna_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.onSwing;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class JanskyAntennaDrawingTest {

  /** How many of the points along the Earth's axis, turned by the two groups it sits in, are drawn red. */
  private static int redPointsOnTheAxis(JanskyAntenna model) {
    DrawingPanel3D panel = model._view.antennaPanel;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // The panel paints on the event thread into an off-screen RGB image the size of the panel.
    onSwing(() -> panel.paint(image.getGraphics()));
    // substring(2) skips the first two characters of each transformation string and parses the
    // rest as an angle.
    double z = Double.parseDouble(model._method_for_zRotateGroup_transformation().substring(2));
    double y = Double.parseDouble(model._method_for_yRotateGroup_transformation().substring(2));
    // The axis direction is a unit vector at polar angle y from +z and at azimuth z.
    double[] axis = { Math.sin(y) * Math.cos(z), Math.sin(y) * Math.sin(z), Math.cos(y) };
    int red = 0;
    // Six points at ±0.4 to ±0.8 of the half-length, with none taken at the middle.
    for (double s : new double[] { -0.8, -0.6, -0.4, 0.4, 0.6, 0.8 }) {
      double d = s * model._method_for_earthAxis_sizeZ() / 2;
      Point2D.Double p = panel.project(new double[] { model._method_for_earthGroup_x() + d * axis[0], d * axis[1], d * axis[2] });
      int rgb = image.getRGB((int) p.x, (int) p.y);
      // A pixel counts as red when its red channel is above 120 and its green and blue channels
      // are both below 80.
      if ((rgb >> 16 & 255) > 120 && (rgb >> 8 & 255) < 80 && (rgb & 255) < 80) red++;
    }
    return red;
  }

  @Test
  void theEarthsAxisIsDrawnAlongItsGroupsRotationsUntilTheMenuHidesIt() {
    JanskyAntenna model = new JanskyAntenna((String[]) null);
    assertTrue(redPointsOnTheAxis(model) >= 4, "other lines may cross the axis at a point or two");
    click(model._view.showAxis);
    assertFalse(model.axis);
    assertEquals(0, redPointsOnTheAxis(model));
  }
}
