package o;

/**
 * The protocol buffer message that PlaceholderResponse builds: a lite message over ResponseDefaults.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ResponseDefaults extends VisaTransactionCallback {
    static final ResponseDefaults INSTANCE = new ResponseDefaults();

    static {
        registerDefaultInstance(ResponseDefaults.class, INSTANCE);
    }

    private ResponseDefaults() {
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
                return new ResponseDefaults();
            case 4:
                return new PlaceholderResponse(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
