package o;

/**
 * The sub-message that {@link SdkModule_ProvideOnfidoTokenFactory} holds as a field. Its field layout is not in the tree, so it
 * declares no fields; its builder is accessgetUNSUPPORTED_TYPE_EXCEPTIONBuilder.
 */
public final class accessgetUNSUPPORTED_TYPE_EXCEPTION extends VisaTransactionCallback {
    static final accessgetUNSUPPORTED_TYPE_EXCEPTION DEFAULT_INSTANCE = new accessgetUNSUPPORTED_TYPE_EXCEPTION();

    static {
        VisaTransactionCallback.registerDefault(accessgetUNSUPPORTED_TYPE_EXCEPTION.class, DEFAULT_INSTANCE);
    }

    private accessgetUNSUPPORTED_TYPE_EXCEPTION() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object first, Object second) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new accessgetUNSUPPORTED_TYPE_EXCEPTION();
            case 4:
                return new accessgetUNSUPPORTED_TYPE_EXCEPTIONBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
