/*
 * Tests that the blink button toggles show, and that the rotation slider is enabled only while the
 * second image is shown.
 */
package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;

import org.junit.jupiter.api.Test;

class SpiralNebulaRotationTest {

  @Test
  void blinkShowsTheSecondImageAndOnlyThenTheRotationCanBeAligned() {
    SpiralNebulaRotation model = new SpiralNebulaRotation((String[]) null);
    // The slider starts disabled, before anything has been blinked.
    assertFalse(model._view.rotationSlider.isEnabled());
    click(model._view.blinkButton);
    assertTrue(model.show);
    assertTrue(model._view.rotationSlider.isEnabled());
    click(model._view.blinkButton);
    assertFalse(model.show);
    assertFalse(model._view.rotationSlider.isEnabled());
    // The length field shows sqrt(0.02).
    assertEquals(Math.sqrt(0.02), Double.parseDouble(model._view.lengthValue.getText()), 1e-12);
  }
}
