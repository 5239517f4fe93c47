package domain;

/**
 * The protocol buffer message that HistoryMessageBuilder builds: a lite message over HistoryMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class HistoryMessage extends MessageBase {
    static final HistoryMessage DEFAULT_INSTANCE = new HistoryMessage();

    static {
        registerDefaultInstance(HistoryMessage.class, DEFAULT_INSTANCE);
    }

    private HistoryMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HistoryMessage();
            case 4:
                return new HistoryMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
