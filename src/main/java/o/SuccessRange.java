package o;

public final class SuccessRange extends TransactionRange {
    /**
     * Bound to AvcAnalyticsEvent.zzb, its default instance.
     */
    SuccessRange(RangeRegistry registry) {
        super(AvcAnalyticsEvent.zzb);
    }
}
