/*
 * Holds one shared instance, registered with VisaTransactionCallback when the class loads, and
 * serves the base class's numbered requests. Its request 5 creates a
 * MotionCaptureModule_Companion_ProvideRecorderWrapperFactory, whose superclass receives this
 * class's shared instance.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory extends VisaTransactionCallback {
    /**
     * Initialised before the static block runs, so the object registered there is this one.
     */
    static final MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory instance = new MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory();
    private int bitField0;
    private AVCConstants avcConstants;
    private name nameValue;
    private getUNSUPPORTED_TYPE_EXCEPTION unsupportedType;
    private int value;
    private float floatValue;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory.class, instance);
    }

    private MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory() {
    }

    // Answers the base class's numbered requests; unknown ones yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
        // Zero-based dispatch: request 1 gives the byte 1, 3 calls read, 4 makes a new instance, 5
        // a new MotionCaptureModule_Companion_ProvideRecorderWrapperFactory, and 6 the shared
        // instance. Request 2 gives null.
        int methodIndex = method - 1;
        Object result;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                result = methodIndex != 3
                        ? methodIndex != 4 ? methodIndex != 5 ? null : instance
                        : new MotionCaptureModule_Companion_ProvideRecorderWrapperFactory(null)
                        : new MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory();
            } else {
                Object[] objects = {"", "", "", "", "", ""};
                result = read(instance, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
