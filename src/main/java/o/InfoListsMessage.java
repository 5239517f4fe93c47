/*
 * A protobuf-lite message with six list fields, each starting empty. Its generated-code hooks are
 * served by dynamicMethod and a shared default instance.
 */
package o;

public final class InfoListsMessage extends ProtoMessageBase {
    static final InfoListsMessage DEFAULT_INSTANCE = new InfoListsMessage();
    private ProtoList primaryInfo_ = emptyProtoList();
    private ProtoList quaternaryInfo_ = emptyProtoList();
    private ProtoList quinaryInfo_ = emptyProtoList();
    private ProtoList secondaryInfo_ = emptyProtoList();
    private ProtoList senaryInfo_ = emptyProtoList();
    private ProtoList tertiaryInfo_ = emptyProtoList();

    static {
        // Registering the default instance at class load lets the protobuf runtime find it by
        // class.
        ProtoMessageBase.registerDefaultInstance(InfoListsMessage.class, DEFAULT_INSTANCE);
    }

    private InfoListsMessage() {
    }

    // Dispatches on the requested operation code (offset by one).
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // For example, code 4 maps to case 3 and yields a fresh empty message, and code 6 yields
        // the shared default. Code 2, or any code outside 1 to 6, yields null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]
                {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new InfoListsMessage();
            case 4:
                return new InfoListsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
