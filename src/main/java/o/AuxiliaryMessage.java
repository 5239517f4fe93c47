package o;

/**
 * The protocol buffer message that AuxiliaryMessageBuilder builds: a lite message over AuxiliaryMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class AuxiliaryMessage extends LiteMessage {
    static final AuxiliaryMessage INSTANCE = new AuxiliaryMessage();

    static {
        LiteMessage.registerDefaultInstance(AuxiliaryMessage.class, INSTANCE);
    }

    private AuxiliaryMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new AuxiliaryMessage();
            case 4:
                return new AuxiliaryMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
