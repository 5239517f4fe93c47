/*
 * Holds one shared instance, registered with VisaTransactionCallback when the class loads, and
 * serves the base class's numbered requests. Its read request is the one that brings in the 0-to-3
 * range check.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideCameraProviderFactory extends VisaTransactionCallback {
    static final MotionCaptureModule_Companion_ProvideCameraProviderFactory instance = new MotionCaptureModule_Companion_ProvideCameraProviderFactory();
    private int bitField0;
    private AVCConstants avcConstants;
    private getUNSUPPORTED_TYPE_EXCEPTION unsupportedType;
    private int value;
    private float floatValue;
    private int enumValue;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(MotionCaptureModule_Companion_ProvideCameraProviderFactory.class, instance);
    }

    // Answers the base class's numbered requests; unknown ones yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
        // Zero-based dispatch: request 1 gives the byte 1, 3 calls read, 4 makes a new instance, 5
        // a new provideMLKitResultMapper, and 6 the shared instance. Request 2 gives null.
        int methodIndex = method - 1;
        Object result;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                result = methodIndex != 3 ? methodIndex != 4 ? methodIndex != 5 ? null : instance
                        : new provideMLKitResultMapper(null)
                        : new MotionCaptureModule_Companion_ProvideCameraProviderFactory();
            } else {
                // The last element is the shared range check from
                // MotionCaptureModule_Companion_ProvideMLKitResultMapperFactory. It is handed to
                // read together with this class's instance.
                Object[] objects = {"", "", "", "", "", "",
                        MotionCaptureModule_Companion_ProvideMLKitResultMapperFactory.instance};
                result = read(instance, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    private MotionCaptureModule_Companion_ProvideCameraProviderFactory() {
    }
}
