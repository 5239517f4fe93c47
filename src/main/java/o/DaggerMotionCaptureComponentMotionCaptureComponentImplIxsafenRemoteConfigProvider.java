package o;

public final class DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider extends VisaTransactionCallback {
    static final DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider INSTANCE;
    private int flags;
    private int intValue;
    private long longValue;

    private DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object object, Object object2) {
        n += -1;
        return n != 0 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? null: INSTANCE):  new MotionCaptureComponent(null)):  new DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider()):  (Object)VisaTransactionCallback.read(INSTANCE, "", new Object[]{"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, ""})):  (byte) 1;
    }

    static {
        INSTANCE = new DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider();
        VisaTransactionCallback.ActivityViewModelLazyKt(DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider.class, DaggerMotionCaptureComponentMotionCaptureComponentImplIxsafenRemoteConfigProvider.INSTANCE);
    }
}
