/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A number of elements of one kind, made as needed. */
public class Set extends Element {
  private final Supplier<? extends Element> factory;
  private final List<Element> elements = new ArrayList<Element>();

  public Set(Supplier<? extends Element> factory) {
    this.factory = factory;
  }

  public int getNumberOfElements() { return elements.size(); }

  public Element getElement(int index) { return elements.get(index); }

  public void setNumberOfElements(int n) {
    while (elements.size() > n) elements.remove(elements.size() - 1);
    while (elements.size() < n) elements.add(factory.get());
  }

  @Override protected void paint(Graphics2D g, DrawingPanel3D panel, double[] parent) {
    for (Element element : elements) element.draw(g, panel, parent);
  }
}
