/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A panel that draws its elements as a flat picture (points, lines, outlines and text) seen from the camera.
 * The camera looks at the focus from the direction given by azimuth and altitude (a parallel view), or, once
 * a camera position is given, from that position (a perspective view). The box from the minima to the
 * maxima is scaled to fill the panel. No surfaces, shading or hidden lines.
 */
public class DrawingPanel3D extends javax.swing.JPanel {
  private static final long serialVersionUID = 1L;

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double azimuth, altitude, focusX, focusY, focusZ, cameraX, cameraY, cameraZ;
  /** True when the camera stands at (cameraX, cameraY, cameraZ) rather than in the azimuth/altitude direction. */
  public boolean cameraAtPosition;

  private final List<Element> elements = new ArrayList<Element>();
  // the projection, set before each painting
  private final double[] eye = new double[3], right = new double[3], up = new double[3], view = new double[3];
  private boolean perspective;
  private double scale, centerX, centerY;

  public DrawingPanel3D() {
    setBackground(java.awt.Color.WHITE);
  }

  public void add(Element element) {
    if (!elements.contains(element)) elements.add(element);
  }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    prepare(getWidth(), getHeight());
    for (Element element : elements) element.draw(g, this, Element.IDENTITY);
    g.dispose();
  }

  /** Sets the camera axes and the scale that fits the box in a panel of that size. */
  void prepare(int width, int height) {
    double az = azimuth, alt = altitude;
    double dx = cameraX - focusX, dy = cameraY - focusY, dz = cameraZ - focusZ, d = Math.sqrt(dx * dx + dy * dy + dz * dz);
    perspective = cameraAtPosition && d > 0;
    if (perspective) {
      az = Math.atan2(dy, dx);
      alt = Math.asin(dz / d);
      set(eye, cameraX, cameraY, cameraZ);
    }
    else set(eye, focusX, focusY, focusZ);
    set(view, -Math.cos(alt) * Math.cos(az), -Math.cos(alt) * Math.sin(az), -Math.sin(alt));
    set(right, -Math.sin(az), Math.cos(az), 0);
    set(up, -Math.sin(alt) * Math.cos(az), -Math.sin(alt) * Math.sin(az), Math.cos(alt));
    centerX = width / 2.0;
    centerY = height / 2.0;
    scale = Double.MAX_VALUE;
    for (int i = 0; i < 8; i++) {
      double[] q = { (i & 1) == 0 ? minimumX - eye[0] : maximumX - eye[0], (i & 2) == 0 ? minimumY - eye[1] : maximumY - eye[1],
          (i & 4) == 0 ? minimumZ - eye[2] : maximumZ - eye[2] };
      double depth = perspective ? dot(q, view) : 1;
      if (depth <= 0) { // the camera is inside the box: a right-angled field of view
        scale = Math.min(centerX, centerY);
        break;
      }
      scale = Math.min(scale, Math.min(0.95 * centerX * depth / Math.abs(dot(q, right)), 0.95 * centerY * depth / Math.abs(dot(q, up))));
    }
    if (scale == Double.MAX_VALUE || scale <= 0) scale = 1;
  }

  /** The panel point of a point, or null when it lies behind the camera. */
  public Point2D.Double project(double[] p) {
    double[] q = { p[0] - eye[0], p[1] - eye[1], p[2] - eye[2] };
    double factor = scaleAt(p);
    if (factor <= 0) return null;
    return new Point2D.Double(centerX + factor * dot(q, right), centerY - factor * dot(q, up));
  }

  /** Pixels per unit of length at a point (zero behind the camera). */
  public double scaleAt(double[] p) {
    if (!perspective) return scale;
    double depth = (p[0] - eye[0]) * view[0] + (p[1] - eye[1]) * view[1] + (p[2] - eye[2]) * view[2];
    return depth <= 1e-9 ? 0 : scale / depth;
  }

  private static void set(double[] v, double a, double b, double c) {
    v[0] = a;
    v[1] = b;
    v[2] = c;
  }

  private static double dot(double[] a, double[] b) {
    return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
  }
}
