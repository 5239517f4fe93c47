package o;

/** The builder of CompositeMessage messages: GeneratedMessageLite.Builder (TransactionRange) over CompositeMessage's default instance. */
public final class CompositeMessageBuilder extends TransactionRange {
    CompositeMessageBuilder(Object unused) {
        super(CompositeMessage.DEFAULT_INSTANCE);
    }
}
