package o;

public final class DexterBuilder extends TransactionRange {
    /**
     * The listener is not used; the superclass always receives withPermissions.instance.
     */
    DexterBuilder(withErrorListener listener) {
        super(withPermissions.instance);
    }

    private DexterBuilder() {
        super(null);
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
