/*
 * Presents the DefaultExceptionHandler singleton under its own class. Every
 * CoroutineContext.Element operation, including handleException, getKey, get and fold, is
 * forwarded unchanged to that instance. plus and minusKey return contexts built from the
 * singleton, not from the wrapper.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineContextWrapper implements CoroutineExceptionHandler {
    private final DefaultExceptionHandler delegate = DefaultExceptionHandler.INSTANCE;

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.delegate.handleException(coroutineContext, exception);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.delegate.getKey();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public boolean equals(Object obj) {
        // Any wrapper equals every other wrapper and the singleton, whatever the object, because
        // all wrappers hold the same delegate.
        return obj instanceof CoroutineContextWrapper
                || obj instanceof DefaultExceptionHandler;
    }

    @Override
    public int hashCode() {
        // Uses the singleton's hash so that wrappers, which compare equal to each other, also hash
        // alike.
        return DefaultExceptionHandler.INSTANCE.hashCode();
    }
}
