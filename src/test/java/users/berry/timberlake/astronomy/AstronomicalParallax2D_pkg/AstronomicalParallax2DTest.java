package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import java.util.HashMap;

import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class AstronomicalParallax2DTest {
  /**
   * One model serves every test; reset() puts it back to its start state before each one.
   */
  private static AstronomicalParallax2D m;

  @BeforeAll
  static void start() {
    m = new AstronomicalParallax2D((String[]) null);
  }

  @BeforeEach
  void reset() {
    m._reset();
  }

  @Test
  void startsAsItsApplet() throws Exception {
    JFrame host = AppletHost.show(AstronomicalParallax2DApplet.class.getName(), new HashMap<String, String>());
    AstronomicalParallax2DApplet applet = (AstronomicalParallax2DApplet) host.getContentPane().getComponent(0);
    // LauncherApplet keeps its model in the private field _model, so it is read by reflection.
    java.lang.reflect.Field field = org.colos.ejs.library.LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    AstronomicalParallax2D am = (AstronomicalParallax2D) field.get(applet);
    // The applet must show the spaceFrame's own content pane.
    assertSame(((JFrame) am._view.spaceFrame).getContentPane(), applet.getContentPane());
    assertEquals(Math.toDegrees(Math.atan(am.b / (2 * am.d))), am.ang, 1e-12);
    applet.stop();
  }

  /** Playing moves the observer round the circle and feeds the sky trace; erasing starts it afresh. */
  @Test
  void playMovesTheObserverAndTracesTheObjectOnTheSky() {
    double start = m.oang;
    click(m._view.playPauseButton);
    // A 10-second limit makes a stalled animation fail rather than hang.
    long end = System.currentTimeMillis() + 10000;
    while (m.oang < start + 5 && System.currentTimeMillis() < end) waitMillis(20);
    click(m._view.playPauseButton);
    assertTrue(m._isPaused());
    double oang = m.oang;
    assertTrue(oang >= start + 5);
    // The observer sits on a circle of radius b/2 at angle oang degrees.
    assertEquals(0.5 * m.b * Math.cos(Math.toRadians(oang)), m.xo, 1e-12);
    assertEquals(0.5 * m.b * Math.sin(Math.toRadians(oang)), m.yo, 1e-12);
    // After the pause, oang must stay put even while the test waits.
    waitMillis(200);
    assertEquals(oang, m.oang, 0);
    int n = m._view.planetTrail.getNumberOfPoints();
    assertTrue(n > 5);
    // The newest trail point is the current sky position.
    assertEquals(m._method_for_eclipticPlanet_x(), m._view.planetTrail.getPoint(n - 1)[0], 0);
    click(m._view.eraseButton);
    assertEquals(1, m._view.planetTrail.getNumberOfPoints()); // only the point of the update after erasing
  }

  /** The parallax shown is atan(b/(2d)) in degrees; the fields and the sliders set b and d. */
  @Test
  void baselineAndDistanceSetTheParallax() {
    type(m._view.BaselineValue, "4");
    type(m._view.DistanceValue, "10");
    // b=4, d=10: b/(2d) = 0.2 and atan(0.2) is about 11.31 degrees, shown as "11.3".
    assertEquals(Math.toDegrees(Math.atan(0.2)), m.ang, 1e-12);
    assertEquals("11.3", m._view.ParallaxValue.getText());
    // Doubling d to 20 halves the ratio to 0.1.
    slide(m._view.DistanceSlider, 20);
    assertEquals(20, m.d, 1e-9);
    assertEquals(Math.toDegrees(Math.atan(0.1)), m.ang, 1e-9);
  }

  /** Seen from the top of the baseline the object is shifted on the sky by the parallax angle. */
  @Test
  void doublingTheDistanceHalvesTheShiftOnTheSky() {
    slide(m._view.baselineSlider, 0.2);
    // Location 90 puts the observer at (0, b/2) = (0, 0.1).
    type(m._view.LocationValue, "90");
    type(m._view.DistanceValue, "5");
    double shift = m._method_for_eclipticPlanet_x();
    assertEquals(Math.toRadians(m.ang), shift, 1e-12);
    type(m._view.DistanceValue, "10");
    // atan is only nearly linear for small ratios, so the halving holds to 1e-3.
    assertEquals(0.5, m._method_for_eclipticPlanet_x() / shift, 1e-3);
  }

  /** The apparent point on x=R and the ends of the extreme lines of sight lie on lines through the object. */
  @Test
  void linesOfSightPassThroughTheObject() {
    type(m._view.LocationValue, "30");
    type(m._view.DistanceValue, "4");
    // Equal slopes from the observer to the object (d,0) and to the apparent point (R, ylos) put
    // all three on one line.
    assertEquals((0 - m.yo) / (m.d - m.xo), (m.ylos - m.yo) / (m.R - m.xo), 1e-12);
    assertEquals(m.ylos - m.yo, m._method_for_los_sizeY(), 0);
    double top = m._method_for_line1_y();
    // A line from (0, top) to the object on the axis falls by top/d per unit x.
    assertEquals(-top / m.d, m._method_for_line1_sizeY() / m.R, 1e-12);
    // The two extreme lines of sight are mirror images about the axis.
    assertEquals(-m.y1, m.y2, 0);
  }

  @Test
  void earthOrbitModeShowsTheOrbitAndTheSun() {
    type(m._view.LocationValue, "90");
    click(m._view.earthOrbitBox);
    assertTrue(m.orbit);
    assertFalse(m._method_for_EarthDisk_drawingFill());
    // From (0,b/2) the Sun lies straight toward -y: a quarter turn from the object on the sky.
    assertEquals(Math.PI / 2, m._method_for_eclipticSun_x(), 1e-12);
  }

  @Test
  void locationWrapsAfterAFullTurn() {
    type(m._view.LocationValue, "359.5");
    // From 359.5, one step is expected to advance by a degree and wrap past 360 to 0.5.
    m._step();
    assertEquals(0.5, m.oang, 1e-12);
  }
}
