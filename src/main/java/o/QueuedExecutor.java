/*
 * Executor that runs a task inline when the calling thread has a per-thread task deque holding at
 * most one task, and otherwise hands it to a fixed-size pool with one thread per processor. drain
 * runs a task right away only when the deque was empty, so tasks submitted from inside a running
 * task wait behind it and then run in order instead of recursing. runWithQueue installs a fresh
 * deque on the current thread before running its argument.
 */
package o;

import com.google.android.gms.internal.mlkit_common.zzav;
import shared.Checks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class QueuedExecutor extends zzav
{

    /**
     * One deque per thread; it is null on threads that never called runWithQueue.
     */
    private static final ThreadLocal<Deque<Runnable>> currentQueue =
            new ThreadLocal<>();

    private final ThreadPoolExecutor executor;

    public QueuedExecutor()
    {
        super();
        ThreadFactory factory = Executors.defaultThreadFactory();
        // Core and maximum sizes are equal, so the pool size is fixed, and extra tasks wait in the
        // unbounded LinkedBlockingQueue.
        int numThreads = Runtime.getRuntime().availableProcessors();
        long keepAliveTime = 60;
        TimeUnit seconds = TimeUnit.SECONDS;
        executor = new ThreadPoolExecutor(
                numThreads, /*corePoolSize*/
                numThreads, /*maximumPoolSize*/
                keepAliveTime, /*keepAliveTime*/
                seconds, /*unit*/
                new LinkedBlockingQueue<Runnable>(), /*workQueue*/
                new QueueThreadFactory(factory));

        // Idle threads, core threads included, exit after 60 seconds without work.
        executor.allowCoreThreadTimeOut(true);
    }

    private static void drain(Deque<Runnable> queue, Runnable lastTask)
    {
        Checks.checkNotNull(queue);
        queue.add(lastTask);
        // A size above one means a drain is already running earlier on this thread's stack, and
        // that loop will pick up the task just added.
        if (queue.size() > 1)
        {
            return;
        }
        while (true)
        {
            lastTask.run();

            // The task is removed only after it runs, so the deque stays non-empty while it runs
            // and nested submissions are queued rather than run at once.
            queue.removeFirst();
            lastTask = queue.peekFirst();
            if (lastTask == null)
            {
                return;
            }
        }
    }

    static void runWithQueue(Runnable runnable)
    {
        // Any deque already set on this thread is replaced.
        currentQueue.set(new ArrayDeque<Runnable>());
        runnable.run();
    }

    // Runs the task on the current thread's queue when it has at most one task, otherwise hands it to
    // the thread pool.
    @Override
    public final void execute(Runnable execute)
    {
        Deque<Runnable> queue = (Deque<Runnable>) currentQueue.get();
        // With an empty deque the task runs now; with one task the deque grows to two and the
        // running drain executes it later; with two or more the task goes to the pool.
        if (queue != null && queue.size() <= 1)
        {
            drain(queue, execute);
        }
        else
        {
            executor.execute(() ->
            {
                Deque<Runnable> taskQueue = (Deque<Runnable>) currentQueue.get();
                // drain applies Checks.checkNotNull to this pool thread's own deque.
                drain(taskQueue, execute);
            });
        }
    }

    @Override
    public final ExecutorService zzb()
    {
        // Both accessors return the same pool instance.
        return this.executor;
    }

    @Override
    public final Object zza()
    {
        return this.executor;
    }
}
