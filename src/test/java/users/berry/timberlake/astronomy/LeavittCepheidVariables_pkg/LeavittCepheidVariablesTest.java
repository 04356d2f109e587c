/*
 * Tests for the Cepheid model that drive its buttons, slider and text field, then read the model
 * and the view back. The first test checks time stepping and its lower limit. The second checks
 * that a measured radius gives a magnitude, and that a trial period folds the day values.
 */
package users.berry.timberlake.astronomy.LeavittCepheidVariables_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class LeavittCepheidVariablesTest {

  @Test
  void stepAndBackMoveOneDayAndNeverBeforeTheFirst() {
    LeavittCepheidVariables model = new LeavittCepheidVariables((String[]) null);
    click(model._view.stepButton);
    click(model._view.stepButton);
    assertEquals(2, model.t);
    // The regex removes a trailing dot and any zeros, so "2.0", "2.00" and "2" all match.
    assertEquals("2", model._view.tValue.getText().replaceAll("\\.0*$", ""));
    click(model._view.backButton);
    // Three back steps from t = 2 stop at 0 instead of going negative.
    click(model._view.backButton);
    click(model._view.backButton);
    assertEquals(0, model.t);
    // The time slider's upper limit is one less than tmax.
    assertEquals(model.tmax - 1, model._view.tSlider.getDoubleMaximum());
  }

  @Test
  void measuringARadiusGivesTheMagnitudeAndATrialPeriodFoldsTheDays() {
    LeavittCepheidVariables model = new LeavittCepheidVariables((String[]) null);
    slide(model._view.rSlider, 0.05);
    // The magnitude is 18 minus the radius divided by scale.
    assertEquals(18 - 0.05 / model.scale, model.m, 1e-9);
    type(model._view.tmodField, "7.5");
    assertEquals(7.5, model.tmod);
    // Day 20 folded by the period 7.5 leaves 20 − 2·7.5 = 5.
    assertEquals(5, model.daymod[20], 1e-12);
  }
}
