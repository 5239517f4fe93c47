package o;

/**
 * The protocol buffer message that MediaCallbackResultReceiver builds: a lite message over ApplicationContext.KEY, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ApplicationContext extends VisaTransactionCallback {
    static final ApplicationContext KEY = new ApplicationContext();

    static {
        registerDefaultInstance(ApplicationContext.class, KEY);
    }

    private ApplicationContext() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(KEY, "", new Object[0]);
            case 3:
                return new ApplicationContext();
            case 4:
                return new MediaCallbackResultReceiver(null);
            case 5:
                return KEY;
            default:
                return null;
        }
    }
}
