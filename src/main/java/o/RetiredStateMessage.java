package o;

/**
 * The protocol buffer message that RetiredState builds: a lite message over RetiredStateMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class RetiredStateMessage extends VisaTransactionCallback {
    static final RetiredStateMessage INSTANCE = new RetiredStateMessage();

    static {
        registerDefaultInstance(RetiredStateMessage.class, INSTANCE);
    }

    private RetiredStateMessage() {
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
                return new RetiredStateMessage();
            case 4:
                return new RetiredState(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
