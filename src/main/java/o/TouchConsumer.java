/*
 * Swallows input: returning true marks every touch handled, so the view's own onTouchEvent is not
 * called.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
