package o;

/**
 * The protocol buffer message that DataRecordBuilder builds: a lite message over DataRecord.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DataRecord extends VisaTransactionCallback {
    static final DataRecord DEFAULT_INSTANCE = new DataRecord();

    static {
        registerDefaultInstance(DataRecord.class, DEFAULT_INSTANCE);
    }

    private DataRecord() {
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
                return new DataRecord();
            case 4:
                return new DataRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
