package users.berry.timberlake.astronomy;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;

/** What a user does to a program's controls, done on the Swing thread as a user's input would be. */
public final class UserActions {
  private UserActions() {}

  public static void onSwing(Runnable task) {
    try {
      // invokeAndWait throws if it is called on the Swing thread itself, so the task runs directly
      // there.
      if (SwingUtilities.isEventDispatchThread()) task.run();
      else SwingUtilities.invokeAndWait(task);
    } catch (Exception exc) {
      // Interruption or an exception thrown by the task fails the test instead of passing
      // unnoticed.
      throw new AssertionError(exc);
    }
  }

  public static void click(AbstractButton button) {
    onSwing(button::doClick);
  }

  public static void slide(JSliderDouble slider, double value) {
    onSwing(() -> slider.setDoubleValue(value));
  }

  /** Drags the slider's knob to a value and lets it go. */
  public static void drag(JSliderDouble slider, double value) {
    onSwing(() -> {
      // Listeners see an adjusting value and then a released one, as in a real drag.
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      slider.setValueIsAdjusting(false);
    });
  }

  public static void type(JTextField field, String text) {
    onSwing(() -> {
      field.setText(text);
      // setText alone fires no action; the event makes the field act as if Enter were pressed.
      field.postActionEvent();
    });
  }

  /** Lets a playing simulation run for a while. */
  public static void waitMillis(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException exc) {
      // The interrupt flag is set again so the caller can still see it.
      Thread.currentThread().interrupt();
    }
  }
}
