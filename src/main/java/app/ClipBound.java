package app;

/**
 * An element message of {@link LayoutConfig}'s clip bounds. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class ClipBound extends o.VisaTransactionCallback {
    static final ClipBound INSTANCE = new ClipBound();

    static {
        registerDefaultInstance(ClipBound.class, INSTANCE);
    }

    private ClipBound() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ClipBound();
            case 4:
                return new ClipBoundBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
