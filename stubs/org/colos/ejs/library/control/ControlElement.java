/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a view. Each property is set from a String that is one of:
 * a constant ("0.5", "red", "true"), the name of a variable of the view (the property follows it on every
 * update), a %expression% (a variable or a _model method, evaluated on every update), or, for the action
 * properties, an action string run when the user acts on the element.
 * Property names compare case-insensitively. Subclasses take the values in {@link #applyProperty}.
 */
public abstract class ControlElement {
  private static final java.util.Set<String> ACTIONS = new java.util.HashSet<String>(java.util.Arrays.asList(
      "action", "actionon", "actionoff", "pressaction", "dragaction", "releaseaction", "_ejs_secondaction_"));

  protected EjsControl myGroup;
  protected String myName;
  protected ControlElement myParent;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /** The visual object of the element (a Swing component or a drawable). */
  public abstract Object getObject();

  /** Takes a property value: a String for a constant, else the current value of a variable or expression. */
  protected abstract void applyProperty(String property, Object value);

  void setGroup(EjsControl group, String name) {
    myGroup = group;
    myName = name;
  }

  public String getName() { return myName; }

  public ControlElement getParent() { return myParent; }

  public ControlElement setProperty(String property, String value) {
    String key = property.toLowerCase();
    bindings.remove(key);
    expressions.remove(key);
    if (ACTIONS.contains(key)) {
      actions.put(key, value);
      return this;
    }
    if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      applyProperty(key, value.substring(1, value.length() - 1)); // a quoted text is a constant
    }
    else if (value != null && value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length() - 1);
      expressions.put(key, expression);
      applyProperty(key, myGroup.evaluate(expression));
    }
    else if ("parent".equals(key)) {
      ControlElement parent = myGroup.getElement(value);
      if (parent != null) {
        myParent = parent;
        parent.addChild(this);
      }
    }
    else if (value != null && ("variable".equals(key) || (myGroup.isVariable(value) && !isConstant(key, value)))) {
      bindings.put(key, value);
      applyProperty(key, myGroup.getObject(value));
    }
    else applyProperty(key, value);
    return this;
  }

  /** Colour names and layout positions stay constants even where a model variable has the same name ("green", "west"). */
  private static boolean isConstant(String property, String value) {
    if (property.endsWith("color") || property.endsWith("background") || property.equals("foreground")) return toColor(value) != null;
    return property.equals("position") && value.matches("(?i)center|north|south|east|west");
  }

  /** Takes the current values of the variables and expressions its properties follow. */
  public void update() {
    for (Map.Entry<String, String> entry : bindings.entrySet()) {
      applyProperty(entry.getKey(), myGroup.getObject(entry.getValue()));
    }
    for (Map.Entry<String, String> entry : expressions.entrySet()) {
      applyProperty(entry.getKey(), myGroup.evaluate(entry.getValue()));
    }
    afterUpdate();
  }

  /** Called after each update, e.g. to repaint. */
  protected void afterUpdate() {}

  /** Places a child element (one whose parent property names this element). */
  protected void addChild(ControlElement child) {}

  /** Erases what the element has recorded (trails and traces). */
  protected void resetTrace() {}

  /** Releases the element's windows. */
  protected void dispose() {}

  /** The variable a property is bound to, or null. */
  public String getBoundVariable(String property) {
    return bindings.get(property.toLowerCase());
  }

  /** The user changed the value shown by a property: the bound variable takes it and the model reads it. */
  protected void userChangedVariable(String property, Object value) {
    String variable = getBoundVariable(property);
    if (variable != null) myGroup.variableChanged(variable, value);
  }

  /** Runs the action string stored under that action property, if any. */
  protected void runAction(String actionProperty) {
    String action = actions.get(actionProperty.toLowerCase());
    if (action != null) myGroup.invokeAction(action);
  }

  /**
   * Ends a user interaction: runs the second action, by default (and as the Views set it)
   * updateAfterModelAction(): the model's constraints run and the view updates.
   */
  protected void finishUserAction() {
    String second = actions.get("_ejs_secondaction_");
    myGroup.invokeAction(second != null ? second : "updateAfterModelAction()");
  }

  // ---- conversions of property values ----

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    if (value == null) return 0;
    try {
      return Double.parseDouble(value.toString().trim());
    } catch (NumberFormatException exc) {
      return 0;
    }
  }

  protected static int toInt(Object value) {
    return (int) Math.round(toDouble(value));
  }

  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && "true".equalsIgnoreCase(value.toString().trim());
  }

  protected static String toText(Object value) {
    if (value == null) return "";
    if (value instanceof Double) {
      double d = (Double) value;
      if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
    }
    return value.toString();
  }

  /** A colour from a Color, a name ("red", "LIGHTGRAY") or "r,g,b[,a]"; null for "none" or unknown names. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    if (value == null) return null;
    String text = value.toString().trim();
    if (text.indexOf(',') >= 0) {
      String[] parts = text.split(",");
      try {
        int r = Integer.parseInt(parts[0].trim()), g = Integer.parseInt(parts[1].trim()), b = Integer.parseInt(parts[2].trim());
        int a = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
        return new Color(r, g, b, a);
      } catch (RuntimeException exc) {
        return null;
      }
    }
    switch (text.toLowerCase()) {
      case "black": return Color.BLACK;
      case "blue": return Color.BLUE;
      case "cyan": return Color.CYAN;
      case "darkgray": return Color.DARK_GRAY;
      case "gray": return Color.GRAY;
      case "green": return Color.GREEN;
      case "lightgray": return Color.LIGHT_GRAY;
      case "magenta": return Color.MAGENTA;
      case "orange": return Color.ORANGE;
      case "pink": return Color.PINK;
      case "red": return Color.RED;
      case "white": return Color.WHITE;
      case "yellow": return Color.YELLOW;
      default: return null;
    }
  }

  /** Two numbers "a,b" (sizes, locations); null when the value has no such form. */
  protected static int[] toPair(Object value) {
    if (value == null) return null;
    String[] parts = value.toString().split(",");
    if (parts.length != 2) return null;
    try {
      return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
    } catch (NumberFormatException exc) {
      return null;
    }
  }
}
