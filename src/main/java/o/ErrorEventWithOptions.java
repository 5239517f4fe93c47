package o;

/**
 * The log value that {@link ErrorEventWithOptionsEncoder} writes (fields errorCode, imageInfo, isColdCall, options).
 */
public final class ErrorEventWithOptions {
}
