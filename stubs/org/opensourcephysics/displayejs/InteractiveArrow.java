/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow (or, with style SEGMENT, a segment) from (x,y), drawn in one colour. */
public class InteractiveArrow extends ElementArrow {
  @Override protected Color headColor() { return lineColor; }
}
