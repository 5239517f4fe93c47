package domain;

/**
 * The protocol buffer message that HttpErrorHolder builds: a lite message over HttpError.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class HttpError extends MessageBase {
    static final HttpError INSTANCE = new HttpError();

    static {
        registerDefaultInstance(HttpError.class, INSTANCE);
    }

    private HttpError() {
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
                return new HttpError();
            case 4:
                return new HttpErrorHolder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
