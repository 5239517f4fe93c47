package o;

/** The builder of StringPairMessage messages: GeneratedMessageLite.Builder (TransactionRange) over StringPairMessage's default instance. */
public final class StringPairMessageBuilder extends TransactionRange {
    StringPairMessageBuilder(Object unused) {
        super(StringPairMessage.INSTANCE);
    }
}
