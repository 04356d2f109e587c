/*
 * Tests for the 2D aberration model, using a single model shared by all tests and reset before
 * each one. The tests cover starting as an applet, a run with the correct tilt where the light
 * reaches the bottom, an untilted run where the light hits the wall, the tilt slider, and the
 * automatic-angle option.
 */
package users.berry.timberlake.astronomy.StellarAberration2D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import java.util.HashMap;

import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class StellarAberration2DTest {
  /**
   * One model for the whole class, so each test depends on the reset in reset().
   */
  private static StellarAberration2D m;

  @BeforeAll
  static void start() {
    m = new StellarAberration2D((String[]) null);
  }

  @BeforeEach
  void reset() {
    // Clicks reset to undo the run, speed and tilt left by the previous test.
    click(m._view.resetButton);
  }

  @Test
  void startsAsItsApplet() throws Exception {
    // The applet is hosted on its own and its model is read by reflection from LauncherApplet's
    // private _model field.
    JFrame host = AppletHost.show(StellarAberration2DApplet.class.getName(), new HashMap<String, String>());
    StellarAberration2DApplet applet = (StellarAberration2DApplet) host.getContentPane().getComponent(0);
    java.lang.reflect.Field field = org.colos.ejs.library.LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    StellarAberration2D am = (StellarAberration2D) field.get(applet);
    assertSame(((JFrame) am._view.aberration2Dframe).getContentPane(), applet.getContentPane());
    assertEquals(am.h, am.y, 0); // the light waits at the top of the upright tube
    // Stopping the applet keeps its model from running during the later tests.
    applet.stop();
  }

  @Test
  void correctTiltBringsTheLightToTheBottom() {
    slide(m._view.speedSlider, 0.5);
    click(m._view.setTiltBox);
    // With the correct tilt, tan(ang) equals the speed, so 0.5 gives atan(0.5) in degrees, about
    // 26.57.
    assertEquals(Math.toDegrees(Math.atan(0.5)), m.ang, 1e-12);
    click(m._view.playPauseButton);
    // The loop waits up to 20 s, polling every 20 ms, for the run to end.
    long end = System.currentTimeMillis() + 20000;
    while (!m.end && System.currentTimeMillis() < end) waitMillis(20);
    assertTrue(m.end);
    assertTrue(m._isPaused());
    assertEquals(0, m.y, 1e-12);
    assertEquals(0, m.x, 1e-12); // the base has arrived under the light
    // The two distance arrows end equal and opposite.
    assertEquals(-m._method_for_distanceArrowTop_sizeX(), m._method_for_distanceArrowBottom_sizeX(), 1e-12);
    // The apparent star is shown only when the light reaches the bottom.
    assertTrue(m._method_for_appStar_visible());
  }

  /** Untilted, the light drifts 0.5 per unit fall off the axis and meets the wall (half width 0.05) at t=0.1. */
  @Test
  void withoutTiltTheLightHitsTheWallAndResetRestarts() {
    slide(m._view.speedSlider, 0.5);
    // Steps at most 50 times, so a run that never ends cannot loop forever.
    for (int i = 0; i < 50 && !m.end; i++) click(m._view.stepButton);
    assertTrue(m.end);
    assertEquals(0.9, m.y, 1e-12);
    assertEquals(0.05, m.x, 1e-12);
    // A light that hits the wall leaves the apparent star hidden.
    assertFalse(m._method_for_appStar_visible());
    click(m._view.resetButton);
    assertFalse(m.end);
    assertEquals(0, m.t, 0);
    assertEquals(m.h, m.y, 0);
  }

  @Test
  void tiltSliderTiltsTheTubeAndRestartsTheRun() {
    click(m._view.stepButton);
    slide(m._view.angSlider, 30);
    // Moving the tilt slider restarts the run at t = 0.
    assertEquals(0, m.t, 0);
    assertEquals(Math.PI / 6, m.theta, 1e-12);
    assertEquals(-0.5 * m.h, m.x, 1e-12); // the top of the tube is over the light
    // The tilted tube's top sits at height h·cos(30°).
    assertEquals(m.h * Math.cos(Math.PI / 6), m.y, 1e-12);
  }

  @Test
  void correctAngleOptionFollowsTheSpeed() {
    click(m._view.setTiltBox);
    slide(m._view.speedSlider, 1);
    // A speed of 1 gives atan(1), which is 45 degrees.
    assertEquals(45, m.ang, 1e-9);
    // The tilt slider is disabled while the angle follows the speed.
    assertFalse(m._view.angSlider.isEnabled());
    click(m._view.setTiltBox);
    assertTrue(m._view.angSlider.isEnabled());
  }
}
