/*
 * Lite message with two int fields and a string field; tag starts as an empty string, not null.
 * The message runtime drives it through dynamicMethod, which returns a different object for each
 * numeric method id.
 */
package internal;

public final class BufferConfigMessage extends LiteMessageBase {
    private int bufferLimit;
    private int bufferSize;
    private String tag = "";
    static final BufferConfigMessage INSTANCE = new BufferConfigMessage();

    static {
        // Registering during class load means lookups of the default by class see INSTANCE before
        // anything calls dynamicMethod.
        LiteMessageBase.registerDefaultInstance(BufferConfigMessage.class, INSTANCE);
    }

    private BufferConfigMessage() {
    }

    @Override // internal.LiteMessageBase
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on the message runtime's method id.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                // Unlike case 6, this returns a fresh instance separate from the shared INSTANCE.
                return new BufferConfigMessage();
            case 5:
                return new BufferConfigMessageBuilder(null);
            case 6:
                return INSTANCE;
            default:
                // Any id not listed, such as 2, yields null.
                return null;
        }
    }
}
