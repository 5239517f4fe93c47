/*
 * Keeps one shared instance and answers integer request codes in RemoteActionCompatParcelizer. The
 * answer may be a byte, the result of read, a new instance, a NetworkModule_ProvideOnfidoAssetsApi
 * object or INSTANCE.
 */
package o;

public final class NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    /**
     * Initialized before the static block runs, so the registration below never sees null.
     */
    static final NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory INSTANCE = new NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory();
    private int count;
    private int index;

    static {
        ActivityViewModelLazyKt(NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // After lowering by one: i = 1 returns byte 1, i = 3 calls read, i = 4 a new instance, i =
        // 5 an Assets object, and i = 6 INSTANCE. Every other value returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return INSTANCE;
                }
                return new NetworkModule_ProvideOnfidoAssetsApionfido_capture_sdk_core_releaseFactory(null);
            }
            return new NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory();
        }

        NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory networkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory = INSTANCE;
        String str = "";
        // Three entries this time. The last is a static field of the ProofOfAddress factory, read
        // anew each time this branch runs.
        return read(networkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory, str, new Object[]{str, str, NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer});
    }

    /**
     * Private, so new instances come only from the static field and the code-4 branch.
     */
    private NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory() {
    }
}
