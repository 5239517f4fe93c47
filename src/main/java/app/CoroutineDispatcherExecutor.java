/*
 * Adapts a coroutine dispatcher to the Executor interface so that plain Java code can submit
 * runnables to it.
 */
package app;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class CoroutineDispatcherExecutor implements Executor {

    public final CoroutineDispatcher dispatcher;

    public CoroutineDispatcherExecutor(CoroutineDispatcher coroutineDispatcher) {
        dispatcher = coroutineDispatcher;
    }

    @Override
    public void execute(Runnable command) {
        // The command is dispatched only when the dispatcher reports that dispatch is needed for
        // an empty context. Otherwise it runs at once on the calling thread, so execute can return
        // after the task has already finished.
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
        } else {
            command.run();
        }
    }

    public String toString() {
        return dispatcher.toString();
    }
}
