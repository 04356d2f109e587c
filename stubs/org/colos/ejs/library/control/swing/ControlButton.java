/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** A button that runs its action when pressed. An image that can't be found shows as its file name. */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private String text = "";

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        runAction("action");
        finishUserAction();
      }
    });
  }

  @Override public Component getVisual() { return button; }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "text":
        text = toText(value);
        button.setText(text);
        return true;
      case "image":
        showImage(button, value, text.isEmpty());
        return true;
      default:
        return false;
    }
  }
}
