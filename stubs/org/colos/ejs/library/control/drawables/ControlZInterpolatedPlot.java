/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;

/** A colour map of the grid z over a rectangle of the plot (colormode SPECTRUM; no grid is drawn). */
public class ControlZInterpolatedPlot extends ControlElement2D {
  private final Plot2DWrapper plot;

  public ControlZInterpolatedPlot() {
    super(new Plot2DWrapper());
    plot = (Plot2DWrapper) element;
  }

  @Override protected void applyProperty(String property, Object value) {
    switch (property) {
      case "z": plot.setData(value instanceof double[][] ? (double[][]) value : null); break;
      case "minimumx": plot.setMinimumX(toDouble(value)); break;
      case "maximumx": plot.setMaximumX(toDouble(value)); break;
      case "minimumy": plot.setMinimumY(toDouble(value)); break;
      case "maximumy": plot.setMaximumY(toDouble(value)); break;
      case "minimumz": plot.setMinimumZ(toDouble(value)); break;
      case "maximumz": plot.setMaximumZ(toDouble(value)); break;
      case "autoscalez": plot.setAutoscaleZ(toBoolean(value)); break;
      case "levels": plot.setLevels(toInt(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
