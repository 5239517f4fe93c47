/*
 * Protocol-buffer style message holding a nested metadata message, a float scale and a presence
 * bit field, answering the base class's numbered requests through dispatchMethod.
 */
package o;

public final class ScaledMetadataMessage extends GeneratedMessageBase {
    static final ScaledMetadataMessage DEFAULT_INSTANCE = new ScaledMetadataMessage();
    private MetadataMessage metadata_;
    private int bitField0_;
    private float scale_;
    private byte memoizedIsInitialized = 2;

    private ScaledMetadataMessage() {
    }

    // Generated-message dispatch keyed by operation number.
    @Override // o.GeneratedMessageBase
    protected final Object dispatchMethod(int i, Object obj, Object obj2) {
        // Operation numbers are shifted to zero-based: 1 returns the memoized flag, 3 the message
        // info, 4 a new message, 5 a builder, 6 the default instance, and any other number, such
        // as 2, stores 1 or 0 in the flag depending on whether obj is non-null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ScaledMetadataMessage();
            }
            if (i2 == 4) {
                return new ScaledMetadataMessageBuilder(null);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        // Registering at class load lets the base class find the default instance by class.
        GeneratedMessageBase.registerDefaultInstance(ScaledMetadataMessage.class, DEFAULT_INSTANCE);
    }
}
