/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A text centred on its position. */
public class ElementText extends Element {
  public String text = "";
  public Font font;

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    Point2D.Double s = panel.project(map(parent, x, y, z));
    if (s == null || text == null) return;
    g.setColor(lineColor != null ? lineColor : fillColor);
    if (font != null) g.setFont(font);
    g.drawString(text, (float) (s.x - g.getFontMetrics().stringWidth(text) / 2.0), (float) s.y);
  }
}
