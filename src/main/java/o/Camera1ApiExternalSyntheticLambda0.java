package o;

import android.view.MotionEvent;

/** The camera view's touch handling that CameraTouchListener hands each touch to; true when it used the event. */
public interface Camera1ApiExternalSyntheticLambda0 {
    boolean handleTouch(MotionEvent motionEvent);
}
