/*
 * Protobuf-lite message holding a list of ListEntryMessage entries; it answers the runtime's
 * requests through dynamicMethod and registers one shared default instance when the class loads.
 */
package o;

import com.google.protobuf.Internal;

public final class EmptyMessage extends LiteMessage {
    static final EmptyMessage INSTANCE;
    private int memoizedHashCode;
    private int memoizedSize;
    private Internal.ProtobufList unknownFields = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object result;
        // Codes are shifted down by one: 1 returns byte 1, 2 returns null, 3 the message info, 4 a
        // new instance, 5 a builder, 6 the shared INSTANCE, and any other code null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = newMessageInfo(INSTANCE, "", new Object[]{"", "", ListEntryMessage.class, ""});
                break;
            case 3:
                result = new EmptyMessage();
                break;
            case 4:
                result = new EmptyMessageBuilder(null);
                break;
            case 5:
                result = INSTANCE;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    static {
        // Registering in the static block makes the default instance known by class as soon as the
        // class is initialized.
        EmptyMessage messageDefaultInstance = new EmptyMessage();
        INSTANCE = messageDefaultInstance;
        LiteMessage.registerDefaultInstance(EmptyMessage.class, messageDefaultInstance);
    }

    /**
     * Private, so new instances come only from dynamicMethod or the static block.
     */
    private EmptyMessage() {
    }
}
