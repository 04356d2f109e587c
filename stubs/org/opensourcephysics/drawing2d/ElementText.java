/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A line of text at (x,y), placed by its element position (centred by default), in its font's size. */
public class ElementText extends Element {
  private String text = "";
  private Font font;

  public void setText(String text) { this.text = text == null ? "" : text; }

  public void setFont(Font font) { this.font = font; }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Color color = lineColor != null ? lineColor : fillColor;
    if (color == null || text.isEmpty()) return;
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    Point2D p = toPixels(panel).transform(new Point2D.Double(), null);
    double width = metrics.stringWidth(text), height = metrics.getAscent() + metrics.getDescent();
    double bottom = p.getY() + anchorY * height;
    g.setColor(color);
    g.drawString(text, (float) (p.getX() - anchorX * width), (float) (bottom - metrics.getDescent()));
  }

  @Override protected void addBounds(double[] bounds) {
    Point2D p = getFrame().transform(new Point2D.Double(), null);
    include(bounds, p.getX(), p.getY());
  }
}
