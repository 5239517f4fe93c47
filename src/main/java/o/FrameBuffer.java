/*
 * Collects frames keyed by read timestamp, up to a fixed capacity, under the instance lock; once
 * the buffer is full it logs and refuses new frames.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class FrameBuffer {
    private final Map<Long, Object> frames = new HashMap<>();
    private final int capacity;

    public FrameBuffer(int capacity) {
        this.capacity = capacity;
    }

    /**
     * A repeated timestamp replaces the stored frame without growing the map, but only while the
     * map is below capacity.
     */
    public final boolean add(Object obj, long readTimestamp) {
        synchronized (this) {
            if (this.frames.size() == this.capacity) {
                shrink.RemoteActionCompatParcelizer.read(this, "Buffer is full. Drop frame " + readTimestamp);
                return false;
            }
            this.frames.put(readTimestamp, obj);
            return true;
        }
    }
}
