package o;

public final class NetworkModule_ProvideIxsafenFetcheronfido_capture_sdk_core_releaseFactory extends TransactionRange {
    NetworkModule_ProvideIxsafenFetcheronfido_capture_sdk_core_releaseFactory(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(NetworkModule_ProvidePerformanceAnalyticsApionfido_capture_sdk_core_releaseFactory.INSTANCE);
    }

    private NetworkModule_ProvideIxsafenFetcheronfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
