/*
 * Protobuf-style message with two token lists. The static block creates one default instance and
 * registers it under this class, and handleMethod answers the framework's numbered requests.
 */
package o;

import com.google.protobuf.Internal;

public final class TokenListsMessage extends VisaTransactionCallback {
    static final TokenListsMessage INSTANCE;
    private Internal.ProtobufList primaryList;
    private Internal.ProtobufList secondaryList;

    static {
        TokenListsMessage defaultInstance = new TokenListsMessage();
        INSTANCE = defaultInstance;
        VisaTransactionCallback.registerDefault(TokenListsMessage.class, defaultInstance);
    }

    /**
     * Both lists start empty, so the default instance holds no entries.
     */
    private TokenListsMessage() {
        this.primaryList = emptyProtobufList();
        this.secondaryList = emptyProtobufList();
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Dispatches on i minus 1. For example, i=1 returns byte 1, i=3 returns the message
        // schema, i=4 a new empty message, i=5 a builder and i=6 the shared instance. i=2 and any
        // other value return null.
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
