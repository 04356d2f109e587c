/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A colour map of a grid z[i][j] laid evenly over [minimumX, maximumX] (index i) by [minimumY, maximumY]
 * (index j), interpolated between grid points. Values are split into a number of levels over the z range
 * (the data's own range with autoscaleZ) and coloured along the spectrum, violet for the lowest level,
 * red for the highest.
 */
public class Plot2DWrapper extends Element {
  private double[][] z = new double[0][];
  private double xmin, xmax = 1, ymin, ymax = 1, zmin, zmax = 1;
  private boolean autoscaleZ;
  private int levels = 16;

  public void setData(double[][] z) { this.z = z == null ? new double[0][] : z; }

  public void setMinimumX(double value) { xmin = value; }

  public void setMaximumX(double value) { xmax = value; }

  public void setMinimumY(double value) { ymin = value; }

  public void setMaximumY(double value) { ymax = value; }

  public void setMinimumZ(double value) { zmin = value; }

  public void setMaximumZ(double value) { zmax = value; }

  public void setAutoscaleZ(boolean autoscale) { autoscaleZ = autoscale; }

  public void setLevels(int levels) { this.levels = Math.max(levels, 2); }

  private Color color(double value, double lo, double hi) {
    double f = hi > lo ? (value - lo) / (hi - lo) : 0;
    int level = (int) Math.floor(Math.max(0, Math.min(1, f)) * levels);
    double v = Math.min(level, levels - 1) / (levels - 1.0);
    return Color.getHSBColor((float) (0.8 * (1 - v)), 1f, 1f);
  }

  /** The grid value at a world point, interpolated linearly in both directions. */
  private double valueAt(double wx, double wy, int nx, int ny) {
    double gi = nx == 1 ? 0 : (wx - xmin) / (xmax - xmin) * (nx - 1), gj = ny == 1 ? 0 : (wy - ymin) / (ymax - ymin) * (ny - 1);
    int i = (int) Math.max(0, Math.min(nx - 2, Math.floor(gi))), j = (int) Math.max(0, Math.min(ny - 2, Math.floor(gj)));
    if (nx == 1) i = 0;
    if (ny == 1) j = 0;
    double fi = nx == 1 ? 0 : Math.max(0, Math.min(1, gi - i)), fj = ny == 1 ? 0 : Math.max(0, Math.min(1, gj - j));
    int i1 = Math.min(i + 1, nx - 1), j1 = Math.min(j + 1, ny - 1);
    double a = z[i][j] * (1 - fj) + z[i][j1] * fj, b = z[i1][j] * (1 - fj) + z[i1][j1] * fj;
    return a * (1 - fi) + b * fi;
  }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    int nx = z.length, ny = nx == 0 || z[0] == null ? 0 : z[0].length;
    for (double[] row : z) ny = row == null ? 0 : Math.min(ny, row.length);
    if (nx == 0 || ny == 0) return;
    double lo = autoscaleZ ? Double.POSITIVE_INFINITY : zmin, hi = autoscaleZ ? Double.NEGATIVE_INFINITY : zmax;
    for (int i = 0; autoscaleZ && i < nx; i++) {
      for (int j = 0; j < ny; j++) {
        lo = Math.min(lo, z[i][j]);
        hi = Math.max(hi, z[i][j]);
      }
    }
    Point2D a = panel.toPixel(xmin, ymin), b = panel.toPixel(xmax, ymax);
    Rectangle area = new Rectangle((int) Math.floor(Math.min(a.getX(), b.getX())), (int) Math.floor(Math.min(a.getY(), b.getY())),
        (int) Math.ceil(Math.abs(b.getX() - a.getX())), (int) Math.ceil(Math.abs(b.getY() - a.getY())));
    area = area.intersection(new Rectangle(0, 0, panel.getWidth(), panel.getHeight()));
    if (area.isEmpty()) return;
    BufferedImage image = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_RGB);
    for (int px = 0; px < area.width; px++) {
      for (int py = 0; py < area.height; py++) {
        Point2D w = panel.toWorld(area.x + px + 0.5, area.y + py + 0.5);
        image.setRGB(px, py, color(valueAt(w.getX(), w.getY(), nx, ny), lo, hi).getRGB());
      }
    }
    g.drawImage(image, area.x, area.y, null);
  }

  @Override protected void addBounds(double[] bounds) {
    include(bounds, xmin, ymin);
    include(bounds, xmax, ymax);
  }
}
