/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.MultiTrail;

/** A trail: after each update it adds the point (inputX, inputY, inputZ) while active. */
public class ControlTrail3D extends ControlElement3D {
  private final MultiTrail trail;
  private double inputX, inputY, inputZ;

  public ControlTrail3D() {
    super(new MultiTrail());
    trail = (MultiTrail) element;
  }

  @Override protected void apply(Element e, String property, Object value) {
    switch (property) {
      case "inputx": inputX = toDouble(value); break;
      case "inputy": inputY = toDouble(value); break;
      case "inputz": inputZ = toDouble(value); break;
      case "active": trail.setActive(toBoolean(value)); break;
      case "maximumpoints": trail.maximumPoints = toInt(value); break;
      case "connected": trail.connected = toBoolean(value); break;
      default: super.apply(e, property, value);
    }
  }

  @Override protected void afterUpdate() {
    trail.addPoint(inputX, inputY, inputZ);
  }

  @Override protected void resetTrace() {
    trail.clear();
  }
}
