/*
 * Delta-timed queue of segments driven by external ticks. A countdown, currentTimeout, runs first,
 * and then each segment's stored delta counts down in list order. add places a segment so that its
 * deadline lands defaultTimeout ticks from the start of the countdown. remove folds the removed
 * delta into the next segment so that later deadlines do not move. tick decrements by one unit and
 * reports whether a deadline was reached. Changes to the list and the timeouts are made while
 * holding the segments list's monitor.
 */
package o;

import runtime.LogDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class TimeoutQueue {

    private static final String CalloutTable = LogSettings.TAG_PREFIX + "CalloutTable";

    // Each segment's timeout is stored relative to the segment before it.
    private List<Segment> segments = new ArrayList();
    /**
     * Deadline length in ticks for newly added segments; restoreDefaultTimeout also starts the
     * countdown with this value.
     */
    private long defaultTimeout = 12L;
    /**
     * Countdown that is ticked before any segment. Segment deltas are measured from its end, so 0
     * means the head segment is the one counting.
     */
    private long currentTimeout = 0L;

    public void add(CalloutSegment seatsnumberfocus) {
        if (seatsnumberfocus != null) {
            if (LogSettings.DEBUG) {
                LogDispatcher.dispatch(new Object[]{CalloutTable, String.format("Add segment %s (id=%d pid=%d) currTimeout=%s", new Object[]{seatsnumberfocus.getName() + seatsnumberfocus.hashCode(), Long.valueOf(seatsnumberfocus.getId()), Long.valueOf(seatsnumberfocus.getParentId()), Long.valueOf(this.currentTimeout)})}, 1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            synchronized (this.segments) {
                // Example: with default 12 and current 5, newTimeout is 7. Over segments [3,6] it
                // first drops to 4, then 6 >= 4, so 4 is inserted there and the 6 shrinks to 2,
                // which keeps that segment's deadline at 5+3+6=14.
                long newTimeout = this.defaultTimeout - this.currentTimeout;
                int i = 0;
                while (i < this.segments.size()) {
                    if (((Segment) this.segments.get(i)).timeout >= newTimeout) {
                        ((Segment) this.segments.get(i)).timeout -= newTimeout;
                        this.segments.add(i, new Segment(seatsnumberfocus, newTimeout));
                        return;
                    }
                    newTimeout -= ((Segment) this.segments.get(i)).timeout;
                    ++i;
                }
                // The new deadline is later than every existing one, so the segment is appended
                // with the remaining delta.
                this.segments.add(new Segment(seatsnumberfocus, newTimeout));
            }
        }
    }

    public void restoreDefaultTimeout() {
        synchronized (this.segments) {
            // Starts the countdown only when nothing is queued and the countdown is not already
            // running.
            if (this.segments.size() <= 0 && this.currentTimeout == 0L) {
                this.currentTimeout = this.defaultTimeout;
            }
        }
    }

    public boolean remove(CalloutSegment seatsnumberfocus) {
        boolean removed = false;

        if (seatsnumberfocus != null) {
            // Segments are matched by name plus hashCode, the same key the Segment constructor
            // builds, and only the first match is removed.
            String id = seatsnumberfocus.getName() + seatsnumberfocus.hashCode();
            synchronized (this.segments) {
                for (int i = 0; i < this.segments.size(); i++) {
                    if (((Segment) this.segments.get(i)).id.equals(id)) {
                        // Adding the removed delta to the next segment keeps all later deadlines
                        // unchanged. If the removed segment is last and the countdown is idle, its
                        // remaining delta becomes the countdown instead.
                        if (i + 1 < this.segments.size()) {
                            ((Segment) this.segments.get(i + 1)).timeout += ((Segment) this.segments.get(i)).timeout;
                        } else if (this.currentTimeout == 0L) {
                            this.currentTimeout = ((Segment) this.segments.get(i)).timeout;
                        }
                        removed = this.segments.remove(i) != null;
                        break;
                    }
                }
            }
        }

        return removed;
    }

    public void setDefaultTimeout(long j) {
        synchronized (this.segments) {
            if (j != this.defaultTimeout) {
                this.defaultTimeout = j;
                // Lowering the default below a running countdown caps the countdown and moves the
                // excess onto the head segment. For example, with current 10, a new default of 6
                // and head delta 3, the head becomes 7 and its deadline stays at 13.
                if (this.currentTimeout > j) {
                    if (this.segments.size() > 0) {
                        List<Segment> list = this.segments;
                        ((Segment) list.get(0)).timeout = (list.get(0)).timeout + (this.currentTimeout - j);
                    }
                    this.currentTimeout = j;
                }
            }
        }
    }

    public boolean tick() {
        synchronized (this.segments) {
            // Countdown phase: segments wait, and true is returned only on the tick that brings
            // the countdown to zero.
            if (this.currentTimeout > 0L) {
                long j = this.currentTimeout - 1L;
                this.currentTimeout = j;
                if (j == 0L) {
                    // Segments with delta 0 share the countdown's deadline and fire with it.
                    while (this.segments.size() > 0 && this.segments.get(0).timeout == 0L) {
                        this.segments.remove(0);
                    }
                }
                return j == 0L;
            }
            // Segment phase: only the head delta is decremented. When it reaches 0, that segment
            // and any following segments with delta 0 are removed together and true is returned.
            if (this.segments.size() <= 0 || --this.segments.get(0).timeout != 0L) {
                return false;
            }

            do {
                this.segments.remove(0);
            } while (this.segments.size() > 0 && this.segments.get(0).timeout == 0L);
        }

        return true;
    }

    public void clear() {
        synchronized (this.segments) {
            this.segments.clear();
            this.currentTimeout = 0L;
        }
    }

    @Override
    public String toString() {
        synchronized (this.segments) {
            // Lists the countdown and then each delta, every value followed by ';', for example
            // "0;3;4;2;".
            String text = this.currentTimeout + ";";
            for (int i = 0; i < this.segments.size(); i++) {
                text += ((Segment) this.segments.get(i)).timeout + ";";
            }
            return text;
        }
    }

    final class Segment {
        private String id;
        private long timeout;

        public Segment(CalloutSegment focus1, long timeout) {

            // The identity key is the name plus hashCode, so two segments with equal names and
            // equal hash codes share a key, and remove takes whichever comes first.
            this.id = focus1.getName() + focus1.hashCode();
            this.timeout = timeout;
        }
    }
}
