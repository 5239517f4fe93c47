/*
 * Singleton message type whose default instance is registered with LiteMessage when the class
 * loads; dispatch answers generic requests by id.
 */
package common;

public final class StatusMessage extends LiteMessage {
    static final StatusMessage INSTANCE = new StatusMessage();
    private int state;
    private StatusDetails status;
    private double ratio;
    private boolean enabled;

    static {
        LiteMessage.registerDefault(StatusMessage.class, INSTANCE);
    }

    private StatusMessage() {
    }

    @Override
    protected final Object dispatch(int methodId, Object arg0, Object arg1) {
        // Ids are shifted down by one. Id 1 returns byte 1, id 3 the message info, id 4 a new
        // instance, id 5 a builder and id 6 the default; id 2 and any unlisted id return null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(INSTANCE, "", objects);
            }
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
