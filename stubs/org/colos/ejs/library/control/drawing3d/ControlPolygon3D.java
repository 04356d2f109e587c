/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementPolygon;

public class ControlPolygon3D extends ControlElement3D {
  public ControlPolygon3D() {
    super(new ElementPolygon());
  }

  @Override protected void apply(Element e, String property, Object value) {
    if ("data".equals(property)) ((ElementPolygon) e).data = value instanceof double[][] ? (double[][]) value : null;
    else if ("closed".equals(property)) ((ElementPolygon) e).closed = toBoolean(value);
    else super.apply(e, property, value);
  }
}
