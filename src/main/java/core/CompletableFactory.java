/*
 * Static factories for CompletableTask: runnables and TaskAction callables are null-checked and
 * then wrapped, noop wraps the shared empty runnable, and complete returns one shared completed
 * instance.
 */
package core;

public final class CompletableFactory {
    public static CompletableTask fromRunnable(Runnable runnable) {
        NullChecks.requireNonNull(runnable, "run is null");
        return new RunnableTask(runnable);
    }

    public static CompletableTask fromCallable(TaskAction callable) {
        NullChecks.requireNonNull(callable, "run is null");
        return new ActionTask(callable);
    }

    public static CompletableTask noop() {
        return fromRunnable(EmptyActions.EMPTY_RUNNABLE);
    }

    public static CompletableTask complete() {
        return CompletedTask.INSTANCE;
    }
}
