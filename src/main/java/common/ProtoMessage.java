/*
 * Protobuf-lite style message that records which fields are present in the bits of bitField0. The
 * static initializer creates a single default instance and registers it. handleMethod answers the
 * runtime's requests for that instance, a new instance, a builder, the message info and the cached
 * memo byte. Each static setter writes its field and sets that field's presence bit, while
 * setPayload stores a PayloadMessage and sets stage to 1.
 */
package common;

public final class ProtoMessage extends LiteMessage {
    static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        registerDefault(ProtoMessage.class, protoMessage);
    }

    private ProtoMessage() {

    }

    private boolean flag;

    int bitField0;

    /**
     * memo starts at 2, and handleMethod's default branch overwrites it with 1 or 0 depending on
     * whether obj is null.
     */
    private byte memo = 2;

    private boolean hidden;

    ConfigMessage config;

    HandlerMessage handler;

    boolean visible;

    private StateMessage state;

    int index = -1;

    float threshold;

    boolean active;

    private boolean ready;

    Object payload;

    int offset;

    private float scale;

    int stage = 0;

    static void setPayload(ProtoMessage message, PayloadMessage payload) {
        message.payload = payload;
        message.stage = 1;
    }

    static void setConfig(ProtoMessage message, ConfigMessage config) {
        message.config = config;
        message.bitField0 |= 8;
    }

    static void setHandler(ProtoMessage message, HandlerMessage handler) {
        message.handler = handler;
        message.bitField0 |= 2;
    }

    static void resetOffset(ProtoMessage message) {
        // The presence bit is set even though offset becomes 0, so the zero value is still
        // recorded as explicitly set.
        message.bitField0 |= 0x400;
        message.offset = 0;
    }

    static void setDefaultThreshold(ProtoMessage message) {
        message.bitField0 |= 0x200;
        message.threshold = 0.6F;
    }

    static void setIndex(ProtoMessage message, int index) {
        message.bitField0 |= 0x80;
        message.index = index;
    }

    static void setVisible(ProtoMessage message, boolean visible) {
        message.bitField0 |= 0x40;
        message.visible = visible;
    }

    static void setActive(ProtoMessage message) {
        message.bitField0 |= 4;
        message.active = true;
    }

    @Override
    public final Object handleMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so i - 1 maps request 1 to case 0. Any request without its
        // own case, such as request 2, takes the default branch.
        switch (i - 1) {
            case 0:
                return this.memo;
            case 2:
                Object[] objArr = {"", "", "", PayloadMessage.class, "", "", "", "", "", "", "", "", "", "", "", "", NestedMessage.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memo = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    public static ProtoMessageBuilder parserFactory() {

        return (ProtoMessageBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }
}
