/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

/** An image stretched over the element's body (centred on (x,y) by default). */
public class ElementImage extends Element {
  private String imageFile;
  private Image image;

  /** Loads the image through ResourceLoader; nothing is drawn when it can't be found. */
  public void setImageFile(String path) {
    if (path == null || path.equals(imageFile)) return;
    imageFile = path;
    ImageIcon icon = ResourceLoader.getImageIcon(path);
    image = icon == null || icon.getIconWidth() <= 0 ? null : icon.getImage();
  }

  @Override protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null) return;
    int iw = image.getWidth(null), ih = image.getHeight(null);
    Rectangle2D r = body();
    AffineTransform t = toPixels(panel);
    // image pixels (u,v), v downwards, onto the body, y upwards
    t.translate(r.getMinX(), r.getMaxY());
    t.scale(r.getWidth() / iw, -r.getHeight() / ih);
    g.drawImage(image, t, null);
  }
}
