/*
 * An immutable snapshot of four values: haptic feedback, analytics, timestamp and error mapper.
 * Each is read once from a LeftTrackState during construction. Reassigning them in that source
 * later is not reflected here, and the getters only return the stored references.
 */
package o;

public final class TrackState {
    private final HapticFeedback hapticFeedback;
    private final Analytics analytics;
    private final Long timestamp;
    private final ErrorMapper errorMapper;

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final HapticFeedback getHapticFeedback() {
        return this.hapticFeedback;
    }

    public final Analytics getAnalytics() {
        return this.analytics;
    }

    public final ErrorMapper getErrorMapper() {
        return this.errorMapper;
    }

    TrackState(LeftTrackState value, TrackViewState trackViewState) {
        this.hapticFeedback = LeftTrackState.getHapticFeedback(value);
        this.analytics = LeftTrackState.getAnalytics(value);
        this.timestamp = LeftTrackState.getTimestamp(value);
        this.errorMapper = LeftTrackState.getErrorMapper(value);
    }
}
