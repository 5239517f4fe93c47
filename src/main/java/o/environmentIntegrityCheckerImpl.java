package o;

/**
 * The protocol buffer message that documentValidationUseCase builds: a lite message over environmentIntegrityCheckerImpl.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class environmentIntegrityCheckerImpl extends VisaTransactionCallback {
    static final environmentIntegrityCheckerImpl DEFAULT_INSTANCE = new environmentIntegrityCheckerImpl();

    static {
        registerDefaultInstance(environmentIntegrityCheckerImpl.class, DEFAULT_INSTANCE);
    }

    private environmentIntegrityCheckerImpl() {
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
                return new environmentIntegrityCheckerImpl();
            case 4:
                return new documentValidationUseCase(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
