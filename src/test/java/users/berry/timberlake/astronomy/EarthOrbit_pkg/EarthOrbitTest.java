/*
 * Drives the EarthOrbit simulation through its Swing controls with the shared click and type
 * helpers, then reads back the model fields and view elements those controls should have changed.
 * Each test builds a fresh model from a null argument array, except the first, which starts it
 * through its applet subclass on a stub host. The tests cover stepping, running and resetting
 * time, the Sun's place in the sky view against the stars, the day menu, pole trails during slider
 * drags, the display toggles and the bottom control row's layout. Angles are compared through
 * turn, so that a difference of a whole circle counts as none.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.type;


import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.ElementSegment;

class EarthOrbitTest {

  /** Difference of two angles, reduced to (-pi, pi]. */
  private static double turn(double a, double b) {
    // Math.IEEEremainder takes off the nearest multiple of 2π, so a difference of 3π/2 comes back
    // as -π/2; a difference of exactly π may come back with either sign.
    return Math.IEEEremainder(a - b, 2*Math.PI);
  }

  /** The applet host's side: a code base and no parameters. */
  @SuppressWarnings({ "deprecation", "removal" })
  private static java.applet.AppletStub host() {
    // The document base is the same URL as the code base, and getParameter returns null for every
    // name, so the applet sees no parameters.
    return new java.applet.AppletStub() {
      public boolean isActive() { return true; }
      public java.net.URL getDocumentBase() { return getCodeBase(); }
      public java.net.URL getCodeBase() {
        // The URL constructor declares a checked exception, which is rethrown unchecked so the
        // stub method keeps the interface's signature.
        try { return new java.net.URL("file:/"); } catch (java.net.MalformedURLException e) { throw new IllegalStateException(e); }
      }
      public String getParameter(String name) { return null; }
      public java.applet.AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    };
  }

  @Test
  void startsAsAnAppletShowingItsMainWindow() throws Exception {
    // A local subclass reads the applet's _model field as an EarthOrbit, so the test can reach the
    // model's time and view.
    class Applet extends EarthOrbitApplet {
      EarthOrbit model() { return (EarthOrbit) _model; }
    }
    Applet applet = new Applet();
    // The stub is set before init, because Applet answers getCodeBase and getParameter through its
    // stub.
    applet.setStub(host());
    applet.init();
    EarthOrbit m = applet.model();
    // The applet takes over the model's own menu bar rather than building another.
    assertSame(m._view.orbitMenuBar, applet.getJMenuBar());
    double start = m.t;
    click(m._view.stepButton);
    assertNotEquals(start, m.t);
    // Calling the applet's _reset must bring the model back to the time it started at.
    applet._reset();
    assertEquals(start, m.t);
  }

  @Test
  void playStepAndResetMoveTheEarthAlongItsOrbit() throws Exception {
    // Casting null to String[] picks the constructor that takes an argument array.
    EarthOrbit m = new EarthOrbit((String[]) null);
    assertTrue(m._view.orbitDrawingFrame.isVisible());
    assertTrue(m._view.skyViewDrawingFrame.isVisible());
    for (int i = 0; i < 4; i++) click(m._view.stepButton);
    // Four steps from t = 0 add dt four times; the tolerance absorbs the rounding from repeated
    // addition.
    assertEquals(4*m.dt, m.t, 1e-12);
    // The orbit is a circle of radius R with period 1 in t, so its angle is 2πt; t = 0.25, for
    // example, puts Earth at (0, R).
    assertEquals(m.R*Math.cos(2*Math.PI*m.t), m.x, 1e-12);
    assertEquals(m.R*Math.sin(2*Math.PI*m.t), m.y, 1e-12);
    click(m._view.startStopButton);
    // Polls in 20 ms naps, about two seconds at most, and stops early once the running thread has
    // gone ten steps.
    for (int i = 0; i < 100 && m.t < 10*m.dt; i++) Thread.sleep(20);
    // While the simulation runs, the time slider and the day menu are disabled.
    assertFalse(m._view.timeSlider.isEnabled());
    assertFalse(m._view.selectDayMenu.isEnabled());
    click(m._view.startStopButton);
    double t = m.t;
    // The time read just after the stop must still hold 200 ms later, which shows the run really
    // halted.
    Thread.sleep(200);
    // A time past 4·dt shows that the run went on from where the steps left off.
    assertTrue(t > 4*m.dt);
    assertEquals(t, m.t);
    assertTrue(m._view.timeSlider.isEnabled());
    // The typed radius of 0.8 does not survive reset, which restores R to 0.5 along with t = 0.
    type(m._view.radiusValue, "0.8");
    click(m._view.resetButton);
    assertEquals(0, m.t);
    assertEquals(0.5, m.R);
  }

  @Test
  void halfAYearMovesTheSunHalfwayRoundTheEclipticEastward() throws Exception {
    EarthOrbit m = new EarthOrbit((String[]) null);
    // Typing the time sets t directly, which moves Earth to its place at t = 0.1.
    type(m._view.timeValue, "0.1");
    double sun = m._method_for_sunDisk_x();
    // The line of sight runs from Earth through the Sun to the opposite side of the sphere.
    assertEquals(-m.rcs*m.x/m.R, m.xsP, 1e-12);
    assertEquals(-m.rcs*m.y/m.R, m.ysP, 1e-12);
    click(m._view.stepButton);
    assertTrue(m._method_for_sunDisk_x() < sun); // eastward is to the left of the sky view
    type(m._view.timeValue, "0.6");
    // Half a period later the Sun's sky angle has turned by π; the absolute value is taken because
    // turn may give -π or π.
    assertEquals(Math.PI, Math.abs(turn(m._method_for_sunDisk_x(), sun)), 1e-9);
  }

  @Test
  void skyViewShowsTheSunInFrontOfTheStarsOnItsLineOfSight() throws Exception {
    EarthOrbit m = new EarthOrbit((String[]) null);
    type(m._view.tiltValue, "60"); // the stars keep their places whatever Earth's tilt
    // the first bright star where the 3D view draws it: rotateStarsY(rotateStarsZ(star))
    double[] y = m._view.rotateStarsY.rotation, z = m._view.rotateStarsZ.rotation, s = { m.xbright[0], m.ybright[0], m.zbright[0] };
    double[] p = new double[3];
    // Forms p = Y·(Z·s) by summing y[i][j]·z[j][k]·s[k]; p must start at zero for the sums to
    // hold.
    for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) for (int k = 0; k < 3; k++) p[i] += y[3*i + j]*z[3*j + k]*s[k];
    // Treating p as a unit vector, its latitude is asin of its z part, and it must equal the
    // stored latitude of the star.
    assertEquals(Math.asin(p[2]), m.latbright[0], 1e-12);
    // The Sun's sky-view angle is -2πt - 1.5π up to whole turns (t = 0.25 gives -2π, that is 0, as
    // the day menu test shows), so solving for the star's longitude gives this t.
    double t = (-m.lonbright[0] - 1.5*Math.PI)/(2*Math.PI);
    // t - floor(t) brings the time into [0, 1); for example, -0.3 becomes 0.7.
    type(m._view.timeValue, Double.toString(t - Math.floor(t)));
    // At that time the Sun's disk sits at the star's longitude, and the 3D line of sight points
    // the way the star is drawn.
    assertEquals(0, turn(m._method_for_sunDisk_x(), m.lonbright[0]), 1e-9);
    assertEquals(0, turn(Math.atan2(m.ysP, m.xsP), Math.atan2(p[1], p[0])), 1e-9);
  }

  @Test
  void selectDayPutsTheSunAtTheEquinoxesAndSolstices() throws Exception {
    EarthOrbit m = new EarthOrbit((String[]) null);
    click(m._view.vernalEquinox);
    // The vernal equinox falls a quarter of the way round, with the Sun at angle 0 in the sky
    // view.
    assertEquals(0.25, m.t);
    assertEquals(0, m._method_for_sunDisk_x(), 1e-12);
    // At an equinox the axis is square to the Earth-Sun line.
    assertEquals(0, m.x*m.xa, 1e-12);
    click(m._view.summerSolstice);
    assertEquals(0.5, m.t);
    // At the summer solstice, half a period in, the Sun's sky angle is -π/2.
    assertEquals(-Math.PI/2, m._method_for_sunDisk_x(), 1e-12);
    assertTrue(m.x*m.xa < 0); // the north pole leans toward the Sun
    click(m._view.autumnalEquinox);
    assertEquals(0.75, m.t);
    click(m._view.winterSolstice);
    // The winter solstice maps to t = 0, the orbit's starting point, with the Sun at π/2.
    assertEquals(0, m.t);
    assertEquals(Math.PI/2, m._method_for_sunDisk_x(), 1e-12);
  }

  @Test
  void poleTracesRecordPauseWhileDraggingAndClear() throws Exception {
    EarthOrbit m = new EarthOrbit((String[]) null);
    click(m._view.tracePolesBox);
    assertTrue(m._view.northPoleTrail.visible && m._view.southPoleTrail.visible);
    // The count is taken after tracing is switched on, because turning it on may already add a
    // point.
    int before = m._view.northPoleTrail.getNumberOfPoints();
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    // Each step adds at least one point, and the north and south trails grow together.
    assertTrue(m._view.northPoleTrail.getNumberOfPoints() >= before + 3);
    assertEquals(m._view.northPoleTrail.getNumberOfPoints(), m._view.southPoleTrail.getNumberOfPoints());
    for (JSliderDouble slider : new JSliderDouble[] { m._view.radiusSlider, m._view.tiltSlider }) {
      int n = m._view.northPoleTrail.getNumberOfPoints();
      // Setting values while the slider reports it is adjusting is a drag in progress: tracing
      // pauses and no points are added.
      SwingUtilities.invokeAndWait(() -> { slider.setValueIsAdjusting(true); slider.setValue(800); slider.setValue(700); });
      assertFalse(m.traceOn);
      assertEquals(n, m._view.northPoleTrail.getNumberOfPoints());
      // Ending the drag turns tracing back on and records the poles at their new place.
      SwingUtilities.invokeAndWait(() -> slider.setValueIsAdjusting(false));
      assertTrue(m.traceOn);
      assertTrue(m._view.northPoleTrail.getNumberOfPoints() > n);
    }
    // Slider position 700 leaves R at 0.7 and the tilt at 72.
    assertEquals(0.7, m.R, 1e-9);
    assertEquals(72, m.tilt, 1e-9);
    click(m._view.clearTracesButton); // the trails restart from the poles' present place
    // At most one point per trail is allowed, either an empty trail or its new start.
    assertTrue(m._view.northPoleTrail.getNumberOfPoints() <= 1 && m._view.southPoleTrail.getNumberOfPoints() <= 1);
    // the axis line runs through Earth between the celestial poles, which stay on the sphere
    type(m._view.radiusValue, "0.9");
    // For several orbit times, the axis line runs from (a.x, a.y, a.z) to (a.x + sizeX, a.y, a.z +
    // sizeZ); using a.y at both ends treats the line as lying at one y.
    for (String t : new String[] { "0", "0.3", "0.85" }) {
      type(m._view.timeValue, t);
      ElementSegment a = m._view.axisLine;
      double nx = a.x + a.sizeX, nz = a.z + a.sizeZ;
      assertEquals(1, Math.sqrt(a.x*a.x + a.y*a.y + a.z*a.z), 1e-12);
      assertEquals(1, Math.sqrt(nx*nx + a.y*a.y + nz*nz), 1e-12);
      // This cross product is zero when the line from Earth's point (m.x, ·, 0) to the segment's
      // start is parallel to the segment, so the axis passes through Earth.
      assertEquals(0, (a.x - m.x)*a.sizeZ - a.z*a.sizeX, 1e-12);
      // The segment's start lies below the plane and its end above it, so the end is the north
      // pole.
      assertTrue(nz > 0 && a.z < 0);
    }
  }

  @Test
  void displayOptionsShowAndHideTheirElements() throws Exception {
    EarthOrbit m = new EarthOrbit((String[]) null);
    // The ecliptic and equator cylinders and the Sun arrow all start hidden.
    assertFalse(m._view.eclipticCylinderNT.visible || m._view.equatorCylinderNT.visible || m._view.sunArrow.visible);
    click(m._view.eclipticBox);
    click(m._view.equatorBox);
    click(m._view.losBox);
    assertTrue(m._view.eclipticCylinderNT.visible && m._view.equatorCylinderNT.visible && m._view.sunArrow.visible);
    // The transparency box swaps the ...NT cylinders for the plain ones.
    click(m._view.useTransBox);
    assertTrue(m._view.eclipticCylinder.visible && m._view.equatorCylinder.visible);
    assertFalse(m._view.eclipticCylinderNT.visible || m._view.equatorCylinderNT.visible);
    // In the 3D view the bright-star box shows bright stars; the star box then hides both star
    // sets.
    click(m._view.bstarsBox);
    assertTrue(m._view.brightStarPoints.getElement(0).visible);
    click(m._view.starsBox);
    assertFalse(m._view.starPoints.getElement(0).visible || m._view.brightStarPoints.getElement(0).visible);
    // The ...SV boxes do the same for the sky view's star sets.
    click(m._view.bstarsBoxSV);
    assertTrue(m._view.brightStars.getElement(0).isShown());
    click(m._view.starsBoxSV);
    assertFalse(m._view.eclipticStars.getElement(0).isShown() || m._view.brightStars.getElement(0).isShown());
    click(m._view.skyViewBox);
    assertFalse(m._view.skyViewDrawingFrame.isVisible());
    // a tilt past 90 degrees makes Earth spin backwards and puts west on the other side
    click(m._view.arrowBox);
    assertTrue(m._view.westArrow.isShown() && m._view.westLabel.isShown());
    assertFalse(m._view.reverseWestArrow.isShown() || m._view.reverseWestLabel.isShown());
    // A tilt of 120 replaces the west arrow and label with their reversed pair.
    type(m._view.tiltValue, "120");
    assertFalse(m._view.westArrow.isShown() || m._view.westLabel.isShown());
    assertTrue(m._view.reverseWestArrow.isShown() && m._view.reverseWestLabel.isShown());
    // At exactly 90 there is no west direction, so the arrow box is disabled and neither arrow
    // shows.
    type(m._view.tiltValue, "90");
    assertFalse(m._view.arrowBox.isEnabled());
    assertFalse(m._view.westArrow.isShown() || m._view.reverseWestArrow.isShown());
  }


  @Test
  void theTimeAndRadiusSlidersShareTheBottomRowWithTheButtons() throws Exception {
    EarthOrbit model = new EarthOrbit((String[]) null);
    // Validating the window on the event thread lays it out, so the widths read next are real
    // ones.
    SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(model._view.timeSlider).validate());
    assertTrue(model._view.timeSlider.getWidth() > 100, "a model variable named west must not move the panels");
    assertTrue(model._view.radiusSlider.getWidth() > 100);
  }
}
