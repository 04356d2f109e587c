/*
 * Tests for the Lemaitre model. One test sets the two observer positions, checks the separation
 * and the text formatting, runs the animation until it pauses on its own, then resets. The other
 * test checks that the slider limits come from the model.
 */
package users.berry.timberlake.astronomy.LemaitreUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;

class LemaitreUniverseTest {

  @Test
  void observersAndTimeGiveTheSeparationAndTheRunStopsByItself() {
    LemaitreUniverse model = new LemaitreUniverse((String[]) null);
    type(model._view.aField, "0");
    slide(model._view.bSlider, 1);
    // With a at 0 and b at 1 the separation is sin(0.5).
    assertEquals(Math.sin(0.5), model.sep, 1e-9);
    // The field shows what was typed with two decimals.
    assertEquals("0.00", model._view.aField.getText());
    click(model._view.playPauseButton);
    // The loop polls every 100 ms for at most about 10 s, waiting for the run to pause itself.
    for (int i = 0; i < 100 && model._isPlaying(); i++) waitMillis(100);
    assertTrue(model._isPaused());
    // The run stops just past t = 1.5.
    assertTrue(model.t > 1.5 && model.t < 1.52);
    // ptimeA records the time elapsed since t0.
    assertEquals(model.t - model.t0, model.ptimeA, 1e-12);
    click(model._view.resetButton);
    assertEquals(model.t0, model.t);
  }

  @Test
  void sliderLimitsComeFromTheModelsExpressions() {
    LemaitreUniverse model = new LemaitreUniverse((String[]) null);
    // Both observer sliders are limited to plus or minus pi/2.
    assertEquals(-Math.PI / 2, model._view.aSlider.getDoubleMinimum(), 1e-12);
    assertEquals(Math.PI / 2, model._view.bSlider.getDoubleMaximum(), 1e-12);
  }
}
