package o;

/**
 * The log value that {@link ErrorCodeOptionsWriter} writes (fields errorCode, options).
 */
public final class ErrorCodeOptionsEvent {
}
