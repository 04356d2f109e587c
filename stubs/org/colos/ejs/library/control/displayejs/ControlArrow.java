/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow from (x,y) with components sizex, sizey. */
public class ControlArrow extends ControlElement2D {
  public ControlArrow() {
    super(new InteractiveArrow());
  }
}
