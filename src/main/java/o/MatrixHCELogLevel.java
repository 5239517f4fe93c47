/*
 * Builder for MatrixHCEIntent, passing its shared instance to TransactionRange; MatrixHCEIntent's
 * code 5 creates it.
 */
package o;

public final class MatrixHCELogLevel extends TransactionRange {
    MatrixHCELogLevel(BuilderMarker marker) {
        super(MatrixHCEIntent.INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCELogLevel() {
        super(null);
        throw null;
    }
}
