/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveText;

/** A text centred on (x,y). */
public class ControlText extends ControlElement2D {
  public ControlText() {
    super(new InteractiveText());
  }
}
