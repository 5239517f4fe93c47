/*
 * A singleton message type whose shared INSTANCE is registered as the class default in a static
 * block when the class loads. dynamicMethod dispatches on an operation id to read or set a cached
 * status byte, describe the message layout, or create instances and builders.
 */
package o;

public final class DefaultMessage extends ProvisionNotificationIntentMode {
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 1 or 0 depending on
     * whether its first argument is null.
     */
    private byte status = 2;
    private LazyValue primaryValues = newLazyValue();
    private LazyValue secondaryValues = newLazyValue();
    private LazyValue tertiaryValues = newLazyValue();
    private long elapsed;
    private long duration;
    private int mode;
    private ThreadFactory threadFactory;
    private PermissionDeniedResponse response;
    private long startTime;
    private float minX;
    private float minY;
    private float maxX;
    private float maxY;
    private float radius;
    private float speed;

    private DefaultMessage() {
    }

    static final DefaultMessage INSTANCE = new DefaultMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(DefaultMessage.class, INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object first, Object second) {
        // Selects the message operation for the given id
        switch (methodId - 1) {
            case 0:
                return status;
            case 2:
                Object[] objects = new Object[]{"", "", "", PermissionGrantedResponse.class, "", "", "", "", "",
                        WorkerThread.class, "", PermissionToken.class, "", "", "", "", "", ""};
                return newMessageInfo(INSTANCE, "", objects);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                // Stores 1 for a non-null argument and 0 for null, then returns null rather than
                // the new value.
                this.status = first != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }
}
