package o;

/**
 * The log value that {@link OptionsErrorDurationCodec} writes (fields options, errorCode, durationMs).
 */
public final class OptionsErrorDurationEvent {
}
