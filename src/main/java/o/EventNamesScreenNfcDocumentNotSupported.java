/*
 * Runnable that completes the owner's completion task from the source task. A cancelled source
 * passes its cancellation through, and otherwise the continuation's return value becomes the
 * result.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class EventNamesScreenNfcDocumentNotSupported implements Runnable {
    final EventNamesScreenNfcDeviceNotSupported owner;
    final Task sourceTask;

    EventNamesScreenNfcDocumentNotSupported(EventNamesScreenNfcDeviceNotSupported owner, Task task) {
        this.owner = owner;
        this.sourceTask = task;
    }

    @Override
    public final void run() {
        // Checked first, so a cancelled source never reaches the continuation.
        if (this.sourceTask.isCanceled()) {
            EventNamesScreenNfcDeviceNotSupported.taskOf(this.owner).setCanceled();
            return;
        }
        Object result;
        try {
            result = EventNamesScreenNfcDeviceNotSupported.continuationOf(this.owner).then(this.sourceTask);
        } catch (RuntimeExecutionException e) {
            // If the continuation calls getResult on a failed task, the resulting
            // RuntimeExecutionException is unwrapped, and the completion task fails with the inner
            // exception.
            if (e.getCause() instanceof Exception) {
                EventNamesScreenNfcDeviceNotSupported.taskOf(this.owner).setException((Exception) e.getCause());
            } else {
                EventNamesScreenNfcDeviceNotSupported.taskOf(this.owner).setException((Exception) e);
            }
            return;
        } catch (Exception e) {
            EventNamesScreenNfcDeviceNotSupported.taskOf(this.owner).setException(e);
            return;
        }
        // A null return is stored as a null result, not as a failure.
        EventNamesScreenNfcDeviceNotSupported.taskOf(this.owner).setResult(result);
    }
}
