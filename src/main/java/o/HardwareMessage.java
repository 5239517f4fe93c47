package o;

/**
 * The protocol buffer message that HardwareRange builds: a lite message over HardwareMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class HardwareMessage extends VisaTransactionCallback {
    static final HardwareMessage DEFAULT_INSTANCE = new HardwareMessage();

    static {
        registerDefaultInstance(HardwareMessage.class, DEFAULT_INSTANCE);
    }

    private HardwareMessage() {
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
                return new HardwareMessage();
            case 4:
                return new HardwareRange((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
