/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import java.util.LinkedHashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of numberOfElements like elements. An array value gives element i its entry i (a row of a
 * double[][] for position and size); any other value applies to every element.
 */
public abstract class ControlSet2D extends ControlElement2D {
  protected final Set set;
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  protected ControlSet2D(Set set) {
    super(set);
    this.set = set;
  }

  @Override protected void applyProperty(String property, Object value) {
    if ("numberofelements".equals(property) || "elementnumber".equals(property)) {
      int before = set.getNumberOfElements();
      set.setNumberOfElements(toInt(value));
      for (int i = before; i < set.getNumberOfElements(); i++) {
        set.getElement(i).setListener(this);
        for (Map.Entry<String, Object> entry : values.entrySet()) applyTo(i, entry.getKey(), entry.getValue());
      }
      return;
    }
    values.put(property, value);
    for (int i = 0; i < set.getNumberOfElements(); i++) applyTo(i, property, value);
  }

  private void applyTo(int i, String property, Object value) {
    Object entry = entry(value, i);
    if (entry != null) apply(set.getElement(i), property, entry);
  }

  /** Entry i of an array value (null past its end), or the value itself. */
  private static Object entry(Object value, int i) {
    if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : null;
    if (value instanceof double[][]) return i < ((double[][]) value).length ? ((double[][]) value)[i] : null;
    if (value instanceof int[]) return i < ((int[]) value).length ? ((int[]) value)[i] : null;
    if (value instanceof boolean[]) return i < ((boolean[]) value).length ? ((boolean[]) value)[i] : null;
    if (value instanceof Object[]) return i < ((Object[]) value).length ? ((Object[]) value)[i] : null;
    return value;
  }

  /** A dragged element writes its entry of the arrays its position is bound to. */
  @Override protected void moved(Element e) {
    int i = set.indexOf(e);
    if (i < 0) return;
    movedEntry("x", i, e.getX());
    movedEntry("y", i, e.getY());
  }

  private void movedEntry(String property, int i, double value) {
    Object current = values.get(property);
    if (current instanceof double[] && i < ((double[]) current).length) {
      double[] array = ((double[]) current).clone();
      array[i] = value;
      userChangedVariable(property, array);
    }
    else if (!(current instanceof double[])) userChangedVariable(property, value);
  }
}
