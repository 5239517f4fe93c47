/*
 * Lite protobuf message type with one shared default instance; handleOperation answers the
 * runtime's requests by operation code, returning the initialized flag, message info, a fresh
 * instance, a builder or the default.
 */
package app;

public final class TextSettings extends LiteMessage {
    private int kind;
    private TextWidth textWidth;
    static final TextSettings INSTANCE = new TextSettings();
    private Compressor compressor;
    private TextMargin textMargin;

    static {
        LiteMessage.registerDefaultInstance(TextSettings.class, INSTANCE);
    }

    private TextSettings() {
    }

    // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance
    @Override
    public final Object handleOperation(int operation, Object arg, Object extra) {
        Object dhtBinaryHeader;
        switch (operation) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                final Object[] objects = {"", "", "", ""};
                dhtBinaryHeader = this.buildMessageInfo(TextSettings.INSTANCE, "", objects);
                return dhtBinaryHeader;
            }
            case 4: {
                dhtBinaryHeader = new TextSettings();
                return dhtBinaryHeader;
            }
            case 5: {
                dhtBinaryHeader = new TextSettingsBuilder((byte) 0);
                return dhtBinaryHeader;
            }
            case 6: {
                dhtBinaryHeader = INSTANCE;
                return dhtBinaryHeader;
            }
        }
        // Any operation code without a case, such as 2 or 7, yields null.
        return null;
    }
}
