package app;

/**
 * The protocol buffer message that FixedTransactionRange builds: a lite message over RangeValues.DEFAULT_VALUE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeValues extends LiteMessage {
    static final RangeValues DEFAULT_VALUE = new RangeValues();

    static {
        registerDefaultInstance(RangeValues.class, DEFAULT_VALUE);
    }

    private RangeValues() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_VALUE, "", new Object[0]);
            case 3:
                return new RangeValues();
            case 4:
                return new FixedTransactionRange((o.ConstructorMarker) null);
            case 5:
                return DEFAULT_VALUE;
            default:
                return null;
        }
    }
}
