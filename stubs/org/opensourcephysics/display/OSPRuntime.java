/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.display;

import javax.swing.UIManager;

/** Runtime switches: optional tools, look and feel, launcher mode. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /** Sets the look and feel by class name or by a short name such as "Metal" or "Nimbus". */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    try {
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
        if (info.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = info.getClassName();
      }
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel not available: " + lookAndFeel);
    }
  }

  public static void setLauncherMode(boolean launcher) { launcherMode = launcher; }

  public static boolean isLauncherMode() { return launcherMode; }
}
