/*
 * Holds one shared instance, registers it with VisaTransactionCallback at class load, and serves
 * the base class's numbered requests.
 */
package o;

public final class MotionCaptureModuleCompanion extends VisaTransactionCallback {
    static final MotionCaptureModuleCompanion instance = new MotionCaptureModuleCompanion();
    private int bitField0;
    private int value;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(MotionCaptureModuleCompanion.class, instance);
    }

    // Answers the base class's numbered requests; unknown ones yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object firstArg, Object secondArg) {
        // Starts as null, so request 2 and any number outside 1 to 6 drop through every branch.
        // Request 1 gives the byte 1, 3 calls read with an array ending in
        // accessset.IconCompatParcelizer, 4 makes a new instance, 5 a new provideRecorderWrapper,
        // and 6 the shared instance.
        Object result = null;
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            result = instance;
                        }
                    } else {
                        result = new provideRecorderWrapper(null);
                    }
                } else {
                    result = new MotionCaptureModuleCompanion();
                }
            } else {
                Object[] objects = {"", "", accessset.IconCompatParcelizer};
                result = read(instance, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    private MotionCaptureModuleCompanion() {
    }
}
