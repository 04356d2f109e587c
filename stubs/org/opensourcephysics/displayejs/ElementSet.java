/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.Set;

/** A set of particles. */
public class ElementSet extends Set {
  public ElementSet() {
    super(InteractiveParticle::new);
  }
}
