/*
 * Exposes one shared instance, registered with VisaTransactionCallback at class load, and answers
 * numbered requests in RemoteActionCompatParcelizer. Code 5 creates a
 * SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder,
 * and that class passes this class's INSTANCE to TransactionRange, so the two are paired. The
 * other codes give the byte 1, read with a six-entry array, a fresh instance, or INSTANCE. The
 * fields stay untouched in the shown code.
 */
package o;

public final class SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    static final SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory INSTANCE = new SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory();
    private int state;
    private int size;
    private getUNSUPPORTED_TYPE_EXCEPTION provider;
    private boolean enabled;
    private CounterSingleton counter;

    private SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Codes 1, 3, 4, 5 and 6 map to indices 0, 2, 3, 4 and 5; code 2 maps to index 1, which no
        // branch handles, so it returns null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder(null);
                    }
                } else {
                    // A distinct object whose fields start at 0, false and null.
                    result = new SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory();
                }
            } else {
                // The third of six entries is
                // NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer;
                // the others are fixed strings.
                Object[] args = {"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, "", "", ""};
                result = read(INSTANCE, "", args);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        // This runs after INSTANCE is assigned, so the registration sees the real object.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkProductionModule_ProvideDispatchersProvideronfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }
}
