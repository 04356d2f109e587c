/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;

public class ControlTrail2D extends ControlElement {
  private final org.opensourcephysics.drawing2d.ElementTrail element = new org.opensourcephysics.drawing2d.ElementTrail();

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {}
}
