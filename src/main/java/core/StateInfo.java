package core;

/**
 * The message that {@link ProtoRecord} holds as its state. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class StateInfo extends o.VisaTransactionCallback {
    static final StateInfo INSTANCE = new StateInfo();

    static {
        registerDefaultInstance(StateInfo.class, INSTANCE);
    }

    private StateInfo() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new StateInfo();
            case 4:
                return new StateInfoBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
