/*
 * Range subtype whose constructor ignores its argument and always passes
 * checkNoDexterRequestOngoing.zzd up.
 */
package o;


public final class DexterBuilderPermission extends TransactionRange {
    DexterBuilderPermission(DexterException e) {
        super(checkNoDexterRequestOngoing.zzd);
    }

    private DexterBuilderPermission() {
        super(null);
        throw null;
    }
}
