/*
 * Holds a failure cause with a handled flag stored as a volatile int and changed atomically
 * through a field updater. markHandled returns true only for the call that moves the flag from 0
 * to 1. Later calls, or calls on an instance constructed as handled, return false.
 */
package core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureState {
    public final Throwable cause;
    private volatile int _handled$volatile;

    public FailureState(Throwable throwable) {
        this(throwable, false);
    }

    public FailureState(Throwable throwable, boolean handled) {
        this.cause = throwable;
        this._handled$volatile = handled ? 1 : 0;
    }

    public final boolean isHandled() {
        return getUpdater().get(this) != 0;
    }

    public final boolean markHandled() {
        return getUpdater().compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStrings.classSimpleName(this) + '[' + this.cause + ']';
    }

    private static final AtomicIntegerFieldUpdater getUpdater() {
        return handledUpdater;
    }

    private static final AtomicIntegerFieldUpdater handledUpdater;

    static {
        // The updater finds the field by its name string, so renaming _handled$volatile makes
        // class initialization fail.
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(FailureState.class, "_handled$volatile");
    }
}
