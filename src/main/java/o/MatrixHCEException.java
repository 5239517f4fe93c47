/*
 * Builder for MatrixHCEError, passing its shared instance to TransactionRange; MatrixHCEError's
 * code 5 creates it.
 */
package o;

public final class MatrixHCEException extends TransactionRange {
    MatrixHCEException(BuilderMarker marker) {
        super(MatrixHCEError.INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCEException() {
        super(null);
        throw null;
    }
}
