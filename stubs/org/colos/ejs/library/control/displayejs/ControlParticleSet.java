/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlSet2D;
import org.opensourcephysics.displayejs.ElementSet;

/** A set of elementnumber particles; arrays give each its own position and size. */
public class ControlParticleSet extends ControlSet2D {
  public ControlParticleSet() {
    super(new ElementSet());
  }
}
