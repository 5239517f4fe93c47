/*
 * Message type with a schema and three field-info sub-messages, registered as the default instance
 * when the class loads. dynamicMethod also stores whether the message is initialized.
 */
package o;

public final class SchemaRecordMessage extends ProtoMessage {
    static final SchemaRecordMessage DEFAULT_INSTANCE = new SchemaRecordMessage();
    private int bitField_;
    private SchemaMessage schema_;
    private FieldInfoMessage fieldInfoC_;
    private FieldInfoDetailMessage fieldInfoB_;
    private FieldInfoMessage fieldInfoA_;
    /**
     * Stored initialization state: 2 before any check, then 1 or 0 as dynamicMethod sets it.
     */
    private byte memoizedIsInitialized = 2;

    private SchemaRecordMessage() {
    }

    static {
        ProtoMessage.register(SchemaRecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (i == 2) {
            return create(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i == 3) {
            return new SchemaRecordMessage();
        }
        if (i == 4) {
            return new SchemaRecordMessageBuilder((byte) 0);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        // For code 2 or any code outside 1 to 6, stores 1 when arg1 is not null and 0 otherwise,
        // then returns null.
        memoizedIsInitialized = arg1 != null ? (byte) 1 : 0;
        return null;
    }
}
