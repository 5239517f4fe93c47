package o;

/**
 * The log value that {@link OptionsErrorEventEncoder}, {@link OptionsErrorCodec} writes (fields options, errorCode).
 */
public final class OptionsErrorEvent {
}
