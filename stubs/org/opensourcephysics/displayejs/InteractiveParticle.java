/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementShape;

/** An ellipse centred on (x,y): its edge has the primary colour, its inside the secondary one. */
public class InteractiveParticle extends ElementShape {
}
