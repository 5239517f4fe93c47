package o;

/**
 * The sub-message that {@link motionFaceDetectorFactory} holds as a field. Its field layout is not in the tree, so it
 * declares no fields; its builder is requestPermissionsFromFragmentonfido_capture_sdk_core_releaseBuilder.
 */
public final class requestPermissionsFromFragmentonfido_capture_sdk_core_release extends VisaTransactionCallback {
    static final requestPermissionsFromFragmentonfido_capture_sdk_core_release DEFAULT_INSTANCE = new requestPermissionsFromFragmentonfido_capture_sdk_core_release();

    static {
        VisaTransactionCallback.registerDefault(requestPermissionsFromFragmentonfido_capture_sdk_core_release.class, DEFAULT_INSTANCE);
    }

    private requestPermissionsFromFragmentonfido_capture_sdk_core_release() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object first, Object second) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new requestPermissionsFromFragmentonfido_capture_sdk_core_release();
            case 4:
                return new requestPermissionsFromFragmentonfido_capture_sdk_core_releaseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
