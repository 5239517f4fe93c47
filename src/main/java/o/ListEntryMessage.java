package o;

/**
 * The protocol buffer message that ListEntryMessageBuilder builds: a lite message over ListEntryMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ListEntryMessage extends VisaTransactionCallback {
    static final ListEntryMessage INSTANCE = new ListEntryMessage();

    static {
        registerDefaultInstance(ListEntryMessage.class, INSTANCE);
    }

    private ListEntryMessage() {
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
                return new ListEntryMessage();
            case 4:
                return new ListEntryMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
