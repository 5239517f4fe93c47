/*
 * Keeps one shared instance, registered with VisaTransactionCallback when the class loads, and
 * answers integer codes through RemoteActionCompatParcelizer. Code 5 builds
 * SdkModule_ProvideErrorParseronfido_capture_sdk_core_releaseFactory, whose constructor wraps this
 * class's shared instance, linking the two classes.
 */
package o;

public final class SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    private boolean enabled;
    private getUNSUPPORTED_TYPE_EXCEPTION errorType;
    private int state;
    private float threshold;
    private int count;
    private PermissionsManagementPresenterView view;
    private float scaleY;
    private int orientation;
    private float scaleX;
    static final SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory instance;

    private SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory() {
    }

    static {
        // The constructor is private, so this line and case 3 are the only places instances come
        // from.
        instance = new SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory();
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object obj, Object obj1) {
        // Code 1 maps to case 0 and returns the byte 1, and code 4 maps to case 3 and a new
        // instance; code 2 and unlisted codes give null.
        switch (code - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Ten slots: index 2 holds a reference and the other nine hold empty strings, and
                // read gets them together with the shared instance.
                Object[] fields = new Object[10];
                fields[3] = "";
                fields[2] = NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer;
                fields[7] = "";
                fields[9] = "";
                fields[1] = "";
                fields[6] = "";
                fields[4] = "";
                fields[5] = "";
                fields[8] = "";
                fields[0] = "";
                return read(instance, "", fields);
            case 3:
                return new SdkModule_ProvideFaceDetectoronfido_capture_sdk_core_releaseFactory();
            case 4:
                return new SdkModule_ProvideErrorParseronfido_capture_sdk_core_releaseFactory(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
