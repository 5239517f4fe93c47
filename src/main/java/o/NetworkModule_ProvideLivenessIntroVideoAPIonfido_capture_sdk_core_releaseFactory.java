/*
 * The usable constructor discards its argument and passes the shared INSTANCE of
 * NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder
 * to TransactionRange.
 */
package o;

public final class NetworkModule_ProvideLivenessIntroVideoAPIonfido_capture_sdk_core_releaseFactory extends TransactionRange {
    NetworkModule_ProvideLivenessIntroVideoAPIonfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        // Reading that static field first initialises its class, if that has not happened yet.
        super(NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactoryInstanceHolder.INSTANCE);
    }

    private NetworkModule_ProvideLivenessIntroVideoAPIonfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
