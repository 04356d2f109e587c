/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A segment with a head at its end (style ARROW, the default); style SEGMENT draws no head. */
public class ElementArrow extends ElementSegment {
  private boolean head = true;

  @Override public void setStyle(String style) { head = !"SEGMENT".equalsIgnoreCase(style.trim()); }

  /** The colour the head is filled with. */
  protected Color headColor() { return fillColor != null ? fillColor : lineColor; }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Point2D[] ends = ends(panel);
    double dx = ends[1].getX() - ends[0].getX(), dy = ends[1].getY() - ends[0].getY();
    double length = Math.hypot(dx, dy);
    double headLength = head ? Math.min(8 + 2 * lineWidth, 0.5 * length) : 0;
    double ux = length > 0 ? dx / length : 0, uy = length > 0 ? dy / length : 0;
    double bx = ends[1].getX() - ux * headLength, by = ends[1].getY() - uy * headLength;
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(new Line2D.Double(ends[0].getX(), ends[0].getY(), bx, by));
    }
    if (headLength <= 0) return;
    double half = 0.4 * headLength;
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(ends[1].getX(), ends[1].getY());
    triangle.lineTo(bx - uy * half, by + ux * half);
    triangle.lineTo(bx + uy * half, by - ux * half);
    triangle.closePath();
    Color color = headColor();
    if (color != null) {
      g.setColor(color);
      g.fill(triangle);
    }
  }
}
