/*
 * Message type with a string, a nested message, a tap-context message and a presence bit field.
 * Its single default instance is registered with the base class at class load, and handleOperation
 * answers the base's requests for it, for fresh instances, for builders and for the layout.
 */
package o;

public final class TapContextMessage extends VisaTransactionCallback {
    static final TapContextMessage DEFAULT_INSTANCE = new TapContextMessage();
    private int bitField0;
    private String stringValue = "";
    /**
     * Object fields stay null until set; the bit field tracks which fields are present.
     */
    private NestedMessage nestedMessage;
    private MastercardTransactionFirstTapContext firstTapContext;

    private TapContextMessage() {
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(TapContextMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the base class's numbered operations: flag, message info, new instance, new builder, default instance.
    @Override
    protected final Object handleOperation(int i, Object obj, Object obj2) {
        // Code 1 maps to case 0; code 2 and any unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike EnumPairMessage, no verifier objects are passed; the array holds four
                // strings only.
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TapContextMessage();
            case 4:
                return new TapContextMessageBuilder(null);
            case 5:
                // The same shared object each time, never a copy.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
