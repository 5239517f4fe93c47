/*
 * Message type whose default instance is registered with VisaTransactionCallback when the class
 * loads. dispatch() maps request ids to results: 1 gives the byte 1, 3 gives the field info, 4 a
 * new empty message, 5 a CompositeMessageBuilder and 6 the default instance.
 */
package o;

public final class CompositeMessage extends VisaTransactionCallback {
    static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    private int flags;
    private TextMessage detail;
    private int value;

    static {
        VisaTransactionCallback.registerDefault(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    private CompositeMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object extra) {
        // Ids are shifted down by one before matching, so id 3 lands on case 2 and returns the
        // message info, while id 2 and any unlisted id return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return VisaTransactionCallback.messageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueVerifier.INSTANCE});
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
