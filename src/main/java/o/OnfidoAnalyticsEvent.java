package o;

public final class OnfidoAnalyticsEvent extends TransactionRange {
    OnfidoAnalyticsEvent(BuilderMarker marker) {
        super(BootloaderMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws
    private OnfidoAnalyticsEvent() {
        super(null);
        throw null;
    }
}
