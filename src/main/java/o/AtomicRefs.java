package o;

import java.util.concurrent.atomic.AtomicReference;

/** Reads the value that an atomic reference holds now. */
public final class AtomicRefs {
    private AtomicRefs() {
    }

    public static <T> T current(AtomicReference<T> ref) {
        return ref.get();
    }
}
