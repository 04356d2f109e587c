/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library;

/**
 * Plain stand-in for the connection to a learning-platform server, made when an applet is given all six
 * of its parameters. No such server is reached here: the connection only keeps what it was made with.
 */
public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
