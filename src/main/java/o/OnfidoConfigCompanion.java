/*
 * Builder over OnfidoFactory's shared instance, which OnfidoFactory's dispatch creates for
 * operation code 5.
 */
package o;

public final class OnfidoConfigCompanion extends TransactionRange {
    private OnfidoConfigCompanion() {
        super(OnfidoFactory.INSTANCE);
    }

    OnfidoConfigCompanion(final FactoryOperationTable marker) {
        this();
    }
}
