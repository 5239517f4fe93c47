package o;

public final class SuccessRange extends TransactionRange {
    /**
     * Bound to AvcAnalyticsEvent.INSTANCE.
     */
    SuccessRange(RangeRegistry registry) {
        super(AvcAnalyticsEvent.INSTANCE);
    }
}
