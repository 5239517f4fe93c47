package o;

/** The builder of AvcAnalyticsEvent messages: GeneratedMessageLite.Builder (TransactionRange) over AvcAnalyticsEvent's default instance. */
public final class performSuccess extends TransactionRange {
    performSuccess(Object unused) {
        super(AvcAnalyticsEvent.zzb);
    }
}
