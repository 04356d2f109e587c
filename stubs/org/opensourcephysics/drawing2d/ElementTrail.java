/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The points an element has passed through, drawn as a line (connected) or as dots of the line width.
 * newSegment() starts an unconnected piece; while inactive, no points are added.
 */
public class ElementTrail extends Element {
  /** Points {x, y, 1 if joined to the previous point else 0}. */
  private final List<double[]> points = new ArrayList<double[]>();
  private boolean active = true, connected = true, noRepeat = false, newSegment = true;

  public ElementTrail() {
    anchorX = anchorY = 0;
  }

  public synchronized void addPoint(double x, double y) {
    if (!active) return;
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y, newSegment ? 0 : 1 });
    newSegment = false;
  }

  /** Erases the trail. */
  public synchronized void clear() {
    points.clear();
    newSegment = true;
    repaint();
  }

  public synchronized void setActive(boolean active) { this.active = active; }

  /** The next point starts a new piece, not joined to the last one. */
  public synchronized void newSegment() { newSegment = true; }

  public synchronized void setConnected(boolean connected) { this.connected = connected; }

  /** Skips a point equal to the last one. */
  public synchronized void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public synchronized int getNumberOfPoints() { return points.size(); }

  /** Point i as {x, y}. */
  public synchronized double[] getPoint(int i) { return new double[] { points.get(i)[0], points.get(i)[1] }; }

  @Override protected synchronized void draw(Graphics2D g, DrawingPanel2D panel) {
    if (lineColor == null || points.isEmpty()) return;
    AffineTransform t = toPixels(panel);
    g.setColor(lineColor);
    double[] p = new double[2];
    if (connected) {
      Path2D.Double path = new Path2D.Double();
      for (double[] point : points) {
        t.transform(point, 0, p, 0, 1);
        if (point[2] == 0) path.moveTo(p[0], p[1]);
        else path.lineTo(p[0], p[1]);
      }
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(path);
    }
    else {
      double d = Math.max(lineWidth, 1);
      for (double[] point : points) {
        t.transform(point, 0, p, 0, 1);
        g.fill(new Rectangle2D.Double(p[0] - d / 2, p[1] - d / 2, d, d));
      }
    }
  }

  @Override protected synchronized void addBounds(double[] bounds) {
    AffineTransform frame = getFrame();
    double[] p = new double[2];
    for (double[] point : points) {
      frame.transform(point, 0, p, 0, 1);
      include(bounds, p[0], p[1]);
    }
  }
}
