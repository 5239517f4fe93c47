package o;

/**
 * The protocol buffer message that OverlayRange builds: a lite message over OverlayRecord.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class OverlayRecord extends VisaTransactionCallback {
    static final OverlayRecord DEFAULT_INSTANCE = new OverlayRecord();

    static {
        registerDefaultInstance(OverlayRecord.class, DEFAULT_INSTANCE);
    }

    private OverlayRecord() {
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
                return new OverlayRecord();
            case 4:
                return new OverlayRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
