/*
 * The usable constructor ignores its argument and passes PermissionRequestStatus.defaultInstance
 * to TransactionRange. Reading that static field first initialises PermissionRequestStatus, if
 * that has not happened yet.
 */
package o;

public final class NetworkModule_ProvideUserConsentApionfido_capture_sdk_core_releaseFactory extends TransactionRange {
    NetworkModule_ProvideUserConsentApionfido_capture_sdk_core_releaseFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(PermissionRequestStatus.defaultInstance);
    }

    private NetworkModule_ProvideUserConsentApionfido_capture_sdk_core_releaseFactory() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}
