/*
 * Keeps a current event, a separate previous snapshot and an ordered list of added entries. The
 * EventSource constructor and reset store the given event as current and a copy of it as previous,
 * so later changes to one do not reach the other. reset also empties the list.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HistoryBuffer {

    private final List mEntries;
    private EventSource mCurrent;
    private EventSource mPrevious;

    public HistoryBuffer() {
        mCurrent = new EventSource("", 0, null);
        mPrevious = new EventSource("", 0, null);
        mEntries = new ArrayList<>();
    }

    public final void addEntry(final String eventName, final long timestamp, final Map params) {
        mEntries.add(new EventSource(eventName, timestamp, params));
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The clone's previous is a fresh copy of the copied current, not of this buffer's
        // previous. Every entry is copied one by one.
        final HistoryBuffer clonedBuffer = new HistoryBuffer(this.mCurrent.copy());

        for (final EventSource entry : (List<EventSource>) this.mEntries)
            clonedBuffer.mEntries.add(entry.copy());

        return clonedBuffer;
    }

    public final void reset(final EventSource event) {
        mCurrent = event;
        mPrevious = event.copy();
        mEntries.clear();
    }

    public HistoryBuffer(final EventSource initialState) {
        mCurrent = initialState;
        mPrevious = initialState.copy();
        mEntries = new ArrayList<>();
    }

    public final void setPrevious(final EventSource state) {
        mPrevious = state;
    }

    /**
     * Returns the live list, so callers that modify it change this buffer.
     */
    public final List getEntries() {
        return mEntries;
    }

    public final EventSource getPrevious() {
        return mPrevious;
    }

    public final EventSource getCurrent() {
        return mCurrent;
    }
}
