/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The applet that starts a simulation in an applet host. Subclasses build the model in init(); the
 * simulation captures its main window, whose content is then shown inside the applet.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  private static final long serialVersionUID = 1L;

  static {
    EjsControl.plainFonts();
  }

  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public LauncherApplet() {}

  @Override public void init() {}

  /** The frame the applet is shown in, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Shows the content (and menu bar) of the model's window of that name inside the applet, instead of its own frame. */
  public void captureWindow(Model model, String windowName) {
    final View view = model._getView();
    if (!(view instanceof EjsControl)) return;
    final Object element = ((EjsControl) view).getElement(windowName);
    if (!(element instanceof ControlFrame)) return;
    EjsControl.onSwingThread(new Runnable() {
      public void run() {
        ((ControlFrame) element).captureInto(LauncherApplet.this);
      }
    });
  }

  public void _reset() {
    if (_model != null) _model._reset();
  }

  public void _initialize() {
    if (_model != null) _model._initialize();
  }
}
