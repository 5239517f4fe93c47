/*
 * A Runnable that runs the wrapped action on the executor, between begin and end calls.
 */
package o;

final class DocumentMediaType implements Runnable {
    final TaskExecutor target;
    final Runnable action;

    @Override // java.lang.Runnable
    public final void run() {
        // There is no try/finally, so end is not reached if execute throws.
        this.target.begin();
        this.target.execute(this.action);
        this.target.end();
    }

    DocumentMediaType(TaskDispatcher dispatcher, TaskExecutor executor, Runnable runnable) {
        this.target = executor;
        this.action = runnable;
    }
}
