/*
 * Lite protobuf-style message whose generic operations go through dynamicMethod, keyed by an
 * operation index. A single default instance is created at class load and registered with
 * LiteMessage. dynamicMethod hands out that instance, builds fresh empty messages or a builder,
 * and supplies the field layout.
 */
package domain;

public final class RecordMessage extends LiteMessage {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private int bitField;
    private String description = "";
    private int flags;
    private String name = "";
    private RecordStatus status;
    private long timestamp;
    private boolean verified;
    /**
     * The repeated entries start as an empty list rather than null.
     */
    private ProtoList entries = emptyProtoList();


    private RecordMessage() {
    }

    // Dispatches the generic message operations by their index.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // The index is shifted down by one, so operation 1 maps to case 0. Operation 2 and any
        // unknown index return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", RecordEntry.class, ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }
}
