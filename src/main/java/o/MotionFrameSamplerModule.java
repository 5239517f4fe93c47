/*
 * Message type with one shared default instance, created and registered with
 * VisaTransactionCallback in the static block when the class loads. The superclass calls
 * dynamicMethod with an operation index to get the value each operation needs: an initialization
 * marker, message metadata, a new instance, a builder, or the default instance.
 */
package o;

public final class MotionFrameSamplerModule extends VisaTransactionCallback {
    static final MotionFrameSamplerModule instance;
    private int state;
    private int count;
    private NestedMessage cache;

    private MotionFrameSamplerModule() {
    }

    static {
        instance = new MotionFrameSamplerModule();
        // Registration happens once per class load, before any caller can reach instance through
        // the superclass.
        VisaTransactionCallback.registerDefaultInstance(MotionFrameSamplerModule.class, instance);
    }

    // Returns the object requested for the given operation index.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifted to zero-based: i=1 returns byte 1, i=3 returns message info, i=4 a new instance,
        // i=5 a builder, i=6 the default instance, and any other index returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            MotionFrameSamplerModule motionFrameSamplerModule = instance;
            Object[] objArr = new Object[4];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = FieldVerifiers.DEFAULT;
            // Metadata is built against the default instance, with the object array supplying
            // field descriptors in order.
            return newMessageInfo(motionFrameSamplerModule, "", objArr);
        }
        if (i2 == 3) {
            return new MotionFrameSamplerModule();
        }
        if (i2 == 4) {
            return new MotionCaptureModule_Companion_ProvideMotionVideoSettingsFactory(null);
        }
        if (i2 != 5) {
            return null;
        }
        return instance;
    }
}
