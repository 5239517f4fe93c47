package o;

public final class IxsafenAnalyticsPropertyKey extends TransactionRange {

    IxsafenAnalyticsPropertyKey(ConstructorMarker marker) {
        super(IxsafenAnalyticsEventType.INSTANCE);
    }
}
