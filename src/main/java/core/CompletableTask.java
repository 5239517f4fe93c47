/*
 * Coroutine Job that callers can finish explicitly, either normally or with a Throwable, and each
 * call reports its outcome as a boolean.
 */
package core;

import kotlinx.coroutines.Job;

public interface CompletableTask
extends Job {
    public boolean complete();

    public boolean completeExceptionally(Throwable throwable);
}
