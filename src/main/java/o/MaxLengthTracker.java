/*
 * Process-wide singleton holding the newest StateSnapshot, where update keeps only higher-version
 * snapshots and read returns the current one without locking.
 */
package o;

import core.StateSnapshot;

public final class MaxLengthTracker {
    private volatile StateSnapshot current;
    private static final StateSnapshot DEFAULT = new StateSnapshot(0, false, false, 0, 0);
    private static MaxLengthTracker instance;

    // Keeps the snapshot with the highest version; null resets to the default snapshot.
    public final void update(StateSnapshot snapshot) {
        synchronized (this) {
            if (snapshot == null) {
                this.current = DEFAULT;
            } else {
                StateSnapshot existing = this.current;
                // Equal versions are rejected, so the first snapshot of a version wins; with
                // version 3 stored, 3 is ignored and 4 replaces it.
                if (existing == null || existing.getVersion() < snapshot.getVersion())
                    this.current = snapshot;
            }
        }
    }

    public StateSnapshot read() {
        // Returns null until the first update.
        return this.current;
    }

    public static MaxLengthTracker getInstance() {
        synchronized (MaxLengthTracker.class) {
            if (instance == null)
                instance = new MaxLengthTracker();
            return instance;
        }
    }

    private MaxLengthTracker() {
    }
}
