/*
 * Drives the AngularDiameter model through its sliders, text fields, Fixed checkbox and a mouse
 * drag, and checks that theta equals 2·atan(d/(2r)) in degrees, or, with Fixed on, that theta
 * holds while the other of d and r scales with the one changed.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

import org.junit.jupiter.api.Test;

class AngularDiameterTest {

  /**
   * Angle in degrees subtended by diameter d at distance r; d = 109 and r = 11740 give about
   * 0.532.
   */
  private static double angle(double d, double r) {
    return Math.toDegrees(2*Math.atan(d/(2*r)));
  }

  private static void type(JTextField field, String text) throws Exception {
    // invokeAndWait returns only after the field's action listeners have run, so the model is
    // updated before the caller asserts.
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  void startsWithTheSunAtOneAstronomicalUnit() {
    AngularDiameter m = new AngularDiameter((String[]) null);
    assertEquals(0.532, m.theta, 0.001);
    assertEquals(0.532, Double.parseDouble(m._view.thetaval.getText()), 0.001);
  }

  @Test
  void slidersChangeTheAngleAndWithFixedOnTheOtherQuantityFollows() throws Exception {
    AngularDiameter m = new AngularDiameter((String[]) null);
    SwingUtilities.invokeAndWait(() -> m._view.dSlider.setDoubleValue(218));
    assertEquals(218, m.d, 1e-9);
    assertEquals(angle(218, 11740), m.theta, 1e-9);
    double theta = m.theta;
    // With Fixed on, halving r from 11740 to 5870 halves d from 218 to 109.
    SwingUtilities.invokeAndWait(() -> { m._view.fixedBox.doClick(); m._view.rSlider.setDoubleValue(5870); });
    assertEquals(109, m.d, 1e-9);
    assertEquals(theta, m.theta, 1e-12);
    // Quadrupling d from 109 to 436 quadruples r from 5870 to 23480.
    SwingUtilities.invokeAndWait(() -> m._view.dSlider.setDoubleValue(436));
    assertEquals(23480, m.r, 1e-9);
  }

  @Test
  void typedValuesChangeTheAngleAndWithFixedOnTheOtherQuantityFollows() throws Exception {
    AngularDiameter m = new AngularDiameter((String[]) null);
    type(m._view.rValue, "5000");
    assertEquals(angle(109, 5000), m.theta, 1e-9);
    SwingUtilities.invokeAndWait(() -> m._view.fixedBox.doClick());
    // With Fixed on, doubling r from 5000 to 10000 doubles d from 109 to 218, and typing 109 back
    // returns r to 5000.
    type(m._view.rValue, "10000");
    assertEquals(218, m.d, 1e-9);
    type(m._view.dValue, "109");
    assertEquals(5000, m.r, 1e-9);
    assertEquals(angle(109, 5000), m.theta, 1e-12);
  }

  @Test
  void draggingTheSunWithFixedOnMovesItAndScalesItsDiameter() throws Exception {
    AngularDiameter m = new AngularDiameter((String[]) null);
    double theta = m.theta;
    DrawingPanel2D panel = m._view.drawingPanel;
    SwingUtilities.invokeAndWait(() -> {
      m._view.fixedBox.doClick();
      Point2D from = panel.toPixel(11740, 0), to = panel.toPixel(5000, 0);
      int y = (int) Math.round(from.getY());
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, (int) Math.round(from.getX()), y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, (int) Math.round(to.getX()), y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, (int) Math.round(to.getX()), y, 1, false, MouseEvent.BUTTON1));
    });
    // The tolerance of 30 covers rounding the drag target to whole pixels; d then follows r in the
    // ratio 109 : 11740.
    assertEquals(5000, m.r, 30);
    assertEquals(109*m.r/11740, m.d, 1e-6);
    assertEquals(theta, m.theta, 1e-12);
  }
}
