/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A button with two states, on and off, that follows its boolean variable: in the on state it shows
 * imageOn and a press runs actionOn, in the off state imageOff and actionOff. A press switches the state.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Object imageOn, imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        boolean wasOn = on;
        setState(!wasOn);
        userChangedVariable("variable", !wasOn);
        runAction(wasOn ? "actionOn" : "actionOff");
        finishUserAction();
      }
    });
  }

  @Override public Component getVisual() { return button; }

  private void setState(boolean state) {
    on = state;
    Object image = on ? imageOn : imageOff;
    if (image != null) showImage(button, image, true);
  }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "variable":
        setState(toBoolean(value));
        return true;
      case "imageon":
        imageOn = value;
        setState(on);
        return true;
      case "imageoff":
        imageOff = value;
        setState(on);
        return true;
      default:
        return false;
    }
  }
}
