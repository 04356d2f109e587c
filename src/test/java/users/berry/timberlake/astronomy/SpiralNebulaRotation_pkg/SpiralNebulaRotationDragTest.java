/*
 * A test that drags the red arrow's head with synthetic mouse events dispatched to the nebula
 * panel. It then checks the model's offset, the distance, the distance text and the arrow size.
 */
package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.onSwing;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class SpiralNebulaRotationDragTest {

  /**
   * Sends a left-button event at the point rounded to whole pixels.
   */
  private static void mouse(DrawingPanel2D panel, int id, Point2D at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at.getX()), (int) Math.round(at.getY()), 1, false, MouseEvent.BUTTON1));
  }

  /** Dragging the head of the red arrow to (0.3, 0.4) makes dx, dy that point and the distance 0.5. */
  @Test
  void draggingTheRedArrowsHeadSetsTheDistanceFromTheCentre() {
    SpiralNebulaRotation model = new SpiralNebulaRotation((String[]) null);
    DrawingPanel2D panel = model._view.nebulaPanel;
    Point2D[] target = new Point2D[1];
    onSwing(() -> {
      // computeScale runs first so that toPixel and toWorld use the panel's current mapping.
      panel.computeScale();
      // The press lands on the arrow head at the current (dx, dy), which picks up that handle.
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixel(model.dx, model.dy));
      Point2D pixel = panel.toPixel(0.3, 0.4);
      // The target is rounded to a pixel and mapped back, so the expected world point is the one
      // that pixel really represents.
      pixel.setLocation(Math.round(pixel.getX()), Math.round(pixel.getY()));
      target[0] = panel.toWorld(pixel.getX(), pixel.getY());
      mouse(panel, MouseEvent.MOUSE_DRAGGED, pixel);
      mouse(panel, MouseEvent.MOUSE_RELEASED, pixel);
    });
    assertEquals(target[0].getX(), model.dx, 1e-12);
    assertEquals(target[0].getY(), model.dy, 1e-12);
    // hypot(0.3, 0.4) = 0.5; the 0.01 tolerance allows for pixel rounding.
    assertEquals(0.5, model.dist, 0.01);
    assertEquals(model.dist, Double.parseDouble(model._view.distanceValue.getText()), 1e-9);
    // The arrow's x size follows dx exactly.
    assertEquals(model.dx, model._view.distanceFromCenter.getSizeX(), 0);
    assertEquals(Math.sqrt(0.02), model.length, 1e-12); // the blue arrow was not touched
  }
}
