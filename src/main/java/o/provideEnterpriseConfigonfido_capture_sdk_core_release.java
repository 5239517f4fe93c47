package o;

/**
 * The protocol buffer message that provideErrorParseronfido_capture_sdk_core_release builds: a lite message over provideEnterpriseConfigonfido_capture_sdk_core_release.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class provideEnterpriseConfigonfido_capture_sdk_core_release extends VisaTransactionCallback {
    static final provideEnterpriseConfigonfido_capture_sdk_core_release DEFAULT_INSTANCE = new provideEnterpriseConfigonfido_capture_sdk_core_release();

    static {
        registerDefaultInstance(provideEnterpriseConfigonfido_capture_sdk_core_release.class, DEFAULT_INSTANCE);
    }

    private provideEnterpriseConfigonfido_capture_sdk_core_release() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new provideEnterpriseConfigonfido_capture_sdk_core_release();
            case 4:
                return new provideErrorParseronfido_capture_sdk_core_release(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
