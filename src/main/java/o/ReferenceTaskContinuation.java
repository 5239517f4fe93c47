/*
 * Turns a shared AtomicReference into a Task when the continuation runs: a non-null stored value
 * becomes a successful Task, and an empty reference becomes a failed Task carrying an
 * ApiException.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceTaskContinuation implements TaskResultContinuation {
    /**
     * Shared with whoever built this continuation, which can fill it; read only looks at it.
     */
    public final AtomicReference reference;

    @Override
    public final Task read(Object result) {
        int sharedValue = SharedCounter.value;
        AtomicReference current = reference;
        // The reference is read at call time, so a value stored after read runs has no effect on
        // the returned Task.
        return current.get() != null
                ? Tasks.forResult((StoredResult) current.get())
                : Tasks.forException(new ApiException(Status.write));
    }

    public ReferenceTaskContinuation(AtomicReference atomicReference) {
        reference = atomicReference;
    }
}
