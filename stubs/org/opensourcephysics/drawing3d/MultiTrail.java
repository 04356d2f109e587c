/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The points a moving point has passed, kept in segments: newSegment() starts a new unconnected one.
 * While inactive no point is added. At most maximumPoints points are kept (0: no limit), the oldest go first.
 * Model threads call it, so its methods are synchronized.
 */
public class MultiTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();
  private boolean active = true, startSegment = true;
  private int count;
  public int maximumPoints;
  public boolean connected = true;

  public synchronized void addPoint(double px, double py, double pz) {
    if (!active) return;
    if (startSegment || segments.isEmpty()) segments.add(new ArrayList<double[]>());
    startSegment = false;
    segments.get(segments.size() - 1).add(new double[] { px, py, pz });
    count++;
    if (maximumPoints > 0 && count > maximumPoints) {
      segments.get(0).remove(0);
      if (segments.get(0).isEmpty()) segments.remove(0);
      count--;
    }
  }

  public synchronized int getNumberOfPoints() { return count; }

  public synchronized void clear() {
    segments.clear();
    count = 0;
  }

  public synchronized void setActive(boolean active) { this.active = active; }

  public synchronized void newSegment() { startSegment = true; }

  @Override protected synchronized void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    for (List<double[]> segment : segments) {
      double[][] points = segment.toArray(new double[0][]);
      if (connected) polyline(g, panel, parent, points, false, lineColor, lineWidth);
      else if (lineColor != null) {
        g.setColor(lineColor);
        for (double[] p : points) {
          Point2D.Double s = panel.project(map(parent, p[0], p[1], p[2]));
          if (s != null) g.fill(new Ellipse2D.Double(s.x - lineWidth, s.y - lineWidth, 2 * lineWidth, 2 * lineWidth));
        }
      }
    }
  }
}
