/*
 * Runnable that applies the owner's continuation to the source task and then subscribes the owner
 * to the Task that comes back. The owner's listener methods then copy that task's outcome into the
 * owner's completion task. Exceptions from the continuation fail the completion task directly.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class EventNamesScreenNfcCanEntry implements Runnable {
    final EventNamesScreenNfcCanMaxAttemptsReached owner;
    final Task sourceTask;

    EventNamesScreenNfcCanEntry(EventNamesScreenNfcCanMaxAttemptsReached owner, Task task) {
        this.owner = owner;
        this.sourceTask = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            task = (Task) EventNamesScreenNfcCanMaxAttemptsReached.continuationOf(this.owner).then(this.sourceTask);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped, so listeners see the original exception
            // when its cause is an Exception.
            if (e.getCause() instanceof Exception) {
                EventNamesScreenNfcCanMaxAttemptsReached.taskOf(this.owner).setException((Exception) e.getCause());
            } else {
                EventNamesScreenNfcCanMaxAttemptsReached.taskOf(this.owner).setException((Exception) e);
            }
            return;
        } catch (Exception e) {
            EventNamesScreenNfcCanMaxAttemptsReached.taskOf(this.owner).setException(e);
            return;
        }
        // A null Task cannot be subscribed to, so the owner fails with a NullPointerException
        // instead.
        if (task == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The owner registers for all three outcomes, each on WAITING_EXECUTOR.
        task.addOnSuccessListener(EventNamesPublicNamesFlow.WAITING_EXECUTOR, this.owner);
        task.addOnFailureListener(EventNamesPublicNamesFlow.WAITING_EXECUTOR, this.owner);
        task.addOnCanceledListener(EventNamesPublicNamesFlow.WAITING_EXECUTOR, this.owner);
    }
}
