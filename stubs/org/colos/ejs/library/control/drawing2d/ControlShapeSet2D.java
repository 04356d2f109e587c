/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/** A set of shapes. */
public class ControlShapeSet2D extends ControlSet2D {
  public ControlShapeSet2D() {
    super(new Set(ElementShape::new));
  }
}
