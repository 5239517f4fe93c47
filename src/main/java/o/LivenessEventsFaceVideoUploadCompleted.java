package o;

/**
 * Marker interface that adds no members to the LivenessTracker it extends.
 */
public interface LivenessEventsFaceVideoUploadCompleted extends LivenessTracker {}
