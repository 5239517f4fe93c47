/*
 * Keeps one shared instance, registered with the base class at class load, that answers one-based
 * numbered requests through RemoteActionCompatParcelizer. Shifted selector 2 passes INSTANCE and
 * four entries to read. Selector 3 makes a new empty object, selector 4 makes the companion
 * InstanceHolder (whose constructor points back at INSTANCE), and selector 5 returns INSTANCE.
 */
package o;

public final class NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory extends VisaTransactionCallback {
    static final NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory INSTANCE = new NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory();
    private int count;
    private NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder holder;
    private int size;
    private SharedPreferencesDataSource preferences;

    static {
        // This follows the INSTANCE assignment, so the object being registered is already built.
        ActivityViewModelLazyKt(NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory.class, INSTANCE);
    }

    private NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Shifting by one maps, for example, i = 6 to i2 = 5, which returns the shared INSTANCE. i
        // = 2 (i2 = 1) and i = 7 both fall through to null.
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
                return new NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactoryInstanceHolder(null);
            }
            return new NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory();
        }

        NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory networkModule_ProvideJsononfido_capture_sdk_core_releaseFactory = INSTANCE;
        String str = "";
        // All four array slots hold the same string object that is passed as the second argument.
        return read(networkModule_ProvideJsononfido_capture_sdk_core_releaseFactory, str, new Object[]{str, str, str, str});
    }
}
