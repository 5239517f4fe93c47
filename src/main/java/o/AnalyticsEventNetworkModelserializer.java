/*
 * Extends TransactionRange, starting from SerializedEventMessage's shared instance; the byte
 * argument only picks the package-visible constructor.
 */
package o;

public final class AnalyticsEventNetworkModelserializer extends TransactionRange {
    AnalyticsEventNetworkModelserializer(byte b) {
        super(SerializedEventMessage.INSTANCE);
    }

    // Never used; always fails.
    private AnalyticsEventNetworkModelserializer() {
        super(null);
        throw null;
    }
}
