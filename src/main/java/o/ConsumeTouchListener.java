package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * A {@link View.OnTouchListener} that consumes every touch event.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Returning true marks the event handled, so the view's own touch handling never runs.
    return true;
  }
}
