/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlParticle extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveParticle element = new org.opensourcephysics.displayejs.InteractiveParticle();

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {}
}
