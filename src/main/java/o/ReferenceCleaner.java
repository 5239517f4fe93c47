/*
 * Blocks on a reference queue and calls cleanup on each dequeued CleanableReference for as long as
 * the tracked set is non-empty.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue cleanupQueue;
    public final Set requestReferences;

    public ReferenceCleaner(ReferenceQueue cleanupQueue, Set requestReferences) {
        this.cleanupQueue = cleanupQueue;
        this.requestReferences = requestReferences;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Drain enqueued references for as long as any are still tracked.
        while (!requestReferences.isEmpty()) {
            // remove() waits with no timeout; an interrupt is swallowed and the loop continues, so
            // only an empty set ends run.
            try {
                ((CleanableReference) cleanupQueue.remove()).cleanup();
            } catch (InterruptedException e) {
            }
        }
    }
}
