/*
 * Adapts a Play services Continuation to the EventNames interface, bound to a fixed task.
 */
package o;

import com.google.android.gms.tasks.Task;

public final class DelegatingTaskContinuation implements EventNames {
    public final com.google.android.gms.tasks.Continuation delegate;
    public final Task task;

    public DelegatingTaskContinuation(com.google.android.gms.tasks.Continuation delegate, Task task) {
        this.delegate = delegate;
        this.task = task;
    }

    @Override // o.EventNames
    public final Object then(Task task) throws Exception {
        // The argument is ignored; the task given at construction is always passed to the
        // delegate.
        return this.delegate.then(this.task);
    }
}
