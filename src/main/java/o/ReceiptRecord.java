package o;

/**
 * The protocol buffer message that ReceiptRange builds: a lite message over ReceiptRecord.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ReceiptRecord extends VisaTransactionCallback {
    static final ReceiptRecord instance = new ReceiptRecord();

    static {
        registerDefaultInstance(ReceiptRecord.class, instance);
    }

    private ReceiptRecord() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new ReceiptRecord();
            case 4:
                return new ReceiptRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
