package o;

/** The builder of EmptyMessage messages: GeneratedMessageLite.Builder (TransactionRange) over EmptyMessage's default instance. */
public final class EmptyMessageBuilder extends TransactionRange {
    EmptyMessageBuilder(Object unused) {
        super(EmptyMessage.INSTANCE);
    }
}
