package o;

/**
 * The protocol buffer message that GrantedResponses builds: a lite message over GrantedResponsesMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class GrantedResponsesMessage extends VisaTransactionCallback {
    static final GrantedResponsesMessage DEFAULT_INSTANCE = new GrantedResponsesMessage();

    static {
        registerDefaultInstance(GrantedResponsesMessage.class, DEFAULT_INSTANCE);
    }

    private GrantedResponsesMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new GrantedResponsesMessage();
            case 4:
                return new GrantedResponses((BuilderToken) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
