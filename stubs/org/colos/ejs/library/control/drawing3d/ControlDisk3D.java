/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

/** A flat cylinder: an ElementCylinder of height 0. */
public class ControlDisk3D extends ControlElement3D {
  public ControlDisk3D() {
    super(new org.opensourcephysics.drawing3d.ElementCylinder());
    element.sizeZ = 0;
  }
}
