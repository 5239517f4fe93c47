/*
 * Subclass of TransactionRange whose package-private constructor ignores its argument and passes
 * NestfgetsdkModule.zzb to the superclass.
 */
package o;

public final class accessibleSydeVioUseCase extends TransactionRange {
    accessibleSydeVioUseCase(NestfgetprovideProofOfAddressApionfido_capture_sdk_core_releaseProvider captureUseCase) {
        super(NestfgetsdkModule.zzb);
    }

    private accessibleSydeVioUseCase() {
        super(null);
        throw null;
    }
}
