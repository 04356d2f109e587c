/*
 * Tests for the 3D aberration model. Speed and time of year are typed into fields, and the tests
 * check the velocity, the shifted apparent direction, and the wrap of the time after a year.
 */
package users.berry.timberlake.astronomy.StellarAberration3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class StellarAberration3DTest {

  @Test
  void theEarthsVelocityTiltsTheApparentDirection() {
    StellarAberration3D model = new StellarAberration3D((String[]) null);
    type(model._view.speedValue, "0.2");
    type(model._view.timeValue, "0.25");
    assertEquals(0.2, model.v);
    // At time 0.25 the whole speed lies along x.
    assertEquals(0.2, model.vX, 1e-12);
    // The apparent x is the true x moved by the velocity, 0.2.
    assertEquals(model.x + 0.2, model.appX, 1e-12);
    // The apparent declination is atan(z over the horizontal length), converted to degrees.
    assertEquals(180 * Math.atan(model.appZ / Math.hypot(model.appX, model.appY)) / Math.PI, model.appDec, 1e-9);
  }

  @Test
  void aYearOfStepsWrapsTheTimeOfYear() {
    StellarAberration3D model = new StellarAberration3D((String[]) null);
    type(model._view.timeValue, "0.995");
    // One step from 0.995 passes 1 and wraps into [0, 0.01).
    model._step();
    assertTrue(model.t >= 0 && model.t < 0.01, "t wrapped to " + model.t);
  }
}
