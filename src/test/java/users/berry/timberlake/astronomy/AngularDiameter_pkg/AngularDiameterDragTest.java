/*
 * Simulates a press, drag and release of the Sun on the drawing panel inside onSwing, then checks
 * that r lands on the dragged-to world x, that theta is recomputed from d and r, and that the Sun
 * element sits at x = r.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.onSwing;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class AngularDiameterDragTest {

  private static void mouse(DrawingPanel2D panel, int id, Point2D at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at.getX()), (int) Math.round(at.getY()), 1, false, MouseEvent.BUTTON1));
  }

  /** Dragging the Sun to x = 5000 Earth diameters sets its distance r, and the angle follows. */
  @Test
  void draggingTheSunSetsItsDistance() {
    AngularDiameter m = new AngularDiameter((String[]) null);
    DrawingPanel2D panel = m._view.drawingPanel;
    double[] target = new double[1];
    onSwing(() -> {
      panel.computeScale();
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixel(m.r, 0));
      Point2D pixel = panel.toPixel(5000, 0);
      // Rounding first makes target the exact world x of the integer pixel the events carry, so r
      // can match it to within 1e-9.
      pixel.setLocation(Math.round(pixel.getX()), Math.round(pixel.getY()));
      target[0] = panel.toWorld(pixel.getX(), pixel.getY()).getX();
      mouse(panel, MouseEvent.MOUSE_DRAGGED, pixel);
      mouse(panel, MouseEvent.MOUSE_RELEASED, pixel);
    });
    // The wide tolerance only absorbs the pixel rounding near 5000.
    assertEquals(5000, target[0], 50);
    assertEquals(target[0], m.r, 1e-9);
    assertEquals(Math.toDegrees(2 * Math.atan(m.d / (2 * m.r))), m.theta, 1e-12);
    assertEquals(m.r, m._view.Sun.getX(), 0);
  }
}
