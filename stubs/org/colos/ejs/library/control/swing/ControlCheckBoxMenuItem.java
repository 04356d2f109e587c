/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

/** A check box menu item. */
public class ControlCheckBoxMenuItem extends ControlToggleElement {
  public ControlCheckBoxMenuItem() {
    super(new JCheckBoxMenuItem());
  }
}
