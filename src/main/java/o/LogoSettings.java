/*
 * Protobuf-lite message with an int, a float and a ByteString field. Its single INSTANCE is
 * registered as the class default when the class loads, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package o;

public final class LogoSettings extends LiteMessage {
    static final LogoSettings INSTANCE = new LogoSettings();
    private int mode;
    private float scale;

    private com.google.protobuf.ByteString paymentScheme = com.google.protobuf.ByteString.EMPTY;

    private LogoSettings() {
    }

    static {
        LiteMessage.registerDefaultInstance(LogoSettings.class, INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch is on i - 1: i=1 gives byte 1, i=3 message info built from INSTANCE, i=4 a new
        // message, i=5 a new builder, i=6 INSTANCE; any other i, including 2, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LogoSettings();
            case 4:
                return new LogoSettingsBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
