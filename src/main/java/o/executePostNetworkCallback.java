package o;

/**
 * The protocol buffer message that HexStringRange builds: a lite message over executePostNetworkCallback.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class executePostNetworkCallback extends LiteMessage {
    static final executePostNetworkCallback INSTANCE = new executePostNetworkCallback();

    static {
        LiteMessage.registerDefaultInstance(executePostNetworkCallback.class, INSTANCE);
    }

    private executePostNetworkCallback() {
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
                return new executePostNetworkCallback();
            case 4:
                return new HexStringRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
