package o;

/**
 * The protocol buffer message that DataEntryBuilder builds: a lite message over DataEntry.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DataEntry extends LiteMessage {
    static final DataEntry DEFAULT_INSTANCE = new DataEntry();

    static {
        LiteMessage.registerDefaultInstance(DataEntry.class, DEFAULT_INSTANCE);
    }

    private DataEntry() {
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
                return new DataEntry();
            case 4:
                return new DataEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
