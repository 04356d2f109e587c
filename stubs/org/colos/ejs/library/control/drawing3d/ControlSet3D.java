/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Set;

/**
 * A set of numberOfElements elements. An array value gives element i its entry i (a row for position and
 * size); any other value goes to every element. An element with no entry keeps its last value.
 */
public abstract class ControlSet3D extends ControlElement3D {
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  protected ControlSet3D(Supplier<? extends Element> factory) {
    super(new Set(factory));
  }

  @Override protected void applyProperty(String property, Object value) {
    Set set = (Set) element;
    if (!"numberofelements".equals(property)) {
      values.put(property, value);
      distribute(property, value);
    }
    else if (Math.max(0, toInt(value)) != set.getNumberOfElements()) {
      set.setNumberOfElements(Math.max(0, toInt(value)));
      for (Map.Entry<String, Object> entry : values.entrySet()) distribute(entry.getKey(), entry.getValue());
    }
  }

  private void distribute(String property, Object value) {
    Set set = (Set) element;
    boolean vector = "position".equals(property) || "size".equals(property);
    for (int i = 0; i < set.getNumberOfElements(); i++) {
      Object v = value;
      if (value instanceof double[][] || (!vector && value != null && value.getClass().isArray())) {
        v = i < Array.getLength(value) ? Array.get(value, i) : null;
      }
      if (v != null) apply(set.getElement(i), property, v);
    }
  }
}
