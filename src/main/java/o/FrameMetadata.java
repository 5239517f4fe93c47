/*
 * Message class with one registered default instance. The static block hands INSTANCE to
 * registerDefaultInstance. dynamicMethod answers numbered requests with that instance, a new
 * instance, a builder or message info.
 */
package o;

public final class FrameMetadata extends LiteMessage {
    static final FrameMetadata INSTANCE = new FrameMetadata();
    private int width;
    private int height;
    /**
     * scale starts at 1.0f, while width and height start at 0.
     */
    private float scale = 1.0f;

    private FrameMetadata() {
    }

    static {
        registerDefaultInstance(FrameMetadata.class, INSTANCE);
    }

    // Dispatches on the requested operation code; unknown codes yield null.
    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        // Subtracting 1 maps codes 1 to 6 onto cases 0 to 5. For example, code 4 gives case 3 and
        // a fresh FrameMetadata, while code 2 lands on case 1, which has no branch, so it returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldVerifier.DEFAULT, ""};
                return newMessageInfo(INSTANCE, "", objects);
            case 3:
                return new FrameMetadata();
            case 4:
                return new FrameMetadataBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
