/*
 * Keeps a synchronized set of pending futures so they can all be failed together. Each future
 * removes itself from the set when its listener runs. failAll empties the set first and fails the
 * copies outside the lock.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class FutureTracker implements FutureRegistry {

    private final Set<PendingFuture<?>> futures = new HashSet<>();

    @Override
    public void track(PendingFuture<?> future) {
        synchronized (futures) {
            this.futures.add(future);
            // The listener runs on the completing thread and takes the same lock.
            future.addListener(() -> {
                synchronized (futures) {
                    this.futures.remove(future);
                }
            }, shared.ExecutorProvider.directExecutor());
        }
    }

    @Override
    public void failAll(Throwable error) {
        Set<PendingFuture<?>> set;
        synchronized (futures) {
            // Failing outside the lock lets these listeners take it while they remove entries.
            set = new HashSet<>(futures);
            futures.clear();
        }
        for (PendingFuture<?> future : set) {
            future.fail(error);
        }
    }
}
