/*
 * Pairs a map of pointer changes with the input frame they came from. It exposes the frame's
 * MotionEvent, a hover lookup by pointer id and a mutable consumed flag that handlers set and
 * read.
 */
package o;

import app.PointerChange;

import android.view.MotionEvent;

import java.util.Iterator;

public final class PointerEventBatch {
    private final PointerInputFrame event;
    /**
     * Starts false; setConsumed is the only writer.
     */
    private boolean isConsumed;
    private final PointerChangeMap<PointerChange> pointers;

    public PointerEventBatch(PointerChangeMap<PointerChange> pointers, PointerInputFrame event) {
        this.pointers = pointers;
        this.event = event;
    }

    public final MotionEvent getMotionEvent() {
        return this.event.getMotionEvent();
    }

    // Hover flag of the pointer with the given id; false when no such pointer is in the event.
    public final boolean hasMatchingPointer(long pointerId) {
        // Linear search over the frame's pointers that stops at the first id accepted by
        // PointerIds.areEqual, so if ids repeat, the earliest one decides.
        Object match;
        Iterator<PointerInputSample> it = this.event.getPointers().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (PointerIds.areEqual(((PointerInputSample) match).getId(), pointerId)) {
                break;
            }
        }
        PointerInputSample pointer = (PointerInputSample) match;
        return pointer != null && pointer.isActiveHover();
    }

    public final void setConsumed(boolean consumed) {
        this.isConsumed = consumed;
    }

    public final boolean isConsumed() {
        return this.isConsumed;
    }

    public final PointerChangeMap<PointerChange> getPointers() {
        return this.pointers;
    }
}
