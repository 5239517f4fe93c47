package o;

import com.google.android.gms.tasks.Task;

public final class DelegatingTaskContinuation implements EventNames {
    public final TaskContinuation delegate;
    public final Task task;

    public DelegatingTaskContinuation(TaskContinuation delegate, Task task) {
        this.delegate = delegate;
        this.task = task;
    }

    @Override // o.EventNames
    public final Object then(Task task) throws Exception {
        return this.delegate.then(this.task);
    }
}
