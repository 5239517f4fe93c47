package app;

public abstract class FunctionHolder<T> {
    private final kotlin.jvm.functions.Function0<T> function;

    @SuppressWarnings("unchecked")
    private FunctionHolder(kotlin.jvm.functions.Function0<? extends T> function0) {
        this.function = (kotlin.jvm.functions.Function0<T>) function0;
    }

    // The byte parameter only tells this constructor apart from the private one.
    @SuppressWarnings("unchecked")
    public FunctionHolder(kotlin.jvm.functions.Function0 function0, byte marker) {
        this(function0);
    }

    public final kotlin.jvm.functions.Function0<T> getFunction() {
        return this.function;
    }
}
