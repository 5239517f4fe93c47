package app;

public final class StatusMessage extends LiteMessage {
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

    private StatusMessage() {
    }
}
