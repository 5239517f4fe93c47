/*
 * RxJava Consumer that wraps a Kotlin function and forwards each received value, together with
 * that function, to CallDispatcher.
 */
package app;

import domain.CallDispatcher;

public final class DispatchingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public DispatchingConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    // Hands the function and the accepted value to the dispatcher.
    @Override
    public final void accept(Object value) {
        // The current time is narrowed to int, so only its low 32 bits are passed.
        CallDispatcher.dispatch(new Object[]{this.function, value}, -1013426168, 1013426169, (int) System.currentTimeMillis());
    }
}
