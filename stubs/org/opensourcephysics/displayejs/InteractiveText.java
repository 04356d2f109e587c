/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementText;

/** A text centred on (x,y). */
public class InteractiveText extends ElementText {
}
