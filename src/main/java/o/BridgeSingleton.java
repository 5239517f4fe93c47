package o;

public final class BridgeSingleton extends ReflectiveBase {
    static final BridgeSingleton INSTANCE;
    private BridgeImpl bridge;

    static {
        BridgeSingleton bridgeSingleton = new BridgeSingleton();
        INSTANCE = bridgeSingleton;
        register(BridgeSingleton.class, bridgeSingleton);
    }

    private BridgeSingleton() {
        this.bridge = createBridge();
    }

    @Override
    protected final Object dispatch(int method, Object a, Object b) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{""});
            case 3:
                return new BridgeSingleton();
            case 4:
                return new EventBroadcaster(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
