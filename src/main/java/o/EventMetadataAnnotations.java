/*
 * Defines a message type with five scalar fields (two longs, an int, a float and one more long)
 * and one shared default instance, registered when the class loads. performOperation is a single
 * entry point that answers an operation code with a marker byte, message info, a new instance, a
 * builder or the default instance.
 */
package o;

public final class EventMetadataAnnotations extends VisaTransactionCallback {
    /**
     * The default instance is created here, before the static block registers it, because static
     * initializers run in textual order.
     */
    static final EventMetadataAnnotations INSTANCE = new EventMetadataAnnotations();
    private long duration;
    private long endTime;
    private int count;
    private float weight;
    private long startTime;

    static {
        registerDefaultInstance(EventMetadataAnnotations.class, INSTANCE);
    }

    private EventMetadataAnnotations() {
    }

    @Override
    public final Object performOperation(int operation, Object argument, Object extra) {
        // Codes are shifted down by one, so operation 1 hits case 0, operation 4 hits case 3 and
        // returns a fresh instance, and operation 2 falls to default and returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", ""};
                return buildMessageInfo(INSTANCE, "", fields);
            case 3:
                return new EventMetadataAnnotations();
            case 4:
                return new EventMetadataBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
