/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.Group;

/** An element of a 3D drawing panel: takes the properties its element shares with the others. */
public abstract class ControlElement3D extends ControlElement {
  protected final Element element;

  protected ControlElement3D(Element element) {
    this.element = element;
  }

  @Override public Object getObject() { return element; }

  @Override protected void applyProperty(String property, Object value) {
    apply(element, property, value);
  }

  @Override protected void addChild(ControlElement child) {
    if (element instanceof Group && child.getObject() instanceof Element) ((Group) element).add((Element) child.getObject());
  }

  /** Sets a property of one element; the properties the plain drawing has no use for are ignored. */
  protected void apply(Element e, String property, Object value) {
    switch (property) {
      case "x": e.x = toDouble(value); break;
      case "y": e.y = toDouble(value); break;
      case "z": e.z = toDouble(value); break;
      case "sizex": e.sizeX = toDouble(value); break;
      case "sizey": e.sizeY = toDouble(value); break;
      case "sizez": e.sizeZ = toDouble(value); break;
      case "position":
        if (value instanceof double[] && ((double[]) value).length >= 3) {
          double[] p = (double[]) value;
          e.x = p[0];
          e.y = p[1];
          e.z = p[2];
        }
        break;
      case "size":
        if (value instanceof double[] && ((double[]) value).length >= 3) {
          double[] s = (double[]) value;
          e.sizeX = s[0];
          e.sizeY = s[1];
          e.sizeZ = s[2];
        }
        break;
      case "visible": e.visible = toBoolean(value); break;
      case "linecolor": e.lineColor = toColor(value); break;
      case "fillcolor": e.fillColor = toColor(value); break;
      case "linewidth": e.lineWidth = (float) toDouble(value); break;
      case "drawinglines": e.drawingLines = toBoolean(value); break;
      case "drawingfill": e.drawingFill = toBoolean(value); break;
      case "transformation": e.rotation = toRotation(value); break;
      case "elementposition":
        if (e instanceof ElementSegment) ((ElementSegment) e).centered = "CENTERED".equalsIgnoreCase(toText(value));
        break;
      case "pixelsize":
        if (e instanceof ElementShape) ((ElementShape) e).pixelSize = toBoolean(value);
        break;
      default:
        break;
    }
  }

  /** A rotation "x:angle", "y:angle" or "z:angle" (radians, about that axis) as a 3x3 matrix; null for none. */
  static double[] toRotation(Object value) {
    String[] parts = toText(value).trim().split(":");
    if (parts.length != 2) return null;
    double c = Math.cos(toDouble(parts[1])), s = Math.sin(toDouble(parts[1]));
    switch (parts[0].trim().toLowerCase()) {
      case "x": return new double[] { 1, 0, 0, 0, c, -s, 0, s, c };
      case "y": return new double[] { c, 0, s, 0, 1, 0, -s, 0, c };
      case "z": return new double[] { c, -s, 0, s, c, 0, 0, 0, 1 };
      default: return null;
    }
  }
}
