/*
 * Keeps one shared instance, registered with the base class at class load, that answers one-based
 * numbered requests through RemoteActionCompatParcelizer. Each object has an int code, a
 * timestamp, a runTask reference and width and height values, but none of these is touched here.
 * Shifted selector 2 builds a result through read from seven entries. Selector 3 makes a new
 * object, selector 4 a new NetworkModule_ProvideRetrofitonfido_capture_sdk_core_releaseFactory
 * wrapping INSTANCE, and selector 5 returns INSTANCE.
 */
package o;

public final class NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    static final NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory INSTANCE = new NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory();
    private int code;
    private long timestamp;
    private runTask request;
    private int width;
    private int height;

    static {
        // Placed after the INSTANCE assignment, so registration receives the finished singleton.
        ActivityViewModelLazyKt(NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // For example, i = 5 gives i2 = 4 and a new Retrofit factory wrapper, while i = 2 (i2 = 1)
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return INSTANCE;
            }
            return new NetworkModule_ProvideRetrofitonfido_capture_sdk_core_releaseFactory(null);
        }

        NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory networkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory = INSTANCE;
        String str = "";
        // Slot five holds ValueVerifierHolder.RemoteActionCompatParcelizer and slot seven holds
        // accessset.IconCompatParcelizer; the other five slots share the same string object.
        return read(networkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory, str, new Object[]{str, str, str, str, ValueVerifierHolder.RemoteActionCompatParcelizer, str, accessset.IconCompatParcelizer});
    }

    /**
     * Being private, this constructor limits creation to INSTANCE and the selector 3 branch.
     */
    private NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory() {
    }
}
