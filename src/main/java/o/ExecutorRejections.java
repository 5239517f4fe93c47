package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Told of every task that an executor rejected (see DiscardingRejectionHandler); it keeps the count.
 */
public final class ExecutorRejections {
    private static final AtomicLong REJECTED = new AtomicLong();

    private ExecutorRejections() {
    }

    public static void onTaskRejected() {
        REJECTED.incrementAndGet();
    }
}
