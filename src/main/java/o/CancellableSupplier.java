/*
 * Shared singleton ValueProvider that returns ValueSource's current value, narrowed to int and
 * boxed.
 */
package o;

public final class CancellableSupplier implements ValueProvider {
    public static final CancellableSupplier INSTANCE = new CancellableSupplier();

    private CancellableSupplier() {
    }

    @Override
    public final Object provide() {
        ValueHolderCompanion companion = ValueHolder.Companion;
        int i = (int) ValueSource.currentValue();
        return i;
    }
}
