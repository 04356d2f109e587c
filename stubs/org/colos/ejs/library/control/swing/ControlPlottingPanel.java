/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes, axis titles and a title. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
  }

  @Override protected boolean applySpecific(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.setTitle(toText(value)); break;
      case "titlex": plot.setTitleX(toText(value)); break;
      case "titley": plot.setTitleY(toText(value)); break;
      case "blmessage": plot.setMessage(toText(value)); break;
      case "axestype": plot.setAxesType(toText(value)); break;
      case "deltar": plot.setDeltaR(toDouble(value)); break;
      case "deltatheta": plot.setDeltaTheta(toDouble(value)); break;
      case "interiorbackground": plot.setInteriorBackground(toColor(value)); break;
      case "majorticksx": plot.setMajorTicksX(toBoolean(value)); break;
      case "majorticksy": plot.setMajorTicksY(toBoolean(value)); break;
      case "showaxes": plot.setShowAxes(toBoolean(value)); break;
      default: return super.applySpecific(property, value);
    }
    plot.repaint();
    return true;
  }
}
