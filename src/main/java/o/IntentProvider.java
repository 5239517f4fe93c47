package o;

/** The builder of TripleIntMessage messages: GeneratedMessageLite.Builder (TransactionRange) over TripleIntMessage's default instance. */
public final class IntentProvider extends TransactionRange {
    IntentProvider(Object unused) {
        super(TripleIntMessage.DEFAULT_INSTANCE);
    }
}
