package o;

/** The builder of withCobrandingLogo messages: GeneratedMessageLite.Builder (TransactionRange) over withCobrandingLogo's default instance. */
public final class disableMobileSdkAnalytics extends TransactionRange {
    disableMobileSdkAnalytics(Object unused) {
        super(withCobrandingLogo.instance);
    }
}
