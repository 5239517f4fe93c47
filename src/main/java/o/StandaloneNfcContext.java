/*
 * A TransactionRange built on StandaloneNfcDefaults.DEFAULT_INSTANCE; the soLoader argument is not
 * stored.
 */
package o;

public final class StandaloneNfcContext extends TransactionRange {
    StandaloneNfcContext(SoLoaderShim soLoader) {
        super(StandaloneNfcDefaults.DEFAULT_INSTANCE);
    }

    // Never usable; always fails.
    private StandaloneNfcContext() {
        super(null);
        throw null;
    }
}
