/*
 * Single-method callback that receives a MotionEvent through dispatchTouch.
 */
package app;

import android.view.MotionEvent;

public interface TouchEventListener {
    void dispatchTouch(MotionEvent motionEvent);
}
