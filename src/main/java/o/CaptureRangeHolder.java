package o;

public final class CaptureRangeHolder extends BaseCaptureRange {
    CaptureRangeHolder(ConstructorMarker marker) {
        // Passes the shared default value to the superclass; the marker argument is never read.
        super(VisaCallbackInstance.DEFAULT_VALUE);
    }

    // Not meant to be called; always throws.
    private CaptureRangeHolder() {
        super(null);
        throw null;
    }
}
