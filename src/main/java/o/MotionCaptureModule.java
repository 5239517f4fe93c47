/*
 * Keeps one shared instance and registers it with VisaTransactionCallback when the class loads.
 * The base class then reaches it through numbered requests.
 */
package o;

public final class MotionCaptureModule extends VisaTransactionCallback {
    static final MotionCaptureModule instance = new MotionCaptureModule();
    private int bitField0;
    private AVCConstants avcConstants;
    private provideOvalRect ovalRect;
    private getUNSUPPORTED_TYPE_EXCEPTION unsupportedType;
    private int value;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(MotionCaptureModule.class, instance);
    }

    // Answers the base class's numbered requests; unknown ones yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
        // Requests are shifted to start at 0. Request 1 gives the byte 1, 3 calls read, 4 makes a
        // new instance, 5 a new provideIsPersistentSurfaceSupportedUseCase, and 6 the shared
        // instance. Request 2 falls through to null.
        int methodIndex = method - 1;
        Object result;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                result = methodIndex != 3 ? methodIndex != 4 ? methodIndex != 5 ? null : instance
                        : new provideIsPersistentSurfaceSupportedUseCase(null)
                        : new MotionCaptureModule();
            } else {
                Object[] objects = {"", "", "", "", ""};
                result = read(instance, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    private MotionCaptureModule() {
    }
}
