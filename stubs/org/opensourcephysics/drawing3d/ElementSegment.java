/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A line from its position to position + size, or centred on its position when centered is set. */
public class ElementSegment extends Element {
  public boolean centered;

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    polyline(g, panel, frame(parent, true), ends(), false, lineColor, lineWidth);
  }

  double[][] ends() {
    double a = centered ? -0.5 : 0;
    return new double[][] { { a, a, a }, { a + 1, a + 1, a + 1 } };
  }
}
