package o;

/**
 * The log value that {@link ErrorFieldsSchema} writes (fields errorCode, isColdCall, imageInfo, options).
 */
public final class ErrorPayload {
}
