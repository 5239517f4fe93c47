package domain;

/** The motion options that {@link HapticFeedbackSettings} can carry. */
public interface MotionOptions {
}
