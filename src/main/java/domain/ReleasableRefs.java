package domain;

import java.util.concurrent.atomic.AtomicReference;

/** Operations on a reference that holds a {@link Releasable}, with {@link #RELEASED} once it was released. */
public enum ReleasableRefs implements Releasable {
    RELEASED;

    @Override
    public void release() {
    }

    @Override
    public boolean isReleased() {
        return true;
    }

    /** Whether the held value stands for a released reference. */
    public static boolean isReleased(Releasable releasable) {
        return releasable == RELEASED;
    }

    /** Marks the reference released and releases what it held. */
    public static boolean release(AtomicReference<Releasable> ref) {
        Releasable current = ref.get();
        if (current != RELEASED) {
            current = ref.getAndSet(RELEASED);
            if (current != RELEASED) {
                if (current != null) {
                    current.release();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the reference once; when it was set already, {@code next} is released and, unless the reference was
     * released, that is an error.
     */
    public static boolean setOnce(AtomicReference<Releasable> ref, Releasable next) {
        if (!ref.compareAndSet(null, next)) {
            next.release();
            if (ref.get() != RELEASED) {
                throw new IllegalStateException("Releasable already set!");
            }
            return false;
        }
        return true;
    }

    /** Replaces the held value without releasing it; when the reference was released, {@code next} is released. */
    public static boolean replace(AtomicReference<Releasable> ref, Releasable next) {
        while (true) {
            Releasable current = ref.get();
            if (current == RELEASED) {
                if (next != null) {
                    next.release();
                }
                return false;
            }
            if (ref.compareAndSet(current, next)) {
                return true;
            }
        }
    }
}
