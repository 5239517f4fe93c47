package app;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class CoroutineDispatcherExecutor implements Executor {

    public final CoroutineDispatcher dispatcher;

    public CoroutineDispatcherExecutor(CoroutineDispatcher coroutineDispatcher) {
        dispatcher = coroutineDispatcher;
    }

    @Override
    public void execute(Runnable command) {
        if (dispatcher.isDispatchNeeded((CoroutineContext) DispatchContexts.DEFAULT)) {
            dispatcher.dispatch((CoroutineContext) DispatchContexts.DEFAULT, command);
        } else {
            command.run();
        }
    }

    public String toString() {
        return dispatcher.toString();
    }
}
