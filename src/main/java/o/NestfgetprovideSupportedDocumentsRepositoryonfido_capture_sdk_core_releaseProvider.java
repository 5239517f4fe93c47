/*
 * A TransactionRange bound to the default instance zzb of
 * NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider. The package constructor
 * ignores its argument, and that class's request 5 passes null to it.
 */
package o;

public final class NestfgetprovideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseProvider extends TransactionRange {
    NestfgetprovideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseProvider(NestfgetonfidoApiServiceProvider nestfgetonfidoApiServiceProvider) {
        this();
    }

    private NestfgetprovideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseProvider() {
        super(NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider.zzb);
    }
}
