package o;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside: Guava's {@link AbstractFuture} with its setters under the names the
 * project's futures use.
 */
public abstract class AbstractValueFuture<V> extends AbstractFuture<V> {
    protected boolean setValue(V value) {
        return set(value);
    }

    protected boolean setFailure(Throwable throwable) {
        return setException(throwable);
    }
}
