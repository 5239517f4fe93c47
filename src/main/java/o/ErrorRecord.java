package o;

/**
 * The log value that {@link ErrorFieldAccessor} writes (fields errorCode, imageInfo, isColdCall).
 */
public final class ErrorRecord {
}
