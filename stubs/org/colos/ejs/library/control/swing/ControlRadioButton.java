/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/** A radio button; the radio buttons of one container form a group. */
public class ControlRadioButton extends ControlToggleElement {
  public ControlRadioButton() {
    super(new JRadioButton());
  }
}
