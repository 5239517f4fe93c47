package app;

/**
 * Both constructors use the DEFAULT kind.
 */
public final class VibrationPattern extends StateRetired {

    private VibrationPattern() {
        super(StateKind.DEFAULT);
    }

    /**
     * actions is not read.
     */
    VibrationPattern(NotificationActions actions) {
        super(StateKind.DEFAULT);
    }
}
