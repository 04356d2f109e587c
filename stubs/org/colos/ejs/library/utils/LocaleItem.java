/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.utils;

import java.util.Locale;

/** A locale the simulation can be shown in; "_default_" is the untranslated default. */
public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem("_default_", null);
  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) {
    this.name = name;
    this.locale = locale;
  }

  /** Returns the item for "_default_" or a name of the form xx or xx_YY; null for anything else. */
  public static LocaleItem getLocaleItem(String localeName) {
    if (localeName == null) return null;
    if (DEFAULT.name.equals(localeName)) return DEFAULT;
    if (!localeName.matches("[a-z]{2}(_[A-Z]{2})?")) return null;
    String[] parts = localeName.split("_");
    return new LocaleItem(localeName, parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
  }

  @Override public int hashCode() { return name.hashCode(); }

  @Override public String toString() { return name; }
}
