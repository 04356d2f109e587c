/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Base of what a DrawingPanel2D draws. An element sits at (x,y) in the frame of its parent (a group,
 * a set, or the panel's world). Its body measures size times scale and lies around (x,y) as its element
 * position says: CENTERED, or the side of the body where (x,y) is (SOUTH: (x,y) is the bottom centre).
 * Its transformation turns the body about (x,y). With pixelSize, the size is measured in pixels.
 */
public abstract class Element {
  /** Told when the user presses, drags or releases the element. */
  public interface Listener {
    void interacted(Element element, int action);
  }

  public static final int PRESSED = 0, DRAGGED = 1, RELEASED = 2;
  /** Hot spots: the position (x,y) and the far end of the body (its size). */
  static final int POSITION = 1, SIZE = 2;

  protected double x, y, sizeX = 0.1, sizeY = 0.1, scaleX = 1, scaleY = 1;
  protected boolean visible = true, drawingFill = true, drawingLines = true, pixelSize = false;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;
  /** Fractions of the body's width and height that lie left of and below (x,y). */
  protected double anchorX = 0.5, anchorY = 0.5;
  protected AffineTransform transformation;
  protected boolean enabledPosition, enabledSize;
  protected int sensitivity = 5;
  Element parent;
  DrawingPanel2D panel;
  private Listener listener;

  public double getX() { return x; }

  public double getY() { return y; }

  public double getSizeX() { return sizeX; }

  public double getSizeY() { return sizeY; }

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public void setScaleX(double scale) { scaleX = scale; }

  public void setScaleY(double scale) { scaleY = scale; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public void setDrawingFill(boolean fill) { drawingFill = fill; }

  public void setDrawingLines(boolean lines) { drawingLines = lines; }

  public void setPixelSize(boolean pixels) { pixelSize = pixels; }

  public void setLineColor(Color color) { lineColor = color; }

  public void setFillColor(Color color) { fillColor = color; }

  public void setLineWidth(double width) { lineWidth = (float) width; }

  /** Turns the body about (x,y) (and, for a group, what it holds); null for none. */
  public void setTransformation(AffineTransform transformation) { this.transformation = transformation; }

  public void setEnabledPosition(boolean enabled) { enabledPosition = enabled; }

  public void setEnabledSize(boolean enabled) { enabledSize = enabled; }

  /** How near, in pixels, the mouse must be to a hot spot to grab it; 0 makes the element fixed. */
  public void setSensitivity(int pixels) { sensitivity = pixels; }

  public void setListener(Listener listener) { this.listener = listener; }

  /** Styles of shapes and arrows; other elements have one look. */
  public void setStyle(String style) {}

  /** CENTERED, NORTH, SOUTH, EAST, WEST, NORTH_EAST, NORTH_WEST, SOUTH_EAST or SOUTH_WEST. */
  public void setElementPosition(String position) {
    String p = position.trim().toUpperCase();
    anchorX = p.endsWith("EAST") ? 1 : p.endsWith("WEST") ? 0 : 0.5;
    anchorY = p.startsWith("NORTH") ? 1 : p.startsWith("SOUTH") ? 0 : 0.5;
  }

  /** The panel the element is drawn in, or null. */
  public DrawingPanel2D getPanel() { return parent != null ? parent.getPanel() : panel; }

  /** Visible, and so are the groups that hold it. */
  public boolean isShown() { return visible && (parent == null || parent.isShown()); }

  protected void repaint() {
    DrawingPanel2D p = getPanel();
    if (p != null) p.repaint();
  }

  /** Takes the element out of the group or panel that holds it. */
  void detach() {
    if (parent instanceof Group) ((Group) parent).children.remove(this);
    if (panel != null) panel.elements.remove(this);
    parent = null;
    panel = null;
  }

  // ---- geometry ----

  /** From the element's own frame (origin at (x,y), turned by its transformation) to world coordinates. */
  public AffineTransform getFrame() {
    AffineTransform frame = parent == null ? new AffineTransform() : parent.getFrame();
    frame.translate(x, y);
    if (transformation != null) frame.concatenate(transformation);
    return frame;
  }

  /** From the element's own frame to the panel's pixels. */
  protected AffineTransform toPixels(DrawingPanel2D panel) {
    AffineTransform t = panel.getWorldToPixel();
    t.concatenate(getFrame());
    return t;
  }

  /** The body in the element's own frame (y up). */
  protected Rectangle2D body() {
    double w = sizeX * scaleX, h = sizeY * scaleY;
    double x0 = -anchorX * w, y0 = -anchorY * h;
    return new Rectangle2D.Double(Math.min(x0, x0 + w), Math.min(y0, y0 + h), Math.abs(w), Math.abs(h));
  }

  /** The body in pixels, for pixel-sized elements, around the pixel of (x,y). */
  protected Rectangle2D pixelBody(DrawingPanel2D panel) {
    Point2D p = toPixels(panel).transform(new Point2D.Double(), null);
    double w = Math.abs(sizeX * scaleX), h = Math.abs(sizeY * scaleY);
    return new Rectangle2D.Double(p.getX() - anchorX * w, p.getY() - (1 - anchorY) * h, w, h);
  }

  /** The far end of the body (the head of a vector), in the element's own frame. */
  protected Point2D sizePoint() {
    return new Point2D.Double((1 - anchorX) * sizeX * scaleX, (1 - anchorY) * sizeY * scaleY);
  }

  /** Fills and outlines a shape in pixels with the element's colours. */
  protected void paint(Graphics2D g, Shape shape) {
    if (drawingFill && fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (drawingLines && lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }

  /** Draws the element; called only when it is visible. */
  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Widens bounds {minX, maxX, minY, maxY} to the world points the element covers (for autoscale). */
  protected void addBounds(double[] bounds) {
    Rectangle2D b = pixelSize ? new Rectangle2D.Double() : body();
    AffineTransform frame = getFrame();
    double[] corners = { b.getMinX(), b.getMinY(), b.getMaxX(), b.getMinY(), b.getMinX(), b.getMaxY(), b.getMaxX(), b.getMaxY() };
    frame.transform(corners, 0, corners, 0, 4);
    for (int i = 0; i < 8; i += 2) include(bounds, corners[i], corners[i + 1]);
  }

  protected static void include(double[] bounds, double x, double y) {
    if (Double.isNaN(x) || Double.isNaN(y) || Double.isInfinite(x) || Double.isInfinite(y)) return;
    bounds[0] = Math.min(bounds[0], x);
    bounds[1] = Math.max(bounds[1], x);
    bounds[2] = Math.min(bounds[2], y);
    bounds[3] = Math.max(bounds[3], y);
  }

  /** Adds itself, or for groups the elements they hold, in drawing order. */
  void collect(List<Element> out) { out.add(this); }

  // ---- interaction ----

  /** The hot spot near a pixel: POSITION, SIZE or 0. */
  int hotSpot(DrawingPanel2D panel, double px, double py) {
    if (!isShown() || sensitivity <= 0 || !(enabledPosition || enabledSize)) return 0;
    AffineTransform t = toPixels(panel);
    if (enabledSize && t.transform(sizePoint(), null).distance(px, py) <= sensitivity) return SIZE;
    if (enabledPosition && t.transform(new Point2D.Double(), null).distance(px, py) <= sensitivity) return POSITION;
    return 0;
  }

  /** Moves a hot spot to a world point and tells the listener. */
  void dragTo(int hotSpot, double wx, double wy) {
    try {
      if (hotSpot == POSITION) {
        AffineTransform outer = parent == null ? new AffineTransform() : parent.getFrame();
        Point2D p = outer.inverseTransform(new Point2D.Double(wx, wy), null);
        x = p.getX();
        y = p.getY();
      }
      else {
        Point2D p = getFrame().inverseTransform(new Point2D.Double(wx, wy), null);
        if (anchorX < 1) sizeX = p.getX() / ((1 - anchorX) * scaleX);
        if (anchorY < 1) sizeY = p.getY() / ((1 - anchorY) * scaleY);
      }
    } catch (NoninvertibleTransformException exc) {
      return;
    }
    fire(DRAGGED);
  }

  void fire(int action) {
    if (listener != null) listener.interacted(this, action);
  }
}
