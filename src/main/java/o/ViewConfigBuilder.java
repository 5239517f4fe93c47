package o;

/** The builder of ViewConfig messages: GeneratedMessageLite.Builder (TransactionRange) over ViewConfig's default instance. */
public final class ViewConfigBuilder extends TransactionRange {
    ViewConfigBuilder(Object unused) {
        super(ViewConfig.DEFAULT_INSTANCE);
    }
}
