/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Translates from the resource bundle named after the model class, when there is one. */
public class TranslatorResourceUtil extends TranslatorUtil {
  private ResourceBundle bundle;

  public TranslatorResourceUtil(String modelClassName) {
    try {
      bundle = ResourceBundle.getBundle(modelClassName);
    } catch (MissingResourceException exc) {
      bundle = null;
    }
  }

  @Override public String translate(String key, String defaultValue) {
    if (bundle != null && bundle.containsKey(key)) return bundle.getString(key);
    return defaultValue;
  }
}
