/*
 * Checks the dark-sky model's age slider, altitude field and bound properties. A star shows
 * exactly when its distance is under the age, a typed altitude moves the focus and syncs the
 * slider and field, and the slider's maximum follows length after an update.
 */
package users.berry.timberlake.astronomy.DarkSkyFiniteAge_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;


import org.junit.jupiter.api.Test;

class DarkSkyFiniteAgeTest {

  @Test
  void theAgeDecidesWhichStarsShineAndTheStarSystemFrameShows() {
    DarkSkyFiniteAge model = new DarkSkyFiniteAge((String[]) null);
    assertTrue(model._view.galacticFrame.isVisible());
    slide(model._view.ageSlider, 150);
    assertEquals(150, model.age, 1e-12);
    // With age 150, each star's visibility is exactly dstar < 150, with equality counting as
    // unseen.
    for (int i = 0; i < model.nst; i++) assertEquals(model.dstar[i] < 150, model.seestar[i]);
  }

  @Test
  void typingALatitudeMovesTheFocusAndTheSliderFollows() {
    DarkSkyFiniteAge model = new DarkSkyFiniteAge((String[]) null);
    type(model._view.altValue, "90");
    assertEquals(Math.PI / 2, model.alt, 1e-12);
    // An altitude of 90 degrees is stored as π/2 and puts zFocus at twice length.
    assertEquals(2 * model.length, model.zFocus, 1e-9);
    assertEquals(90, model._view.altSlider.getDoubleValue(), 1e-12);
    assertEquals("90.0", model._view.altValue.getText());
  }

  @Test
  void propertiesAreConstantsBoundVariablesOrQuotedTexts() {
    DarkSkyFiniteAge model = new DarkSkyFiniteAge((String[]) null);
    assertEquals("Age: ", model._view.ageLabel.getText());
    assertEquals(model.length, model._view.ageSlider.getDoubleMaximum());
    model.length = 400;
    // Assigning length has no effect on the slider until update() pushes the new value to its
    // bound maximum.
    model._getSimulation().update();
    assertEquals(400, model._view.ageSlider.getDoubleMaximum());
    assertEquals(-90, model._view.altSlider.getDoubleMinimum());
  }
}
