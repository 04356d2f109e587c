/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/** A sphere centred on its position, drawn as its outline circle. */
public class ElementSphere extends Element {
  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] center = map(parent, x, y, z);
    Point2D.Double s = panel.project(center);
    Color color = outlineColor();
    if (s == null || color == null) return;
    double r = 0.5 * Math.abs(sizeX) * panel.scaleAt(center);
    g.setColor(color);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Ellipse2D.Double(s.x - r, s.y - r, 2 * r, 2 * r));
  }
}
