/*
 * Tests for the Milne model's 3D view. One test plays the animation briefly and checks that the
 * galaxy set has one element per galaxy at the model's positions. The other test paints the panel
 * offscreen and checks how the camera projects points along each axis.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.onSwing;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

class MilneUniverseDrawingTest {

  @Test
  void theGalaxySetHoldsTheModelsPositionsAfterPlaying() {
    MilneUniverse model = new MilneUniverse((String[]) null);
    // Play, wait, then pause, so t has advanced and the positions are settled before they are
    // compared.
    click(model._view.playPauseButton);
    waitMillis(300);
    click(model._view.playPauseButton);
    assertTrue(model.t > 0);
    assertEquals(model.n, model._view.galaxySet.getNumberOfElements());
    // Only the first and last galaxies are checked, which covers both ends of the array.
    for (int i : new int[] { 0, model.n - 1 }) {
      Element galaxy = model._view.galaxySet.getElement(i);
      assertEquals(model.p[i][0], galaxy.x, 1e-12);
      assertEquals(model.p[i][1], galaxy.y, 1e-12);
      assertEquals(model.p[i][2], galaxy.z, 1e-12);
    }
  }

  @Test
  void theCameraOnTheXAxisShowsYToTheRightAndZUpAndTheBoxFillsThePanel() {
    MilneUniverse model = new MilneUniverse((String[]) null);
    DrawingPanel3D panel = model._view.drawingPanel3D;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting once into an offscreen image makes the panel set up its projection before project()
    // is called.
    onSwing(() -> panel.paint(image.getGraphics()));
    Point2D.Double center = panel.project(new double[] { 0, 0, 0 });
    assertEquals(panel.getWidth() / 2.0, center.x, 1e-9);
    assertEquals(panel.getHeight() / 2.0, center.y, 1e-9);
    // A point on the x axis projects onto the centre, so the camera looks straight along x.
    assertEquals(center, panel.project(new double[] { 2, 0, 0 }));
    Point2D.Double right = panel.project(new double[] { 0, 3, 0 }), top = panel.project(new double[] { 0, 0, 3 });
    assertEquals(center.y, right.y, 1e-9);
    // The y-axis point at 3 lies more than 0.4 of the smaller panel side to the right of centre,
    // but still inside the width.
    assertTrue(right.x > center.x + 0.4 * Math.min(panel.getWidth(), panel.getHeight()) && right.x < panel.getWidth());
    assertEquals(center.x, top.x, 1e-9);
    // Screen y grows downward, so an equal scale means top.y − center.y equals center.x − right.x.
    assertEquals(center.x - right.x, top.y - center.y, 1e-9);
  }
}
