package o;

public final class IxsafenDetectorHolder extends TransactionRange {
    IxsafenDetectorHolder(BuilderMarker marker) {
        super(DetectorSettings.DEFAULT_INSTANCE);
    }

    // Unused; never completes
    private IxsafenDetectorHolder() {
        super(null);
        throw null;
    }
}
