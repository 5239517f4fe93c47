package o;

/**
 * The protocol buffer message that ActivateSingleton holds as its payload: a lite message over PayloadMessage.INSTANCE,
 * its default instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class PayloadMessage extends LiteMessage {
    static final PayloadMessage INSTANCE = new PayloadMessage();

    static {
        LiteMessage.registerDefaultInstance(PayloadMessage.class, INSTANCE);
    }

    private PayloadMessage() {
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
                return new PayloadMessage();
            case 4:
                return new PayloadMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
