package o;

public final class SupportedDocumentsStore extends TransactionRange {
    // Not meant to be called; always throws.
    private SupportedDocumentsStore() {
        super(null);
        throw null;
    }

    /**
     * Every instance wraps the shared SupportedDocuments.DEFAULT_INSTANCE; the token only selects
     * this constructor.
     */
    SupportedDocumentsStore(ConstructorToken token) {
        super(SupportedDocuments.DEFAULT_INSTANCE);
    }
}
