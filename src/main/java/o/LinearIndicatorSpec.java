package o;

/**
 * Spec of a linear (bar) progress indicator, drawn by {@link PermissionEventsPermissionDenied}: the
 * track's thickness and corner radius, the size of the stop dot at the end of the track, whether
 * the bar runs right to left, and how the bar grows in when shown and shrinks when hidden.
 */
final class LinearIndicatorSpec extends IndicatorSpec {
    /** Height of the track in pixels. */
    int trackThickness;

    /** Corner radius of the track in pixels; half the thickness gives fully rounded ends. */
    int trackCornerRadius;

    /** Size of the stop dot drawn at the end of the track; 0 draws none. */
    int stopIndicatorSize;

    /** When set, the bar is mirrored and runs from right to left. */
    boolean inverse;

    /** How the bar appears: 0 none, 1 grows from the bottom, 2 grows from the top. */
    int showAnimationBehavior;

    /** How the bar disappears: 0 none, 1 shrinks to the top, 2 shrinks to the bottom, 3 escapes. */
    int hideAnimationBehavior;

    @Override
    void validate() {
        if (trackThickness < 0) {
            throw new IllegalArgumentException("Track thickness must be >= 0.");
        }
        if (trackCornerRadius < 0) {
            throw new IllegalArgumentException("Track corner radius must be >= 0.");
        }
        if (stopIndicatorSize < 0) {
            throw new IllegalArgumentException("Stop indicator size must be >= 0.");
        }
    }
}
