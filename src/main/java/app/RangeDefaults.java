package app;

/**
 * The protocol buffer message that FixedTransactionRange builds: a lite message over RangeDefaults.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeDefaults extends LiteMessage {
    static final RangeDefaults DEFAULT = new RangeDefaults();

    static {
        registerDefaultInstance(RangeDefaults.class, DEFAULT);
    }

    private RangeDefaults() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new RangeDefaults();
            case 4:
                return new FixedTransactionRange((o.RangeSource) null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
