/*
 * Builder over DetectorSettings.instance, and its constructor argument is ignored.
 */
package o;

public final class OnfidoDetectorHolder extends TransactionRange {
    OnfidoDetectorHolder(BuilderMarker marker) {
        super(DetectorSettings.instance);
    }

    // Unused; never completes
    private OnfidoDetectorHolder() {
        super(null);
        throw null;
    }
}
