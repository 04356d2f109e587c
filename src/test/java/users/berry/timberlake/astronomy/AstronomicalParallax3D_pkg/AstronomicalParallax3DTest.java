/*
 * Checks that a season chosen while paused sets the time and the Earth's place, and that the day
 * menu is disabled while the simulation runs.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;

import org.junit.jupiter.api.Test;

class AstronomicalParallax3DTest {

  @Test
  void aSeasonChosenWhilePausedPlacesTheEarthAndTheDayMenuLocksWhilePlaying() {
    AstronomicalParallax3D model = new AstronomicalParallax3D((String[]) null);
    click(model._view.selectSS);
    // The selectSS choice puts t at 0.25. The Earth then lies on the y axis at -rE times the
    // cosine of the fixed angle, and appRA is appPhi turned from radians to hours at 12/π per
    // radian.
    assertEquals(0.25, model.t);
    assertEquals(0, model.xE, 1e-12);
    assertEquals(-model.rE * Math.cos(0.41015237421866746), model.yE, 1e-12);
    assertEquals(model.appPhi * 12 / Math.PI, model.appRA, 1e-12);
    assertTrue(model._view.dayMenu.isEnabled());
    click(model._view.playPauseButton);
    assertFalse(model._view.dayMenu.isEnabled());
    click(model._view.playPauseButton);
    assertTrue(model._view.dayMenu.isEnabled());
  }
}
