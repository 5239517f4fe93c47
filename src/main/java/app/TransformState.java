/*
 * Message type whose single shared default instance is registered with LiteMessage when the class
 * loads. dispatch answers operation codes by returning a byte, message info, a new instance, a
 * builder or that default instance.
 */
package app;

public final class TransformState extends LiteMessage {
    static final TransformState INSTANCE = new TransformState();
    private int count;
    private float x;
    private float y;
    private float z;
    private int flags;
    private int mode;
    private float w;

    static {
        LiteMessage.registerDefaultInstance(TransformState.class, INSTANCE);
    }

    private TransformState() {
    }

    @Override // app.LiteMessage
    protected final Object dispatch(int op, Object args, Object args2) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                // newMessageInfo receives these entries by position, so reordering them changes
                // what it gets.
                Object[] objArr = {"", "", "", "", "", FlagsVerifier.INSTANCE, "", ModeVerifier.INSTANCE, ""};
                return newMessageInfo(INSTANCE, "", objArr);
            case 4:
                return new TransformState();
            case 5:
                return new TransformStateBuilder(null);
            case 6:
                return INSTANCE;
            default:
                // Codes without a case, such as 2 or 7, return null.
                return null;
        }
    }
}
