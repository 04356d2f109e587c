/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.utils;

/** Translates the texts of a simulation; with no translations available every text keeps its default. */
public class TranslatorUtil {
  public String translate(String key, String defaultValue) { return defaultValue; }
}
