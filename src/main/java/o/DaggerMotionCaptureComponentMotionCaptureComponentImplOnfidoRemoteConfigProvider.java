/*
 * Defines a message type over one registered default instance, INSTANCE, which the static block
 * creates and registers. The base class then asks RemoteActionCompatParcelizer, by operation code,
 * for what it needs.
 */
package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider extends VisaTransactionCallback {
    static final DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider INSTANCE;
    private int flags;
    private int intValue;
    private long longValue;

    private DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object object, Object object2) {
        n += -1;
        // Codes are shifted down by one first. So n = 1 gives the byte 1, 3 gives the info built
        // by read, 4 a new instance, 5 a new MotionCaptureComponent and 6 INSTANCE; 2 or any other
        // code gives null.
        return n != 0 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? null: INSTANCE):  new MotionCaptureComponent(null)):  new DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider()):  (Object)VisaTransactionCallback.read(INSTANCE, "", new Object[]{"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, ""})):  (byte) 1;
    }

    static {
        INSTANCE = new DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider();
        VisaTransactionCallback.ActivityViewModelLazyKt(DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider.class, DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider.INSTANCE);
    }
}
