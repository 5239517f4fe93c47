package o;

/**
 * The log value that {@link LollipopRecorderWrapper} writes (fields detectorOptions, errorCode).
 */
public final class accesshandleFaceAlignmentFeedbackAccessibility {
}
