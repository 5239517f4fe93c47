package domain;

/**
 * The protocol buffer message that NetworkResponseHolder builds: a lite message over NetworkResponse.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class NetworkResponse extends MessageBase {
    static final NetworkResponse INSTANCE = new NetworkResponse();

    static {
        registerDefaultInstance(NetworkResponse.class, INSTANCE);
    }

    private NetworkResponse() {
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
                return new NetworkResponse();
            case 4:
                return new NetworkResponseHolder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
