/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * A drawing panel with axes: Cartesian axes with tick labels along the left and bottom edges, or a
 * polar grid (axes type POLAR...) of circles every deltaR and rays every deltaTheta radians about the
 * origin; a title above, axis titles, and a message in the bottom-left corner.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final long serialVersionUID = 1L;
  private static final Color GRID = new Color(200, 200, 200);

  private String title = "", titleX = "", titleY = "", message = "";
  private boolean polar, showAxes = true, gridX = true, gridY = true;
  private double deltaR, deltaTheta = Math.PI / 6;
  private Color interior = Color.WHITE;

  public PlottingPanel2D() {
    setShowAxes(true);
  }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public void setMessage(String message) { this.message = message; }

  /** CARTESIAN... or POLAR... */
  public void setAxesType(String type) { polar = type.trim().toUpperCase().startsWith("POLAR"); }

  public void setDeltaR(double delta) { deltaR = delta; }

  public void setDeltaTheta(double delta) { deltaTheta = delta; }

  public void setInteriorBackground(Color color) { interior = color; }

  /** Grid lines at the major ticks of each axis. */
  public void setMajorTicksX(boolean grid) { gridX = grid; }

  public void setMajorTicksY(boolean grid) { gridY = grid; }

  public void setShowAxes(boolean show) {
    showAxes = show;
    left = show ? 60 : 4;
    right = show ? 15 : 4;
    top = 28;
    bottom = show ? 42 : 20;
  }

  /** The spacing of about n ticks over a range: 1, 2 or 5 times a power of ten. */
  static double tickStep(double range, int n) {
    double raw = Math.abs(range) / Math.max(n, 1);
    if (!(raw > 0) || Double.isInfinite(raw)) return 1;
    double power = Math.pow(10, Math.floor(Math.log10(raw)));
    double r = raw / power;
    return (r < 1.5 ? 1 : r < 3.5 ? 2 : r < 7.5 ? 5 : 10) * power;
  }

  private static String label(double value, double step) {
    int decimals = (int) Math.max(0, -Math.floor(Math.log10(step) + 1e-9));
    if (Math.abs(value) < step * 1e-6) value = 0;
    return String.format("%." + decimals + "f", value);
  }

  @Override protected void paintUnder(Graphics2D g) {
    int w = drawingWidth(), h = drawingHeight();
    if (interior != null) {
      g.setColor(interior);
      g.fillRect(left, top, w, h);
    }
    if (!showAxes) return;
    Graphics2D grid = (Graphics2D) g.create();
    grid.clipRect(left, top, w, h);
    grid.setColor(GRID);
    if (polar) paintPolarGrid(grid);
    else {
      if (gridX) {
        double step = tickStep(getXMax() - getXMin(), w / 80);
        for (double x : ticks(getXMin(), getXMax(), step)) grid.draw(new Line2D.Double(toPixel(x, 0).getX(), top, toPixel(x, 0).getX(), top + h));
      }
      if (gridY) {
        double step = tickStep(getYMax() - getYMin(), h / 50);
        for (double y : ticks(getYMin(), getYMax(), step)) grid.draw(new Line2D.Double(left, toPixel(0, y).getY(), left + w, toPixel(0, y).getY()));
      }
    }
    grid.dispose();
  }

  private void paintPolarGrid(Graphics2D g) {
    double rmax = 0;
    for (double x : new double[] { getXMin(), getXMax() }) {
      for (double y : new double[] { getYMin(), getYMax() }) rmax = Math.max(rmax, Math.hypot(x, y));
    }
    double dr = deltaR > 0 ? deltaR : tickStep(rmax, 5);
    Point2D o = toPixel(0, 0);
    double sx = toPixel(1, 0).getX() - o.getX(), sy = o.getY() - toPixel(0, 1).getY();
    for (double r = dr; r <= rmax && r / dr < 1000; r += dr) {
      g.draw(new Ellipse2D.Double(o.getX() - r * sx, o.getY() - r * sy, 2 * r * sx, 2 * r * sy));
      g.drawString(label(r, dr), (float) (o.getX() + r * sx + 2), (float) o.getY() - 2);
    }
    if (deltaTheta > 0) {
      for (double a = 0; a < 2 * Math.PI - 1e-9; a += deltaTheta) {
        g.draw(new Line2D.Double(o.getX(), o.getY(), o.getX() + rmax * sx * Math.cos(a), o.getY() - rmax * sy * Math.sin(a)));
      }
    }
  }

  /** The multiples of step within [a, b] (in either order). */
  private static double[] ticks(double a, double b, double step) {
    double lo = Math.min(a, b), hi = Math.max(a, b);
    double first = Math.ceil(lo / step - 1e-9) * step;
    int n = (int) Math.min(200, Math.max(0, Math.floor((hi - first) / step + 1e-9) + 1));
    double[] ticks = new double[n];
    for (int i = 0; i < n; i++) ticks[i] = first + i * step;
    return ticks;
  }

  @Override protected void paintOver(Graphics2D g) {
    int w = drawingWidth(), h = drawingHeight();
    g.setColor(Color.BLACK);
    FontMetrics metrics = g.getFontMetrics();
    if (showAxes) {
      g.setStroke(new BasicStroke(1));
      g.drawRect(left, top, w, h);
      if (!polar) {
        double stepX = tickStep(getXMax() - getXMin(), w / 80);
        for (double x : ticks(getXMin(), getXMax(), stepX)) {
          double px = toPixel(x, 0).getX();
          g.draw(new Line2D.Double(px, top + h, px, top + h - 5));
          String text = label(x, stepX);
          g.drawString(text, (float) (px - metrics.stringWidth(text) / 2.0), top + h + metrics.getAscent() + 3);
        }
        double stepY = tickStep(getYMax() - getYMin(), h / 50);
        for (double y : ticks(getYMin(), getYMax(), stepY)) {
          double py = toPixel(0, y).getY();
          g.draw(new Line2D.Double(left, py, left + 5, py));
          String text = label(y, stepY);
          g.drawString(text, left - metrics.stringWidth(text) - 4, (float) (py + metrics.getAscent() / 2.0 - 1));
        }
      }
      g.drawString(titleX, left + (w - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
      Graphics2D vertical = (Graphics2D) g.create();
      vertical.rotate(-Math.PI / 2);
      vertical.drawString(titleY, -(top + (h + metrics.stringWidth(titleY)) / 2), metrics.getAscent() + 2);
      vertical.dispose();
    }
    if (pressedPoint == null && !message.isEmpty()) g.drawString(message, 3, getHeight() - metrics.getDescent() - 2);
    g.setFont(g.getFont().deriveFont(Font.BOLD));
    metrics = g.getFontMetrics();
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, (top + metrics.getAscent()) / 2);
  }
}
