/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * A view: a table of named elements and a table of variables shared between the model and the elements.
 * The View subclass copies model values into the table (propagateValues) and back (read).
 */
public class EjsControl {
  static {
    plainFonts();
  }

  private static int defaultScreen = 0;

  /** Controls use plain, not bold, fonts: the Views' texts and window sizes are laid out for them. */
  public static void plainFonts() {
    javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listened = new HashSet<String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> reportedErrors = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public Simulation getSimulation() { return simulation; }

  /** The name of the window that is shown inside a frame of the caller's, or null. */
  public String getWindowName() { return windowName; }

  public Frame getParentFrame() { return parentFrame; }

  /** Registers an object whose methods action and expression strings name, as in "_model.method()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Starts the variable table afresh; the next update fills it from the model. */
  public void initialize() { variables.clear(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The elements need no extra menu entries in this stand-in. */
  public void addElementsMenuEntries() {}

  /** A variable whose changes in the view are read back into the model. */
  public void addListener(String variable) { listened.add(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.setGroup(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The visual of an element; for a window, its content pane. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null) return null;
    Object object = element.getObject();
    if (object instanceof JFrame) return ((JFrame) object).getContentPane();
    return object instanceof Component ? (Component) object : null;
  }

  public java.util.List<ControlElement> getElements() { return new ArrayList<ControlElement>(elements.values()); }

  // ---- the variable table ----

  public boolean isVariable(String name) { return variables.containsKey(name); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }

  public int getInt(String name) { return ControlElement.toInt(variables.get(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(variables.get(name)); }

  public String getString(String name) {
    Object value = variables.get(name);
    return value == null ? null : value.toString();
  }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  /** A value of the table, as the View's read() takes it. */
  public static class Value {
    private final Object object;

    public Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /** An element changed a variable: the table takes it and the model reads it. */
  public void variableChanged(String name, Object value) {
    variables.put(name, value);
    if (updateSimulation && listened.contains(name) && this instanceof View) ((View) this).read(name);
  }

  // ---- updates ----

  /** Copies the model's values into the table and every element takes them. Runs on the Swing thread. */
  public void update() {
    onSwingThread(new Runnable() {
      public void run() {
        if (EjsControl.this instanceof View) ((View) EjsControl.this).propagateValues();
        for (ControlElement element : getElements()) element.update();
      }
    });
  }

  /** The second action of every element: after a user's action the model's constraints run and the view updates. */
  public void updateAfterModelAction() {
    if (updateSimulation && simulation != null) simulation.updateAfterModelAction();
    else update();
  }

  /** Called at the end of the View's reset(): the trails start empty. */
  public void reset() { resetTraces(); }

  /** Erases every trail and trace. */
  public void resetTraces() {
    for (ControlElement element : getElements()) element.resetTrace();
  }

  /** The elements take the model's values again, after the model has replaced its arrays. */
  public void resetElements() { update(); }

  /** Closes the view's windows. */
  public void dispose() {
    onSwingThread(new Runnable() {
      public void run() {
        for (ControlElement element : getElements()) element.dispose();
      }
    });
  }

  // ---- expressions and actions ----

  /** The value of a %expression%: a variable of the table, or a method of a target such as "_model.m()". */
  public Object evaluate(String expression) {
    expression = expression.trim();
    if (expression.endsWith(")")) return invokeAction(expression);
    return variables.get(expression);
  }

  /** Runs an action string: "target.method()" on a registered target, or "method()" on this view. */
  public Object invokeAction(String action) {
    String call = action.trim();
    if (call.endsWith(";")) call = call.substring(0, call.length() - 1).trim();
    int open = call.indexOf('(');
    if (open < 0) return null;
    String path = call.substring(0, open);
    int dot = path.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(path.substring(0, dot));
    String methodName = path.substring(dot + 1);
    if (target == null) return reportError(action, null);
    try {
      Method method = findMethod(target.getClass(), methodName);
      if (method == null) return reportError(action, null);
      method.setAccessible(true);
      return method.invoke(target);
    } catch (InvocationTargetException exc) {
      return reportError(action, exc.getCause());
    } catch (IllegalAccessException exc) {
      return reportError(action, exc);
    }
  }

  private static Method findMethod(Class<?> type, String name) {
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      for (Method method : c.getDeclaredMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == 0) return method;
      }
    }
    return null;
  }

  private Object reportError(String action, Throwable cause) {
    if (reportedErrors.add(action)) {
      System.err.println("Could not run " + action + (cause == null ? ": no such method" : ": " + cause));
      if (cause != null) cause.printStackTrace();
    }
    return null;
  }

  /** Runs the task on the Swing thread and waits for it. */
  public static void onSwingThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) task.run();
    else {
      try {
        SwingUtilities.invokeAndWait(task);
      } catch (InterruptedException exc) {
        Thread.currentThread().interrupt();
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      }
    }
  }
}
