package o;

/**
 * The protocol buffer message that BiometricEmulationSwitch builds: a lite message over BiometricEmulationMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class BiometricEmulationMessage extends LiteMessage {
    static final BiometricEmulationMessage DEFAULT_INSTANCE = new BiometricEmulationMessage();

    static {
        LiteMessage.registerDefaultInstance(BiometricEmulationMessage.class, DEFAULT_INSTANCE);
    }

    private BiometricEmulationMessage() {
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
                return new BiometricEmulationMessage();
            case 4:
                return new BiometricEmulationSwitch(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
