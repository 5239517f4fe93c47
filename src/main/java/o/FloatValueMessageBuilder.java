package o;

/** The builder of FloatValueMessage messages: GeneratedMessageLite.Builder (TransactionRange) over FloatValueMessage's default instance. */
public final class FloatValueMessageBuilder extends TransactionRange {
    FloatValueMessageBuilder(Object unused) {
        super(FloatValueMessage.DEFAULT_INSTANCE);
    }
}
