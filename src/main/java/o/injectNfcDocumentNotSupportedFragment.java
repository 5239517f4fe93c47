/*
 * TransactionRange subclass whose usable constructor always hands
 * injectNfcCanEntryFragment.INSTANCE to its superclass.
 */
package o;

public final class injectNfcDocumentNotSupportedFragment extends TransactionRange {
    // Not meant to be called; always throws.
    private injectNfcDocumentNotSupportedFragment() {
        super(null);
        throw null;
    }

    /**
     * The argument is ignored; injectNfcCanEntryFragment passes null here.
     */
    injectNfcDocumentNotSupportedFragment(injectNfcCanMaxAttemptsFragment injectnfccanmaxattemptsfragment) {
        super(injectNfcCanEntryFragment.INSTANCE);
    }
}
