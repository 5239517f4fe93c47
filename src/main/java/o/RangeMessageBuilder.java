/*
 * Builder that passes RangeMessage.INSTANCE to its TransactionRange superclass when it is created.
 */
package o;

public final class RangeMessageBuilder extends TransactionRange {
    RangeMessageBuilder(final MatrixHCEBroadcastReceiver receiver0) {
        super(RangeMessage.INSTANCE);
    }

    private RangeMessageBuilder() {
        super(null);
        throw null;
    }
}
