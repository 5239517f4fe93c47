/*
 * Message type with two default instances, instance and INSTANCE, each registered by its own
 * static block in textual order. dynamicMethod and handleOperation are two dispatchers over
 * operation codes. They return the initialization flag, the message info, a new message, a
 * StatusMessageBuilder or the default instance.
 */
package app;

public final class StatusMessage extends ProtoMessage {
    static final StatusMessage instance = new StatusMessage();
    // Resolved by name through the message info.
    private int zze;
    private int zzf;
    /**
     * Starts at 2, which is neither 0 nor 1; only the default branch of dynamicMethod rewrites it.
     */
    private byte flag = 2;

    static {
        DefaultInstances.register(StatusMessage.class, instance);
    }

    private StatusMessage() {
    }

    // Dispatches on the requested operation: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        // Subtracting 1 shifts the codes: method 1 returns flag, 3 the message info and 6 the
        // default instance. Method 2 falls to the default branch, so dynamicMethod(2, null, null)
        // sets flag to 0 and returns null.
        switch (method - 1) {
            case 0:
                return flag;
            case 2:
                Object[] objects = {"", "", StatusFieldSupport.INSTANCE};
                return newMessageInfo(instance, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return instance;
            default:
                this.flag = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }

    static final StatusMessage INSTANCE = new StatusMessage();

    private int counter;

    private int length;

    private boolean active;

    private boolean pending;

    private boolean confirmed;

    private long startMillis;

    private long endMillis;

    private int lowerBound;

    private int upperBound;

    private boolean finished;

    private int attempts;

    private int code;

    private ProtoIntList primaryBuffer = emptyIntList();

    private ProtoIntList secondaryBuffer = emptyIntList();

    private int state;

    static {
        LiteMessage.registerDefault(StatusMessage.class, INSTANCE);
    }

    @Override
    protected final Object handleOperation(int operation, Object input, Object extra) {
        // Codes are matched directly here. Code 1 always yields 1 regardless of flag, and unlisted
        // codes such as 2 return null without touching any state.
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", TypeVerifier.INSTANCE, "", ModeVerifier.INSTANCE, "", "", "", "", "", "", "", "", NestedEntry.class, "", NestedEntry.class, "", "", ""});
            case 5:
                return new StatusMessageBuilder(null);
            case 4:
                return new StatusMessage();
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
