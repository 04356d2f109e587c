/*
 * Drives the celestial globe model through its Swing controls and checks the geometry that
 * results. The checks cover the Sun and star positions produced by the nested rotation groups,
 * solar altitudes at chosen latitudes and dates, the eccentric-orbit year, the Sun trails and the
 * display menus. Sun and star positions are unit vectors in a horizon frame, so zs is the sine of
 * the Sun's altitude. Rotations are 3x3 matrices stored by rows in flat arrays of nine. Several
 * asserts rely on the default latitude of 40.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.type;


import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CelestialGlobeTest {

  /**
   * Turns zs, the sine of the altitude of a unit vector, into degrees; for example zs = 1 gives 90
   * and zs = 0 gives 0.
   */
  private static double altitude(CelestialGlobe m) {
    return Math.toDegrees(Math.asin(m.zs));
  }

  /** The applet host's side: a code base and no parameters. */
  @SuppressWarnings({ "deprecation", "removal" })
  private static java.applet.AppletStub host() {
    // Every parameter lookup returns null, and the document base equals the code base, a file URL
    // at the root.
    return new java.applet.AppletStub() {
      public boolean isActive() { return true; }
      public java.net.URL getDocumentBase() { return getCodeBase(); }
      public java.net.URL getCodeBase() {
        // The URL literal is well formed, so the checked exception is only rewrapped as unchecked
        // to fit the interface method's signature.
        try { return new java.net.URL("file:/"); } catch (java.net.MalformedURLException e) { throw new IllegalStateException(e); }
      }
      public String getParameter(String name) { return null; }
      public java.applet.AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    };
  }

  @Test
  void startsAsAnAppletShowingItsMainWindow() throws Exception {
    // The local subclass reaches the inherited _model field and casts it, which hands the test the
    // model the applet is running.
    class Applet extends CelestialGlobeApplet {
      CelestialGlobe model() { return (CelestialGlobe) _model; }
    }
    Applet applet = new Applet();
    // The stub is set before init so that calls such as getCodeBase made during init reach this
    // host.
    applet.setStub(host());
    applet.init();
    CelestialGlobe m = applet.model();
    assertSame(m._view.globeMenuBar, applet.getJMenuBar());
    double start = m.time;
    click(m._view.step);
    assertNotEquals(start, m.time);
    // _reset on the applet brings the model's time back to its start value, which shows that the
    // applet and the model share state.
    applet._reset();
    assertEquals(start, m.time);
  }

  @Test
  void playStepAndResetAdvanceTheClockAndTheYear() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    assertTrue(m._view.globeFrame.isVisible());
    assertTrue(m._view.controlFrame.isVisible());
    assertTrue(m._view.skyViewFrame.isVisible());
    double time = m.time, tyear = m.tyear;
    click(m._view.step);
    // One step adds tday to time and tday/ratio to tyear, so the year fraction moves ratio times
    // slower than the clock.
    assertEquals(time + m.tday, m.time, 1e-12);
    assertEquals(tyear + m.tday/m.ratio, m.tyear, 1e-12);
    click(m._view.playPauseButton);
    // Polls up to 100 times at 20 ms, about two seconds, until ten days of time have passed. This
    // lets the later check that time exceeds one day hold on slow machines. The latitude slider
    // stays disabled while the run lasts.
    for (int i = 0; i < 100 && m.time < time + 10*m.tday; i++) Thread.sleep(20);
    assertFalse(m._view.latSlider.isEnabled());
    click(m._view.playPauseButton);
    double t = m.time;
    // After the pause, 200 ms of waiting must leave time unchanged.
    Thread.sleep(200);
    assertTrue(t > time + m.tday);
    assertEquals(t, m.time);
    // The latitude is typed as 10 so that reset can be seen restoring both the start time and the
    // default latitude of 40.
    type(m._view.latValue, "10");
    click(m._view.resetButton);
    assertEquals(time, m.time);
    assertEquals(40, m.lat);
  }

  /** Rotation matrices (3x3 by rows) multiplied in order. */
  private static double[] times(double[]... ms) {
    double[] r = { 1, 0, 0, 0, 1, 0, 0, 0, 1 };
    for (double[] m : ms) {
      double[] n = new double[9];
      // Row i of the product is row i of r times column j of m, so times(A, B) equals A·B. When
      // the result is applied to a vector, B acts first and A acts last.
      for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) for (int k = 0; k < 3; k++) n[3*i + j] += r[3*i + k]*m[3*k + j];
      r = n;
    }
    return r;
  }

  private static double[] apply(double[] m, double x, double y, double z) {
    // Multiplies the row-major matrix by the column vector (x, y, z), row by row.
    return new double[] { m[0]*x + m[1]*y + m[2]*z, m[3]*x + m[4]*y + m[5]*z, m[6]*x + m[7]*y + m[8]*z };
  }

  @Test
  void sunAndStarsSitWhereTheNestedGroupsDrawTheEclipticAndTheStarField() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    // Opening the alternative controls makes the year, time and day fields available for typing.
    click(m._view.altControlsBox);
    type(m._view.yearValue, "5000");
    type(m._view.timeValue, "0.37");
    type(m._view.dayValue, "0.61");
    // Points in ecliptic coordinates reach the horizon frame through eclipticGroup first, then
    // spinGroup, then latGroup.
    double[] ecliptic = times(m._view.latGroup.rotation, m._view.spinGroup.rotation, m._view.eclipticGroup.rotation);
    // The Sun lies on the ecliptic's unit circle at angle angS, so mapping (cos angS, sin angS, 0)
    // must give its horizon coordinates.
    assertArrayEquals(new double[] { m.xs, m.ys, m.zs }, apply(ecliptic, Math.cos(m.angS), Math.sin(m.angS), 0), 1e-9);
    // Stars sit one group deeper, inside the precession rotation.
    double[] stars = times(ecliptic, m._view.precessionGroup.rotation);
    for (int i = 0; i < m.nstar; i++) {
      double[] p = apply(stars, m.xstar[i], m.ystar[i], m.zstar[i]);
      // A star is visible exactly when its horizon z is above zero. Its sky-view radius is 1 -
      // 2·asin(z)/π, which is 0 at the zenith (z = 1), 1 on the horizon and 2 at the nadir.
      assertEquals(p[2] > 0, m.starvis[i]);
      assertEquals(1 - 2*Math.asin(p[2])/Math.PI, Math.hypot(m.svstar[i][0], m.svstar[i][1]), 1e-9);
    }
    // the celestial pole (z of latGroup) stands at altitude lat over the north point
    assertArrayEquals(new double[] { Math.cos(Math.toRadians(40)), 0, Math.sin(Math.toRadians(40)) }, apply(m._view.latGroup.rotation, 0, 0, 1), 1e-12);
  }

  @Test
  void atTheEquatorOnAnEquinoxTheSunRisesDueEastAndPassesTheZenith() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    click(m._view.altControlsBox);
    assertTrue(m._view.altControlsFrame.isVisible());
    // Zero eccentricity, latitude 0 and the VE button keep the Sun on the celestial equator, so at
    // time 0.25 it sits on the horizon.
    type(m._view.eccValue, "0");
    type(m._view.latValue, "0");
    click(m._view.radioButtonVE);
    type(m._view.timeValue, "0.25");
    // horizon frame: x north, y west, z up; the sky view has east at +x
    assertEquals(0, m.xs, 1e-9);
    assertEquals(-1, m.ys, 1e-9);
    assertEquals(0, m.zs, 1e-9);
    assertEquals(1, m.svxs, 1e-9);
    type(m._view.timeValue, "0.5");
    // At time 0.5 the Sun culminates at the zenith, which is the centre of the sky view, so svxs
    // and svys are both 0.
    assertEquals(90, altitude(m), 1e-6);
    assertTrue(m.sunvis);
    assertEquals(0, m.svxs, 1e-6);
    assertEquals(0, m.svys, 1e-6);
  }

  @Test
  void atTheJuneSolsticeTheNoonSunIsNinetyMinusLatitudePlusTilt() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    click(m._view.radioButtonSS);
    // The SS button puts the Sun at ecliptic angle π/2.
    assertEquals(Math.PI/2, m.angS, 1e-9);
    type(m._view.timeValue, "0.5");
    // At the default latitude of 40 the noon altitude is 90 - 40 + 23.44 = 73.44 degrees.
    assertEquals(90 - 40 + 23.44, altitude(m), 0.01);
    assertTrue(m.xs < 0); // due south
    type(m._view.timeValue, "0");
    // At time 0 the Sun is hidden, at -(90 - 40 - 23.44) = -26.56 degrees.
    assertFalse(m.sunvis);
    assertEquals(-(90 - 40 - 23.44), altitude(m), 0.01); // midnight, below the north point
  }

  @Test
  void eccentricOrbitLengthensTheNorthernSummerAndTheYearMovesOnlyTheStars() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    // The AE button sets angS = π. With the eccentric orbit, tyear then lands between 0.505 and
    // 0.515, a little past half a year.
    click(m._view.radioButtonAE);
    assertEquals(Math.PI, m.angS, 1e-9);
    assertTrue(m.tyear > 0.505 && m.tyear < 0.515);
    click(m._view.uniformBox);
    click(m._view.radioButtonAE);
    // Once uniformBox is clicked, the same button gives tyear of exactly 0.5.
    assertEquals(0.5, m.tyear, 1e-12);
    assertEquals(Math.PI, m.angS, 1e-12);
    // precession: a quarter turn of the stars about the ecliptic pole, the Sun stays put
    click(m._view.altControlsBox);
    double xs = m.xs, star = m.svstar[0][0];
    // A year of 2000 + tPrecess/4 gives angP = π/2. The Sun's xs stays put while a star's sky-view
    // x changes.
    type(m._view.yearValue, String.valueOf(2000 + m.tPrecess/4));
    assertEquals(Math.PI/2, m.angP, 1e-9);
    assertEquals(xs, m.xs, 1e-12);
    assertNotEquals(star, m.svstar[0][0]);
  }

  @Test
  void sunTracesRecordTheDailyPathOrTheAnalemmaAndClear() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    // the time slider traces the daily path; the sky view only while the Sun is up
    SwingUtilities.invokeAndWait(() -> { m._view.timeSlider.setValueIsAdjusting(true); m._view.timeSlider.setValue(500); });
    assertTrue(m.timeOn && !m.dayOn && m.sunvis);
    int n = m._view.timeTrace.getNumberOfPoints(), sv = m._view.timeTrailSV.getNumberOfPoints();
    // At time 0 the Sun is down, so the globe trace grows while the sky-view trail keeps its
    // count. At time 0.5 the Sun is up and the sky-view trail grows.
    type(m._view.timeValue, "0");
    assertTrue(m._view.timeTrace.getNumberOfPoints() > n);
    assertEquals(sv, m._view.timeTrailSV.getNumberOfPoints());
    type(m._view.timeValue, "0.5");
    assertTrue(m._view.timeTrailSV.getNumberOfPoints() > sv);
    // the day slider keeps the clock time and traces the analemma, one day a step
    SwingUtilities.invokeAndWait(() -> { m._view.daySlider.setValueIsAdjusting(true); m._view.daySlider.setValue(100); });
    // Ending the day slider's drag leaves dayOn set and timeOn cleared.
    SwingUtilities.invokeAndWait(() -> m._view.daySlider.setValueIsAdjusting(false));
    assertTrue(m.dayOn && !m.timeOn);
    double time = m.time, tyear = m.tyear;
    n = m._view.dayTrace.getNumberOfPoints();
    sv = m._view.timeTrailSV.getNumberOfPoints();
    // While dayOn is set, a step keeps the clock time and advances tyear by 1/ratio, one day.
    click(m._view.step);
    assertEquals(time, m.time);
    assertEquals(tyear + 1/m.ratio, m.tyear, 1e-12);
    assertTrue(m._view.dayTrace.getNumberOfPoints() > n);
    assertEquals(sv, m._view.timeTrailSV.getNumberOfPoints());
    assertTrue(m._view.dayTrailSV.getNumberOfPoints() > 0);
    click(m._view.clearButton); // only the Sun's present place is left, on the active trails
    assertEquals(0, m._view.timeTrace.getNumberOfPoints() + m._view.timeTrailSV.getNumberOfPoints());
    assertTrue(m._view.dayTrace.getNumberOfPoints() <= 1 && m._view.dayTrailSV.getNumberOfPoints() <= 1);
  }

  @Test
  void displayMenusShowAndHideTheirElements() throws Exception {
    CelestialGlobe m = new CelestialGlobe((String[]) null);
    // The equator, ecliptic and celestial grid start hidden and each menu click shows one of them.
    // The horizon and stars start shown, and their clicks hide them.
    assertFalse(m._view.equatorCylinder.visible || m._view.eclipticCylinder.visible || m._view.celestialGrid.visible);
    click(m._view.showEquator);
    click(m._view.showEcliptic);
    click(m._view.showCelGrid);
    assertTrue(m._view.equatorCylinder.visible && m._view.eclipticCylinder.visible && m._view.celestialGrid.visible);
    click(m._view.showHorizon);
    click(m._view.showStars);
    assertFalse(m._view.horizonCylinder.visible || m._view.starPoints.getElement(0).visible);
    assertTrue(m._view.northArrow.visible);
    // At latitude 90 the north arrow is hidden and the poles' flag starts off.
    type(m._view.latValue, "90");
    assertFalse(m._view.northArrow.visible); // every direction is south at the pole
    assertFalse(m._view.northCP.isShown());
    click(m._view.showCelestialPoles);
    // the celestial pole is at the zenith, the sky view's centre
    assertTrue(m._view.northCP.isShown() && !m._view.southCP.isShown());
    assertEquals(0, m.yNCP, 1e-12);
    click(m._view.showEclipticSV);
    assertTrue(m._view.eclipticPoints.isShown());
    click(m._view.showDaylight);
    assertFalse(m._view.blueSky.isShown());
    // showSkyView hides the whole sky-view window.
    click(m._view.showSkyView);
    assertFalse(m._view.skyViewFrame.isVisible());
    // plane fills are opaque while running, unless transparency is chosen
    assertEquals(100, m._view.equatorCylinder.fillColor.getAlpha());
    click(m._view.playPauseButton);
    assertEquals(255, m._view.equatorCylinder.fillColor.getAlpha());
    assertFalse(m._view.useTransparency.isEnabled());
    click(m._view.playPauseButton);
    assertEquals(100, m._view.horizonCylinder.fillColor.getAlpha());
    click(m._view.useTransparency);
    click(m._view.playPauseButton);
    assertEquals(100, m._view.eclipticCylinder.fillColor.getAlpha());
    click(m._view.playPauseButton);
  }

}
