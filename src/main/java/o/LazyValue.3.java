package o;

public final class LazyValue<T> extends DefaultedKey<T> {
    public LazyValue(kotlin.jvm.functions.Function0<? extends T> function0) {
        super(function0, (byte) 0);
    }
}
