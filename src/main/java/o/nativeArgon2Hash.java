package o;

/**
 * The protocol buffer message that argon2Hash builds: a lite message over nativeArgon2Hash.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class nativeArgon2Hash extends LiteMessage {
    static final nativeArgon2Hash instance = new nativeArgon2Hash();

    static {
        LiteMessage.registerDefaultInstance(nativeArgon2Hash.class, instance);
    }

    private nativeArgon2Hash() {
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
                return new nativeArgon2Hash();
            case 4:
                return new argon2Hash(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
