/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;

public class ControlSegment3D extends ControlElement {
  private final org.opensourcephysics.drawing3d.ElementSegment element = new org.opensourcephysics.drawing3d.ElementSegment();

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {}
}
