/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenuBar;

/** A menu bar; a frame parent shows it as its menu bar. */
public class ControlMenuBar extends ControlSwingElement {
  private final JMenuBar menuBar = new JMenuBar();

  @Override public Component getVisual() { return menuBar; }

  @Override protected Container getContainer() { return menuBar; }

  @Override protected boolean applySpecific(String property, Object value) { return false; }
}
