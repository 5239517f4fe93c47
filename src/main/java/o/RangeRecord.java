package o;

/**
 * The protocol buffer message that RangeRecordBuilder builds: a lite message over RangeRecord.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeRecord extends VisaTransactionCallback {
    static final RangeRecord DEFAULT_INSTANCE = new RangeRecord();

    static {
        registerDefaultInstance(RangeRecord.class, DEFAULT_INSTANCE);
    }

    private RangeRecord() {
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
                return new RangeRecord();
            case 4:
                return new RangeRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
