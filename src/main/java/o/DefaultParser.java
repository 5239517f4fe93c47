package o;

/** The builder of ImageSettings messages: GeneratedMessageLite.Builder (TransactionRange) over ImageSettings's default instance. */
public final class DefaultParser extends TransactionRange {
    DefaultParser(Object unused) {
        super(ImageSettings.DEFAULT_INSTANCE);
    }
}
