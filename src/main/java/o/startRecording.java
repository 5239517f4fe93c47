package o;

/**
 * The log value that {@link PreviewMode} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class startRecording {
}
