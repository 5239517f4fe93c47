/*
 * Forwards each touch event the view receives to the held target's handleTouch, and returns its
 * result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class CameraTouchListener implements View.OnTouchListener {
    public final Camera1ApiExternalSyntheticLambda0 target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.target.handleTouch(motionEvent);
    }

    public CameraTouchListener(Camera1ApiExternalSyntheticLambda0 target) {
        this.target = target;
    }
}
