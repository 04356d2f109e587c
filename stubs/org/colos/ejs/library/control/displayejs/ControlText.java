/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlText extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveText element = new org.opensourcephysics.displayejs.InteractiveText();

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {}
}
