/* Stands in for a browser's applet host: shows one applet of this project in a frame, as a web page would. */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Usage: AppletHost &lt;applet class&gt; [name=value ...]. The applet gets the parameters, and as codebase the
 * folder its classes are loaded from; "width" and "height" size it. It is shown in a frame, then init() and
 * start() run; closing the frame runs stop() and destroy() and ends the host.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {

  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      System.err.println("Usage: AppletHost <applet class> [name=value ...]");
      System.exit(1);
    }
    Map<String, String> parameters = new LinkedHashMap<String, String>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      if (eq > 0) parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    JFrame frame = show(args[0], parameters);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosed(WindowEvent event) { System.exit(0); }
    });
  }

  /** Creates the applet, shows it in a frame and starts it; returns the frame (the applet is its only content). */
  public static JFrame show(String appletClass, final Map<String, String> parameters) throws Exception {
    final Applet applet = (Applet) Class.forName(appletClass).getDeclaredConstructor().newInstance();
    final URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      // Always true here, even after stop(); a browser marks an applet inactive just before stop()
      // runs.
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      // Applets get no context in this host, unlike in a browser, which always provides one.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { applet.setSize(width, height); }
    });
    final JFrame frame = new JFrame(appletClass.substring(appletClass.lastIndexOf('.') + 1));
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.add(applet);
        frame.setSize(size(parameters.get("width"), 700), size(parameters.get("height"), 500));
        frame.setVisible(true);
      }
    });
    applet.init();
    applet.start();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { frame.validate(); }
    });
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    return frame;
  }

  private static int size(String value, int otherwise) {
    try {
      return value == null ? otherwise : Integer.parseInt(value.trim());
    } catch (NumberFormatException exc) {
      return otherwise;
    }
  }
}
