package o;

/**
 * The protocol buffer message that RawHashRange builds: a lite message over RawHashKind.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RawHashKind extends VisaTransactionCallback {
    static final RawHashKind INSTANCE = new RawHashKind();

    static {
        registerDefaultInstance(RawHashKind.class, INSTANCE);
    }

    private RawHashKind() {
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
                return new RawHashKind();
            case 4:
                return new RawHashRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
