/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** A menu item that runs its action when chosen. */
public class ControlMenuItem extends ControlSwingElement {
  private final JMenuItem item = new JMenuItem();

  public ControlMenuItem() {
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        runAction("action");
        finishUserAction();
      }
    });
  }

  @Override public Component getVisual() { return item; }

  @Override protected boolean applySpecific(String property, Object value) {
    if (!"text".equals(property)) return false;
    item.setText(toText(value));
    return true;
  }
}
