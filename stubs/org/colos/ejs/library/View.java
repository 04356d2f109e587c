/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library;

/** The view of a simulation: moves values between the model and its elements. */
public interface View {
  /** Restores the elements' initial properties. */
  void reset();

  /** Reads every variable from the view into the model. */
  void read();

  /** Reads one variable from the view into the model. */
  void read(String variable);

  /** Copies the model's values into the view. */
  void propagateValues();

  /** Stops a variable from being copied into the view. */
  void blockVariable(String variable);

  /** The visual of a named element. */
  java.awt.Component getComponent(String elementName);
}
