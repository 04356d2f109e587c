/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model with its view: reset, initialize, single steps, and a play loop that takes
 * stepsPerDisplay steps and then updates the view, FPS times a second. Everything that touches the model
 * or the view runs on the Swing thread, one task at a time.
 */
public class Simulation implements Runnable {
  private static String pathToLibrary;

  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private int delay = 50;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private volatile boolean playing = false;
  private volatile boolean ended = false;
  private Thread thread;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<String> descriptionPages = new ArrayList<String>();

  public Simulation() {}

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean under) { underEjs = under; }

  public void setCodebase(URL url) { codebase = url; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  /** Frames per second of the play loop. */
  public void setFPS(int fps) { delay = 1000 / Math.max(1, fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  /** Whether the simulation starts playing after a reset. */
  public void setAutoplay(boolean play) { autoplay = play; }

  // ---- running ----

  /** Model back to its initial values and initialized, view reset and updated; stops playing. */
  public void reset() {
    playing = false;
    EjsControl.onSwingThread(new Runnable() {
      public void run() {
        model._resetModel();
        if (view != null) view.reset();
        model._initializeModel();
        model._updateModel();
        update();
      }
    });
    if (autoplay) play();
  }

  /** Runs the model's initialization again, keeping its current variable values as the starting point; the traces start anew. */
  public void initialize() {
    EjsControl.onSwingThread(new Runnable() {
      public void run() {
        if (view instanceof EjsControl) ((EjsControl) view).resetTraces();
        model._initializeModel();
        model._updateModel();
        update();
      }
    });
  }

  /** The view takes the model's values. */
  public void update() {
    if (view instanceof EjsControl) ((EjsControl) view).update();
  }

  /** After an action of the user's: the model's constraints run and the view takes the result. */
  public void updateAfterModelAction() {
    EjsControl.onSwingThread(new Runnable() {
      public void run() {
        model._updateModel();
        update();
      }
    });
  }

  /** One display step: stepsPerDisplay evolution steps, each followed by the constraints, then an update. */
  public void step() {
    EjsControl.onSwingThread(new Runnable() {
      public void run() {
        for (int i = 0; i < stepsPerDisplay; i++) {
          model._stepModel();
          model._updateModel();
        }
        update();
      }
    });
  }

  public void play() {
    if (playing || ended) return;
    playing = true;
    thread = new Thread(this, "Simulation");
    thread.setDaemon(true);
    thread.start();
    update();
  }

  public void pause() {
    playing = false;
    thread = null;
    update();
  }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  /** The play loop. */
  public void run() {
    Thread me = Thread.currentThread();
    while (playing && !ended && thread == me) {
      long start = System.currentTimeMillis();
      EjsControl.onSwingThread(new Runnable() {
        public void run() {
          if (!playing || ended) return;
          for (int i = 0; i < stepsPerDisplay; i++) {
            model._stepModel();
            model._updateModel();
          }
          update();
        }
      });
      long rest = delay - (System.currentTimeMillis() - start);
      try {
        Thread.sleep(Math.max(1, rest));
      } catch (InterruptedException exc) {
        return;
      }
    }
  }

  /** The simulation will not run again. */
  public void setEnded() {
    ended = true;
    playing = false;
  }

  /** Stops the simulation, closes its windows and frees the model. */
  public void onExit() {
    setEnded();
    if (view instanceof EjsControl) ((EjsControl) view).dispose();
    EjsControl.onSwingThread(new Runnable() {
      public void run() { model._freeMemory(); }
    });
  }

  /** The simulations take no arguments of their own beyond those their models read. */
  public void processArguments(String[] args) {}

  // ---- texts and description pages ----

  public String translateString(String key, String defaultValue) {
    return Model.__translatorUtil == null ? defaultValue : Model.__translatorUtil.translate(key, defaultValue);
  }

  /** Shows the view in another locale: its texts are set again through setViewLocale(). */
  public void setLocaleItem(LocaleItem item, boolean isMain) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Subclasses set the view's texts, then call this, which updates the view. */
  protected void setViewLocale() { update(); }

  /** Records a description page of the model's, by the name the model registers it under. */
  public void addDescriptionPage(String pageName, int width, int height, boolean visible) {
    if (!descriptionPages.contains(pageName)) descriptionPages.add(pageName);
  }

  /** The description pages are kept as a plain record; no panel shows them in this stand-in. */
  public void recreateDescriptionPanel() {}

  // ---- windows and applets ----

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  /** The applet of the model, if any; subclasses open the learning-platform connection when asked to. */
  public LauncherApplet initMoodle() {
    return model == null ? null : model._getApplet();
  }
}
