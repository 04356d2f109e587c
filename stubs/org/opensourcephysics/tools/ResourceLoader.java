/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds images and files by name: on the class path, through the search paths, or as files and URLs. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** Returns the URL of a resource, or null when it can't be found. */
  public static URL getURL(String name) {
    if (name == null || name.trim().isEmpty()) return null;
    String plain = name.startsWith("./") ? name.substring(2) : name;
    URL url = find(plain);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String base = searchPaths.get(i);
      url = find(base.endsWith("/") ? base + plain : base + "/" + plain);
    }
    return url;
  }

  private static URL find(String name) {
    String onClassPath = name.startsWith("/") ? name.substring(1) : name;
    URL url = ResourceLoader.class.getClassLoader().getResource(onClassPath);
    if (url != null) return url;
    try {
      File file = new File(name);
      if (file.isFile()) return file.toURI().toURL();
      if (name.matches("[a-zA-Z]+:.*")) {
        URL remote = new URL(name);
        if (!"file".equals(remote.getProtocol()) || new File(remote.toURI()).isFile()) return remote;
      }
    } catch (Exception exc) {
      // not a file or URL that can be read
    }
    return null;
  }

  /** Returns the image of that name, or null when it can't be found. */
  public static ImageIcon getImageIcon(String name) {
    URL url = getURL(name);
    return url == null ? null : new ImageIcon(url);
  }
}
