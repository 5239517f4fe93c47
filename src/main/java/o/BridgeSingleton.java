/*
 * Singleton registered with its class during static initialization; dispatch answers numbered
 * requests with a constant, message info, a fresh instance, an EventBroadcaster or the shared
 * instance.
 */
package o;

import com.google.protobuf.Internal;

public final class BridgeSingleton extends VisaTransactionCallback {
    static final BridgeSingleton INSTANCE;
    private Internal.ProtobufList bridge;

    static {
        BridgeSingleton bridgeSingleton = new BridgeSingleton();
        INSTANCE = bridgeSingleton;
        register(BridgeSingleton.class, bridgeSingleton);
    }

    /**
     * Every instance, including INSTANCE, starts with an empty protobuf list.
     */
    private BridgeSingleton() {
        this.bridge = emptyProtobufList();
    }

    @Override
    protected final Object dispatch(int method, Object a, Object b) {
        // Shifts the request number down by one: dispatch(4, …) hits case 3 and returns a new
        // BridgeSingleton, while 6 returns INSTANCE.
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
