/*
 * Lite message with private image and session fields whose behaviour is supplied through
 * invokeOperation. The LiteMessage base calls that method with 1-based operation numbers. A single
 * default instance is created and registered with LiteMessage when the class loads.
 */
package o;

public final class ProtoMessageDefault extends LiteMessage {
    /**
     * Static initializers run in textual order, so this is already set when the static block
     * registers it.
     */
    static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();
    private int bitField0;
    private SessionInfo sessionInfo;
    private DeviceInfo deviceInfo;
    private int imageWidth;
    private int imageHeight;
    private int rotationDegrees;
    private int elapsedMs;
    private int imageFormat;
    private int frameCount;

    @Override
    protected final Object invokeOperation(int operation, Object arg, Object arg2) {
        // operation codes are 1-based
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", "", "", "", "", "", ProtoEnumVerifier.INSTANCE, ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ProtoMessageDefault();
            case 4:
                return new ProtoDefaultBuilder((BuilderAccessToken) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LiteMessage.registerDefault(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageDefault() {
    }
}
