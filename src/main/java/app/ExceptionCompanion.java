package app;

/**
 * The protocol buffer message that ErrorRange builds: a lite message over ExceptionCompanion.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExceptionCompanion extends LiteMessage {
    static final ExceptionCompanion INSTANCE = new ExceptionCompanion();

    static {
        registerDefaultInstance(ExceptionCompanion.class, INSTANCE);
    }

    private ExceptionCompanion() {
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
                return new ExceptionCompanion();
            case 4:
                return new ErrorRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
