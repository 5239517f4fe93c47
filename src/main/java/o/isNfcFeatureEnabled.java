package o;

/**
 * The protocol buffer message that NfcCapableRange builds: a lite message over isNfcFeatureEnabled.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class isNfcFeatureEnabled extends VisaTransactionCallback {
    static final isNfcFeatureEnabled DEFAULT_INSTANCE = new isNfcFeatureEnabled();

    static {
        registerDefaultInstance(isNfcFeatureEnabled.class, DEFAULT_INSTANCE);
    }

    private isNfcFeatureEnabled() {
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
                return new isNfcFeatureEnabled();
            case 4:
                return new NfcCapableRange((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
