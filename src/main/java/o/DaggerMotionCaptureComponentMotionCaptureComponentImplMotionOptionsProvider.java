/*
 * Keeps one shared instance of a VisaTransactionCallback subclass and answers numbered requests
 * through RemoteActionCompatParcelizer. The static block assigns INSTANCE first and only then
 * passes the class and INSTANCE to VisaTransactionCallback.ActivityViewModelLazyKt, so that call
 * always receives a non-null instance.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider extends VisaTransactionCallback {
    static final DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider INSTANCE;
    private int flags;
    private int value;

    private DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object object, Object object2) {
        // Codes shift down by one. 1 yields byte 1, 3 calls read on INSTANCE, 4 builds a fresh
        // instance, 5 a new
        // DaggerMotionCaptureComponentMotionCaptureComponentImplApplicationContextProvider, and 6
        // returns INSTANCE; 2 and every other code yield null.
        n += -1;
        return n != 0 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? null: INSTANCE):  new DaggerMotionCaptureComponentMotionCaptureComponentImplApplicationContextProvider(null)):  new DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider()):  (Object)VisaTransactionCallback.read(INSTANCE, "", new Object[]{"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer})):  (byte) 1;
    }

    static {
        INSTANCE = new DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider();
        VisaTransactionCallback.ActivityViewModelLazyKt(DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider.class, DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider.INSTANCE);
    }
}
