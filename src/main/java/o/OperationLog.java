package o;

/**
 * The log value that {@link OperationLogEncoder} writes (fields options, errorCode, durationMs).
 */
public final class OperationLog {
}
