/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.tools;

/** The full data tool; the stand-in has no data tool window. */
public class ToolForDataFull extends ToolForData {
}
