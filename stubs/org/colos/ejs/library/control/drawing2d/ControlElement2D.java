/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;
import java.awt.geom.AffineTransform;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;

/**
 * An element drawn in a 2D drawing or plotting panel: the properties the 2D elements share, under
 * their names here and in the older display elements (color, secondaryColor, stroke, enabled). When
 * the user drags the element, the variables its position and size are bound to take the new values.
 */
public abstract class ControlElement2D extends ControlElement implements Element.Listener {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.setListener(this);
  }

  @Override public Object getObject() { return element; }

  @Override protected void addChild(ControlElement child) {
    if (element instanceof Group && child.getObject() instanceof Element) ((Group) element).add((Element) child.getObject());
  }

  @Override protected void applyProperty(String property, Object value) {
    apply(element, property, value);
  }

  /** Sets a shared property of an element; other properties are ignored. */
  protected static void apply(Element e, String property, Object value) {
    switch (property) {
      case "x": e.setX(toDouble(value)); break;
      case "y": e.setY(toDouble(value)); break;
      case "sizex": e.setSizeX(toDouble(value)); break;
      case "sizey": e.setSizeY(toDouble(value)); break;
      case "position":
        if (value instanceof double[] && ((double[]) value).length >= 2) {
          e.setX(((double[]) value)[0]);
          e.setY(((double[]) value)[1]);
        }
        break;
      case "size":
        if (value instanceof double[] && ((double[]) value).length >= 2) {
          e.setSizeX(((double[]) value)[0]);
          e.setSizeY(((double[]) value)[1]);
        }
        break;
      case "scalex": e.setScaleX(toDouble(value)); break;
      case "scaley": e.setScaleY(toDouble(value)); break;
      case "visible": e.setVisible(toBoolean(value)); break;
      case "linecolor": case "color": e.setLineColor(toColor(value)); break;
      case "fillcolor": case "secondarycolor": e.setFillColor(toColor(value)); break;
      case "linewidth": case "stroke": e.setLineWidth(toDouble(value)); break;
      case "drawingfill": e.setDrawingFill(toBoolean(value)); break;
      case "drawinglines": e.setDrawingLines(toBoolean(value)); break;
      case "pixelsize": e.setPixelSize(toBoolean(value)); break;
      case "style": e.setStyle(toText(value)); break;
      case "elementposition": e.setElementPosition(toText(value)); break;
      case "transformation": e.setTransformation(toTransformation(value)); break;
      case "enabledposition": case "enabled": e.setEnabledPosition(isEnabled(value)); break;
      case "enabledsize": e.setEnabledSize(isEnabled(value)); break;
      case "sensitivity": e.setSensitivity(toInt(value)); break;
      case "text":
        if (e instanceof ElementText) ((ElementText) e).setText(toText(value));
        break;
      case "font":
        if (e instanceof ElementText) ((ElementText) e).setFont(Font.decode(toText(value).replace(',', '-')));
        break;
      default:
        break;
    }
  }

  /** "true" or ENABLED_ANY. */
  private static boolean isEnabled(Object value) {
    return toBoolean(value) || "ENABLED_ANY".equalsIgnoreCase(toText(value).trim());
  }

  /** A number is a rotation by that many radians; an empty value is none. */
  private static AffineTransform toTransformation(Object value) {
    if (value instanceof AffineTransform) return (AffineTransform) value;
    if (value == null || toText(value).trim().isEmpty()) return null;
    return AffineTransform.getRotateInstance(toDouble(value));
  }

  /** The user pressed, dragged or released the element. */
  public void interacted(Element e, int action) {
    if (action == Element.PRESSED) {
      runAction("pressaction");
      return;
    }
    if (action == Element.DRAGGED) {
      moved(e);
      runAction("dragaction");
    }
    else runAction("action");
    finishUserAction();
  }

  /** The bound variables take the dragged element's position and size. */
  protected void moved(Element e) {
    userChangedVariable("x", e.getX());
    userChangedVariable("y", e.getY());
    userChangedVariable("position", new double[] { e.getX(), e.getY() });
    userChangedVariable("sizex", e.getSizeX());
    userChangedVariable("sizey", e.getSizeY());
    userChangedVariable("size", new double[] { e.getSizeX(), e.getSizeY() });
  }
}
