/*
 * Tasks may target different executors. The first task goes straight to its executor; later ones
 * queue while a task is scheduled, and scheduleNext either takes the next queued task or clears
 * the scheduled flag when the queue is empty. Each task is wrapped in a ScopedRunnable, and the
 * lock guards the queue and the flag but not the running task.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runs submitted tasks one at a time, in the order they were submitted.
public final class SerialExecutor {
    /**
     * True from the moment a task is handed out until scheduleNext finds the queue empty.
     */
    private boolean scheduled;
    private final Object lock = new Object();
    private final Queue tasks = new ArrayDeque<>();
    private final AtomicReference reference = new AtomicReference<>();

    final void scheduleNext() {
        QueuedTask next;
        synchronized (this.lock) {
            if (this.tasks.isEmpty()) {
                this.scheduled = false;
                return;
            }
            next = (QueuedTask) this.tasks.remove();
        }
        // Called outside the lock, so an executor that runs the task inline does not do it while
        // the lock is held.
        this.runTask(next.executor, next.task);
    }

    private final void runTask(Executor executor, Runnable runnable) {
        ScopedRunnable scopedRunnable = new ScopedRunnable(this, runnable);
        try {
            executor.execute(scopedRunnable);
        } catch (RejectedExecutionException e) {
            // A rejected task is dropped and the next one is tried, so a refusing executor does
            // not stall the queue; with an empty queue this clears the scheduled flag.
            this.scheduleNext();
        }
    }

    public void execute(Executor executor, Runnable runnable) {
        synchronized (this.lock) {
            // While a task is scheduled, new work only joins the queue in arrival order.
            if (this.scheduled) {
                this.tasks.add(new QueuedTask(executor, runnable));
                return;
            }
            this.scheduled = true;
        }
        this.runTask(executor, runnable);
    }

    /**
     * Static accessor for the reference field of the given executor.
     */
    static AtomicReference getReference(SerialExecutor serialExecutor) {
        return serialExecutor.reference;
    }
}
