/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

public class ControlGroup3D extends ControlElement3D {
  public ControlGroup3D() {
    super(new org.opensourcephysics.drawing3d.Group());
  }
}
