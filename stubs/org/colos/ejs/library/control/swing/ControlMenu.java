/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;

/** A menu of a menu bar, holding menu items and other menus. */
public class ControlMenu extends ControlSwingElement {
  private final JMenu menu = new JMenu();

  @Override public Component getVisual() { return menu; }

  @Override protected Container getContainer() { return menu.getPopupMenu(); }

  @Override protected boolean applySpecific(String property, Object value) {
    if (!"text".equals(property)) return false;
    menu.setText(toText(value));
    return true;
  }
}
