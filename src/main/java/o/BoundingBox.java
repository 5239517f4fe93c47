/*
 * Protobuf-lite style message holding a mode and four float edges, with a shared default instance
 * that the operations in dynamicMethod hand out or describe.
 */
package o;

public final class BoundingBox extends LiteMessage<BoundingBox, BoundingBoxBuilder> {
    static final BoundingBox DEFAULT_INSTANCE = new BoundingBox();
    private byte memoizedInitialized = 2;
    private int mode;
    private float left;
    private float top;
    private float right;
    private float bottom;

    static {
        // Registered at class load, before dynamicMethod can return it.
        LiteMessage.registerDefaultInstance(BoundingBox.class, DEFAULT_INSTANCE);
    }

    private BoundingBox() {}

    // Dispatches the generated message operations selected by methodToInvoke.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Shifted to zero-based: 1 gives the memoized byte, 3 the message info, 4 a new message, 5
        // a new builder, 6 the default instance.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (i != 2) {
            if (i == 3) {
                return new BoundingBox();
            }
            if (i == 4) {
                return new BoundingBoxBuilder(null);
            }
            if (i != 5) {
                // Any other code, e.g. 2 or 7, stores 1 when arg1 is non-null and 0 otherwise,
                // then returns null.
                this.memoizedInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
