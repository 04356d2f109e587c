/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The model of a simulation. The generated subclass holds the variables and the pages (initialization,
 * evolution, constraints); its simulation runs them.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil = new TranslatorUtil();
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak = false;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public Simulation getSimulation() { return _getSimulation(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _step() { getSimulation().step(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public boolean _isPlaying() { return getSimulation().isPlaying(); }

  public boolean _isPaused() { return getSimulation().isPaused(); }

  // ---- hooks the generated model implements ----

  public String _getClassEjsModel() { return null; }

  public java.util.Set<String> _getClassEjsResources() { return new java.util.HashSet<String>(); }

  public String _getClassModelDirectory() { return null; }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) { return null; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() {}

  public void _initializeModel() {}

  public void _initializeSolvers() {}

  public void _automaticResetSolvers() {}

  public void _resetSolvers() {}

  public void _stepModel() {}

  public void _updateModel() {}

  public void _freeMemory() {}

  public void _setPageEnabled(String pageName, boolean enabled) {}
}
