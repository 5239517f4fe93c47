package o;

/**
 * The log value that {@link MotionHostViewModelViewEvent} writes (fields durationMs, errorCode).
 */
public final class MotionUploadErrorFragment {
}
