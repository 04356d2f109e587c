/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A box centred on its position, drawn as its twelve edges. */
public class ElementBox extends Element {
  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] m = frame(parent, true);
    for (double h : new double[] { -0.5, 0.5 }) {
      polyline(g, panel, m, new double[][] { { -0.5, -0.5, h }, { 0.5, -0.5, h }, { 0.5, 0.5, h }, { -0.5, 0.5, h } }, true, outlineColor(), lineWidth);
    }
    for (double[] c : new double[][] { { -0.5, -0.5 }, { 0.5, -0.5 }, { 0.5, 0.5 }, { -0.5, 0.5 } }) {
      polyline(g, panel, m, new double[][] { { c[0], c[1], -0.5 }, { c[0], c[1], 0.5 } }, false, outlineColor(), lineWidth);
    }
  }
}
