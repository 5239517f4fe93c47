package o;

/**
 * The protocol buffer message that DateRange builds: a lite message over setCameraSettings.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class setCameraSettings extends LiteMessage {
    static final setCameraSettings DEFAULT_INSTANCE = new setCameraSettings();

    static {
        LiteMessage.registerDefaultInstance(setCameraSettings.class, DEFAULT_INSTANCE);
    }

    private setCameraSettings() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new setCameraSettings();
            case 4:
                return new DateRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
