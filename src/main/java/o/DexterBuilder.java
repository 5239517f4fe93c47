package o;

public final class DexterBuilder extends TransactionRange {
    /**
     * The listener is not used; the superclass always receives withPermissions.zzb.
     */
    DexterBuilder(withErrorListener listener) {
        super(withPermissions.zzb);
    }

    private DexterBuilder() {
        super(null);
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
