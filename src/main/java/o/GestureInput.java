/*
 * Wraps an Android GestureDetector built from a context, a gesture listener and an optional
 * handler. It forwards each touch event to the detector and returns whether the detector handled
 * it.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

@Deprecated
public final class GestureInput {
    private final GestureDetector gestureDetector;

    public GestureInput(Context context, GestureDetector.OnGestureListener listener) {
        // Delegates to the three-argument constructor with no handler.
        this(context, listener, null);
    }

    public GestureInput(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        gestureDetector = new GestureDetector(context, listener, handler);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }
}
