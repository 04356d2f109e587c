/*
 * Tests that choosing a model with its button lays the stars out: a ring, then a plane.
 */
package users.berry.timberlake.astronomy.StarSystemModels_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;

import org.junit.jupiter.api.Test;

class StarSystemModelsTest {

  @Test
  void choosingAModelLaysOutItsStars() {
    StarSystemModels model = new StarSystemModels((String[]) null);
    click(model._view.ringButton);
    assertTrue(model._view.ringButton.isSelected());
    assertTrue(model.showGalactic);
    for (double[] star : model.pstar) {
      // The ring is centred at x = −1.5·length, so each star's distance from that centre lies
      // between length and 2·length.
      double r = Math.hypot(star[0] + 1.5 * model.length, star[1]);
      assertTrue(r >= model.length - 1e-9 && r <= 2 * model.length + 1e-9);
    }
    click(model._view.planeButton);
    assertTrue(!model._view.ringButton.isSelected());
    // In the plane model every star stays within height/2 of z = 0.
    for (double[] star : model.pstar) assertTrue(Math.abs(star[2]) <= model.height / 2);
  }
}
