/*
 * Pairs a Runnable with the Executor that SerialExecutor hands it to when the task's turn comes.
 */
package o;

import java.util.concurrent.Executor;

final class QueuedTask {

    final Executor executor;


    final Runnable task;

    QueuedTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.task = runnable;
    }
}
