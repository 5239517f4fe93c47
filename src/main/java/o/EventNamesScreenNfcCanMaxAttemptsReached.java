/*
 * Chains a source task to a continuation that returns another Task. onComplete schedules an
 * EventNamesScreenNfcCanEntry on the stored executor, which runs the continuation and subscribes
 * this object to the Task it returns. The success, failure and cancellation callbacks then copy
 * that task's outcome into completionTask, so completionTask ends in the same state as the
 * produced task.
 */
package o;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

final class EventNamesScreenNfcCanMaxAttemptsReached<TResult, TContinuationResult> implements EventNamesFlow<TContinuationResult>, EventNamesPermissions, EventNamesMotion, NfcFlowType {
    private final Executor executor;
    private final EventNames<TResult, Task<TContinuationResult>> continuation;
    private final CompletionTask<TContinuationResult> completionTask;

    public EventNamesScreenNfcCanMaxAttemptsReached(Executor executor, EventNames<TResult, Task<TContinuationResult>> continuation, CompletionTask<TContinuationResult> completionTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionTask = completionTask;
    }

    /**
     * Cancellation through this method is not supported and always throws.
     */
    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new EventNamesScreenNfcCanEntry(this, task));
    }

    @Override
    public final void onCanceled() {
        this.completionTask.setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionTask.setException(exc);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionTask.setResult(result);
    }

    /**
     * Static accessors that let the Runnable in this package read the private fields.
     */
    static CompletionTask taskOf(EventNamesScreenNfcCanMaxAttemptsReached owner) {
        return owner.completionTask;
    }

    static EventNames continuationOf(EventNamesScreenNfcCanMaxAttemptsReached owner) {
        return owner.continuation;
    }
}
