package domain;

/** Marks the constructor of {@link HapticFeedbackSettings} that only {@link HapticFeedbackBuilder} calls; never instantiated. */
final class FeedbackMarker {
    private FeedbackMarker() {
    }
}
