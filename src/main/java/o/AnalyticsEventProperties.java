/*
 * A range subclass whose constructor always hands the shared RangeKey instance to its parent.
 */
package o;

public final class AnalyticsEventProperties extends TransactionRange {
    AnalyticsEventProperties(OnfidoAnalyticsEventResultReceiver receiver) {
        super(RangeKey.INSTANCE);
    }
}
