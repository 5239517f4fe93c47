/*
 * Lite protobuf message holding a retry count and two HostEntry values; its shared default
 * instance is registered when the class loads, and handleMethod answers the framework's
 * per-operation requests.
 */
package o;

public final class HostPair extends LiteMessage {
    static final HostPair INSTANCE = new HostPair();
    private int retryCount;
    private HostEntry primaryHost;
    private HostEntry secondaryHost;

    static {
        LiteMessage.registerDefaultInstance(HostPair.class, INSTANCE);
    }

    private HostPair() {
    }

    // Answers the message operation selected by method.
    @Override
    protected final Object handleMethod(int method, Object argument, Object extra) {
        Object result = null;
        // Subtracting one maps method 1 to a byte 1, 3 to the message info, 4 to a fresh instance,
        // 5 to a new HostPairBuilder and 6 to INSTANCE; 2 and any other value give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new HostPairBuilder(null);
                    }
                } else {
                    result = new HostPair();
                }
            } else {
                Object[] objects = {"", "", ""};
                result = buildMessageInfo(INSTANCE, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
