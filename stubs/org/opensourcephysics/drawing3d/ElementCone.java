/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A cone along z centred on its position: base circle at z - sizeZ/2, apex at z + sizeZ/2, and four sides. */
public class ElementCone extends Element {
  private static final double[][] BASE = circle(40, -0.5);
  private static final double[] APEX = { 0, 0, 0.5 };

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] m = frame(parent, true);
    polyline(g, panel, m, BASE, true, outlineColor(), lineWidth);
    for (int i = 0; i < BASE.length; i += 10) polyline(g, panel, m, new double[][] { BASE[i], APEX }, false, outlineColor(), lineWidth);
  }
}
