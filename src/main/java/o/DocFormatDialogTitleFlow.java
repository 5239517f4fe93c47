/*
 * Creates kotlinx coroutine mutexes, locked or unlocked, and exposes a shared NO_OWNER marker
 * symbol.
 */
package o;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class DocFormatDialogTitleFlow {
    private static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    static {
        new Symbol("ALREADY_LOCKED_BY_OWNER");
    }

    /**
     * Passing true returns a mutex that starts out held.
     */
    public static final Mutex side(boolean locked) {
        return (Mutex) new MutexImpl(locked);
    }

    public static Mutex defaultSide() {
        return side(false);
    }

    public static final Symbol noOwner() {
        return NO_OWNER;
    }
}
