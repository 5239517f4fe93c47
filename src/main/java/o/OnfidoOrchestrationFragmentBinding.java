/*
 * Forwards each accepted result, together with the Function1 given at construction, to
 * PeriodicLoggerWorker$Dispatcher.dispatch.
 */
package o;

import ro.fenbeto.commons.scheduler.PeriodicLoggerWorker;

import kotlin.jvm.functions.Function1;
import ro.fenbeto.commons.scheduler.PeriodicLoggerWorker$Dispatcher;

public final class OnfidoOrchestrationFragmentBinding implements ResultConsumer {
    public final Function1 function;

    @Override
    public final void accept(Object result) {
        // Function and result travel in one Object array; the millisecond clock is cast to int, so
        // only its low 32 bits are passed.
        PeriodicLoggerWorker$Dispatcher.dispatch(new Object[]{this.function, result}, -278666491, 278666491, (int) System.currentTimeMillis());
    }

    public OnfidoOrchestrationFragmentBinding(Function1 function) {
        this.function = function;
    }
}
