/*
 * Exposes one shared instance, registered at class load, and serves numbered requests through
 * RemoteActionCompatParcelizer. Codes 1, 3, 4, 5 and 6 in turn give the byte 1, read over the
 * instance with a four-entry array, a new instance, a new SdkModule_ProvideOnfidoConfigFactory,
 * and the shared instance. Every other code gives null. The fields, including one typed as
 * SdkModule_ProvideRetainableValidationsResultonfido_capture_sdk_core_releaseFactory, are not used
 * by the shown code.
 */
package o;

public final class SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    static final SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory INSTANCE = new SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory();
    private int state;
    private SdkModule_ProvideRetainableValidationsResultonfido_capture_sdk_core_releaseFactory delegate;
    private int offset;
    private SharedPreferencesDataSource preferences;

    private SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Subtracting one makes code 1 the first branch; code 2 falls through every check to null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new SdkModule_ProvideOnfidoConfigFactory(null);
                    }
                } else {
                    // Each call makes a new object instead of returning INSTANCE.
                    result = new SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory();
                }
            } else {
                Object[] args = {"", "", "", ""};
                result = read(INSTANCE, "", args);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        // Registration runs once, after INSTANCE is assigned above.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }
}
