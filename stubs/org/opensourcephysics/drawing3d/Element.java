/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * A 3D element: a position, a size, an optional rotation and colours, drawn flat by a DrawingPanel3D.
 * The element's points are mapped to its parent's frame as position + rotation(size * point).
 * The fields are the element's properties; the controls set them.
 */
public abstract class Element {
  static final double[] IDENTITY = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0 };

  public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
  public boolean visible = true, drawingLines = true, drawingFill = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** A 3x3 rotation matrix by rows, or null for none. */
  public double[] rotation;

  /** Draws the element, if visible, inside the frame (a 3x4 affine matrix by rows) of its parent. */
  public void draw(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    if (visible) paint(g, panel, parent);
  }

  protected abstract void paint(Graphics2D g, DrawingPanel3D panel, double[] parent);

  /** The element's frame in panel coordinates: parent, then position, rotation and (if scaled) size. */
  protected double[] frame(double[] parent, boolean scaled) {
    double[] r = rotation == null ? new double[] { 1, 0, 0, 0, 1, 0, 0, 0, 1 } : rotation;
    double sx = scaled ? sizeX : 1, sy = scaled ? sizeY : 1, sz = scaled ? sizeZ : 1;
    double[] own = { r[0] * sx, r[1] * sy, r[2] * sz, x, r[3] * sx, r[4] * sy, r[5] * sz, y, r[6] * sx, r[7] * sy, r[8] * sz, z };
    double[] m = new double[12];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        double s = j == 3 ? parent[4 * i + 3] : 0;
        for (int k = 0; k < 3; k++) s += parent[4 * i + k] * own[4 * k + j];
        m[4 * i + j] = s;
      }
    }
    return m;
  }

  protected static double[] map(double[] m, double px, double py, double pz) {
    return new double[] { m[0] * px + m[1] * py + m[2] * pz + m[3], m[4] * px + m[5] * py + m[6] * pz + m[7],
        m[8] * px + m[9] * py + m[10] * pz + m[11] };
  }

  /** Draws the points (in the frame m) joined by lines; a point behind the camera breaks the line. */
  protected static void polyline(Graphics2D g, DrawingPanel3D panel, double[] m, double[][] points, boolean closed, Color color, float width) {
    if (color == null || points == null || points.length == 0) return;
    Path2D.Double path = new Path2D.Double();
    boolean open = false;
    for (int i = 0; i <= points.length; i++) {
      if (i == points.length && !closed) break;
      double[] p = points[i % points.length];
      Point2D.Double s = p == null || p.length < 3 ? null : panel.project(map(m, p[0], p[1], p[2]));
      if (s == null) open = false;
      else if (open) path.lineTo(s.x, s.y);
      else {
        path.moveTo(s.x, s.y);
        open = true;
      }
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(width));
    g.draw(path);
  }

  /** Points of a circle of diameter 1 in the plane z = h. */
  protected static double[][] circle(int n, double h) {
    double[][] points = new double[n][];
    for (int i = 0; i < n; i++) {
      double a = 2 * Math.PI * i / n;
      points[i] = new double[] { 0.5 * Math.cos(a), 0.5 * Math.sin(a), h };
    }
    return points;
  }

  /** The colour of a body's outline: its fill colour when it is filled, else its line colour when lines are drawn. */
  protected Color outlineColor() {
    if (drawingFill && fillColor != null) return fillColor;
    return drawingLines ? lineColor : null;
  }
}
