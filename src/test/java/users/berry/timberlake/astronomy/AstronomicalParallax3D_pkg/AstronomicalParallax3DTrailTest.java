/*
 * Checks the right ascension plot's 2D trail: it is empty before play, gathers (t, appRA) points
 * during a short run and is emptied by the clear button.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

class AstronomicalParallax3DTrailTest {

  /** While playing, the RA plot's trail records (t, appRA); the clear button erases it. */
  @Test
  void theRaTrailRecordsWhilePlayingAndTheClearButtonErasesIt() {
    AstronomicalParallax3D model = new AstronomicalParallax3D((String[]) null);
    ElementTrail trail = model._view.RAtrail;
    assertEquals(0, trail.getNumberOfPoints()); // inactive until play
    click(model._view.playPauseButton);
    waitMillis(300);
    click(model._view.playPauseButton);
    int n = trail.getNumberOfPoints();
    // At least two points are needed so that first and last differ. Their x values rise with time,
    // and the last cannot pass the model's t read after the pause.
    assertTrue(n > 1);
    double[] first = trail.getPoint(0), last = trail.getPoint(n - 1);
    assertTrue(last[0] > first[0]);
    assertTrue(last[0] <= model.t);
    click(model._view.clearTraceButton);
    assertEquals(0, trail.getNumberOfPoints());
  }
}
