package core;

/**
 * The log value that {@link RecordingStartedEncoder} writes (fields options, eventType, errorCode).
 */
public final class RecordingStartedEvent {
}
