/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** Elements drawn together: they share the group's visibility and lie in its transformed frame. */
public class Group extends Element {
  final List<Element> children = new ArrayList<Element>();

  public void add(Element element) {
    element.detach();
    element.parent = this;
    children.add(element);
  }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    for (Element child : children) {
      if (child.visible) child.draw(g, panel);
    }
  }

  @Override protected void addBounds(double[] bounds) {
    for (Element child : children) {
      if (child.visible) child.addBounds(bounds);
    }
  }

  @Override void collect(List<Element> out) {
    if (!visible) return;
    for (Element child : children) child.collect(out);
  }
}
