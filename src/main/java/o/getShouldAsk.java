package o;

/**
 * The protocol buffer message that RuntimePermissionsManager_Factory builds: a lite message over getShouldAsk.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class getShouldAsk extends VisaTransactionCallback {
    static final getShouldAsk INSTANCE = new getShouldAsk();

    static {
        registerDefaultInstance(getShouldAsk.class, INSTANCE);
    }

    private getShouldAsk() {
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
                return new getShouldAsk();
            case 4:
                return new RuntimePermissionsManager_Factory(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
