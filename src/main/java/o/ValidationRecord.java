package o;

/**
 * The protocol buffer message that ValidationRange builds: a lite message over ValidationRecord.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ValidationRecord extends VisaTransactionCallback {
    static final ValidationRecord INSTANCE = new ValidationRecord();

    static {
        registerDefaultInstance(ValidationRecord.class, INSTANCE);
    }

    private ValidationRecord() {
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
                return new ValidationRecord();
            case 4:
                return new ValidationRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
