/*
 * Computes the value from the given initializer on the first read, then returns that same result
 * on every later read through ValueSource.
 */
package o;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GetCredentialCancellationException<T> implements ValueSource<T> {

    private final Lazy lazyValue;

    public GetCredentialCancellationException(Function0<? extends T> initializer) {
        // LazyKt.lazy with no mode is synchronized, so concurrent first reads run the initializer
        // only once.
        this.lazyValue = LazyKt.lazy(initializer);
    }

    private final T resolve() {
        return (T) this.lazyValue.getValue();
    }

    @Override
    public T read() {
        return resolve();
    }
}
