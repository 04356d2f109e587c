/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementTrail;

/** The points (x,y) have taken, as a line or dots. */
public class InteractiveTrace extends ElementTrail {
}
