/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.util.function.Supplier;

/** A number of like elements (shapes, arrows, segments) whose properties are given element by element. */
public class Set extends Group {
  private final Supplier<? extends Element> factory;

  public Set(Supplier<? extends Element> factory) { this.factory = factory; }

  /** Adds or removes elements at the end; the ones kept keep their properties. */
  public void setNumberOfElements(int n) {
    while (children.size() > Math.max(n, 0)) children.remove(children.size() - 1).parent = null;
    while (children.size() < n) add(factory.get());
  }

  public int getNumberOfElements() { return children.size(); }

  public Element getElement(int index) { return children.get(index); }

  public int indexOf(Element element) { return children.indexOf(element); }
}
