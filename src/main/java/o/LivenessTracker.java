package o;

/** The type that LivenessEventsFaceVideoUploadCompleted narrows; it declares no members. */
public interface LivenessTracker {
}
