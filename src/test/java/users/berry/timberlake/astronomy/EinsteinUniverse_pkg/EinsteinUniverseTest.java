/*
 * Checks the EinsteinUniverse model through its controls: the two observers' positions set the
 * separation between them, and reset clears the worldline traces so that a new run starts them
 * over.
 */
package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.MultiTrail;

class EinsteinUniverseTest {

  @Test
  void observerPositionsSetTheShortestSeparationAroundTheCircle() {
    EinsteinUniverse model = new EinsteinUniverse((String[]) null);
    type(model._view.aField, "0.5");
    slide(model._view.bSlider, 6);
    assertEquals(0.5, model.rA, 1e-12);
    assertEquals(6, model.rB, 1e-12);
    // The direct difference 6 - 0.5 = 5.5 is more than π, so the shorter way round is 2π - 5.5,
    // about 0.78.
    assertEquals(2 * Math.PI - 5.5, model.sep, 1e-9);
    assertEquals(model.sep, Double.parseDouble(model._view.separationValue.getText()), 1e-12);
  }

  @Test
  void initialStartsTheWorldlinesAnew() {
    EinsteinUniverse model = new EinsteinUniverse((String[]) null);
    click(model._view.playPauseButton);
    // Half a second of running lets trace A gather points before reset.
    waitMillis(500);
    click(model._view.playPauseButton);
    assertTrue(model._view.traceA.getNumberOfPoints() > 5);
    click(model._view.resetButton);
    assertEquals(0, model.t);
    for (MultiTrail trace : new MultiTrail[] {model._view.traceA, model._view.traceB}) {
      assertTrue(trace.getNumberOfPoints() <= 2, "only the new start, from the initialization and the action");
    }
    click(model._view.playPauseButton);
    waitMillis(200);
    click(model._view.playPauseButton);
    // The step count comes from t/dt, rounded because t is a sum of floating-point steps.
    long steps = Math.round(model.t / model.dt);
    // A point for each step, and at most two for the initialization and for each click.
    assertTrue(steps > 0 && model._view.traceA.getNumberOfPoints() <= steps + 6, "only points of the new run");
  }
}
