package o;

/**
 * The protocol buffer message that ThrowableToErrorMessageMapperBuilder builds: a lite message over ThrowableToErrorMessageMapper.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ThrowableToErrorMessageMapper extends VisaTransactionCallback {
    static final ThrowableToErrorMessageMapper INSTANCE = new ThrowableToErrorMessageMapper();

    static {
        registerDefaultInstance(ThrowableToErrorMessageMapper.class, INSTANCE);
    }

    private ThrowableToErrorMessageMapper() {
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
                return new ThrowableToErrorMessageMapper();
            case 4:
                return new ThrowableToErrorMessageMapperBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
