/*
 * Checks the daily-rotation model in both modes. When the stars move, the Earth stays at (rE, 0).
 * When the Earth turns, the observer's longitude follows its angle. In each mode every star's
 * sky-view longitude must equal its angle west of the observer's zenith direction, modulo 2π.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;

class DailyRotationTest {

  @Test
  void rotatingTheStarsKeepsTheEarthStillAndTheSkyViewHoldsEveryLongitude() {
    DailyRotation model = new DailyRotation((String[]) null);
    assertSkyViewMatchesTopView(model);
    click(model._view.starsMoveRadio);
    assertFalse(model.earthMoves);
    assertFalse(model._view.earthMovesRadio.isSelected());
    // Two hundred direct steps turn thetas past -π, so the longitude wrap is exercised.
    for (int i = 0; i < 200; i++) model._step();
    assertEquals(model.rE, model.xE, 1e-12);
    assertTrue(model.thetas < -Math.PI, "the run must wrap the longitudes at least once");
    // Wrapped longitudes must stay within the sky panel's x range, and the West label and arrow
    // must sit below its maximum x.
    double min = model._method_for_drawingPanel2_minimumX(), max = model._method_for_drawingPanel2_maximumX();
    for (double longitude : model.lngst) assertTrue(longitude >= min && longitude <= max);
    assertTrue(model._method_for_West_x() < max && model._method_for_WestARrow_x() < max);
    assertSkyViewMatchesTopView(model);
  }

  @Test
  void rotatingTheEarthTurnsItAndResetBringsItBack() {
    DailyRotation model = new DailyRotation((String[]) null);
    click(model._view.startStopButton);
    waitMillis(300);
    click(model._view.startStopButton);
    assertTrue(model.angE > 0);
    // The Earth moves on a circle of radius rE, and the observer's longitude lngs equals angE.
    assertEquals(model.rE * Math.cos(model.angE), model.xE, 1e-12);
    assertEquals(model.angE, model.lngs, 1e-9);
    assertSkyViewMatchesTopView(model);
    click(model._view.resetButton);
    assertEquals(0, model.angE);
    assertEquals(model.rE, model.xE);
  }

  /** Each star's sky-view x is its angle west of the observer's zenith in the top view. */
  private static void assertSkyViewMatchesTopView(DailyRotation model) {
    double zenith = Math.atan2(model.yE, model.xE);
    for (int i = 0; i < model.lngst.length; i++) {
      // The zenith angle minus the star angle is reduced to the nearest turn; for example, zenith
      // 0.1 and star 0.3 give -0.2.
      double west = Math.IEEEremainder(zenith - Math.atan2(model.yst[i], model.xst[i]), 2 * Math.PI);
      // Comparing the remainder with zero lets lngst hold the angle in any turn, so -0.2 and 2π -
      // 0.2 both pass.
      assertEquals(0, Math.IEEEremainder(model.lngst[i] - west, 2 * Math.PI), 1e-9, "star " + i);
    }
  }
}
