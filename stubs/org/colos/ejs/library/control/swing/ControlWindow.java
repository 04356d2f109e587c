/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

/**
 * A window of a view. While windows are kept hidden (as a model builds its simulation and view), a window
 * asked to be visible only remembers it; it shows when they no longer are.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();

  protected boolean wantsVisible = false;

  protected ControlWindow() {
    synchronized (windows) {
      windows.add(this);
    }
  }

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> all;
    synchronized (windows) {
      all = new ArrayList<ControlWindow>(windows);
    }
    for (final ControlWindow window : all) {
      if (window.wantsVisible) org.colos.ejs.library.control.EjsControl.onSwingThread(new Runnable() {
        public void run() { window.show(true); }
      });
    }
  }

  /** Shows or hides the window now. */
  protected abstract void show(boolean visible);

  /** Asks for the window to be visible or not; a hidden one shows when windows are no longer kept hidden. */
  protected void setWindowVisible(boolean visible) {
    wantsVisible = visible;
    if (!visible || !keepHidden) show(visible);
  }

  @Override protected void dispose() {
    synchronized (windows) {
      windows.remove(this);
    }
  }
}
