package o;

/**
 * The protocol buffer message that clearMobilePin builds: a lite message over CHECK_NOT_NULL.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CHECK_NOT_NULL extends LiteMessage {
    static final CHECK_NOT_NULL INSTANCE = new CHECK_NOT_NULL();

    static {
        LiteMessage.registerDefaultInstance(CHECK_NOT_NULL.class, INSTANCE);
    }

    private CHECK_NOT_NULL() {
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
                return new CHECK_NOT_NULL();
            case 4:
                return new clearMobilePin(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
