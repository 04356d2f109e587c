/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** A polygon through the points of data, a double[n][2]. */
public class ControlPolygon2D extends ControlElement2D {
  public ControlPolygon2D() {
    super(new ElementPolygon());
  }

  @Override protected void applyProperty(String property, Object value) {
    if ("data".equals(property)) ((ElementPolygon) element).setData(value instanceof double[][] ? (double[][]) value : null);
    else if ("closed".equals(property)) ((ElementPolygon) element).setClosed(toBoolean(value));
    else super.applyProperty(property, value);
  }
}
