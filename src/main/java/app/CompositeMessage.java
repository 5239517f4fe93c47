package app;

public final class CompositeMessage extends LiteMessage {
    static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    private int presenceBits;
    private PrimaryPart primary;
    private SecondaryPart secondary;

    private CompositeMessage() {
    }

    static {
        LiteMessage.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatchMethod(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fields = {"", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
