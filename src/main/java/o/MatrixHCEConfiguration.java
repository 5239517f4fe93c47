/*
 * Builder whose TransactionRange base is given addServer.zzb, created through the marker
 * constructor.
 */
package o;

public final class MatrixHCEConfiguration extends TransactionRange {
    MatrixHCEConfiguration(ConstructorMarker marker) {
        super(addServer.zzb);
    }

    // Not meant to be called.
    private MatrixHCEConfiguration() {
        super(null);
        throw null;
    }
}
