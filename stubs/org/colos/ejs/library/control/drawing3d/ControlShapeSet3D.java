/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

public class ControlShapeSet3D extends ControlSet3D {
  public ControlShapeSet3D() {
    super(org.opensourcephysics.drawing3d.ElementShape::new);
  }
}
