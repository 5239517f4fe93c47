/*
 * Singleton with a private constructor, so INSTANCE, created at class load, is the only instance;
 * it has no behaviour.
 */
package o;

public final class PoaDocumentSelectionViewModel_Factory {
    public static final int $stable = 0;
    public static final PoaDocumentSelectionViewModel_Factory INSTANCE = new PoaDocumentSelectionViewModel_Factory();

    private PoaDocumentSelectionViewModel_Factory() {}
}
