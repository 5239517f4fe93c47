/*
 * Range subtype that ignores its Ranimator argument and passes PermissionDeniedResponse.zzb up.
 */
package o;

public final class DexterError extends TransactionRange {
    DexterError(Ranimator ranimator) {
        super(PermissionDeniedResponse.zzb);
    }

    private DexterError() {
        super(null);
        throw null;
    }
}
