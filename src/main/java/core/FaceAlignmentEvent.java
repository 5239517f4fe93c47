package core;

/**
 * The log value that {@link FaceAlignmentEncoder} writes (fields options, errorCode).
 */
public final class FaceAlignmentEvent {
}
