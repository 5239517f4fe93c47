/*
 * Holds one shared instance, registered with VisaTransactionCallback when the class loads, and
 * answers integer codes through RemoteActionCompatParcelizer. Depending on the code it returns a
 * constant byte, the result of read, a new instance, a new BarcodeValidationSuspenderBuilder or
 * the shared instance.
 */
package o;


public final class SdkModule_ProvideBarcodeValidationSuspenderFactory extends VisaTransactionCallback {
    private int state;
    private SharedPreferencesDataSource preferences;
    private int count;
    private SdkModule_ProvideBarcodeDetectoronfido_capture_sdk_core_releaseFactory detectorFactory;
    static final SdkModule_ProvideBarcodeValidationSuspenderFactory instance;

    private SdkModule_ProvideBarcodeValidationSuspenderFactory() {
    }

    static {
        instance = new SdkModule_ProvideBarcodeValidationSuspenderFactory();
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideBarcodeValidationSuspenderFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object obj, Object obj1) {
        // Code 3 maps to case 2, code 4 to case 3 and so on; code 2 has no case of its own and
        // yields null, as does any code above 6 or below 1.
        switch (code - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // All four slots hold empty strings, unlike the classes in this package that put a
                // reference in slot 2.
                Object[] fields = new Object[4];
                fields[3] = "";
                fields[2] = "";
                fields[1] = "";
                fields[0] = "";
                return read(instance, "", fields);
            case 3:
                return new SdkModule_ProvideBarcodeValidationSuspenderFactory();
            case 4:
                return new BarcodeValidationSuspenderBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
