package app;

/** The builder of IntPairMessage messages: MessageBuilder (TransactionRange) over IntPairMessage's default instance. */
public final class IntPairMessageBuilder extends MessageBuilder<IntPairMessage, IntPairMessageBuilder> {
    IntPairMessageBuilder(Object unused) {
        super(IntPairMessage.INSTANCE);
    }
}
