/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/** A marker centred on its position: a disc as wide as its largest size (in pixels when pixelSize is set). */
public class ElementShape extends Element {
  public boolean pixelSize;

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] center = map(parent, x, y, z);
    Point2D.Double s = panel.project(center);
    if (s == null) return;
    double size = Math.max(Math.abs(sizeX), Math.max(Math.abs(sizeY), Math.abs(sizeZ)));
    double r = Math.max(1.5, 0.5 * size * (pixelSize ? 1 : panel.scaleAt(center)));
    Ellipse2D.Double disc = new Ellipse2D.Double(s.x - r, s.y - r, 2 * r, 2 * r);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(disc);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(disc);
    }
  }
}
