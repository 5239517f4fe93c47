package o;

/**
 * The protocol buffer message that NetworkError builds: a lite message over MapMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class MapMessage extends VisaTransactionCallback {
    static final MapMessage INSTANCE = new MapMessage();

    static {
        registerDefaultInstance(MapMessage.class, INSTANCE);
    }

    private MapMessage() {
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
                return new MapMessage();
            case 4:
                return new NetworkError(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
