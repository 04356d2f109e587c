/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A polyline through the points data[i] = {x, y}; closed joins the last point to the first. */
public class ElementPolygon extends Element {
  protected double[][] data = new double[0][];
  private boolean closed = true;

  public ElementPolygon() {
    anchorX = anchorY = 0;
  }

  public void setData(double[][] data) { this.data = data == null ? new double[0][] : data; }

  public double[][] getData() { return data; }

  public void setClosed(boolean closed) { this.closed = closed; }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    boolean started = false;
    for (double[] point : data) {
      if (point == null || point.length < 2 || Double.isNaN(point[0]) || Double.isNaN(point[1])) continue;
      if (started) path.lineTo(point[0], point[1]);
      else path.moveTo(point[0], point[1]);
      started = true;
    }
    if (!started) return;
    if (closed) path.closePath();
    paint(g, toPixels(panel).createTransformedShape(path));
  }

  @Override protected void addBounds(double[] bounds) {
    java.awt.geom.AffineTransform frame = getFrame();
    double[] p = new double[2];
    for (double[] point : data) {
      if (point == null || point.length < 2) continue;
      frame.transform(point, 0, p, 0, 1);
      include(bounds, p[0], p[1]);
    }
  }
}
