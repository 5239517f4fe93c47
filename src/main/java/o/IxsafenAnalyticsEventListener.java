package o;

public final class IxsafenAnalyticsEventListener extends TransactionRange {
    IxsafenAnalyticsEventListener(onEvent event) {
        super(getProperties.INSTANCE);
    }

    // Not meant to be used; always throws
    private IxsafenAnalyticsEventListener() {
        super(null);
        throw null;
    }
}
