package app;

/**
 * The message that {@link HashRecord} holds as its hash value. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class HashData extends o.VisaTransactionCallback {
    static final HashData INSTANCE = new HashData();

    static {
        registerDefaultInstance(HashData.class, INSTANCE);
    }

    private HashData() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new HashData();
            case 4:
                return new HashDataBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
