package o;

/**
 * The protocol buffer message that RangeTransaction builds: a lite message over RangeKind.TRANSACTION, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeKind extends VisaTransactionCallback {
    static final RangeKind TRANSACTION = new RangeKind();

    static {
        registerDefaultInstance(RangeKind.class, TRANSACTION);
    }

    private RangeKind() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(TRANSACTION, "", new Object[0]);
            case 3:
                return new RangeKind();
            case 4:
                return new RangeTransaction(null);
            case 5:
                return TRANSACTION;
            default:
                return null;
        }
    }
}
