package o;

public abstract class LazyValue<T> {

    private final LazyHolder<T> lazy;

    public abstract ValueState<T> update(T value, ValueState<? extends T> state);

    public final LazyHolder<T> getLazy() {
        return this.lazy;
    }

    private LazyValue(kotlin.jvm.functions.Function0<? extends T> function0) {
        this.lazy = new LazyHolder<>(function0);
    }

    /**
     * The byte argument is ignored; it only makes this public constructor distinct.
     */
    public LazyValue(kotlin.jvm.functions.Function0 function0, byte b) {
        this(function0);
    }
}
