package o;

/**
 * The protocol buffer message that makeSameThread builds: a lite message over ThreadFactory.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ThreadFactory extends VisaTransactionCallback {
    static final ThreadFactory DEFAULT_INSTANCE = new ThreadFactory();

    static {
        registerDefaultInstance(ThreadFactory.class, DEFAULT_INSTANCE);
    }

    private ThreadFactory() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ThreadFactory();
            case 4:
                return new makeSameThread(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
