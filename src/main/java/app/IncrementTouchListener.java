/*
 * Passes touch events to IncrementView.handleIncrementTouch with the stored target. The boolean it
 * returns tells Android whether the touch was consumed, and the touched view is not passed on.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

public final class IncrementTouchListener implements View.OnTouchListener {
    public final IncrementView target;

    public IncrementTouchListener(IncrementView incrementView) {
        this.target = incrementView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return IncrementView.handleIncrementTouch(this.target, motionEvent);
    }
}
