package o;

/** The builder of EnumValueMessage messages: GeneratedMessageLite.Builder (TransactionRange) over EnumValueMessage's default instance. */
public final class EnumValueMessageBuilder extends TransactionRange {
    EnumValueMessageBuilder(Object unused) {
        super(EnumValueMessage.DEFAULT_INSTANCE);
    }
}
