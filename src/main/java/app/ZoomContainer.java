/*
 * Scales its children with a pinch. Touches with two or more pointers are taken from the children
 * and fed to a ScaleGestureDetector. Each scale step multiplies the stored factor, clamps it to
 * between 1 and 3, and applies it to every child about the gesture's focus. One scale field is
 * shared by all children and is not reset when a gesture ends.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The container of the talon (vehicle registration) layout that the user can zoom: a pinch scales its content
 * between its own size and three times it, about the pinch's focus.
 */
public class ZoomContainer extends FrameLayout {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;

    public ZoomContainer(Context context) {
        this(context, null);
    }

    public ZoomContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current factor by the step, for example 2.5 × 1.5 = 3.75, which
                // setScale clamps to 3.
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes over the gesture only once a second finger is down, so single-finger taps and
        // drags still reach the children.
        return event.getPointerCount() > 1 || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returns true so the container keeps receiving the rest of the gesture's events, which
        // the detector needs in order to track the pinch.
        return true;
    }

    private void setScale(float newScale, float focusX, float focusY) {
        scale = Math.max(MIN_SCALE, Math.min(newScale, MAX_SCALE));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The focus is in this container's coordinates, so subtracting the child's left and
            // top makes it a pivot in the child's own coordinates, and the child scales about the
            // point under the fingers.
            child.setPivotX(focusX - child.getLeft());
            child.setPivotY(focusY - child.getTop());
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
