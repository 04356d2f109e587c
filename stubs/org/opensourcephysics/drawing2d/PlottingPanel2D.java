/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final long serialVersionUID = 1L;
}
