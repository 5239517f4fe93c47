package o;

import java.util.concurrent.ThreadFactory;

/** Makes the pool threads of {@link QueuedExecutor}: each one runs its work with a task queue of its own. */
final class QueueThreadFactory implements ThreadFactory
{

    private final ThreadFactory factory;

    QueueThreadFactory(ThreadFactory factory)
    {
        this.factory = factory;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        return factory.newThread(() -> QueuedExecutor.runWithQueue(runnable));
    }
}
