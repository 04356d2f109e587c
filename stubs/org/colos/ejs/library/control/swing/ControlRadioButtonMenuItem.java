/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButtonMenuItem;

/** A radio button menu item; the radio items of one menu form a group. */
public class ControlRadioButtonMenuItem extends ControlToggleElement {
  public ControlRadioButtonMenuItem() {
    super(new JRadioButtonMenuItem());
  }
}
