package o;

/**
 * The log value that {@link ErrorCodeAdapter} writes (fields errorCode).
 */
public final class ErrorCodeInfo {
}
