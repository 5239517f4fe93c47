package o;

public final class TokenListsMessage extends VisaTransactionCallback {
    static final TokenListsMessage INSTANCE;
    private MessageList primaryList;
    private MessageList secondaryList;

    static {
        TokenListsMessage defaultInstance = new TokenListsMessage();
        INSTANCE = defaultInstance;
        VisaTransactionCallback.registerDefault(TokenListsMessage.class, defaultInstance);
    }

    private TokenListsMessage() {
        this.primaryList = emptyList();
        this.secondaryList = emptyList();
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", PermissionRationaleToken.class, "", ListEntryMessage.class});
            case 3:
                return new TokenListsMessage();
            case 4:
                return new TokenListsMessageBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}
