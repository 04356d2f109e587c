/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.Set;

/** A set of arrows. */
public class ControlArrowSet2D extends ControlSet2D {
  public ControlArrowSet2D() {
    super(new Set(ElementArrow::new));
  }
}
