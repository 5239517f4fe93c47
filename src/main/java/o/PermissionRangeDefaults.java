package o;

/**
 * The protocol buffer message that PermissionRangeHolder builds: a lite message over PermissionRangeDefaults.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PermissionRangeDefaults extends VisaTransactionCallback {
    static final PermissionRangeDefaults DEFAULT_INSTANCE = new PermissionRangeDefaults();

    static {
        registerDefaultInstance(PermissionRangeDefaults.class, DEFAULT_INSTANCE);
    }

    private PermissionRangeDefaults() {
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
                return new PermissionRangeDefaults();
            case 4:
                return new PermissionRangeHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
