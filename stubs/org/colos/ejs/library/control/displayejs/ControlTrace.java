/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace of the point (x,y): each update adds the point. When x and y are arrays, the trace shows
 * the points of the arrays instead.
 */
public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace;
  private Object inputX, inputY;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) element;
  }

  @Override protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": inputX = value; break;
      case "y": inputY = value; break;
      case "connected": trace.setConnected(toBoolean(value)); break;
      case "norepeat": trace.setNoRepeat(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }

  @Override protected void afterUpdate() {
    if (inputX instanceof double[] && inputY instanceof double[]) {
      double[] xs = (double[]) inputX, ys = (double[]) inputY;
      trace.clear();
      for (int i = 0; i < Math.min(xs.length, ys.length); i++) trace.addPoint(xs[i], ys[i]);
    }
    else if (inputX != null && inputY != null) trace.addPoint(toDouble(inputX), toDouble(inputY));
  }

  @Override protected void resetTrace() { trace.clear(); }
}
