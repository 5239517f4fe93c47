/*
 * Declares only the constant $stable, set to 0, with no state or methods.
 */
package o;

public final class PoaDocumentSubmissionFragment {
    public static final int $stable = 0;
}
