package o;

/**
 * The protocol buffer message that StandaloneNfcContext builds: a lite message over StandaloneNfcDefaults.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class StandaloneNfcDefaults extends VisaTransactionCallback {
    static final StandaloneNfcDefaults DEFAULT_INSTANCE = new StandaloneNfcDefaults();

    static {
        registerDefaultInstance(StandaloneNfcDefaults.class, DEFAULT_INSTANCE);
    }

    private StandaloneNfcDefaults() {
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
                return new StandaloneNfcDefaults();
            case 4:
                return new StandaloneNfcContext(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
