package app;

/**
 * An entry of SingleListMessage's and EntryListMessage's lists; its builder is EntryMessageBuilder.
 */
public final class EntryMessage extends LiteMessage {
    static final EntryMessage INSTANCE = new EntryMessage();

    static {
        registerDefault(EntryMessage.class, INSTANCE);
    }

    private EntryMessage() {
    }

    // Answers the message runtime's requests, selected by code.
    @Override
    protected final Object handleMethod(int operation, Object argument, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new EntryMessage();
            case 4:
                return new EntryMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
