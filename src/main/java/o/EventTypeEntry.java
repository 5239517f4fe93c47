package o;

/**
 * A protocol buffer message that OnfidoAnalyticsEventType lists: a lite message over EventTypeEntry.INSTANCE, its default
 * instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class EventTypeEntry extends VisaTransactionCallback {
    static final EventTypeEntry INSTANCE = new EventTypeEntry();

    static {
        VisaTransactionCallback.registerDefault(EventTypeEntry.class, INSTANCE);
    }

    private EventTypeEntry() {
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new EventTypeEntry();
            case 4:
                return new EventTypeEntryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
