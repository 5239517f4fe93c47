/*
 * An RxJava Scheduler whose workers are all NewThreadWorker instances built from one thread
 * factory, so each createWorker call gets its own thread-backed executor. The no-argument
 * constructor uses a shared factory whose priority is fixed once at class load.
 */
package domain;

import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

public final class DedicatedThreadScheduler extends io.reactivex.rxjava3.core.Scheduler {
    private static final RxThreadFactory DEFAULT_FACTORY;

    final java.util.concurrent.ThreadFactory threadFactory;

    static {
        // Reads the rx3.newthread-priority system property, defaulting to normal priority, and
        // clamps it to the valid thread range. A value of 15 becomes 10.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY).intValue()));

        DEFAULT_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public DedicatedThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    public DedicatedThreadScheduler(java.util.concurrent.ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
