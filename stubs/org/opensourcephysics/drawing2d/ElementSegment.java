/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** A line from (x,y) to (x+sizeX, y+sizeY); CENTERED puts its middle at (x,y). */
public class ElementSegment extends Element {
  public ElementSegment() {
    anchorX = anchorY = 0;
  }

  @Override public void setElementPosition(String position) {
    anchorX = anchorY = "CENTERED".equalsIgnoreCase(position.trim()) ? 0.5 : 0;
  }

  /** The two ends in pixels. */
  protected Point2D[] ends(DrawingPanel2D panel) {
    AffineTransform t = toPixels(panel);
    Point2D head = sizePoint();
    Point2D tail = new Point2D.Double(head.getX() - sizeX * scaleX, head.getY() - sizeY * scaleY);
    return new Point2D[] { t.transform(tail, null), t.transform(head, null) };
  }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (lineColor == null) return;
    Point2D[] ends = ends(panel);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(ends[0], ends[1]));
  }
}
