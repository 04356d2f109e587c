/*
 * Tests the Eratosthenes model through its distance slider, its field and its menu boxes, and by
 * setting d directly. One model is built before all the tests and shared by them, so a test that
 * changes d puts it back afterwards. Every Swing call goes through run, which waits on the event
 * thread so that the assertions see the result.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EratosthenesTest {
  private static Eratosthenes m;

  @BeforeAll
  static void start() {
    m = new Eratosthenes((String[]) null);
  }

  private static void run(Runnable r) throws Exception {
    // invokeAndWait runs the change on the event thread and returns only once it is done.
    SwingUtilities.invokeAndWait(r);
  }

  /** The user drags the distance slider to 800 km and types 1600 km into the field. */
  @Test
  void distanceMovesGnomonShadowRatioAndAngle() throws Exception {
    run(() -> { // 160 of 1000 steps over 0..5000 km
      // Turning adjusting on and then off around the value imitates a user's drag ending at the
      // slider's position.
      m._view.distanceSlider.setValueIsAdjusting(true);
      m._view.distanceSlider.setValue(160);
      m._view.distanceSlider.setValueIsAdjusting(false);
    });
    // 160 of 1000 steps over 5000 km is 160 × 5 = 800 km.
    assertEquals(800, m.d, 1e-9);
    assertEquals(7.2, m.theta, 0.01); // 800/6371 rad, about 1/50 of a circle
    assertEquals("7.2", m._view.angleValue.getText());
    // The shadow ratio is the tangent of the angle the arc subtends: tan(800/6371) ≈ 0.1262, shown
    // as "0.126".
    assertEquals(Math.tan(800 / m.rE), m.ls, 1e-12);
    assertEquals("0.126", m._view.shadowValue.getText());
    // The moving gnomon's top stands at height (rE + L)·sin θ.
    assertEquals((m.rE + m.L) * Math.sin(800 / m.rE), m.yt, 1e-6);
    assertEquals(m.yt, m._view.moveableGnomon.getSizeY(), 1e-6);
    assertEquals(m.xh - m.x, m._view.shadowLine.getSizeX(), 1e-6);

    run(() -> {
      m._view.aField.setText("1600");
      // Posting the action event acts like pressing Enter, and the slider follows the typed
      // distance.
      m._view.aField.postActionEvent();
    });
    assertEquals(1600, m.d, 1e-9);
    assertEquals(1600, m._view.distanceSlider.getDoubleValue(), 1e-9);
    // 1600/6371 rad is about 14.39 degrees, shown as "14.4".
    assertEquals("14.4", m._view.angleValue.getText());
    assertEquals(Math.tan(1600 / m.rE), m.ls, 1e-12);
  }

  @Test
  void menuItemsShowAndHideParts() throws Exception {
    // This relies on the angle panel being hidden at start and not shown by any earlier test.
    assertFalse(m._view.anglePanel.isVisible());
    run(() -> m._view.showAngleBox.doClick());
    assertTrue(m.showAngle);
    assertTrue(m._view.anglePanel.isVisible());
    run(() -> m._view.showLengthBox.doClick());
    assertTrue(m._view.shadowLengthPanel.isVisible());
    // The window is validated before the label widths are read.
    run(() -> SwingUtilities.getWindowAncestor(m._view.anglePanel).validate());
    assertTrue(m._view.shadowValue.getWidth() > 20 && m._view.angleValue.getWidth() > 20, "the values fit beside their texts");
    // The Earth box starts on, so the first click hides the disk and the second shows it again.
    run(() -> m._view.showEarthBox.doClick());
    assertFalse(m.showEarth);
    assertFalse(m._view.earthDisk.isShown());
    run(() -> m._view.showCenterBox.doClick());
    assertTrue(m._view.earthCenter.isShown());
    run(() -> m._view.showEarthBox.doClick());
    assertTrue(m._view.earthDisk.isShown());
  }

  /** The shadow lies along the ground at the top gnomon's base and ends on the sunbeam through its top. */
  @Test
  void shadowFollowsParallelSunlight() {
    double d0 = m.d;
    for (double d : new double[] {0, 800, 5000}) {
      m.d = d;
      // _constraints1 recomputes the derived values from d, since d was set directly rather than
      // through the view.
      m._constraints1();
      double sx = m._method_for_shadowLine_sizeX(), sy = m._method_for_shadowLine_sizeY();
      // The tolerance is scaled by rE², because both sides of the dot product are lengths on the
      // order of rE.
      assertEquals(0, sx * m.x + sy * m.y, 1e-6 * m.rE * m.rE); // perpendicular to the gnomon
      assertEquals(m.yt, m.y + sy, 1e-9); // the tip is level with the gnomon's top
      // The shadow's length is the ratio ls times the gnomon length L; at d = 0 the Sun is
      // overhead and it is zero.
      assertEquals(m.ls * m.L, Math.hypot(sx, sy), 1e-6);
      assertEquals(m.xh, m.xSB + m._method_for_moveableSunBeam_sizeX(), 1e-6); // the beam ends at the tip
      assertEquals(m.yh, m.ySB + m._method_for_moveableSunBeam_sizeY(), 1e-9);
    }
    m.d = d0;
    m._constraints1();
  }
}
