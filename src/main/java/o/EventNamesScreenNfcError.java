/*
 * Waiter backed by a Void completion task. complete() supplies the result, isDone reports whether
 * the task is complete, and onDone registers listeners to be called on WELCOME_EXECUTOR after
 * success.
 */
package o;

public final class EventNamesScreenNfcError extends Waiter {
    private final CompletionTask<Void> completionTask = new CompletionTask<>();

    @Override
    public final Waiter onDone(EventNamesFace listener) {
        // Each call adds another success listener and returns this waiter, so calls can be
        // chained.
        this.completionTask.addOnSuccessListener(EventNamesPublicNamesFlow.WELCOME_EXECUTOR, new EventNamesPublicNames(this, listener));
        return this;
    }

    @Override
    public final boolean isDone() {
        return this.completionTask.isComplete();
    }

    public final void complete() {
        this.completionTask.trySetResult(null);
    }
}
