/*
 * Defines a lite message that declares no fields of its own. Its one shared default instance is
 * registered when the class loads and is handed back through handleMethod.
 */
package app;

/**
 * The secondary part of shared.OptionsMessage; its builder is SecondaryMessageBuilder.
 */
public final class SecondaryMessage extends LiteMessage {
    /**
     * Declared before the static block, so it is already built when registered; in the reverse
     * order, null would be registered.
     */
    static final SecondaryMessage DEFAULT_INSTANCE = new SecondaryMessage();

    static {
        registerDefault(SecondaryMessage.class, DEFAULT_INSTANCE);
    }

    private SecondaryMessage() {
    }

    // Answers the message runtime's requests, selected by code.
    @Override
    protected final Object handleMethod(int operation, Object argument, Object extra) {
        // Subtracting one makes code 1 hit case 0; code 2, and codes outside 1..6, yield null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SecondaryMessage();
            case 4:
                return new SecondaryMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
