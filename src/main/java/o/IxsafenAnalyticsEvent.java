package o;

public final class IxsafenAnalyticsEvent extends TransactionRange {
    IxsafenAnalyticsEvent(BuilderMarker marker) {
        super(BootloaderMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be used; always throws
    private IxsafenAnalyticsEvent() {
        super(null);
        throw null;
    }
}
