package o;

/**
 * The protocol buffer message that capturePresenter builds: a lite message over captureTracker.defaultInstance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class captureTracker extends LiteMessage {
    static final captureTracker defaultInstance = new captureTracker();

    static {
        LiteMessage.registerDefaultInstance(captureTracker.class, defaultInstance);
    }

    private captureTracker() {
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
                return new captureTracker();
            case 4:
                return new capturePresenter(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
