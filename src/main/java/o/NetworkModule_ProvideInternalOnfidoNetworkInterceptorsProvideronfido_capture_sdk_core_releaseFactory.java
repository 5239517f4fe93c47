/*
 * A TransactionRange builder over provideUserConsentApionfido_capture_sdk_core_release.INSTANCE.
 * Only the package constructor can build one; the private constructor passes null to super and
 * then throws.
 */
package o;

public final class NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactory extends TransactionRange {
    NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(provideUserConsentApionfido_capture_sdk_core_release.INSTANCE);
    }

    private NetworkModule_ProvideInternalOnfidoNetworkInterceptorsProvideronfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
