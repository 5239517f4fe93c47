/*
 * Message type with a text field, whose default instance is registered with
 * VisaTransactionCallback when the class loads. dispatch() maps request ids: 1 gives the byte 1, 3
 * the field info, 4 a new message, 5 a TextMessageBuilder and 6 the default instance; other ids
 * give null.
 */
package o;

public final class TextMessage extends VisaTransactionCallback {
    static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private int flags;
    private String text = "";

    static {
        VisaTransactionCallback.registerDefault(TextMessage.class, DEFAULT_INSTANCE);
    }

    private TextMessage() {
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
                return VisaTransactionCallback.messageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextMessage();
            case 4:
                return new TextMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
