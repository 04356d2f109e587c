/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement3D {
  public ControlText3D() {
    super(new ElementText());
  }

  @Override protected void apply(Element e, String property, Object value) {
    if ("text".equals(property)) ((ElementText) e).text = toText(value);
    else if ("font".equals(property)) ((ElementText) e).font = java.awt.Font.decode(toText(value).replace(',', '-')); // "Name,STYLE,size"
    else super.apply(e, property, value);
  }
}
