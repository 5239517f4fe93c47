package internal;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Executor that hands each command to a coroutine dispatcher, or runs it in place when the
 * dispatcher needs no dispatch.
 */
public final class DispatcherBackedExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherBackedExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        if (this.dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
        } else {
            block.run();
        }
    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
