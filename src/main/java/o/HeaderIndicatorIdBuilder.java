package o;

/** The builder of HeaderIndicatorId messages: GeneratedMessageLite.Builder (TransactionRange) over HeaderIndicatorId's default instance. */
public final class HeaderIndicatorIdBuilder extends TransactionRange {
    HeaderIndicatorIdBuilder(Object unused) {
        super(HeaderIndicatorId.DEFAULT_INSTANCE);
    }
}
