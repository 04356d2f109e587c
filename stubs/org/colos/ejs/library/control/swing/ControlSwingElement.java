/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An element whose visual is a Swing component: the properties every such element shares (parent,
 * position, size, visible, enabled, colours, tooltip, font), and the placing of children for those
 * that hold others.
 */
public abstract class ControlSwingElement extends ControlElement {
  private String position = "center";
  private ButtonGroup buttonGroup;
  /** True while the element sets its component's value itself, so the component's listeners ignore it. */
  protected boolean settingValue = false;

  /** The component. */
  public abstract Component getVisual();

  @Override public Object getObject() { return getVisual(); }

  /** The container children are placed in, or null for elements that hold none. */
  protected Container getContainer() { return null; }

  /** The properties particular to the element; returns false for one it does not know. */
  protected abstract boolean applySpecific(String property, Object value);

  @Override protected void applyProperty(String property, Object value) {
    if (applySpecific(property, value)) return;
    Component visual = getVisual();
    switch (property) {
      case "position":
        position = toText(value);
        if (myParent instanceof ControlSwingElement) ((ControlSwingElement) myParent).place(this);
        break;
      case "size": {
        int[] size = toPair(value);
        if (size != null) visual.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      }
      case "visible":
        if (visual.isVisible() != toBoolean(value)) {
          visual.setVisible(toBoolean(value));
          revalidateParent();
        }
        break;
      case "enabled":
        visual.setEnabled(toBoolean(value));
        break;
      case "background":
        visual.setBackground(toColor(value));
        break;
      case "foreground":
        visual.setForeground(toColor(value));
        break;
      case "tooltip":
        if (visual instanceof JComponent) ((JComponent) visual).setToolTipText(toText(value));
        break;
      case "font":
        visual.setFont(toFont(value));
        break;
      default:
        break;
    }
  }

  @Override protected void addChild(ControlElement child) {
    if (child instanceof ControlSwingElement) place((ControlSwingElement) child);
  }

  /** Adds a child's component to this element's container, at the child's position. */
  protected void place(ControlSwingElement child) {
    Container container = getContainer();
    if (container == null) return;
    Component component = child.getVisual();
    if (component.getParent() != null) component.getParent().remove(component);
    if (container.getLayout() instanceof BorderLayout) container.add(component, borderConstraint(child.position));
    else container.add(component);
    if (component instanceof JRadioButton || component instanceof JRadioButtonMenuItem) {
      if (buttonGroup == null) buttonGroup = new ButtonGroup();
      buttonGroup.add((AbstractButton) component);
    }
    container.revalidate();
    container.repaint();
  }

  protected void revalidateParent() {
    Container parent = getVisual().getParent();
    if (parent != null) {
      parent.revalidate();
      parent.repaint();
    }
  }

  private static String borderConstraint(String position) {
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  // ---- conversions shared by the Swing elements ----

  /** Layouts: "border" or "BORDER:h,v", "HBOX", "VBOX", "GRID:rows,columns,h,v", "FLOW:align,h,v". */
  protected static LayoutManager toLayout(Container container, Object value) {
    String text = toText(value).trim();
    String[] parts = text.split(":");
    String kind = parts[0].toLowerCase();
    int[] args = new int[4];
    if (parts.length > 1) {
      String[] numbers = parts[1].split(",");
      for (int i = 0; i < numbers.length && i < 4; i++) {
        try {
          args[i] = Integer.parseInt(numbers[i].trim());
        } catch (NumberFormatException exc) {
          args[i] = numbers[i].trim().equalsIgnoreCase("left") ? -1 : numbers[i].trim().equalsIgnoreCase("right") ? 1 : 0;
        }
      }
    }
    switch (kind) {
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "vbox": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "grid": return new GridLayout(args[0], args[1], args[2], args[3]);
      case "flow": {
        int align = args[0] < 0 ? FlowLayout.LEFT : args[0] > 0 ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, args[1], args[2]);
      }
      default: return new BorderLayout(args[0], args[1]);
    }
  }

  protected static javax.swing.border.Border toBorder(Object value) {
    switch (toText(value).toUpperCase()) {
      case "LOWERED_ETCHED": return BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
      case "RAISED_ETCHED": return BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
      case "LOWERED_BEVEL": return BorderFactory.createLoweredBevelBorder();
      case "RAISED_BEVEL": return BorderFactory.createRaisedBevelBorder();
      case "ROUNDED_LINE": return BorderFactory.createLineBorder(Color.BLACK, 1, true);
      case "LINE": return BorderFactory.createLineBorder(Color.BLACK);
      default: return null;
    }
  }

  /** "Name,STYLE,size", e.g. "Monospaced,PLAIN,10". */
  protected static Font toFont(Object value) {
    String[] parts = toText(value).split(",");
    int style = Font.PLAIN;
    if (parts.length > 1) {
      String s = parts[1].trim().toUpperCase();
      style = s.equals("BOLD") ? Font.BOLD : s.equals("ITALIC") ? Font.ITALIC : s.equals("BOLD_ITALIC") ? Font.BOLD | Font.ITALIC : Font.PLAIN;
    }
    int size = 12;
    if (parts.length > 2) size = toInt(parts[2]);
    return new Font(parts[0].trim(), style, size);
  }

  /** Horizontal alignments of labels and buttons: LEFT, CENTER, RIGHT. */
  protected static int toAlignment(Object value) {
    switch (toText(value).toUpperCase()) {
      case "LEFT": return javax.swing.SwingConstants.LEFT;
      case "RIGHT": return javax.swing.SwingConstants.RIGHT;
      default: return javax.swing.SwingConstants.CENTER;
    }
  }

  /** An image resource, or null when it can't be found. */
  protected static ImageIcon toIcon(Object value) {
    return ResourceLoader.getImageIcon(toText(value));
  }

  /** Shows an image on a button; where it can't be found, the image's file name in a small font instead. */
  protected static void showImage(AbstractButton button, Object image, boolean nameIfMissing) {
    ImageIcon icon = toIcon(image);
    button.setIcon(icon);
    if (icon != null || !nameIfMissing) return;
    button.setText(baseName(image));
    button.setMargin(new java.awt.Insets(0, 1, 0, 1));
    button.setFont(button.getFont().deriveFont(10f));
  }

  /** The file name of an image path without folder and extension ("play" for ".../play.gif"). */
  protected static String baseName(Object value) {
    String name = toText(value);
    name = name.substring(name.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  /** A number format from a pattern such as "0.00"; null for an empty pattern. */
  protected static DecimalFormat toFormat(Object value) {
    String pattern = toText(value);
    if (pattern.isEmpty()) return null;
    try {
      DecimalFormat format = new DecimalFormat(pattern);
      format.setDecimalFormatSymbols(java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
      return format;
    } catch (IllegalArgumentException exc) {
      return null;
    }
  }
}
