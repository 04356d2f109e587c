/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a range of doubles, kept as RESOLUTION integer steps. */
public class JSliderDouble extends JSlider {
  private static final long serialVersionUID = 1L;
  private static final int RESOLUTION = 1000;

  private double minimum = 0, maximum = 1, value = 0;
  private boolean internal = false;

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
  }

  public double getDoubleMinimum() { return minimum; }

  public double getDoubleMaximum() { return maximum; }

  public void setDoubleRange(double min, double max) {
    minimum = min;
    maximum = max;
    setDoubleValue(value);
  }

  public double getDoubleValue() { return value; }

  /** Moves the slider to a value, as the user would; values outside the range keep the slider at its end. */
  public void setDoubleValue(double newValue) {
    internal = true;
    try {
      value = newValue;
      super.setValue(toTicks(newValue));
    } finally {
      internal = false;
    }
  }

  /** Positions set by the slider's own UI take the double value of that position. */
  @Override public void setValue(int ticks) {
    if (!internal && maximum != minimum) value = minimum + (maximum - minimum) * ticks / RESOLUTION;
    super.setValue(ticks);
  }

  private int toTicks(double v) {
    if (maximum == minimum) return 0;
    double fraction = (v - minimum) / (maximum - minimum);
    return (int) Math.round(Math.max(0, Math.min(1, fraction)) * RESOLUTION);
  }
}
