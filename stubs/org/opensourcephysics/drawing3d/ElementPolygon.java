/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A line through the points of data (rows x,y,z, scaled by the size), closed unless closed is false. */
public class ElementPolygon extends Element {
  public double[][] data;
  public boolean closed = true;

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    polyline(g, panel, frame(parent, true), data, closed, lineColor, lineWidth);
  }
}
