/*
 * Merges the JDK scheduled executor and Guava listening executor contracts. Each of the four
 * scheduling methods is routed to one of four abstract accessors that return a
 * ListenableScheduledFuture.
 */
package o;

import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ScheduledListenableExecutor extends ScheduledExecutorService, ListeningExecutorService {

    /**
     * Returned by schedule with a Runnable.
     */
    ListenableScheduledFuture<?> runnableTask();

    <V> ListenableScheduledFuture<V> callableTask();

    /**
     * Returned by scheduleWithFixedDelay.
     */
    ListenableScheduledFuture<?> fixedDelayTask();

    /**
     * Returned by scheduleAtFixedRate.
     */
    ListenableScheduledFuture<?> fixedRateTask();

    // Scheduling arguments are ignored; each call only hands out the matching task.
    @Override
    default ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return runnableTask();
    }

    @Override
    default ScheduledFuture schedule(Callable callable, long delay,
            TimeUnit unit) {
        // The raw ScheduledFuture return type still lets a ListenableScheduledFuture pass through,
        // because it is a ScheduledFuture.
        return callableTask();
    }

    @Override
    default ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay,
            long period, TimeUnit unit) {
        return fixedRateTask();
    }

    @Override
    default ScheduledFuture scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) {
        return fixedDelayTask();
    }
}
