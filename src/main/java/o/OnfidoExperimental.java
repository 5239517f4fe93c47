/*
 * Builder over ExperimentalMessage.DEFAULT_INSTANCE, and its one-argument constructor ignores its
 * argument.
 */
package o;

public final class OnfidoExperimental extends TransactionRange {
    private OnfidoExperimental() {
        super(ExperimentalMessage.DEFAULT_INSTANCE);
    }

    OnfidoExperimental(final BuilderMarker marker) {
        this();
    }
}
