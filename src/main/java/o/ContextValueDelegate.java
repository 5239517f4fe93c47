/*
 * Adapts a ValueHolder into a ContextValue by pairing it with a coroutine context fixed at
 * construction: both read methods, getValue and getCallback forward to the holder, while
 * getContext returns the stored context.
 */
package o;

final class ContextValueDelegate<T>
    implements ContextValue<T> {

    // --- Fields ---

    private final kotlin.coroutines.CoroutineContext context;

    /**
     * The constructor sets this before the context and does not check it; a null holder throws
     * NullPointerException only when a method forwards to it.
     */
    private final ValueHolder<T> delegate;

    // --- Constructors ---

    public ContextValueDelegate(ValueHolder<T> delegate, kotlin.coroutines.CoroutineContext context) {
        this.context = context;
        this.delegate = delegate;
    }

    // --- Interface methods impl. ---

    @Override
    public void read(T value) {
        this.delegate.read(value);
    }

    @Override
    public T read() {
        return this.delegate.read();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> getCallback() {
        return this.delegate.callback();
    }

    @Override
    public T getValue() {
        return this.delegate.value();
    }
}
