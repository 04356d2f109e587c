/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle: an ellipse of size sizex by sizey centred on (x,y); enabled lets the user drag it. */
public class ControlParticle extends ControlElement2D {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}
