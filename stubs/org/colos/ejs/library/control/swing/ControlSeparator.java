/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/** A separator line. */
public class ControlSeparator extends ControlSwingElement {
  private final JSeparator separator = new JSeparator();

  @Override public Component getVisual() { return separator; }

  @Override protected boolean applySpecific(String property, Object value) {
    if (!"orientation".equals(property)) return false;
    separator.setOrientation("VERTICAL".equalsIgnoreCase(toText(value)) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    return true;
  }
}
