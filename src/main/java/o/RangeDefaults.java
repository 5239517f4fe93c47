package o;

/**
 * The protocol buffer message that RangeDefaultsBuilder builds: a lite message over RangeDefaults.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RangeDefaults extends VisaTransactionCallback {
    static final RangeDefaults INSTANCE = new RangeDefaults();

    static {
        registerDefaultInstance(RangeDefaults.class, INSTANCE);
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
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new RangeDefaults();
            case 4:
                return new RangeDefaultsBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
