package o;

/**
 * The log value that {@link MetricRecorder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class MotionCameraControllerFactory {
}
