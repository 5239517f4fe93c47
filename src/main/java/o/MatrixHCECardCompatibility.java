/*
 * Builder bound to CardCompatibilityMessage.DEFAULT_INSTANCE through the TransactionRange base,
 * created through the ConstructorMarker constructor.
 */
package o;

public final class MatrixHCECardCompatibility extends TransactionRange {
    MatrixHCECardCompatibility(ConstructorMarker marker) {
        super(CardCompatibilityMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCECardCompatibility() {
        super(null);
        throw null;
    }
}
