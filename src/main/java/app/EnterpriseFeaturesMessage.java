package app;

/**
 * The protocol buffer message that EnterpriseFeaturesMessageBuilder builds: a lite message over EnterpriseFeaturesMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class EnterpriseFeaturesMessage extends LiteMessage {
    static final EnterpriseFeaturesMessage DEFAULT_INSTANCE = new EnterpriseFeaturesMessage();

    static {
        registerDefaultInstance(EnterpriseFeaturesMessage.class, DEFAULT_INSTANCE);
    }

    private EnterpriseFeaturesMessage() {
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
                return new EnterpriseFeaturesMessage();
            case 4:
                return new EnterpriseFeaturesMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
