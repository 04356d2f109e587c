package users.berry.timberlake.astronomy.EinsteinUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static users.berry.timberlake.astronomy.UserActions.slide;
import static users.berry.timberlake.astronomy.UserActions.type;

import org.junit.jupiter.api.Test;

class EinsteinUniverseTest {

  @Test
  void observerPositionsSetTheShortestSeparationAroundTheCircle() {
    EinsteinUniverse model = new EinsteinUniverse((String[]) null);
    type(model._view.aField, "0.5");
    slide(model._view.bSlider, 6);
    assertEquals(0.5, model.rA, 1e-12);
    assertEquals(6, model.rB, 1e-12);
    assertEquals(2 * Math.PI - 5.5, model.sep, 1e-9);
    assertEquals(model.sep, Double.parseDouble(model._view.separationValue.getText()), 1e-12);
  }
}
