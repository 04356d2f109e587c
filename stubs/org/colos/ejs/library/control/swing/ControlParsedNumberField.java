/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * A field for a number. It shows its variable in its format; what the user types (a number or an
 * expression such as 2*pi) is written to the variable on Enter, and the action runs.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField(6);
  private DecimalFormat format;
  private Object shown;
  private boolean editing = false;

  public ControlParsedNumberField() {
    field.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        editing = false;
        Double value = parse(field.getText());
        if (value == null) {
          show(shown);
          return;
        }
        userChangedVariable("variable", value);
        runAction("action");
        finishUserAction();
      }
    });
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { typed(); }
      public void removeUpdate(DocumentEvent event) { typed(); }
      public void changedUpdate(DocumentEvent event) { typed(); }
    });
    field.addFocusListener(new FocusAdapter() {
      @Override public void focusLost(FocusEvent event) {
        editing = false;
        show(shown);
      }
    });
  }

  private void typed() {
    if (!settingValue) editing = true;
  }

  @Override public Component getVisual() { return field; }

  private Double parse(String text) {
    try {
      return new ExpressionBuilder(text.trim()).build().evaluate();
    } catch (RuntimeException exc) {
      try {
        return format == null ? null : format.parse(text.trim()).doubleValue();
      } catch (java.text.ParseException parseExc) {
        return null;
      }
    }
  }

  private void show(Object value) {
    shown = value;
    if (editing) return;
    String text = value instanceof Number && format != null ? format.format(((Number) value).doubleValue()) : toText(value);
    if (!text.equals(field.getText())) {
      settingValue = true;
      field.setText(text);
      settingValue = false;
    }
  }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "variable":
        show(value);
        return true;
      case "format":
        format = toFormat(value);
        show(shown);
        return true;
      case "editable":
        field.setEditable(toBoolean(value));
        return true;
      case "columns":
        field.setColumns(toInt(value));
        return true;
      case "alignment":
        field.setHorizontalAlignment(toAlignment(value));
        return true;
      default:
        return false;
    }
  }
}
