/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** A segment with a head at its end. */
public class ElementArrow extends ElementSegment {
  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] m = frame(parent, true);
    double[][] ends = ends();
    polyline(g, panel, m, ends, false, lineColor, lineWidth);
    Point2D.Double a = panel.project(map(m, ends[0][0], ends[0][1], ends[0][2]));
    Point2D.Double b = panel.project(map(m, ends[1][0], ends[1][1], ends[1][2]));
    if (a == null || b == null || lineColor == null || a.distance(b) < 1) return;
    double angle = Math.atan2(b.y - a.y, b.x - a.x), head = Math.min(10, 0.4 * a.distance(b));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    for (double side : new double[] { -0.4, 0.4 }) {
      g.draw(new Line2D.Double(b.x, b.y, b.x - head * Math.cos(angle + side), b.y - head * Math.sin(angle + side)));
    }
  }
}
