package app;

/**
 * The protocol buffer message that RecoveryTransactionRange builds: a lite message over RangeType.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeType extends LiteMessage {
    static final RangeType DEFAULT_INSTANCE = new RangeType();

    static {
        registerDefaultInstance(RangeType.class, DEFAULT_INSTANCE);
    }

    private RangeType() {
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
                return new RangeType();
            case 4:
                return new RecoveryTransactionRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
