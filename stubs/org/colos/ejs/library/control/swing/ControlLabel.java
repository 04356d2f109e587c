/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;

/** A label. */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override public Component getVisual() { return label; }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "text":
        label.setText(toText(value));
        return true;
      case "alignment":
        label.setHorizontalAlignment(toAlignment(value));
        return true;
      default:
        return false;
    }
  }
}
