/*
 * Coroutine context wrapper that carries a Throwable in the public cause field. It forwards every
 * CoroutineContext operation unchanged to the wrapped context, so key lookups, folds and combining
 * behave exactly as on the delegate.
 */
package o;

public final class SydeVioScreen implements kotlin.coroutines.CoroutineContext {
    public final Throwable cause;
    private final kotlin.coroutines.CoroutineContext delegate;

    public SydeVioScreen(Throwable th, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.cause = th;
        this.delegate = coroutineContext;
    }

    /**
     * The combined context comes straight from the delegate and is not wrapped again, so the cause
     * does not travel with it; minusKey behaves the same way.
     */
    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public <R> R fold(R r, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> function2) {
        return this.delegate.fold(r, function2);
    }

}
