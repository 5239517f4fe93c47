/*
 * Lite message type whose behaviour is reached through dynamicMethod, which dispatches on an
 * operation code. One shared default instance is created and registered when the class loads.
 */
package o;

public final class PendingNotifications extends LiteMessage {
    static final PendingNotifications DEFAULT_INSTANCE = new PendingNotifications();
    private int bitField0;
    private boolean done;
    private int kind;
    private float progress;
    /**
     * type starts at 2, not zero, in every new instance.
     */
    private int type = 2;
    private int state;

    static {
        registerDefaultInstance(PendingNotifications.class, DEFAULT_INSTANCE);
    }

    private PendingNotifications() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object obj3 = null;
        // Codes are shifted by one. Code 1 yields byte 1; 3 builds the schema from the default
        // instance and the enum verifiers; 4 gives a new message, 5 a builder and 6 the default; 2
        // and any unlisted code yield null.
        switch (i - 1) {
            case 0:
                obj3 = Byte.valueOf((byte) 1);
                break;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", NotificationKind.read, "", NotificationState.write, "", NotificationType.write, "", ""};
                return read(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PendingNotifications();
            case 4:
                return new PendingNotificationsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return obj3;
    }
}
