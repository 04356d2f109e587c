/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws elements in world coordinates. The world range is the given minimum and maximum,
 * or, on an autoscaled axis, the range the visible elements cover (plus a margin in percent). With a
 * square aspect, one axis is widened about its centre so both have the same scale. A minimum above the
 * maximum turns the axis round. Elements enabled for it can be dragged with the mouse.
 */
public class DrawingPanel2D extends JPanel {
  private static final long serialVersionUID = 1L;

  final List<Element> elements = new ArrayList<Element>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean autoscaleX, autoscaleY, square, antialiasing = true, showCoordinates = true;
  private double xMargin, yMargin;
  /** The range in use, set by computeScale(). */
  private double xlo = -1, xhi = 1, ylo = -1, yhi = 1;
  /** Pixels kept free around the drawing area (for axes). */
  protected int left, right, top, bottom;
  private Element dragged;
  private int hotSpot;
  /** The world point under the pressed mouse, shown while the button is down; null otherwise. */
  protected Point2D pressedPoint;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) { press(event.getX(), event.getY()); }

      @Override public void mouseDragged(MouseEvent event) { drag(event.getX(), event.getY()); }

      @Override public void mouseReleased(MouseEvent event) { release(); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** Adds an element at the top of the drawing. */
  public void addElement(Element element) {
    element.detach();
    element.panel = this;
    elements.add(element);
    repaint();
  }

  public void setMinimumX(double value) { xmin = value; }

  public void setMaximumX(double value) { xmax = value; }

  public void setMinimumY(double value) { ymin = value; }

  public void setMaximumY(double value) { ymax = value; }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  public void setSquareAspect(boolean square) { this.square = square; }

  public void setAntialiasing(boolean antialiasing) { this.antialiasing = antialiasing; }

  /** Shows the world coordinates of the mouse while its button is down. */
  public void setShowCoordinates(boolean show) { showCoordinates = show; }

  /** Margins added on each side of an autoscaled range, in percent of the range. */
  public void setXMarginPercentage(double percent) { xMargin = percent; }

  public void setYMarginPercentage(double percent) { yMargin = percent; }

  // ---- world and pixels ----

  /** Fixes the world range shown at the panel's present size. */
  public void computeScale() {
    double[] bounds = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    if (autoscaleX || autoscaleY) {
      for (Element element : elements) {
        if (element.visible) element.addBounds(bounds);
      }
    }
    double[] x = range(autoscaleX, xmin, xmax, bounds[0], bounds[1], xMargin);
    double[] y = range(autoscaleY, ymin, ymax, bounds[2], bounds[3], yMargin);
    int w = drawingWidth(), h = drawingHeight();
    if (square && w > 0 && h > 0) {
      double sx = w / Math.abs(x[1] - x[0]), sy = h / Math.abs(y[1] - y[0]);
      if (sx > sy) x = widen(x, sx / sy);
      else y = widen(y, sy / sx);
    }
    xlo = x[0];
    xhi = x[1];
    ylo = y[0];
    yhi = y[1];
  }

  private static double[] range(boolean autoscale, double min, double max, double low, double high, double margin) {
    if (autoscale && low <= high) {
      double extra = (high - low) * margin / 100;
      min = low - extra;
      max = high + extra;
    }
    if (min == max) {
      double d = min == 0 ? 1 : Math.abs(min) * 0.1;
      min -= d;
      max += d;
    }
    return new double[] { min, max };
  }

  private static double[] widen(double[] range, double factor) {
    double centre = (range[0] + range[1]) / 2, half = (range[1] - range[0]) / 2 * factor;
    return new double[] { centre - half, centre + half };
  }

  protected int drawingWidth() { return getWidth() - left - right; }

  protected int drawingHeight() { return getHeight() - top - bottom; }

  public double getXMin() { return xlo; }

  public double getXMax() { return xhi; }

  public double getYMin() { return ylo; }

  public double getYMax() { return yhi; }

  /** From world coordinates to the panel's pixels, for the range fixed by the last computeScale(). */
  public AffineTransform getWorldToPixel() {
    double sx = Math.max(drawingWidth(), 1) / (xhi - xlo), sy = Math.max(drawingHeight(), 1) / (yhi - ylo);
    AffineTransform t = AffineTransform.getTranslateInstance(left - xlo * sx, top + yhi * sy);
    t.scale(sx, -sy);
    return t;
  }

  public Point2D toPixel(double x, double y) {
    return getWorldToPixel().transform(new Point2D.Double(x, y), null);
  }

  public Point2D toWorld(double px, double py) {
    try {
      return getWorldToPixel().inverseTransform(new Point2D.Double(px, py), null);
    } catch (NoninvertibleTransformException exc) {
      return new Point2D.Double(xlo, ylo);
    }
  }

  // ---- painting ----

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    computeScale();
    paintUnder(g);
    Graphics2D inner = (Graphics2D) g.create();
    inner.clipRect(left, top, drawingWidth(), drawingHeight());
    for (Element element : new ArrayList<Element>(elements)) {
      if (element.visible) element.draw((Graphics2D) inner.create(), this);
    }
    inner.dispose();
    paintOver(g);
    if (pressedPoint != null && showCoordinates) {
      String text = String.format("x=%.4g  y=%.4g", pressedPoint.getX(), pressedPoint.getY());
      g.setColor(new Color(255, 255, 200));
      g.fillRect(0, getHeight() - 16, g.getFontMetrics().stringWidth(text) + 6, 16);
      g.setColor(Color.BLACK);
      g.drawString(text, 3, getHeight() - 4);
    }
    g.dispose();
  }

  /** Draws what lies under the elements (a plot's interior and grid). */
  protected void paintUnder(Graphics2D g) {}

  /** Draws what lies over the elements (a plot's axes and titles). */
  protected void paintOver(Graphics2D g) {}

  // ---- dragging ----

  private void press(int px, int py) {
    pressedPoint = toWorld(px, py);
    List<Element> leaves = new ArrayList<Element>();
    for (Element element : elements) element.collect(leaves);
    for (int i = leaves.size() - 1; i >= 0 && dragged == null; i--) {
      hotSpot = leaves.get(i).hotSpot(this, px, py);
      if (hotSpot != 0) dragged = leaves.get(i);
    }
    if (dragged != null) dragged.fire(Element.PRESSED);
    repaint();
  }

  private void drag(int px, int py) {
    pressedPoint = toWorld(px, py);
    if (dragged != null) dragged.dragTo(hotSpot, pressedPoint.getX(), pressedPoint.getY());
    repaint();
  }

  private void release() {
    pressedPoint = null;
    Element element = dragged;
    dragged = null;
    if (element != null) element.fire(Element.RELEASED);
    repaint();
  }
}
