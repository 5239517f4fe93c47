package app;

/**
 * Runnable that binds a TaskRunner to a source, storage and task name, so running it on any
 * executor calls runTask with exactly those values.
 */
public final class DeferredTask implements Runnable {
    public final TaskRunner runner;
    public final TaskSource source;
    public final TaskStorage storage;
    public final String name;

    public DeferredTask(TaskRunner runner, TaskSource source, TaskStorage storage, String name, byte[] data) {
        this.runner = runner;
        this.source = source;
        this.storage = storage;
        this.name = name;
    }

    @Override
    public final void run() {
        runner.runTask(source, storage, name);
    }
}
