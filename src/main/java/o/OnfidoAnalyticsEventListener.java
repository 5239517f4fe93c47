package o;

public final class OnfidoAnalyticsEventListener extends TransactionRange {
    OnfidoAnalyticsEventListener(onEvent event) {
        super(getProperties.INSTANCE);
    }

    // Not meant to be used; always throws
    private OnfidoAnalyticsEventListener() {
        super(null);
        throw null;
    }
}
