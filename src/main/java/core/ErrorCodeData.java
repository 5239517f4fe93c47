package core;

/**
 * The log value that {@link ErrorCodeCodec} writes (field errorCode).
 */
public final class ErrorCodeData {
}
