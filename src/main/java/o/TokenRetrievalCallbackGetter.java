package o;

/**
 * The protocol buffer message that BiometricTokenRetrievalService builds: a lite message over TokenRetrievalCallbackGetter.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class TokenRetrievalCallbackGetter extends LiteMessage {
    static final TokenRetrievalCallbackGetter instance = new TokenRetrievalCallbackGetter();

    static {
        LiteMessage.registerDefaultInstance(TokenRetrievalCallbackGetter.class, instance);
    }

    private TokenRetrievalCallbackGetter() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new TokenRetrievalCallbackGetter();
            case 4:
                return new BiometricTokenRetrievalService(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
