/*
 * Message type with three string fields, each starting empty. When the class loads it registers a
 * shared default instance with its parent class, and it answers the parent's dynamicMethod
 * requests.
 */
package o;

public final class ErrorInfoMessage extends VisaTransactionCallback {
    static final ErrorInfoMessage DEFAULT_INSTANCE = new ErrorInfoMessage();
    private int bitField0_;
    private String errorCode_ = "";
    private String errorMessage_ = "";
    private String errorDetail_ = "";

    private ErrorInfoMessage() {
    }

    static {
        VisaTransactionCallback.register(ErrorInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one. Code 1 gives 1, 3 gives the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; code 2 and all other codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ErrorInfoMessage();
            case 4:
                return new ErrorInfoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
