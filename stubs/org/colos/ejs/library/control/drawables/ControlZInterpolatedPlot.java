/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlZInterpolatedPlot extends ControlElement {
  private final org.colos.ejs.library.control.drawables.Plot2DWrapper element = new org.colos.ejs.library.control.drawables.Plot2DWrapper();

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {}
}
