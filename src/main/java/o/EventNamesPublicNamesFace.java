/*
 * Completion source that owns one CompletionTask, lets callers complete it with a result or an
 * exception, and hands out that same task through getTask.
 */
package o;


import com.google.android.gms.tasks.Task;

public class EventNamesPublicNamesFace<TResult> {
    private final CompletionTask<TResult> task = new CompletionTask<>();

    /**
     * Passes an EventType built around this instance to waiter.onDone while construction is still
     * running.
     */
    public EventNamesPublicNamesFace(Waiter waiter) {
        waiter.onDone(new EventType(this));
    }

    public EventNamesPublicNamesFace() {
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public boolean trySetException(Exception exc) {
        return this.task.trySetException(exc);
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    public Task<TResult> getTask() {
        return this.task;
    }

    /**
     * Static accessor that gives classes in this package the private task directly.
     */
    static CompletionTask taskOf(EventNamesPublicNamesFace face) {
        return face.task;
    }
}
