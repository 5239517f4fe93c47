package o;

/**
 * The protocol buffer message that StatusTextRange builds: a lite message over RangeType.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeType extends VisaTransactionCallback {
    static final RangeType INSTANCE = new RangeType();

    static {
        registerDefaultInstance(RangeType.class, INSTANCE);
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
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new RangeType();
            case 4:
                return new StatusTextRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
