/*
 * Lite protobuf message holding a kind and a version number, with one registered default instance;
 * handleOperation returns whatever the runtime asks for by operation code.
 */
package app;

public final class VersionInfo extends LiteMessage {
    private int kind;
    private int version;
    static final VersionInfo INSTANCE = new VersionInfo();

    static {
        LiteMessage.registerDefaultInstance(VersionInfo.class, INSTANCE);
    }

    private VersionInfo() {
    }

    // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance
    @Override
    public final Object handleOperation(int operation, Object arg, Object extra) {
        Object defaultContext;
        switch (operation) {
            case 1: {
                defaultContext = (byte) 1;
                return defaultContext;
            }
            case 3: {
                final Object[] objects = {"", ""};
                defaultContext = this.buildMessageInfo(VersionInfo.INSTANCE, "", objects);
                return defaultContext;
            }
            case 4: {
                // Reachable despite the private constructor, so the runtime creates new empty
                // messages through this method.
                defaultContext = new VersionInfo();
                return defaultContext;
            }
            case 5: {
                defaultContext = new VersionInfoBuilder((byte) 0);
                return defaultContext;
            }
            case 6: {
                defaultContext = INSTANCE;
                return defaultContext;
            }
        }
        return null;
    }
}
