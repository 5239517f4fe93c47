package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed-capacity pool of reusable instances. The prototype makes new instances when the pool
 * runs dry; released instances are kept only while there is room.
 */
public final class InstancePool<T extends InstancePool.Pooled> {
    private final int capacity;
    private final T prototype;
    private final List<T> free;

    private InstancePool(int capacity, T prototype) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive");
        }
        this.capacity = capacity;
        this.prototype = prototype;
        this.free = new ArrayList<>(capacity);
    }

    public static synchronized <T extends Pooled> InstancePool<T> create(int capacity, T prototype) {
        return new InstancePool<>(capacity, prototype);
    }

    /** Fills the pool up to its capacity with new instances. */
    @SuppressWarnings("unchecked")
    public synchronized void fill() {
        while (free.size() < capacity) {
            free.add((T) prototype.newInstance());
        }
    }

    /** Takes an instance from the pool, or makes a new one when the pool is empty. */
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (free.isEmpty()) {
            return (T) prototype.newInstance();
        }
        return free.remove(free.size() - 1);
    }

    /** Gives an instance back; it is dropped when the pool is full. */
    public synchronized void release(T instance) {
        if (free.size() < capacity) {
            free.add(instance);
        }
    }

    public abstract static class Pooled {
        protected abstract Pooled newInstance();
    }
}
