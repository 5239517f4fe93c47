package o;

/**
 * The protocol buffer message that HostEntryBuilder builds: a lite message over HostEntry.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class HostEntry extends VisaTransactionCallback {
    static final HostEntry INSTANCE = new HostEntry();

    static {
        registerDefaultInstance(HostEntry.class, INSTANCE);
    }

    private HostEntry() {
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
                return new HostEntry();
            case 4:
                return new HostEntryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
