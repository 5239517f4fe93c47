package o;

/**
 * The protocol buffer message that FailureReason builds: a lite message over HapticFeedback.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class HapticFeedback extends VisaTransactionCallback {
    static final HapticFeedback DEFAULT = new HapticFeedback();

    static {
        registerDefaultInstance(HapticFeedback.class, DEFAULT);
    }

    private HapticFeedback() {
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
                return new HapticFeedback();
            case 4:
                return new FailureReason(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
