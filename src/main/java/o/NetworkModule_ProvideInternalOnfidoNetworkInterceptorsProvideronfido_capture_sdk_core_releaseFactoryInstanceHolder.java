/*
 * A message singleton holding two ints, two booleans and two object fields. The static block hands
 * the class and INSTANCE to ActivityViewModelLazyKt. The overridden RemoteActionCompatParcelizer
 * answers the base class's operation codes from these fields and from INSTANCE.
 */
package o;

public final class NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder extends VisaTransactionCallback {
    static final NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder INSTANCE = new NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder();
    private int startIndex;
    private int endIndex;
    private boolean isEnabled;
    private boolean isActive;
    private getUNSUPPORTED_TYPE_EXCEPTION handler;
    private LazyMessageHolder listener;

    static {
        ActivityViewModelLazyKt(NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder.class, INSTANCE);
    }

    private NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The code is shifted down by one: i = 1 gives byte 1, and i = 3 takes the read branch
        // below.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            // For the remaining codes, i2 = 3 gives a new instance, i2 = 4 a new builder (for
            // example, i = 5 reaches it), i2 = 5 INSTANCE, and anything else null.
            return i2 != 3 ? i2 != 4 ? i2 != 5 ? null : INSTANCE : new NetworkModule_ProvideLivenessIntroVideoAPIonfido_capture_sdk_core_releaseFactory(null) : new NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder();
        }

        NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder networkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder = INSTANCE;
        String str = "";
        // The info comes from read, given INSTANCE, a string and a seven-element array in which
        // accessset.IconCompatParcelizer is the third element.
        return read(networkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder, str, new Object[]{str, str, accessset.IconCompatParcelizer, str, str, str, str});
    }
}
