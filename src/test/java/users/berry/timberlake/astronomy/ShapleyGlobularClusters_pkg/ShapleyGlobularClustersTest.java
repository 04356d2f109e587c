/*
 * Tests for the globular-cluster model. The first test checks that the absorption slider changes
 * distances only while absorption is switched on, and computes the expected corrected distance and
 * height. The second test opens the longitude histogram and checks that it counts each of the
 * three catalogues' clusters once, in 15-degree bins.
 */
package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.slide;

import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ShapleyGlobularClustersTest {

  @Test
  void absorptionBringsTheClustersCloserOnlyWhenItIsOn() {
    ShapleyGlobularClusters model = new ShapleyGlobularClusters((String[]) null);
    // Sliding while absorption is off must leave no effect.
    slide(model._view.absSlider, 0.36);
    assertEquals(0, model.absfactor, "absorption is off: the factor goes back to 0");
    assertEquals(model.cdist[0], model.cd[0], 1e-12);
    click(model._view.useAbs);
    assertTrue(model.useAbs);
    slide(model._view.absSlider, 0.36);
    // Half the slider value is divided by sin(16°), the first cluster's latitude term, to give the
    // absorption in magnitudes.
    double abs = 0.18 / Math.sin(Math.toRadians(16));
    // An absorption of A magnitudes scales the uncorrected distance of 65 by 10^(−A/5).
    assertEquals(Math.pow(10, -abs / 5) * 65, model.cd[0], 1e-9);
    assertEquals(216, model.tfactor);
    // The height above the plane is sin(16°) times the corrected distance, divided by 10.
    assertEquals(Math.sin(Math.toRadians(16)) * model.cd[0] / 10, model.cz[0], 1e-9);
  }

  @Test
  void theLongitudeDistributionCountsEveryClusterOnce() {
    ShapleyGlobularClusters model = new ShapleyGlobularClusters((String[]) null);
    click(model._view.showLongitude);
    assertTrue(model._view.longitudeFrame.isVisible());
    // The 24 bins of 15 degrees together hold every cluster.
    assertEquals(model.nc + model.nb + model.nd, Arrays.stream(model.lcount, 0, 24).sum());
    assertEquals(69, model.nc + model.nb + model.nd);
    // Each catalogue is trimmed to its used count before the three are joined.
    double[] all = Stream.of(Arrays.copyOf(model.clong, model.nc), Arrays.copyOf(model.blong, model.nb),
        Arrays.copyOf(model.dlong, model.nd)).flatMapToDouble(Arrays::stream).toArray();
    for (double edge : new double[] {model.blong[16], model.blong[1], model.dlong[32]}) {
      // These longitudes are bin edges: for an edge of 45, (int)(45/15) − 1 = 2, and bin 2 covers
      // (30, 45], so the edge counts in the bin it closes.
      int bin = (int) (edge / 15) - 1;
      long inBin = Arrays.stream(all).filter(lon -> lon > bin * 15 && lon <= bin * 15 + 15).count();
      assertEquals(inBin, model.lcount[bin], "the bin closing at " + edge);
    }
  }
}
