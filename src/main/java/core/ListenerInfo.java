package core;

/**
 * The message that {@link ProtoRecord} holds as its listener. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class ListenerInfo extends o.VisaTransactionCallback {
    static final ListenerInfo INSTANCE = new ListenerInfo();

    static {
        registerDefaultInstance(ListenerInfo.class, INSTANCE);
    }

    private ListenerInfo() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ListenerInfo();
            case 4:
                return new ListenerInfoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
