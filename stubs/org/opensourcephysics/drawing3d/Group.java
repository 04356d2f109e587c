/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** Elements placed in the group's frame: its position and rotation apply to them. */
public class Group extends Element {
  private final List<Element> children = new ArrayList<Element>();

  public void add(Element element) {
    if (!children.contains(element)) children.add(element);
  }

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    double[] m = frame(parent, false);
    for (Element child : children) child.draw(g, panel, m);
  }
}
