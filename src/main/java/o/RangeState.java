package o;

/**
 * The protocol buffer message that StatusRange builds: a lite message over RangeState.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeState extends VisaTransactionCallback {
    static final RangeState DEFAULT = new RangeState();

    static {
        registerDefaultInstance(RangeState.class, DEFAULT);
    }

    private RangeState() {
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
                return new RangeState();
            case 4:
                return new StatusRange(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
