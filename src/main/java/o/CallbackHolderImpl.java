/*
 * Holds one value together with three callbacks that are fixed at construction. read returns the
 * emit callback, write returns the transform, and getHandlerFactory returns a factory that yields
 * a Throwable handler. The constructor narrows the wildcard parameter types to plain Object and
 * FileContext signatures through unchecked casts, so callers get fixed generic types back. Nothing
 * is invoked here, and each accessor returns the stored reference unchanged.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CallbackHolderImpl<Q> implements CallbackHolder<Q> {
    private final Object value;
    private final Function3<Object, FileContext<?>, Object, Unit> onEmit;
    private final Function3<Object, Object, Object, Object> transform;
    private final Function3<FileContext<?>, Object, Object, Function1<Throwable, Unit>> handlerFactory;

    public CallbackHolderImpl(Object value, Function3<Object, ? super FileContext<?>, Object, Unit> onEmit, Function3<Object, Object, Object, ? extends Object> transform, Function3<? super FileContext<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> handlerFactory) {
        this.value = value;
        this.onEmit = (Function3<Object, FileContext<?>, Object, Unit>) (Function3) onEmit;
        this.transform = (Function3<Object, Object, Object, Object>) transform;
        this.handlerFactory = (Function3<FileContext<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) handlerFactory;
    }

    @Override
    public Function3<Object, FileContext<?>, Object, Unit> read() {
        return this.onEmit;
    }

    @Override
    public Function3<Object, Object, Object, Object> write() {
        return this.transform;
    }

    @Override
    public Function3<FileContext<?>, Object, Object, Function1<Throwable, Unit>> getHandlerFactory() {
        return this.handlerFactory;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
