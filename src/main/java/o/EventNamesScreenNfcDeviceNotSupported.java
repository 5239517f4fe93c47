/*
 * Completion listener that, when its source task finishes, runs
 * EventNamesScreenNfcDocumentNotSupported on the stored executor. That Runnable applies the
 * continuation and puts its plain result, its exception or the source's cancellation into the
 * completion task.
 */
package o;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

final class EventNamesScreenNfcDeviceNotSupported implements NfcFlowType {
    private final Executor executor;
    private final EventNames continuation;
    private final CompletionTask completionTask;

    public EventNamesScreenNfcDeviceNotSupported(Executor executor, EventNames continuation, CompletionTask completionTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionTask = completionTask;
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new EventNamesScreenNfcDocumentNotSupported(this, task));
    }

    static CompletionTask taskOf(EventNamesScreenNfcDeviceNotSupported owner) {
        return owner.completionTask;
    }

    static EventNames continuationOf(EventNamesScreenNfcDeviceNotSupported owner) {
        return owner.continuation;
    }
}
