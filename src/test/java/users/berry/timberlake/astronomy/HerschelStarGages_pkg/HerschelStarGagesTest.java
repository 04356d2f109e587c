package users.berry.timberlake.astronomy.HerschelStarGages_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

class HerschelStarGagesTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  private static void type(JTextField field, String text) throws Exception {
    // Posts the action event that Enter in the field would fire.
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Drags a slider to a value as a user would. */
  private static void drag(JSliderDouble slider, double value) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
    });
    // The release goes in its own event-thread turn, after the drag's updates, as a mouse release
    // would.
    SwingUtilities.invokeAndWait(() -> slider.setValueIsAdjusting(false));
  }

  /** Gage distances every 45 degrees, read after moving the angle slider. */
  private static double[] sweep(HerschelStarGages m) throws Exception {
    // Eight gages at 0, 45, …, 315 degrees.
    double[] gage = new double[8];
    for (int i = 0; i < gage.length; i++) {
      drag(m._view.azSlider, 45 * i);
      gage[i] = m.rdata;
    }
    return gage;
  }

  /**
   * Uniform 1 is an even disk of radius 20 round the Sun: every gage is about 20. Nonuniform 1 is
   * the same disk, denser toward +x: the gage toward 0 degrees is far longer than toward 180.
   */
  @Test
  void gagesFollowTheChosenSystem() throws Exception {
    HerschelStarGages m = new HerschelStarGages((String[]) null);
    for (double g : sweep(m)) assertEquals(20, g, 4);
    // The sweep leaves the slider at 315 degrees, held in radians.
    assertEquals(45 * 7 * Math.PI / 180, m.az, 1e-12);
    assertEquals("N = " + m.count, m._method_for_numberText_text());

    click(m._view.nonuni1button);
    double[] gage = sweep(m);
    // Toward 0 degrees the gage is more than 1.2 times the one toward 180.
    assertTrue(gage[0] > 1.2 * gage[4], gage[0] + " vs " + gage[4]);
  }

  /** The field view is centred on the typed angle; the count covers both copies of stars near 0/360 degrees. */
  @Test
  void typedAngleMovesTheFieldAndCountsAcrossZero() throws Exception {
    HerschelStarGages m = new HerschelStarGages((String[]) null);
    type(m._view.azValue, "90");
    assertEquals(Math.PI / 2, m._method_for_apertureDisk_x(), 1e-12);
    assertEquals(Math.PI / 2, (m.phimin + m.phimax) / 2, 1e-12);
    // The aperture is 0.2 wide in angle.
    assertEquals(0.2, m._method_for_apertureDisk_sizeX(), 1e-12);

    type(m._view.azValue, "0");
    int atZero = m.count, wrapped = 0;
    // inFieldEnd marks stars counted through the copy beyond 360 degrees.
    for (int i = 0; i < m.nst; i++) if (m.inFieldEnd[i]) wrapped++;
    assertTrue(wrapped > 0 && wrapped < atZero);
    type(m._view.azValue, "360");
    // 360 and 0 degrees see the same field.
    assertEquals(atZero, m.count);
  }

  /** With the limit on, only stars nearer than d_max count, so the count and gage drop and the blue point moves. */
  @Test
  void distanceLimitLowersTheCount() throws Exception {
    HerschelStarGages m = new HerschelStarGages((String[]) null);
    type(m._view.azValue, "30");
    int all = m.count;
    // The full gage's point must not move when the limit is set.
    double xdata = m.xdata;
    click(m._view.limitDBox);
    type(m._view.dmaxValue, "10");
    assertTrue(m.count < all / 2, m.count + " of " + all);
    for (int i = 0; i < m.nst; i++) {
      double[] p = m.pstar[i];
      // The Sun is at the origin, so counted stars lie within 10 of it.
      if (m.inFieldSS[i]) assertTrue(Math.sqrt(p[0] * p[0] + p[1] * p[1] + p[2] * p[2]) <= 10);
    }
    // The limited point sits at the pointing angle of 30 degrees.
    assertEquals(m.rdata * Math.cos(Math.PI / 6), m.xdataS, 1e-12);
    assertEquals(xdata, m.xdata, 0);
    // Count grows as the cube of distance: eight times the stars gives twice the gage.
    assertEquals(m.hfactor * Math.cbrt(m.count), m.rdata, 1e-12);
    assertTrue(m.rdata < 12);
    click(m._view.addDataButton); // a limited gage is a blue point
    assertEquals(0, m._view.fullPoints.getNumberOfPoints());
    // Only the short point list gets the plotted gage.
    assertEquals(m.ydataS, m._view.shortPoints.getPoint(0)[1], 0);
  }

  /** Plot adds the gage at the pointing angle and Clear removes it; while plotting continuously the slider adds them. */
  @Test
  void plotsGagesAtTheirAngles() throws Exception {
    HerschelStarGages m = new HerschelStarGages((String[]) null);
    type(m._view.azValue, "90");
    click(m._view.addDataButton);
    assertEquals(1, m._view.fullPoints.getNumberOfPoints());
    // At 90 degrees x is cos(π/2), zero up to rounding.
    assertEquals(0, m._view.fullPoints.getPoint(0)[0], 1e-12);
    assertEquals(m.rdata, m._view.fullPoints.getPoint(0)[1], 1e-12);
    click(m._view.clearData);
    assertEquals(0, m._view.fullPoints.getNumberOfPoints());

    click(m._view.continuousBox);
    // Continuous plotting disables the manual Plot button.
    assertFalse(m._view.addDataButton.isEnabled());
    drag(m._view.azSlider, 120);
    drag(m._view.azSlider, 150);
    int n = m._view.fullTrail.getNumberOfPoints();
    assertTrue(n >= 2);
    double[] last = m._view.fullTrail.getPoint(n - 1);
    // The last trail point lies at 150 degrees.
    assertEquals(150 * Math.PI / 180, Math.atan2(last[1], last[0]), 1e-9);
    assertEquals(m.rdata, Math.hypot(last[0], last[1]), 1e-9);
  }

  /** The 3D view holds every star, highlights those counted, and its cone runs from the Sun along the telescope for d_max. */
  @Test
  void starSystemViewShowsStarsAndViewingCone() throws Exception {
    HerschelStarGages m = new HerschelStarGages((String[]) null);
    click(m._view.uni3button);
    type(m._view.azValue, "135");
    assertEquals(m.nst, m._view.starSystemSet.getNumberOfElements());
    // Element i is placed at star i's position.
    assertEquals(m.pstar[7][0], m._view.starSystemSet.getElement(7).x, 0);
    int shown = 0;
    for (int i = 0; i < m.nst; i++) if (m._view.inFieldSet.getElement(i).visible) shown++;
    // Visible highlights match the count exactly.
    assertEquals(m.count, shown);

    double[] apex = coneAxisPoint(m, 0.5), base = coneAxisPoint(m, -0.5);
    // The apex lies at the Sun.
    assertEquals(0, Math.hypot(apex[0], Math.hypot(apex[1], apex[2])), 1e-9);
    // The base lies dmax along the pointing angle, in the x–y plane.
    assertEquals(m.dmax * Math.cos(m.az), base[0], 1e-9);
    assertEquals(m.dmax * Math.sin(m.az), base[1], 1e-9);
    assertEquals(0, base[2], 1e-9);
  }

  /** A point on the cone's axis (h = +1/2 apex, -1/2 base) through the rotations of its two groups. */
  private static double[] coneAxisPoint(HerschelStarGages m, double h) {
    // The cone's axis runs along its local z; h moves along it by fractions of sizeZ.
    double[] p = { 0, 0, m._view.viewingCone.z + h * m._view.viewingCone.sizeZ };
    // yRotate is the inner group and is applied first.
    return rotate(m._view.zRotate.rotation, rotate(m._view.yRotate.rotation, p));
  }

  private static double[] rotate(double[] r, double[] p) {
    // Row-major 3×3 matrix times vector.
    return new double[] { r[0] * p[0] + r[1] * p[1] + r[2] * p[2], r[3] * p[0] + r[4] * p[1] + r[5] * p[2], r[6] * p[0] + r[7] * p[1] + r[8] * p[2] };
  }

  /** The program also starts as its applet, which takes over the telescope window. */
  @Test
  void startsAsApplet() throws Exception {
    HerschelStarGagesApplet applet = new HerschelStarGagesApplet();
    // The working directory serves as both code base and document base.
    URL base = new File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    assertNotNull(applet.getJMenuBar());
    assertEquals("Telescope Options", applet.getJMenuBar().getMenu(0).getText());
    // Stops the applet's run after the check.
    applet.stop();
  }
}
