package app;

public final class CompositeMessage extends VisaTransactionCallback {
    static final CompositeMessage INSTANCE = new CompositeMessage();
    private int flags;
    private AVCConstants avcConstants;
    private PermissionResultCanceledCreator canceledCreator;
    private DetailMessage detailMessage;

    static {
        VisaTransactionCallback.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }

    private CompositeMessage() {
    }

    @Override // app.VisaTransactionCallback
    protected final Object handleOperation(int operation, Object arg1, Object arg2) {
        // Operation codes start at one; each case answers one request of the base class.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return createMessageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}
