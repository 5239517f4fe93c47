package common;

/**
 * The log value that {@link ErrorCodeAdapter} writes (field errorCode).
 */
public final class ErrorInfo {
}
