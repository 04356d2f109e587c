/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A slider for a double variable between minimum and maximum. Pressing it runs pressaction, dragging
 * writes the variable and runs dragaction, and a final value (release, keys, or a set value) runs action.
 * With a format, the value shows above the slider.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private DecimalFormat format;

  public ControlSlider() {
    slider.addMouseListener(new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) {
        if (!slider.isEnabled()) return;
        runAction("pressaction");
        finishUserAction();
      }
    });
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent event) {
        if (settingValue) return;
        showValue();
        userChangedVariable("variable", slider.getDoubleValue());
        runAction(slider.getValueIsAdjusting() ? "dragaction" : "action");
        finishUserAction();
      }
    });
  }

  @Override public Component getVisual() { return slider; }

  private void showValue() {
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(slider.getDoubleValue())));
  }

  @Override protected boolean applySpecific(String property, Object value) {
    settingValue = true;
    try {
      switch (property) {
        case "variable":
          slider.setDoubleValue(toDouble(value));
          break;
        case "minimum":
          slider.setDoubleRange(toDouble(value), slider.getDoubleMaximum());
          break;
        case "maximum":
          slider.setDoubleRange(slider.getDoubleMinimum(), toDouble(value));
          break;
        case "format":
          format = toFormat(value);
          if (format == null) slider.setBorder(null);
          break;
        case "orientation":
          slider.setOrientation("VERTICAL".equalsIgnoreCase(toText(value)) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
          break;
        case "closest":
          break; // the slider moves continuously over its range
        default:
          return false;
      }
      showValue();
      return true;
    } finally {
      settingValue = false;
    }
  }
}
