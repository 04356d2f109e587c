/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

public class DrawingPanel2D extends javax.swing.JPanel {
  private static final long serialVersionUID = 1L;
}
