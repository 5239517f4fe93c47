/*
 * Message type whose default instance is registered with VisaTransactionCallback when the class
 * loads. dispatch() maps request ids to results: 1 gives the byte 1, 3 gives the field info, 4 a
 * new message, 5 an EnumValueMessageBuilder and 6 the default instance; the rest give null.
 */
package o;

public final class EnumValueMessage extends VisaTransactionCallback {
    static final EnumValueMessage DEFAULT_INSTANCE = new EnumValueMessage();
    private int flags;
    private int value;

    static {
        VisaTransactionCallback.registerDefault(EnumValueMessage.class, DEFAULT_INSTANCE);
    }

    private EnumValueMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The object array passes the field layout together with ValueVerifier.INSTANCE,
                // which is also used in CompositeMessage's layout.
                return VisaTransactionCallback.messageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE});
            case 3:
                return new EnumValueMessage();
            case 4:
                return new EnumValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
