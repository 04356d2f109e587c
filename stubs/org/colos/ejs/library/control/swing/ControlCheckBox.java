/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/** A check box. */
public class ControlCheckBox extends ControlToggleElement {
  public ControlCheckBox() {
    super(new JCheckBox());
  }
}
