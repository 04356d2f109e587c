/*
 * Checks the two 3D trails of the parallax model. The star trace gathers points only after the
 * play button has run the simulation, while each direct _step call adds one point to the Earth
 * orbit trail, up to a cap of 100; the clear button empties both.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.MultiTrail;

class AstronomicalParallax3DDrawingTest {

  @Test
  void trailsRecordWhileActiveKeepAtMostTheirMaximumAndTheClearButtonErasesThem() {
    AstronomicalParallax3D model = new AstronomicalParallax3D((String[]) null);
    MultiTrail star = model._view.appStarTrace, earth = model._view.earthOrbitTrail;
    assertEquals(0, star.getNumberOfPoints()); // inactive until play
    int before = earth.getNumberOfPoints();
    // Direct _step calls feed only the Earth trail while the star trail is inactive, so 20 steps
    // raise the Earth count by exactly 20.
    for (int i = 0; i < 20; i++) model._step();
    assertEquals(0, star.getNumberOfPoints());
    assertEquals(before + 20, earth.getNumberOfPoints());
    click(model._view.playPauseButton);
    waitMillis(300);
    click(model._view.playPauseButton);
    int recorded = star.getNumberOfPoints();
    assertTrue(recorded > 0);
    for (int i = 0; i < 100; i++) model._step();
    assertEquals(recorded, star.getNumberOfPoints()); // pause made it inactive again
    // However many points came before, after 100 more steps the Earth trail holds its cap of 100.
    assertEquals(100, earth.getNumberOfPoints()); // maximumPoints
    click(model._view.clearTraceButton);
    assertEquals(0, star.getNumberOfPoints());
    assertEquals(1, earth.getNumberOfPoints()); // the update after the action adds the current point
  }
}
