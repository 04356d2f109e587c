/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Group;

/** A group: its children share its visibility and transformation. */
public class ControlGroup2D extends ControlElement2D {
  public ControlGroup2D() {
    super(new Group());
  }
}
