/*
 * Message type holding two int fields and a presence bit field. Its single default instance is
 * registered with the base class when the class loads. handleOperation serves the base's requests
 * for that instance, fresh instances, builders and the message layout.
 */
package o;

public final class EnumPairMessage extends VisaTransactionCallback {
    /**
     * Shared, never handed out for mutation here; case 5 returns this same object every time.
     */
    static final EnumPairMessage DEFAULT_INSTANCE = new EnumPairMessage();
    private int bitField0;
    private int firstValue;
    private int secondValue;

    private EnumPairMessage() {
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(EnumPairMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the base class's numbered operations: flag, message info, new instance, new builder, default instance.
    @Override
    protected final Object handleOperation(int i, Object obj, Object obj2) {
        // Shifts the code down by one, so code 1 maps to case 0; code 2 and any unlisted code
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Layout info pairs the default instance with strings and the verifier objects of
                // FirstEnumKind and SecondEnumKind.
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", FirstEnumKind.VERIFIER, "", SecondEnumKind.VERIFIER});
            case 3:
                return new EnumPairMessage();
            case 4:
                return new EnumPairMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
