package o;

/**
 * The log value that {@link PageCountEventEncoder} writes (fields durationMs, errorCode, options,
 * pageCount).
 */
public final class MotionCaptureFragment_MembersInjector {
}
