/*
 * Keeps one shared instance, created and registered with VisaTransactionCallback at class load,
 * and answers integer codes through RemoteActionCompatParcelizer. It pairs with
 * SdkModule_ProvideCameraProviderFactory: code 5 builds one of those, and that class's constructor
 * hands this class's shared instance to its TransactionRange superclass, so each class refers to
 * the other.
 */
package o;

public final class SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    private runTask task;
    private int state;
    private MatrixHCEBiometricsChallengeImpl primaryHandle = ActivityViewModelLazyKtviewModels2();
    private int count;
    private MatrixHCEBiometricsChallengeImpl secondaryHandle = ActivityViewModelLazyKtviewModels2();
    private getUNSUPPORTED_TYPE_EXCEPTION errorType;
    private boolean ready;
    private boolean enabled;
    static final SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory instance;

    private SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory() {
    }

    static {
        // Only this line and case 3 can create instances, since the constructor is private.
        instance = new SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory();
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // For example, code 1 becomes case 0 and returns the byte 1; code 2 and any code below 1
        // or above 6 return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Eleven slots: indices 2, 8 and 10 hold references and the remaining eight hold
                // empty strings, and read receives them together with the shared instance.
                Object[] accessgetValue = new Object[11];
                accessgetValue[3] = "";
                accessgetValue[6] = "";
                accessgetValue[1] = "";
                accessgetValue[2] = accessset.IconCompatParcelizer;
                accessgetValue[9] = "";
                accessgetValue[5] = "";
                accessgetValue[8] = MotionRemoteDataSource_Factory.IconCompatParcelizer;
                accessgetValue[7] = "";
                accessgetValue[0] = "";
                accessgetValue[4] = "";
                accessgetValue[10] = MotionRemoteDataSourceCompanion.ActivityViewModelLazyKt;
                return read(instance, "", accessgetValue);
            case 3:
                return new SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory();
            case 4:
                return new SdkModule_ProvideCameraProviderFactory(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
