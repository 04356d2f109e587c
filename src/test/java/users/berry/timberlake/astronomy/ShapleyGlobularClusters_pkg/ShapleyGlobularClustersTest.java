package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;

import org.junit.jupiter.api.Test;

class ShapleyGlobularClustersTest {

  @Test
  void absorptionBringsTheClustersCloserOnlyWhenItIsOn() {
    ShapleyGlobularClusters model = new ShapleyGlobularClusters((String[]) null);
    slide(model._view.absSlider, 0.36);
    assertEquals(0, model.absfactor, "absorption is off: the factor goes back to 0");
    assertEquals(model.cdist[0], model.cd[0], 1e-12);
    click(model._view.useAbs);
    assertTrue(model.useAbs);
    slide(model._view.absSlider, 0.36);
    double abs = 0.18 / Math.sin(Math.toRadians(16));
    assertEquals(Math.pow(10, -abs / 5) * 65, model.cd[0], 1e-9);
    assertEquals(216, model.tfactor);
    assertEquals(Math.sin(Math.toRadians(16)) * model.cd[0] / 10, model.cz[0], 1e-9);
  }
}
