package o;

/**
 * The protocol buffer message that UpdateFlowBuilder builds: a lite message over ReviewMessage.defaultInstance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ReviewMessage extends VisaTransactionCallback {
    static final ReviewMessage defaultInstance = new ReviewMessage();

    static {
        registerDefaultInstance(ReviewMessage.class, defaultInstance);
    }

    private ReviewMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ReviewMessage();
            case 4:
                return new UpdateFlowBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
