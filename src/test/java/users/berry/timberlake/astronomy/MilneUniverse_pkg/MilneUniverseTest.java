/*
 * Tests for the Milne model's time control. The test plays, pauses and resets, checking that t
 * advances only while playing and that the time field shows tval.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;

class MilneUniverseTest {

  @Test
  void playMovesTimeAndTheTimeFieldShowsMillionsOfYears() {
    MilneUniverse model = new MilneUniverse((String[]) null);
    click(model._view.playPauseButton);
    waitMillis(400);
    click(model._view.playPauseButton);
    assertTrue(model._isPaused());
    assertTrue(model.t > 0);
    // The displayed time tval is 218 times the model time t.
    assertEquals(218 * model.t, model.tval, 1e-9);
    // The field is formatted with one decimal in the US locale.
    assertEquals(String.format(java.util.Locale.US, "%.1f", model.tval), model._view.timeValue.getText());
    double pausedAt = model.t;
    waitMillis(150);
    // While paused, t stays the same for 150 ms.
    assertEquals(pausedAt, model.t);
    click(model._view.resetButton);
    assertEquals(0, model.t);
    assertEquals("0.0", model._view.timeValue.getText());
  }
}
