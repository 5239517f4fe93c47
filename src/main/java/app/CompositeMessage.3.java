package app;

public final class CompositeMessage extends LiteMessage {
    static final CompositeMessage INSTANCE = new CompositeMessage();
    private int state;
    private InputConfig inputHandler;
    private OutputConfig outputHandler;
    private ListenerConfig listener;
    private ReceiverConfig receiver;
    private WarningConfig warningView;
    private TouchConfig touchHandler;
    private RetrievalConfig retrievalCallback;
    private byte flag = (byte) 2;

    private CompositeMessage() {
    }

    @Override
    protected final Object handle(int operation, Object argument, Object secondArgument) {
        switch (operation - 1) {
            case 0:
                return this.flag;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return buildMessageInfo(INSTANCE, "", objects);
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                this.flag = argument != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }
}
