/*
 * Lets TouchPolicy.shouldConsumeTouch decide each touch; returning true consumes the event, so the
 * view's own touch handling does not run.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPolicyListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchPolicy.shouldConsumeTouch();
    }
}
