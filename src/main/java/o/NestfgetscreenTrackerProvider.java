/*
 * A TransactionRange bound to NestmruntimePermissionsManager.zzb; the package constructor discards
 * its argument and calls the private one.
 */
package o;

public final class NestfgetscreenTrackerProvider extends TransactionRange {
    NestfgetscreenTrackerProvider(NestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider nestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider) {
        this();
    }

    private NestfgetscreenTrackerProvider() {
        super(NestmruntimePermissionsManager.zzb);
    }
}
