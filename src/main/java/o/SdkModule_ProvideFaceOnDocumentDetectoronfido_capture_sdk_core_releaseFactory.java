/*
 * Keeps one shared instance, registered with VisaTransactionCallback at class load, and answers
 * integer codes through RemoteActionCompatParcelizer. Code 5 builds
 * SdkModule_ProvideCustomerUserHashFactory, whose constructor wraps this class's shared instance,
 * so each class refers to the other.
 */
package o;

public final class SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    private int state;
    private SharedPreferencesDataSource preferences;
    private SdkModule_ProvideFaceDetectionModelFactory detectionModelFactory;
    private int count;
    static final SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory instance;

    private SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory() {
    }

    static {
        // Only this line and case 3 create instances, because the constructor is private.
        instance = new SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory();
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object obj, Object obj1) {
        // Code 3 reaches case 2 and returns whatever read produces; code 2 and unlisted codes
        // return null.
        switch (code - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // All four slots hold empty strings, and no entry carries a reference.
                Object[] fields = new Object[4];
                fields[3] = "";
                fields[2] = "";
                fields[1] = "";
                fields[0] = "";
                return read(instance, "", fields);
            case 3:
                return new SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory();
            case 4:
                return new SdkModule_ProvideCustomerUserHashFactory(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
