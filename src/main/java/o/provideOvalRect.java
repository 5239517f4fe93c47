package o;

/**
 * The protocol buffer message that provideCamera2Wrapper builds: a lite message over provideOvalRect.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class provideOvalRect extends VisaTransactionCallback {
    static final provideOvalRect INSTANCE = new provideOvalRect();

    static {
        registerDefaultInstance(provideOvalRect.class, INSTANCE);
    }

    private provideOvalRect() {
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
                return new provideOvalRect();
            case 4:
                return new provideCamera2Wrapper(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
