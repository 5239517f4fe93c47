package o;

/** The builder of FirebaseAnalytics messages: GeneratedMessageLite.Builder (TransactionRange) over FirebaseAnalytics's default instance. */
public final class FirebaseAnalyticsBuilder extends TransactionRange {
    FirebaseAnalyticsBuilder(Object unused) {
        super(FirebaseAnalytics.instance);
    }
}
