/*
 * Drives the de Sitter model on the Swing event thread through invokeAndWait and checks observer
 * positions, proper times and the data window. One model is built for the whole class and shared,
 * so the second test reads rA, rB and t0 as they stand rather than assuming values. Each
 * observer's proper time grows as the cosine of its r times the elapsed time.
 */
package users.berry.timberlake.astronomy.DeSitterUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeSitterUniverseTest {
  private static DeSitterUniverse m;

  @BeforeAll
  static void start() {
    m = new DeSitterUniverse((String[]) null);
  }

  private static void run(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  /** The user sets r_A with its slider and r_B in its field, plays, pauses and resets. */
  @Test
  void observersAgeByTheirClocksAndResetRestarts() throws Exception {
    run(() -> { // 750 of 1000 steps over -π/2..π/2 gives π/4
      m._view.aSlider.setValueIsAdjusting(true);
      m._view.aSlider.setValue(750);
      m._view.aSlider.setValueIsAdjusting(false);
      // postActionEvent fires the field's action listeners as Enter would, which commits -1.2 as
      // rB.
      m._view.bValue.setText("-1.2");
      m._view.bValue.postActionEvent();
    });
    assertEquals(Math.PI / 4, m.rA, 1e-9);
    assertEquals(-1.2, m.rB, 1e-12);
    // B sits at zB = R sin(rB), and sep is rA - rB = π/4 + 1.2.
    assertEquals(m.R * Math.sin(-1.2), m.zB, 1e-12);
    assertEquals(Math.PI / 4 + 1.2, m.sep, 1e-9);

    run(() -> m._view.playPauseButton.doClick());
    long end = System.currentTimeMillis() + 10000;
    while (m.t < 0.2 && System.currentTimeMillis() < end) Thread.sleep(20);
    run(() -> m._view.playPauseButton.doClick());
    assertTrue(m._simulation.isPaused());
    double t = m.t;
    assertTrue(t >= 0.2);
    // Proper times scale with cos r, so their ratio is cos rA / cos rB, B's own proper time is
    // cos(-1.2)·t and yB is R cos(rB) sin t.
    assertEquals(Math.cos(m.rA) / Math.cos(m.rB), m.ptimeA / m.ptimeB, 1e-9);
    assertEquals(Math.cos(-1.2) * t, m.ptimeB, 1e-9);
    assertEquals(m.R * Math.cos(-1.2) * Math.sin(t), m.yB, 1e-9);
    assertTrue(m._view.traceA.getNumberOfPoints() > 10); // the worldlines are traced

    run(() -> m._view.resetButton.doClick());
    // Reset returns t exactly to t0 and sets A's proper time to zero.
    assertEquals(m.t0, m.t, 0);
    assertEquals(0, m.ptimeA, 0);
  }

  @Test
  void dataWindowFollowsTheModel() throws Exception {
    run(() -> m._view.showData.doClick());
    assertTrue(m.showData);
    assertTrue(m._view.dataFrame.isVisible());
    run(() -> {
      // At time 2 the fields must show the proper times cos r·(2 - t0) and the separation |rA -
      // rB|, each to three decimals.
      m._view.timeValue.setText("2");
      m._view.timeValue.postActionEvent();
    });
    assertEquals(Double.parseDouble(m._view.ptimeValueA.getText()), Math.cos(m.rA) * (2 - m.t0), 1e-3);
    assertEquals(Double.parseDouble(m._view.ptimeValueB.getText()), Math.cos(m.rB) * (2 - m.t0), 1e-3);
    assertEquals(Double.parseDouble(m._view.separationValue.getText()), Math.abs(m.rA - m.rB), 1e-3);
  }
}
