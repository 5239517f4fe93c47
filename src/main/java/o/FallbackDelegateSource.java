/*
 * Supplies camera capture metadata either from a wrapped source or from fixed fallbacks. Built
 * with a delegate, every state and mode getter forwards to it. Without one, each returns its
 * UNKNOWN constant. Tags always come from this object's own field, never from the delegate. The
 * timestamp uses -1 as a "not set" marker, which decides whether getTimestamp returns a value or
 * throws.
 */
package o;

public final class FallbackDelegateSource implements CaptureResultSource {
    private final CaptureResultSource delegate;
    /**
     * -1 means no fallback timestamp, and that value is stored whenever the delegate constructor
     * is used.
     */
    private final long fallbackTimestamp;
    private final CaptureTags source;

    public FallbackDelegateSource(CaptureTags source, CaptureResultSource feakableConfigSource) {
        // A delegate supplies the timestamp itself, so the fallback is left at -1.
        this(feakableConfigSource, source, -1L);
    }

    public FallbackDelegateSource(CaptureTags source, long timestamp) {
        // No delegate, so every getter but getTimestamp and getTags yields UNKNOWN.
        this(null, source, timestamp);
    }

    private FallbackDelegateSource(CaptureResultSource feakableConfigSource, CaptureTags source, long timestamp) {
        this.delegate = feakableConfigSource;
        this.source = source;
        this.fallbackTimestamp = timestamp;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.FocusMode getFocusMode() {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getFocusMode();
        }
        return CaptureMetadata.FocusMode.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.FocusState getFocusState() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getFocusState();
        }
        return CaptureMetadata.FocusState.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.ExposureState getExposureState() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getExposureState();
        }
        return CaptureMetadata.ExposureState.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.WhiteBalanceState getWhiteBalanceState() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getWhiteBalanceState();
        }
        return CaptureMetadata.WhiteBalanceState.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.FlashState getFlashState() {
        CaptureResultSource feakableConfigSource = this.delegate;
        return feakableConfigSource != null ? feakableConfigSource.getFlashState() : CaptureMetadata.FlashState.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.ExposureMode getExposureMode() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getExposureMode();
        }
        return CaptureMetadata.ExposureMode.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public CaptureMetadata.WhiteBalanceMode getWhiteBalanceMode() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getWhiteBalanceMode();
        }
        return CaptureMetadata.WhiteBalanceMode.UNKNOWN;
    }

    @Override // o.CaptureResultSource
    public long getTimestamp() {
        CaptureResultSource feakableConfigSource = this.delegate;
        if (feakableConfigSource != null) {
            return feakableConfigSource.getTimestamp();
        }
        long j = this.fallbackTimestamp;
        if (j != -1) {
            return j;
        }
        throw new IllegalStateException("No timestamp is available.");
    }

    @Override // o.CaptureResultSource
    public CaptureTags getTags() {
        // Tags come from this object even when a delegate exists.
        return this.source;
    }
}
