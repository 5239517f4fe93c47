package app;

import domain.CallDispatcher;

public final class FunctionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    // Hands the wrapped function and the received value to the dispatcher.
    @Override
    public final void accept(Object obj) {
        CallDispatcher.dispatch(new Object[]{this.function, obj}, -1368112797, 1368112799, (int) System.currentTimeMillis());
    }
}
