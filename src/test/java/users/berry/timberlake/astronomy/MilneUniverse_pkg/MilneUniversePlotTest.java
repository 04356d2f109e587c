package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.onSwing;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class MilneUniversePlotTest {
  /**
   * After a step the plot's markers sit at the model's (d, vr), and the autoscaled range is the span of
   * the data and its markers, so the outermost galaxies lie at the edges of the plot.
   */
  @Test
  void thePlotShowsTheModelsDistancesAndVelocitiesAfterAStep() {
    MilneUniverse m = new MilneUniverse((String[]) null);
    m._step();
    PlottingPanel2D plot = m._view.plottingPanel;
    double[] x = new double[2], y = new double[2];
    // The scale is computed and read on the Swing thread, so the range reflects this step's data.
    onSwing(() -> {
      plot.computeScale();
      x[0] = plot.getXMin();
      x[1] = plot.getXMax();
      y[0] = plot.getYMin();
      y[1] = plot.getYMax();
    });
    assertEquals(m.n, m._view.dataSet.getNumberOfElements());
    double dmin = Double.MAX_VALUE, dmax = -Double.MAX_VALUE, vmin = Double.MAX_VALUE, vmax = -Double.MAX_VALUE;
    for (int i = 0; i < m.n; i++) {
      Element marker = m._view.dataSet.getElement(i);
      // Zero tolerance: markers hold the model's values unchanged.
      assertEquals(m.d[i], marker.getX(), 0);
      assertEquals(m.vr[i], marker.getY(), 0);
      dmin = Math.min(dmin, m.d[i]);
      dmax = Math.max(dmax, m.d[i]);
      vmin = Math.min(vmin, m.vr[i]);
      vmax = Math.max(vmax, m.vr[i]);
    }
    // Markers are _method_for_dataSet_sizeX() wide and 100 high, so the range reaches half of each
    // past the data: 50 in vr.
    double halfWidth = m._method_for_dataSet_sizeX() / 2, halfHeight = 100 / 2.0;
    assertEquals(dmin - halfWidth, x[0], 1e-9);
    assertEquals(dmax + halfWidth, x[1], 1e-9);
    assertEquals(vmin - halfHeight, y[0], 1e-9);
    assertEquals(vmax + halfHeight, y[1], 1e-9);
    // x grows to the right and y upwards, inside the panel
    Point2D low = plot.toPixel(x[0], y[0]), high = plot.toPixel(x[1], y[1]);
    assertTrue(low.getX() < high.getX() && low.getY() > high.getY());
    assertTrue(low.getX() >= 0 && high.getX() <= plot.getWidth() && high.getY() >= 0 && low.getY() <= plot.getHeight());
  }
}
