package o;

/**
 * The log value that {@link FaceDataCodec} writes (fields inferenceCommonLogEvent).
 */
public final class FaceData {
}
