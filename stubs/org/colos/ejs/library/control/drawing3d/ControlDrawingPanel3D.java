/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/** A 3D drawing panel: its box, its camera and the elements whose parent it is; repaints after each update. */
public class ControlDrawingPanel3D extends ControlSwingElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override public java.awt.Component getVisual() { return panel; }

  @Override protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element) panel.add((Element) child.getObject());
  }

  @Override protected void afterUpdate() {
    panel.repaint();
  }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "minimumx": panel.minimumX = toDouble(value); break;
      case "maximumx": panel.maximumX = toDouble(value); break;
      case "minimumy": panel.minimumY = toDouble(value); break;
      case "maximumy": panel.maximumY = toDouble(value); break;
      case "minimumz": panel.minimumZ = toDouble(value); break;
      case "maximumz": panel.maximumZ = toDouble(value); break;
      case "cameraazimuth":
        panel.azimuth = toDouble(value);
        panel.cameraAtPosition = false;
        break;
      case "cameraaltitude":
        panel.altitude = toDouble(value);
        panel.cameraAtPosition = false;
        break;
      case "camerafocusx": panel.focusX = toDouble(value); break;
      case "camerafocusy": panel.focusY = toDouble(value); break;
      case "camerafocusz": panel.focusZ = toDouble(value); break;
      case "camerax":
        panel.cameraX = toDouble(value);
        panel.cameraAtPosition = true;
        break;
      case "cameray":
        panel.cameraY = toDouble(value);
        panel.cameraAtPosition = true;
        break;
      case "cameraz":
        panel.cameraZ = toDouble(value);
        panel.cameraAtPosition = true;
        break;
      // the plain drawing has no use for these
      case "cameradistancetoscreen": case "camerarotation": case "projectionmode": case "implementation": case "decorationtype":
      // Unlike the EJS library, where these properties change the view (projection, camera
      // rotation, aspect), this stub accepts them and changes nothing.
      case "squareaspect": case "removehiddenlines": case "allowquickredraw": case "enabledposition":
        break;
      default:
        return false;
    }
    panel.repaint();
    return true;
  }
}
