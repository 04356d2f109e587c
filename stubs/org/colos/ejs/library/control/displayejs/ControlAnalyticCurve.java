/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractivePoligon;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

/**
 * The curve (functionx(t), functiony(t)) for the variable t from min to max at points evenly spaced
 * values. The functions are expressions in Java syntax (Math.exp, Math.pow, ...) in the variable named
 * by the variable property; a %name% value is a String variable holding the expression.
 */
public class ControlAnalyticCurve extends ControlElement2D {
  private static final Function POW = new Function("pow", 2) {
    @Override public double apply(double... args) { return Math.pow(args[0], args[1]); }
  };

  private final InteractivePoligon curve;
  private String functionX = "", functionY = "", variable = "x", computed;
  private double min, max;
  private int points;

  public ControlAnalyticCurve() {
    super(new InteractivePoligon());
    curve = (InteractivePoligon) element;
  }

  @Override protected void applyProperty(String property, Object value) {
    switch (property) {
      case "functionx": functionX = expression(property, value); break;
      case "functiony": functionY = expression(property, value); break;
      case "variable": variable = expression(property, value); break;
      case "min": min = toDouble(value); break;
      case "max": max = toDouble(value); break;
      case "points": points = toInt(value); break;
      default: super.applyProperty(property, value);
    }
  }

  /** The text of an expression: a String value, or the name of the variable the property names. */
  private String expression(String property, Object value) {
    if (value instanceof String) return (String) value;
    String name = getBoundVariable(property);
    return name != null ? name : toText(value);
  }

  @Override protected void afterUpdate() {
    String key = functionX + ";" + functionY + ";" + variable + ";" + min + ";" + max + ";" + points;
    if (key.equals(computed)) return;
    computed = key;
    curve.setData(points(functionX, functionY, variable, min, max, points));
  }

  /** The curve's points; none when an expression can't be read. */
  static double[][] points(String functionX, String functionY, String variable, double min, double max, int n) {
    Expression fx, fy;
    try {
      fx = parse(functionX, variable);
      fy = parse(functionY, variable);
    } catch (RuntimeException exc) {
      return new double[0][];
    }
    double[][] data = new double[Math.max(n, 0)][];
    for (int i = 0; i < data.length; i++) {
      double t = n == 1 ? min : min + i * (max - min) / (n - 1);
      data[i] = new double[] { value(fx, variable, t), value(fy, variable, t) };
    }
    return data;
  }

  private static Expression parse(String text, String variable) {
    String plain = text.replace("Math.PI", "pi").replace("Math.E", "e").replace("Math.", "");
    return new ExpressionBuilder(plain).function(POW).variable(variable).build();
  }

  private static double value(Expression expression, String variable, double t) {
    try {
      return expression.setVariable(variable, t).evaluate();
    } catch (RuntimeException exc) {
      return Double.NaN;
    }
  }
}
