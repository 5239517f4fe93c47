package domain;

/**
 * The log value that {@link ErrorCodeEncoder} writes (field errorCode).
 */
public final class ErrorResponse {
}
