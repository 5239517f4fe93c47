package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Each executor gets its threads from the supplied ThreadFactory.
 */
public interface ThreadExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int i);

    ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactory, int i2);
}
