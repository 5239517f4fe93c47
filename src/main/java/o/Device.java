package o;

/**
 * The protocol buffer message that BuildId builds: a lite message over Device.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class Device extends LiteMessage {
    static final Device INSTANCE = new Device();

    static {
        LiteMessage.registerDefaultInstance(Device.class, INSTANCE);
    }

    private Device() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new Device();
            case 4:
                return new BuildId(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
