/*
 * Defines a lite message without fields of its own; dynamicMethod answers LiteMessage's numbered
 * requests, and the static block registers the shared default instance.
 */
package o;

public final class DefaultLiteMessage extends LiteMessage {
    static final DefaultLiteMessage DEFAULT_INSTANCE = new DefaultLiteMessage();
    private int bitField;
    private EmbeddedMessage unknownFields;
    private ProtoList schema;

    private DefaultLiteMessage() {
        this.schema = emptyProtoList();
    }

    static {
        LiteMessage.registerDefaultInstance(DefaultLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes start at 1, so subtracting 1 maps code 1 to case 0; for example, code 3
        // builds the message info, and codes 1 and 7 and above fall into case 0 and the default.
        switch (i - 1) {
            case 0:
                // Answers with a byte of 1 whenever request code 1 arrives.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DefaultLiteMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
