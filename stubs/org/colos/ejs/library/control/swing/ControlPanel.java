/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/** A panel that holds other elements in its layout. */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel(new java.awt.BorderLayout());

  @Override public Component getVisual() { return panel; }

  @Override protected Container getContainer() { return panel; }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(toLayout(panel, value));
        return true;
      case "bordertype":
        panel.setBorder(toBorder(value));
        return true;
      default:
        return false;
    }
  }
}
