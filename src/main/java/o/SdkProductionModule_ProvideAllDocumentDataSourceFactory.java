/*
 * Holds one registered instance and serves integer request codes through
 * RemoteActionCompatParcelizer, which ignores its two Object arguments. By code, the answers are
 * the byte 1, read with a four-entry array, a new instance, a new
 * provideOnfidoRemoteConfigonfido_capture_sdk_core_release, or the shared instance. The shown code
 * never touches the delegate, offset, state or preferences fields.
 */
package o;

public final class SdkProductionModule_ProvideAllDocumentDataSourceFactory extends VisaTransactionCallback {
    static final SdkProductionModule_ProvideAllDocumentDataSourceFactory INSTANCE = new SdkProductionModule_ProvideAllDocumentDataSourceFactory();
    private int state;
    private SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory delegate;
    private int offset;
    private SharedPreferencesDataSource preferences;

    private SdkProductionModule_ProvideAllDocumentDataSourceFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Example: code 4 gives index 3 and returns a new instance; code 7 gives index 6 and
        // returns null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        // The null is passed straight to that constructor.
                        result = new provideOnfidoRemoteConfigonfido_capture_sdk_core_release(null);
                    }
                } else {
                    result = new SdkProductionModule_ProvideAllDocumentDataSourceFactory();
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
        // Registration follows the assignment of INSTANCE, so it is never null here.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkProductionModule_ProvideAllDocumentDataSourceFactory.class, INSTANCE);
    }
}
