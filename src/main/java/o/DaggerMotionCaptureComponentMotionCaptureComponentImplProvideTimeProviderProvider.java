/*
 * Keeps one shared instance of a VisaTransactionCallback subclass whose
 * RemoteActionCompatParcelizer turns request codes into results. The static block registers the
 * class together with INSTANCE through VisaTransactionCallback.ActivityViewModelLazyKt after
 * creating it.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider extends VisaTransactionCallback {
    static final DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider INSTANCE;
    private int flags;
    private AVCConstants avcConstants;
    private getUNSUPPORTED_TYPE_EXCEPTION unsupportedType;

    /**
     * Private, so new instances come only from this class, either for INSTANCE or for request code
     * 4.
     */
    private DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object object, Object object2) {
        // After the shift, code 1 gives byte 1, 3 calls read with INSTANCE and three empty
        // strings, 4 a new instance, 5 a new
        // DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoAnalyticsProvider, and 6
        // INSTANCE; anything else gives null.
        n += -1;
        return n != 0 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? null: INSTANCE):  new DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoAnalyticsProvider(null)):  new DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider()):  (Object)VisaTransactionCallback.read(INSTANCE, "", new Object[]{"", "", ""})):  (byte) 1;
    }

    static {
        INSTANCE = new DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider();
        VisaTransactionCallback.ActivityViewModelLazyKt(DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider.class, DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider.INSTANCE);
    }
}
