/*
 * Builder passing CardStateMessage.INSTANCE to the TransactionRange base, created through the
 * marker constructor.
 */
package o;

public final class MatrixHCECardState extends TransactionRange {
    MatrixHCECardState(ConstructorMarker marker) {
        super(CardStateMessage.INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCECardState() {
        super(null);
        throw null;
    }
}
