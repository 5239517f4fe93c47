/*
 * Passes OnfidoAnalyticsEventType.INSTANCE to TransactionRange and ignores its marker argument.
 */
package o;

public final class OnfidoAnalyticsPropertyKey extends TransactionRange {

    OnfidoAnalyticsPropertyKey(ConstructorMarker marker) {
        super(OnfidoAnalyticsEventType.INSTANCE);
    }
}
