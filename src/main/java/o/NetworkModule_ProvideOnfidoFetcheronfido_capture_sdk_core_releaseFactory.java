/*
 * Binds TransactionRange to the shared INSTANCE of NetworkModule_ProvidePerformanceAnalyticsApi,
 * whatever argument the constructor receives.
 */
package o;

public final class NetworkModule_ProvideOnfidoFetcheronfido_capture_sdk_core_releaseFactory extends TransactionRange {
    /**
     * The parameter is never read, so null is accepted.
     */
    NetworkModule_ProvideOnfidoFetcheronfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(NetworkModule_ProvidePerformanceAnalyticsApionfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    private NetworkModule_ProvideOnfidoFetcheronfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
