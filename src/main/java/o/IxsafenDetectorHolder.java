package o;

public final class IxsafenDetectorHolder extends TransactionRange {
    IxsafenDetectorHolder(BuilderMarker marker) {
        super(DetectorSettings.instance);
    }

    // Unused; never completes
    private IxsafenDetectorHolder() {
        super(null);
        throw null;
    }
}
