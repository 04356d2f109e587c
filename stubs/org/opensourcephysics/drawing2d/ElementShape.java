/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** An ellipse (the default style) or a rectangle filling the element's body. */
public class ElementShape extends Element {
  private boolean rectangle;

  @Override public void setStyle(String style) { rectangle = "RECTANGLE".equalsIgnoreCase(style.trim()); }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D r = pixelSize ? pixelBody(panel) : body();
    Shape shape = rectangle ? r : new Ellipse2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    paint(g, pixelSize ? shape : toPixels(panel).createTransformedShape(shape));
  }
}
