package o;

/**
 * The protocol buffer message that AnimatingTransactionRange builds: a lite message over ShrinkDefault.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ShrinkDefault extends LiteMessage {
    static final ShrinkDefault DEFAULT_INSTANCE = new ShrinkDefault();

    static {
        LiteMessage.registerDefaultInstance(ShrinkDefault.class, DEFAULT_INSTANCE);
    }

    private ShrinkDefault() {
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
                return new ShrinkDefault();
            case 4:
                return new AnimatingTransactionRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
