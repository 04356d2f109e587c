/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

/** An image file stretched over the element's body. */
public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() {
    super(new ElementImage());
  }

  @Override protected void applyProperty(String property, Object value) {
    if ("imagefile".equals(property)) ((ElementImage) element).setImageFile(toText(value));
    else super.applyProperty(property, value);
  }
}
