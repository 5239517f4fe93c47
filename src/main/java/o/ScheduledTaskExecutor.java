package o;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one ScheduledExecutorService; once disposed or shut down, schedule hands back only
 * the empty handle.
 */
public class ScheduledTaskExecutor extends TaskScheduler.TaskWorker {
    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public TaskHandle schedule(Runnable runnable) {
        // A zero delay goes through submit, so the null unit is never read.
        return schedule(runnable, 0L, null);
    }

    @Override
    public TaskHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.disposed ? EmptyTaskHandle.INSTANCE : scheduleTask(runnable, delay, timeUnit, null);
    }

    public TaskHandle scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit) {
        DirectScheduledTask task = new DirectScheduledTask(SchedulerHooks.onSchedule(runnable));
        try {
            task.setFuture(delay <= 0 ? this.executor.submit(task) : this.executor.schedule(task, delay, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            return EmptyTaskHandle.INSTANCE;
        }
    }

    public TrackedScheduledTask scheduleTask(Runnable runnable, long delay, TimeUnit timeUnit, TaskContainer container) {
        Runnable decorated = SchedulerHooks.onSchedule(runnable);
        TrackedScheduledTask task = new TrackedScheduledTask(decorated, container);
        // A container that is already disposed refuses the task, which is then never submitted.
        if (container == null || container.add(task)) {
            try {
                // Non-positive delays use submit and never read the unit.
                task.setFuture(delay <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                // Removing the task keeps the container from tracking work that will never run.
                if (container != null) {
                    container.remove(task);
                }
                SchedulerHooks.onError(e);
            }
        }
        return task;
    }

    @Override
    public void dispose() {
        // The flag makes repeated calls do nothing; dispose interrupts running tasks, while
        // shutdown lets them finish.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
