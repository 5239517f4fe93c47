package o;

/**
 * The protocol buffer message of the response of RequestResponseMessage: a lite message over ResponseMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ResponseMessage extends LiteMessage {
    static final ResponseMessage INSTANCE = new ResponseMessage();

    static {
        LiteMessage.registerDefaultInstance(ResponseMessage.class, INSTANCE);
    }

    private ResponseMessage() {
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
                return new ResponseMessage();
            case 4:
                return new ResponseMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
