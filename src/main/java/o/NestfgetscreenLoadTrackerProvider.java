/*
 * A TransactionRange bound to backendDocumentValidationsManager.zzb; the package constructor
 * ignores its argument and delegates to the private one.
 */
package o;

public final class NestfgetscreenLoadTrackerProvider extends TransactionRange {
    NestfgetscreenLoadTrackerProvider(NestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider nestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider) {
        this();
    }

    private NestfgetscreenLoadTrackerProvider() {
        super(backendDocumentValidationsManager.zzb);
    }
}
