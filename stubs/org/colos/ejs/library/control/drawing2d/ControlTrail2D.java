/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

/** A trail that adds the point (inputX, inputY) on every update while active. */
public class ControlTrail2D extends ControlElement2D {
  private final ElementTrail trail;
  private Double inputX, inputY;

  public ControlTrail2D() {
    super(new ElementTrail());
    trail = (ElementTrail) element;
  }

  @Override protected void applyProperty(String property, Object value) {
    switch (property) {
      case "inputx": inputX = toDouble(value); break;
      case "inputy": inputY = toDouble(value); break;
      case "active": trail.setActive(toBoolean(value)); break;
      case "connected": trail.setConnected(toBoolean(value)); break;
      case "norepeat": trail.setNoRepeat(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }

  @Override protected void afterUpdate() {
    if (inputX != null && inputY != null) trail.addPoint(inputX, inputY);
  }

  @Override protected void resetTrace() { trail.clear(); }
}
