package o;

/**
 * An item of DualListMessage's and Argon2KtBenchmarkCompanion's lists; its builder is Argon2JniWhenMappings.
 */
public final class ItemMessage extends VisaTransactionCallback {
    static final ItemMessage INSTANCE = new ItemMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(ItemMessage.class, INSTANCE);
    }

    private ItemMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[0]);
            case 3:
                return new ItemMessage();
            case 4:
                return new Argon2JniWhenMappings(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
