/*
 * Declares only the constant $stable, set to 0, with no state or methods.
 */
package o;

public final class PoaDocumentSelectionViewModel {
    public static final int $stable = 0;
}
