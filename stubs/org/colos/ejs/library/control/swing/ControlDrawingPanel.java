/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.swing.ControlSwingElement;

public class ControlDrawingPanel extends ControlSwingElement {
  private final org.opensourcephysics.drawing2d.DrawingPanel2D panel = new org.opensourcephysics.drawing2d.DrawingPanel2D();

  @Override public java.awt.Component getVisual() { return panel; }

  @Override protected boolean applySpecific(String property, Object value) { return false; }
}
