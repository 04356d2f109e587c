/*
 * Tests that host the Milne model as an applet. start() shows the applet in a frame through
 * AppletHost. model() and moodle() read private fields by reflection to reach the model and its
 * learning-platform link. The first test checks that the applet takes over the main window's
 * content pane, that reset works, and that stop halts time. The second test checks that the
 * platform link is made only when all six parameters are present.
 */
package users.berry.timberlake.astronomy.MilneUniverse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.UserActions.click;
import static users.berry.timberlake.astronomy.UserActions.onSwing;
import static users.berry.timberlake.astronomy.UserActions.waitMillis;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class MilneUniverseAppletTest {

  /**
   * The applet is looked up by class name and taken as the first component of the host frame's
   * content pane.
   */
  private static MilneUniverseApplet start(Map<String, String> parameters) throws Exception {
    JFrame frame = AppletHost.show(MilneUniverseApplet.class.getName(), parameters);
    return (MilneUniverseApplet) frame.getContentPane().getComponent(0);
  }

  private static MilneUniverse model(MilneUniverseApplet applet) throws Exception {
    // The field is declared on LauncherApplet, so it has to be fetched from that class rather than
    // from the applet's own class.
    java.lang.reflect.Field field = org.colos.ejs.library.LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    return (MilneUniverse) field.get(applet);
  }

  private static Object moodle(Simulation simulation) throws Exception {
    // Reads the simulation's private moodle field; a null value means no platform connection was
    // made.
    java.lang.reflect.Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(simulation);
  }

  @Test
  void theAppletShowsTheMainWindowInsideItAndResets() throws Exception {
    MilneUniverseApplet applet = start(new HashMap<String, String>());
    MilneUniverse model = model(applet);
    // The applet shows the universe frame's content pane, and that frame itself stays hidden.
    assertSame(((JFrame) model._view.universeFrame).getContentPane(), applet.getContentPane());
    assertFalse(((JFrame) model._view.universeFrame).isVisible());
    assertTrue(((JFrame) model._view.plotFrame).isVisible());
    click(model._view.playPauseButton);
    waitMillis(300);
    // Reset runs on the Swing thread, like a user action.
    onSwing(applet::_reset);
    assertEquals(0, model.t);
    assertTrue(model._isPaused());
    // After stop, t must not change during the next 100 ms.
    applet.stop();
    double stoppedAt = model.t;
    waitMillis(100);
    assertEquals(stoppedAt, model.t);
  }

  @Test
  void aLearningPlatformConnectionNeedsAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    // Each of the six parameters is set to "1"; only their presence is tested.
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, "1");
    }
    Simulation all = model(start(parameters)).getSimulation();
    assertNotNull(moodle(all));
    // Removing just one parameter is enough to leave the connection null.
    parameters.remove("context_id");
    Simulation oneMissing = model(start(parameters)).getSimulation();
    assertNull(moodle(oneMissing));
  }
}
