/*
 * Keeps one shared instance, registered with VisaTransactionCallback at class load, and answers
 * integer codes through RemoteActionCompatParcelizer. Code 5 creates
 * SdkModule_ProvideEnterpriseConfigonfido_capture_sdk_core_releaseFactory, whose constructor wraps
 * this class's shared instance, so the two classes refer to each other.
 */
package o;

public final class SdkModule_ProvideFaceDetectionModelFactory extends VisaTransactionCallback {
    private getUNSUPPORTED_TYPE_EXCEPTION errorType;
    private int count;
    private boolean enabled;
    private int state;
    static final SdkModule_ProvideFaceDetectionModelFactory instance;

    private SdkModule_ProvideFaceDetectionModelFactory() {
    }

    static {
        // Only this line and case 3 can create instances, because the constructor is private.
        instance = new SdkModule_ProvideFaceDetectionModelFactory();
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideFaceDetectionModelFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object obj, Object obj1) {
        // The codes are shifted by one: code 6 reaches case 5 and returns the shared instance,
        // while code 2 and unlisted codes return null.
        switch (code - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Five slots: only index 2 holds a reference and the rest hold empty strings.
                Object[] fields = new Object[5];
                fields[3] = "";
                fields[4] = "";
                fields[2] = NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer;
                fields[1] = "";
                fields[0] = "";
                return read(instance, "", fields);
            case 3:
                return new SdkModule_ProvideFaceDetectionModelFactory();
            case 4:
                return new SdkModule_ProvideEnterpriseConfigonfido_capture_sdk_core_releaseFactory(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
