/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.Set;

/** A set of segments. */
public class ControlSegmentSet2D extends ControlSet2D {
  public ControlSegmentSet2D() {
    super(new Set(ElementSegment::new));
  }
}
