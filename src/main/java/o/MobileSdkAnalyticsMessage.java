package o;

/**
 * The protocol buffer message that MobileSdkAnalyticsSwitch builds: a lite message over MobileSdkAnalyticsMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class MobileSdkAnalyticsMessage extends VisaTransactionCallback {
    static final MobileSdkAnalyticsMessage DEFAULT_INSTANCE = new MobileSdkAnalyticsMessage();

    static {
        register(MobileSdkAnalyticsMessage.class, DEFAULT_INSTANCE);
    }

    private MobileSdkAnalyticsMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MobileSdkAnalyticsMessage();
            case 4:
                return new MobileSdkAnalyticsSwitch(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
