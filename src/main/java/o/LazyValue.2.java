package o;

import kotlin.jvm.functions.Function0;

public abstract class LazyValue<T> extends LazySupplier<T> {

    /**
     * present and absent wrap the same value; only the trailing flag differs.
     */
    public final SuppliedValue<T> present(T value) {
        return new SuppliedValue<>((LazySupplier) this, value, true);
    }

    public final SuppliedValue<T> absent(T value) {
        return new SuppliedValue<>((LazySupplier) this, value, false);
    }

    public LazyValue(Function0<? extends T> supplier) {
        super(supplier, (byte) 0);
    }
}
