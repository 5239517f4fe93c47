package app;

/**
 * The element message of {@link HashRecord}'s repeated field. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class HashEntry extends o.VisaTransactionCallback {
    static final HashEntry INSTANCE = new HashEntry();

    static {
        registerDefaultInstance(HashEntry.class, INSTANCE);
    }

    private HashEntry() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new HashEntry();
            case 4:
                return new HashEntryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
