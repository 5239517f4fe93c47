package o;

/**
 * The log value that {@link BlazeFaceModel_Factory} writes (fields durationMs, errorCode).
 */
public final class DurationErrorInfo {
}
