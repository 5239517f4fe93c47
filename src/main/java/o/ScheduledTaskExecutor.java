/*
 * A Scheduler.Worker that runs tasks on one ScheduledExecutorService from SchedulerPoolFactory,
 * after RxJavaPlugins.onSchedule has wrapped each runnable. schedule goes through scheduleTask
 * with no container, and scheduleActual wraps work as a ScheduledDirectTask. A delay of zero or
 * less submits the task at once; a positive delay hands it to the executor's timer. The volatile
 * disposed flag lets only the first call to dispose or shutdown act; dispose uses shutdownNow,
 * while shutdown lets queued tasks still run.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends Scheduler.Worker {
    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A null unit works here because a delay of 0 takes the submit path and the unit is never
        // read.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After disposal no work is scheduled, and the shared empty disposable is returned.
        return this.disposed ? EmptyDisposable.INSTANCE : scheduleTask(runnable, delay, timeUnit, null);
    }

    public Disposable scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));
        try {
            task.setFuture(delay <= 0 ? this.executor.submit(task) : this.executor.schedule(task, delay, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public ScheduledRunnable scheduleTask(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer container) {
        Runnable decorated = RxJavaPlugins.onSchedule(runnable);
        ScheduledRunnable task = new ScheduledRunnable(decorated, container);
        // A container that is already disposed refuses the task, which is then never submitted.
        if (container == null || container.add(task)) {
            try {
                task.setFuture(delay <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                // Taking the rejected task out of the container means the container does not track
                // a task that will never run.
                if (container != null) {
                    container.remove(task);
                }
                RxJavaPlugins.onError(e);
            }
        }
        // The task is returned even if it was refused or rejected, so the caller always gets a
        // disposable.
        return task;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones.
            this.executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdown refuses new submissions but lets tasks already queued run.
            this.executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
