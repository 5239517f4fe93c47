package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.concurrent.Callable;

/**
 * Where {@link MainThreadScheduler} gets its main-thread {@link Scheduler}: creates it from the given source once and
 * hands it out on every request. Neither may be null.
 */
public final class SchedulerHooks {
    private SchedulerHooks() {
    }

    public static Scheduler initMainThreadScheduler(Callable<Scheduler> source) {
        if (source == null) {
            throw new NullPointerException("scheduler == null");
        }
        Scheduler scheduler;
        try {
            scheduler = source.call();
        } catch (Throwable error) {
            throw Exceptions.propagate(error);
        }
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    public static Scheduler onMainThreadScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
