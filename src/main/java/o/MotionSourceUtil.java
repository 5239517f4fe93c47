/*
 * Checks whether a MotionEvent's source contains every bit of a mask.
 */
package o;

import android.view.MotionEvent;

public final class MotionSourceUtil {
  public static boolean hasSource(MotionEvent motionEvent, int source) {
    return (motionEvent.getSource() & source) == source;
  }
}
