/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A cylinder (or a disk, when sizeZ is 0) along z, centred on its position: its end circles and four sides. */
public class ElementCylinder extends Element {
  private static final double[][] BOTTOM = circle(40, -0.5), TOP = circle(40, 0.5);

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] m = frame(parent, true);
    polyline(g, panel, m, BOTTOM, true, outlineColor(), lineWidth);
    if (sizeZ == 0) return;
    polyline(g, panel, m, TOP, true, outlineColor(), lineWidth);
    for (int i = 0; i < BOTTOM.length; i += 10) polyline(g, panel, m, new double[][] { BOTTOM[i], TOP[i] }, false, outlineColor(), lineWidth);
  }
}
