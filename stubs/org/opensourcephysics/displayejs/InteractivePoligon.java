/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** An open polyline (a curve) through its points. */
public class InteractivePoligon extends ElementPolygon {
  public InteractivePoligon() {
    setClosed(false);
    setDrawingFill(false);
  }
}
