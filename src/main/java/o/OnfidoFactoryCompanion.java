/*
 * Builder over OnfidoConfigCreator's shared instance, which its dispatch creates for operation
 * code 5.
 */
package o;

public final class OnfidoFactoryCompanion extends TransactionRange {
    private OnfidoFactoryCompanion() {
        super(OnfidoConfigCreator.INSTANCE);
    }

    OnfidoFactoryCompanion(final CreatorBuilderMarker marker) {
        this();
    }
}
