/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A panel that draws the 2D elements whose parent it is, in the world range its properties give. */
public class ControlDrawingPanel extends ControlSwingElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  @Override public Component getVisual() { return panel; }

  @Override protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element) panel.addElement((Element) child.getObject());
  }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "minimumx": panel.setMinimumX(toDouble(value)); break;
      case "maximumx": panel.setMaximumX(toDouble(value)); break;
      case "minimumy": panel.setMinimumY(toDouble(value)); break;
      case "maximumy": panel.setMaximumY(toDouble(value)); break;
      case "autoscalex": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaley": panel.setAutoscaleY(toBoolean(value)); break;
      case "square": panel.setSquareAspect(toBoolean(value)); break;
      case "aliasing": panel.setAntialiasing(toBoolean(value)); break;
      case "showcoordinates": panel.setShowCoordinates(toBoolean(value)); break;
      case "xmarginpercentage": panel.setXMarginPercentage(toDouble(value)); break;
      case "ymarginpercentage": panel.setYMarginPercentage(toDouble(value)); break;
      default: return false;
    }
    panel.repaint();
    return true;
  }

  @Override protected void afterUpdate() { panel.repaint(); }
}
