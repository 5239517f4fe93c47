package app;

/**
 * The log value that {@link StatusEncoder} writes (fields errorCode, imageInfo, isColdCall, options).
 */
public final class Status {
}
