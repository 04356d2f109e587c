/*
 * Tests for the proper-motion model, each driven through its view: a test builds a model with no
 * arguments, moves a widget with the shared UserActions helpers, then reads the model's public
 * fields. The checks connect the velocity slider v to the sun's velocity, which is taken from each
 * star's own velocity vistar to give vstar. They also connect the stream box to unit-length own
 * velocities and to a histogram whose bins add up to the summed proper motions.
 */
package users.berry.timberlake.astronomy.KapteynProperMotion_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.drag;

import org.junit.jupiter.api.Test;

class KapteynProperMotionTest {

  @Test
  void theSunsSpeedIsTakenFromEveryStarsVelocity() {
    KapteynProperMotion model = new KapteynProperMotion((String[]) null);
    // The drag must land exactly on 0.8, because the next assertion allows only 1e-12.
    drag(model._view.velocitySlider, 0.8);
    assertEquals(0.8, model.v, 1e-12);
    // The expected x component is half the slider value along the apex direction, so v = 0.8 gives
    // the factor 0.4.
    double sunX = 0.4 * Math.cos(model.ApexTheta) * Math.cos(model.ApexPhi);
    for (int i = 0; i < model.nstar; i++) assertEquals(model.vistar[i][0] - sunX, model.vstar[i][0], 1e-12);
  }

  @Test
  void aStreamRedrawsTheStarsMotionsAtOnceAndTheHistogramSumsTheProperMotions() {
    KapteynProperMotion model = new KapteynProperMotion((String[]) null);
    drag(model._view.DecSlider, 30);
    click(model._view.streamBox);
    assertTrue(model.stream);
    // Checking the stream box sets the second offset component to 0.8.
    assertEquals(0.8, model.voff[1]);
    double sunX = 0.5 * model.v * Math.cos(model.ApexTheta) * Math.cos(model.ApexPhi);
    double total = 0;
    for (int i = 0; i < model.nstar; i++) {
      assertEquals(model.vistar[i][0] - sunX, model.vstar[i][0], 1e-12);
      // In stream mode every own velocity has length 1.
      assertEquals(1, Math.sqrt(model.vistar[i][0] * model.vistar[i][0] + model.vistar[i][1] * model.vistar[i][1]
          + model.vistar[i][2] * model.vistar[i][2]), 1e-9);
      total += Math.hypot(model.pmstar[i][0], model.pmstar[i][1]);
    }
    // The declination slider at 30 degrees is stored in radians as Theta, which is pi/6.
    assertEquals(Math.PI / 6, model.Theta, 1e-12);
    // The four histogram bins together hold the total proper-motion magnitude, to within 1e-6.
    assertEquals(total, model.counts[0] + model.counts[1] + model.counts[2] + model.counts[3], 1e-6);
  }
}
