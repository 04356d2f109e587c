/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;

/**
 * A selectable button (check box, radio button and their menu items). Its boolean "variable" follows the
 * selection; a user's press runs actionOn or actionOff by the new state, then action.
 */
public abstract class ControlToggleElement extends ControlSwingElement {
  private final AbstractButton button;

  protected ControlToggleElement(AbstractButton button) {
    this.button = button;
    button.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent event) {
        if (!settingValue) userChangedVariable("variable", ControlToggleElement.this.button.isSelected());
      }
    });
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        runAction(ControlToggleElement.this.button.isSelected() ? "actionOn" : "actionOff");
        runAction("action");
        finishUserAction();
      }
    });
  }

  @Override public Component getVisual() { return button; }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "text":
        button.setText(toText(value));
        return true;
      case "variable":
      case "selected":
        settingValue = true;
        button.setSelected(toBoolean(value));
        settingValue = false;
        return true;
      case "alignment":
        button.setHorizontalAlignment(toAlignment(value));
        return true;
      case "nounselect":
        return true; // radio items in a group never unselect on a press
      default:
        return false;
    }
  }
}
