/*
 * Holder for one touch event: its time, the touch items and the MotionEvent. The list and the
 * event are stored as passed, not copied, so later changes the caller makes to the list show
 * through getItems.
 */
package app;

import android.view.MotionEvent;

import java.util.List;

public final class TouchEventRecord {
    private final long eventTime;
    private final List<TouchItem> items;
    private final MotionEvent event;

    public TouchEventRecord(long eventTime, List<TouchItem> items, MotionEvent event) {
        this.eventTime = eventTime;
        this.items = items;
        this.event = event;
    }

    public final List<TouchItem> getItems() {
        return this.items;
    }

    public final MotionEvent getEvent() {
        return this.event;
    }
}
