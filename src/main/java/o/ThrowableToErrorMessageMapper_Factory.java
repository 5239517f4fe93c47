package o;

/**
 * The protocol buffer message that DaggerMotionCaptureComponentBuilder builds: a lite message over ThrowableToErrorMessageMapper_Factory.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ThrowableToErrorMessageMapper_Factory extends LiteMessage {
    static final ThrowableToErrorMessageMapper_Factory DEFAULT_INSTANCE = new ThrowableToErrorMessageMapper_Factory();

    static {
        LiteMessage.registerDefaultInstance(ThrowableToErrorMessageMapper_Factory.class, DEFAULT_INSTANCE);
    }

    private ThrowableToErrorMessageMapper_Factory() {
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
                return new ThrowableToErrorMessageMapper_Factory();
            case 4:
                return new DaggerMotionCaptureComponentBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
