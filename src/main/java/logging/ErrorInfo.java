package logging;

/**
 * The log value that {@link ErrorInfoWriter} writes (fields errorSpace, errorCode).
 */
public final class ErrorInfo {
}
