/*
 * Wraps AnalyticsEventNetworkModel.INSTANCE in a TransactionRange; the private constructor always
 * throws.
 */
package o;

public final class PublicEventMapper extends TransactionRange {
    PublicEventMapper(byte b) {
        super(AnalyticsEventNetworkModel.INSTANCE);
    }

    private PublicEventMapper() {
        super(null);
        throw null;
    }
}
