/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** A text at (x,y). */
public class ControlText2D extends ControlElement2D {
  public ControlText2D() {
    super(new ElementText());
  }
}
