/*
 * Checks the differential galactic rotation model, started both from its constructor and as an
 * applet inside AppletHost. It covers steps and runs under a flat rotation curve, rebuilding with
 * a typed star count, the neighbourhood range that picks the shown stars, the radial-velocity law,
 * the menu toggles and kept colours. Longitudes are in degrees. curveAt reads a curve whose row k
 * belongs to longitude k + 0.5, interpolating linearly, so it needs lp between 0.5 and the last
 * sample.
 */
package users.berry.timberlake.astronomy.DifferentialGalacticRotation_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class DifferentialGalacticRotationTest {

  /** The curve's radial velocity at plotted longitude lp, interpolated between its half-degree samples. */
  private static double curveAt(double[][] curve, double lp) {
    // For example, lp = 10.8 gives k = 10 and f = 0.3, hence 0.7·curve[10] + 0.3·curve[11], while
    // lp = 100.5 reads curve[100] exactly.
    int k = (int) Math.floor(lp - 0.5);
    double f = lp - 0.5 - k;
    return (1 - f) * curve[k][1] + f * curve[k + 1][1];
  }

  @Test
  void startsFromMainAndAsItsApplet() throws Exception {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    assertTrue(m._view.galaxyFrame.isShowing());
    assertTrue(m._view.solarFrame.isShowing());
    assertTrue(m._view.plottingFrame.isShowing());
    assertEquals(1000, m.n);
    // show builds the applet by class name with an empty parameter map and returns its frame,
    // whose first content component is the applet.
    JFrame host = AppletHost.show(DifferentialGalacticRotationApplet.class.getName(), new HashMap<String, String>());
    DifferentialGalacticRotationApplet applet = (DifferentialGalacticRotationApplet) host.getContentPane().getComponent(0);
    // _model is declared on the library's LauncherApplet and is not accessible here, so reflection
    // reads it.
    java.lang.reflect.Field field = org.colos.ejs.library.LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    DifferentialGalacticRotation am = (DifferentialGalacticRotation) field.get(applet);
    // The applet takes over the galaxy frame's content pane, and its model also has 1000 stars.
    assertSame(((JFrame) am._view.galaxyFrame).getContentPane(), applet.getContentPane());
    assertEquals(1000, am.x.length);
  }

  @Test
  void playPauseStepAndResetRunTheRotation() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    double phi = m.phisun, th = m.th[0], r = m.r[0];
    click(m._view.stepButton);
    // a flat rotation curve: every star moves v*dt along its orbit, so inner stars turn faster
    assertEquals(phi - 0.22 * 0.05, m.phisun, 1e-12);
    // Star 0 at radius r turns by 0.22·0.05/r radians, so r = 0.5 gives 0.022, twice the sun's
    // 0.011.
    assertEquals(th - 0.22 * 0.05 / r, m.th[0], 1e-12);
    assertEquals(r * Math.cos(m.th[0]), m.x[0], 1e-12);
    click(m._view.playPauseButton);
    waitMillis(300);
    click(m._view.playPauseButton);
    assertTrue(m._isPaused());
    double paused = m.phisun;
    // A 300 ms run must carry phisun past a single step, and after the pause it stays fixed
    // through 150 ms of waiting.
    assertTrue(paused < phi - 0.22 * 0.05);
    waitMillis(150);
    assertEquals(paused, m.phisun);
    click(m._view.resetButton);
    assertEquals(-Math.PI / 2, m.phisun);
    // Reset puts the sun at phi = -π/2, which is y = -1.
    assertEquals(0, m.ysun + 1, 1e-12);
  }

  @Test
  void initializeMakesTheNumberOfStarsTyped() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    // Typing the count alone leaves n at 1000; only the init button rebuilds the arrays at the
    // typed size.
    type(m._view.nstValue, "300");
    assertEquals(1000, m.n);
    click(m._view.initButton);
    assertEquals(300, m.n);
    assertEquals(300, m.x.length);
    assertEquals(300, m.show.length);
  }

  @Test
  void neighbourhoodSlidersChooseTheStarsShownAndPlotted() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    slide(m._view.rminSlider, 0.3);
    type(m._view.rmaxValue, "0.6");
    // The solar panel's left edge is xsun - rmax, so the panel spans the outer radius.
    assertEquals(m.xsun - 0.6, m._method_for_solarPanel_minimumX(), 1e-12);
    int plotted = 0;
    for (int i = 0; i < m.n; i++) {
      assertEquals(m.d[i] >= 0.3 && m.d[i] <= 0.6, m.show[i]);
      double cosl = Math.cos(Math.toRadians(m.l[i]));
      // near the tangent longitudes (cos l between r_min and r_max) the nearest approach to the centre
      // lies inside the range, so there the points may pass the curves
      if (!m.show[i] || m.l[i] < 0.5 || m.l[i] > 359.5 || (cosl > 0.3 && cosl < 0.6)) continue;
      double a = curveAt(m.minCurve, m.l[i]), b = curveAt(m.maxCurve, m.l[i]);
      // Each kept star's vrad must lie between the two curves at its longitude, with 0.5 of slack
      // on either side.
      assertTrue(m.vrad[i] >= Math.min(a, b) - 0.5 && m.vrad[i] <= Math.max(a, b) + 0.5, "star " + i);
      plotted++;
    }
    // Requiring more than ten checked stars keeps the loop from passing with nothing checked.
    assertTrue(plotted > 10);
  }

  @Test
  void radialVelocitiesFollowTheFlatRotationLaw() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    click(m._view.stepButton);
    for (int i = 0; i < m.n; i++) {
      // v (R0/R - 1) sin l: zero at the sun's radius and at l = 0 or 180 deg
      assertEquals(220 * (1 / m.r[i] - 1) * Math.sin(Math.toRadians(m.l[i])), m.vrad[i], 1e-9);
      // A zero cross product makes (vradx, vrady) parallel to the sun-to-star offset. Red marks
      // positive vrad, and blue marks zero or negative.
      assertEquals(0, m.vradx[i] * (m.y[i] - m.ysun) - m.vrady[i] * (m.x[i] - m.xsun), 1e-12);
      assertEquals(m.vrad[i] > 0 ? Color.red : Color.blue, m.vradc[i]);
    }
    // 'high-velocity' stars do not share the rotation: they show the sun's own motion reversed
    for (int i = 0; i < m.nhv; i++) {
      // For example, a high-velocity star at l = 90 gets -220.
      assertEquals(-220 * Math.sin(Math.toRadians(m.lhv[i])), m.vradhv[i], 1e-9);
    }
  }

  @Test
  void menuOptionsShowAndHideTheirParts() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    click(m._view.showRelative);
    click(m._view.showPlot);
    // These two clicks leave both the solar and the plotting frames hidden.
    assertFalse(m._view.solarFrame.isVisible());
    assertFalse(m._view.plottingFrame.isVisible());
    click(m._view.showHV);
    for (int i = 0; i < m.nhv; i++) {
      double d = Math.hypot(m.xhv[i] - m.xsun, m.yhv[i] - m.ysun);
      // A high-velocity star is shown exactly when its distance from the sun lies in [rmin, rmax],
      // both ends included.
      assertEquals(d >= m.rmin && d <= m.rmax, m.showhvstar[i]);
    }
    double[] newLongitudes = m.l.clone();
    double curve = curveAt(m.maxCurve, 100.5);
    click(m._view.useOld);
    for (int i = 0; i < m.n; i++) {
      // useOld lowers every longitude by 32.31 degrees modulo 360, and the max curve shifts with
      // it, matching its earlier reading within 0.05.
      assertEquals(0, Math.IEEEremainder(newLongitudes[i] - 32.31 - m.l[i], 360), 1e-9);
    }
    assertEquals(curve, curveAt(m.maxCurve, 100.5 - 32.31), 0.05);
    // The cepheid groups start hidden. After the first useOld click the plain groups 2 and 3 show,
    // and a second click swaps in the new variants.
    assertFalse(m._method_for_cepheidGroup2_visible() || m._method_for_cepheidGroup3new_visible());
    click(m._view.showGroup2);
    click(m._view.showGroup3);
    assertTrue(m._method_for_cepheidGroup2_visible() && m._method_for_cepheidGroup3_visible());
    click(m._view.useOld);
    assertFalse(m._method_for_cepheidGroup2_visible());
    assertTrue(m._method_for_cepheidGroup2new_visible() && m._method_for_cepheidGroup3new_visible());
  }

  @Test
  void keptColoursFollowTheGroupAsItShears() {
    DifferentialGalacticRotation m = new DifferentialGalacticRotation((String[]) null);
    click(m._view.fixColor);
    // With fixColor on, 20 steps change which stars are shown as the group shears, yet starc keeps
    // its colours.
    Color[] kept = m.starc.clone();
    boolean[] was = m.show.clone();
    for (int i = 0; i < 20; i++) click(m._view.stepButton);
    assertArrayEquals(kept, m.starc);
    assertNotEquals(java.util.Arrays.toString(was), java.util.Arrays.toString(m.show));
    click(m._view.fixColor);
    // Turning fixColor off recolours each star by visibility, yellow when shown and white
    // otherwise.
    for (int i = 0; i < m.n; i++) assertEquals(m.show[i] ? Color.yellow : Color.white, m.starc[i]);
  }
}
