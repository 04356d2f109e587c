/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;

public class ControlSphere3D extends ControlElement3D {
  public ControlSphere3D() {
    super(new org.opensourcephysics.drawing3d.ElementSphere());
  }

  @Override protected void apply(Element e, String property, Object value) {
    if ("radius".equals(property)) e.sizeX = e.sizeY = e.sizeZ = 2 * toDouble(value);
    else super.apply(e, property, value);
  }
}
