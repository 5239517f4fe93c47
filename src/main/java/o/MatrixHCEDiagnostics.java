/*
 * Builder passing DiagnosticsMessage.INSTANCE to TransactionRange, created through the
 * BuilderMarker constructor.
 */
package o;

public final class MatrixHCEDiagnostics extends TransactionRange {
    MatrixHCEDiagnostics(BuilderMarker marker) {
        super(DiagnosticsMessage.INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCEDiagnostics() {
        super(null);
        throw null;
    }
}
