/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame. "exit" marks the frame whose closing ends the program; closing another frame hides it (and a
 * variable its visibility is bound to turns false). A captured frame shows its content inside an applet.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit = false;
  private boolean captured = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (exit && !OSPRuntime.isLauncherMode()) System.exit(0);
        frame.setVisible(false);
        wantsVisible = false;
        userChangedVariable("visible", Boolean.FALSE);
      }
    });
  }

  @Override public Component getVisual() { return frame; }

  @Override protected Container getContainer() { return frame.getContentPane(); }

  @Override protected void place(ControlSwingElement child) {
    if (child.getVisual() instanceof JMenuBar) frame.setJMenuBar((JMenuBar) child.getVisual());
    else super.place(child);
    frame.validate();
  }

  @Override protected boolean applySpecific(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(toText(value));
        return true;
      case "layout":
        frame.getContentPane().setLayout(toLayout(frame.getContentPane(), value));
        return true;
      case "size": {
        int[] size = toPair(value);
        if (size != null) frame.setSize(size[0], size[1]);
        else if ("pack".equalsIgnoreCase(toText(value))) frame.pack();
        return true;
      }
      case "location": {
        int[] location = toPair(value);
        if (location != null) frame.setLocation(location[0], location[1]);
        return true;
      }
      case "visible":
        if (toBoolean(value) != wantsVisible || toBoolean(value) != frame.isVisible()) setWindowVisible(toBoolean(value));
        return true;
      case "exit":
        exit = toBoolean(value);
        return true;
      case "resizable":
        frame.setResizable(toBoolean(value));
        return true;
      case "background":
        frame.getContentPane().setBackground(toColor(value));
        return true;
      case "waitforreset":
        return true; // the simulation resets before any window shows
      default:
        return false;
    }
  }

  @Override protected void show(boolean visible) {
    if (captured || "_TOP_SECRET_".equals(myName)) return;
    if (visible && myName != null && myName.equals(myGroup.getWindowName()) && myGroup.getParentFrame() != null) return;
    if (frame.isVisible() != visible) frame.setVisible(visible);
  }

  /** Moves the frame's content and menu bar into the applet; the frame itself never shows. */
  public void captureInto(LauncherApplet applet) {
    captured = true;
    frame.setVisible(false);
    applet.setJMenuBar(frame.getJMenuBar());
    applet.setContentPane(frame.getContentPane());
    applet.validate();
  }

  @Override protected void dispose() {
    super.dispose();
    frame.dispose();
  }
}
